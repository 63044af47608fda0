/*
 * Connects a VideoSectionHolder's title text view to the tv_section id in the given source view,
 * and clears the field again on unbind.
 */
package com.zenverio.smartpiano.ui.video;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenverio.smartpiano.R;

public class VideoSectionHolder_ViewBinding implements Unbinder {
  private VideoSectionHolder target;

  public VideoSectionHolder_ViewBinding(VideoSectionHolder target, View source) {
    this.target = target;

    // The lookup fails at once if the layout lacks tv_section or the view there is not a TextView.
    target.sectionTextView = Utils.findRequiredViewAsType(source, R.id.tv_section, "field 'sectionTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoSectionHolder target = this.target;
    // An instance can unbind only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionTextView = null;
  }
}
