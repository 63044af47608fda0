/*
 * Plays a lesson video full screen. onCreate reads a Lesson from the intent; when the lesson has a
 * video path, it sets up an optional MIDI follower, saves the lesson and logs open events. The
 * MediaPlayer is built lazily in surfaceCreated once a surface exists and is prepared
 * asynchronously. onPrepared then sizes the surface and starts the MediaController, which drives
 * playback through playbackListener. Pausing goes through the controller and reports progress,
 * onDestroy releases the player, and back navigation finishes the activity and records the
 * playback position.
 */
package com.zenverio.smartpiano.activity;

import android.annotation.TargetApi;
import android.app.ActionBar;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.api.course.model.Lesson;
import com.zenverio.smartpiano.history.data.DataManager2;
import com.zenverio.smartpiano.track.EventTracker;
import com.zenverio.smartpiano.track.Zhuge;
import com.zenverio.smartpiano.widget.MediaController;
import com.zenverio.smartpiano.widget.VideoSurfaceView;
import com.soltevo.musiccore.app.MidiFollowerInterface;
import com.soltevo.musiccore.app.MusicCoreActivity;

import java.util.HashMap;

public class VideoActivity extends MusicCoreActivity
        implements MediaPlayer.OnCompletionListener,
        MediaPlayer.OnPreparedListener,
        SurfaceHolder.Callback,
        View.OnClickListener {
    /**
     * Null until the first surfaceCreated, and null again after a setup failure or after
     * onDestroy.
     */
    MediaPlayer mediaPlayer;
    MidiFollowerInterface midiFollower;
    private MediaController mediaController;
    private VideoSurfaceView surfaceView;
    private Lesson lesson;
    private String videoPath;

    /**
     * True only when the lesson has both a video path and a MIDI path, because it is assigned only
     * inside the video-path check.
     */
    boolean hasMidi = false;

    /**
     * Created with this activity during field initialisation, before onCreate runs; it is handed
     * to the controller only when a new player is built.
     */
    private MediaController.PlaybackControl playbackListener = new PlaybackStateListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video);
        ActionBar actionBar = getActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(false);

        surfaceView = (VideoSurfaceView) findViewById(R.id.video_surface);
        surfaceView.setOnClickListener(this);
        surfaceView.getHolder().addCallback(this);
        mediaController = (MediaController) findViewById(R.id.media_controller);
        mediaController.setActionBar(actionBar);

        Intent intent = getIntent();
        // The intent must carry a "lesson" parcelable, because the following lines dereference it
        // without a check.
        lesson = intent.getParcelableExtra("lesson");
        actionBar.setTitle(lesson.title);

        videoPath = lesson.path;

        // With an empty video path, the MIDI setup, the lesson save and both open events are
        // skipped, and hasMidi stays false.
        if (!TextUtils.isEmpty(videoPath)) {
            hasMidi = !TextUtils.isEmpty(lesson.midiPath);
            if (hasMidi) {
                midiFollower = new MidiFollowerInterface();
                midiFollower.create(lesson.midiPath);
            }
            DataManager2.getInstance().getLessonStore().saveLesson(lesson);

            HashMap<String, String> properties = new HashMap<>();
            properties.put("lesson_id", lesson.id);
            EventTracker.trackEventWithProperties("TUTORIAL_VIDEO_OPEN", properties);

            HashMap<String, Object> props = new HashMap<>();
            props.put("page", "视频详情页");
            props.put("videoName", lesson.title);
            props.put("videoID", lesson.id);
            Zhuge.track("视频详情页-自动播放", props);
        }
    }

    @Override
    protected void onResume() {
        EventTracker.onActivityResumed(this);
        Zhuge.init();
        super.onResume();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Log.d("VideoActivity", "surfaceChanged------------------>");
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // If the surface is created again while the player still exists, the player keeps its
            // state: it is seeked to the position it already has and then given the new holder.
            if (null == mediaPlayer) {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setDataSource(videoPath);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setOnPreparedListener(this);
                mediaPlayer.setOnCompletionListener(this);
                mediaPlayer.setScreenOnWhilePlaying(true);
                mediaPlayer.setLooping(false);
                // prepareAsync returns at once; playback begins only when onPrepared starts the
                // controller.
                mediaPlayer.prepareAsync();// 进行缓冲
                // The controller gets its playback control only here, so it has one only after a
                // player exists.
                mediaController.setPlaybackControl(playbackListener);
            } else {
                mediaPlayer.seekTo(mediaPlayer.getCurrentPosition());
            }

            // 设置显示视频的SurfaceHolder
            mediaPlayer.setDisplay(holder);

        } catch (Exception e) {
            // Any failure here, including a bad data source, is logged, the unplayable player
            // released (onDestroy can't stop it) and the activity is closed.
            e.printStackTrace();
            mediaPlayer.release();
            mediaPlayer = null;
            finish();
        }
    }

    /**
     * Nothing is released when the surface goes away; the player outlives the surface and is freed
     * only in onDestroy.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {

    }

    /**
     * Looping is off, so when the video ends the controller is reset and the player is kept, not
     * released.
     */
    @Override
    public void onCompletion(MediaPlayer player) {
        if (mediaPlayer != null) {
            mediaController.reset();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        surfaceView.setVideoSize(mediaPlayer.getVideoWidth(), mediaPlayer.getVideoHeight());
        mediaController.start();
    }

    @Override
    protected void onPause() {
        mediaController.pause();

        if (hasMidi) {
        }

        if (mediaController != null) {
            // Reports the controller's playback percentage, as text, under action code 8.
            EventTracker.recordAction(mediaController.getCurrentPercent() + "", 8);
        }

        super.onPause();
        EventTracker.onActivityPaused(this);
    }

    @Override
    protected void onDestroy() {
        // super.onDestroy runs first. The player is then stopped, reset and released, and the
        // field is cleared so later code sees no player.
        super.onDestroy();
        if (null != mediaPlayer) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            if (hasMidi) {
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Only a tap on the video surface is handled, and it hides the controls; any other id is
        // ignored.
        switch (view.getId()) {
            case R.id.video_surface:
                mediaController.hideControls();
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // finish only schedules the close, so the exit event below is still built and sent with
        // the current playback time.
        if (itemId == android.R.id.home) {
            finish();
            trackVideoEvent("视频详情页-返回");
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (hasMidi) {
        }
        finish();
        trackVideoEvent("视频详情页-返回");
    }

    /**
     * Adds the player's position in milliseconds to the same page, name and id properties used in
     * onCreate. Because it dereferences lesson and mediaPlayer, it needs a player that has not
     * been released.
     */
    final void trackVideoEvent(String eventName) {
        HashMap<String, Object> props = new HashMap<>();
        props.put("page", "视频详情页");
        props.put("videoName", lesson.title);
        props.put("videoID", lesson.id);
        props.put("currentTime", mediaPlayer.getCurrentPosition());
        Zhuge.track(eventName, props);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e("VideoActivity", "on key down:" + event.toString());
        // Enter toggles the controller's playback; every key, Enter included, is still passed on
        // to super.
        if (mediaController != null && keyCode == KeyEvent.KEYCODE_ENTER) {
            mediaController.togglePlayback();
            Log.e("VideoActivity", "dpad center pressed");
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    @TargetApi(19)
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // immersive full screen: hide status and navigation bars
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }
}
