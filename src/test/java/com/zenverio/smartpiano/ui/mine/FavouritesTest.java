/*
 * Tests favouriting from start to end. A score is favoured and later unfavoured from inside the
 * score player, and the favourites screen is checked after each change. A collection is then
 * favoured on its page and found in the collections tab. The star is not tapped through views:
 * tapStar reads the activity's private scorePlayer field and has the shadow engine send the
 * collect-state notification.
 */
package com.zenverio.smartpiano.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.soltevo.smartpiano_player.Constants;
import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.mine.favorite.MyFavoriteActivity;
import com.zenverio.smartpiano.ui.score.score.ScorePlayerActivity;
import host.AppHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import shadows.ShadowSmartpianoPlayers;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class FavouritesTest {

    /** The score scene's star, as the engine reports a tap on it. */
    private static void tapStar(Activity player, boolean collected) {
        // The collected flag is the state before the tap: false asks to favour the score and true
        // to unfavour it, as the toasts after each call show; id 1 is the opened score, matching
        // the 1.zip path in LoadingFailureTest.
        ShadowSmartpianoPlayers.notify(ReflectionHelpers.getField(player, "scorePlayer"),
                Constants.PlayerNotification.COLLECT_STATE_NEED_TO_CHANGE, "{\"id\":1,\"collected\":" + collected + "}");
    }

    @Test
    public void aScoreFavouredInThePlayerIsListedOpensAgainAndIsGoneOnceUnfavouredAndACollectionIsListedToo() throws Exception {
        AppHost app = new AppHost();
        Activity player = app.run("tap:confirm;type:et_mobile=13800000000;tap:verify;"
                + "type:et_verify_code=@sms:13800000000;tap:cb_check;tap:login;tap:Tab bottom score;tap:Ode to Joy");
        tapStar(player, false);
        // wait:0 comes between the notification and the toast check, so the toast is read only
        // after that step.
        app.then("wait:0");
        assertEquals(player.getString(R.string.favorite_kara_success), ShadowToast.getTextOfLatestToast());

        // favourites is kept so its strings can be read later, after other screens have replaced
        // it on top.
        Activity favourites = app.then("back;tap:Tab bottom my;tap:my like");
        assertEquals(MyFavoriteActivity.class, favourites.getClass());
        assertTrue(app.texts().contains("Ode to Joy"));

        // Tapping the entry in the favourites list reopens the player, so the listed item leads
        // back to the score.
        player = app.then("tap:Ode to Joy");
        assertEquals(ScorePlayerActivity.class, player.getClass());
        tapStar(player, true);
        app.then("wait:0");
        assertEquals(player.getString(R.string.cancel_favorite_kara_success), ShadowToast.getTextOfLatestToast());

        // back in the favourites, which ask the backend again
        assertEquals(MyFavoriteActivity.class, app.then("back").getClass());
        // Both checks are needed: the entry must be gone, and the empty-state text must show in
        // its place.
        assertFalse(app.texts().contains("Ode to Joy"));
        assertTrue(app.texts().contains(favourites.getString(R.string.no_favorite)));

        // a collection favoured on its page (opened by a shared link) is in the collections tab
        app.then("link:smartpiano://open?action=0&id=101&from=share;tap:iv_favorite");
        // Any Context resolves the same resource, so favourites is used only to read the string.
        assertEquals(favourites.getString(R.string.favorite_album_success), ShadowToast.getTextOfLatestToast());
        // The favourites are opened again from the my tab, so the collections tab shows what the
        // backend returns on a fresh open.
        assertEquals(MyFavoriteActivity.class, app.then("back;tap:Tab bottom my;tap:my like;tap:Tab collection").getClass());
        assertTrue(app.texts().contains("Classics for Beginners"));
    }
}
