/*
 * Screen that shows one song's score through the shared ScorePlayer and wraps it in a drawer
 * layout: a full-size content child plus a right-side settings drawer. onCreate sets up the
 * player, builds the views, then loads the song from the intent; onNewIntent loads another song
 * into the same player and views. Every handler reads the song field, so the intent must carry a
 * "song" extra. Clicks, bus events and player callbacks map onto player calls such as play, pause,
 * step mode, LED mode and fullscreen, and most of them also log analytics events. Playlist mode
 * autoplays the song and can launch the next one from an array extra.
 */
package com.zenverio.smartpiano.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.activity.common.BaseActivity2;
import com.zenverio.smartpiano.api.account.AccountManager;
import com.zenverio.smartpiano.api.song.model.Song;
import com.zenverio.smartpiano.app.App;
import com.zenverio.smartpiano.download.DownloadPaths;
import com.zenverio.smartpiano.event.BusEvents;
import com.zenverio.smartpiano.event.EventBus;
import com.zenverio.smartpiano.history.data.DataManager;
import com.zenverio.smartpiano.history.data.DataManager2;
import com.zenverio.smartpiano.record.RecordManager;
import com.zenverio.smartpiano.record.RecordPlayerDialog;
import com.zenverio.smartpiano.track.EventTracker;
import com.zenverio.smartpiano.track.Zhuge;
import com.zenverio.smartpiano.util.AppUtils;
import com.zenverio.smartpiano.util.CollectUtils;
import com.zenverio.smartpiano.util.CollectionUtil;
import com.zenverio.smartpiano.widget.CheckableImageView;
import com.soltevo.musiccore.MidiDeviceManager;
import com.soltevo.musiccore.app.ScorePlayer;

import java.util.HashMap;

public class ScoreActivity extends BaseActivity2 {
    @InjectView(R.id.pause_button) ImageView mPauseButton;
    @InjectView(R.id.repeat) ImageView mRepeatImageView;
    @InjectView(R.id.restart) ImageView mRestartImageView;

    /**
     * Built in code by initViews and used as the ButterKnife injection source, so it holds every
     * injected view.
     */
    private DrawerLayout drawerLayout;
    private RecordManager recordManager;
    private RecordPlayerDialog recordPlayerDialog;
    /**
     * Content child of the drawer; loadSong reads its collect view, and fullscreen shifts it up by
     * the top bar height.
     */
    private ViewGroup drawerContent;

    private boolean fullscreen = false;
    boolean playListMode;

    /**
     * Position in the playlist array of the next song to start; it starts at 1, so the first
     * advance picks songs[1].
     */
    private int songIndex = 1;

    // LED
    @InjectView(R.id.led_button)
    CheckableImageView mLedButton;

    @InjectView(R.id.follow_left_hand) CheckableImageView mFollowModeLeftCheckBox;
    @InjectView(R.id.follow_right_hand) CheckableImageView mFollowModeRightCheckBox;
    @InjectView(R.id.follow_both_hand) CheckableImageView mFollowModeBothCheckBox;

    ScorePlayer player;
    Song song;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The player is a process-wide instance that onRelease frees; the callback is set before
        // loadSong so events from the first load reach this screen.
        player = ScorePlayer.getInstance();
        player.init();
        player.setEventCallback(new PlayerEventCallback(this));

        // initViews must run first, because loadSong reads the collect view from drawerContent.
        initViews();
        loadSong(getIntent());
        
        // Logged after loadSong because these entries read the song it has just set.
        HashMap<String, Object> attr = new HashMap<String, Object>();
        attr.put("page", "静态曲谱页");
        attr.put("staffName", song.title);
        attr.put("staffID", song.id);
        Zhuge.track("静态曲谱页-进入", attr);

