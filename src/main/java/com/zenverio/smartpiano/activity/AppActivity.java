/*
 * Base activity for the music-core screens. It keeps the newest instance in a static field, keeps
 * the screen on, reports resume and pause to the trackers, and sets MIDI's cocos flag while an
 * instance is live. Back is handled only after cocosLoadFinish has been called. At that point
 * onBackEvent runs onDelayFinish, which calls the onRelease hook and posts a DelayFinishTask 100
 * ms later.
 */
package com.zenverio.smartpiano.activity;

import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.zenverio.smartpiano.track.EventTracker;
import com.zenverio.smartpiano.track.Zhuge;
import com.zenverio.smartpiano.util.CollectionUtil;
import com.zenverio.smartpiano.util.ToneConfig;
import com.soltevo.musiccore.MidiDeviceManager;
import com.soltevo.musiccore.app.MusicCoreActivity;

public class AppActivity extends MusicCoreActivity {
    private static AppActivity sInstance = null;
    private boolean mIsCocosLoadFinished = false;

    public static AppActivity getInstance() {
        return sInstance;
    }

    public static void cocosLoadFinish() {
        getInstance().onCocosLoadFinish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        sInstance = this;
        MidiDeviceManager.cocosOn = true;
        ToneConfig.init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventTracker.onResume(this);
        CollectionUtil.onResume(this);
        Zhuge.init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventTracker.onPause(this);
    }

    /**
     * Empty hook that onDelayFinish runs before posting the delayed task; subclasses may override
     * it.
     */
    protected void onRelease() {
    }

    public final void onDelayFinish() {
        this.onRelease();
        this.mFrameLayout.postDelayed(new DelayFinishTask(this), 100L);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check stops an older instance, destroyed after a newer one was created, from
        // clearing the newer instance and the cocos flag.
        if (sInstance == this) {
            MidiDeviceManager.cocosOn = false;
            sInstance = null;
        }
    }

    @Override
    public final boolean dispatchKeyEvent(@NonNull KeyEvent event) {
        // Before loading finishes, and for every other key or action, the event goes to the
        // default dispatch.
        if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && mIsCocosLoadFinished) {
            onBackEvent();
        } else {
            return super.dispatchKeyEvent(event);
        }
        // Returns false even when back was handled here.
        return false;
    }

    /**
     * Subclasses that override this must call super so the delayed finish still runs.
     */
    @CallSuper protected void onBackEvent() {
        onDelayFinish();
    }

    @CallSuper
    public void onCocosLoadFinish() {
        mIsCocosLoadFinished = true;
    }

    public void onCheckKeyboard(boolean isKaraEnable) {
    }

    public void onKaraClickCallback(int midiIndex) {
    }

    public void onTouchNote() {
    }

}
