/*
 * Connects an InstrumentViewHolder's two name fields to their views in the row and clears them
 * again on unbind.
 */
package com.zenverio.smartpiano.timbresettings.singletimbre;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenverio.smartpiano.R;

public class InstrumentViewHolder_ViewBinding implements Unbinder {
  private InstrumentViewHolder target;

  @UiThread
  public InstrumentViewHolder_ViewBinding(InstrumentViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the row or the view is not a
    // TextView.
    target.localNameView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.instrument_local_name, "field 'localNameView'", TextView.class);
    target.foreignNameView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.instrument_foreign_name, "field 'foreignNameView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InstrumentViewHolder target = this.target;
    // Unbinding works once: target is cleared, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.localNameView = null;
    target.foreignNameView = null;
  }
}
