/*
 * Builds a collections screen with three pages (songs with albums, courses, and karas), hands them
 * to the base collections fragment through getter overrides, and sends analytics events on entry
 * and on tab switches. Each page extends MyListFragment, whose loadData fills dataList from the
 * page's data source; the page then gives that list to an adapter bound to its list or grid. The
 * song and course pages listen on the event bus from onCreate to onDestroy and reload when a
 * collect event arrives. The song and kara adapters keep a collected flag per position, set to
 * true on load and flipped by each tap on a row's favorite button.
 */
package com.zenverio.smartpiano.fragment.my;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.otto.Subscribe;
import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.adapter.AlbumListAdapter;
import com.zenverio.smartpiano.adapter.BaseListAdapter;
import com.zenverio.smartpiano.adapter.SongListAdapter;
import com.zenverio.smartpiano.api.album.model.Album;
import com.zenverio.smartpiano.api.course.model.Course;
import com.zenverio.smartpiano.api.kara.model.Kara;
import com.zenverio.smartpiano.api.song.model.Song;
import com.zenverio.smartpiano.event.EventBus;
import com.zenverio.smartpiano.event.EventType;
import com.zenverio.smartpiano.history.data.DataManager;
import com.zenverio.smartpiano.history.data.HistoryDataSource;
import com.zenverio.smartpiano.history.data.KaraDataSource;
import com.zenverio.smartpiano.history.data.SongDataSource;
import com.zenverio.smartpiano.util.AppUtils;
import com.zenverio.smartpiano.util.CollectUtils;
import com.zenverio.smartpiano.util.CollectionUtil;
import com.zenverio.smartpiano.util.ImageLoader;
import com.zenverio.smartpiano.track.Zhuge;

import java.util.HashMap;
import java.util.List;

public class CollectionsFragment extends BaseCollectionsFragment {

    /**
     * Created once in the constructor and returned unchanged by the page getters, so the base
     * class gets the same instance on every call.
     */
    private CollectionsFragment.SongFragment songFragment;
    private CollectionsFragment.CourseFragment courseFragment;
    private CollectionsFragment.KaraFragment karaFragment;

    /**
     * Builds all three pages before any view exists and fires the entry analytics event with a
     * page property; because this is the constructor, the event fires each time an instance is
     * constructed.
     */
    public CollectionsFragment() {
        songFragment = new CollectionsFragment.SongFragment();
        courseFragment = new CollectionsFragment.CourseFragment();
        karaFragment = new CollectionsFragment.KaraFragment();

        HashMap<String, Object> properties = new HashMap<>();
        properties.put("page", "\u6211\u7684\u6536\u85cf");
        Zhuge.track("\u6211\u7684\u6536\u85cf-\u8fdb\u5165", properties);
    }

    /**
     * The base class handles the switch first; this override only adds tracking. The tab buttons
     * are inherited fields. The isChecked guard logs an event only when the matching button is
     * checked at that moment, and any other id logs nothing.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        super.onCheckedChanged(group, checkedId);
        // A fresh map per call, so properties from an earlier switch never leak into this event.
        HashMap<String, Object> properties = new HashMap<>();
        switch (checkedId) {
            case R.id.tab_song:
                if (mSongRadioBtn.isChecked()) {
                    properties.put("page", "\u6211\u7684\u6536\u85cf");
                    properties.put("switchType", "\u66f2\u8c31");
                    Zhuge.track("\u6211\u7684\u6536\u85cf-\u7c7b\u578b\u5207\u6362", properties);
                }
                break;
            case R.id.tab_lesson:
                if (mLessonRadioBtn.isChecked()) {
                    properties.put("page", "\u6211\u7684\u6536\u85cf");
                    properties.put("switchType", "\u89c6\u9891");
                    Zhuge.track("\u6211\u7684\u6536\u85cf-\u7c7b\u578b\u5207\u6362", properties);
                }
                break;
            case R.id.tab_kara:
                if (mKaraRadioBtn.isChecked()) {
                    properties.put("page", "\u6211\u7684\u6536\u85cf");
                    properties.put("switchType", "\u5361\u62c9");
                    Zhuge.track("\u6211\u7684\u6536\u85cf-\u7c7b\u578b\u5207\u6362", properties);
                }
                break;
        }
    }

    @Override
    protected MyListFragment getSongPage() {
        return songFragment;
    }

    @Override
    protected MyListFragment getCoursePage() {
        return courseFragment;
    }

    @Override
    protected MyListFragment getKaraPage() {
        return karaFragment;
    }

    /**
     * Shows collected songs in a list and collected albums in a grid, with a radio group choosing
     * between them. Songs arrive in dataList through the inherited loading, while albums are read
     * straight from the album source in loadData.
     */
    public static final class SongFragment extends MyListFragment<Song> implements RadioGroup.OnCheckedChangeListener {
        @InjectView(R.id.radio_group_collection)
        RadioGroup mRadioGroup;

