/*
 * Binds the cover, title, price and description views of a VideoCoursePaymentActivity from its
 * layout, plus a web view that may be absent; reset nulls all five fields.
 */
package com.zenverio.smartpiano.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;

public class VideoCoursePaymentActivity$$ViewInjector<T extends VideoCoursePaymentActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each required lookup throws with the quoted field name when its id is missing from the
    // layout.
    view = finder.findRequiredView(source, R.id.course_cover, "field 'mCourseCoverView'");
    target.mCourseCoverView = finder.castView(view, R.id.course_cover, "field 'mCourseCoverView'");
    view = finder.findRequiredView(source, R.id.course_title, "field 'mCourseTitleView'");
    target.mCourseTitleView = finder.castView(view, R.id.course_title, "field 'mCourseTitleView'");
    view = finder.findRequiredView(source, R.id.course_price, "field 'mCoursePriceView'");
    target.mCoursePriceView = finder.castView(view, R.id.course_price, "field 'mCoursePriceView'");
    view = finder.findRequiredView(source, R.id.course_description, "field 'mCourseDescriptionView'");
    target.mCourseDescriptionView = finder.castView(view, R.id.course_description, "field 'mCourseDescriptionView'");
    // The web view is looked up as optional, so a layout without it leaves mWebView null instead
    // of failing; castView still runs, and casting a null view gives null.
    view = finder.findOptionalView(source, R.id.webview, null);
    target.mWebView = finder.castView(view, R.id.webview, "field 'mWebView'");
  }

  @Override public void reset(T target) {
    target.mCourseCoverView = null;
    target.mCourseTitleView = null;
    target.mCoursePriceView = null;
    target.mCourseDescriptionView = null;
    target.mWebView = null;
  }
}
