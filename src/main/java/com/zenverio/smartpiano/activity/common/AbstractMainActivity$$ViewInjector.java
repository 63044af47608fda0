/*
 * Binds the views of AbstractMainActivity's layout to its fields and wires their clicks, as the
 * ButterKnife injector for that class. inject looks up each required view by id in the source and
 * casts it into the target's field. For the four clickable views it also attaches a listener built
 * from this injector and the target. reset clears the same six fields afterwards.
 */
package com.zenverio.smartpiano.activity.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;

public class AbstractMainActivity$$ViewInjector<T extends AbstractMainActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the source, so
    // each of these ids must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.main_activity_drawer_content, "field 'mDrawerContent'");
    target.mDrawerContent = finder.castView(view, R.id.main_activity_drawer_content, "field 'mDrawerContent'");
    view = finder.findRequiredView(source, R.id.drawer_icon, "field 'mDrawerIcon' and method 'onClick'");
    target.mDrawerIcon = finder.castView(view, R.id.drawer_icon, "field 'mDrawerIcon'");
    // The listener goes on the same view object just stored in the field, so the field and the
    // click source always match.
    view.setOnClickListener(
      new DrawerIconListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.search, "field 'mSearchView' and method 'onClick'");
    target.mSearchView = finder.castView(view, R.id.search, "field 'mSearchView'");
    view.setOnClickListener(
      new SearchListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.history, "field 'mHistoryView' and method 'onClick'");
    target.mHistoryView = finder.castView(view, R.id.history, "field 'mHistoryView'");
    view.setOnClickListener(
      new HistoryListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.title, "field 'mTitleView'");
    target.mTitleView = finder.castView(view, R.id.title, "field 'mTitleView'");
    view = finder.findRequiredView(source, R.id.guide, "field 'guideTextView' and method 'onClick'");
    target.guideTextView = finder.castView(view, R.id.guide, "field 'guideTextView'");
    view.setOnClickListener(
      new GuideListener(this, target)
    );
  }

  /**
   * Nulls exactly the six fields that inject set; no listener is removed here.
   */
  @Override public void reset(T target) {
    target.mDrawerContent = null;
    target.mDrawerIcon = null;
    target.mSearchView = null;
    target.mHistoryView = null;
    target.mTitleView = null;
    target.guideTextView = null;
  }
}
