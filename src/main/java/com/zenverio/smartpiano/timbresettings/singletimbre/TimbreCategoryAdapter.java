/*
 * Shows timbre categories in a RecyclerView with one selected row, and keeps MidiMessenger's
 * major, cascading and minor categories in step with what is picked. addCategories must run first,
 * since it fills the rows and seeds any unset MidiMessenger categories. selectTimbreCategory sets
 * which layer later taps write to. Taps arrive through select, which marks the row, reports its
 * instruments to the listener and stores the category for that layer.
 */
package com.zenverio.smartpiano.timbresettings.singletimbre;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zenverio.smartpiano.timbresettings.MidiMessenger;
import com.zenverio.smartpiano.timbresettings.model.Instrument;
import com.zenverio.smartpiano.timbresettings.model.TimbreCategory;

import java.util.ArrayList;
import java.util.List;

public class TimbreCategoryAdapter extends RecyclerView.Adapter<TimbreCategoryViewHolder> implements TimbreCategoryViewHolder.CategorySelectListener {
    /**
     * Layer that select writes to: 0 until selectTimbreCategory changes it.
     */
    private int layer = 0;
    private List<SelectableTimbreCategory> categories = new ArrayList<>();
    private TimbreCategorySelectListener listener;

    public TimbreCategoryAdapter(TimbreCategorySelectListener listener) {
        this.listener = listener;
    }

    private void setSelectedPosition(int position) {
        for (int i = 0; i < categories.size(); ++i) {
            categories.get(i).isSelected = (position == i);
        }
        notifyDataSetChanged();
    }

    public void addCategories(List<TimbreCategory> timbreCategories) {
        categories.clear();
        for (int i = 0; i < timbreCategories.size(); ++i) {
            TimbreCategory timbreCategory = timbreCategories.get(i);
            // The selection follows the stored major category when the list contains it. Otherwise
            // the first row is selected; for example, with no major category stored yet, row 0 is
            // selected.
            if (timbreCategories.contains(MidiMessenger.getMajorTimbreCategory())) {
                categories.add(new SelectableTimbreCategory(timbreCategory,
                        timbreCategory.equals(MidiMessenger.getMajorTimbreCategory())));
            } else {
                categories.add(new SelectableTimbreCategory(timbreCategory, i == 0));
            }
        }
        notifyDataSetChanged();
        // Unset cascading and minor layers borrow the major category. When no major category is
        // stored, all three take the first category, and an empty list makes get(0) throw.
        if (MidiMessenger.getMajorTimbreCategory() != null) {
            if (MidiMessenger.getCascadingTimbreCategory() == null) {
                MidiMessenger.setCascadingTimbreCategory(MidiMessenger.getMajorTimbreCategory());
            }
            if (MidiMessenger.getMinorTimbreCategory() == null) {
                MidiMessenger.setMinorTimbreCategory(MidiMessenger.getMajorTimbreCategory());
            }
        } else {
            MidiMessenger.setMajorTimbreCategory(timbreCategories.get(0));
            MidiMessenger.setCascadingTimbreCategory(timbreCategories.get(0));
            MidiMessenger.setMinorTimbreCategory(timbreCategories.get(0));
        }
    }

    public List<Instrument> getInstrumentBy(TimbreCategory category) {
        for (int i = 0; i < categories.size(); ++i) {
            if (categories.get(i).timbreCategory.equals(category)) {
                return categories.get(i).getInstruments();
            }
        }

        // An unknown category falls back to the first row's instruments; with no rows this throws.
        return categories.get(0).timbreCategory.instruments;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(TimbreCategoryViewHolder viewHolder, int position) {
        viewHolder.bind(categories.get(position));
    }

    @Override
    public TimbreCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return TimbreCategoryViewHolder.create(parent, this);
    }

    @Override
    public void select(int position) {
        setSelectedPosition(position);
        // The listener runs before MidiMessenger is updated, so during the callback MidiMessenger
        // still holds the previous category for this layer.
        listener.onTimbreSelected(categories.get(position).getInstruments(), layer);
        // 0: major layer, 1: major cascading layer, 2: minor layer
        switch (layer) {
            case 0:
                MidiMessenger.setMajorTimbreCategory(categories.get(position).timbreCategory);
                break;
            case 1:
                MidiMessenger.setCascadingTimbreCategory(categories.get(position).timbreCategory);
                break;
            case 2:
                MidiMessenger.setMinorTimbreCategory(categories.get(position).timbreCategory);
                break;
            default:
                break;
        }
    }

    /**
     * Unlike select, this changes only the rows and the layer, not MidiMessenger. The listener is
     * called once per matching row, so a category with no match never triggers it and duplicates
     * trigger it repeatedly.
     */
    public void selectTimbreCategory(TimbreCategory category, int layer) {
        this.layer = layer;
        for (int i = 0; i < categories.size(); i++) {
            if (categories.get(i).timbreCategory.equals(category)) {
                categories.get(i).isSelected = true;
                listener.onTimbreSelected(categories.get(i).getInstruments(), layer);
            } else {
                categories.get(i).isSelected = false;
            }
        }
        notifyDataSetChanged();
    }

    public interface TimbreCategorySelectListener {
        void onTimbreSelected(List<Instrument> instruments, int layer);
    }
}
