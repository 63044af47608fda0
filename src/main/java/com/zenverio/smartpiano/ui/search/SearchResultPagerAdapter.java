/*
 * Holds the two search result tabs, singles at 0 and collections at 1, and sends one keyword to
 * every tab. instantiateItem records whatever fragment the manager returns, which may be a
 * restored one rather than the one built in the constructor, so search reaches the live fragment.
 * destroyItem drops that entry.
 */
package com.zenverio.smartpiano.ui.search;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.support.v13.app.FragmentPagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.zenverio.smartpiano.R;

public class SearchResultPagerAdapter extends FragmentPagerAdapter {

  public static final int[] TAB_TITLES = new int[]{R.string.tab_singles, R.string.tab_collection};
  private SparseArray<Searchable> searchables = new SparseArray<>(2);
  private Context context;

  public SearchResultPagerAdapter(Context context, FragmentManager fm) {
    super(fm);
    this.context = context;
    searchables.put(0, SearchSinglesFragment.newInstance());
    searchables.put(1, SearchCollectionFragment.newInstance());
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    searchables.remove(position);
    super.destroyItem(container, position, object);
  }

  @Override
  public int getCount() {
    return searchables.size();
  }

  @Override
  public Fragment getItem(int position) {
    return (Fragment) searchables.get(position);
  }

  @Override
  public CharSequence getPageTitle(int position) {
    // Titles are looked up by position, so the order in TAB_TITLES must match the order the
    // constructor puts the fragments in.
    return context.getString(TAB_TITLES[position]);
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    Searchable searchable = (Searchable) super.instantiateItem(container, position);
    searchables.put(position, searchable);
    return searchable;
  }

  public void search(String keyword) {
    for (int i = 0; i < searchables.size(); i ++) {
      searchables.get(i).search(keyword);
    }
  }
}
