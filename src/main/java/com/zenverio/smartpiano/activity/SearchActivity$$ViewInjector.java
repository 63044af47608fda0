/*
 * Binds the search screen's views from the layout into a SearchActivity's fields and wires its
 * back and search buttons to the activity's methods, using ButterKnife. inject has to run after
 * the layout is set, because every lookup is required. reset clears the view fields again.
 */
package com.zenverio.smartpiano.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;

public class SearchActivity$$ViewInjector<T extends com.zenverio.smartpiano.activity.SearchActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView raises an error when the id is missing from the layout. The string argument
    // only names the field in that error and in a failed cast.
    target.mViewPager = finder.castView((View) finder.findRequiredView(source, R.id.view_pager, "field 'mViewPager'"), R.id.view_pager, "field 'mViewPager'");
    target.mTabGroupView = finder.castView((View) finder.findRequiredView(source, R.id.tab_group, "field 'mTabGroupView'"), R.id.tab_group, "field 'mTabGroupView'");
    target.mSearchContentView = finder.castView((View) finder.findRequiredView(source, R.id.search_content_view, "field 'mSearchContentView'"), R.id.search_content_view, "field 'mSearchContentView'");
    target.mSearchFrame = finder.castView((View) finder.findRequiredView(source, R.id.search_frame, "field 'mSearchFrame'"), R.id.search_frame, "field 'mSearchFrame'");
    // mLineView is declared as a plain View, so no cast is needed.
    target.mLineView = (View) finder.findRequiredView(source, R.id.line, "field 'mLineView'");
    target.mTabVideoCourse = finder.castView((View) finder.findRequiredView(source, R.id.tab_lesson, "field 'mTabVideoCourse'"), R.id.tab_lesson, "field 'mTabVideoCourse'");
    target.mTabSong = finder.castView((View) finder.findRequiredView(source, R.id.tab_song, "field 'mTabSong'"), R.id.tab_song, "field 'mTabSong'");
    target.mTabKaraGame = finder.castView((View) finder.findRequiredView(source, R.id.tab_kara, "field 'mTabKaraGame'"), R.id.tab_kara, "field 'mTabKaraGame'");
    View view;
    view = (View) finder.findRequiredView(source, R.id.back, "method 'onBackClick'");
    // ButterKnife's debouncing listener drops rapid repeat clicks before they reach the activity.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onBackClick();
        }
      });
    // search() also applies its own fast-double-click check, so this click passes through two
    // guards.
    view = (View) finder.findRequiredView(source, R.id.search_view, "method 'search'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.search();
        }
      });
  }

  /**
   * Only the field references are cleared. The click listeners set in inject stay attached to
   * their views.
   */
  @Override public void reset(T target) {
    target.mViewPager = null;
    target.mTabGroupView = null;
    target.mSearchContentView = null;
    target.mSearchFrame = null;
    target.mLineView = null;
    target.mTabVideoCourse = null;
    target.mTabSong = null;
    target.mTabKaraGame = null;
  }
}
