/*
 * Drives the app from the courses tab of MainActivity with scripted steps and checks which screen
 * each kind of course ends on. Two tests read a private player field by reflection, take its
 * Robolectric shadow and compare the size of the file it was handed with the matching file under
 * stubs/data/files/video. The third registers an account on the way to a priced lesson and checks
 * the payment screen's price and buttons. Every test starts from COURSES, so a change to those
 * steps moves all three.
 */
package com.zenverio.smartpiano.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.api.account.AccountManager;
import host.AppHost;
import java.io.File;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import shadows.ShadowMusicCoreScenes.ShadowHDPianoFollower;
import shadows.ShadowMusicCoreScenes.ShadowMidiFollowerInterface;

/** The older version's video courses: a series' lessons online, a single's downloaded, a priced lesson's purchase. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class CourseTest {
    /**
     * Shared opening steps, separated by semicolons: confirm, start MainActivity on position 4,
     * then dismiss the guide with "Got it"; the trailing semicolon lets each test append its own
     * steps.
     */
    private static final String COURSES = "tap:confirm;start:com.zenverio.smartpiano.activity.phone.MainActivity?position=4;tap:Got it;";

    @Test
    public void aSeriesLessonPlaysOnlineWithTheKeysFollowingItsKeyGuide() throws Exception {
        Activity top = new AppHost().run(COURSES + "tap:Hands Together;tap:Twinkle Twinkle Little Star 1");
        assertEquals(OnlineVideoActivity.class, top.getClass());
        Field follower = OnlineVideoActivity.class.getDeclaredField("follower");
        follower.setAccessible(true);
        // Shadow.extract returns the shadow attached to the follower object; its midiPath records
        // the MIDI file the follower was given.
        ShadowHDPianoFollower keys = Shadow.extract(follower.get(top));
        // File lengths are compared rather than paths, so the follower may be handed a copy stored
        // elsewhere as long as its size matches the stub.
        assertEquals(new File("stubs/data/files/video/3.mid").length(), new File(keys.midiPath).length());
    }

    @Test
    public void anAdultSinglesLessonIsDownloadedByTheSystemThenPlaysFromItsFile() throws Exception {
        Activity top = new AppHost().run(COURSES + "tap:Adults;tap:Canon in D;tap:Canon in D 1;tap:Canon in D 1");
        assertEquals(VideoActivity.class, top.getClass());
        Field video = VideoActivity.class.getDeclaredField("videoPath");
        video.setAccessible(true);
        // The field holds the path as a String, so it is cast before being opened as a File; the
        // video and its MIDI are each checked against their own stub.
        assertEquals(new File("stubs/data/files/video/4.mp4").length(), new File((String) video.get(top)).length());
        Field follower = VideoActivity.class.getDeclaredField("midiFollower");
        follower.setAccessible(true);
        ShadowMidiFollowerInterface keys = Shadow.extract(follower.get(top));
        assertEquals(new File("stubs/data/files/video/4.mid").length(), new File(keys.midiPath).length());
    }

    @Test
    public void aPricedLessonAsksForAnAccountThenStaysUnpaidThroughThePaymentStandIn() throws Exception {
        // The lesson is tapped twice: once before registering, then again after back returns to
        // the list, and only the second pass reaches the payment screen asserted below.
        Activity top = new AppHost().run(COURSES + "tap:Reading the Staff;tap:Moonlight Sonata 1;"
                + "tap:regist;type:email=ada@example.com;type:password=secret1;tap:action_register;back;"
                + "tap:Moonlight Sonata 1;tap:Confirm buy");
        assertEquals(VideoCoursePaymentActivity.class, top.getClass());
        // AccountManager.hasLogin is static state, so it shows that the registration step in the
        // script left the app logged in.
        assertTrue(AccountManager.hasLogin());
        // the course's price is its priced video's
        assertEquals("$2.99", ((TextView) top.findViewById(R.id.course_price)).getText().toString());
        // A visible buy button together with a hidden paid marker (next line) means the lesson is
        // still unpaid when the run ends.
        assertEquals(View.VISIBLE, top.findViewById(R.id.confirm_buy).getVisibility());
        assertEquals(View.GONE, top.findViewById(R.id.confirm_paid).getVisibility());
    }
}
