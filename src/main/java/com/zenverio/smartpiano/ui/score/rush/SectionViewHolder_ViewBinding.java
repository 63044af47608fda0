/*
 * Created by ButterKnife.bind in SectionViewHolder's constructor. It finds the row's name, status
 * and unlock views by id, throws on a missing or mistyped view, and nulls them in unbind.
 */
package com.zenverio.smartpiano.ui.score.rush;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

public class SectionViewHolder_ViewBinding implements Unbinder {
  private SectionViewHolder target;

  public SectionViewHolder_ViewBinding(SectionViewHolder target, View source) {
    this.target = target;

    target.sectionNameText = Utils.findRequiredViewAsType(source, R.id.section_name, "field 'sectionNameText'", TextView.class);
    target.finishedStatus = Utils.findRequiredViewAsType(source, R.id.section_status, "field 'finishedStatus'", ImageView.class);
    target.unlockIndicator = Utils.findRequiredViewAsType(source, R.id.rush_unlock_indicator, "field 'unlockIndicator'", ImageView.class);
  }

  @Override
  public void unbind() {
    SectionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind fails at the check above instead of touching the
    // holder again.
    this.target = null;

    target.sectionNameText = null;
    target.finishedStatus = null;
    target.unlockIndicator = null;
  }
}
