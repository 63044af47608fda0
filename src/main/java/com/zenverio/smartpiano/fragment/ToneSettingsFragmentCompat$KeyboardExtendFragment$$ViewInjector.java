/*
 * Binds the one checkbox of the keyboard extension page. inject fails if the layout lacks
 * keyboard_check_box or the view there is not a CompoundButton, and reset clears the field.
 */
package com.zenverio.smartpiano.fragment;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;

public class ToneSettingsFragmentCompat$KeyboardExtendFragment$$ViewInjector<T extends ToneSettingsFragmentCompat.KeyboardExtendFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.mKeyboardCheckbox = (CompoundButton) finder.castView((View) finder.findRequiredView(source, R.id.keyboard_check_box, "field 'mKeyboardCheckbox'"), R.id.keyboard_check_box, "field 'mKeyboardCheckbox'");
  }

  @Override public void reset(T target) {
    target.mKeyboardCheckbox = null;
  }
}
