/*
 * Wraps one DownloadTask as a section row and adds a selected flag, which the adapter and holder
 * read and write directly.
 */
package com.zenverio.smartpiano.ui.video;

import com.zenverio.smartpiano.model.media.DownloadTask;

public class VideoSectionItem {

  private DownloadTask data;
  public boolean selected;

  public VideoSectionItem(DownloadTask data, boolean selected) {
    this.data = data;
    this.selected = selected;
  }

  public String getSubtitle() {
    // These getters read the task on every call, so a null task only fails here, when they are
    // used.
    return data.subtitle;
  }

  public boolean isAvailable() {
    return data.isAvailable();
  }

  public String getTitle() {
    return data.title;
  }
}
