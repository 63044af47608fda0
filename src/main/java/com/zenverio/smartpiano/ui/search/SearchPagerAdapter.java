/*
 * Supplies the two search result tabs, singles at position 0 and collection at position 1. It
 * keeps a map from position to each live tab so search can pass a keyword to all of them at once.
 */
package com.zenverio.smartpiano.ui.search;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.zenverio.smartpiano.R;

public class SearchPagerAdapter extends android.support.v13.app.FragmentPagerAdapter {

    public static final int[] TAB_TITLES = {R.string.tab_singles, R.string.tab_collection};

    private Context context;
    /**
     * Starts with fresh instances, but instantiateItem replaces each entry with the fragment the
     * pager actually shows, which may be one the FragmentManager already held.
     */
    private SparseArray<SearchPage> pages = new SparseArray<>(2);

    public SearchPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
        pages.put(0, SearchSinglesFragment.newInstance());
        pages.put(1, SearchResultFragment2.newInstance());
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) pages.get(position);
    }

    @Override
    public int getCount() {
        return TAB_TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return context.getString(TAB_TITLES[position]);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object obj = super.instantiateItem(container, position);
        pages.put(position, (SearchPage) obj);
        return obj;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // A destroyed tab drops out of the map, so search skips it.
        pages.remove(position);
        super.destroyItem(container, position, object);
    }

    public void search(String key) {
        for (int i = 0; i < pages.size(); ++i) {
            pages.valueAt(i).search(key);
        }
    }
}
