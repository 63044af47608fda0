/*
 * Connects a TimbreCategoryViewHolder's two name fields to the category name views in the row and
 * releases them on unbind.
 */
package com.zenverio.smartpiano.timbresettings.singletimbre;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenverio.smartpiano.R;

public class TimbreCategoryViewHolder_ViewBinding implements Unbinder {
  private TimbreCategoryViewHolder target;

  @UiThread
  public TimbreCategoryViewHolder_ViewBinding(TimbreCategoryViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is not a TextView, and the
    // message names the field.
    target.localNameView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.timbre_category_local_name, "field 'localNameView'", TextView.class);
    target.foreignNameView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.timbre_category_foreign_name, "field 'foreignNameView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimbreCategoryViewHolder target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.localNameView = null;
    target.foreignNameView = null;
  }
}
