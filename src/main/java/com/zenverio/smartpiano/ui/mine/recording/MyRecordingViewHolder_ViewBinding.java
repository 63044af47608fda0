/*
 * Points MyRecordingViewHolder's eight view fields at the views with matching ids inside a row,
 * and clears them again in unbind. Each lookup uses Butter Knife's findRequiredViewAsType, which
 * fails if an id is missing or has the wrong widget type and names the field in its message.
 */
package com.zenverio.smartpiano.ui.mine.recording;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

public class MyRecordingViewHolder_ViewBinding implements Unbinder {
  private MyRecordingViewHolder target;

  public MyRecordingViewHolder_ViewBinding(MyRecordingViewHolder target, View source) {
    this.target = target;

    target.singlesName = Utils.findRequiredViewAsType(source, R.id.tv_singles_name, "field 'singlesName'", TextView.class);
    target.levelView = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'levelView'", TextView.class);
    // createTimeView is bound to the tv_artist id, so the creation timestamp appears in that
    // layout slot.
    target.createTimeView = Utils.findRequiredViewAsType(source, R.id.tv_artist, "field 'createTimeView'", TextView.class);
    target.support88KeyOnlyView = Utils.findRequiredViewAsType(source, R.id.tv_88_only, "field 'support88KeyOnlyView'", TextView.class);
    target.durationView = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'durationView'", TextView.class);
    target.correctionText = Utils.findRequiredViewAsType(source, R.id.tv_correction, "field 'correctionText'", TextView.class);
    target.playStatusView = Utils.findRequiredViewAsType(source, R.id.iv_play_status, "field 'playStatusView'", ImageView.class);
    target.shareView = Utils.findRequiredViewAsType(source, R.id.iv_recording_share, "field 'shareView'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyRecordingViewHolder target = this.target;
    // unbind may run only once, because target is nulled below and a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Drops the holder reference before clearing the fields, so the binding no longer keeps the
    // holder or its views reachable.
    this.target = null;

    target.singlesName = null;
    target.levelView = null;
    target.createTimeView = null;
    target.support88KeyOnlyView = null;
    target.durationView = null;
    target.correctionText = null;
    target.playStatusView = null;
    target.shareView = null;
  }
}
