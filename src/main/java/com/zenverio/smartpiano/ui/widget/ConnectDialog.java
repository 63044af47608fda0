/*
 * A fixed-size modal dialog that asks the user to connect a device. It shows a title, a body with
 * a tappable copy keyword, a subtitle and a QR code image. Callers open it through
 * show(ConnectModel) or bindInfo. bindInfo shows the dialog first, so the views are bound, and
 * then fills them. Tapping the keyword copies it to the clipboard and shows a toast; the close
 * button records an analytics event and dismisses.
 */
package com.zenverio.smartpiano.ui.widget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.analytics.Analytics;
import com.zenverio.smartpiano.imageloader.ImageLoader;
import com.zenverio.smartpiano.model.ConnectInfo;
import com.zenverio.smartpiano.model.ConnectModel;
import com.zenverio.smartpiano.ui.ToastUtils;

public class ConnectDialog extends android.support.v7.app.AlertDialog {

  @BindView(R.id.tv_title) TextView tvTitle;
  @BindView(R.id.tv_content) TextView tvContent;
  @BindView(R.id.iv_qrcode) ImageView ivQrcode;
  @BindView(R.id.tv_subtitle) TextView tvSubtitle;

  public ConnectDialog(Context context) {
    super(context, R.style.AdDialogTheme);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    View view = LayoutInflater.from(getContext()).inflate(R.layout.view_dialog_connect_device, null);
    setContentView(view);
    ButterKnife.bind(this, view);

    // Tapping outside does not close the dialog; only the close control does.
    setCanceledOnTouchOutside(false);
    Window window = getWindow();
    WindowManager.LayoutParams lp = window.getAttributes();
    // Width and height come from dimension resources converted to pixels and truncated.
    lp.width = (int) getContext().getResources().getDimension(R.dimen.width_connect_dialog);
    lp.height = (int) getContext().getResources().getDimension(R.dimen.height_connect_dialog);
    window.setAttributes(lp);
  }

  @OnClick(R.id.tv_close) public void closeDialog() {
    Analytics.trackEvent("第一次连琴弹窗-关闭");
    dismiss();
  }

  /**
   * Shows the connect message the server sent (the older DeviceConnectChecker's call).
   */
  public void show(ConnectModel connect) {
    // This just hands the model to bindInfo, which shows the dialog and fills it.
    bindInfo(connect);
  }

  public void bindInfo(ConnectInfo info) {
    // The first show runs onCreate, which binds the views; filling them before this would hit null
    // fields.
    super.show();
    // With null info the dialog still opens, showing only what the layout defines.
    if (info != null) {
      String text = info.getContent();
      final String keyword = info.getCopyText();
	    // A LinkMovementMethod is needed for the TextView to pass taps to the ClickableSpan below.
	    tvContent.setMovementMethod(LinkMovementMethod.getInstance());

      SpannableString ss = new SpannableString(text);
      // The span covers the first place the copy text occurs in the content. Example: content "Add
      // us: abc" with copy text "abc" marks positions 8 to 11.
      ss.setSpan(new ClickableSpan() {
        @Override
        public void onClick(View widget) {
          // The clip holds only the copy text, with an empty label.
          ClipData clipData = ClipData.newPlainText("", keyword);
          ClipboardManager manager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
          manager.setPrimaryClip(clipData);
          ToastUtils.showToast(R.string.connect_wechat_copy);
          Analytics.trackEvent("第一次连琴弹窗-复制成功");
        }

        @Override
        public void updateDrawState(TextPaint ds) {
          super.updateDrawState(ds);
          // The keyword is drawn purple and underlined so it reads as a link.
          ds.setColor(getContext().getResources().getColor(R.color.color_normal_purple));
          ds.setUnderlineText(true);
        }
      }, text.indexOf(keyword), text.indexOf(keyword) + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

      tvTitle.setText(info.getTitle());
      tvContent.setText(ss);
      tvSubtitle.setText(info.getSubtitle());
      // The QR code is loaded through the plain album-cover image loader.
      ImageLoader.loadPlainAlbumCover(getContext(), info.getQrcodeUrl(), ivQrcode);
    }
  }
}
