/*
 * Turns one novice course detail into a RecyclerView list of numbered sections. setModel wraps
 * each section of the model with its one-based position and the course id, replaces the old list
 * and redraws; each row is then bound from that wrapped list through
 * NoviceDetailSectionViewHolder.
 */
package com.zenverio.smartpiano.ui.course.novice;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zenverio.smartpiano.model.course.NoviceDetailModel;
import com.zenverio.smartpiano.model.course.NoviceDetailSectionModel;

import java.util.ArrayList;
import java.util.List;

public class CourseNoviceDetailAdapter
    extends RecyclerView.Adapter<NoviceDetailSectionViewHolder> {
  private List<PositionedSectionModel> sections = new ArrayList<>();

  @Override public int getItemCount() {
    return sections.size();
  }

  @Override public NoviceDetailSectionViewHolder onCreateViewHolder(ViewGroup parent, int i) {
    return NoviceDetailSectionViewHolder.create(parent);
  }

  @Override public void onBindViewHolder(NoviceDetailSectionViewHolder viewHolder, int position) {
    viewHolder.bind(sections.get(position));
  }

  public void setModel(NoviceDetailModel model) {
    sections.clear();
    List<NoviceDetailSectionModel> sectionModels = model.sectionModels;
    for (int i = 0; i < sectionModels.size(); i++) {
      // Positions start at 1, so with three sections the rows carry 1, 2 and 3; every row also
      // carries the same course id.
      sections.add(new PositionedSectionModel(sectionModels.get(i), i + 1, model.id));
    }

    notifyDataSetChanged();
  }
}
