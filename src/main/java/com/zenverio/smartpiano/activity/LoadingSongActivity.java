/*
 * Shows a loading screen with a random tip while a song file downloads, and a RepeatTimer moves
 * the progress bar across LOADING_SONG_DURATION. ScoreActivity starts only when the timer has
 * finished and the download has succeeded. Both completion callbacks call startScoreIfReady, so
 * whichever comes second launches it. A failed download or any pause ends the screen instead.
 */
package com.zenverio.smartpiano.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zenverio.smartpiano.AppConfig;
import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.api.song.model.Song;
import com.zenverio.smartpiano.app.App;
import com.zenverio.smartpiano.download.DownloadPaths;
import com.zenverio.smartpiano.download.DownloadTask;
import com.zenverio.smartpiano.track.Zhuge;
import com.zenverio.smartpiano.util.AppUtils;
import com.zenverio.smartpiano.util.BitmapUtil;
import com.zenverio.smartpiano.widget.RepeatTimer;

import java.io.File;
import java.util.Random;

public final class LoadingSongActivity extends Activity implements RepeatTimer.CountdownListener {
  @InjectView(R.id.progressBar) public ProgressBar mProgressBar;
  @InjectView(R.id.image) ImageView mImageView;
  @InjectView(R.id.title) TextView mTitleView;
  @InjectView(R.id.progress) TextView mProgressView;

  /**
   * timerFinished and songLoaded are the two gates checked by startScoreIfReady; each is set once,
   * from onFinish and the download callback.
   */
  private RepeatTimer progressTimer;
  private boolean timerFinished;

  private boolean songLoaded;
  private SongDownloadTask songTask;

  private Song song;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_loading_song);
    ButterKnife.inject(this);

    song = getIntent().getParcelableExtra("song");
    songTask = new SongDownloadTask(DownloadPaths.getSongFile(song.id));
    songTask.start(song.url);

    // The timer reports back through onTick and onFinish on this activity.
    progressTimer = new RepeatTimer(AppConfig.LOADING_SONG_DURATION.intValue(), 20, this);
    progressTimer.start();
  }

  /**
   * Immersive full-screen flags are reapplied each time the window regains focus.
   */
  @Override @TargetApi(Build.VERSION_CODES.KITKAT) public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    if (hasFocus) {
      getWindow().getDecorView().setSystemUiVisibility(
          View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
              | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }
  }

  @Override protected void onStart() {
    super.onStart();
    showRandomTip();
  }

  @Override protected void onResume() {
    super.onResume();
    Zhuge.init();
  }

  @Override protected void onPause() {
    super.onPause();
    // Any pause, including one caused by starting ScoreActivity, finishes the screen; onDestroy
    // then cancels the download and the timer.
    finish();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    songTask.cancel(true);
    progressTimer.cancel();
    BitmapUtil.release(mImageView);
    BitmapUtil.release((View) findViewById(R.id.loading_song_layout));
  }

  /**
   * Reuses the incoming intent with only its target class changed, so the original extras go on to
   * ScoreActivity along with the song, whose path is now set.
   */
  public void startScoreIfReady() {
    if (timerFinished && songLoaded) {
      Intent intent = getIntent();
      intent.setClass(this, ScoreActivity.class);
      intent.putExtra("song", song);
      startActivity(intent);
      finish();
    }
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        finish();
        break;
    }
    return super.onOptionsItemSelected(item);
  }

  private void showRandomTip() {
    // nextInt(4) yields 0 to 3, so both resource arrays need at least four entries.
    int index = new Random().nextInt(4);
    int[] drawables = AppUtils.getResourceIds(this, R.array.loading_song_drawables);
    String[] texts = getResources().getStringArray(R.array.loading_song_text);

    mImageView.setImageResource(drawables[index]);
    mTitleView.setText(texts[index]);
  }

  @Override public void onTick(long tick) {
    // Multiplying before dividing keeps integer precision on the long tick; for example, a
    // duration of 3000 and a tick of 1500 give 100 × 1500 / 3000 = 50, shown as "50%".
    int progress = (int) (100 * tick / AppConfig.LOADING_SONG_DURATION.intValue());
    mProgressBar.setProgress(progress);
    mProgressView.setText(String.format("%s%%", String.valueOf(progress)));
  }

  @Override public void onFinish() {
    timerFinished = true;
    startScoreIfReady();
  }

  /**
   * An inner class, not static, so it reads and writes song and songLoaded on the activity
   * directly.
   */
  private final class SongDownloadTask extends DownloadTask {

    public SongDownloadTask(@NonNull File file) {
      super(file);
    }

    @Override protected void onPostExecute(String path) {
      super.onPostExecute(path);
      // An empty path means the download failed
      if ("".equals(path)) {
        // The message shown depends on why the download failed: network unavailable versus a
        // generic download failure; the screen closes in both cases.
        if (!App.isNetworkAvailable()) {
          AppUtils.showNetworkUnavailable(App.instance);
          finish();
        } else {
          finish();
          App.showToast(R.string.download_fail);
        }
        return;
      }
      Log.d("LoadingSong", "onPostExecute path:" + path + " song id:" + song.id);
      // The path is stored on the song before the ready check, so ScoreActivity receives it in the
      // "song" extra.
      song.path = path;
      songLoaded = true;
      startScoreIfReady();
    }
  }
}