        @InjectView(R.id.radio_song)
        RadioButton mSongRadioBtn;

        @InjectView(R.id.radio_album)
        RadioButton mAlbumRadioBtn;

        @InjectView(R.id.list_view)
        ListView mListView;

        @InjectView(R.id.grid_view)
        GridView mGridView;

        /**
         * Both adapters are created in onCreateView and dereferenced by loadData, so loadData has
         * to run after the view has been created.
         */
        private SongAdapter songAdapter;

        private AlbumListAdapter albumAdapter;

        /**
         * Replaced on each loadData with the album source's current list; a null or empty result
         * counts as zero albums.
         */
        private List<Album> albums;

        @Override
        protected HistoryDataSource getDataSource() {
            return getSongDataSource();
        }

        public SongFragment() {}

        protected SongDataSource getSongDataSource() {
            return DataManager.getInstance().getSongSource();
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            // Registration lasts until onDestroy, so the two collect handlers below receive events
            // across that whole span.
            super.onCreate(savedInstanceState);
            EventBus.register(this);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Layout inflation and injection must come first, because every line after it uses the
            // injected views.
            View view = inflater.inflate(R.layout.fragment_collection_staff, container, false);
            ButterKnife.inject(this, view);
            songAdapter = new SongAdapter(getActivity());
            albumAdapter = new AlbumListAdapter(getActivity());
            // Set before the setChecked below, so that the initial selection goes through
            // onCheckedChanged and makes the list visible.
            mRadioGroup.setOnCheckedChangeListener(this);
            mListView.setOnItemClickListener(new SongListItemClickListener(this));
            mGridView.setOnItemClickListener(new AlbumItemClickListener(this));
            // 默认选中曲谱
            mSongRadioBtn.setChecked(true);
            return view;
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            EventBus.unregister(this);
        }

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("page", "\u6211\u7684\u6536\u85cf");
            switch (checkedId) {
                case R.id.radio_song:
                    mListView.setVisibility(View.VISIBLE);
                    songAdapter.notifyDataSetChanged();
                    // The guard logs the switch only if the song button is actually checked now.
                    if (mSongRadioBtn.isChecked()) {
                        properties.put("switchType", "\u66f2\u8c31");
                        Zhuge.track("\u6211\u7684\u6536\u85cf-\u66f2\u8c31\u5207\u6362", properties);
                    }
                    break;
                case R.id.radio_album:
                    mListView.setVisibility(View.GONE);
                    albumAdapter.notifyDataSetChanged();
                    if (mAlbumRadioBtn.isChecked()) {
                        properties.put("switchType", "\u4e13\u8f91");
                        Zhuge.track("\u6211\u7684\u6536\u85cf-\u66f2\u8c31\u5207\u6362", properties);
                    }
                    break;
            }
        }

        @Subscribe
        public void onCollectNotify(EventType.AlbumCollectEvent albumCollectEvent) {
            loadData(true, null);
            // 跳转到专辑页面
            mAlbumRadioBtn.setChecked(true);
        }

        @Subscribe
        public void onCollectNotify(EventType.SongCollectEvent songCollectEvent) {
            loadData(true, null);
        }

