/*
 * Signs in, opens the score tab, picks a novice course from a banner and starts one of its video
 * lessons. The checks cover the VideoActivity that starts, the Song parcelable and the isNovice
 * flag in its intent, and what NoviceProgressStore recorded for the course.
 */
package com.zenverio.smartpiano.ui.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.zenverio.smartpiano.model.media.Song;
import com.zenverio.smartpiano.ui.course.novice.NoviceProgressStore;
import com.zenverio.smartpiano.ui.video.VideoActivity;
import host.AppHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class NoviceCourseTest {

    @Test
    public void aNoviceCourseFromTheBannerOpensWithItsLessonsAndAVideoLessonStartsAndIsKeptAsProgress() throws Exception {
        // the score tab's third banner opens novice course 301; its second lesson is a video
        Activity top = new AppHost().run("tap:confirm;type:et_mobile=13800000000;tap:verify;"
                + "type:et_verify_code=@sms:13800000000;tap:cb_check;tap:login;tap:Tab bottom score;"
                + "tap:pager_auto_scroll#2;tap:2、Fur Elise");
        assertEquals(VideoActivity.class, top.getClass());
        // The lesson is listed as number 2, but the song id in the extra is 5.
        assertEquals(5, ((Song) top.getIntent().getParcelableExtra("song")).songId);
        assertTrue(top.getIntent().getBooleanExtra("isNovice", false));
        // Progress for course 301 is the song id 5, the same value as the Song extra, not the
        // lesson's place 2 in the list.
        assertEquals(5, NoviceProgressStore.getProgress(301));
    }
}
