/*
 * A row holder base class whose constructor binds the ButterKnife-annotated fields of the row
 * view, so subclasses can use them in bind, which BaseListAdapter.bindItem calls for each
 * position.
 */
package com.zenverio.smartpiano.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

  protected BaseViewHolder(View view) {
    super(view);
    ButterKnife.bind(this, view);
  }

  protected abstract void bind(T item);
}
