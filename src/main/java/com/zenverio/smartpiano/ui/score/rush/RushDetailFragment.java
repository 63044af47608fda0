/*
 * Shows one rush lesson and drives its learning flow. When the view is built, the fragment asks
 * RushPresenter for the lesson. The presenter answers through PlayContract.PlayView with
 * showLesson, then download progress, then showPlayable, which launches RushPlayerActivity. The
 * finished-section count stored in RushPreferences under the rush id is the shared state: it feeds
 * the percent ring, the section list and the start button, and it is raised from the player's JSON
 * result when the player returns. Trial audio comes from the AudioServiceFragment base class,
 * whose play-state callbacks switch the listen button's label and icon.
 */
package com.zenverio.smartpiano.ui.score.rush;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.analytics.Analytics;
import com.zenverio.smartpiano.imageloader.ImageLoader;
import com.zenverio.smartpiano.util.DeviceUtil;
import com.zenverio.smartpiano.model.detail.SongDetail;
import com.zenverio.smartpiano.mvp.exercise.PlayContract;
import com.zenverio.smartpiano.mvp.exercise.RushPresenter;
import com.zenverio.smartpiano.ui.AudioServiceFragment;
import com.zenverio.smartpiano.ui.main.MainActivity;
import com.zenverio.smartpiano.ui.score.LevelNames;
import com.zenverio.smartpiano.ui.widget.CircularPercentView;
import com.zenverio.smartpiano.ui.widget.SquareImageView;

import java.util.HashMap;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * 速成详情页
 */
