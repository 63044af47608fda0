/*
 * Shows the song history as a list of titles and artist names, paired with a playlist view, and
 * lets an editable bar delete entries. dataList and dataSource come from the base list fragment,
 * with getDataSource routed to the song source held by DataManager2. onViewCreated builds the
 * adapter, gives dataList to both the list and the playlist, and registers item and mode listeners
 * on the bar. The playlist is enabled only outside select mode with a non-empty list, and that
 * check reruns on each visibility change and each adapter change notification, just before the
 * empty view is refreshed.
 */
package com.zenverio.smartpiano.fragment.my.history;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.api.song.model.Song;
import com.zenverio.smartpiano.download.DownloadPaths;
import com.zenverio.smartpiano.fragment.my.MyListFragment;
import com.zenverio.smartpiano.history.data.DataManager2;
import com.zenverio.smartpiano.history.data.HistoryDataSource;
import com.zenverio.smartpiano.history.data.SongDataSource;
import com.zenverio.smartpiano.util.AppUtils;
import com.zenverio.smartpiano.util.FileUtils;
import com.zenverio.smartpiano.track.Zhuge;
import com.zenverio.smartpiano.widget.EditableBar;
import com.zenverio.smartpiano.widget.PlaylistView;

import java.util.HashMap;

public class HistorySongFragment extends MyListFragment<Song> {

    @InjectView(R.id.play_list)
    PlaylistView mPlayListView;
    @InjectView(R.id.list_view)
    ListView mListView;

    @InjectView(R.id.editable_bar)
    EditableBar mEditableBar;

    /**
     * When true, updatePlaylistVisibility disables the playlist however many songs dataList holds.
     */
    boolean selectMode;

    @Override
    protected HistoryDataSource getDataSource() {
        return getSongSource();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_histories_song, container, false);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SongAdapter adapter = new SongAdapter(getActivity());
        adapter.setDataList(dataList);
        mListView.setAdapter(adapter);

        mPlayListView.setSongs(dataList);

        mEditableBar.bindListView(mListView, new SongListener(this));
        mEditableBar.setModeChangeListener(new SongModeListener(this));
    }

    @Override
    public void onVisible(boolean visible, Bundle lazyOnVisibleArgs) {
        super.onVisible(visible, lazyOnVisibleArgs);
        updatePlaylistVisibility();
    }

    // The playlist is usable only outside select mode and when there are songs.
    final void updatePlaylistVisibility() {
        // E.g. selectMode false with three songs enables it; selectMode true, or an empty
        // dataList, disables it.
        mPlayListView.setEnabledState(!selectMode && !AppUtils.isEmpty(dataList));
    }

    class SongAdapter extends EditableBar.AbstractStatusAdapter<Song> {

        @Override
        public void removeItem(int position) {
            // The removed entry is kept for the deletes and ids below; a position outside the list
            // throws before any record or file is touched.
            Song item = mDataList.remove(position);
            dataSource.delete(item);
            // Files are located by DownloadPaths from the song itself.
            FileUtils.deleteFiles(DownloadPaths.getSongPath(item));

            HashMap<String, Object> eventMap = new HashMap<>();
            eventMap.put("page", "历史记录-曲谱");
            eventMap.put("staffID", item.id);
            eventMap.put("staffName", item.title);
            Zhuge.track("历史记录-删除曲谱", eventMap);
        }

        protected SongAdapter(Context context) {
            super(context);
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
            // Rechecked on each change so deleting the last song disables the playlist before the
            // empty view updates.
            updatePlaylistVisibility();
            updateEmptyView();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SongViewHolder viewHolder;
            // Inflated once per row and recycled; the holder in the tag saves repeated
            // findViewById lookups.
            if (convertView == null) {
                viewHolder = new SongViewHolder();
                convertView = mInflater.inflate(R.layout.list_item_title_name_deletable, parent, false);
                viewHolder.status = (ImageView) convertView.findViewById(R.id.status);
                viewHolder.title = (TextView) convertView.findViewById(R.id.title);
                viewHolder.name = (TextView) convertView.findViewById(R.id.name);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (SongViewHolder) convertView.getTag();
            }

            Song item = getItem(position);
            viewHolder.title.setText(item.title);
            // Each song needs a non-null artist, or this line throws.
            viewHolder.name.setText(item.artist.name);

            // Reapplied on each bind so a recycled row drops a status icon left from an earlier
            // mode.
            viewHolder.run();

            return convertView;
        }

        class SongViewHolder extends EditableBar.AbstractStatusAdapter.PendingAction {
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

    protected SongDataSource getSongSource() {
        return DataManager2.getInstance().getSongDataSource();
    }
}
