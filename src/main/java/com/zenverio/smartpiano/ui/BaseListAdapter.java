/*
 * Keeps the rows of a RecyclerView in one list and binds each row by handing the item at its
 * position to the holder's bind method. addItems and clear change that list and then call
 * notifyDataSetChanged, so every visible row is rebound.
 */
package com.zenverio.smartpiano.ui;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T, VH extends BaseViewHolder<T>> extends RecyclerView.Adapter {

  protected List<T> items;

  public BaseListAdapter() {
    items = new ArrayList<>();
  }

  @Override
  @SuppressWarnings("unchecked")
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The unchecked cast assumes that onCreateViewHolder in the subclass returns a VH; any other
    // holder type throws ClassCastException here.
    bindItem((VH) holder, position);
  }

  public void addItems(List<T> items) {
    // New items go after the existing ones rather than replacing them: three items plus a batch of
    // two gives five.
    this.items.addAll(items);
    notifyDataSetChanged();
  }

  public void clear() {
    items.clear();
    notifyDataSetChanged();
  }

  public void bindItem(VH holder, int position) {
    holder.bind(items.get(position));
  }

  @Override
  public int getItemCount() {
    return items.size();
  }
}
