/*
 * Plays a course's section videos as one playlist while a silent MIDI player follows the video's
 * position to light the keys. onViewCreated reads the song and the favourite flag from the
 * arguments, wires the video player and the section list, and asks the presenter for the favourite
 * status and the section downloads. The results arrive through the View2 callbacks. showTasks
 * builds both the section list and the playlist, and records in playIndexes which section each
 * playlist entry came from. onSectionSelected and onIndexChange translate between section and
 * playlist indexes through that list. Both players are paused in onPause and released in
 * onDestroyView.
 */
package com.zenverio.smartpiano.ui.video;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.model.FavorFlag;
import com.zenverio.smartpiano.model.media.DownloadTask;
import com.zenverio.smartpiano.model.media.Song;
import com.zenverio.smartpiano.mvp.download.DownloadContract;
import com.zenverio.smartpiano.mvp.download.DownloadPresenter;
import com.zenverio.smartpiano.player.PianoMidiPlayer;
import com.zenverio.smartpiano.player.PianoVideoPlayer;
import com.zenverio.smartpiano.player.PlaybackListener;
import com.zenverio.smartpiano.ui.DefaultLceFragment;
import com.zenverio.smartpiano.ui.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Video course player: fetches the sections' MIDI files, then plays the section videos as one
 * list. The section list follows the playing item, and a tap on a section jumps to it. Where the
 * playing section has a MIDI file, the piano's keys light along with it at the video's position.
 */
