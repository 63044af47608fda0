/*
 * Binds DivideToneFragment's DivisibleKeyboard and its major and minor ToneLayerViews from the
 * root view passed to ButterKnife.inject, and nulls all three in reset. The IDs share their names
 * with those of DivideCascadingToneFragment. Each fragment inflates its own layout, so the same ID
 * finds a different view in each, and the keyboard field here has the DivisibleKeyboard type.
 */
package com.zenverio.smartpiano.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.widget.tone.DivisibleKeyboard;
import com.zenverio.smartpiano.widget.tone.ToneLayerView;

public class ToneSettingsFragment$DivideToneFragment$$ViewInjector<T extends ToneSettingsFragment.DivideToneFragment> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.divisible_keyboard, "field 'mDivisibleKeyboard'");
        target.mDivisibleKeyboard = finder.castView(view, R.id.divisible_keyboard, "field 'mDivisibleKeyboard'");
        view = finder.findRequiredView(source, R.id.major_tone_layer_view, "field 'mMajorToneLayerView'");
        target.mMajorToneLayerView = finder.castView(view, R.id.major_tone_layer_view, "field 'mMajorToneLayerView'");
        view = finder.findRequiredView(source, R.id.minor_tone_layer_view, "field 'mMinorToneLayerView'");
        target.mMinorToneLayerView = finder.castView(view, R.id.minor_tone_layer_view, "field 'mMinorToneLayerView'");
    }

    @Override public void reset(T target) {
        target.mDivisibleKeyboard = null;
        target.mMajorToneLayerView = null;
        target.mMinorToneLayerView = null;
    }
}
