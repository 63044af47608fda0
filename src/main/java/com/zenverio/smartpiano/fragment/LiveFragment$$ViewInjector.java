/*
 * Binds the ProgressWebView with id webView into LiveFragment.mWebView and nulls the field on
 * reset. If the view is missing or of another type, the error is labelled with the quoted field
 * name.
 */
package com.zenverio.smartpiano.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.widget.ProgressWebView;

public class LiveFragment$$ViewInjector<T extends LiveFragment> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, T fragment, Object source) {
        fragment.mWebView = ((ProgressWebView) finder.castView((View) finder.findRequiredView(source, R.id.webView, "field 'mWebView'"), R.id.webView, "field 'mWebView'"));
    }

    @Override
    public void reset(T fragment) {
        fragment.mWebView = null;
    }
}
