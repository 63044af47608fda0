/*
 * Checks that a score whose download is marked missing on the backend gives the download-failure
 * toast while the main screen stays on top. It then checks that the same score opens the player
 * once the mark is cleared. Both steps share one AppHost through then, so the second runs on the
 * state the first left.
 */
package com.zenverio.smartpiano.ui.common;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.main.MainActivity;
import com.zenverio.smartpiano.ui.score.score.ScorePlayerActivity;
import host.AppHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class LoadingFailureTest {

    @Test
    public void aScoreTheBackendLacksIsToldAndOpensOnceItIsThere() throws Exception {
        AppHost host = new AppHost();
        Activity top = host.run("tap:confirm;type:et_mobile=13800000000;tap:verify;"
                + "type:et_verify_code=@sms:13800000000;tap:cb_check;tap:login;tap:Tab bottom score;"
                + "missing:/files/score/1.zip;tap:Ode to Joy");
        assertEquals(MainActivity.class, top.getClass());
        assertEquals(top.getString(R.string.download_fail), ShadowToast.getTextOfLatestToast());

        // The empty missing: step undoes the earlier missing:/files/score/1.zip, so the second tap
        // on Ode to Joy reaches ScorePlayerActivity.
        assertEquals(ScorePlayerActivity.class, host.then("missing:;tap:Ode to Joy").getClass());
    }
}
