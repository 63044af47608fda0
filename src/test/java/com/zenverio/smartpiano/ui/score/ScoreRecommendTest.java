package com.zenverio.smartpiano.ui.score;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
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
public class ScoreRecommendTest {

    @Test
    public void theFirstBannerOpensItsAlbum() throws Exception {
        Activity top = new AppHost().run("tap:confirm;type:et_mobile=13800000000;tap:verify;"
                + "type:et_verify_code=@sms:13800000000;tap:cb_check;tap:login;tap:Tab bottom score;tap:pager_auto_scroll#0");
        assertEquals(AlbumDetailActivity.class, top.getClass());
        assertEquals(101, top.getIntent().getIntExtra("album_id", -1));
    }
}
