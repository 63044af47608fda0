/*
 * Wraps the native score engine inherited from MusicScorePlayer as a lazily created shared
 * instance. It keeps Java-side copies of follow, repeat, display, pedal, speed and track-volume
 * state, and pushes each change to the matching native call. Toggles such as setStepModeBoth,
 * actionRepeatChange and toggleDisplayMode pick the next state from these fields, update them,
 * call native code, then report the result through the single EventCallback. Play and follow
 * exclude each other: play cancels following, and entering follow mode clears the playing flag.
 * Set a callback before using the toggles, because several of them call it without a null check.
 */
package com.soltevo.musiccore.app;

import android.util.SparseArray;

import com.zenverio.smartpiano.util.ToneConfig;
import com.zenverio.smartpiano.util.ScoreSettings;
import com.zenverio.smartpiano.track.ProductConfig;
import com.zenverio.smartpiano.track.EventTracker;
import com.soltevo.musiccore.MidiDeviceManager;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public final class ScorePlayer extends MusicScorePlayer {
    /**
     * The only listener. withPause, onEnd, onRepeat and cancelAbRepeat check it for null; the
     * follow, play and repeat toggles call it directly.
     */
    private EventCallback mEventCallback;

    // region Follow
    private int mFollowMode = FOLLOW_BOTH;

    // 用于记录跟弹按钮状态
    private boolean mFollowing;
    // endregion

    // region Repeat
    private final int REPEAT_NONE = 0;
    /**
     * These values go straight to nativeRepeat, and actionRepeatChange cycles them in the order
     * NONE, A, AB, then NONE again.
     */
    private final int REPEAT_A = 1;
    private final int REPEAT_AB = 2;

    private int mRepeatMode = REPEAT_NONE;
    // endregion

    // region Display mode
    private final int MODE_DISPLAY_WATER_FALL = 1;
    /**
     * The display mode value is passed unchanged to nativeSetWaterfallMode.
     */
    private final int MODE_DISPLAY_SCORE = 2;
    /**
     * Starts in score mode, so setKeyboardVisible honours the requested visibility until
     * toggleDisplayMode switches to waterfall.
     */
    private int mDisplayMode = MODE_DISPLAY_SCORE;
    // endregion

    // region Sustain Pedal

    // 0:打开，1:关闭，2:同乐谱
    private final int MODE_SUSTAIN_PEDAL_ALWAY_OPEN = 0;
    /**
     * setSustainPedalOpenMode stores and forwards whatever int it gets, without matching it
     * against these three values.
     */
    private final int MODE_SUSTAIN_PEDAL_ALWAY_CLOSE = 1;
    private final int MODE_SUSTAIN_PEDAL_FOLLOW_SHEET = 2;
    private int mSustainPedalOpenMode = MODE_SUSTAIN_PEDAL_FOLLOW_SHEET;

    // 当前要传入的速度
    private float mCurrentSpeed = 1.0f;
    // endregion

    // region Play track volume
    private SparseArray<Float> mSparseAudioTracks = new SparseArray<>();
    // endregion

    // region Follow when front back forward
    private boolean mAutoFollowChecked = true;
    // endregion

    // region Playing when front back forward
    private boolean mPlaying = false;
    // endregion

    public static ScorePlayer sInstance;

    /**
     * Source-only marker for ints meant to hold a FOLLOW_* value; it enforces nothing at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.PARAMETER, ElementType.FIELD, ElementType.LOCAL_VARIABLE})
    @interface FollowMode {
    }

    /**
     * These values are passed unchanged to nativeSetStepMode. mFollowMode starts at FOLLOW_BOTH,
     * so restoreStepMode with no earlier choice restores FOLLOW_BOTH.
     */
    private static final int FOLLOW_BOTH = 1;
    private static final int FOLLOW_LEFT = 2;
    private static final int FOLLOW_RIGHT = 3;

    /**
     * Listener for follow, repeat and playback changes raised by this class, including the
     * engine's onEnd and onRepeat passed through.
     */
    public interface EventCallback {
        void onFollowModeCancel();

        void onFollowModeBoth();

        void onFollowModeRight();

        void onFollowModeLeft();

        void onPianoNoConnected();

        void repeatModeA();

        void repeatModeB();

        void repeatModeCancel();

        void repeatSamePositionCancel();

        void onRepeat(boolean deltaTime);

        void onPause();

        void onPlay();

        void onEnd();
    }

    /**
     * Creates the instance on first use. After release(), the next call builds a fresh one with
     * every field back at its default.
     */
    public static ScorePlayer getInstance() {
        if (sInstance == null) {
            sInstance = new ScorePlayer();
        }
        return sInstance;
    }

    /**
     * Stops step mode and playback, calls nativeGoBack, then drops the shared reference. A second
     * call finds null and does nothing.
     */
    public static void release() {
        if (sInstance != null) {
            sInstance.nativePauseStepMode();
            sInstance.nativePause();
            sInstance.nativeGoBack();
            sInstance = null;
        }
    }

    /**
     * Copies the stored ScoreSettings into the engine. Keyboard visibility goes through
     * setKeyboardVisible, so waterfall mode still forces the keyboard on.
     */
    public void initSetting() {
        ScoreSettings settings = ScoreSettings.getInstance();
        nativeSetTurnOnLightMode(settings.isLedLightModeOn());
        nativeSetFinger(settings.isFingeringGuideOn());
        nativeSetAccurate(settings.isPreciseModeOn());
        setKeyboardVisible(settings.isKeyboardVisible());
        nativeSetTurnOnLightMode(settings.isLedLightModeOn());
        nativeSetPedalToPage(settings.isSlidePageWithPedalOn());
    }

    public void load(String declaration, String path, final int start, final int end) {
        nativeLoad(declaration, path, start, end, 0.5f, 0.5f, 0.5f, 1f);
    }

    public boolean isPlaying() {
        return mPlaying;
    }

    public boolean isFollowing() {
        return mFollowing;
    }

    /**
     * 设置速度
     */
    public void setSpeed(float speed) {
        // Speeds below 0.1 are raised to the floor; for example, 0.05 becomes 0.1f before it is
        // stored and sent. There is no upper bound.
        if (speed < 0.1) {
            speed = 0.1f;
        }
        mCurrentSpeed = speed;
        nativeSetSpeed(speed);
    }

    /**
     * 获得速度
     */
    public float getSpeed() {
        return mCurrentSpeed;
    }

    /**
     * 设置摄像头当前场景适合跟弹
     */
    public void setAutoFollow(boolean isCheck) {
        // Cached so isAutoFollow can answer without asking native code.
        mAutoFollowChecked = isCheck;
        nativeSetAutoFollow(mAutoFollowChecked);
    }

    /**
     * 摄像头当前场景是否适合跟弹
     */
    public boolean isAutoFollow() {
        return mAutoFollowChecked;
    }

    /**
     * Runs only with a connected MIDI device. It records the mode, marks following, clears the
     * playing flag with an onPause callback, resets ToneConfig, then sets and replays step mode
     * before reporting which mode is active. Without a device it reports onPianoNoConnected and
     * cancels step mode, which also fires onFollowModeCancel.
     */
    private void setStepModeInternal(@FollowMode int followMode) {
        if (MidiDeviceManager.getInstance().isConnected()) {
            mFollowMode = followMode;

            // 恢复设置跟弹状态
            mFollowing = true;

            if (mPlaying) {
                mPlaying = false;
                mEventCallback.onPause();
            }

            ToneConfig.reset();
            nativeSetStepMode(followMode);
            nativeReplayStepMode();

            switch (followMode) {
                case FOLLOW_BOTH:
                    mEventCallback.onFollowModeBoth();
                    break;
                case FOLLOW_RIGHT:
                    mEventCallback.onFollowModeRight();
                    break;
                case FOLLOW_LEFT:
                    mEventCallback.onFollowModeLeft();
                    break;
                // An int outside the three FOLLOW_* values still enters step mode but raises no
                // mode callback.
                default:
            }
        } else {
            mEventCallback.onPianoNoConnected();
            cancelStepMode();
        }
    }

    public void setStepModeLeft() {
        // Pressing the mode that is already active while following turns following off. A
        // different mode, or any mode while not following, switches to that mode. The right and
        // both buttons below behave the same way.
        if (mFollowMode == FOLLOW_LEFT && mFollowing) {
            cancelStepMode();
        } else {
            setStepModeInternal(FOLLOW_LEFT);
        }
    }

    public void setStepModeRight() {
        if (mFollowMode == FOLLOW_RIGHT && mFollowing) {
            cancelStepMode();
        } else {
            setStepModeInternal(FOLLOW_RIGHT);
        }
    }

    public void setStepModeBoth() {
        if (mFollowMode == FOLLOW_BOTH && mFollowing) {
            cancelStepMode();
        } else {
            setStepModeInternal(FOLLOW_BOTH);
        }
    }

    /**
     * mFollowMode is left untouched, so restoreStepMode can re-enter the same mode later.
     */
    public void cancelStepMode() {
        // 恢复未设置跟弹状态
        mFollowing = false;
        mEventCallback.onFollowModeCancel();

        nativePauseStepMode();
    }

    public void backToTop() {
        // With an A or AB repeat active, restart goes to the repeat section instead of the first
        // page.
        if (mRepeatMode == REPEAT_A || mRepeatMode == REPEAT_AB) {
            nativeAbRepeatRestart();
        } else {
            nativeToFirstPage();
            // While playing, playback restarts from the top; otherwise step mode starts again from
            // there.
            if (mPlaying) {
                nativeRestart();
            } else {
                nativeStartStepMode();
            }
        }
    }

    public void setKeyboardVisible(boolean visible) {
        if (mDisplayMode == MODE_DISPLAY_SCORE) {
            nativeSetVirtualKeyboard(visible);
        } else {
            // 瀑布流模式，虚拟键盘强制显示
            nativeSetVirtualKeyboard(true);
        }
    }

    /**
     * 这个不影响设置值，改变立即生效
     */
    public void setFullscreenOn(boolean isFullscreen) {
        // In score mode the engine keyboard flag is set to the opposite of fullscreen. The virtual
        // keyboard is then hidden in fullscreen, or restored from the saved setting, which
        // setKeyboardVisible overrides to shown in waterfall mode.
        if (mDisplayMode == MODE_DISPLAY_SCORE) {
            nativeSetKeyboardVisible(!isFullscreen);
        }
        if (isFullscreen) {
            setKeyboardVisible(false);
        } else {
            setKeyboardVisible(ScoreSettings.getInstance().isKeyboardVisible());
        }
    }

    /**
     * Each enable method here saves the choice in ScoreSettings before sending it to the engine,
     * so initSetting applies it again next time.
     */
    public void enableLedLightMode(boolean on) {
        ScoreSettings.getInstance().setLedLightMode(on);
        nativeSetTurnOnLightMode(on);
    }

    public void enableFingeringGuide(boolean on) {
        ScoreSettings.getInstance().setFingeringGuide(on);
        nativeSetFinger(on);
    }

    public void enablePreciseMode(boolean on) {
        ScoreSettings.getInstance().setPreciseMode(on);
        nativeSetAccurate(on);
    }

    public void setMetronomeModeOn(boolean on) {
        // Takes effect only while playing; withPlay turns the metronome on from settings when play
        // starts.
        if (mPlaying) {
            nativeSetMetronomeMode(on ? 1 : 2);
        }
    }

    public void setRepeatMode(int repeatMode) {
        nativeRepeat(repeatMode);
    }

    /**
     * Leaves follow mode first so play and step mode are never active together, then updates state
     * and the callback before nativePlay.
     */
    public void play() {
        if (mFollowing) {
            cancelStepMode();
        }

        withPlay();

        nativePlay();
    }

    public void pause() {
        withPause();

        nativePause();
    }

    /**
     * Updates only Java-side state and the listener, so engine callbacks such as onEnd can use it
     * without calling nativePause.
     */
    public void withPause() {
        mPlaying = false;
        if (mEventCallback != null) {
            mEventCallback.onPause();
        }
    }

    public void restoreStepMode() {
        // Does nothing when already following or when no device is connected; otherwise re-enters
        // the last remembered mode.
        if (!mFollowing && MidiDeviceManager.getInstance().isConnected()) {
            setStepModeInternal(mFollowMode);
        }
    }

    public String getDebugState() {
        return "following:" + mFollowing + "  playing:" + mPlaying;
    }

    private void withPlay() {

        // mPlaying is set before onPlay, so the callback already sees isPlaying() return true.
        mPlaying = true;
        mEventCallback.onPlay();

        if (ScoreSettings.getInstance().isMetronomeOn()) {
            nativeSetMetronomeMode(1);
        }
    }

    @Override
    public void onEnd() {
        // Engine end-of-score hook: clears the playing state before passing onEnd on.
        withPause();
        if (mEventCallback != null) {
            mEventCallback.onEnd();
        }
    }

    @Override
    public void onRepeat(boolean deltaTime) {
        if (mEventCallback != null) {
            mEventCallback.onRepeat(deltaTime);
        }
    }

    @Override
    public void cancelAbRepeat() {
        // The super call runs first, so the engine-side repeat is cleared before the listener
        // hears about it.
        super.cancelAbRepeat();

        if (mEventCallback != null) {
            mEventCallback.repeatSamePositionCancel();
        }
    }

    public void actionRepeatChange() {
        // Each call advances one step; the third call from NONE returns to NONE through
        // repeatCancel.
        switch (mRepeatMode) {
            case REPEAT_NONE:
                mRepeatMode = REPEAT_A;
                setRepeatMode(mRepeatMode);
                mEventCallback.repeatModeA();
                break;
            case REPEAT_A:
                mRepeatMode = REPEAT_AB;
                setRepeatMode(mRepeatMode);
                mEventCallback.repeatModeB();
                break;
            case REPEAT_AB:
                repeatCancel();
                break;
        }
    }

    public void repeatCancel() {
        mRepeatMode = REPEAT_NONE;
        setRepeatMode(mRepeatMode);
        mEventCallback.repeatModeCancel();
    }

    private void changeDisplayModeToScore() {
        mDisplayMode = MODE_DISPLAY_SCORE;
        nativeSetWaterfallMode(mDisplayMode);
        EventTracker.track("SCORE_MODE_SCORE");
    }

    private void changeDisplayModeToWaterfall() {
        mDisplayMode = MODE_DISPLAY_WATER_FALL;
        nativeSetWaterfallMode(mDisplayMode);
        nativeSetVirtualKeyboard(true);
        EventTracker.track("SCORE_MODE_SCROLL");
    }

    public void toggleDisplayMode() {
        if (mDisplayMode == MODE_DISPLAY_SCORE) {
            changeDisplayModeToWaterfall();
        } else {
            changeDisplayModeToScore();
        }
    }

    public int getTrackSize() {
        return nativeGetTrackSize();
    }

    public void setTrackVolume(int trackIndex, float volume) {
        mSparseAudioTracks.put(trackIndex, volume);
        nativeSetTrackVolume(trackIndex, volume);
    }

    public float getTrackVolume(int trackIndex) {
        // Tracks that were never set report 1.0f, because only setTrackVolume fills this cache.
        return mSparseAudioTracks.get(trackIndex, 1.0f);
    }

    public void enableSlidePageWithPedal(boolean enable) {
        // Unlike the enable methods above, this only reaches the engine and leaves ScoreSettings
        // unchanged.
        nativeSetPedalToPage(enable);
    }

    public void setSustainPedalOpenMode(int sustainPedalOpenMode) {
        mSustainPedalOpenMode = sustainPedalOpenMode;
        nativeSetPedal(sustainPedalOpenMode);
    }

    public int getSustainPedalOpenMode() {
        return mSustainPedalOpenMode;
    }

    public void checkSongSuitableToFollow() {
        // The bounds are inclusive key numbers: 96 - 36 + 1 = 61 keys for the small keyboard, and
        // 108 - 21 + 1 = 88 keys otherwise.
        if (ProductConfig.isSmallKeyboard()) {
            // 61 键范围
            nativeCheckKeyboard(36, 96);
        } else {
            // 88 键范围
            nativeCheckKeyboard(21, 108);
        }
    }

    /**
     * Replaces any earlier listener, since only one is kept.
     */
    public void setEventCallback(EventCallback eventCallback) {
        mEventCallback = eventCallback;
    }
}
