/*
 * Hosts AiCoursePlayer for one course session, configured by the JSON string in the "play" extra
 * that startForResult sets. When the base activity calls onPlayerNeed2Start, the player is created
 * with a listener and started. Quitting returns the player's params as the activity result and
 * finishes. A share request is parsed on the main thread and routed to one of three ShareManager
 * targets. stopPlayer runs the player's stop on the GL thread.
 */
package com.zenverio.smartpiano.ui.aicourse;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.zenverio.smartpiano.PianoApplication;
import com.zenverio.smartpiano.repository.SongRepository;
import com.zenverio.smartpiano.share.ShareInfo;
import com.zenverio.smartpiano.share.ShareManager;
import com.zenverio.smartpiano.ui.score.SmartpianoPlayerActivity;
import com.soltevo.smartpiano_player.AiCoursePlayer;

import dagger.android.AndroidInjection;

import org.json.JSONObject;

public final class AiCoursePlayerActivity extends SmartpianoPlayerActivity {

  private AiCoursePlayer player;

  private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

  /**
   * The extra is read back in onPlayerNeed2Start. Request code 1 is the value
   * AiCourseFragment.onActivityResult checks, and SINGLE_TOP plus CLEAR_TOP reuses an instance
   * already at the top of the task instead of stacking a second one.
   */
  public static void startForResult(Fragment fragment, String playInfo) {
    Intent intent = new Intent(fragment.getActivity(), AiCoursePlayerActivity.class);
    intent.putExtra("play", playInfo);
    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    fragment.startActivityForResult(intent, 1);
  }

  SongRepository songRepository;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Injection runs after super.onCreate and fills songRepository through
    // AiCoursePlayerActivity_MembersInjector.
    AndroidInjection.inject(this);
  }

  @Override
  protected void onPlayerNeed2Start() {
    player = new AiCoursePlayer(new AiCoursePlayer.EventListener() {

      @Override
      public void onQuit(AiCoursePlayer player, String params) {
        Log.d("AiCoursePlayerActivity", "AiCoursePlayer quit: " + params);

        Intent intent = new Intent();
        // The caller receives the quit params under the key "AiCoursePlayerActivity.result" with
        // RESULT_OK.
        intent.putExtra("AiCoursePlayerActivity.result", params);
        setResult(Activity.RESULT_OK, intent);
        finish();
      }

      @Override
      public void onRecordNeedToShare(AiCoursePlayer player, final String params) {
        Log.d("AiCoursePlayerActivity", "AiCoursePlayer onRecordNeedToShare: " + params);

        // Posting to the main looper makes shareRecord run on the UI thread, whichever thread
        // delivers this callback.
        Handler handler = new Handler(PianoApplication.getAppContext().getMainLooper());
        handler.post(new Runnable() {
          @Override
          public void run() {
            shareRecord(params);
          }
        });
      }
    });

    String play = getIntent().getStringExtra("play");
    // A false return is only logged; the activity stays open with no player running.
    boolean ok = player.play(play);
    if (!ok) {
      Log.e("AiCoursePlayerActivity", "AiCoursePlayer play failed with conf: " + play);
    }
  }

  @Override
  protected void stopPlayer() {
    if (player != null) {
      // player is null until onPlayerNeed2Start has run, and then stop is queued on the GL thread.
      runOnGLThread(() -> player.stop());
    }
  }

  @Override
  protected void onStop() {
    super.onStop();

    disposables.clear();
  }

  /**
   * The params must hold the keys platform, text and path. A missing key or bad JSON throws, and
   * the catch below only prints it. Platform 0 goes to shareToWechat, 1 to shareToWechatMoments
   * and 2 to shareToWeibo; other values share nothing.
   */
  private void shareRecord(String params) {
    try {
      JSONObject obj = new JSONObject(params);
      int platform = obj.getInt("platform");
      String text = obj.getString("text");
      String imagePath = obj.getString("path");

      ShareInfo info = ShareInfo.fromFields("", text, imagePath, null, 6);

      switch (platform) {
        case 0:
          shareToWechat(info);
          break;
        case 1:
          shareToWechatMoments(info);
          break;
        case 2:
          shareToWeibo(info);
          break;
        default:
          break;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void shareToWechat(ShareInfo shareInfo) {
    ShareManager.getInstance().shareToWechat(this, shareInfo);
  }

  private void shareToWechatMoments(ShareInfo shareInfo) {
    ShareManager.getInstance().shareToWechatMoments(this, shareInfo);
  }

  private void shareToWeibo(ShareInfo shareInfo) {
    ShareManager.getInstance().shareToSinaWeibo(this, shareInfo);
  }
}
