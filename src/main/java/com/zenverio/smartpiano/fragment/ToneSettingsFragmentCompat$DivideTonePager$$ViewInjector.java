/*
 * Binds the divisible keyboard and the major and minor tone layer views of the divide tone page,
 * looking each one up within the page's inflated view. reset nulls all three fields.
 */
package com.zenverio.smartpiano.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.widget.tone.DivisibleKeyboard;
import com.zenverio.smartpiano.widget.tone.ToneLayerView;

public class ToneSettingsFragmentCompat$DivideTonePager$$ViewInjector<T extends ToneSettingsFragmentCompat.DivideTonePager> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // Here the id must hold a DivisibleKeyboard, while the divide cascading binder casts the same
    // id to TwoDivisibleKeyboard; both work because each page inflates its own layout.
    target.mDivisibleKeyboard = (DivisibleKeyboard) finder.castView((View) finder.findRequiredView(source, R.id.divisible_keyboard, "field 'mDivisibleKeyboard'"), R.id.divisible_keyboard, "field 'mDivisibleKeyboard'");
    target.mMajorToneLayerView = (ToneLayerView) finder.castView((View) finder.findRequiredView(source, R.id.major_tone_layer_view, "field 'mMajorToneLayerView'"), R.id.major_tone_layer_view, "field 'mMajorToneLayerView'");
    target.mMinorToneLayerView = (ToneLayerView) finder.castView((View) finder.findRequiredView(source, R.id.minor_tone_layer_view, "field 'mMinorToneLayerView'"), R.id.minor_tone_layer_view, "field 'mMinorToneLayerView'");
  }

  @Override public void reset(T target) {
    target.mDivisibleKeyboard = null;
    target.mMajorToneLayerView = null;
    target.mMinorToneLayerView = null;
  }
}
