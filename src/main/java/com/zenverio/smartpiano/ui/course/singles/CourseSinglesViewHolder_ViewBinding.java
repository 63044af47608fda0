/*
 * Connects CourseSinglesViewHolder's seven TextView fields to the views with matching ids inside
 * its item view, and clears them again. The constructor looks up every id. unbind sets each field
 * to null and can only succeed once.
 */
package com.zenverio.smartpiano.ui.course.singles;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

public class CourseSinglesViewHolder_ViewBinding implements Unbinder {
  private CourseSinglesViewHolder target;

  public CourseSinglesViewHolder_ViewBinding(CourseSinglesViewHolder target, View view) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView; the quoted field name
    // goes into that error message.
    target.singlesName = Utils.findRequiredViewAsType(view, R.id.tv_singles_name, "field 'singlesName'", TextView.class);
    target.levelView = Utils.findRequiredViewAsType(view, R.id.tv_level, "field 'levelView'", TextView.class);
    target.artistName = Utils.findRequiredViewAsType(view, R.id.tv_artist, "field 'artistName'", TextView.class);
    target.support88KeyOnlyView = Utils.findRequiredViewAsType(view, R.id.tv_88_only, "field 'support88KeyOnlyView'", TextView.class);
    target.copyrightName = Utils.findRequiredViewAsType(view, R.id.tv_copyright, "field 'copyrightName'", TextView.class);
    target.videoView = Utils.findRequiredViewAsType(view, R.id.tv_video, "field 'videoView'", TextView.class);
    target.scoreView = Utils.findRequiredViewAsType(view, R.id.tv_score, "field 'scoreView'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseSinglesViewHolder target = this.target;
    // A second call to unbind ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seven fields are set to null so the holder no longer refers to the item's views.
    target.singlesName = null;
    target.levelView = null;
    target.artistName = null;
    target.support88KeyOnlyView = null;
    target.copyrightName = null;
    target.videoView = null;
    target.scoreView = null;
  }
}