        @Override
        public void loadData(boolean isRefresh, Bundle bundle) {
            super.loadData(isRefresh, bundle);
            albums = DataManager.getInstance().getAlbumSource().getAll();
            final int songCount = AppUtils.isEmpty(dataList) ? 0 : dataList.size();
            final int albumCount = AppUtils.isEmpty(albums) ? 0 : albums.size();
            setCount(songCount + albumCount);
            songAdapter.setDataList(dataList);
            mListView.setAdapter(songAdapter);
            albumAdapter.setDataList(albums);
            mGridView.setAdapter(albumAdapter);

            // re-check the song tab so its listener runs again
            mRadioGroup.clearCheck();
            // clearCheck fires the listener with -1, which matches no case, and this call then
            // fires it with radio_song. Without the clear, checking an already checked button
            // would not run the listener, and an album view would stay shown.
            mSongRadioBtn.setChecked(true);
        }

        /**
         * Renders each song row with a favorite button whose state comes from checkedStates. The
         * adapter itself handles taps on the button, toggling the song's collection through
         * CollectionUtil.
         */
        static class SongAdapter extends BaseListAdapter<Song> implements View.OnClickListener {

            /**
             * Keyed by row position, not by song, and rebuilt only when setDataList receives a
             * non-empty list.
             */
            private SparseBooleanArray checkedStates;

            protected SongAdapter(Context context) {
                super(context);
            }

            @Override
            public void setDataList(List<Song> dataList) {
                super.setDataList(dataList);
                if (!AppUtils.isEmpty(dataList)) {
                    checkedStates = new SparseBooleanArray();
                    for (int i = 0; i < dataList.size(); ++i) {
                        checkedStates.put(i, true);
                    }
                }
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                SongViewHolder holder;
                if (convertView == null) {
                    holder = new SongViewHolder();
                    convertView = mInflater.inflate(R.layout.list_item_collection_song, parent, false);
                    holder.title = (TextView) convertView.findViewById(R.id.title);
                    holder.artist = (TextView) convertView.findViewById(R.id.artist);
                    holder.favoriteButton = (ImageView) convertView.findViewById(R.id.favorite);
                    convertView.setTag(holder);
                } else {
                    holder = (SongViewHolder) convertView.getTag();
                }
                Song song = getItem(position);
                holder.title.setText(song.title);
                holder.artist.setText(song.artist.name);
                // Because one listener serves every button, the position tag is how onClick finds
                // the row; rebinding a recycled view overwrites the tag with the new position.
                holder.favoriteButton.setTag(position);
                holder.favoriteButton.setOnClickListener(this);
                CollectUtils.setCollectState(holder.favoriteButton, checkedStates.get(position));
                return convertView;
            }

            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.favorite:
                        // Unboxes the Integer position that getView stored on this button.
                        final int position = (int) view.getTag();
                        boolean isCollect = CollectionUtil.toggleSongCollect(getItem(position));
                        CollectUtils.updateCollectState(mContext, (ImageView) view, isCollect);
                        checkedStates.put(position, isCollect);

