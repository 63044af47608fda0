/*
 * Shows one album's songs in a list under a header of cover image, description and song count,
 * taking the album from the launching intent. onCreate binds views, builds the header and adapter,
 * attaches the paging loader and sends the entry event. onPostCreate then calls refresh, and
 * reloadSongs empties the list before asking the loader to reload. The favorite, share, back and
 * song-click handlers each update state or open content, and each reports analytics keyed by the
 * album's id and name. onActivityResult passes results to the share and sign-in handlers and
 * refreshes after certain results.
 */
package com.zenverio.smartpiano.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.adapter.BaseListAdapter2;
import com.zenverio.smartpiano.activity.common.ActivityHelper;
import com.zenverio.smartpiano.api.RestCallback;
import com.zenverio.smartpiano.api.RestClient;
import com.zenverio.smartpiano.api.album.model.Album;
import com.zenverio.smartpiano.api.song.SongService;
import com.zenverio.smartpiano.api.song.model.Song;
import com.zenverio.smartpiano.api.song.model.SongListModel;
import com.zenverio.smartpiano.app.App;
import com.zenverio.smartpiano.event.EventBus;
import com.zenverio.smartpiano.event.EventType;
import com.zenverio.smartpiano.history.data.DataManager;
import com.zenverio.smartpiano.base.BaseActivity;
import com.zenverio.smartpiano.track.EventTracker;
import com.zenverio.smartpiano.track.Zhuge;
import com.zenverio.smartpiano.util.CollectionUtil;
import com.zenverio.smartpiano.util.BitmapUtil;
import com.zenverio.smartpiano.util.ImageLoader;
import com.zenverio.smartpiano.util.share.ShareHelper;
import com.zenverio.smartpiano.widget.CheckableImageView;
import com.zenverio.smartpiano.widget.ListLoadingHelper;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.sso.UMSsoHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AlbumActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @InjectView(R.id.list_view)
    ListView mListView;
    @InjectView(R.id.title)
    TextView mTitleView;
    @InjectView(R.id.favorite)
    CheckableImageView mFavoriteView;

    boolean    fromCollection;
    Album      album;
    /**
     * The album's song list, which reloadSongs empties before asking the loader to reload.
     */
    List<Song> songs = new ArrayList<>();
    BaseListAdapter2 adapter;

    /**
     * Created with the activity as a field initializer and cancelled in onDestroy.
     */
    RestCallback<SongListModel> songCallback = new AlbumSongCallback(this);

    ListLoadingHelper songListLoader;

    private TextView  countView;
    private ImageView headerImage;
    /**
     * True only between onCreate and the next onStart, so the entry event is not sent twice when
     * the activity first appears.
     */
    private boolean   entryTrackedOnCreate;

    @OnClick(R.id.back)
    void onBackClick() {
        HashMap<String, Object> args = new HashMap<>();
        args.put("page", "专辑详情页");
        args.put("albumID", album.id);
        args.put("albumName", album.name);
        Zhuge.track("专辑详情页-返回", args);
        finish();
    }

    @OnClick(R.id.share)
    public void actionShare() {
        // The share event reports category_id "-1" rather than the album's parent.
        ShareHelper.share(this, album);

        HashMap<String, String> args = new HashMap<>();
        args.put("category_id", "-1");
        args.put("album_id", album.id);
        EventTracker.onEvent("PRACTICE_SHARE_ALBUM", args);
    }

    public void onFavoriteClick(View v) {
        // toggleFavorite returns the new state: true when the album was just added, false when it
        // was removed, and the check mark follows it.
        boolean isFavorite = CollectionUtil.toggleFavorite(album);

        mFavoriteView.setChecked(isFavorite);
        // Only adding shows a toast and sends the like event; removing is reported only through
        // the analytics event below.
        if (isFavorite) {
            App.showToast(R.string.favorite_success);
            HashMap<String, String> args = new HashMap<>();
            args.put("category_id", "-1");
            args.put("album_id", album.id);
            EventTracker.onEvent("PRACTICE_LIKE_ALBUM", args);
        }

        HashMap<String, Object> args = new HashMap<>();
        args.put("page", "专辑详情页");
        args.put("albumID", album.id);
        args.put("albumName", album.name);
        args.put("staffNumber", album.count);
        Zhuge.track(isFavorite ? "专辑详情页-收藏" : "专辑详情页-取消收藏", args);

        // Posted on every toggle in either direction, so listeners on the bus hear about both adds
        // and removals.
        EventBus.post(EventType.ALBUM_FAVORITE_CHANGED);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.init(this);
        setContentView(R.layout.activity_album);
        ButterKnife.inject(this);

        album = getIntent().getParcelableExtra("album");
        fromCollection = getIntent().getBooleanExtra("isCollection", false);

        // no favorite button for collections and top-level albums
        if (fromCollection || album.id.equals(album.parent)) {
            mFavoriteView.setVisibility(View.GONE);
        }
        // The checked state is set even when the button was hidden above.
        mFavoriteView.setChecked(DataManager.getInstance().getAlbumFavorites().isFavorite(album.id));

        SongService songService = RestClient.getClient().getSongService();

        songListLoader = new ListLoadingHelper(this);
        songListLoader.attach(mListView, new AlbumLoaderListener(this, songService));

        View info = View.inflate(this, R.layout.header_album_info, null);
        headerImage = (ImageView) info.findViewById(R.id.image);
        TextView descView = (TextView) info.findViewById(R.id.desc);
        countView = (TextView) info.findViewById(R.id.count);

        // The header is added as non-selectable and counts toward list positions, so onItemClick
        // subtracts the header count to get an adapter index.
        mListView.addHeaderView(info, null, false);
        ImageLoader.load(album.url).placeholder(R.drawable.placeholder_album).into(headerImage);
        descView.setText(album.desc);
        mTitleView.setText(album.name);
        // The count text is formatted from the album's own count, not from the number of songs
        // loaded.
        countView.setText(getString(R.string.songs_count, album.count));

        adapter = new AlbumAdapter(this);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(this);

        HashMap<String, Object> args = new HashMap<>();
        args.put("page", "专辑详情页");
        args.put("albumID", album.id);
        args.put("albumName", album.name);
        args.put("difficulty", album.filterLevel);
        args.put("staffNumber", album.count);
        // onStart sends the same entry event after every later start, but skips the first one
        // that follows onCreate.
        Zhuge.track("专辑详情页-进入", args);
        entryTrackedOnCreate = true;

        EventTracker.trackItem(album.id, 24);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Worked case: after onCreate the flag is true, so this first start sends nothing and
        // clears the flag. When the user comes back from another screen the flag is false, and the
        // entry event is sent again.
        boolean firstStart = entryTrackedOnCreate;
        entryTrackedOnCreate = false;
        if (null != album && !firstStart) {
            HashMap<String, Object> args = new HashMap<>();
            args.put("page", "专辑详情页");
            args.put("albumID", album.id);
            args.put("albumName", album.name);
            args.put("difficulty", album.filterLevel);
            args.put("staffNumber", album.count);
            Zhuge.track("专辑详情页-进入", args);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // refresh runs here, after onCreate has set up the views, the adapter and the loader.
        refresh();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Positions include the header view. With the single header added in onCreate, tapping the
        // first song gives position 1 and index 0.
        int index = position - mListView.getHeaderViewsCount();

        adapter.onItemClick(this, index);

        // getItemAtPosition takes the raw position because the ListView's header-aware adapter
        // already accounts for the header.
        Song song = (Song) adapterView.getItemAtPosition(position);
        HashMap<String, String> args = new HashMap<>();
        args.put("category_id", album.parent);
        args.put("song_id", song.id);
        EventTracker.onEvent("PRACTICE_OPEN_SONG", args);

        HashMap<String, Object> args2 = new HashMap<>();
        args2.put("page", "专辑详情页");
        args2.put("albumID", album.id);
        args2.put("albumName", album.name);
        args2.put("staffID", song.id);
        args2.put("staffName", song.title);
        // staffPosition is the raw list position, so with the one header it is one more than the
        // song's index.
        args2.put("staffPosition", position);
        Zhuge.track("专辑详情页-选择曲目", args2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMSsoHandler ssoHandler;
        // Each result goes first to the share handler and then to the Umeng SSO handler for this
        // request code, if one exists.
        ShareHelper.activityResultHandler.onActivityResult(requestCode, resultCode, data);

        ssoHandler = UMServiceFactory.getUMSocialService("com.zenverio.smartpiano").getConfig()
                .getSsoHandler(requestCode);
        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }

        // && binds tighter than ||, so the list refreshes for request 0 with result 1, or for
        // result 100 from any request.
        if (requestCode == 0 && resultCode == 1 ||
            resultCode == 100) {
            refresh();
        }
    }

    @Override
    public void reloadSongs() {
        // Clearing and notifying first empties the visible list before the loader is asked to
        // reload.
        songs.clear();
        adapter.notifyDataSetChanged();
        songListLoader.reload();
    }

    /**
     * An adapter whose rows are bound by SongViewHolder; all other behavior comes from
     * BaseListAdapter2.
     */
    static class AlbumAdapter extends BaseListAdapter2 {

        public AlbumAdapter(Context context) {
            super(context);
        }

        @Override
        protected ItemViewHolder createViewHolder(View view) {
            // Each new row view gets a holder that is given this adapter and the row.
            return new SongViewHolder(this, view);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The song callback is cancelled when the activity is destroyed, and only the header image
        // is recycled.
        songCallback.cancel();
        BitmapUtil.recycle(headerImage);
    }
}
