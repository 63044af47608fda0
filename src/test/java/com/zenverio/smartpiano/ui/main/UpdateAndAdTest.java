/*
 * With the backend offering a newer version and an ad, checks that both the update alert and the
 * ad dialog appear after login. The update's positive button sends a view intent for the apk
 * download. Tapping the ad image sends its link out. The close icon dismisses the ad.
 */
package com.zenverio.smartpiano.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;
import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.widget.AdDialog;
import host.AppHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class UpdateAndAdTest {

    @Test
    public void aNewerVersionAndAnAdOnOfferShowTheUpdateDialogAndTheAdWindowWhichOpenTheDownloadAndTheAd() throws Exception {
        System.setProperty("backend.version", "5.9.0");
        // No min_version is set here, unlike ForcedUpdateTest, so the update dialog is the
        // optional kind.
        System.setProperty("backend.ad", "true");
        AppHost app = new AppHost();
        app.run("tap:confirm;type:et_mobile=13800000000;tap:verify;type:et_verify_code=@sms:13800000000;tap:cb_check;tap:login");
        // Both start as null; if either dialog never showed, the later lookups throw a
        // NullPointerException instead of failing an assertion.
        AlertDialog update = null;
        AdDialog ad = null;
        // both arrive at the start, in either order
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AdDialog) ad = (AdDialog) d;
            else if (d instanceof AlertDialog) update = (AlertDialog) d;
        }
        assertEquals("A newer version of the app is out.", ((TextView) update.findViewById(android.R.id.message)).getText().toString());

        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // wait:0 runs before outside is read, so the intent the click sent has been recorded.
        app.then("wait:0");
        assertEquals(Intent.ACTION_VIEW, app.outside.get(0).getAction());
        // Index 0 is the download intent because the update button is clicked before the ad image.
        assertTrue(app.outside.get(0).getDataString().endsWith("/files/app/smartpiano.apk"));

        ad.findViewById(R.id.iv_ad).performClick();
        app.then("wait:0");
        // The ad's intent is at index 1, after the download recorded at index 0, so swapping the
        // two clicks would swap the indexes.
        assertEquals("https://www.pianoapp.example/html/mall.html", app.outside.get(1).getDataString());
        ad.findViewById(R.id.iv_ad_close).performClick();
        assertFalse(ad.isShowing());
    }
}
