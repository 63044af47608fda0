/*
 * Lists singles in a RecyclerView, appending each batch and redrawing. The compact flag from the
 * latest batch is passed to every view holder created after it.
 */
package com.zenverio.smartpiano.ui.search;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zenverio.smartpiano.model.singles.SinglesModel;

import java.util.ArrayList;
import java.util.List;

public class SimpleSinglesAdapter extends RecyclerView.Adapter<SimpleSinglesViewHolder> {

  private List<SinglesModel> models = new ArrayList<>();
  private boolean compact;

  @Override
  public SimpleSinglesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return SimpleSinglesViewHolder.create(parent, compact);
  }

  @Override
  public void onBindViewHolder(SimpleSinglesViewHolder holder, int position) {
    holder.bind(models.get(position));
  }

  @Override
  public int getItemCount() {
    return models.size();
  }

  public void addSingleModels(List<SinglesModel> singleModels, boolean compact) {
    // The flag is replaced with each batch, not combined, and holders already created keep the
    // value they were built with.
    this.compact = compact;

    for (int i = 0; i < singleModels.size(); i++) {
      models.add(singleModels.get(i));
    }

    notifyDataSetChanged();
  }

  public void clearSingleModels() {
    models.clear();
  }
}
