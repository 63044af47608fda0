/*
 * Turns a list of section names and a finished count into rows marked finished, current or not yet
 * reached, and shows them in a RecyclerView. setData rebuilds the whole list and refreshes every
 * row. The listener must be set before rows are created, since each view holder receives it at
 * creation.
 */
package com.zenverio.smartpiano.ui.score.rush;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class SectionAdapter extends RecyclerView.Adapter<SectionViewHolder> {
    private List<Section> sections = new ArrayList<>();
    private SectionViewHolder.Listener listener;

    public void setListener(SectionViewHolder.Listener listener) {
        this.listener = listener;
    }

    public void setData(List<String> items, int finishedCount) {
        sections.clear();

        for (int i = 0; i < items.size(); ++i) {
            Section section = new Section(items.get(i), getSectionType(finishedCount, i));
            sections.add(section);
        }

        notifyDataSetChanged();
    }

    @Override
    public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return SectionViewHolder.create(parent, listener);
    }

    @Override
    public void onBindViewHolder(SectionViewHolder holder, int position) {
        holder.bind(sections.get(position));
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    /**
     * Type 2 marks the sections before finishedCount, 1 the section at finishedCount and 0 the
     * rest. With finishedCount 2 and four sections the types are 2, 2, 1, 0; with finishedCount 0
     * only the first section is 1.
     */
    private int getSectionType(int finishedCount, int currSection) {
        if (finishedCount == 0) {
            return currSection == 0 ? 1 : 0;
        } else {
            if (currSection <= finishedCount - 1) {
                // Finished already
                return 2;
            } else if (currSection == finishedCount) {
                // Current
                return 1;
            }
        }

        return 0;
    }
}
