/*
 * Splits the favorites screen into two pages, singles first and collections second; the order of
 * tabTitles must match the positions used in getItem.
 */
package com.zenverio.smartpiano.ui.mine.favorite;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;

import com.zenverio.smartpiano.R;

public class FavoriteTabAdapter extends android.support.v13.app.FragmentPagerAdapter {
    public static final int[] tabTitles = {R.string.tab_singles, R.string.tab_collection};
    private Context context;

    public FavoriteTabAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions other than 0 and 1 return null, and the pager does not ask for them while
        // getCount reports 2.
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = FavoriteSingleFragment.newInstance();
                break;
            case 1:
                fragment = FavoriteCollectionFragment.newInstance();
                break;
        }

        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes tabTitles directly, so a position outside 0..1 throws
        // ArrayIndexOutOfBoundsException.
        return context.getString(tabTitles[position]);
    }
}
