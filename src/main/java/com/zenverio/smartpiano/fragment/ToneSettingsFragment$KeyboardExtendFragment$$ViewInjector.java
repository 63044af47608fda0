/*
 * Binds KeyboardExtendFragment's single CompoundButton, found under keyboard_check_box, to
 * mKeyboardCheckbox when ButterKnife.inject runs, and clears it in reset. The lookup throws and
 * names the field if the view is missing or is not a CompoundButton.
 */
package com.zenverio.smartpiano.fragment;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;

public class ToneSettingsFragment$KeyboardExtendFragment$$ViewInjector<T extends ToneSettingsFragment.KeyboardExtendFragment> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.keyboard_check_box, "field 'mKeyboardCheckbox'");
        target.mKeyboardCheckbox = finder.castView(view, R.id.keyboard_check_box, "field 'mKeyboardCheckbox'");
    }

    @Override public void reset(T target) {
        target.mKeyboardCheckbox = null;
    }
}
