/*
 * Shows one music lab song. onCreate reads a Song parcel from the intent, fills the texts and
 * header image from it, builds a presenter from the rush service and the song id, and asks it to
 * load song info. When the presenter calls showSongInfo, the prepared LevelPagerAdapter is
 * attached to the pager, given the song's types and linked to the tab indicator, which is then
 * made visible. The activity is registered on the EventBus only between onStart and onStop.
 */
package com.zenverio.smartpiano.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.adapter.LevelPagerAdapter;
import com.zenverio.smartpiano.activity.common.BaseActivity3;
import com.zenverio.smartpiano.api.RestClient;
import com.zenverio.smartpiano.api.rush.model.Song;
import com.zenverio.smartpiano.api.rush.model.SongInfo;
import com.zenverio.smartpiano.event.EventBus;
import com.zenverio.smartpiano.presenter.MusicLabContract;
import com.zenverio.smartpiano.presenter.MusicLabPresenterImpl;
import com.zenverio.smartpiano.widget.pagerindicator.TabPageIndicator;

public class MusicLabDetailActivity extends BaseActivity3 implements MusicLabContract.MusicLabView {

    public static final String SONG_INFO_EXTRA = "song_info_extra";

    @InjectView(R.id.header)
    ImageView header;

    @InjectView(R.id.back)
    ImageView back;

    @InjectView(R.id.song_name)
    TextView songName;

    @InjectView(R.id.song_desc)
    TextView songDesc;

    @InjectView(R.id.learner_count)
    TextView learnerCount;

    @InjectView(R.id.level_tab)
    TabPageIndicator pageIndicator;

    @InjectView(R.id.view_pager)
    ViewPager pager;

    private MusicLabContract.MusicLabPresenter presenter;
    private LevelPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music_lab_detail);
        ButterKnife.inject(this);

        // The song extra must be present, because its fields are read below with no null check.
        Song song = getIntent().getParcelableExtra(SONG_INFO_EXTRA);
        bindSong(song);
        createPresenter(song.id);

        pageIndicator.setScrollAnimationEnable(true);
        // The adapter is created here but attached to the pager only in showSongInfo, once the
        // level types are known.
        pagerAdapter = new LevelPagerAdapter(getSupportFragmentManager(), song.id, song.songName);

        // This comes after createPresenter and after pagerAdapter is set, because the result path
        // through showSongInfo uses the adapter.
        presenter.loadSongInfo();
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.unregister(this);
    }

    private void createPresenter(int songId) {
        presenter = new MusicLabPresenterImpl(RestClient.getClient().getRushService(), this, songId);
    }

    private void bindSong(Song song) {
        songName.setText(song.songName);
        songDesc.setText(song.songDesc);
        // learner_count is a format string that is filled with the song's learner count.
        learnerCount.setText(getString(R.string.learner_count, song.learnerCount));

        loadHeaderImage(song.thumbnail);
    }

    /**
     * AT_LEAST downsampling keeps the decoded bitmap at least as large as the requested size. The
     * DATA disk cache stores the original downloaded bytes rather than transformed results.
     */
    private void loadHeaderImage(String url) {
        // Header decoding prefers ARGB_8888.
        com.bumptech.glide.request.RequestOptions headerBitmap = new com.bumptech.glide.request.RequestOptions().downsample(
                com.bumptech.glide.load.resource.bitmap.DownsampleStrategy.AT_LEAST).format(
                com.bumptech.glide.load.DecodeFormat.PREFER_ARGB_8888);

        com.bumptech.glide.Glide.with(this)
                .asBitmap()
                .load(url)
                .apply(com.bumptech.glide.request.RequestOptions.noAnimation())
                .apply(com.bumptech.glide.request.RequestOptions.diskCacheStrategyOf(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA))
                .apply(headerBitmap)
                .into(new HeaderImageTarget(this, 100, 50));
    }

    @OnClick(R.id.back)
    void back() {
        finish();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showSongInfo(SongInfo songInfo) {
        pager.setAdapter(pagerAdapter);
        pagerAdapter.setTypes(songInfo.getTypes());

        pageIndicator.setViewPager(pager);
        pageIndicator.setOnPageChangeListener(new PageChangeListener(this));
        // The indicator is made visible only after it has a pager with types, so it appears only
        // once it has tabs to show.
        if (pageIndicator.getVisibility() == View.GONE) {
            pageIndicator.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError() {

    }
}
