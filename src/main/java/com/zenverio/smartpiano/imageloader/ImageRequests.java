/*
 * Style presets that each write placeholders and transformations into the given RequestOptions in
 * place and return nothing, so the caller keeps using the object it passed in. RoundedCorners
 * radii are in pixels, from 12 to 15 here.
 */
package com.zenverio.smartpiano.imageloader;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zenverio.smartpiano.R;

public class ImageRequests {

  /**
   * The final transform sets the crop and the 15-pixel corners together and applies them in order:
   * first crop to the view's shape, then round the corners.
   */
  public static void applyBannerStyle(RequestOptions options) {
    options
        .centerCrop()
        .placeholder(R.drawable.ph_banner)
        .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(15)));
  }

  public static void applyAlbumCoverStyle(RequestOptions options) {
    options
        .centerCrop()
        .placeholder(R.drawable.ph_album_cover)
        .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(12)));
  }

  /**
   * Uses the same drawable for the placeholder and the error, so a failed load looks the same as
   * one that is still loading.
   */
  public static void applyAdDialogStyle(RequestOptions options) {
    options
        .placeholder(R.drawable.ph_ad_dialog)
        .error(R.drawable.ph_ad_dialog)
        .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(15)));
  }

  public static void applyAvatarStyle(RequestOptions options) {
    options.placeholder(R.drawable.ic_default_avatar);
  }

  public static void applyPlainAlbumCoverStyle(RequestOptions options) {
    options.placeholder(R.drawable.ph_album_cover);
  }

  public static void applyVideoItemStyle(RequestOptions options) {
    // Unlike the other rounded presets, this transformation list has no CenterCrop, only the
    // 15-pixel corners.
    options
        .fitCenter()
        .placeholder(R.drawable.pl_video_item)
        .transform(new MultiTransformation<>(new RoundedCorners(15)));
  }
}
