/*
 * Holds the rows in a list and binds each to a ListViewHolder by position; addModels appends and
 * redraws all rows.
 */
package com.zenverio.smartpiano.ui;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class ListAdapter<T, VH extends ListViewHolder<T>>
		extends RecyclerView.Adapter<VH> {

  protected List<T> models = new ArrayList<>();

  public void addModels(List<T> models) {
    this.models.addAll(models);
    notifyDataSetChanged();
  }

  public void clear() {
    // Does not notify the RecyclerView, so a redraw waits for addModels or an explicit notify.
    models.clear();
  }

  @Override public int getItemCount() {
    return models.size();
  }

  @Override public void onBindViewHolder(VH holder, int position) {
    holder.bind(models.get(position));
  }
}
