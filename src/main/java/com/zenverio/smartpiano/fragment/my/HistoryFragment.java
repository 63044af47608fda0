/*
 * Fills the three collection tabs with history pages for songs, lessons and karas.
 */
package com.zenverio.smartpiano.fragment.my;

import com.zenverio.smartpiano.fragment.my.history.HistoryKaraFragment;
import com.zenverio.smartpiano.fragment.my.history.HistoryLessonFragment;
import com.zenverio.smartpiano.fragment.my.history.HistorySongFragment;

/**
 * The play history: songs, lessons and karas played on this device.
 */
public class HistoryFragment extends BaseCollectionsFragment {
    /**
     * Each page is made once, with this fragment, and the same instance goes back into the frame
     * on every tab switch.
     */
    private final HistorySongFragment songFragment = new HistorySongFragment();
    private final HistoryLessonFragment lessonFragment = new HistoryLessonFragment();
    private final HistoryKaraFragment karaFragment = new HistoryKaraFragment();

    @Override
    protected MyListFragment getSongPage() {
        return songFragment;
    }

    @Override
    protected MyListFragment getCoursePage() {
        // The lessons tab is filled through getCoursePage, so the lesson history is returned here.
        return lessonFragment;
    }

    @Override
    protected MyListFragment getKaraPage() {
        return karaFragment;
    }
}
