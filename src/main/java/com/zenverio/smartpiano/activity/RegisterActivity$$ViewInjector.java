/*
 * Binds RegisterActivity's views for ButterKnife: inject looks up each required view by id, casts
 * it into its field and attaches click listeners for back and register, while reset clears the
 * view fields.
 */
package com.zenverio.smartpiano.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;

public class RegisterActivity$$ViewInjector<T extends RegisterActivity> implements ButterKnife.Injector<T> {
  /**
   * Each required lookup fails rather than yielding null when the id is absent from source.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.email, "field 'mEmailView'");
    target.mEmailView = finder.castView(view, R.id.email, "field 'mEmailView'");
    view = finder.findRequiredView(source, R.id.password, "field 'mPasswordView'");
    target.mPasswordView = finder.castView(view, R.id.password, "field 'mPasswordView'");
    view = finder.findRequiredView(source, R.id.content_frame, "field 'mContentFrame'");
    target.mContentFrame = finder.castView(view, R.id.content_frame, "field 'mContentFrame'");
    view = finder.findRequiredView(source, R.id.back, "method 'back'");
    view.setOnClickListener(new BackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.action_register, "method 'actionRegist'");
    view.setOnClickListener(new RegisterClickListener(this, target));
  }
  /**
   * Only the three fields are cleared; the click listeners set in inject stay on their views.
   */
  @Override public void reset(T target) {
    target.mEmailView = null;
    target.mPasswordView = null;
    target.mContentFrame = null;
  }
}
