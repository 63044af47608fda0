/*
 * Binds the holder's annotated views with ButterKnife in the constructor, so they are set before
 * ListAdapter calls bind(T) for each position.
 */
package com.zenverio.smartpiano.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public abstract class ListViewHolder<T> extends RecyclerView.ViewHolder {

  protected ListViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  protected abstract void bind(T t);
}
