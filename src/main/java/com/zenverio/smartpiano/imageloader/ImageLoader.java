package com.zenverio.smartpiano.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.b.d;
import com.bumptech.glide.request.f;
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
        .a(imageView);
  }

  public static void loadAlbumCover(Context context, String src, ImageView imageView) {
    GlideProvider.getRequestManager(context)
        .loadObject(src)
        .useAlbumCoverStyle()
        .a(imageView);
  }

  public static void loadAdDialog(Context context, String src, ImageView imageView) {
    GlideProvider.getRequestManager(context)
        .loadObject(src)
        .useAdDialogStyle()
        .a(imageView);
  }

  public static void loadAvatar(Context context, String src, ImageView imageView) {
    GlideProvider.getRequestManager(context)
        .loadObject(src)
        .useAvatarStyle()
        .a(imageView);
  }

  public static void loadPlainAlbumCover(Context context, String src, ImageView imageView) {
    GlideProvider.getRequestManager(context)
        .loadObject(src)
        .usePlainAlbumCoverStyle()
        .a(imageView);
  }

  public static void loadVideoItem(Context context, String src, ImageView imageView) {
    GlideProvider.getRequestManager(context)
        .loadObject(src)
        .useVideoItemStyle()
        .a(imageView);
  }

  public static void loadIntoTwoViews(Context context, String src, ImageView imageView, ImageView blurredImageView) {
    // A plain f is used here, so none of the ImageRequests presets apply. The only setting is this
    // drawable.
    f options = new f().a(R.drawable.ph_album_cover);
    Glide.with(context)
        .g()
        .a(options)
        .a(src)
        .a(new com.bumptech.glide.request.a.f<Bitmap>() {
          @Override
          public void a(Bitmap resource, d<? super Bitmap> transition) {
            // Both views get the same decoded bitmap from one load. The blurred view is derived
            // from it instead of being loaded again.
            imageView.setImageBitmap(resource);
            BlurUtil.setBlurredImage(context, blurredImageView, resource);
          }
        });
  }
}
