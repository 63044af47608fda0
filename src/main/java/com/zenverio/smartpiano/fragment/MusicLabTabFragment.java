/*
 * Shows one song's learning progress for one level (rushType), lets the user preview its audio,
 * choose a section and launch RushActivity to practise it. onCreate reads the newInstance
 * arguments and builds a presenter, which onCreateView starts after the views are bound. The
 * presenter answers through the RushView callbacks: onSongLoaded stores the SongResource, draws
 * the percentage and section list and creates the button controller, and the download callbacks
 * drive the start button's label. startRushActivity launches the practice screen with a JSON
 * config, and onActivityResult merges back the highest finished section. Playback UI follows event
 * bus events received between onStart and onStop, and a per-song, per-level preference flag
 * records whether learning has started.
 */
package com.zenverio.smartpiano.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.squareup.otto.Subscribe;
import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.activity.RushActivity;
import com.zenverio.smartpiano.api.RestClient;
import com.zenverio.smartpiano.api.rush.model.SongResource;
import com.zenverio.smartpiano.app.App;
import com.zenverio.smartpiano.event.EventBus;
import com.zenverio.smartpiano.presenter.RushPresenterImpl;
import com.zenverio.smartpiano.presenter.rush.RushLearnPresenter;
import com.zenverio.smartpiano.presenter.rush.RushView;
import com.zenverio.smartpiano.playback.PlaybackEvents;
import com.zenverio.smartpiano.track.Zhuge;
import com.zenverio.smartpiano.util.AppConfig;
import com.zenverio.smartpiano.util.AppUtils;
import com.zenverio.smartpiano.widget.CircleProgressBar;
import com.zenverio.smartpiano.widget.SectionItemView;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class MusicLabTabFragment extends BaseFragment implements RushView, SectionItemView.SectionSelectListener {

    /**
     * Passed to startActivityForResult and matched again in onActivityResult to recognise the
     * practice screen's result.
     */
    public static final int REQUEST_CODE = 0;

    /**
     * Preferences file holding the started flags written by markStarted and read by isStarted.
     */
    public static final String PREF_NAME = "start_btn_pref";

    private static final String KEY_SONG_ID = "rush_song_id";
    private static final String KEY_SONG_NAME = "rush_song_name";
    private static final String KEY_RUSH_TYPE = "rush_type";

    // member
    private RushLearnPresenter presenter;
    /**
     * Filled from the arguments in onCreate; without arguments songId and rushType stay 0 and
     * songName stays null.
     */
    private int songId;
    private String songName;
    private int rushType;
    /**
     * Stored by startRushActivity and read by buildRushConfig, so they must be set before the
     * config is built.
     */
    private String strategy;
    private String path;
    /**
     * Null until onSongLoaded runs; startLearn and play do nothing while it is null.
     */
    private SongResource songResource;
    /**
     * Created in onSongLoaded and replaced on every load; it keeps its own copy of the current
     * section.
     */
    private StartButtonController buttonController;

    // data type define
    class PlayResult {
        @Expose
        @SerializedName("id")
        public int id;
        @Expose
        @SerializedName("maxFinishedSection")
        public int maxFinishedSection;

        @Override
        public String toString() {
            return "PlayResult{" +
                    "maxFinishedSection=" + maxFinishedSection +
                    ", id=" + id + "}";
        }
    }

    // view component
    @InjectView(R.id.listen_layout) View listenLayout;
    @InjectView(R.id.listen_btn) View listenBtn;
    @InjectView(R.id.playback_view) View playbackView;
    @InjectView(R.id.progress_bar) ProgressBar progressBar;
    @InjectView(R.id.play_progress) CircleProgressBar playProgressBar;
    @InjectView(R.id.loading) ProgressBar loadingProgress;
    @InjectView(R.id.playback) ImageView playbackIcon;
    @InjectView(R.id.progress_text) TextView progressText;
    @InjectView(R.id.start_btn) Button startBtn;
    @InjectView(R.id.section_layout) LinearLayout sectionLayout;

    /**
     * Puts the song id, name and level into the fragment's arguments, so onCreate can read them
     * back under the same keys.
     */
    public static MusicLabTabFragment newInstance(int id, String songName, int rushType) {
        MusicLabTabFragment f = new MusicLabTabFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_SONG_ID, id);
        bundle.putString(KEY_SONG_NAME, songName);
        bundle.putInt(KEY_RUSH_TYPE, rushType);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            songId = getArguments().getInt(KEY_SONG_ID);
            songName = getArguments().getString(KEY_SONG_NAME);
            rushType = getArguments().getInt(KEY_RUSH_TYPE);
        }

        // The presenter is built here so it already exists when onCreateView calls start and when
        // the lifecycle methods stop or destroy it.
        presenter = new RushPresenterImpl(RestClient.getClient().getRushService(), this, songId, rushType);
    }

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_music_lab_tab, container, false);

        // Views are bound before the presenter starts, so callbacks such as onSongLoaded find
        // non-null fields.
        ButterKnife.inject(this, rootView);

        presenter.start();

        return rootView;
    }

    @Override
    public void onStart() {
        // Registration here and unregistration in onStop limit the @Subscribe handlers to the
        // started period.
        EventBus.register(this);

        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Stops the presenter and event delivery first, then sends the leave-page tracking event.
        presenter.stop();
        EventBus.unregister(this);

        HashMap<String, Object> eventMap = new HashMap<>();
        eventMap.put("page", "RUSH曲目详情");
        eventMap.put("staffName", songName);
        // A rushType of 1 selects one version label; any other value selects the other.
        eventMap.put("version", rushType == 1 ? "入门版" : "进阶版");
        Zhuge.track("RUSH曲目详情-返回", eventMap);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.start_btn)
    void startLearn() {
        // the song is not loaded yet
        if (songResource == null) {
            return;
        }
        presenter.recordStart(rushType);
        presenter.downloadSection(songResource.isFinished() ? songResource.currentSection : songResource.currentSection + 1, songResource.dataHash, songResource.dataUrl);

        HashMap<String, Object> eventMap = new HashMap<>();
        eventMap.put("page", "RUSH曲目详情");
        eventMap.put("staffName", songName);
        eventMap.put("buttonState", startBtn.getText());
        // Progress is sent as a percentage of sections done, computed by AppUtils.getPercent from
        // currentSection and the section count.
        eventMap.put("staffProgress", AppUtils.getPercent(songResource.currentSection, songResource.sections.size()));
        eventMap.put("version", rushType == 1 ? "入门版" : "进阶版");
        Zhuge.track("RUSH曲目详情-学习", eventMap);
    }

    @SuppressWarnings("unused")
    @OnClick({R.id.listen_btn, R.id.playback_view})
    void play() {
        if (songResource != null) {
            listenBtn.setVisibility(View.GONE);
            playbackView.setVisibility(View.VISIBLE);
            playbackIcon.setVisibility(View.GONE);
            loadingProgress.setVisibility(View.VISIBLE);
            startPlayback(songResource.listenUrl);

            HashMap<String, Object> eventMap = new HashMap<>();
            eventMap.put("page", "RUSH曲目详情");
            eventMap.put("staffName", songName);
            eventMap.put("version", rushType == 1 ? "入门版" : "进阶版");
            Zhuge.track("RUSH曲目详情-试听", eventMap);
        }
    }

    /**
     * Relays the percentage to the start button; at 100 the button is disabled until refresh
     * re-enables it.
     */
    @Override
    public void onDownloadProgress(int progress) {
        buttonController.showDownloading(progress);
    }

    /**
     * refresh re-enables the button and restores the label that matches the current section.
     */
    @Override
    public void onDownloadFinished() {
        if (buttonController != null) {
            buttonController.refresh();
        }
    }

    /**
     * Shows a network toast, then restores the button from downloading back to its normal state.
     */
    @Override
    public void onDownloadFailed() {
        App.showToast(R.string.network_not_available);
        buttonController.refresh();
    }

    @Override
    public void onStartLoading() {

    }

    @Override
    public void onStopLoading() {

    }

    /**
     * The resource is stored first because updateProgressDisplay, the new controller and
     * renderSections all read it.
     */
    @Override
    public void onSongLoaded(SongResource songResource) {
        this.songResource = songResource;

        updateProgressDisplay();

        buttonController = new StartButtonController(startBtn, songResource.currentSection, songResource.sections.size());
        buttonController.refresh();

        renderSections();
    }

    /**
     * Besides updating the text and bar, each call sends an entry tracking event whose key depends
     * on the level. It therefore fires both on load and after an improved practice result.
     */
    private void updateProgressDisplay() {
        int progress = AppUtils.getPercent(songResource.currentSection, songResource.sections.size());
        progressText.setText(progress + "%");
        progressBar.setProgress(progress);

        HashMap<String, Object> eventMap = new HashMap<>();
        eventMap.put("page", "RUSH曲目详情");
        eventMap.put("staffName", songName);
        eventMap.put(rushType == 1 ? "lv1Progress" : "lv2Progress", progress);
        Zhuge.track("RUSH曲目详情-进入", eventMap);
    }

    /**
     * Rebuilds the list from scratch, one SectionItemView per name, numbered from 1. The fragment
     * is the listener, so taps come back to onSectionChosen with that 1-based number.
     */
    private void renderSections() {
        List<String> sections = songResource.sections;
        int currentSection = songResource.currentSection;
        sectionLayout.removeAllViews();
        for (int i = 0; i < sections.size(); i++) {
            String name = sections.get(i);
            int state = computeSectionState(currentSection, i);
            SectionItemView sectionItemView = new SectionItemView(getActivity());
            sectionItemView.setSection(i + 1, name, state);
            sectionItemView.setSectionSelectListener(this);

            sectionLayout.addView(sectionItemView);
        }
    }

    @Override
    public void onSectionChosen(int section) {
        // Choosing section 1 before the started flag is set records a start, as startLearn does.
        if (section == 1 && !isStarted()) {
            presenter.recordStart(this.rushType);
        }

        presenter.downloadSection(section, songResource.dataHash, songResource.dataUrl);

        HashMap<String, Object> eventMap = new HashMap<>();
        eventMap.put("page", "RUSH曲目详情");
        eventMap.put("staffName", songName);
        // Converts the 1-based section number to a list index; for example section 3 reads
        // sections.get(2), while 0 is left as index 0.
        eventMap.put("sectionName", songResource.sections.get(section > 0 ? section - 1 : section));
        eventMap.put("staffProgress", AppUtils.getPercent(songResource.currentSection, songResource.sections.size()));
        eventMap.put("version", rushType == 1 ? "入门版" : "进阶版");
        Zhuge.track("RUSH曲目详情-选择分段", eventMap);
    }

    // 0: after the current section, 1: the current section, 2: before the current section
    private int computeSectionState(int currentSection, int index) {
        int state = 0;
        if (currentSection == 0) {
            if (index == 0) {
                state = 1;
            } else {
                state = 0;
            }
        } else {
            if (index <= currentSection - 1) {
                state = 2;
            } else {
                if (index == currentSection) {
                    state = 1;
                } else {
                    state = 0;
                }
            }
        }
        return state;
    }

    @Override
    public void onPlaybackStopped() {

    }

    /**
     * strategy and path are saved before the intent is built because buildRushConfig reads them
     * from the fields.
     */
    @Override
    public void startRushActivity(int section, String strategy, String path) {
        this.strategy = strategy;
        this.path = path;

        Intent intent = new Intent(getActivity(), RushActivity.class);
        intent.putExtra("config", buildRushConfig(section));
        startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Packs the song id, name, path, requested section, current section as maxFinishedSection,
     * strategy and a language code chosen by AppConfig.isEnglish into a JSON string for
     * RushActivity.
     */
    private String buildRushConfig(int section) {
        JSONObject config = new JSONObject();
        try {
            config.put("id", songId);
            config.put("name", songName);
            config.put("path", path);
            config.put("section", section);
            config.put("maxFinishedSection", songResource.currentSection);
            config.put("strategy", strategy);
            config.put("lan", AppConfig.isEnglish ? "en" : "zh");
        } catch (Exception e) {

        }
        return config.toString();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE) {
            if (data != null) {
                String result = data.getStringExtra("rush_play_result");
                Gson gson = new Gson();
                // Gson returns null for a null JSON string, which the null check on playResult
                // below covers.
                PlayResult playResult = gson.fromJson(result, PlayResult.class);

                // Any returned data marks the song as started, so a controller at section 0 now
                // shows the continue label.
                markStarted();

                if (playResult != null && playResult.maxFinishedSection > songResource.currentSection) {
                    songResource.currentSection = playResult.maxFinishedSection;
                    renderSections();

                    presenter.updateProgress(rushType, playResult.maxFinishedSection);

                    updateProgressDisplay();
                }

                // Runs whether or not progress improved, so the button is refreshed after every
                // return from practice.
                buttonController.setCurrentSection(songResource.currentSection);
            }
        }
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onPlayStart(PlaybackEvents.PlayStartEvent event) {
        loadingProgress.setVisibility(View.GONE);
        playbackIcon.setVisibility(View.VISIBLE);
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onStopPlayback(PlaybackEvents.PlaybackStopEvent event) {
        if (event.getUrl().isEmpty()) {
            stopPlayback();
            presenter.stop();
        }
        listenBtn.setVisibility(View.VISIBLE);
        playbackView.setVisibility(View.GONE);
        playProgressBar.setProgress(0);
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onComplete(PlaybackEvents.CompleteEvent event) {
        listenBtn.setVisibility(View.VISIBLE);
        playbackView.setVisibility(View.GONE);
        playProgressBar.setProgress(0);
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onProgress(PlaybackEvents.PlaybackProgressEvent event) {
        playProgressBar.setProgress(event.getProgress());
    }

    /**
     * The key joins the song id and level as text; for example song 12 at level 1 gives "121".
     * apply saves the change in the background.
     */
    private void markStarted() {
        SharedPreferences prefer = getActivity().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefer.edit();
        editor.putBoolean(String.valueOf(songId) + String.valueOf(rushType), true);
        editor.apply();
    }

    /**
     * Reads the same key as markStarted and defaults to false when the song and level have never
     * been started.
     */
    private boolean isStarted() {
        SharedPreferences prefer = getActivity().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return prefer.getBoolean(String.valueOf(songId) + String.valueOf(rushType), false);
    }

    // utility class which controls UI change of start button
    class StartButtonController {
        private TextView button;
        private int currentSection;
        private int sectionCount;

        public StartButtonController(TextView button, int currentSection, int sectionCount) {
            this.button = button;
            this.currentSection = currentSection;
            this.sectionCount = sectionCount;
        }

        public void setCurrentSection(int section) {
            this.currentSection = section;
            refresh();
        }

        /**
         * 0 shows learn, or continue once started; 1 to count-1 shows continue; equal to the count
         * shows play. For example, 3 of 8 shows continue and 8 of 8 shows play. Values outside 0
         * to count leave the style unchanged but still enable the button.
         */
        public void refresh() {
            button.setEnabled(true);

            if (currentSection == 0) {
                if (isStarted()) {
                    showContinueState();
                } else {
                    showLearnState();
                }
            } else if (0 < currentSection && currentSection < sectionCount) {
                showContinueState();
            } else if (currentSection == sectionCount) {
                showPlayState();
            }
        }

        /**
         * The label is filled with the percentage; at 100 the button is disabled so it cannot be
         * tapped until refresh.
         */
        public void showDownloading(int progress) {
            button.setBackground(getResources().getDrawable(R.drawable.selector_red_button_background));
            button.setTextColor(getResources().getColor(R.color.white));
            button.setText(getString(R.string.rush_downloading, progress));

            if (progress == 100) {
                button.setEnabled(false);
            }
        }

        /**
         * The only state drawn with the outlined background and the accent text colour; continue
         * and play use the filled background with white text.
         */
        private void showLearnState() {
            button.setBackground(getResources().getDrawable(R.drawable.selector_red_rectangle_background));
            button.setTextColor(getResources().getColor(R.color.music_lab_color));
            button.setText(R.string.start_learning);
        }

        private void showContinueState() {
            button.setBackground(getResources().getDrawable(R.drawable.selector_red_button_background));
            button.setTextColor(getResources().getColor(R.color.white));
            button.setText(R.string.continue_learn);
        }

        private void showPlayState() {
            button.setBackground(getResources().getDrawable(R.drawable.selector_red_button_background));
            button.setTextColor(getResources().getColor(R.color.white));
            button.setText(R.string.play);
        }

    }
}
