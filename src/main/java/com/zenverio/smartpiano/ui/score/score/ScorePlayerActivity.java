/*
 * Hosts the native ScorePlayer and connects its JSON callbacks to Android UI, the song
 * repository's network calls and the MIDI/audio recorders. Player events arrive as JSON strings
 * and are parsed with Gson into CollectState, RecordSaveInfo or RecordMode. Recorder and dialog
 * work is posted to the main-thread handler, and replies go back through scorePlayer.ctrl with
 * JSON payloads on the GL thread. The recorder, recordInfo and the share title/code are shared
 * between callbacks, so a recording must be started before it is stopped, saved or cancelled, and
 * sharing a record reads values left by an earlier submit or best-result request. Every ctrl
 * helper returns false until onPlayerNeed2Start has created the player.
 */
package com.zenverio.smartpiano.ui.score.score;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.zenverio.smartpiano.ErrorHandler;
import com.zenverio.smartpiano.MidiDeviceManager;
import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.db.playrecord.PlayRecord;
import com.zenverio.smartpiano.db.myrecording.DbRecord;
import com.zenverio.smartpiano.download.DownloadListener;
import com.zenverio.smartpiano.download.DownloadManager;
import com.zenverio.smartpiano.model.PlayResult;
import com.zenverio.smartpiano.model.SubmitResult;
import com.zenverio.smartpiano.model.media.Song;
import com.zenverio.smartpiano.recorder.AudioRecorder;
import com.zenverio.smartpiano.recorder.CombinedRecorder;
import com.zenverio.smartpiano.recorder.MidiRecorder;
import com.zenverio.smartpiano.recorder.RecordMode;
import com.zenverio.smartpiano.recorder.RecordPlayerDialog;
import com.zenverio.smartpiano.recorder.Recorder;
import com.zenverio.smartpiano.repository.SongRepository;
import com.zenverio.smartpiano.rx.RxSchedulers;
import com.zenverio.smartpiano.share.ShareInfo;
import com.zenverio.smartpiano.storage.FileStorage;
import com.zenverio.smartpiano.ui.ToastUtils;
import com.zenverio.smartpiano.ui.common.PlayData;
import com.zenverio.smartpiano.ui.score.SmartpianoPlayerActivity;
import com.zenverio.smartpiano.ui.widget.SharePopupWindow;
import com.zenverio.smartpiano.util.DeviceUtil;
import com.zenverio.smartpiano.util.MediaUtil;
import com.soltevo.midicore.MidiDevice;
import com.soltevo.midicore.MidiEventListener;
import com.soltevo.smartpiano_player.Constants;
import com.soltevo.smartpiano_player.ScorePlayer;

import dagger.android.AndroidInjection;

