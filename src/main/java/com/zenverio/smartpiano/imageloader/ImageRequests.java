package com.zenverio.smartpiano.imageloader;

import com.bumptech.glide.load.d;
import com.bumptech.glide.load.resource.bitmap.h;
import com.bumptech.glide.load.resource.bitmap.n;
import com.bumptech.glide.request.f;
import com.zenverio.smartpiano.R;

/**
 * Shared option presets. Each one changes the options object it is given and returns nothing, so
 * callers keep chaining on their own reference.
 */
public class ImageRequests {

  public static void applyBannerStyle(f options) {
    options
        .f()
        .a(R.drawable.ph_banner)
        .a(new d(new h(), new n(15)));
  }

  public static void applyAlbumCoverStyle(f options) {
    options
        .f()
        .a(R.drawable.ph_album_cover)
        .a(new d(new h(), new n(12)));
  }

  public static void applyAdDialogStyle(f options) {
    options
        .a(R.drawable.ph_ad_dialog)
        .b(R.drawable.ph_ad_dialog)
        .a(new d(new h(), new n(15)));
  }

  public static void applyAvatarStyle(f options) {
    options.a(R.drawable.ic_default_avatar);
  }

  public static void applyPlainAlbumCoverStyle(f options) {
    options.a(R.drawable.ph_album_cover);
  }

  public static void applyVideoItemStyle(f options) {
    options
        .h()
        .a(R.drawable.pl_video_item)
        .a(new d(new n(15)));
  }
}
