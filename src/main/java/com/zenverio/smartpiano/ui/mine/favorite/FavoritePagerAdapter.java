/*
 * Pager adapter for two favorites tabs, singles at position 0 and collections at position 1, with
 * titles resolved from FAVORITE_TAB_TITLES through the stored context. getCount, the getItem cases
 * and the title array must stay the same size.
 */
package com.zenverio.smartpiano.ui.mine.favorite;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.support.v13.app.FragmentStatePagerAdapter;

import com.zenverio.smartpiano.R;

public class FavoritePagerAdapter extends FragmentStatePagerAdapter {

    public static final int[] FAVORITE_TAB_TITLES = {
            R.string.tab_singles,
            R.string.tab_collection
    };

    private Context context;

    public FavoritePagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                // Each call builds a new fragment through newInstance; the state-saving base class
                // decides when to ask for one.
                return FavoriteSinglesFragment.newInstance();

            case 1:
                return FavoriteCollectionFragment.newInstance();

            default:
                return null;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions index the array directly, so a position outside 0..1 throws
        // ArrayIndexOutOfBoundsException.
        return context.getString(FAVORITE_TAB_TITLES[position]);
    }

    @Override
    public int getCount() {
        return 2;
    }
}
