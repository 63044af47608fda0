/*
 * Binds UnregisterFragment to its inflated views. The agreement checkbox, unregister button and
 * tip text become fields, and clicks on the checkbox, button and agreement link go to
 * checkBoxChanged, startUnregister and toAgreement. Each view is required, so a layout lacking one
 * fails in the constructor with a message naming the field or method. The three clickable views
 * are kept so that unbind can remove their listeners.
 */
package com.zenverio.smartpiano.ui.mine.unregister;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

public class UnregisterFragment_ViewBinding implements Unbinder {
  private UnregisterFragment target;

  private View viewCheck;

  private View viewUnregister;

  private View viewAgreement;

  public UnregisterFragment_ViewBinding(final UnregisterFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method, and castView then checks that the
    // view really is a CheckBox.
    view = Utils.findRequiredView(source, R.id.cb_check, "field 'agreementCheckBox' and method 'checkBoxChanged'");
    target.agreementCheckBox = Utils.castView(view, R.id.cb_check, "field 'agreementCheckBox'", CheckBox.class);
    viewCheck = view;
    // This is a click listener, not a checked-change listener, so checkBoxChanged runs after the
    // tap has already toggled the box.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkBoxChanged();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_unregister, "field 'ungisterButton' and method 'startUnregister'");
    target.ungisterButton = Utils.castView(view, R.id.btn_unregister, "field 'ungisterButton'", Button.class);
    viewUnregister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startUnregister();
      }
    });
    target.tipTextView = Utils.findRequiredViewAsType(source, R.id.tv_tip_title, "field 'tipTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'toAgreement'");
    viewAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAgreement();
      }
    });
  }

  @Override
  public void unbind() {
    UnregisterFragment target = this.target;
    // Clearing target first makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.agreementCheckBox = null;
    target.ungisterButton = null;
    target.tipTextView = null;

    viewCheck.setOnClickListener(null);
    viewCheck = null;
    viewUnregister.setOnClickListener(null);
    viewUnregister = null;
    viewAgreement.setOnClickListener(null);
    viewAgreement = null;
  }
}
