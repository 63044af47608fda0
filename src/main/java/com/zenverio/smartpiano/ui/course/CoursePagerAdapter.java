/*
 * Supplies the course screen's two pages: position 0 is the video list and position 1 is the
 * integrated list. Each page title comes from the matching string resource in TAB_TITLES.
 */
package com.zenverio.smartpiano.ui.course;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.support.v13.app.FragmentPagerAdapter;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.LceRecyclerFragment;
import com.zenverio.smartpiano.ui.course.integrated.CourseIntegratedListFragment;
import com.zenverio.smartpiano.ui.course.video.CourseVideoFragment;

public class CoursePagerAdapter extends FragmentPagerAdapter {
    /**
     * The order must match the getItem switch. The array's length is the page count, so adding a
     * title also needs a matching case.
     */
    public static final int[] TAB_TITLES = new int[]{
            R.string.tab_course_video,
            R.string.tab_course_integrated
    };

    private Context context;

    public CoursePagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        LceRecyclerFragment fragment = null;
        switch (position) {
            case 0:
                fragment = CourseVideoFragment.newInstance();
                break;
            case 1:
                fragment = CourseIntegratedListFragment.newInstance();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return TAB_TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Resolves the resource for the position; for example, 1 gives the integrated tab's text.
        // A position outside the array throws.
        return context.getString(TAB_TITLES[position]);
    }
}
