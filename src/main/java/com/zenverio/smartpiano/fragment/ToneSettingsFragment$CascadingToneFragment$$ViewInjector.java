/*
 * Binds CascadingToneFragment's two ToneLayerView fields, the major layer and the cascading layer,
 * from the root view passed to ButterKnife.inject, and clears them in reset. A missing ID, or a
 * view of another type under it, makes the lookup throw and name the field.
 */
package com.zenverio.smartpiano.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.widget.tone.ToneLayerView;

public class ToneSettingsFragment$CascadingToneFragment$$ViewInjector<T extends ToneSettingsFragment.CascadingToneFragment> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.major_tone_layer_view, "field 'mMajorToneLayerView'");
        target.mMajorToneLayerView = finder.castView(view, R.id.major_tone_layer_view, "field 'mMajorToneLayerView'");
        view = finder.findRequiredView(source, R.id.cascading_tone_layer_view, "field 'mCascadingToneLayerView'");
        target.mCascadingToneLayerView = finder.castView(view, R.id.cascading_tone_layer_view, "field 'mCascadingToneLayerView'");
    }

    @Override public void reset(T target) {
        target.mMajorToneLayerView = null;
        target.mCascadingToneLayerView = null;
    }
}
