/*
 * Binds the single-tone page's selector. It is found under tone_select_view, not
 * tone_setting_panel, so it is a separate ToneSelectView from the one in the dialog's drawer.
 * reset clears it.
 */
package com.zenverio.smartpiano.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.widget.tone.ToneSelectView;

public class ToneSettingsFragmentCompat$SingleTonePager$$ViewInjector<T extends ToneSettingsFragmentCompat.SingleTonePager> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.mToneSelectView = (ToneSelectView) finder.castView((View) finder.findRequiredView(source, R.id.tone_select_view, "field 'mToneSelectView'"), R.id.tone_select_view, "field 'mToneSelectView'");
  }

  @Override public void reset(T target) {
    target.mToneSelectView = null;
  }
}
