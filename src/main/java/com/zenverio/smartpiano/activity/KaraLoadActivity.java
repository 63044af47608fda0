/*
 * Downloads the files a kara item needs: the background-music MP3, the key-guide MIDI and, only
 * when the item has lyrics, the lyric file. While they load it shows the cover, the title and the
 * MP3 progress. Each download is a static nested task holding the activity through a
 * WeakReference. Its onPostExecute writes its path into the shared kara object and calls
 * startGameIfReady, so the downloads may finish in any order. When every needed path is set, the
 * same Kara goes to KaraGameActivity and this screen closes; onDestroy cancels whatever is still
 * running.
 */
package com.zenverio.smartpiano.activity;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.api.kara.model.Kara;
import com.zenverio.smartpiano.download.DownloadPaths;
import com.zenverio.smartpiano.download.DownloadTask;
import com.zenverio.smartpiano.track.Zhuge;
import com.zenverio.smartpiano.util.BitmapLoadTask;
import com.zenverio.smartpiano.util.BitmapUtil;
import com.zenverio.smartpiano.util.ImageFiller;
import com.zenverio.smartpiano.util.ImageLoader;
import com.zenverio.smartpiano.widget.CircleProgressBar;
import com.zenverio.smartpiano.widget.RoundImageView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;

public class KaraLoadActivity extends Activity {
  @InjectView(R.id.progressbar) CircleProgressBar mProgressBar;
  @InjectView(R.id.kara_load_background) ImageView mBackground;
  @InjectView(R.id.kara_title) TextView mKaraTitleView;
  @InjectView(R.id.kara_cover) RoundImageView mKaraCoverView;

  private Mp3DownloadTask mp3Task;
  private MidiDownloadTask midiTask;
  private LyricDownloadTask lyricTask;

