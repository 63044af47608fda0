/*
 * A list row for one video section: it shows the section title, styles it by the selected flag and
 * forwards taps to a SectionClickListener. The adapter calls create with itself as the listener,
 * and bind runs each time the row is recycled for another item.
 */
package com.zenverio.smartpiano.ui.video;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.BaseViewHolder;

public class VideoSectionHolder
    extends BaseViewHolder<VideoSectionItem>
    implements View.OnClickListener {

  @BindView(R.id.tv_section) TextView sectionTextView;

  public static VideoSectionHolder create(ViewGroup parent, SectionClickListener listener) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_video_section, parent, false);

    return new VideoSectionHolder(view, listener);
  }

  @Override
  public void bind(VideoSectionItem item) {
    // Keeps the bound item so that a tap reports the item this recycled row shows now, not the one
    // it was created for.
    this.item = item;
    sectionTextView.setText(item.getTitle());
    // The selected state lets the text view's state-based styling mark the current section.
    sectionTextView.setSelected(item.selected);
  }

  private SectionClickListener listener;
  private VideoSectionItem item;

  private VideoSectionHolder(View view, SectionClickListener listener) {
    super(view);
    ButterKnife.bind(this, view);
    this.listener = listener;
    // The whole row is the tap target, not just the text.
    view.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    // Before the first bind, item is still null, so a tap in that window reports null.
    listener.onSectionClick(item);
  }

  public interface SectionClickListener {
    void onSectionClick(VideoSectionItem item);
  }
}
