/*
 * Two paths into the about screen. After an SMS login, the first checks the version text and that
 * rating sends a market link for the app's package. It then starts the purchases screen with an
 * explicit intent and checks that it shows only its title. The second path opens the about screen
 * directly without signing in, and rates with no store app on the phone.
 */
package com.zenverio.smartpiano.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.mine.about.AboutActivity;
import com.zenverio.smartpiano.ui.mine.payment.MyPurchaseActivity;
import host.AppHost;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class AboutAndPurchasesTest {

    @Test
    public void aboutShowsTheVersionAndRatesInTheStoreAndThePurchasesHoldNothingUnpaid() throws Exception {
        AppHost app = new AppHost();
        Activity about = app.run("tap:confirm;type:et_mobile=13800000000;tap:verify;type:et_verify_code=@sms:13800000000;"
                + "tap:cb_check;tap:login;tap:Tab bottom my;tap:pv_about");
        assertEquals(AboutActivity.class, about.getClass());
        // texts() is searched for the version among all the screen's texts, so other texts on the
        // page do not affect this check.
        assertTrue(app.texts().contains("5.8.2"));
        app.then("tap:rate");
        // The market link is built from the app's package name.
        assertEquals("market://details?id=com.zenverio.smartpiano", app.outside.get(0).getDataString());

        // nothing in the app opens the purchases: the test starts them as Android would an explicit intent;
        // the payment stand-in answers unpaid, so the backend's order list is empty and no error shows
        about.startActivity(new Intent(about, MyPurchaseActivity.class));
        Activity purchases = app.then("wait:0");
        assertEquals(MyPurchaseActivity.class, purchases.getClass());
        // Comparing with a one-element list makes the check exact: any order row or error text
        // would add a second entry.
        assertEquals(Collections.singletonList(purchases.getString(R.string.mine_purchase)), app.texts());
    }

    @Test
    public void onAPhoneWithNoStoreRatingLeavesAboutOpen() throws Exception {
        AppHost app = new AppHost();
        // start: opens the activity by class name, so only the privacy dialog is confirmed and no
        // login happens.
        app.run("tap:confirm;start:com.zenverio.smartpiano.ui.mine.about.AboutActivity");
        // no app on the phone opens store links
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // The about screen is still on top, so the failed start neither leaves the screen nor ends
        // the app.
        assertEquals(AboutActivity.class, app.then("tap:rate").getClass());
    }
}
