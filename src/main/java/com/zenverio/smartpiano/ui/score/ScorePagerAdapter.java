/*
 * Supplies the fragments and titles for a three-tab pager. getCount and getPageTitle read
 * TAB_TITLE_RES_IDS, and getItem creates a new list fragment for the same positions, so adding a
 * tab means extending both the array and the switch.
 */
package com.zenverio.smartpiano.ui.score;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.LceRecyclerFragment;
import com.zenverio.smartpiano.ui.score.kara.KaraFragment;
import com.zenverio.smartpiano.ui.score.recommend.ScoreRecommendFragment;
import com.zenverio.smartpiano.ui.score.rush.RushCategoryFragment;

public class ScorePagerAdapter extends android.support.v13.app.FragmentPagerAdapter {
    /**
     * Order defines tab positions. Index 0, 1 and 2 must match the cases in getItem(int).
     */
    public static final int[] TAB_TITLE_RES_IDS = new int[]{R.string.tab_score, R.string.tab_score_kara, R.string.tab_score_rush};

    /**
     * Kept only to turn the title resource ids into strings in getPageTitle.
     */
    private Context context;

    public ScorePagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.context = context;
    }

    @Override
    public Fragment getItem(int i) {
        LceRecyclerFragment lceRecyclerFragment = null;
        // Position 0 creates the recommend list, 1 the kara list and 2 the rush category list.
        // FragmentPagerAdapter calls this only when it has no fragment cached for that position.
        switch (i) {
            case 0:
                lceRecyclerFragment = ScoreRecommendFragment.newInstance();
                break;
            case 1:
                lceRecyclerFragment = KaraFragment.newInstance();
                break;
            case 2:
                lceRecyclerFragment = RushCategoryFragment.newInstance();
                break;
        }
        return lceRecyclerFragment;
    }

    @Override
    public int getCount() {
        return TAB_TITLE_RES_IDS.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Uses the same array that sets getCount, so positions 0 to 2 get the three tab titles in
        // order.
        return context.getString(TAB_TITLE_RES_IDS[position]);
    }
}
