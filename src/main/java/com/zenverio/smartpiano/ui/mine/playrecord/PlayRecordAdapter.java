/*
 * Groups play records into three fixed sections by when they were played and feeds them to the
 * sticky-header SectioningAdapter. setRecords empties every section, routes each record by its
 * playTime, then notifies the adapter. The header and item callbacks then read from the same
 * section list by index. A section's type selects its header view, each record's own type selects
 * its item view, and a long press on an item is forwarded to the RecordClickListener with that
 * item's record.
 */
package com.zenverio.smartpiano.ui.mine.playrecord;

import android.view.ViewGroup;

import com.zenverio.smartpiano.db.playrecord.PlayRecord;
import com.zenverio.smartpiano.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import org.zakariya.stickyheaders.SectioningAdapter;

public class PlayRecordAdapter extends SectioningAdapter {

    /**
     * Holds exactly the three sections built in the constructor, at indexes 0, 1 and 2; nothing
     * adds or removes sections later, so setRecords and the callbacks can index by those
     * positions.
     */
    private List<Section> sections = new ArrayList<>(3);

    /**
     * A bucket of records for one time range. Its type goes to the header view holder both as the
     * header view type and as the value that picks the label.
     */
    public static class Section {

        public int type;

        public Section(int type) {
            this.type = type;
        }

        /**
         * Kept in the order setRecords added the records, which is their order in the incoming
         * list.
         */
        private List<PlayRecord> records = new ArrayList<>();

        public void add(PlayRecord record) {
            records.add(record);
        }

        public void clear() {
            records.clear();
        }
    }

    /**
     * Must be set before items are bound, since every long press on a bound item calls it.
     */
    private RecordClickListener listener;

    public void setListener(RecordClickListener listener) {
        this.listener = listener;
    }

    // Sections in order: today, within the last seven days, earlier
    public PlayRecordAdapter() {
        Section toDaySection = new Section(0);
        Section weekSection = new Section(1);
        Section earlierSection = new Section(2);

        sections.add(toDaySection);
        sections.add(weekSection);
        sections.add(earlierSection);
    }

    /**
     * Records are checked for today first, then for the last week, so a record played today lands
     * only in section 0 even though it also falls within the week; anything else goes to section
     * 2. An empty list leaves all three sections empty, and their headers still show because every
     * section has a header.
     */
    public void setRecords(List<PlayRecord> records) {
        clearSections();
        for (int i = 0; i < records.size(); i++) {
            PlayRecord record = records.get(i);
            if (TimeUtils.isToday(record.playTime)) {
                sections.get(0).add(record);
            } else if (TimeUtils.isWithinLastWeek(record.playTime)) {
                sections.get(1).add(record);
            } else {
                sections.get(2).add(record);
            }
        }
        // A single full refresh runs after all sections are rebuilt, because the clear step
        // changed every section at once.
        notifyAllSectionsDataSetChanged();
    }

    @Override
    public int getSectionHeaderUserType(int sectionIndex) {
        return sections.get(sectionIndex).type;
    }

    @Override
    public int getSectionItemUserType(int sectionIndex, int itemIndex) {
        // The item view type is the record's own type field, which PlayRecordViewHolder.create
        // then receives as its mode.
        return (sections.get(sectionIndex).records.get(itemIndex).type);
    }

    @Override
    public int getNumberOfSections() {
        return sections.size();
    }

    @Override
    public int getNumberOfItemsInSection(int section) {
        return sections.get(section).records.size();
    }

    @Override
    public boolean doesSectionHaveHeader(int section) {
        return true;
    }

    @Override
    public boolean doesSectionHaveFooter(int section) {
        return false;
    }

    @Override
    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int type) {
        return PlayRecordViewHolder.create(parent, type);
    }

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int type) {
        return PlayRecordHeaderViewHolder.create(parent, type);
    }

    @Override
    public void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int localPosition, int totalPosition) {
        // The lambda captures this section and localPosition at bind time. It ignores the position
        // the holder passes in, so the listener gets the record that was bound to the row.
        Section section = sections.get(sectionIndex);
        PlayRecordViewHolder playRecordViewHolder = (PlayRecordViewHolder) viewHolder;
        playRecordViewHolder.bind(section.records.get(localPosition));
        playRecordViewHolder.setLongClickListener(pos -> {
            listener.onRecordClick(section.records.get(localPosition));
        });
    }

    @Override
    public void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int sectionIndex, int totalPosition) {
        // The header holder's indicator was already chosen from the same type when the holder was
        // created; bind only sets the label.
        Section section = sections.get(sectionIndex);
        PlayRecordHeaderViewHolder playRecordHeaderViewHolder = (PlayRecordHeaderViewHolder) viewHolder;
        playRecordHeaderViewHolder.bind(section);
    }

    /**
     * Empties the record lists but keeps the Section objects, so the three types and their order
     * stay the same across refreshes.
     */
    private void clearSections() {
        for (int i = 0; i < sections.size(); i++) {
            Section section = sections.get(i);
            section.clear();
        }
    }

    /**
     * Called from an item's long press, not a plain tap; PlayRecordFragment answers it by offering
     * deletion.
     */
    public interface RecordClickListener {
        void onRecordClick(PlayRecord record);
    }
}
