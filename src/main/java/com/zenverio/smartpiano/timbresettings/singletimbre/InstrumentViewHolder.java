/*
 * Shows one instrument row as a local and a foreign name, draws its selected state, and reports
 * taps on the whole row by adapter position to the owning adapter.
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
 * @desc ViewHolder for Instrument.
 */

public class InstrumentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Inflates the row with the parent for layout params but without attaching it, because
     * RecyclerView adds rows itself.
     */
    public static InstrumentViewHolder create(@NonNull ViewGroup parent,
            @NonNull InstrumentItemClickListener listener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_timbre_instrument, parent, false);
        return new InstrumentViewHolder(view, listener);
    }

    @SuppressWarnings("ConstantConditions")
    @BindView(R.id.instrument_local_name)
    TextView localNameView;

    @SuppressWarnings("ConstantConditions")
    @BindView(R.id.instrument_foreign_name)
    TextView foreignNameView;

    private InstrumentItemClickListener listener;

    private InstrumentViewHolder(@NonNull View itemView, @NonNull InstrumentItemClickListener listener) {
        super(itemView);
        // Fills both name fields from the inflated row; bind depends on them being set.
        ButterKnife.bind(this, itemView);
        this.listener = listener;
        itemView.setOnClickListener(this);
    }

    public void bind(@NonNull InstrumentItem item) {
        localNameView.setText(item.getLocalName());
        foreignNameView.setText(item.getForeignName());

        // Both text views take the selected state so the row layout can style the chosen
        // instrument.
        localNameView.setSelected(item.selected);
        foreignNameView.setSelected(item.selected);
    }

    @Override
    public void onClick(View v) {
        // A holder that is being removed or not yet laid out reports NO_POSITION; such taps are
        // dropped so the adapter never indexes its list with -1.
        int position = getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            listener.onItemClick(position);
        }
    }

    public interface InstrumentItemClickListener {

        void onItemClick(@IntRange(from = 0) int position);
    }
}
