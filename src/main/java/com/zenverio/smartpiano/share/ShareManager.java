/*
 * Copies a ShareInfo into ShareSDK share parameters and passes them to the platform named by one
 * of the three public methods, which differ only in that name. init sets up the SDK, and share
 * later looks the platforms up in it, so init has to run first. The title and text are always
 * copied. The image goes in as a url or a file path, and the share type depends only on whether a
 * link is present.
 */
package com.zenverio.smartpiano.share;

import android.app.Activity;
import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * Shares a ShareInfo through ShareSDK to WeChat, WeChat Moments or Sina Weibo: as a web page
 * when it has a link, else as an image.
 */
public class ShareManager {
  private static final ShareManager instance = new ShareManager();

  public static ShareManager getInstance() {
    return instance;
  }

  public static void init(Context context) {
    ShareSDK.initSDK(context);
  }

  public void shareToWechat(Activity activity, ShareInfo info) {
    share(Wechat.NAME, info);
  }

  public void shareToWechatMoments(Activity activity, ShareInfo info) {
    share(WechatMoments.NAME, info);
  }

  public void shareToSinaWeibo(Activity activity, ShareInfo info) {
    share(SinaWeibo.NAME, info);
  }

  private void share(String platformName, ShareInfo info) {
    Platform.ShareParams params = new Platform.ShareParams();
    params.setTitle(info.title);
    params.setText(info.text);
    if (info.image != null) {
      // A value starting with http goes as a web image, and anything else is read as a local file,
      // e.g. /sdcard/cover.png goes to setImagePath.
      if (info.image.startsWith("http")) {
        params.setImageUrl(info.image);
      } else {
        params.setImagePath(info.image);
      }
    }
    // With no link the share type is image, whatever the image field holds.
    if (info.url != null) {
      params.setUrl(info.url);
      params.setShareType(Platform.SHARE_WEBPAGE);
    } else {
      params.setShareType(Platform.SHARE_IMAGE);
    }
    ShareSDK.getPlatform(platformName).share(params);
  }
}
