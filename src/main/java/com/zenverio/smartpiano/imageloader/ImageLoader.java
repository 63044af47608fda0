package com.zenverio.smartpiano.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.Transition;
import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.util.BlurUtil;

/**
 * Each loader starts with loadObject, which returns an AppRequestBuilder, so the use*Style calls
 * can be chained before the target view.
 */
public class ImageLoader {

  public static void loadBanner(Context context, String src, ImageView imageView) {
    GlideProvider.getRequestManager(context)
        .loadObject(src)
        .useBannerStyle()
        .into(imageView);
  }

  public static void loadAlbumCover(Context context, String src, ImageView imageView) {
    GlideProvider.getRequestManager(context)
        .loadObject(src)
        .useAlbumCoverStyle()
        .into(imageView);
  }

  public static void loadAdDialog(Context context, String src, ImageView imageView) {
    GlideProvider.getRequestManager(context)
        .loadObject(src)
        .useAdDialogStyle()
        .into(imageView);
  }

  public static void loadAvatar(Context context, String src, ImageView imageView) {
    GlideProvider.getRequestManager(context)
        .loadObject(src)
        .useAvatarStyle()
        .into(imageView);
  }

  public static void loadPlainAlbumCover(Context context, String src, ImageView imageView) {
    GlideProvider.getRequestManager(context)
        .loadObject(src)
        .usePlainAlbumCoverStyle()
        .into(imageView);
  }

  public static void loadVideoItem(Context context, String src, ImageView imageView) {
    GlideProvider.getRequestManager(context)
        .loadObject(src)
        .useVideoItemStyle()
        .into(imageView);
  }

  public static void loadIntoTwoViews(Context context, String src, ImageView imageView, ImageView blurredImageView) {
    // A plain RequestOptions is used here, so none of the ImageRequests presets apply. The only setting is this
    // drawable.
    RequestOptions options = new RequestOptions().placeholder(R.drawable.ph_album_cover);
    Glide.with(context)
        .asBitmap()
        .apply(options)
        .load(src)
        .into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
          @Override
          public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            // Both views get the same decoded bitmap from one load. The blurred view is derived
            // from it instead of being loaded again.
            imageView.setImageBitmap(resource);
            BlurUtil.setBlurredImage(context, blurredImageView, resource);
          }
        });
  }
}
