/*
 * Keeps the tab group in step with the pager, going by the page indices SearchActivity holds in
 * lessonPage and karaPage.
 */
package com.zenverio.smartpiano.activity;

import android.support.v4.view.ViewPager;

import com.zenverio.smartpiano.R;

/**
 * Swiping to another result page checks that page's tab.
 */
final class ViewPagerOnPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private final SearchActivity activity;

    ViewPagerOnPageChangeListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // Lesson is tested before kara, so if both indices were equal the lesson tab would be
        // checked; any position matching neither falls back to the song tab.
        if (position == activity.lessonPage) {
            activity.mTabGroupView.check(R.id.tab_lesson);
        } else if (position == activity.karaPage) {
            activity.mTabGroupView.check(R.id.tab_kara);
        } else {
            activity.mTabGroupView.check(R.id.tab_song);
        }
    }
}
