/*
 * A fixed-size modal dialog that shows one advertisement image with a close button. Callers use
 * show(AdInfo), which opens the dialog, remembers the ad and loads its image. A tap on the image
 * records an analytics event with the ad name and, if the ad has a link, opens it through
 * AppLauncher. The close button only dismisses.
 */
package com.zenverio.smartpiano.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.analytics.Analytics;
import com.zenverio.smartpiano.imageloader.ImageLoader;
import com.zenverio.smartpiano.model.AdInfo;
import com.zenverio.smartpiano.util.AppLauncher;

public class AdDialog extends android.support.v7.app.AlertDialog {

  @BindView(R.id.iv_ad) ImageView adImage;

  private AdInfo adData;

  public AdDialog(Context context) {
    // AdDialogTheme sets the dialog's window style.
    super(context, R.style.AdDialogTheme);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    View view = LayoutInflater.from(getContext()).inflate(R.layout.view_dialog_ad, null);
    setContentView(view);
    // The binding must come after setContentView so the image and close views exist.
    ButterKnife.bind(this, view);

    // Tapping outside does not close the ad; only the close button dismisses it.
    setCanceledOnTouchOutside(false);
    Window window = getWindow();
    WindowManager.LayoutParams lp = window.getAttributes();
    // The size comes from dimension resources converted to pixels and truncated, so the dialog is
    // the same size on every show.
    lp.width = (int) getContext().getResources().getDimension(R.dimen.width_ad_dialog);
    lp.height = (int) getContext().getResources().getDimension(R.dimen.height_ad_dialog);
    window.setAttributes(lp);
  }

  public void show(AdInfo adData) {
    // show comes first because the first show runs onCreate, which binds adImage; before that the
    // field is null.
    super.show();
    this.adData = adData;
    // An empty image URL leaves the image view as the layout defines it.
    if (adImage != null && !TextUtils.isEmpty(adData.getImageUrl())) {
      ImageLoader.loadAdDialog(getContext(), adData.getImageUrl(), adImage);
    }
  }

  @OnClick(R.id.iv_ad_close) void closeAdDialog() {
    dismiss();
  }

  @OnClick(R.id.iv_ad) void openAd() {
    // A tap before any show(AdInfo) does nothing, because adData is still null.
    if (adData != null) {
      Analytics.trackEventWithProperty("广告弹窗点击率", "广告名称", adData.getName());
      // Taps on ads without a link are still counted in analytics; they just open nothing.
      if (!TextUtils.isEmpty(adData.getLink())) {
        AppLauncher.launch(getContext(), adData.getLink());
      }
    }
  }
}
