/*
 * Plays a lesson video in a full-screen web view and, when the lesson has a key guide, keeps an
 * HDPianoFollower in step with the video's time. onCreate loads the lesson URL with the screen
 * size appended. For key-guide lessons it also downloads the MIDI file, exposes this activity to
 * page script as AndroidApp and starts a repeat timer with period 10. Page script reports playback
 * time through sendTimeToAndroid, which feeds the follower, and the downloaded MIDI path is handed
 * to the follower when the download finishes. onDestroy tears down the web view, the timer and any
 * pending download.
 */
package com.zenverio.smartpiano.activity;

import android.app.ActionBar;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.zenverio.smartpiano.api.course.model.Lesson;
import com.zenverio.smartpiano.download.DownloadPaths;
import com.zenverio.smartpiano.download.DownloadTask;
import com.zenverio.smartpiano.util.AppUtils;
import com.zenverio.smartpiano.track.EventTracker;
import com.zenverio.smartpiano.track.Zhuge;
import com.zenverio.smartpiano.widget.ProgressWebView;
import com.zenverio.smartpiano.widget.RepeatTimer;
import com.zenverio.smartpiano.widget.UserActivityListener;
import com.soltevo.musiccore.app.HDPianoFollower;
import com.soltevo.musiccore.app.MusicCoreActivity;

import java.io.File;

public class OnlineVideoActivity extends MusicCoreActivity {

    private Lesson lesson;

    ProgressWebView webView;

    ActionBar actionBar;

    private HDPianoFollower follower;
    private boolean hasKeyGuide;

    /**
     * -1 means no time has been received yet; any positive reported time differs from it, so the
     * first report takes the else branch.
     */
    private float lastTime = -1;
    /**
     * Added to the reported time while the page keeps sending the same value, and reset to 0
     * whenever a new value arrives.
     */
    float timeOffset;

    private MidiDownloadTask midiDownloadTask;

    private final class MidiDownloadTask extends DownloadTask {

        public MidiDownloadTask(@android.support.annotation.NonNull File file) {
            super(file);
        }

        @Override
        protected void onPostExecute(Object o) {
            // The task's result is taken as the saved MIDI path string.
            applyMidiPath((String) o);
        }

        protected void applyMidiPath(String midiPath) {
            lesson.midiPath = midiPath;

            // follower is null for lessons without a key guide, and in that case the path is only
            // stored.
            if (follower != null) {
                follower.create(lesson.midiPath, lesson.blankTime);
            }
        }
    }

    private RepeatTimer timer = new RepeatTimer(10L, new VideoTimerListener(this));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        webView = new ProgressWebView(this);

        setContentView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        actionBar = getActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(false);

        lesson = getIntent().getParcelableExtra("lesson");

        actionBar.setTitle(lesson.title);

        loadVideoUrl(lesson.url);

        hasKeyGuide = !TextUtils.isEmpty(lesson.keyGuideUrl);

        if (hasKeyGuide) {
            follower = new HDPianoFollower();

            File midiSavePath = DownloadPaths.getMidiFile(lesson.id);
            midiDownloadTask = new MidiDownloadTask(midiSavePath);
            midiDownloadTask.download(lesson.keyGuideUrl);

            webView.getWebView().addJavascriptInterface(this, "AndroidApp");
            timer.start();
        }

        EventTracker.track(lesson.id, 9);
    }

    private void loadVideoUrl(String url) {
        final float density = getResources().getDisplayMetrics().density;
        final float width = AppUtils.getScreenWidth(this) / density;
        final float height = (AppUtils.getScreenHeight(this) - AppUtils.getStatusBarHeight(this)) / density;

        // Sizes are in density-independent units: a 1080x1920 screen at density 3 with a 72 px
        // status bar gives width=360.0 and height=616.0. The parameters begin with &, so they are
        // appended after the URL's existing query.
        String params = "&width=" + width + "&height=" + height;
        url = url + params;
        Log.d("OnlineVideo", "url:" + url);

        webView.loadUrl(url);
    }

    @JavascriptInterface
    public void sendTimeToAndroid(float time) {
        // Zero and negative times are ignored. If the page repeats the last time, such as 12.5
        // twice with timeOffset 0.3, the follower gets 12.8; a new value such as 13.0 is passed as
        // is and clears the offset.
        if (time > 0) {
            float videoTime;

            if (time == lastTime) {
                videoTime = time + timeOffset;
            } else {
                lastTime = time;
                timeOffset = 0;
                videoTime = time;
            }

            Log.d("OnlineVideo", "time:" + time + " video time:" + videoTime);
            setFollowerTime(videoTime);
        }
    }

    @JavascriptInterface
    public void sendDurationToAndroid(float time) {
    }

    private void setFollowerTime(float time) {
        // follower exists only when hasKeyGuide is true.
        if (hasKeyGuide) {
            follower.setTime(time);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        // Returns true for every item, so no menu item falls through to the default handling.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.getWebView().onResume();

        Zhuge.init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        webView.getWebView().onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        webView.destroyWebView();
        timer.stop();
        if (midiDownloadTask != null) {
            midiDownloadTask.cancel(true);
        }
    }

    private final UserActivityListener idleListener = new OnlineVideoUserActivityListener(this);

    @Override
    public boolean dispatchTouchEvent(@android.support.annotation.NonNull MotionEvent ev) {
        final boolean ret = super.dispatchTouchEvent(ev);
        // Only ACTION_UP is reported, after the normal dispatch has run, and the original dispatch
        // result is returned unchanged.
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            idleListener.onTouchUp();
        }
        return ret;
    }

}