        HashMap<String, String> za = new HashMap<String, String>();
        za.put("song_id", song.id);
        EventTracker.track("PRACTICE_OPEN_SONG", za);
        EventTracker.track("SCORE_SHOW", za);
        EventTracker.track(song.id, 25);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads into the existing player and views; the onCreate entry events are not logged
        // again here.
        loadSong(intent);
    }

    private void initViews() {
        drawerLayout = new TouchDrawerLayout(this);
        drawerLayout.addDrawerListener(new DrawerCallback(this));
        drawerLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Inflated without a parent and added with explicit match-parent params so that it fills
        // the drawer as its main content.
        drawerContent = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.layout_score_drawer_content, null, false);
        drawerLayout.addView(drawerContent, new DrawerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        View setting = LayoutInflater.from(this).inflate(R.layout.layout_score_setting_drawer_content, null, false);
        // Gravity.RIGHT makes this child the drawer that onSettingClick opens and onBackEvent
        // closes.
        DrawerLayout.LayoutParams settingLp = new DrawerLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.RIGHT);
        // Half the screen width, for example 540 px on a 1080 px wide screen.
        settingLp.width = (int) (AppUtils.getScreenWidth(this) * 0.5F);
        drawerLayout.addView(setting, settingLp);
        // Runs after both children are added, because the injector searches the drawer layout for
        // every id, including ones inside the settings drawer.
        ButterKnife.inject(this, drawerLayout);
        mFrameLayout.addView(drawerLayout);

        // One listener instance is shared by the three follow-mode views, which the injector bound
        // but gave no listener.
        FollowModeClickListener modeSelectorListener = new FollowModeClickListener(this);
        mFollowModeLeftCheckBox.setOnClickListener(modeSelectorListener);
        mFollowModeRightCheckBox.setOnClickListener(modeSelectorListener);
        mFollowModeBothCheckBox.setOnClickListener(modeSelectorListener);
    }

    private void loadSong(Intent intent) {
        // Settings are reset before each load, so a song reached through onNewIntent starts from
        // the same player state as the first one.
        player.initSetting();
        playListMode = intent.getBooleanExtra("playListMode", false);
        // getParcelableExtra returns null when the extra is absent, and the next line would then
        // throw.
        song = intent.getParcelableExtra("song");
        player.load(song.path, song.title, AppUtils.getTopBarHeight(this), 0);
        // With a connected MIDI device, loading turns on LED mode and two-handed step mode;
        // otherwise it only tells the native side that nothing is connected.
        if (MidiDeviceManager.getInstance().isConnected()) {
            player.enableLedLightMode(true);
            player.setStepModeBoth();
            player.nativeSetConnect(true);
        } else {
            player.nativeSetConnect(false);
        }
        // Playlist songs start playing at once and are not saved through DataManager2; a song
        // opened on its own is saved there and waits for a play click.
        if (playListMode) {
            player.play();
        } else {
            DataManager2.getInstance().getDao().save(song);
        }
        // The favorite state is read fresh on each load so the collect icon matches the song now
        // shown.
        boolean favorite = DataManager.getInstance().getDao().contains(song.id);
        ImageView collect = (ImageView) drawerContent.findViewById(R.id.collect);
        CollectUtils.showCollectState(collect, favorite);
    }

    final void showDelayedLayout() {
        // Posting to the frame layout's queue runs the runnable after the pending layout pass.
        mFrameLayout.post(new DelayedLayoutRunnable(this));
    }

    @Override
    public void onCocosLoadFinish() {
        super.onCocosLoadFinish();
        player.nativeSetMidiPlayerMode(2);
        checkFollowSuitable();
        // runOnUiThread runs the runnable directly when already on the main thread and posts it
        // there otherwise.
        runOnUiThread(new CocosFinishRunnable(this));
    }

    /**
     * Chains four highlight steps: follow mode, the media controls, the connection status view and
     * the operations group. All but the last use the "next" dismiss text; ShowcaseListener hears
     * each dismissal.
     */
    final void showTutorial() {
        uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence seq = new uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence(this);
        int color = Color.parseColor("#bb212121");

        // follow mode: left, right, both hands
        seq.addSequenceItem(new uk.co.deanwild.materialshowcaseview.MaterialShowcaseView.Builder(this)
                .setTarget(findViewById(R.id.follow_mode_radio_group))
                .setCustomContent(LayoutInflater.from(this).inflate(R.layout.showcase_staff_follow_mode, null, false),
                        new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL))
                .setMaskColour(color)
                .setDismissText(R.string.next)
                .withRectangleShape()
                .build());

        // staff media control
        seq.addSequenceItem(new uk.co.deanwild.materialshowcaseview.MaterialShowcaseView.Builder(this)
                .setTarget((View) mPauseButton.getParent())
                .setCustomContent(LayoutInflater.from(this).inflate(R.layout.showcase_staff_media_controller, null, false),
                        new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL))
                .setDismissText(R.string.next)
                .setMaskColour(color)
                .withRectangleShape()
                .build());

        seq.addSequenceItem(new uk.co.deanwild.materialshowcaseview.MaterialShowcaseView.Builder(this)
                .setTarget(getConnectStatusView())
                .setCustomContent(LayoutInflater.from(this).inflate(R.layout.showcase_staff_connect_diagnose, null, false),
                        new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                .setDismissText(R.string.next)
                .setMaskColour(color)
                .withRectangleShape()
                .build());

        seq.addSequenceItem(new uk.co.deanwild.materialshowcaseview.MaterialShowcaseView.Builder(this)
                .setTarget(findViewById(R.id.staff_operation_group))
                .setCustomContent(LayoutInflater.from(this).inflate(R.layout.showcase_staff_setting, null, false),
                        new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL))
                .setDismissText(R.string.got_it)
                .setMaskColour(color)
                .withRectangleShape()
                .build());

        seq.setOnItemDismissedListener(new ShowcaseListener(this));
        seq.start();
    }

    @Override
    public void finish() {
        // The exit events are logged after super.finish; both still read song, so it must be set.
        super.finish();

        HashMap<String, String> za = new HashMap<String, String>();
        za.put("song_id", song.id);
        EventTracker.track("SCORE_BACK", za);

        HashMap<String, Object> attr = new HashMap<String, Object>();
        attr.put("page", "静态曲谱页");
        attr.put("staffName", song.title);
        attr.put("staffID", song.id);
        Zhuge.track("静态曲谱页-返回", attr);
    }

    @OnClick(R.id.back)
    public void onBackClick() {
        // Back goes through onDelayFinish, not a direct finish.
        onDelayFinish();
    }

    public void onFavoriteClick(View view) {
        // toggleCollect returns the new state: true means the song is now a favorite.
        boolean liked = CollectionUtil.toggleCollect(song);
        // Playback is paused only when the song has just been unfavorited while no account is
        // logged in.
        if (!liked && !AccountManager.hasLogin()) {
            player.pause();
        }
        ImageView likeView = (ImageView) view;
        CollectUtils.showCollectStateAnimated(this, likeView, liked);

        // Only a new like goes to EventTracker; the other tracker logs both directions, and the
        // bus event is posted either way.
        if (liked) {
            HashMap<String, String> za = new HashMap<String, String>();
            za.put("category_id", "-1");
            za.put("song_id", song.id);
            EventTracker.track("SCORE_LIKE", za);
        }

        HashMap<String, Object> attr = new HashMap<String, Object>();
        attr.put("page", "静态曲谱页");
        attr.put("staffName", song.title);
        attr.put("staffID", song.id);
        Zhuge.track(liked ? "静态曲谱页-收藏" : "静态曲谱页-取消收藏", attr);
        EventBus.post(BusEvents.FAVORITE);
    }

    @OnClick(R.id.pause_button)
    public void onPauseClick() {
        // Pausing also restores the step mode; resuming does not touch it.
        if (player.isPlaying()) {
            player.pause();
            player.restoreStepMode();
            EventTracker.track("SCORE_PAUSE");
        } else {
            player.play();
            EventTracker.track("SCORE_PLAY");
        }
    }

    @OnClick(R.id.restart)
    public void onRestartClick() {
        player.backToTop();
        EventTracker.track("SCORE_BACK_TO_TOP");

        HashMap<String, Object> attr = new HashMap<String, Object>();
        attr.put("page", "静态曲谱页");
        attr.put("staffName", song.title);
        attr.put("staffID", song.id);
        Zhuge.track("静态曲谱页-返回起始位置", attr);
    }

    public void onRecordClick(View view) {
        if (!AppUtils.isMicrophoneAvailable(this)) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.remind)
                    .setMessage(R.string.micro_phone_unavailable)
                    .setPositiveButton(R.string.got_it, null)
                    .setCancelable(true)
                    .create()
                    .show();

        } else {
            // Created on each record click that starts a recording, with the song current at that moment.
            if (recordManager == null || !recordManager.isRecording()) {
                recordManager = new RecordManager(song);
            }
            CheckableImageView checkable = (CheckableImageView) view;

            // Playback is paused before recording is toggled in either direction.
            if (player.isPlaying()) {
                player.pause();
            }

            // toggles recording; true means a recording has just started
            if (recordManager.toggleRecording()) {
                checkable.setChecked(true);
                App.showToast(R.string.recording);

                HashMap<String, Object> attr = new HashMap<String, Object>();
                attr.put("page", "静态曲谱页");
                attr.put("staffName", song.title);
                attr.put("staffID", song.id);
                Zhuge.track("静态曲谱页-开始录音", attr);

            } else {
                HashMap<String, Object> attr = new HashMap<String, Object>();
                attr.put("page", "静态曲谱页");
                attr.put("staffName", song.title);
                attr.put("staffID", song.id);
                Zhuge.track("静态曲谱页-结束录音", attr);

                checkable.setChecked(false);
                // After a stop, the dialog is created once, reused for later recordings, and fed
                // the latest record before showing.
                if (recordManager.isRecordSaved()) {
                    App.showToast(R.string.record_complete);
                    if (recordPlayerDialog == null) {
                        recordPlayerDialog = new RecordPlayerDialog(this);
                    }
                    recordPlayerDialog.setRecord(recordManager.getRecord());
                    recordPlayerDialog.show();

                } else {
                    App.showToast(R.string.record_fail);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // A recording still running when the screen is destroyed is stopped by toggling it, before
        // super.onDestroy.
        if (recordManager != null && recordManager.isRecording()) {
            recordManager.toggleRecording();
        }
        if (recordPlayerDialog != null) {
            recordPlayerDialog.dismiss();
            recordPlayerDialog = null;
        }
        super.onDestroy();
    }

    @OnClick(R.id.setting)
    public void onSettingClick() {
        // Opens the right-hand settings drawer added in initViews.
        drawerLayout.openDrawer(Gravity.RIGHT);

        HashMap<String, Object> attr = new HashMap<String, Object>();
        attr.put("page", "静态曲谱页");
        attr.put("staffName", song.title);
        attr.put("staffID", song.id);
        Zhuge.track("静态曲谱页-设置", attr);
    }

    @OnClick(R.id.led_button)
    public void onLedClick() {
        // The view is toggled first and its new state then drives the player, the toast and the
        // logged switch state.
        mLedButton.toggle();
        boolean checked = mLedButton.isChecked();
        player.enableLedLightMode(checked);
        if (checked) {
            App.showToast(R.string.staff_tips_led_on);
        } else {
            App.showToast(R.string.staff_tips_led_off);
        }

        HashMap<String, Object> attr = new HashMap<String, Object>();
        attr.put("page", "静态曲谱页");
        attr.put("staffName", song.title);
        attr.put("staffID", song.id);
        attr.put("switchState", checked ? "on" : "off");
        Zhuge.track("静态曲谱页-指示灯", attr);
        EventTracker.track("SCORE_SETTINGS_LED");
    }

    public void onFullscreenClick(View view) {
        // Each click flips the flag and sets the view's checked state to match, when the view is a
        // CheckableImageView.
        fullscreen = !fullscreen;
        if (view instanceof CheckableImageView) {
            CheckableImageView checkableImageView = (CheckableImageView) view;
            checkableImageView.setChecked(fullscreen);
        }
        player.setFullscreenOn(fullscreen);

        // INVISIBLE keeps the hidden controls' space in the layout.
        int media = fullscreen ? View.INVISIBLE : View.VISIBLE;
        mRepeatImageView.setVisibility(media);
        mRestartImageView.setVisibility(media);
        mPauseButton.setVisibility(media);
        mLedButton.setVisibility(media);

        // The offset is the negative top bar height when entering fullscreen and 0 when leaving
        // it. For example, a 72 px bar gives -72, and the next click animates back to 0.
        int i = 0;
        if (fullscreen) {
            EventTracker.track("SCORE_FULLSCREEN");
            i = -AppUtils.getTopBarHeight(this);
        }

        HashMap<String, Object> attr = new HashMap<String, Object>();
        attr.put("page", "静态曲谱页");
        attr.put("staffName", song.title);
        attr.put("staffID", song.id);
        attr.put("switchState", fullscreen ? "on" : "off");
        Zhuge.track("静态曲谱页-全拼显示", attr);

        // Both views slide by the same offset over 100 ms, so they move together.
        drawerContent.animate().setDuration(100).translationY(i);
        getConnectStatusView().animate().setDuration(100).translationY(i);
    }

    @OnClick(R.id.repeat)
    public void onRepeatClick() {
        player.actionRepeatChange();
    }

    @Override
    protected void onRelease() {
        super.onRelease();
        // Frees the process-wide player that onCreate obtained, after the base class has done its
        // own release.
        ScorePlayer.release();
    }

    final void playNextSong() {
        if (playListMode) {
            Intent i = getIntent();
            // The array extra key is the package name plus ".playSongs".
            Parcelable[] songs = i.getParcelableArrayExtra(getPackageName().concat(".playSongs"));

            // Does nothing when the array is empty or already used up. For example, with three
            // songs, successive calls start songs[1], then songs[2], then nothing.
            if (!AppUtils.isEmpty(songs) && songIndex < songs.length) {
                Song nextSong = (Song) songs[songIndex++];
                // The path is rebuilt from the song id through DownloadPaths before the song is
                // sent.
                nextSong.path = DownloadPaths.getSongFile(nextSong.id).getPath();
                // Reuses this activity's own intent with its "song" extra replaced, so the
                // playListMode and array extras carry over.
                i.setClass(this, ScoreActivity.class);
                i.putExtra("song", nextSong);
                startActivity(i);
            }
        }
    }

    final void checkFollowSuitable() {
        // Checked only with a connected MIDI device and a created player.
        if (MidiDeviceManager.getInstance().isConnected() && player != null) {
            player.checkSongSuitableToFollow();
        }
    }

    @Override
    public void onCheckKeyboard(boolean flag) {
        // Only a false flag leads to work, which runs on the main thread.
        if (!flag) runOnUiThread(new KeyboardRunnable(this));
    }

    @Subscribe
    public void onToneSettingClick(BusEvents.ToneSettingEvent e) {
        drawerLayout.closeDrawer(Gravity.RIGHT);
        // The runnable is posted 500 ms after closeDrawer starts closing the settings drawer.
        drawerLayout.postDelayed(new ToneSettingRunnable(this), 500);

        HashMap<String, Object> attr = new HashMap<String, Object>();
        attr.put("page", "静态曲谱页");
        attr.put("staffName", song.title);
        attr.put("staffID", song.id);
        Zhuge.track("静态曲谱页-音色设置", attr);
    }

    @Subscribe
    public void onStaffHelpClick(BusEvents.StaffHelpEvent e) {
        EventTracker.track("SCORE_HELP");
        drawerLayout.closeDrawer(Gravity.RIGHT);
        drawerLayout.postDelayed(new StaffHelpRunnable(this), 500);
    }

    @Override
    public void onTouchNote() {
        // The UI work is moved to the main thread, while the tracking below runs on the calling
        // thread.
        runOnUiThread(new TouchNoteRunnable(this));

        HashMap<String, Object> attr = new HashMap<String, Object>();
        attr.put("page", "静态曲谱页");
        attr.put("staffName", song.title);
        attr.put("staffID", song.id);
        Zhuge.track("静态曲谱页-点击音符", attr);
    }

    @Override
    @Subscribe
    public void onDeviceConnectedEvent(BusEvents.DeviceConnectedEvent e) {
        super.onDeviceConnectedEvent(e);
        // On connect, follow suitability is checked and step mode restored; on disconnect, step
        // mode is cancelled and playback paused.
        if (e.connected) {
            checkFollowSuitable();
            player.restoreStepMode();
        } else {
            player.cancelStepMode();
            player.pause();
        }
    }

    @Override
    @Subscribe
    public void on3rdPartyPianoConnected(BusEvents.ThirdPartyPianoConnectedEvent e) {
        super.on3rdPartyPianoConnected(e);
    }

    @Override
    protected void onBackEvent() {
        // Back closes an open settings drawer instead of leaving the screen.
        if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            drawerLayout.closeDrawer(Gravity.RIGHT);
        } else {
            super.onBackEvent();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The null check covers a pause that arrives before onCreate has set the player.
        if (player != null) {
            player.pause();
        }
    }

    private static final class TouchDrawerLayout extends DrawerLayout {
        public TouchDrawerLayout(Context context) {
            super(context);
        }

        public TouchDrawerLayout(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public TouchDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
        }

        // consumes touches only while the right-hand settings drawer is shown
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // super still handles every event, but the return value ignores its result. Returning
            // false on a down event means the rest of that gesture is not delivered here.
            super.onTouchEvent(event);
            return isDrawerVisible(Gravity.RIGHT);
        }
    }
}
