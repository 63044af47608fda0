/*
 * Drives the instrument list: each Instrument is wrapped in an InstrumentItem with a selected flag
 * and rendered by InstrumentViewHolder, whose taps come back through onItemClick. A tap moves the
 * selection to that row and passes the instrument to the InstrumentSelectListener; setInstruments
 * replaces the whole list.
 */
package com.zenverio.smartpiano.timbresettings.singletimbre;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zenverio.smartpiano.timbresettings.MidiController;
import com.zenverio.smartpiano.timbresettings.model.Instrument;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc Adapter for instrument.
 */

@SuppressWarnings("ForLoopReplaceableByForEach")
public class InstrumentAdapter extends RecyclerView.Adapter implements InstrumentViewHolder.InstrumentItemClickListener {

    private List<InstrumentItem> items = new ArrayList<>();

    private InstrumentSelectListener listener;

    public InstrumentAdapter(@NonNull InstrumentSelectListener listener) {
        this.listener = listener;
    }

    /**
     * The initial mark follows only MidiController's right-hand main tone: the instrument equal to
     * it is marked, and if the list does not contain it nothing is marked. Callers that want
     * another layer's tone follow up with selectInstrument.
     */
    public void setInstruments(@NonNull List<Instrument> instruments) {
        items.clear();
        for (int i = 0; i < instruments.size(); i++) {
            Instrument instrument = instruments.get(i);
            if (instruments.contains(MidiController.getRight1Tone())) {
                items.add(new InstrumentItem(instrument, instrument.equals(MidiController.getRight1Tone())));
            } else {
                items.add(new InstrumentItem(instrument, false));
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Marks each instrument equal to the argument and clears the rest; with no match nothing is
     * selected.
     */
    public void selectInstrument(@NonNull Instrument instrument) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).instrument.equals(instrument)) {
                items.get(i).selected = true;
            } else {
                items.get(i).selected = false;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createInstrumentViewHolder(parent, viewType);
    }

    public InstrumentViewHolder createInstrumentViewHolder(ViewGroup parent, int viewType) {
        return InstrumentViewHolder.create(parent, InstrumentAdapter.this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindInstrumentViewHolder((InstrumentViewHolder) holder, position);
    }

    public void bindInstrumentViewHolder(InstrumentViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The position comes from the holder's adapter position, which the holder has already checked
     * against NO_POSITION.
     */
    @Override
    public void onItemClick(int position) {
        // 选中状态刷新
        updateSelection(position);
        // 回调给Fragment
        listener.onInstrumentClick(items.get(position).instrument);
    }

    /**
     * Only the row at position stays selected; a position outside the list clears every row.
     */
    private void updateSelection(int position) {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).selected = position == i;
        }
        notifyDataSetChanged();
    }

    public interface InstrumentSelectListener {

        void onInstrumentClick(@NonNull Instrument instrument);
    }

}