  /**
   * Download callbacks fill in pathMp3, pathMidi and pathLyric on this object, and
   * startGameIfReady passes this very object on as the "kara" extra.
   */
  private Kara kara;
  /**
   * The last MP3 progress value seen; it is reported when the user leaves through the home button.
   */
  private int downloadProgress;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_kara_load);
    ButterKnife.inject(this);

    ActionBar actionBar = getActionBar();
    actionBar.setDisplayHomeAsUpEnabled(true);
    actionBar.setDisplayShowHomeEnabled(false);
    actionBar.setTitle(getResources().getString(R.string.back));

    kara = getIntent().getParcelableExtra("kara");
    mKaraTitleView.setText(String.format("%s  %s", kara.artist, kara.name));

    // A bitmap already held by ImageLoader is reused for both views. Otherwise Glide loads the
    // cover and BackgroundLoadTask fetches the background on THREAD_POOL_EXECUTOR, so it runs in
    // parallel instead of queueing on AsyncTask's default serial executor.
    if (ImageLoader.hasBitmap()) {
      mKaraCoverView.setImageBitmap(ImageLoader.getBitmap());
      ImageFiller.fill(this, mBackground, ImageLoader.getBitmap());
    } else {
      Glide.with(this).load(kara.picUrl).into(mKaraCoverView);
      new BackgroundLoadTask(this, mBackground).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, kara.picUrl);
    }

    // Target files are keyed by kara id, one per asset kind.
    File mp3 = DownloadPaths.getKaraBgmFile(kara.id);
    mp3Task = new Mp3DownloadTask(this, mp3);
    mp3Task.start(kara.bgm);

    File midi = DownloadPaths.getKaraKeyGuideFile(kara.id);
    midiTask = new MidiDownloadTask(this, midi);
    midiTask.start(kara.keyGuide);

    // With no lyrics no lyric task is created and lyricTask stays null, which is why onDestroy
    // checks it.
    if (!TextUtils.isEmpty(kara.lyrics)) {
      File lyric = DownloadPaths.getKaraLyricFile(kara.id);
      lyricTask = new LyricDownloadTask(this, lyric);
      lyricTask.start(kara.lyrics);
    }

    HashMap<String, Object> properties = new HashMap<String, Object>();
    properties.put("page", "卡拉加载");
    properties.put("karaID", kara.id);
    properties.put("karaName", kara.name);
    Zhuge.track("卡拉加载", properties);
  }

  @Override protected void onResume() {
    super.onResume();
    Zhuge.init();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Stops the downloads started in onCreate; the MP3 and MIDI tasks always exist, the lyric task
    // only for items with lyrics.
    mp3Task.cancel(true);
    midiTask.cancel(true);
    if (lyricTask != null) {
      lyricTask.cancel(true);
    }

    BitmapUtil.release(mBackground);
    BitmapUtil.release(mKaraCoverView);
  }

  /**
   * Ready means the MP3 and MIDI paths are non-empty and, if the item has lyrics, the lyric path
   * is too. Example: with lyrics present, MP3 and MIDI done and lyrics pending, the inner test
   * fails and nothing happens; the lyric callback later calls in again and passes. An empty path
   * counts as not ready.
   */
  private void startGameIfReady() {
    if (!TextUtils.isEmpty(kara.pathMp3) && !TextUtils.isEmpty(kara.pathMidi)) {
      if (TextUtils.isEmpty(kara.lyrics) || !TextUtils.isEmpty(kara.pathLyric)) {
        Intent intent = new Intent(this, KaraGameActivity.class);
        intent.putExtra("kara", kara);
        startActivity(intent);
        finish();
      }
    }
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        // finish runs before tracking, so downloadProgress holds the last value the MP3 task
        // reported; the call then falls through to super.
        finish();

        HashMap<String, Object> properties = new HashMap<String, Object>();
        properties.put("page", "卡拉加载");
        properties.put("karaID", kara.id);
        properties.put("karaName", kara.name);
        properties.put("downloadProgress", downloadProgress);
        Zhuge.track("卡拉加载-返回", properties);
        break;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Static, with only a weak link to the activity, so a pending download does not keep a destroyed
   * activity alive; if the activity is gone, the result is dropped.
   */
  private static final class MidiDownloadTask extends DownloadTask {
    private WeakReference<KaraLoadActivity> activityRef;

    public MidiDownloadTask(@NonNull KaraLoadActivity activity, @NonNull File file) {
      super(file);
      activityRef = new WeakReference<>(activity);
    }

    @Override protected void onPostExecute(String path) {
      super.onPostExecute(path);
      if (activityRef != null && activityRef.get() != null) {
        KaraLoadActivity activity = activityRef.get();
        // The path is written even if empty; startGameIfReady then simply keeps waiting.
        activity.kara.pathMidi = path;
        activity.startGameIfReady();
      }
    }
  }

  private static final class LyricDownloadTask extends DownloadTask {
    private WeakReference<KaraLoadActivity> activityRef;

    public LyricDownloadTask(@NonNull KaraLoadActivity activity, @NonNull File file) {
      super(file);
      activityRef = new WeakReference<>(activity);
    }

    @Override protected void onPostExecute(String path) {
      super.onPostExecute(path);
      if (activityRef != null && activityRef.get() != null) {
        KaraLoadActivity activity = activityRef.get();
        activity.kara.pathLyric = path;
        activity.startGameIfReady();
      }
    }
  }

  private static final class Mp3DownloadTask extends DownloadTask {

    private WeakReference<KaraLoadActivity> activityRef;

    public Mp3DownloadTask(@NonNull KaraLoadActivity activity, @NonNull File file) {
      super(file);
      activityRef = new WeakReference<>(activity);
    }

    /**
     * Only the MP3 download drives the visible progress bar; values[0] is mirrored into both the
     * bar and downloadProgress.
     */
    @Override protected void onProgressUpdate(Integer... values) {
      super.onProgressUpdate(values);
      if (activityRef != null && activityRef.get() != null) {
        activityRef.get().mProgressBar.setProgress(values[0]);
        activityRef.get().downloadProgress = values[0];
      }
    }

    @Override protected void onPostExecute(String path) {
      super.onPostExecute(path);
      if (activityRef != null && activityRef.get() != null) {
        KaraLoadActivity activity = activityRef.get();
        activity.kara.pathMp3 = path;
        activity.startGameIfReady();
      }
    }
  }

  /**
   * Holds the ImageView weakly but the Context strongly; it fills the background only when a
   * bitmap arrived and the view still exists.
   */
  private static final class BackgroundLoadTask extends BitmapLoadTask {

    private WeakReference<ImageView> backgroundRef;
    private Context context;

    public BackgroundLoadTask(Context context, ImageView imageView) {
      this.context = context;
      backgroundRef = new WeakReference<>(imageView);
    }

    @Override protected void onPostExecute(Bitmap bitmap) {
      super.onPostExecute(bitmap);
      if (null != backgroundRef && null != bitmap) {
        ImageView background = backgroundRef.get();
        if (background != null) {
          ImageFiller.fill(context, background, bitmap);
        }
      }
    }
  }
}