public class VideoPlayFragment extends DefaultLceFragment implements DownloadContract.View2,
        VideoSectionAdapter.SectionSelectedListener, PlaybackListener {

    /**
     * Must be set before onViewCreated, which calls attachView and the load methods on it straight
     * away.
     */
    DownloadPresenter presenter;

    private Song song;
    private boolean canFavorite;
    private boolean isFavorite;

    private PianoVideoPlayer player;
    private PianoMidiPlayer midiPlayer = new PianoMidiPlayer();
    /**
     * Set by showTasks; followSection reads it, so it may only run after showTasks has filled this
     * list.
     */
    private List<DownloadTask> tasks;
    private VideoSectionAdapter sectionAdapter = new VideoSectionAdapter();
    /** Section index of each playlist entry; sections without a video are not in the playlist. */
    private List<Integer> playIndexes = new ArrayList<>();

    private TextView favoriteView;

    public static VideoPlayFragment newInstance(Song song, boolean canFavorite) {
        Bundle args = new Bundle();
        args.putParcelable("song", song);
        args.putBoolean("canFavorite", canFavorite);
        VideoPlayFragment fragment = new VideoPlayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_video_play;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        song = getArguments().getParcelable("song");
        canFavorite = getArguments().getBoolean("canFavorite");

        ((TextView) view.findViewById(R.id.tv_toolbar_title)).setText(song.name);
        view.findViewById(R.id.iv_back).setOnClickListener(v -> getActivity().finish());
        favoriteView = view.findViewById(R.id.iv_favorite);
        favoriteView.setVisibility(canFavorite ? View.VISIBLE : View.GONE);
        favoriteView.setOnClickListener(v -> toggleFavorite());

        RecyclerView sectionsView = view.findViewById(R.id.rv_content);
        sectionsView.setLayoutManager(new LinearLayoutManager(getActivity()));
        sectionAdapter.setOnSectionSelectedListener(this);
        sectionsView.setAdapter(sectionAdapter);

        player = new PianoVideoPlayer(getActivity());
        player.getExoPlayer().setVideoSurfaceView((SurfaceView) view.findViewById(R.id.video_surface));
        player.setPlaybackListener(this);
        // the video carries the sound; the MIDI only lights the keys
        midiPlayer.setSoundsEnable(false);
        // Each progress tick moves the MIDI to the video's current position, so the lit keys
        // follow seeks and buffering rather than the MIDI's own clock.
        midiPlayer.setProgressRunnable(() -> midiPlayer.setProcess(player.getCurrentPosition()));

        presenter.attachView(this);
        if (canFavorite) {
            presenter.loadFavorStatus(song.songId);
        }
        // Without video sections no downloads start, and the playlist stays empty.
        if (song.video != null && song.video.hasSections()) {
            presenter.startDownloads(song.video.sections);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        player.pause();
        midiPlayer.pause();
    }

    @Override
    public void onDestroyView() {
        // Both players are released and the presenter detached before super.onDestroyView, so no
        // presenter callback can reach this view afterwards.
        player.release();
        midiPlayer.releasePlayer();
        presenter.detachView();
        super.onDestroyView();
    }

    /**
     * Only the request is sent here. isFavorite and the icon change when onFavorited or
     * onUnfavorited arrive, so a failed request leaves them as they were.
     */
    private void toggleFavorite() {
        if (isFavorite) {
            presenter.unfavoriteItem(song.songId);
        } else {
            presenter.favoriteItem(song.songId);
        }
    }

    private void setFavorite(boolean favorite) {
        isFavorite = favorite;
        favoriteView.setSelected(favorite);
    }

    @Override
    public void showFavorStatus(FavorFlag flag) {
        setFavorite(flag.isFavor);
    }

    @Override
    public void showTasks(List<DownloadTask> tasks) {
        this.tasks = tasks;
        List<VideoSectionItem> items = new ArrayList<>();
        List<String> playList = new ArrayList<>();
        playIndexes.clear();
        // Every task becomes a list row, but only available ones join the playlist. For tasks A
        // (available), B (not) and C (available), playIndexes becomes [0, 2] and the playlist
        // becomes [A's url, C's url].
        for (int i = 0; i < tasks.size(); i++) {
            DownloadTask task = tasks.get(i);
            items.add(new VideoSectionItem(task, false));
            if (task.isAvailable()) {
                playIndexes.add(i);
                playList.add(task.videoUrl);
            }
        }
        sectionAdapter.clear();
        sectionAdapter.addItems(items);
        if (!playList.isEmpty()) {
            // The first playable section is highlighted, which need not be section 0 if earlier
            // sections have no video.
            sectionAdapter.selectSection(playIndexes.get(0));
            player.initPlayList(playList);
            player.play();
            // The MIDI player is started before followSection(0) loads the first entry's MIDI, or
            // pauses it if that section has none.
            midiPlayer.play();
            followSection(0);
        }
    }

    /** The MIDI of the section at this playlist index, if it has one, follows the video from here. */
    private void followSection(int playIndex) {
        // Maps the playlist index back to its section. A section without a local MIDI file pauses
        // the MIDI player, so keys from the previous section stop lighting.
        String midiPath = tasks.get(playIndexes.get(playIndex)).localPath;
        if (midiPath != null) {
            midiPlayer.setupMidiPlayerWithMidiFile(midiPath);
            midiPlayer.start();
        } else {
            midiPlayer.pause();
        }
    }

    @Override
    public void onFavorited() {
        setFavorite(true);
        ToastUtils.showToast(R.string.favorite_success);
    }

    @Override
    public void onUnfavorited() {
        setFavorite(false);
    }

    @Override
    public void onSectionSelected(VideoSectionItem item, int index) {
        // Turns a section index into a playlist index. With playIndexes [0, 2], tapping section 2
        // plays entry 1, and tapping section 1 gives -1 and is ignored.
        int playIndex = playIndexes.indexOf(index);
        if (playIndex >= 0) {
            player.selectPlayItem(playIndex);
            player.play();
        }
    }

    @Override
    public void onIndexChange(int index) {
        // An index past the known entries is dropped, which keeps playIndexes.get from throwing.
        if (index < playIndexes.size()) {
            sectionAdapter.selectSection(playIndexes.get(index));
            followSection(index);
        }
    }

    @Override
    public void onBuffering() {
    }

    @Override
    public void onEnded() {
    }

    @Override
    public void onPaused() {
    }

    @Override
    public void onPlaying() {
    }
}
