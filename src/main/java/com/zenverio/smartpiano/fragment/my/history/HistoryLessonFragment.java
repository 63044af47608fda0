/*
 * Shows the lesson play history as a list of titles with their play dates, and lets an editable
 * bar delete entries. dataList and dataSource come from the base list fragment, with getDataSource
 * routed to the lesson source held by DataManager2. Each onVisible call wraps dataList in a new
 * LessonAdapter and binds the list to the editable bar with a LessonListener. Deleting a row drops
 * it from the adapter's list, deletes its record, its file and its MIDI file, and logs an
 * analytics event; change notifications refresh the empty view.
 */
package com.zenverio.smartpiano.fragment.my.history;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.api.course.model.Lesson;
import com.zenverio.smartpiano.fragment.my.MyListFragment;
import com.zenverio.smartpiano.history.data.DataManager2;
import com.zenverio.smartpiano.history.data.HistoryDataSource;
import com.zenverio.smartpiano.history.data.LessonDataSource;
import com.zenverio.smartpiano.util.FileUtils;
import com.zenverio.smartpiano.track.Zhuge;
import com.zenverio.smartpiano.widget.EditableBar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class HistoryLessonFragment extends MyListFragment<Lesson> {

    @InjectView(R.id.list_view)
    ListView mListView;
    @InjectView(R.id.editable_bar)
    EditableBar mEditableBar;

    /**
     * getInstance yields a date-and-time formatter, but the constructor's applyPattern replaces
     * its pattern, so rows show only yyyy.MM.dd.
     */
    private SimpleDateFormat dateFormat = (SimpleDateFormat) SimpleDateFormat.getInstance();

    public HistoryLessonFragment() {
        super();
        dateFormat.applyPattern("yyyy.MM.dd");
    }

    @Override
    protected HistoryDataSource getDataSource() {
        return getLessonSource();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_histories_lesson, container, false);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onVisible(boolean visible, Bundle lazyOnVisibleArgs) {
        // On every call, after the base handler, the adapter is rebuilt around dataList and the
        // bar rebound.
        super.onVisible(visible, lazyOnVisibleArgs);
        LessonAdapter lessonAdapter = new LessonAdapter(getActivity());
        lessonAdapter.setDataList(dataList);
        mListView.setAdapter(lessonAdapter);

        mEditableBar.bindListView(mListView, new LessonListener(this));
        Log.d("AbstractDelegate","lesson fragment--");
    }

    class LessonAdapter extends EditableBar.AbstractStatusAdapter<Lesson> {
        protected LessonAdapter(Context ctx) {
            super(ctx);
        }

        @Override
        public void removeItem(int position) {
            // The removed entry is kept for the deletes and ids below; a position outside the list
            // throws before any record or file is touched.
            Lesson item = mDataList.remove(position);
            dataSource.delete(item);
            // Both stored paths are passed in one call.
            FileUtils.deleteFiles(item.path, item.midiPath);

            HashMap<String, Object> eventMap = new HashMap<>();
            eventMap.put("page", "历史记录-视频");
            eventMap.put("staffID", item.id);
            eventMap.put("staffName", item.title);
            Zhuge.track("历史记录-删除视频", eventMap);
        }

        @Override
        public android.view.View getView(int position, android.view.View convertView, android.view.ViewGroup parent) {
            LessonViewHolder viewHolder;

            // Inflated once per row and recycled; the holder in the tag saves repeated
            // findViewById lookups.
            if (convertView == null) {
                viewHolder = new LessonViewHolder();

                convertView = mInflater.inflate(R.layout.list_item_title_name_deletable, parent, false);

                viewHolder.status = (ImageView) convertView.findViewById(R.id.status);
                viewHolder.title = (TextView) convertView.findViewById(R.id.title);
                viewHolder.name = (TextView) convertView.findViewById(R.id.name);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (LessonViewHolder) convertView.getTag();
            }

            Lesson item = getItem(position);
            viewHolder.title.setText(item.title);
            // The name view holds the play date, not a name; playTime is read as milliseconds
            // since the epoch.
            viewHolder.name.setText(dateFormat.format(new Date(item.playTime)));

            // Reapplied on each bind so a recycled row drops a status icon left from an earlier
            // mode.
            viewHolder.run();

            return convertView;
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
            // Keeps the empty view in step with the list after deletions.
            updateEmptyView();
        }

        class LessonViewHolder extends EditableBar.AbstractStatusAdapter.PendingAction {
            ImageView status;
            TextView title;
            TextView name;

            // The status icon is only shown while the bar is in edit mode.
            @Override
            public void run() {
                if (isEditing()) {
                    status.setVisibility(View.VISIBLE);
                } else {
                    status.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    protected LessonDataSource getLessonSource() {
        return DataManager2.getInstance().getLessonDataSource();
    }
}
