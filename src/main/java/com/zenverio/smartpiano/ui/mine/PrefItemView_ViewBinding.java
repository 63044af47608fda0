/*
 * Looks up the row's three child views into PrefItemView's fields by id and sets them back to null
 * on unbind. A missing id throws during binding.
 */
package com.zenverio.smartpiano.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

public class PrefItemView_ViewBinding implements Unbinder {
  private PrefItemView target;

  public PrefItemView_ViewBinding(PrefItemView target, View source) {
    // Holding target lets unbind find and clear the fragment fields later, and its null state
    // marks that unbind has already run.
    this.target = target;

    target.prefIconView = Utils.findRequiredViewAsType(source, R.id.iv_pref_icon, "field 'prefIconView'", ImageView.class);
    target.prefNameView = Utils.findRequiredViewAsType(source, R.id.tv_pref_name, "field 'prefNameView'", TextView.class);
    target.prefFlagView = Utils.findRequiredViewAsType(source, R.id.tv_pref_flag, "field 'prefFlagView'", TextView.class);
  }

  @Override
  public void unbind() {
    PrefItemView target = this.target;
    // Binding can be undone only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.prefIconView = null;
    target.prefNameView = null;
    target.prefFlagView = null;
  }
}
