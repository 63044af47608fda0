/*
 * Signs in with the steps in SIGN_IN and checks that the Mine tab shows the user's name. It then
 * checks that two entries on that tab open web screens at the expected pages. The page helper
 * reads the last URL a screen's web view was asked to load, from Robolectric's shadow of the
 * platform WebView inside the X5 view, so the assertions compare requested URLs rather than
 * rendered content. The same AppHost is used for run and then, and the later steps begin with
 * back, so they expect to continue from the screen the earlier step left open.
 */
package com.zenverio.smartpiano.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.shop.ShopActivity;
import com.zenverio.smartpiano.ui.shop.ShopConstants;
import com.zenverio.smartpiano.ui.web.WebActivity;
import host.AppHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class MineTabTest {
    private static final String SIGN_IN = "tap:confirm;type:et_mobile=13800000000;tap:verify;"
            + "type:et_verify_code=@sms:13800000000;tap:cb_check;tap:login;tap:Tab bottom my";

    /** The page that a screen's X5 web view was told to load. */
    private static String page(Activity screen) {
        // The cast chain needs R.id.web_webview to be an X5 WebView whose getView is a platform
        // WebView; any other view type throws ClassCastException and fails the test.
        return shadowOf((WebView) ((com.tencent.smtt.sdk.WebView) screen.findViewById(R.id.web_webview)).getView()).getLastLoadedUrl();
    }

    @Test
    public void theMineTabShowsTheUserAndOpensTheAgreementFromTheAppsAssetsAndTheShopPage() throws Exception {
        AppHost app = new AppHost();
        app.run(SIGN_IN);
        assertTrue(app.texts().contains("user1"));

        Activity agreement = app.then("tap:pv_agreement");
        assertEquals(WebActivity.class, agreement.getClass());
        assertTrue(app.texts().contains(agreement.getString(R.string.mine_agreement)));
        assertEquals("file:///android_asset/pelnonor_user_service_agreement.html", page(agreement));
        // The URL alone does not prove that the file exists, so the asset is opened as well; open
        // throws if the agreement page is not packaged, which fails the test.
        agreement.getAssets().open("pelnonor_user_service_agreement.html").close();

        Activity shop = app.then("back;tap:banner shop");
        assertEquals(ShopActivity.class, shop.getClass());
        assertEquals(ShopConstants.URL_WEB_SHOP, page(shop));
    }
}
