/*
 * Shows a song's sections in a RecyclerView and marks each one locked, unlocked or finished from a
 * single progress index. addSections rebuilds the whole list and refreshes the view, and
 * computeSectionStatus gives each item its status. onCreateViewHolder passes the stored click
 * listener to every new holder, so setSectionClickListener should be called before the first
 * holders are created.
 */
package com.zenverio.smartpiano.ui.score.rush;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class RushDetailAdapter extends RecyclerView.Adapter<SectionViewHolder> {
    private SectionViewHolder.OnSectionClickListener sectionClickListener;
    /**
     * addSections replaces this list as a whole, and positions follow the order of the given
     * names.
     */
    private List<StatusSectionItem> sections = new ArrayList<>();

    /**
     * Add song sections and consider the learning progress
     * @param sectionNames section names of the song
     * @param passedIndex learning progress, the current section's index that the learner has reached
     */
    public void addSections(List<String> sectionNames, int passedIndex) {
        // Clearing first means a second call replaces the sections rather than appending to them.
        sections.clear();
        for (int i = 0; i < sectionNames.size(); i++ ) {
            StatusSectionItem statusSectionItem = new StatusSectionItem(sectionNames.get(i), computeSectionStatus(passedIndex, i));
            sections.add(statusSectionItem);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    public void setSectionClickListener(SectionViewHolder.OnSectionClickListener listener) {
        this.sectionClickListener = listener;
    }

    @Override
    public void onBindViewHolder(SectionViewHolder holder, int position) {
        holder.bind(sections.get(position));
    }

    @Override
    public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return SectionViewHolder.create(parent, sectionClickListener);
    }

    /**
     * 根据进度判断小节的显示状态，当前需要练习的小节显示为STATUS_UNLOCKED，之前的小节显示为STATUS_FINISHED，其余的小节显示为STATUS_LOCKED
     * @param learnProgress 进度
     * @param currentSectionIndex 判断状态的小节index
     */
    private int computeSectionStatus(int learnProgress, int currentSectionIndex) {
        if (learnProgress == 0) {
            if (currentSectionIndex == 0) {
                return StatusSectionItem.STATUS_UNLOCKED;
            } else {
                return StatusSectionItem.STATUS_LOCKED;
            }
        }
        // Example with progress 2 and four sections: indices 0 and 1 are finished, 2 is unlocked
        // and 3 is locked. A negative progress matches neither test, so every section stays
        // locked.
        if (currentSectionIndex <= learnProgress - 1) {
            return StatusSectionItem.STATUS_FINISHED;
        } else if (currentSectionIndex == learnProgress) {
            return StatusSectionItem.STATUS_UNLOCKED;
        } else {
            return StatusSectionItem.STATUS_LOCKED;
        }
    }
}
