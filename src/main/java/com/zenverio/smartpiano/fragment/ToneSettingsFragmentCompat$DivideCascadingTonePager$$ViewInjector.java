/*
 * Binds the keyboard and three tone layer views of the page that combines a split keyboard with a
 * cascading layer. Each lookup is scoped to the page's own view, passed in as source, and reset
 * nulls all four fields.
 */
package com.zenverio.smartpiano.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.widget.tone.ToneLayerView;
import com.zenverio.smartpiano.widget.tone.TwoDivisibleKeyboard;

public class ToneSettingsFragmentCompat$DivideCascadingTonePager$$ViewInjector<T extends ToneSettingsFragmentCompat.DivideCascadingTonePager> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // The divide page's binder casts this same divisible_keyboard id to DivisibleKeyboard, so each
    // layout must place the matching keyboard class under that id or castView fails.
    target.mDivisibleKeyboard = (TwoDivisibleKeyboard) finder.castView((View) finder.findRequiredView(source, R.id.divisible_keyboard, "field 'mDivisibleKeyboard'"), R.id.divisible_keyboard, "field 'mDivisibleKeyboard'");
    target.mMajorToneLayerView = (ToneLayerView) finder.castView((View) finder.findRequiredView(source, R.id.major_tone_layer_view, "field 'mMajorToneLayerView'"), R.id.major_tone_layer_view, "field 'mMajorToneLayerView'");
    target.mCascadingToneLayerView = (ToneLayerView) finder.castView((View) finder.findRequiredView(source, R.id.cascading_tone_layer_view, "field 'mCascadingToneLayerView'"), R.id.cascading_tone_layer_view, "field 'mCascadingToneLayerView'");
    target.mMinorToneLayerView = (ToneLayerView) finder.castView((View) finder.findRequiredView(source, R.id.minor_tone_layer_view, "field 'mMinorToneLayerView'"), R.id.minor_tone_layer_view, "field 'mMinorToneLayerView'");
  }

  @Override public void reset(T target) {
    target.mDivisibleKeyboard = null;
    target.mMajorToneLayerView = null;
    target.mCascadingToneLayerView = null;
    target.mMinorToneLayerView = null;
  }
}
