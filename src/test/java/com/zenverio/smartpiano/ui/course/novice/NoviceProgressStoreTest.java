/*
 * Tests NoviceProgressStore on its own, without AppHost: progress saved for a second course
 * replaces the progress of the first.
 */
package com.zenverio.smartpiano.ui.course.novice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.zenverio.smartpiano.MidiDeviceManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NoviceProgressStoreTest {

    @Test
    public void onlyTheLatestLessonOfAnyCourseIsKept() {
        // what the first activity starts; the application's onTerminate stops it again
        MidiDeviceManager.init(RuntimeEnvironment.getApplication());
        NoviceProgressStore.saveProgress(301, 3);
        NoviceProgressStore.saveProgress(302, 1);
        // Saving 3 for course 301 and then 1 for 302 leaves 301 with no progress, so the store
        // keeps one course at a time.
        assertFalse(NoviceProgressStore.hasProgress(301));
        assertEquals(1, NoviceProgressStore.getProgress(302));
    }
}
