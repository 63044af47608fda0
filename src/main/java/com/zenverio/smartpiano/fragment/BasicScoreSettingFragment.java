/*
 * Shows the basic playback settings for a score and applies changes straight to the ScorePlayer
 * instance, saving some of them in ScoreSettings too. onCreate fetches the player. onCreateView
 * injects the views, restores each control from ScoreSettings or the player, and attaches
 * listeners. onCheckedChanged handles the five switches that use this fragment as their listener.
 * refreshSettings re-initialises the player and installs the per-track volume adapter. Changes are
 * reported through EventTracker and Zhuge.track.
 */
package com.zenverio.smartpiano.fragment;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.util.ScoreSettings;
import com.zenverio.smartpiano.track.EventTracker;
import com.zenverio.smartpiano.track.Zhuge;
import com.zenverio.smartpiano.widget.WrapGridView;
import com.soltevo.musiccore.app.ScorePlayer;

import java.util.HashMap;

public final class BasicScoreSettingFragment extends Fragment implements CompoundButton.OnCheckedChangeListener {

    @InjectView(R.id.staff_speed_seek_bar) SeekBar mSpeedSeekBar;
    @InjectView(R.id.current_progress) TextView mCurrentSpeedView;
    @InjectView(R.id.track_grid_view) WrapGridView mTrackGridView;
    @InjectView(R.id.fingering_check_box) SwitchCompat mFingeringSwitch;
    @InjectView(R.id.precise_mode_check_box) SwitchCompat mPreciseModeSwitch;
    @InjectView(R.id.keyboard_check_box) SwitchCompat mKeyboardSwitch;
    @InjectView(R.id.staff_water_fall_check_box) SwitchCompat mWaterfallModeCheckBox;
    @InjectView(R.id.staff_slide_page_with_pedal) SwitchCompat mSlidePageCheckBox;
    @InjectView(R.id.staff_sustain_pedal_spinner) AppCompatSpinner mSustainPedalSpinner;
    @InjectView(R.id.staff_auto_follow_check_box) SwitchCompat mAutoFollowCheckBox;
    @InjectView(R.id.auto_shutdown_time_spinner) AppCompatSpinner mAutoShutdownTimeSpinner;
    @InjectView(R.id.staff_tone_setting) View mToneSettingView;
    @InjectView(R.id.staff_help) View mStaffHelpView;