import io.reactivex.Single;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public final class ScorePlayerActivity extends SmartpianoPlayerActivity
        implements PopupWindow.OnDismissListener, RecordPlayerDialog.ShareListener {
    private static final String TAG = "ScorePlayerActivity";

    private DrawerLayout drawerLayout;
    private SettingDrawerView settingDrawer;

    /**
     * Created on the first finished recording that shows a tip, then reused with its listeners set
     * again each time.
     */
    private RecordPlayerDialog recordDialog;
    /**
     * Set in onStop from the dialog's isPlaying state and read in onRestart to resume playback.
     */
    private boolean dialogWasShowing;

    /**
     * Null until onPlayerNeed2Start runs; each ctrl helper checks it before queueing work on the
     * GL thread.
     */
    private ScorePlayer scorePlayer;

    /**
     * Built during activity construction on the main thread, so runnables posted from player
     * callbacks run on the UI thread in the order they were posted.
     */
    private Handler handler = new Handler();

    private SharePopupWindow sharePopup;
    /**
     * Filled by a successful correction upload or best-result request and read when the player
     * asks to share a record; null if neither has completed.
     */
    private String shareTitle;
    private String shareCode;

    /**
     * Cleared in onStop, which cancels pending requests; clear() rather than dispose() keeps it
     * usable for later subscriptions.
     */
    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    @Inject
    SongRepository scoreRepository;

    /**
     * Chosen by initRecorder from the derived mode; the stop, save and cancel callbacks all act on
     * this instance.
     */
    private Recorder recorder;
    private Song playInfo;
    private RecordMode recordInfo;
    private int recordMode;

    /**
     * Event type 4 marks the device connected and 100 disconnected in the setting drawer; other
     * types are ignored.
     */
    private MidiEventListener midiListener = (eventType, data) -> {
        switch (eventType) {
            case 4:
                updateDeviceState(true);
                break;
            case 100:
                updateDeviceState(false);
                break;
        }
    };

    /**
     * The "play" config string is read in onPlayerNeed2Start and the "playData" parcel in
     * onCreate.
     */
    public static void start(Context fromActivity, String conf, PlayData data) {
        Intent intent = new Intent(fromActivity, ScorePlayerActivity.class);
        intent.putExtra("play", conf);
        intent.putExtra("playData", data);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        fromActivity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before injection because it needs no repository; it adds to the base class's
        // mFrameLayout after super.onCreate has run.
        setupDrawer();
        // Must precede saveRecordIfNeeded and loadFavoriteState, which both use the injected
        // scoreRepository.
        AndroidInjection.inject(this);

        // The caller must supply playData; its song becomes playInfo for play records, favorites
        // and recordings.
        PlayData data = getIntent().getParcelableExtra("playData");
        playInfo = data.getSong();

        saveRecordIfNeeded(data);
        loadFavoriteState(playInfo.songId);

        // Paired with the removal in onDestroy so the device singleton keeps no reference to a
        // destroyed activity.
        MidiDevice.getInstance().addMidiEventListener(midiListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MidiDevice.getInstance().removeMidiEventListener(midiListener);
    }

    @Override
    protected void stopPlayer() {
        if (scorePlayer != null) {
            // Like every scorePlayer call here, stop is dispatched to the GL thread.
            runOnGLThread(() -> scorePlayer.stop());
        }
    }

    @Override
    protected void onPlayerNeed2Start() {
        // Favorite and best-result callbacks only start Rx requests or finish, so they run on the
        // callback thread; recorder, dialog and share work is posted to the handler.
        scorePlayer = new ScorePlayer(new ScorePlayer.EventListener() {
            @Override
            public void onQuit(ScorePlayer scorePlayer, String json) {
                Log.d(TAG, "ScorePlayer quit: " + json);
                Intent intent = new Intent();
                intent.putExtra("ScorePlayerActivity.result", json);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onCollectStateNeedToChange(ScorePlayer scorePlayer, String json) {
                Log.d(TAG, "ScorePlayer collect state need to change: " + json);
                // collected holds the current state, so it is inverted: {"id":7,"collected":true}
                // calls removeFavorite(7), and false calls addFavorite(7).
                CollectState state = new Gson().fromJson(json, CollectState.class);
                if (state.collected) {
                    removeFavorite(state.id);
                } else {
                    addFavorite(state.id);
                }
            }

            @Override
            public void onRecordStart(ScorePlayer scorePlayer, String json) {
                Log.d(TAG, "ScorePlayer start record: " + json);
                recordInfo = new Gson().fromJson(json, RecordMode.class);
                // The recorder mode is derived from the record type and mode and then picks the
                // recorder class in initRecorder.
                recordMode = MediaUtil.nextPlayState(recordInfo.getType(),
                        recordInfo.getMode());
                handler.post(() -> initRecorder(recordMode));
            }

            @Override
            public void onRecordStop(ScorePlayer scorePlayer, String json) {
                Log.d(TAG, "ScorePlayer stop record: " + json);
                // Stopping reuses startRecording: a second toggle on the running recorder that
                // returns false takes the finished-recording branch.
                handler.post(() -> startRecording(recordInfo.getMode()));
            }

            @Override
            public void onRecordCancel(ScorePlayer scorePlayer, String json) {
                Log.d(TAG, "ScorePlayer cancel record: " + json);
                // Like the other record callbacks, this is posted to the main thread.
                handler.post(() -> stopRecording());
            }

            @Override
            public void onRecordNeedToSave(ScorePlayer scorePlayer, String json) {
                Log.d(TAG, "ScorePlayer need to save record: " + json);
                // The two posts run in order, so the file is saved and handed to the player before
                // submitCorrection reads recorder.getPath() and uploads it.
                handler.post(() -> {
                    recorder.save(false);
                    loadMidi(recorder.getPath());
                });
                RecordSaveInfo info = new Gson().fromJson(json, RecordSaveInfo.class);
                handler.post(() -> submitCorrection(info));
            }

            @Override
            public void onRecordNeedToShare(ScorePlayer scorePlayer, String json) {
                Log.d(TAG, "ScorePlayer need to share record: " + json);
                // Uses the title and code stored by the last successful submit or best-result
                // request.
                handler.post(() -> showShare(ShareInfo.fromTitleAndUrl(shareTitle, shareCode)));
            }

            @Override
            public void onSettingOpened(ScorePlayer scorePlayer, String json) {
                Log.d(TAG, "ScorePlayer open setting: " + json);
                runOnUiThread(() -> {
                    drawerLayout.openDrawer(Gravity.END);
                });
            }

            @Override
            public void onRequestBestPlayResult(ScorePlayer scorePlayer, String json) {
                Log.d(TAG, "ScorePlayer request best play result: " + json);
                // CollectState is reused here only for its id.
                CollectState state = new Gson().fromJson(json, CollectState.class);
                requestBestResult(state.id);
            }

            @Override
            public void onScoreNeedToShare(ScorePlayer scorePlayer, String json) {
                Log.d(TAG, "ScorePlayer need to share score: " + json);
                CollectState state = new Gson().fromJson(json, CollectState.class);
                handler.post(() -> shareSavedRecord(state.id));
            }
        });
        String conf = getIntent().getStringExtra("play");
        // If play fails the options are left unset, but scorePlayer stays non-null, so later ctrl
        // calls are still dispatched.
        if (!scorePlayer.play(conf)) {
            Log.e(TAG, "ScorePlayer play failed with conf: " + conf);
        } else {
            // Initial states match the drawer: keyboard and finger sound from saved settings,
            // waterfall and damper-always-on off, pedal scroll and auto scroll on.
            setOption2Enabled(ScoreSettings.isKeyboardEnabled());
            setOption3Enabled(false);
            setOption4Enabled(ScoreSettings.isFingerSoundEnabled());
            setOption5Enabled(true);
            setOption7Enabled(false);
            setOption6Enabled(true);
        }
    }

    private void loadFavoriteState(int id) {
        // Any failure to load the status is shown as not favorite.
        disposables.add(scoreRepository.getScoreFavorStatus(id)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(flag -> setFavorite(flag.isFavor),
                        throwable -> setFavorite(false)));
    }

    private void setFavorite(boolean favorite) {
        // The player receives {"value":true} or {"value":false} and updates its favorite state.
        runOnGLThread(new Runnable() {
            @Override
            public void run() {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("value", favorite);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                scorePlayer.ctrl(Constants.PlayerCmd.SET_COLLECT_STATE, jsonObject.toString());
            }
        });
    }

    private void addFavorite(int id) {
        disposables.add(scoreRepository.addFavoriteScore(id)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(result -> {
                    // The player is told the new state only after the server accepts the change.
                    ToastUtils.showToast(R.string.favorite_kara_success);
                    setFavorite(true);
                }, throwable -> {
                    timber.log.Timber.tag(TAG).d(throwable);
                    // On failure the error is logged and handed to ErrorHandler, and the player's
                    // state stays unchanged.
                    ErrorHandler.handle(this, throwable);
                }));
    }

    private void removeFavorite(int id) {
        disposables.add(scoreRepository.removeFavoriteScore(id)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(result -> {
                    ToastUtils.showToast(R.string.cancel_favorite_kara_success);
                    setFavorite(false);
                }, throwable -> {
                    timber.log.Timber.tag(TAG).d(throwable);
                    ErrorHandler.handle(this, throwable);
                }));
    }

    private void shareSavedRecord(int id) {
        disposables.add(scoreRepository.getScoreShare(id)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(summary -> {
                    // The server's share summary supplies the title, description, image and URL
                    // for the popup.
                    showShare(ShareInfo.fromFields(summary.getTitle(), summary.getDescription(), summary.getImageUrl(), summary
                            .getUrl(), 3));
                }, throwable -> {
                    timber.log.Timber.tag(TAG).d(throwable);
                    ErrorHandler.handle(this, throwable);
                }));
    }

    private void initRecorder(int mode) {
        // Modes 0 and 2 record MIDI, 1 and 3 audio, 4 both; any other value keeps the recorder
        // already assigned.
        switch (mode) {
            case 0:
            case 2:
                recorder = new MidiRecorder(scoreRepository);
                break;
            case 1:
            case 3:
                recorder = new AudioRecorder(this, scoreRepository);
                break;
            case 4:
                recorder = new CombinedRecorder(this, scoreRepository);
                break;
            default:
                break;
        }
        // Recording starts as soon as the recorder is created.
        startRecording(mode);
    }

    private void startRecording(int mode) {
        // Toasts and the result dialog appear only when the player's record mode is 0.
        boolean showTip = recordInfo.getMode() == 0;

        // A true toggle means recording began. A false toggle with no file means failure:
        // FINISH_RECORD is sent through restartScore. A false toggle with a file opens the dialog,
        // whose dismissal also calls restartScore.
        if (recorder.toggle(playInfo, mode)) {
            if (showTip) {
                ToastUtils.showToast(R.string.record_start);
            }
        } else {
            if (!recorder.hasFile()) {
                ToastUtils.showToast(R.string.record_failed);
                restartScore();
                return;
            }
            if (showTip) {
                if (recordDialog == null) {
                    recordDialog = new RecordPlayerDialog(this, scoreRepository);
                }
                recordDialog.setShareListener(this);
                recordDialog.setOnDismissListener(this::onDismiss);
                recordDialog.showRecord(recorder, recorder.getRecord());
                recordDialog.show();
            }
        }
    }

    private void stopRecording() {
        // Only a recorder that is still running is stopped, and its partial file is deleted, so a
        // cancelled take leaves nothing behind.
        if (recorder != null && recorder.recording) {
            recorder.stop();
            if (recorder.hasFile()) {
                recorder.delete();
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // While the record dialog is showing, the first back key-down is consumed and never
        // reaches the activity.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN
                && event.getRepeatCount() == 0
                && recordDialog != null
                && recordDialog.isShowing()) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Leaving by back discards any take still being recorded.
        stopRecording();
    }

    /**
     * Each option setter returns true once the command is queued on the GL thread, not once the
     * player has applied it.
     */
    public boolean setOption2Enabled(boolean value) {
        return sendBoolCtrl(Constants.PlayerCmd.SHOW_KEYBOARD, value);
    }

    public boolean setOption3Enabled(boolean value) {
        return sendBoolCtrl(Constants.PlayerCmd.SHOW_WATERFALL, value);
    }

    public boolean setOption4Enabled(boolean value) {
        return sendBoolCtrl(Constants.PlayerCmd.OPEN_FINGERINGSOUND, value);
    }

    public boolean setOption5Enabled(boolean value) {
        return sendBoolCtrl(Constants.PlayerCmd.SCROLL_SCORE_WHEN_HOLD_LEFT_PEDAL, value);
    }

    public boolean setOption6Enabled(boolean value) {
        return sendBoolCtrl(Constants.PlayerCmd.SET_AUTO_SCROLL_SCORE, value);
    }

    public boolean setOption7Enabled(boolean value) {
        return sendBoolCtrl(Constants.PlayerCmd.SET_DAMPER_PEDAL_ALWAYS_ON, value);
    }

    /**
     * Sends FINISH_RECORD with no payload; called after a failed recording and whenever the record
     * dialog is dismissed.
     */
    public boolean restartScore() {
        if (scorePlayer == null) {
            return false;
        }
        runOnGLThread(new Runnable() {
            @Override
            public void run() {
                scorePlayer.ctrl(Constants.PlayerCmd.FINISH_RECORD, null);
            }
        });
        return true;
    }

    /**
     * The payload {"mid_path": path} points the player at the just-saved MIDI file.
     */
    public boolean loadMidi(final String path) {
        if (scorePlayer == null) {
            return false;
        }
        runOnGLThread(new Runnable() {
            @Override
            public void run() {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("mid_path", path);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                scorePlayer.ctrl(Constants.PlayerCmd.FINISH_SAVE_MIDI_RECORD, jsonObject.toString());
            }
        });
        return true;
    }


    /**
     * best and remarks are null after a failed upload; org.json's put removes a key when given
     * null, so the player then gets only id and sid.
     */
    public boolean sendSubmitResult(final int id,
                                    final int sid,
                                    final Boolean best,
                                    final String remarks) {
        if (scorePlayer == null) {
            return false;
        }
        runOnGLThread(new Runnable() {
            @Override
            public void run() {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("id", id);
                    jsonObject.put("sid", sid);
                    jsonObject.put("best", best);
                    jsonObject.put("remarks", remarks);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                scorePlayer.ctrl(Constants.PlayerCmd.FINISH_SAVE_RECORD, jsonObject.toString());
            }
        });
        return true;
    }

    /**
     * Copies the best result into the player's payload, with the beat rate sent under the
     * "remarks" key; mid_path holds the local file set by downloadScoreIfNeeded.
     */
    public boolean sendScoreResult(PlayResult result) {
        if (scorePlayer == null) {
            return false;
        }
        runOnGLThread(new Runnable() {
            @Override
            public void run() {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("total", result.getTotal());
                    jsonObject.put("rhythm", result.getRhythm());
                    jsonObject.put("accurateness", result.getAccurateness());
                    jsonObject.put("beats", result.getBeats());
                    jsonObject.put("hand", result.getHand());
                    jsonObject.put("mid_path", result.getMidPath());
                    jsonObject.put("delta", result.getDelta());
                    jsonObject.put("remarks", result.getBeatRate());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                scorePlayer.ctrl(Constants.PlayerCmd.OPEN_BEST_PLAY_RESULT, jsonObject.toString());
            }
        });
        return true;
    }

    /**
     * Shared by the option setters: builds {"value":<bool>} and sends it under the given command
     * on the GL thread.
     */
    private boolean sendBoolCtrl(final int ctrl, final boolean value) {
        if (scorePlayer == null) {
            return false;
        }
        runOnGLThread(new Runnable() {
            @Override
            public void run() {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("value", value);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                scorePlayer.ctrl(ctrl, jsonObject.toString());
            }
        });
        return true;
    }

    private void saveRecordIfNeeded(PlayData data) {
        // Inserted with the current time; the returned id is ignored and errors are only logged.
        if (data.isNeedRecord()) {
            disposables.add(scoreRepository.insertPlayRecord(PlayRecord.fromPianoRecord(
                    playInfo, System.currentTimeMillis(), 1))
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(id -> {}, throwable -> timber.log.Timber.tag(TAG).d(throwable)));
        }
    }

    private void uploadRecording(DbRecord record) {
        // Dismissed by doFinally on success, error or disposal in onStop.
        ProgressDialog dialog = ProgressDialog.show(this, "", getString(R
                .string.record_uploading));

        String fileName = "";
        String type = "";
        // Type 0 uploads as MIDI and type 1 as AAC; any other type keeps the initial name and type
        // values.
        if (recordInfo.getType() == 0) {
            fileName = "recording.mid";
            type = "mid";
        }
        if (recordInfo.getType() == 1) {
            fileName = "recording.aac";
            type = "aac";
        }
        MultipartBody.Part file = MultipartBody.Part.createFormData("file", fileName,
                RequestBody.create(null, new File(record.path)));
        MultipartBody.Part typeBody = MultipartBody.Part.createFormData("type", type);
        disposables.add(scoreRepository.uploadRecord(record.id, file, typeBody)
                .compose(RxSchedulers.applySchedulers())
                .doFinally(dialog::dismiss)
                .subscribe(audio -> {
                    showShare(ShareInfo.fromRecord(record, audio, 5));
                    ToastUtils.showToast(R.string.record_upload_success);
                }, throwable -> ToastUtils.showToast(R.string.record_upload_failed)));
    }

    private void submitCorrection(RecordSaveInfo info) {
        // The MIDI part is always sent. Only type 2 adds the audio file from recorder.getRecord();
        // for types 0 and 1 a null mp3 part is passed on.
        File midFile = new File(recorder.getPath());
        String fileName = "";
        File mp3File = null;
        MultipartBody.Part mp3 = null;
        switch (info.type) {
            case 2:
                mp3File = new File(recorder.getRecord().path);
                fileName = "correction_recording.aac";
                break;
            case 1:
            case 0:
                break;
        }
        MultipartBody.Part mid = MultipartBody.Part.createFormData("mid",
                "correction_recording.mid", RequestBody.create(null, midFile));
        MultipartBody.Part name = MultipartBody.Part.createFormData("score_name", info.name);
        if (mp3File != null) {
            mp3 = MultipartBody.Part.createFormData("mp3",
                    fileName, RequestBody.create(null, mp3File));
        }

        disposables.add(scoreRepository.uploadCorrection(mid, mp3, info.id, name,
                info.rhythm, info.accurateness, info.beats,
                info.hand, info.total, info.delta)
                .compose(RxSchedulers.applySchedulers())
                .subscribe((SubmitResult result) -> {
                    // A null result sends nothing to the player; an error still sends a reply with
                    // only id and sid.
                    if (result != null) {
                        shareTitle = result.getShareTitle();
                        shareCode = result.getShareCode();
                        sendSubmitResult(info.id, info.sid, result.isBest(),
                                result.getRemarks());
                    }
                }, throwable -> {
                    sendSubmitResult(info.id, info.sid, null, null);
                }));
    }

    private void requestBestResult(int id) {
        // The best correction is fetched, its MIDI file made local, and the local path sent to the
        // player.
        disposables.add(scoreRepository.getBestCorrection(id)
                .flatMap(this::downloadScoreIfNeeded)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(result -> {
                    // Saved so a later record-share request can use them.
                    shareTitle = result.getShareText();
                    shareCode = result.getWebUrl();
                    sendScoreResult(result);
                }, throwable -> {
                    ErrorHandler.handle(this, throwable);
                }));
    }

    private void showShare(ShareInfo info) {
        // Each call makes a new popup and replaces the reference, so onStop dismisses only the
        // latest one.
        sharePopup = new SharePopupWindow(this, info);
        sharePopup.show();
    }

    private void setupDrawer() {
        drawerLayout = new EdgeBlockingDrawerLayout(this);
        // Locked closed so swipes cannot open the drawer; only onSettingOpened opens it in code.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        drawerLayout.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Inflated with no parent; the DrawerLayout params below set its size.
        ViewGroup container = (ViewGroup) LayoutInflater.from(this)
                .inflate(R.layout.placeholder_drawer_content, null, false);
        drawerLayout.addView(container,
                new DrawerLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));

        DrawerLayout.LayoutParams drawerLayoutParams = new DrawerLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END
        );
        // The drawer takes half the screen width, e.g. 960 px on a 1920 px wide screen.
        drawerLayoutParams.width = (int) (0.5f * DeviceUtil.getScreenWidth(this));
        settingDrawer = new SettingDrawerView(this);
        settingDrawer.setKeyboardSwitch(ScoreSettings.isKeyboardEnabled());
        // Index 0 is keyboard, 1 waterfall, 2 finger sound, 3 pedal scroll, 4 damper always on, 5
        // auto scroll; only keyboard and finger sound are saved.
        settingDrawer.setSwitchChangeListener((index, checked) -> {
            switch (index) {
                case 0:
                    setOption2Enabled(checked);
                    ScoreSettings.setKeyboardEnabled(checked);
                    break;
                case 1:
                    setOption3Enabled(checked);
                    // Waterfall on forces the keyboard on without saving it. Waterfall off
                    // restores the saved keyboard setting and resyncs its switch: on with a saved
                    // false, the keyboard shows; off again, it hides.
                    if (checked) {
                        setOption2Enabled(checked);
                    } else {
                        setOption2Enabled(ScoreSettings.isKeyboardEnabled());
                        settingDrawer.setKeyboardSwitch(ScoreSettings.isKeyboardEnabled());
                    }
                    break;
                case 2:
                    setOption4Enabled(checked);
                    ScoreSettings.setFingerSoundEnabled(checked);
                    break;
                case 3:
                    setOption5Enabled(checked);
                    break;
                case 4:
                    setOption7Enabled(checked);
                    break;
                case 5:
                    setOption6Enabled(checked);
                    break;
                default:
                    break;
            }
        });
        settingDrawer.setFingerSoundSwitch(ScoreSettings.isFingerSoundEnabled());
        drawerLayout.addView(settingDrawer, drawerLayoutParams);
        // Added above the base layout's existing children in the frame.
        mFrameLayout.addView(drawerLayout);
    }

    @Override
    public void onShare(DbRecord record) {
        // The dialog's share request uploads the record, and the share popup opens on success.
        uploadRecording(record);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Playback resumes only if it was playing at onStop and the dialog is still showing.
        if (dialogWasShowing && recordDialog != null && recordDialog.isShowing()) {
            recordDialog.setPlayChecked(true);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (sharePopup != null) {
            sharePopup.dismiss();
        }
        if (recordDialog != null) {
            // Playing state is captured before playback is paused so onRestart can restore it.
            dialogWasShowing = recordDialog.isPlaying();
            recordDialog.setPlayChecked(false);
        }
        disposables.clear();
    }

    @Override
    public void onDismiss() {
        // Closing the record dialog turns off the device lights and sends FINISH_RECORD to the
        // player.
        MidiDeviceManager.turnOffLights();
        restartScore();
    }

    /**
     * Files are cached by hash. A hit sets the local path and emits at once; a miss downloads to
     * that same path first. The isDisposed checks drop callbacks that arrive after the
     * subscription is cancelled.
     */
    private Single<PlayResult> downloadScoreIfNeeded(PlayResult result) {
        return Single.create(emitter -> {
            if (FileStorage.hasCorrection(result.getHash())) {
                result.setMidPath(FileStorage.getCorrectionPath(result.getHash()));
                emitter.onSuccess(result);
            } else {
                DownloadManager.download(result.getMidPath(),
                        FileStorage.getCorrectionPath(result.getHash()),
                        new DownloadListener() {
                            @Override
                            protected void onProgressPercent(int progress) {
                                // Ignored
                            }

                            @Override
                            protected void completed(BaseDownloadTask task) {
                                if (!emitter.isDisposed()) {
                                    result.setMidPath(FileStorage.getCorrectionPath(result.getHash()));
                                    emitter.onSuccess(result);
                                }
                            }

                            @Override
                            protected void error(BaseDownloadTask task,
                                                 Throwable throwable) {
                                if (!emitter.isDisposed()) {
                                    emitter.onError(throwable);
                                }
                            }
                        });
            }
        });
    }

    /**
     * MIDI events may come from another thread, so the drawer update runs on the UI thread.
     */
    private void updateDeviceState(boolean isConnected) {
        runOnUiThread(() -> {
            if (settingDrawer != null) {
                settingDrawer.setDeviceState(isConnected);
            }
        });
    }

    /**
     * Gson target for player JSON such as {"id":7,"collected":false}; the best-result and
     * score-share callbacks use only id.
     */
    static class CollectState {
        @SerializedName("id")
        public int id;
        @SerializedName("collected")
        public boolean collected;
    }

    /**
     * Gson target for the save callback; type decides whether audio is attached, the scores go to
     * uploadCorrection, and id and sid are echoed back in sendSubmitResult.
     */
    static class RecordSaveInfo {
        @SerializedName("id")
        public int id;
        @SerializedName("type")
        public int type;
        @SerializedName("name")
        public String name;
        @SerializedName("accurateness")
        public int accurateness;
        @SerializedName("rhythm")
        public int rhythm;
        @SerializedName("total")
        public int total;
        @SerializedName("sid")
        public int sid;
        @SerializedName("hand")
        public int hand;
        @SerializedName("beats")
        public int beats;
        @SerializedName("delta")
        public float delta;
    }

    /**
     * The drawer still handles each touch, but reports it consumed only while the end drawer is
     * open; otherwise the touch goes on to the player views beneath it.
     */
    private static final class EdgeBlockingDrawerLayout extends DrawerLayout {
        public EdgeBlockingDrawerLayout(Context context) {
            super(context);
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            super.onTouchEvent(e);
            return isDrawerOpen(Gravity.END);
        }
    }
}
