/*
 * Supplies the fragments and titles for the lite setting tabs; the titles array has two entries
 * but getCount reports one, so only position 0 is requested.
 */
package com.zenverio.smartpiano.ui.mine.litesetting;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.support.v13.app.FragmentPagerAdapter;

import com.zenverio.smartpiano.R;

public class LiteSettingPagerAdapter extends FragmentPagerAdapter {

  private static final int[] tabTitles = new int[]{
      R.string.tab_lite_adjust,
      R.string.tab_lite_sensibility
  };

  private Context context;

  public LiteSettingPagerAdapter(Context context, FragmentManager fm) {
    super(fm);
    this.context = context;
  }

  @Override
  public Fragment getItem(int position) {
    // Any position other than 0 returns null.
    Fragment fragment = null;
    switch (position) {
      case 0:
        fragment = LiteAdjustFragment.newInstance();
        break;
    }
    return fragment;
  }

  // Only the adjust tab is shown.
  @Override
  public int getCount() {
    return tabTitles.length - 1;
  }

  @Override
  public CharSequence getPageTitle(int position) {
    // position indexes tabTitles directly, so it must be below the array's length of two.
    return context.getString(tabTitles[position]);
  }

}
