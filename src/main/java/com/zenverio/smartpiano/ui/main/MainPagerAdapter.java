/*
 * Supplies the four home pages to the pager and builds each bottom tab's view from the title and
 * icon at the same index. FragmentPagerAdapter keeps the fragments it creates in the
 * FragmentManager, so getItem runs only for positions whose fragment is not already there.
 */
package com.zenverio.smartpiano.ui.main;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.BaseFragment;
import com.zenverio.smartpiano.ui.aicourse.AiCourseFragment;
import com.zenverio.smartpiano.ui.course.CourseFragment;
import com.zenverio.smartpiano.ui.mine.MyFragment;
import com.zenverio.smartpiano.ui.score.recommend.ScoreRecommendFragment;

public class MainPagerAdapter extends android.support.v13.app.FragmentPagerAdapter {
	/**
	 * Indexed by tab position 0 to 3; must stay in step with TAB_ICONS and the 4 returned by getCount().
	 */
	public static final int[] TAB_TITLES = {R.string.tab_bottom_course, R.string.tab_bottom_score, R.string.tab_bottom_video,
	 R.string.tab_bottom_my};
	private static final int[] TAB_ICONS = {R.drawable.tab_bottom_home, R.drawable.tab_bottom_score, R.drawable.tab_bottom_video,
	  R.drawable.tab_bottom_my};

	public MainPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public int getCount() {
		// Matches the length of TAB_TITLES and TAB_ICONS; MainActivity's tab loop and analytics
		// labels also assume positions 0 to 3.
		return 4;
	}

	@Override
	public Fragment getItem(int i) {
		BaseFragment fragment = null;
		switch (i) {
			case 0:
			    fragment = AiCourseFragment.newInstance();
				break;
			case 1:
				fragment = ScoreRecommendFragment.newInstance();
				break;
			case 2:
				fragment = CourseFragment.newInstance();
				break;
			case 3:
				fragment = MyFragment.newInstance();
				break;
			default:
				break;
		}
		return fragment;
	}

	public static View createTabView(Context context, int position) {
		// Inflated with no parent, so the view is returned detached and TabLayout attaches it
		// through setCustomView; a position outside 0 to 3 throws ArrayIndexOutOfBoundsException.
		View view = LayoutInflater.from(context).inflate(R.layout.item_bottom_tab, null);
		((TextView) view.findViewById(R.id.title)).setText(TAB_TITLES[position]);
		((ImageView) view.findViewById(R.id.icon)).setImageResource(TAB_ICONS[position]);
		return view;
	}

}
