/*
 * Binds the two tone layer views of the cascading tone page. inject resolves each id within that
 * page's own inflated view, so ids that other page layouts also use do not clash. reset nulls both
 * fields.
 */
package com.zenverio.smartpiano.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.widget.tone.ToneLayerView;

public class ToneSettingsFragmentCompat$CascadingTonePager$$ViewInjector<T extends ToneSettingsFragmentCompat.CascadingTonePager> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // A missing id, or a view of another type under it, makes this fail with the field name in the
    // message.
    target.mMajorToneLayerView = (ToneLayerView) finder.castView((View) finder.findRequiredView(source, R.id.major_tone_layer_view, "field 'mMajorToneLayerView'"), R.id.major_tone_layer_view, "field 'mMajorToneLayerView'");
    target.mCascadingToneLayerView = (ToneLayerView) finder.castView((View) finder.findRequiredView(source, R.id.cascading_tone_layer_view, "field 'mCascadingToneLayerView'"), R.id.cascading_tone_layer_view, "field 'mCascadingToneLayerView'");
  }

  @Override public void reset(T target) {
    target.mMajorToneLayerView = null;
    target.mCascadingToneLayerView = null;
  }
}
