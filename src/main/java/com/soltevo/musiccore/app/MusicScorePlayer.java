/*
 * Java side of a native score player. init hands this object to native code and reset clears that
 * reference. The native methods load a score with its MIDI file, control playback, repeats, step
 * mode, metronome, speed, pedal, keyboard, display options, layout and page position.
 */
package com.soltevo.musiccore.app;

public class MusicScorePlayer {



    /**
     * Registers this instance with native code, and reset later passes null to drop that
     * reference.
     */
    public void init() {
        setObjectToNative(this);
    }

    public void reset() {
        setObjectToNative(null);
    }

    /**
     * Private, so it is reached only through init and reset.
     */
    private native void setObjectToNative(MusicScorePlayer object);

    /**
     * This and the other event methods below do nothing here. They are public and the class is not
     * final, so a subclass can override them.
     */
    public void onPlay() {

    }

    public void onRepeat(boolean clear) {

    }

    public void onPause() {

    }

    public void onEnd() {

    }

    public void cancelAbRepeat() {}

    /**
     * These native methods have no Java bodies, and their results and effects come entirely from
     * the native library.
     */
    protected native int nativeGetTrackSize();

    /**
     * Takes both a score path and a MIDI path, along with the view size, padding, scale and
     * magnifier for drawing.
     */
    protected native void nativeLoad(String scorePath, String midiPath,
                                     int width, int height, float padding_x, float padding_y, float scale, float magnifier);

    protected native void nativeRepeat(int count);

    protected native void nativeAbRepeatRestart();

    protected native void nativeSetTrackVolume(int index, float volume);

    public native void nativeCheckKeyboard(int key, int val);

    protected native void nativeSetMetronomeMode(int mode);

    protected native void nativeSetAccurate(boolean accurate);

    protected native void nativeSetVirtualKeyboard(boolean enable);

    protected native void nativeSetKeyboardVisible(boolean visible);

    protected native void nativeSetFinger(boolean show);

    protected native void nativeSetTurnOnLightMode(boolean turnOnLight);

    protected native void nativeSetWaterfallMode(int type);

    protected native void nativeSetStepMode(int mode);

    protected native void nativeStartStepMode();

    protected native void nativeReplayStepMode();

    protected native void nativePauseStepMode();

    protected native void nativeSetAutoFollow(boolean autoFollow);

    protected native void nativePlay();

    protected native void nativePause();

    protected native void nativeRestart();

    protected native void nativeStop();

    protected native void nativeSetSpeed(float speed);

    protected native void nativeSetPedal(int state);

    protected native void nativeSetPedalToPage(boolean pedalToPage);

    protected native void updateLayout(int left, int top);

    /**
     * Takes the colour as three separate int components rather than one packed value.
     */
    protected native void setMusicScoreBackgroundColor(int r, int g
            , int b);

    /**
     * Unlike most native methods here, this one and nativeSetConnect are public, so callers
     * outside the package and subclasses can use them.
     */
    public native void nativeSetMidiPlayerMode(int mode);

    public native void nativeSetConnect(boolean connect);

    protected native void nativeToFirstPage();

    protected native void nativeGoBack();

    protected native void setScoreScrollToPage(int page);

}
