/*
 * Shows video sections in a list and keeps their selected flags in step with user clicks. Each
 * holder sends its click back here. The adapter then sets the clicked item's flag, clears the
 * rest, tells the registered listener the clicked position and refreshes the list. selectSection
 * sets the selection by position without notifying the listener.
 */
package com.zenverio.smartpiano.ui.video;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zenverio.smartpiano.analytics.Analytics;
import com.zenverio.smartpiano.ui.BaseListAdapter;

public class VideoSectionAdapter extends BaseListAdapter implements VideoSectionHolder.SectionClickListener {

  public interface SectionSelectedListener {
    void onSectionSelected(VideoSectionItem item, int index);
  }

  private SectionSelectedListener selectedListener;

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // There is a single row type, so viewType is not used.
    return createSectionHolder(parent, viewType);
  }

  public void setOnSectionSelectedListener(SectionSelectedListener selectedListener) {
    this.selectedListener = selectedListener;
  }

  public VideoSectionHolder createSectionHolder(ViewGroup parent, int viewType) {
    return VideoSectionHolder.create(parent, this);
  }

  @Override
  public void onSectionClick(VideoSectionItem item) {
    // Items are matched by reference, and the listener must be set before any click. Example:
    // clicking the second of three items leaves the flags false, true, false and reports index 1.
    for (int i = 0; i < items.size(); i++) {
      VideoSectionItem section = (VideoSectionItem) items.get(i);
      if (item == section) {
        item.selected = true;
        this.selectedListener.onSectionSelected(item, i);
      } else {
        section.selected = false;
      }
    }

    // A full refresh makes every visible holder rebind and redraw its selected state.
    notifyDataSetChanged();

    Analytics.trackEventWithProperty("视频播放页-选集", "选集名称", item.getTitle());
  }

  public void selectSection(int index) {
    for (int i = 0; i < items.size(); i++) {
      VideoSectionItem section = (VideoSectionItem) items.get(i);
      // An index outside 0..size-1 leaves no section selected.
      section.selected = i == index;
    }
    notifyDataSetChanged();
  }

}
