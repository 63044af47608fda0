/*
 * Feeds a RecyclerView a growing list of singles: addSingleModels appends a batch and redraws.
 * Each row is built by SinglesViewHolder with the flag true and bound with both its model and its
 * position.
 */
package com.zenverio.smartpiano.ui.score.singles;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zenverio.smartpiano.model.singles.SinglesModel;

import java.util.ArrayList;
import java.util.List;

public class ScoreSinglesAdapter extends RecyclerView.Adapter<SinglesViewHolder> {

  private List<SinglesModel> models = new ArrayList<>();

  @Override
  public SinglesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return SinglesViewHolder.create(parent, true);
  }

  @Override
  public void onBindViewHolder(SinglesViewHolder holder, int position) {
    holder.bind(models.get(position), position);
  }

  @Override
  public int getItemCount() {
    return models.size();
  }

  /**
   * Appends rather than replaces, so later pages add to the earlier ones; callers clear first to
   * start over.
   */
  public void addSingleModels(List<SinglesModel> singleModels) {

    for (int i = 0; i < singleModels.size(); i++) {
      models.add(singleModels.get(i));
    }

    notifyDataSetChanged();
  }

  public void clearSingleModels() {
    models.clear();
  }
}
