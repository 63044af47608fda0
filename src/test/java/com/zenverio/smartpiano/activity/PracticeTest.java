/*
 * Starts StudyToolsActivity directly, picks options by tapping their labels, then checks what the
 * practice player was started with. The practice helper asserts that PracticeActivity is in front,
 * reads its private player field by reflection and returns that object's ShadowPraticePlayer. The
 * shadow's fields record whether the player is running and the type, clef, signatures, mode and
 * note count it received.
 */
package com.zenverio.smartpiano.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import host.AppHost;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import shadows.ShadowPraticePlayer;

/** The older version's study tools: each practice setup starts the practice with what was chosen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class PracticeTest {
    /**
     * Shared opening steps ending in a semicolon, so each test's own steps follow directly.
     */
    private static final String TOOLS = "tap:confirm;start:com.zenverio.smartpiano.activity.phone.StudyToolsActivity;";

    /**
     * The class is asserted first, so a run that ends on another screen fails with a clear
     * mismatch instead of a reflection error.
     */
    private static ShadowPraticePlayer practice(Activity top) throws Exception {
        assertEquals(PracticeActivity.class, top.getClass());
        Field player = PracticeActivity.class.getDeclaredField("player");
        player.setAccessible(true);
        return Shadow.extract(player.get(top));
    }

    @Test
    public void theStaffReadingTestStartsWithTheChosenClefSignatureAndNoteCount() throws Exception {
        ShadowPraticePlayer practice = practice(new AppHost().run(TOOLS
                + "tap:Staff study;tap:Bass clef;tap:3 notes;tap:start practice"));
        assertTrue(practice.running);
        assertEquals(PracticeActivity.PRACTICE_READING, practice.practiceType);
        // The clef and signatures are compared as the raw codes the player receives: 101 after
        // tapping Bass clef, and an array holding only 100.
        assertEquals(101, practice.clefType);
        assertArrayEquals(new int[]{100}, practice.signatureTypes);
        assertEquals(3, practice.noteNum);
    }

    @Test
    public void theListeningPracticeStartsInTheChosenModeWithTheChosenNoteCount() throws Exception {
        ShadowPraticePlayer practice = practice(new AppHost().run(TOOLS
                + "tap:Listen practice;tap:Listening practice mode 2;tap:2 notes;tap:start practice"));
        assertEquals(PracticeActivity.PRACTICE_LISTENING, practice.practiceType);
        // "Listening practice mode 2" arrives as 1, so the mode the player receives counts from
        // zero.
        assertEquals(1, practice.modeType);
        assertEquals(2, practice.noteNum);
    }
}
