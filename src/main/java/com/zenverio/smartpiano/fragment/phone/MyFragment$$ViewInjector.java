/*
 * Binds the phone MyFragment's views and click handlers. ButterKnife finds this class by name when
 * MyFragment.onCreateView calls ButterKnife.inject, and inject then looks up each view in the
 * inflated layout. Three views are stored in the fragment's fields, and nine views get a click
 * listener that calls the matching action method on the fragment; the purchased row gets both.
 * reset clears only the three fields, so it has to come after inject, and the listeners stay on
 * the views.
 */
package com.zenverio.smartpiano.fragment.phone;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.widget.IconItemView;
import com.zenverio.smartpiano.widget.RoundImageView;

public class MyFragment$$ViewInjector<T extends MyFragment> implements ButterKnife.Injector<T> {
  /**
   * target is final so the anonymous listeners can capture it. Each findRequiredView throws if the
   * layout lacks that id, and the quoted description names the field or method that needed it, so
   * a renamed id fails here during inject rather than later on a click.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_purchased, "field 'mBillsView' and method 'actionBills'");
    target.mBillsView = finder.castView(view, R.id.my_purchased, "field 'mBillsView'");
    // DebouncingOnClickListener drops any click that comes before its posted re-enable has run, so
    // a fast double tap opens one screen, not two.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.actionBills();
        }
      });
    // castView checks the found view against the field's declared type, so a layout that uses
    // another widget class for title or avatar fails here.
    target.mTitleView = finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'mTitleView'"), R.id.title, "field 'mTitleView'");
    target.mAvatarView = finder.castView((View) finder.findRequiredView(source, R.id.avatar, "field 'mAvatarView'"), R.id.avatar, "field 'mAvatarView'");
    view = finder.findRequiredView(source, R.id.user_info, "method 'actionUserInfo'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.actionUserInfo();
        }
      });
    view = finder.findRequiredView(source, R.id.my_tone_setting, "method 'actionToneSetting'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.actionToneSetting();
        }
      });
    view = finder.findRequiredView(source, R.id.my_record, "method 'actionRecord'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.actionRecord();
        }
      });
    view = finder.findRequiredView(source, R.id.my_history, "method 'actionHistory'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.actionHistory();
        }
      });
    view = finder.findRequiredView(source, R.id.my_study_tool, "method 'actionStudyTool'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.actionStudyTool();
        }
      });
    view = finder.findRequiredView(source, R.id.my_feedback, "method 'actionFeedback'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.actionFeedback();
        }
      });
    view = finder.findRequiredView(source, R.id.my_about, "method 'actionAbout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.actionAbout();
        }
      });
    view = finder.findRequiredView(source, R.id.my_favorite, "method 'actionFavorite'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.actionFavorite();
        }
      });
  }

  @Override public void reset(T target) {
    target.mBillsView = null;
    target.mTitleView = null;
    target.mAvatarView = null;
  }
}