                        HashMap<String, Object> properties = new HashMap<>();
                        properties.put("page", "\u6211\u7684\u6536\u85cf");
                        properties.put("type", isCollect ?
                                "\u91cd\u65b0\u6536\u85cf" : "\u53d6\u6d88\u6536\u85cf");
                        Zhuge.track("\u6211\u7684\u6536\u85cf-\u5355\u66f2\u6536\u85cf\u66f4\u6539", properties);
                        break;
                }
            }

            /**
             * Caches the row's child views so that getView does not call findViewById on recycled
             * rows.
             */
            class SongViewHolder {
                TextView title;

                TextView artist;

                ImageView favoriteButton;
            }
        }
    }

    /**
     * Shows collected courses in a grid through a SongListAdapter and reloads whenever a
     * collection event arrives on the bus.
     */
    public static final class CourseFragment extends MyListFragment<Course> {
        @InjectView(R.id.grid_view)
        GridView mGridView;

        /**
         * Created once in onCreateView and reused across reloads, so each load only swaps its data
         * list.
         */
        private SongListAdapter adapter;

        @Override
        protected HistoryDataSource<Course> getDataSource() {
            return DataManager.getInstance().getCourseSource();
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            EventBus.register(this);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_collection_lesson, container, false);
            ButterKnife.inject(this, view);
            adapter = new SongListAdapter(getActivity());
            mGridView.setOnItemClickListener(new CourseItemClickListener(this));
            return view;
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            EventBus.unregister(this);
        }

        @Subscribe
        public void onCollectionNotify(EventType.CollectionEvent collectionEvent) {
            loadData(true, null);
        }

        @Override
        public void loadData(boolean isRefresh, Bundle bundle) {
            super.loadData(isRefresh, bundle);
            adapter.setDataList(dataList);
            mGridView.setAdapter(adapter);
        }
    }

    /**
     * Shows collected karas in a grid. This page does not register on the event bus, so it reloads
     * only when its loadData is called.
     */
    public static final class KaraFragment extends MyListFragment<Kara> {

        @InjectView(R.id.grid_view)
        GridView mGridView;

        private KaraAdapter adapter;

        @Override
        protected HistoryDataSource getDataSource() {
            return getKaraDataSource();
        }

        protected KaraDataSource getKaraDataSource() {
            return DataManager.getInstance().getKaraSource();
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_collection_kara, container, false);
            ButterKnife.inject(this, view);
            mGridView.setOnItemClickListener(new KaraItemClickListener(this));
            return view;
        }

        @Override
        public void loadData(boolean isRefresh, Bundle bundle) {
            super.loadData(isRefresh, bundle);
            // A new adapter on each load, so flags toggled in the previous adapter are dropped and
            // every row shows as collected again.
            adapter = new KaraAdapter(getActivity());
            adapter.setDataList(dataList);
            mGridView.setAdapter(adapter);
        }

        /**
         * Works like SongAdapter: one collected flag per position, all true after setDataList,
         * with the favorite button on each cell handled by the adapter itself.
         */
        public static class KaraAdapter extends BaseListAdapter<Kara> implements View.OnClickListener {

            SparseBooleanArray checkedStates;

            protected KaraAdapter(Context context) {
                super(context);
            }

            @Override
            public void setDataList(List<Kara> dataList) {
                super.setDataList(dataList);
                if (!AppUtils.isEmpty(dataList)) {
                    checkedStates = new SparseBooleanArray();
                    for (int i = 0; i < dataList.size(); ++i) {
                        checkedStates.put(i, true);
                    }
                }
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                KaraViewHolder holder;
                if (convertView == null) {
                    convertView = mInflater.inflate(R.layout.grid_item_kara, parent, false);
                    holder = new KaraViewHolder();
                    holder.cover = (ImageView) convertView.findViewById(R.id.image);
                    holder.title = (TextView) convertView.findViewById(R.id.title);
                    holder.favoriteButton = (ImageView) convertView.findViewById(R.id.kara_favorite);
                    convertView.setTag(holder);
                } else {
                    holder = (KaraViewHolder) convertView.getTag();
                }
                Kara kara = getItem(position);
                // Loads the cover image from the kara's picUrl into the cell's image view.
                ImageLoader.load(kara.picUrl).into(holder.cover);
                holder.title.setText(kara.name);
                // The tag carries the cell position to onClick, since one listener serves every
                // cell's button.
                holder.favoriteButton.setTag(position);
                holder.favoriteButton.setOnClickListener(this);
                CollectUtils.setCollectState(holder.favoriteButton, checkedStates.get(position));
                return convertView;
            }

            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.kara_favorite:
                        final int position = (int) view.getTag();
                        boolean isCollect = CollectionUtil.toggleKaraCollect(getItem(position));
                        CollectUtils.updateCollectState(mContext, (ImageView) view, isCollect);
                        checkedStates.put(position, isCollect);

                        HashMap<String, Object> properties = new HashMap<>();
                        properties.put("page", "\u6211\u7684\u6536\u85cf");
                        properties.put("type", isCollect ?
                                "\u91cd\u65b0\u6536\u85cf" : "\u53d6\u6d88\u6536\u85cf");
                        Zhuge.track("\u6211\u7684\u6536\u85cf-\u5361\u62c9\u6536\u85cf\u66f4\u6539", properties);
                        break;
                }
            }

            /**
             * Caches the cell's child views so that recycled cells skip findViewById.
             */
            class KaraViewHolder {
                ImageView cover;
                TextView title;
                ImageView favoriteButton;
            }
        }
    }
}
