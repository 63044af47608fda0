/*
 * Binds AboutFragment to its inflated layout. inject looks up the version text view and three
 * clickable views by id. It stores the text view in the target's field and routes each click to
 * the matching target action method. reset later drops the field reference.
 */
package com.zenverio.smartpiano.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.zenverio.smartpiano.R;

public class AboutFragment$$ViewInjector<T extends com.zenverio.smartpiano.fragment.AboutFragment> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView throws with the quoted field or method name when an id is absent, so a layout
   * missing any of these four ids stops injection there.
   */
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.current_version, "field 'mCurrentVersionView'");
    target.mCurrentVersionView = finder.castView(view, R.id.current_version, "field 'mCurrentVersionView'");
    view = finder.findRequiredView(source, R.id.grade, "method 'actionGrade'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        // Each handler is a DebouncingOnClickListener, so rapid repeat taps on the same view are
        // dropped rather than launching an action twice.
        @Override public void doClick(
          android.view.View p0
        ) {
          target.actionGrade();
        }
      });
    view = finder.findRequiredView(source, R.id.visit_website, "method 'actionVisitWebsite'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.actionVisitWebsite();
        }
      });
    view = finder.findRequiredView(source, R.id.check_for_update, "method 'actionCheckUpdate'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.actionCheckUpdate();
        }
      });
  }

  /**
   * Only the field is cleared; the click listeners stay attached to the views.
   */
  @Override public void reset(T target) {
    target.mCurrentVersionView = null;
  }
}
