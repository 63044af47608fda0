/*
 * Binds SimpleSinglesViewHolder's six TextView fields to views found by id in a source view, and
 * unbind clears them again.
 */
package com.zenverio.smartpiano.ui.search;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

public class SimpleSinglesViewHolder_ViewBinding implements Unbinder {
  private SimpleSinglesViewHolder target;

  public SimpleSinglesViewHolder_ViewBinding(SimpleSinglesViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing from
    // source or the view cannot be used as a TextView.
    target.singlesName = Utils.findRequiredViewAsType(source, R.id.tv_singles_name, "field 'singlesName'", TextView.class);
    target.levelView = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'levelView'", TextView.class);
    target.artistName = Utils.findRequiredViewAsType(source, R.id.tv_artist, "field 'artistName'", TextView.class);
    target.support88KeyOnlyView = Utils.findRequiredViewAsType(source, R.id.tv_88_only, "field 'support88KeyOnlyView'", TextView.class);
    target.typeTextView = Utils.findRequiredViewAsType(source, R.id.tv_singles_type, "field 'typeTextView'", TextView.class);
    target.copyrightName = Utils.findRequiredViewAsType(source, R.id.tv_copyright, "field 'copyrightName'", TextView.class);
  }

  @Override
  public void unbind() {
    SimpleSinglesViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder keeps no reference to the six views.
    target.singlesName = null;
    target.levelView = null;
    target.artistName = null;
    target.support88KeyOnlyView = null;
    target.typeTextView = null;
    target.copyrightName = null;
  }
}
