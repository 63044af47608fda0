/*
 * Binds DivideCascadingToneFragment's four views from the root view passed to ButterKnife.inject:
 * a TwoDivisibleKeyboard and three ToneLayerViews for the major, cascading and minor layers. reset
 * nulls all four. Lookups run in order, so if one ID is missing or holds a view of another type,
 * the exception names that field and the fields bound before it stay set.
 */
package com.zenverio.smartpiano.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.widget.tone.ToneLayerView;
import com.zenverio.smartpiano.widget.tone.TwoDivisibleKeyboard;

public class ToneSettingsFragment$DivideCascadingToneFragment$$ViewInjector<T extends ToneSettingsFragment.DivideCascadingToneFragment> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The field is typed TwoDivisibleKeyboard, so castView fails if the layout puts a plain
        // DivisibleKeyboard under this ID.
        view = finder.findRequiredView(source, R.id.divisible_keyboard, "field 'mDivisibleKeyboard'");
        target.mDivisibleKeyboard = finder.castView(view, R.id.divisible_keyboard, "field 'mDivisibleKeyboard'");
        view = finder.findRequiredView(source, R.id.major_tone_layer_view, "field 'mMajorToneLayerView'");
        target.mMajorToneLayerView = finder.castView(view, R.id.major_tone_layer_view, "field 'mMajorToneLayerView'");
        view = finder.findRequiredView(source, R.id.cascading_tone_layer_view, "field 'mCascadingToneLayerView'");
        target.mCascadingToneLayerView = finder.castView(view, R.id.cascading_tone_layer_view, "field 'mCascadingToneLayerView'");
        view = finder.findRequiredView(source, R.id.minor_tone_layer_view, "field 'mMinorToneLayerView'");
        target.mMinorToneLayerView = finder.castView(view, R.id.minor_tone_layer_view, "field 'mMinorToneLayerView'");
    }

    @Override public void reset(T target) {
        target.mDivisibleKeyboard = null;
        target.mMajorToneLayerView = null;
        target.mCascadingToneLayerView = null;
        target.mMinorToneLayerView = null;
    }
}