    /**
     * Fetched in onCreate, which runs before onCreateView reads speed, follow and pedal state from
     * it.
     */
    ScorePlayer scorePlayer;
    /**
     * Static, so the shutdown spinner position is shared by every instance in the process and
     * outlives a recreated fragment. It starts at 1, the second entry of the options array.
     */
    static byte shutdownTimeIndex = 1;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scorePlayer = ScorePlayer.getInstance();
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_basic_score_setting, container, false);
        ButterKnife.inject(this, root);

        // These five switches route to onCheckedChanged below; the auto-follow switch gets its own
        // listener further down.
        mFingeringSwitch.setOnCheckedChangeListener(this);
        mPreciseModeSwitch.setOnCheckedChangeListener(this);
        mKeyboardSwitch.setOnCheckedChangeListener(this);
        mSlidePageCheckBox.setOnCheckedChangeListener(this);
        mWaterfallModeCheckBox.setOnCheckedChangeListener(this);

        ScoreSettings settings = ScoreSettings.getInstance();
        mFingeringSwitch.setChecked(settings.isFingeringGuideOn());
        mPreciseModeSwitch.setChecked(settings.isPreciseModeOn());
        mKeyboardSwitch.setChecked(ScoreSettings.getInstance().isKeyboardVisible());
        mSlidePageCheckBox.setChecked(settings.isSlidePageWithPedalOn());

        // Speed maps to seek bar progress at ten steps per unit: a speed of 1.0 shows as text
        // "1.0" with progress 10, and 0.5 gives progress 5.
        final float speed = scorePlayer.getSpeed();
        mCurrentSpeedView.setText(String.valueOf(speed));
        mSpeedSeekBar.setProgress((int) (speed * 10));
        final SpeedSeekBarListener speedListener = new SpeedSeekBarListener(this);
        mSpeedSeekBar.setOnSeekBarChangeListener(speedListener);

        // The slower and faster buttons share one listener, built around the same
        // SpeedSeekBarListener instance the seek bar uses.
        View.OnClickListener actionListener = new SpeedStepClickListener(this, speedListener);
        root.findViewById(R.id.slower).setOnClickListener(actionListener);
        root.findViewById(R.id.faster).setOnClickListener(actionListener);

        mAutoFollowCheckBox.setChecked(scorePlayer.isAutoFollow());
        mAutoFollowCheckBox.setOnCheckedChangeListener(new FollowCheckListener(this));

        //踏板模式
        String[] sustainPedalOptions = getResources().getStringArray(R.array.staff_setting_sustain_pedal_options);
        mSustainPedalSpinner.setAdapter(new ArrayAdapter<>(getActivity(),
                R.layout.spinner_item_simple, sustainPedalOptions));
        // The player's sustain pedal mode is used directly as the spinner position, so the option
        // array order must match the mode numbering.
        mSustainPedalSpinner.setSelection(scorePlayer.getSustainPedalOpenMode());
        mSustainPedalSpinner.setOnItemSelectedListener(new SustainPedalListener(this));

        //自动关机时间
        String[] shutdownTimeOptions = getResources().getStringArray(R.array.automatic_shutdown_time);
        mAutoShutdownTimeSpinner.setAdapter(new ArrayAdapter<>(getActivity(),
                R.layout.spinner_item_simple, shutdownTimeOptions));
        mAutoShutdownTimeSpinner.setSelection(shutdownTimeIndex);
        mAutoShutdownTimeSpinner.setOnItemSelectedListener(new ShutdownTimeListener(this));

        mToneSettingView.setOnClickListener(new ToneSettingClickListener(this));
        mStaffHelpView.setOnClickListener(new StaffHelpClickListener(this));

        return root;
    }

    /**
     * Every call builds a map tagged with the page name and ends in one Zhuge.track call. Each
     * case adds a switch state and a label, except the waterfall case, which sends the page alone.
     */
    @Override
    public void onCheckedChanged(CompoundButton v, boolean isChecked) {
        int viewId = v.getId();

        HashMap<String, Object> parameters = new HashMap<>();
        parameters.put("page", "静态曲谱页");

        switch (viewId) {
            case R.id.keyboard_check_box:
                // The keyboard setting is both stored in ScoreSettings and applied to the player,
                // and the waterfall case below restores the switch from that stored value.
                ScoreSettings.getInstance().setKeyboardVisible(isChecked);
                scorePlayer.setKeyboardVisible(isChecked);
                EventTracker.trackEvent("SCORE_SETTINGS_KEYBOARD");

                parameters.put("switchState", isChecked ? "on" : "off");
                parameters.put("switchView", "小键盘");
                break;
            case R.id.precise_mode_check_box:
                scorePlayer.enablePreciseMode(isChecked);
                EventTracker.trackEvent("SCORE_SETTINGS_STRICTMATCH");

                parameters.put("switchState", isChecked ? "on" : "off");
                parameters.put("switchView", "精准模式");
                break;

            case R.id.fingering_check_box:
                scorePlayer.enableFingeringGuide(isChecked);
                EventTracker.trackEvent("SCORE_SETTINGS_VOICEGUIDE");

                parameters.put("switchState", isChecked ? "on" : "off");
                parameters.put("switchView", "指法提示音");
                break;

            case R.id.staff_water_fall_check_box:
                scorePlayer.toggleDisplayMode();
                if (isChecked) {
                    // In waterfall mode the keyboard switch is locked on. Its listener is removed
                    // first, so forcing it checked neither rewrites the saved keyboard setting nor
                    // sends a tracking event.
                    mKeyboardSwitch.setEnabled(false);
                    mKeyboardSwitch.setOnCheckedChangeListener(null);
                    mKeyboardSwitch.setChecked(true);
                } else {
                    mKeyboardSwitch.setEnabled(true);
                    // The listener is re-attached before the saved value is restored. If that
                    // value is off, the change fires the keyboard case and hides the player's
                    // keyboard again.
                    mKeyboardSwitch.setOnCheckedChangeListener(this);
                    mKeyboardSwitch.setChecked(ScoreSettings.getInstance().isKeyboardVisible());
                }
                break;

            case R.id.staff_slide_page_with_pedal:
                ScoreSettings.getInstance().setSlidePageWithPedal(isChecked);
                scorePlayer.enableSlidePageWithPedal(isChecked);

                parameters.put("switchState", isChecked ? "on" : "off");
                parameters.put("switchView", "踩踏板自动翻谱");
                break;
        }

        Zhuge.track("静态曲谱页-基本设置", parameters);
    }

    /**
     * 重新初始化播放设置并刷新音轨列表
     */
    public void refreshSettings() {
        // isAdded skips the work while the fragment is detached, when getActivity would return
        // null.
        if (isAdded()) {
            scorePlayer.initSetting();
            // Within this class the track grid gets an adapter only here. A new adapter is built
            // each time, so its track count, read in the constructor, matches the re-initialised
            // player.
            mTrackGridView.setAdapter(new TrackVolumeAdapter(getActivity()));
        }
    }

    /**
     * Shows one row per player track, with a title and a volume seek bar. It translates zero-based
     * list positions to the player's one-based track numbers, and progress steps to volume at ten
     * steps per unit.
     */
    private static final class TrackVolumeAdapter extends BaseAdapter implements SeekBar.OnSeekBarChangeListener {

        private Context context;
        private LayoutInflater inflater;
        private ScorePlayer player;
        private int trackCount;

        @Override public Object getItem(int position) {
            return getVolume(position);
        }

        public TrackVolumeAdapter(Context context) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
            this.player = ScorePlayer.getInstance();

            trackCount = player.getTrackSize();
        }

        @Override public int getCount() {
            return trackCount;
        }

        public Float getVolume(int trackIndex) {
            return player.getTrackVolume(trackIndex + 1);
        }

        @Override public long getItemId(int position) {
            return position;
        }

        @SuppressLint("ViewHolder") @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View root = inflater.inflate(R.layout.list_item_audio_track, parent, false);
            TextView title = (TextView) root.findViewById(R.id.title);
            SeekBar bar = (SeekBar) root.findViewById(R.id.seek_bar);

            // Titles count from one, so position 0 shows the audio_track string followed by 1.
            String t = context.getString(R.string.audio_track) + (position + 1);
            bar.setProgress((int) (getVolume(position) * 10));
            title.setText(t);

            // The position is stored as the bar's tag because this single adapter listens to every
            // row's bar and needs the tag to find the track.
            bar.setTag(position);
            bar.setOnSeekBarChangeListener(this);
            return root;
        }

        @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (player != null) {
                int trackIndex = (Integer) seekBar.getTag();
                // Volume is applied live while dragging: progress 7 on the first row sets track 1
                // to 0.7.
                player.setTrackVolume(trackIndex + 1, progress / 10f);
            }
        }

        @Override public void onStartTrackingTouch(SeekBar seekBar) {}

        /**
         * On release the volume is set once more and read back for the EventTracker report, keyed
         * by the one-based track number. The Zhuge report is sent even when player is null and
         * uses the zero-based index, so for the first row at progress 7 it sends trackID 0 and
         * trackValue 7.
         */
        @Override public void onStopTrackingTouch(SeekBar seekBar) {
            int trackIndex = (Integer) seekBar.getTag();

            if (player != null) {
                // 播放器的音轨编号从 1 开始
                player.setTrackVolume(trackIndex + 1, seekBar.getProgress() / 10f);
                float v1 = player.getTrackVolume(trackIndex + 1);
                HashMap<String, String> parameters = new HashMap<>();

                parameters.put(trackIndex + 1 + "", v1 + "");
                EventTracker.trackEventWithParams("SCORE_SETTINGS_TRACKVOLUME", parameters);
            }

            HashMap<String, Object> parameters2 = new HashMap<>();
            parameters2.put("page", "静态曲谱页");
            parameters2.put("trackID", trackIndex);
            parameters2.put("trackValue", seekBar.getProgress());
            Zhuge.track("静态曲谱页-音轨设置-开始/结束", parameters2);
        }
    }

}
