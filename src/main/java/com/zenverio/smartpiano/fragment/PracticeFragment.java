/*
 * Shows practice albums by category: a tab indicator over a pager with one
 * PracticeCategoryFragment per category, plus a grid panel of the same categories that slides open
 * and shut. onCreateView requests all categories once. CategoryCallback merges the reply into the
 * shared categories list and pushes it to the grid adapter, the pager adapter and the indicator.
 * Picking a grid item sets selectedCategory, restyles the grid, moves to that tab, collapses the
 * panel and logs tracking events.
 */
package com.zenverio.smartpiano.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.adapter.BaseListAdapter;
import com.zenverio.smartpiano.api.RestCallback;
import com.zenverio.smartpiano.api.RestClient;
import com.zenverio.smartpiano.api.album.model.AlbumCategory;
import com.zenverio.smartpiano.model.WrapperModel;
import com.zenverio.smartpiano.track.EventTracker;
import com.zenverio.smartpiano.track.Zhuge;
import com.zenverio.smartpiano.util.AppUtils;
import com.zenverio.smartpiano.util.PanelAnimator;
import com.zenverio.smartpiano.widget.WrapGridView;
import com.zenverio.smartpiano.widget.pagerindicator.TabPageIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PracticeFragment extends BaseFragment2 implements AdapterView.OnItemClickListener {

  @InjectView(R.id.tab_indicator) TabPageIndicator mIndicator;
  @InjectView(R.id.view_pager) ViewPager mViewPager;
  @InjectView(R.id.category_panel) View mCategoryPanel;
  @InjectView(R.id.category_less_frame) View mCategoryLessFrame;
  @InjectView(R.id.grid_view) WrapGridView mCategoryGridView;

  /**
   * One list instance is shared with both adapters, so clearing and refilling it changes what they
   * show once they are notified.
   */
  List<AlbumCategory> categories = new ArrayList<>();
  /**
   * The grid highlights it by reference comparison; it stays null until categories load.
   */
  AlbumCategory selectedCategory;

  private CategoryCallback categoryCallback = new CategoryCallback();
  CategoryAdapter categoryAdapter;
  private CategoryPagerAdapter pagerAdapter;

  /**
   * Pixels the panel moves up when collapsed; it stays 0 until a non-empty category list arrives.
   */
  private int panelOffset = 0;
  private int itemHeight = 0;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    categoryAdapter = new CategoryAdapter(getActivity());
    // The same row height sizes each grid cell and feeds panelOffset, so the collapse distance
    // matches the drawn rows.
    itemHeight = getResources().getDimensionPixelOffset(R.dimen.practice_title_item_height);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    View rootView = inflater.inflate(R.layout.fragment_follow_light_practice, container, false);
    ButterKnife.inject(this, rootView);
    mCategoryGridView.setAdapter(categoryAdapter);
    mCategoryGridView.setOnItemClickListener(this);

    pagerAdapter = new CategoryPagerAdapter(getChildFragmentManager());
    mViewPager.setAdapter(pagerAdapter);
    mIndicator.setViewPager(mViewPager);

    // The reply lands in categoryCallback, which fills the adapters set up just above, so those
    // must exist before this request.
    RestClient.getClient().getAlbumService().requestAllCategories(categoryCallback);
    return rootView;
  }

  @Override public void onViewCreated(View view, @android.support.annotation.Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mIndicator.setOnPageChangeListener(new PageChangeListener(this));
  }

  /**
   * Reads selectedCategory.name, so it may run only after a category is chosen.
   */
  final void trackCategorySwitch() {
    HashMap<String, Object> map = new HashMap<>();
    map.put("page", "跟灯练习");
    map.put("switchView", selectedCategory.name);
    Zhuge.track("跟灯练习-专辑类型切换", map);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Calls cancel on the same callback instance that was passed to requestAllCategories.
    categoryCallback.cancel();
  }

  @OnClick(R.id.category_more) public void actionMore() {
    // INVISIBLE keeps the collapsed frame's layout space while the panel slides to offset 0.
    mCategoryLessFrame.setVisibility(View.INVISIBLE);
    mCategoryPanel.setVisibility(View.VISIBLE);
    PanelAnimator.animateTo(mCategoryPanel, 0);
    HashMap<String, Object> logMap = new HashMap<>();
    logMap.put("page", "跟灯练习");
    Zhuge.track("跟灯练习-专辑类型下拉", logMap);
  }

  @OnClick(R.id.category_less) public void actionLess() {
    mCategoryLessFrame.setVisibility(View.VISIBLE);
    // The panel is not hidden here; it only slides back up by panelOffset.
    PanelAnimator.animateTo(mCategoryPanel, -panelOffset);
  }

  /**
   * The notify makes getView redraw the highlight against the new selectedCategory, and indexOf
   * finds the matching tab in the shared list.
   */
  @Override public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    selectedCategory = (AlbumCategory) parent.getItemAtPosition(position);
    categoryAdapter.notifyDataSetChanged();
    mIndicator.setCurrentItem(categories.indexOf(selectedCategory));
    actionLess();
    trackCategorySwitch();

    HashMap<String, String> trackMap = new HashMap<>();
    trackMap.put("category_id", selectedCategory.id);
    EventTracker.track("PRACTICE_TAB_CATEGORY", trackMap);

    EventTracker.track(selectedCategory.id, 23);
  }

  class CategoryCallback extends RestCallback {
    @Override public void onSuccess(Object data) {
      onCategoriesLoaded((HashMap) data);
    }

    @Override public void onFailure(int errorCode) {

    }

    /**
     * Groups under keys 1, 2 and 3 are joined in that order. If any key is missing, it calls
     * onFailure, which does not touch the lists or adapters.
     */
    public void onCategoriesLoaded(HashMap<Integer, WrapperModel<AlbumCategory>> categoryMap) {
      WrapperModel<AlbumCategory> piano = categoryMap.get(1);
      WrapperModel<AlbumCategory> violin = categoryMap.get(2);
      WrapperModel<AlbumCategory> guitar = categoryMap.get(3);
      if (piano == null || violin == null || guitar == null) {
        onFailure(-1);
        return;
      }

      categories.clear();
      categories.addAll(piano.list);
      categories.addAll(violin.list);
      categories.addAll(guitar.list);

      // With 7 categories, ceil(7 / 3.0) gives 3 rows; one more makes 4, so a 40 px itemHeight
      // gives a panelOffset of 160. An empty result keeps the previous offset and selection.
      if (categories.size() > 0) {
        selectedCategory = categories.get(0);
        // 如果有余数，再一行
        int row = ((int) Math.ceil(categories.size() / 3.0));
        row += 1;
        panelOffset = row * itemHeight;
      }

      categoryAdapter.setDataList(categories);
      categoryAdapter.notifyDataSetChanged();

      pagerAdapter.setCategories(categories);
      pagerAdapter.notifyDataSetChanged();
      mIndicator.notifyDataSetChanged();

      // Collapses the panel to the new offset once all three views hold the data.
      PanelAnimator.animateTo(mCategoryPanel, -panelOffset, 10);
    }
  }

  class CategoryAdapter extends BaseListAdapter<AlbumCategory> {

    public CategoryAdapter(Context context) {
      super(context);
    }

    /**
     * Builds a new TextView on each call instead of reusing convertView, with its height fixed to
     * itemHeight.
     */
    @Override public View getView(int position, View convertView, ViewGroup parent) {
      TextView textView = new TextView(mContext);
      textView.setGravity(Gravity.CENTER);
      textView.setTextColor(mContext.getResources().getColor(R.color.title));
      textView.setSingleLine();
      textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_i_16));
      AlbumCategory category = mDataList.get(position);
      textView.setText(category.name);
      textView.setHeight(itemHeight);
      updateCategoryStyle(category, textView);
      return textView;
    }

    private void updateCategoryStyle(AlbumCategory category, TextView textView) {
      if (selectedCategory == category) {
        textView.setBackgroundResource(R.drawable.shape_practice_category_bg);
        textView.setTextColor(activity.getResources().getColor(R.color.white));
      } else {
        textView.setTextColor(activity.getResources().getColor(R.color.black));
        textView.setBackgroundResource(R.color.transparent);
      }
    }
  }

  /**
   * Being static, it holds no fragment reference and reads only the list handed over in
   * setCategories, which is the fragment's own list.
   */
  static class CategoryPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {

    private List<AlbumCategory> categories;

    public CategoryPagerAdapter(android.support.v4.app.FragmentManager fm) {
      super(fm);
    }

    public void setCategories(List<AlbumCategory> categories) {
      this.categories = categories;
    }

    @Override public CharSequence getPageTitle(int position) {
      return categories.get(position).name;
    }

    @Override public int getCount() {
      // Reports zero pages until setCategories supplies a non-empty list, so the pager asks for no
      // titles or pages before the data loads.
      return AppUtils.isEmpty(categories) ? 0 : categories.size();
    }

    /**
     * Each page is a new PracticeCategoryFragment that gets its category id through the
     * "categoryId" argument.
     */
    @Override public android.support.v4.app.Fragment getItem(int position) {
      AlbumCategory category = categories.get(position);
      android.support.v4.app.Fragment fragment = new PracticeCategoryFragment();
      Bundle bundle = new Bundle();
      bundle.putString("categoryId", category.id);
      fragment.setArguments(bundle);
      return fragment;
    }
  }
}
