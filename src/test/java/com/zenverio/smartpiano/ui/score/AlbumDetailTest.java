/*
 * Opens a recommended album from the score tab, shares it to WeChat and favourites it, then leaves
 * and reopens it. Because the favourite icon is checked only after reopening, its selected state
 * must come from saved or fetched data, not from the tap itself.
 */
package com.zenverio.smartpiano.ui.score;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.score.album.AlbumDetailActivity;
import host.AppHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class AlbumDetailTest {

    @Test
    public void aRecommendedAlbumIsSharedAndFavouritedAndShowsItAfterReopening() throws Exception {
        // the score tab's second collection card; the share sheet opens with the backend's share data
        Activity top = new AppHost().run("tap:confirm;type:et_mobile=13800000000;tap:verify;"
                + "type:et_verify_code=@sms:13800000000;tap:cb_check;tap:login;tap:Tab bottom score;"
                + "tap:Beethoven Favourites;tap:share;tap:share wechat;tap:favorite;back;tap:Beethoven Favourites");
        assertEquals(AlbumDetailActivity.class, top.getClass());
        // album_id defaults to -1 when the extra is missing, so a screen started without it fails
        // against the expected 102.
        assertEquals(102, top.getIntent().getIntExtra("album_id", -1));
        // A selected iv_favorite is how the reopened screen shows that the album is a favourite.
        assertTrue(top.findViewById(R.id.iv_favorite).isSelected());
    }
}
