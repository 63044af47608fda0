/*
 * Hosts the lite setting screen and turns back presses, toolbar back and touch-downs into one
 * AdjustRecord event, which LiteAdjustFragment handles. A static notice dialog, shown from any
 * context, offers to open this activity, and a second showNotice while one is open does nothing.
 * The activity subscribes to events between onStart and onStop, finishes on device disconnect and
 * finishes itself whenever it stops.
 */
package com.zenverio.smartpiano.ui.mine.litesetting;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import com.zenverio.smartpiano.DeviceEvents;
import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.ui.ToolbarActivity;
import com.zenverio.smartpiano.ui.mine.litesetting.model.AdjustRecord;
import com.zenverio.smartpiano.ui.mine.litesetting.dialog.AdjustNoticeDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiteSettingActivity extends ToolbarActivity {

  /**
   * Static so showNotice and dismissNotice can be called without an instance.
   */
  private static Dialog noticeDialog;

  public static void start(Context context) {
    context.startActivity(new Intent(context, LiteSettingActivity.class));
  }

  public static void showNotice(final Context context) {
    if (!isNoticeShowing()) {
      noticeDialog = new AdjustNoticeDialog(context, new AdjustNoticeDialog.Callback() {
        @Override
        public void adjust() {
          LiteSettingActivity.start(context);
        }

        @Override
        public void skip() {

        }
      });
      noticeDialog.show();
      // Clearing the field on dismiss lets the next showNotice create a new dialog.
      noticeDialog.setOnDismissListener(di -> noticeDialog = null);
    }
  }

  public static void dismissNotice() {
    if (isNoticeShowing()) {
      noticeDialog.dismiss();
    }
    // Cleared even when the dialog is not showing, which drops one that was never shown or has
    // already closed.
    noticeDialog = null;
  }

  private static boolean isNoticeShowing() {
    return noticeDialog != null && noticeDialog.isShowing();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This runs only on a fresh start; after recreation the fragment manager restores the
    // fragment, and adding it again would duplicate it.
    if (savedInstanceState == null) {
      getFragmentManager()
          .beginTransaction()
          .add(R.id.container, LiteSettingFragment.newInstance())
          .commit();
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    EventBus.getDefault().register(this);
  }

  @Override
  public void onStop() {
    super.onStop();
    EventBus.getDefault().unregister(this);
    // Because it finishes on stop, leaving the screen, for example by going home, closes the
    // activity instead of keeping it.
    finish();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  // A touch-down is handled like a back press.
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      postBackEvent();
    }
    // Returning true consumes every touch event, not only the down.
    return true;
  }

  @Override
  protected int getLayoutRes() {
    return R.layout.activity_litesetting;
  }

  @Override
  protected int getTitleRes() {
    return R.string.mine_lite_setting;
  }

  @Override
  public void onBackPressed() {
    // super is not called, so back never closes the activity directly; LiteAdjustFragment decides
    // through the event.
    postBackEvent();
  }

  @Override
  protected void back() {
    postBackEvent();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onDisconnected(DeviceEvents.DeviceDisconnectedEvent event) {
    finish();
  }

  private static void postBackEvent() {
    EventBus.getDefault().post(new AdjustRecord());
  }

}
