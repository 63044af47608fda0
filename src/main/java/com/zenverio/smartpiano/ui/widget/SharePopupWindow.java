/*
 * Shows a full-width share panel at the bottom of an activity and dims the activity window while
 * the panel is open. show() places the panel and sets the window alpha to 0.6. Each share click
 * hands the stored ShareInfo to ShareManager and dismisses. The dismiss listener restores alpha to
 * 1.0 whichever way the popup closes.
 */
package com.zenverio.smartpiano.ui.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.share.ShareInfo;
import com.zenverio.smartpiano.share.ShareManager;

public class SharePopupWindow extends PopupWindow implements android.widget.PopupWindow.OnDismissListener {

  private Activity activity;
  private ShareInfo shareInfo;

  public SharePopupWindow(Activity activity, ShareInfo shareInfo) {
    super(activity);
    this.activity = activity;
    this.shareInfo = shareInfo;
    final View view = LayoutInflater.from(activity).inflate(R.layout.view_share_popupwindow, null);
    setContentView(view);
    setWidth(WindowManager.LayoutParams.MATCH_PARENT);
    setHeight(activity.getResources().getDimensionPixelSize(R.dimen.height_share));
    // The binding class ties shareToWechat, shareToWechatmoments and shareToSina to their views in
    // this layout.
    ButterKnife.bind(this, view);

    setBackgroundDrawable(new ColorDrawable());
    setFocusable(true);
    // With focusable also set, a touch outside the popup dismisses it, and that dismissal also
    // runs onDismiss.
    setOutsideTouchable(true);

    setOnDismissListener(this);
  }

  public void show() {
    showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    // Dims after showAtLocation; the alpha applies to the whole activity window, leaving it 60
    // percent opaque behind the popup.
    setWindowAlpha(0.6f);
  }

  @Override
  public void onDismiss() {
    setWindowAlpha(1.0f);
  }

  /**
   * Writes the alpha into the activity's window attributes and reapplies them, because the change
   * takes effect only through setAttributes.
   */
  private void setWindowAlpha(float alpha) {
    WindowManager.LayoutParams wl = activity.getWindow().getAttributes();
    wl.alpha = alpha;
    activity.getWindow().setAttributes(wl);
  }

  @OnClick
  void shareToWechat() {
    ShareManager.getInstance().shareToWechat(activity, shareInfo);
    // Dismissing after the share call runs onDismiss, which restores full opacity.
    dismiss();
  }

  @OnClick
  void shareToWechatmoments() {
    ShareManager.getInstance().shareToWechatMoments(activity, shareInfo);
    dismiss();
  }

  @OnClick
  void shareToSina() {
    ShareManager.getInstance().shareToSinaWeibo(activity, shareInfo);
    dismiss();
  }

}
