/*
 * Binds SingleToneFragment's ToneSelectView from the root view given to ButterKnife.inject, and
 * nulls it in reset. The fragment renders and configures that view only after this binding has run
 * in onCreateView.
 */
package com.zenverio.smartpiano.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.widget.tone.ToneSelectView;

public class ToneSettingsFragment$SingleToneFragment$$ViewInjector<T extends ToneSettingsFragment.SingleToneFragment> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tone_select_view, "field 'mToneSelectView'");
        target.mToneSelectView = finder.castView(view, R.id.tone_select_view, "field 'mToneSelectView'");
    }

    @Override public void reset(T target) {
        target.mToneSelectView = null;
    }
}