public class RushDetailFragment extends AudioServiceFragment
        implements PlayContract.PlayView, SectionViewHolder.Listener {

    /**
     * Filled in from the layout by RushDetailFragment_ViewBinding and set back to null when it
     * unbinds.
     */
    @BindView(R.id.tv_rush_title) TextView titleTextView;
    @BindView(R.id.tv_rush_desc) TextView descTextView;
    @BindView(R.id.tv_listen) TextView audioControlView;
    @BindView(R.id.cpv_view) CircularPercentView percentView;
    @BindView(R.id.tv_start_learn) TextView startButton;
    @BindView(R.id.rfrv_section) RecyclerView recyclerView;
    @BindView(R.id.iv_collection_cover) SquareImageView coverImg;
    @BindView(R.id.iv_rush_bg) ImageView blurView;
    @BindView(R.id.tv_level) TextView levelView;

    /**
     * Must be injected by the time super.onAttach returns, because onAttach calls attachView on it
     * right afterwards.
     */
    @Inject RushPresenter presenter;
    @Inject SectionAdapter sectionAdapter;

    private static final String ARGS_RUSH_ID = "args_rush_id";

    /**
     * Read from the arguments in onCreate. It is the RushPreferences key for progress and is
     * passed to both the presenter and the player.
     */
    private int rushId;

    /**
     * Null until showLesson runs; the click handlers check for that, while the refresh helpers
     * assume it is set.
     */
    private SongDetail score;
    private StartButtonController startButtonController;
    private String coverUrl;

    /**
     * The id travels in the arguments Bundle, so it is still there when the system re-creates the
     * fragment and onCreate reads it again.
     */
    public static RushDetailFragment newInstance(int rushId) {
        Bundle args = new Bundle();
        RushDetailFragment fragment = new RushDetailFragment();
        args.putInt(ARGS_RUSH_ID, rushId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Paired with detachView in onDetach, so the presenter holds this view only between attach
        // and detach.
        presenter.attachView(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        presenter.detachView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rushId = getArguments().getInt(ARGS_RUSH_ID);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates getLayoutRes, and the bound fields are used right below, so they
        // must already be bound when it returns.
        View layoutView = super.onCreateView(inflater, container, savedInstanceState);

        Toolbar toolbar = (Toolbar) layoutView.findViewById(R.id.toolbar);
        // On tablets the root view takes focus so it receives key events and handles Back itself:
        // it pops the back stack inside MainActivity and finishes any other host. Phones hide the
        // toolbar instead.
        if (DeviceUtil.isTablet()) {
            layoutView.setFocusableInTouchMode(true);
            layoutView.requestFocus();
            layoutView.setOnKeyListener((v, keyCode, event) -> {
                // Only the key-up of Back is acted on; the key-down and every other key return
                // false and pass through.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    if (getActivity() instanceof MainActivity) {
                        getFragmentManager().popBackStack();
                    } else {
                        getActivity().finish();
                    }
                    // Returning true consumes the event, so Back gets no further default handling.
                    return true;
                }
                return false;
            });
        } else {
            toolbar.setVisibility(View.GONE);
        }

        // The adapter reports taps on unlocked rows back through onSectionClick.
        sectionAdapter.setListener(this);
        recyclerView.setAdapter(sectionAdapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));


        // The lesson arrives later through showLesson, which fills the views prepared above.
        presenter.loadLesson(rushId, false);

        return layoutView;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_rush_detail;
    }

    @Override
    public void showLesson(SongDetail song) {
        // Kept for the click handlers and helpers, which read its name, level, sections, songId
        // and mp3 path.
        score = song;
        titleTextView.setText(song.name);
        descTextView.setText(song.description);
        coverUrl = song.coverImageUrl;
        // The cover and the blurred background are loaded from the same URL, and nothing is loaded
        // for an empty URL.
        if (!coverUrl.isEmpty()) {
            ImageLoader.loadIntoTwoViews(getActivity(), coverUrl, coverImg, blurView);
        }

        // The badge shows the level through its background drawable's level value; a level that
        // LevelNames rejects hides the badge.
        if (LevelNames.isValidLevel(song.level)) {
            levelView.getBackground().setLevel(song.level);
            levelView.setVisibility(View.VISIBLE);
        } else {
            levelView.setVisibility(View.GONE);
        }

        // Both refreshes read the saved progress and the section list, so score must be assigned
        // first, as it is above.
        refreshProgressView();
        refreshSections();
        // The controller exists only after showLesson. showProgress and onDownloadCancelled call into it
        // without a null check.
        startButtonController = new StartButtonController(startButton, RushPreferences.getProgress(rushId),
                song.sectionList.size());
        startButtonController.refresh();
    }

    @Override
    public void showProgress(int percent) {
        startButtonController.showDownloadProgress(percent);
    }

    @Override
    public void onDownloadCancelled() {
        startButtonController.refresh();
    }

    @Override
    public void showPlayable(int section, String strategy, String path) {
        // startForResult uses request code 0, which is the code onActivityResult matches.
        RushPlayerActivity.startForResult(this, buildPlayConfig(section, strategy, path), rushId);
    }

    @OnClick
    void backClicked() {
        // Wired to iv_back by the view binding.
        getFragmentManager().popBackStack();
    }

    @OnClick
    void listen() {
        // Ignored until the lesson has loaded; playback and the showPlaying, showPaused and
        // showStopped callbacks come from the base class.
        if (score != null) {
            playAudio(score.mp3Path);
            trackEvent("RUSH详情页-点击试听", score);
        }
    }

    @OnClick
    void startBtnClicked() {
        if (score != null) {
            // Reports the progress percent, then asks for the next section: with 3 of 8 finished
            // it selects 4, and with all 8 finished it selects 8 again.
            trackEventWithProgress("RUSH详情页-点击开始学习", score, String.valueOf(progressPercent()));
            presenter.selectPosition(nextSectionIndex());
        }
    }

    @Override
    protected void showPlaying() {
        if (audioControlView != null) {
            audioControlView.setText(R.string.rush_stop);
            audioControlView.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(getActivity(), R.drawable.ic_rush_pause),
                    null, null, null);
        }
    }

    @Override
    protected void showPaused() {
        if (audioControlView != null) {
            audioControlView.setText(R.string.rush_listen);
            audioControlView.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(getActivity(), R.drawable.ic_rush_listen),
                    null, null, null);
        }
    }

    @Override
    protected void showStopped() {
        if (audioControlView != null) {
            audioControlView.setText(R.string.rush_listen);
            audioControlView.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(getActivity(), R.drawable.ic_rush_listen),
                    null, null, null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 from RushPlayerActivity.startForResult is handled, and only when the
        // player returned data; the result code is not checked.
        if (requestCode == 0 && data != null) {
            String json = data.getStringExtra("RushPlayerActivity.result");
            // Parses the player's progress JSON; Gson returns null for a null string, and the
            // check below covers that case.
            PlayResult result = new Gson().fromJson(json, PlayResult.class);

            // Marked learned whenever data comes back, even if progress does not change, so at 0
            // finished sections the button reads continue instead of start.
            RushPreferences.markLearned(rushId);

            // Progress can only rise or stay the same: with 3 saved, a result of 5 saves 5, a
            // result of 2 keeps 3, and a result of 3 re-saves 3.
            if (result != null && result.maxFinishedSection >= RushPreferences.getProgress(rushId)) {
                RushPreferences.saveProgress(rushId, result.maxFinishedSection);
                // Both checks cover a result that arrives before showLesson has run in this
                // fragment instance.
                if (score != null) {
                    refreshSections();
                    refreshProgressView();
                }
                if (startButtonController != null) {
                    startButtonController.setSectionAndRefresh(RushPreferences.getProgress(rushId));
                }
            }
        }
    }

    /**
     * Builds the JSON passed to the player as its play extra; RushPlayerActivity reads the name
     * and level fields from it. A failing put is ignored, and whatever was built up to that point
     * is returned.
     */
    private String buildPlayConfig(int section, String strategy, String path) {
        JSONObject play = new JSONObject();
        try {
            play.put("id", score.songId);
            play.put("name", score.name);
            play.put("path", path);
            play.put("section", section);
            // The saved finished count, read here under the lesson's songId.
            play.put("maxFinishedSection", RushPreferences.getProgress(score.songId));
            play.put("strategy", strategy);
            play.put("level", score.level);
        } catch (Exception ignored) {
        }

        return play.toString();
    }

    /**
     * Returns the section after the last finished one, capped at the section count: with 8
     * sections, 0 gives 1, 7 gives 8 and 8 gives 8. Sections count from 1, matching
     * SectionViewHolder, which adds 1 to the adapter position.
     */
    private int nextSectionIndex() {
        int curSectionIndex = RushPreferences.getProgress(score.songId);
        return curSectionIndex == score.sectionList.size() ? curSectionIndex : curSectionIndex + 1;
    }

    private void refreshSections() {
        // Gives the adapter the section list together with the saved finished count.
        sectionAdapter.setData(score.sectionList, RushPreferences.getProgress(rushId));
    }

    private void refreshProgressView() {
        percentView.setProgress(progressPercent());
    }

    /**
     * The arithmetic is done in integers before the float conversion, so 3 of 8 finished gives 300
     * / 8 = 37, returned as 37.0.
     */
    private float progressPercent() {
        return 100 * RushPreferences.getProgress(rushId) / score.sectionList.size();
    }

    @Override
    public void onSectionClick(int position) {
        // position is already 1-based because SectionViewHolder adds 1 before calling here.
        presenter.selectPosition(position);
    }

    /**
     * Shape of the JSON the player returns on quit. Only maxFinishedSection is read here, and
     * fields missing from the JSON stay 0.
     */
    static class PlayResult {
        @SerializedName("maxFinishedSection")
        public int maxFinishedSection;

        @SerializedName("id")
        public int rushId;

        @Override
        public String toString() {
            return "PlayResult{" +
                    "maxFinishedSection=" + maxFinishedSection +
                    ", id=" + rushId +
                    '}';
        }
    }

    /**
     * Chooses the start button's label from the finished count and the section total, and shows
     * download percentages on the button while a section downloads.
     */
    class StartButtonController {
        private TextView button;
        private int currentSection;
        private int totalSections;

        public StartButtonController(TextView button, int currentSection, int totalSections) {
            this.button = button;
            this.currentSection = currentSection;
            this.totalSections = totalSections;
        }

        public void setSectionAndRefresh(int currentSection) {
            this.currentSection = currentSection;
            refresh();
        }

        /**
         * Re-enables the button, then picks a label. 0 finished shows start, or continue once the
         * rush is marked learned. 1 to total-1 shows continue, and exactly total shows play. A
         * count above the total leaves the previous label.
         */
        public void refresh() {
            button.setEnabled(true);
            if (currentSection == 0) {
                if (RushPreferences.isLearned(rushId)) {
                    showContinueLearn();
                } else {
                    showStartLearn();
                }
            } else if (currentSection > 0 && currentSection < totalSections) {
                showContinueLearn();
            } else if (currentSection == totalSections) {
                showPlay();
            }
        }

        public void showDownloadProgress(int percent) {
            // The percent fills the rush_downloading format string, for example 42.
            button.setText(getString(R.string.rush_downloading, percent));
            // Disabled at 100% until refresh re-enables it.
            if (percent == 100) {
                button.setEnabled(false);
            }
        }

        private void showStartLearn() {
            button.setText(R.string.rush_start_learn);
        }

        private void showContinueLearn() {
            button.setText(R.string.rush_continue_learn);
        }

        private void showPlay() {
            button.setText(R.string.rush_play);
        }
    }

    /**
     * Both tracking helpers send the song name and level as properties; the progress variant also
     * adds the percent string.
     */
    private static void trackEvent(String event, SongDetail song) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("单曲名称", song.name);
        properties.put("单曲难度", song.level);
        Analytics.trackEventWithProperties(event, properties);
    }

    private static void trackEventWithProgress(String event, SongDetail song, String progress) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("单曲名称", song.name);
        properties.put("单曲难度", song.level);
        properties.put("进度", progress);
        Analytics.trackEventWithProperties(event, properties);
    }
}
