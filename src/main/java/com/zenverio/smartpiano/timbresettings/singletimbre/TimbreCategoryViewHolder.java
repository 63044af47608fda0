/*
 * Shows one category row as a local and a foreign name, marks it selected as the item says, and
 * reports taps by adapter position to the CategoryItemClickListener, which CategoryAdapter
 * implements.
 */
package com.zenverio.smartpiano.timbresettings.singletimbre;

import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;

/**
 * @desc ViewHolder for TimbreCategory.
 */

public class TimbreCategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public static TimbreCategoryViewHolder create(@NonNull ViewGroup parent,
            @NonNull CategoryItemClickListener listener) {
        // Inflated without attaching to parent; RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_timbre_category, parent, false);

        return new TimbreCategoryViewHolder(view, listener);
    }

    @SuppressWarnings("ConstantConditions")
    @BindView(R.id.timbre_category_local_name)
    TextView localNameView;

    @SuppressWarnings("ConstantConditions")
    @BindView(R.id.timbre_category_foreign_name)
    TextView foreignNameView;

    private CategoryItemClickListener listener;

    private TimbreCategoryViewHolder(@NonNull View itemView, @NonNull CategoryItemClickListener listener) {
        super(itemView);
        // Fills localNameView and foreignNameView from the inflated row; bind relies on both being
        // set.
        ButterKnife.bind(this, itemView);

        this.listener = listener;
        itemView.setOnClickListener(this);
    }

    public void bind(@NonNull CategoryItem item) {
        localNameView.setText(item.getLocalName());
        foreignNameView.setText(item.getForeignName());

        // Selection is drawn through the views' selected state, which the row layout can style.
        localNameView.setSelected(item.selected);
        foreignNameView.setSelected(item.selected);
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored while the holder has no adapter position, for example during removal,
        // so the adapter never receives -1.
        int position = getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            listener.onItemClick(position);
        }
    }

    public interface CategoryItemClickListener {

        void onItemClick(@IntRange(from = 0) int position);
    }
}
