/*
 * Static entry points that load a string source into an ImageView. The six styled loaders share
 * one chain: get the AppRequestManager, start a Drawable request for the source, apply a style
 * preset, then load into the view. loadIntoTwoViews instead loads a bitmap and shows it as it is
 * in one view and blurred in a second view.
 */
package com.zenverio.smartpiano.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.util.BlurUtil;

public class ImageLoader {

  public static void loadBanner(Context context, String src, ImageView imageView) {
    // loadObject must come first because it returns the AppRequestBuilder that has the use*Style
    // methods. The style call then changes that request's options before into starts the load.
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
    // A plain RequestOptions is used here, so none of the ImageRequests presets apply. The only settings are this
    // drawable and the original size.
    RequestOptions options = new RequestOptions().placeholder(R.drawable.ph_album_cover).override(Target.SIZE_ORIGINAL);
    // The target is a BitmapImageViewTarget on the sharp view; the two callbacks below copy each
    // stage into the blurred view.
    Glide.with(context)
        .asBitmap()
        .apply(options)
        .load(src)
        .into(new BitmapImageViewTarget(imageView) {
          @Override
          public void onLoadStarted(Drawable placeholder) {
            // Shows the same placeholder in the blurred view while loading, so both views change
            // together.
            super.onLoadStarted(placeholder);
            blurredImageView.setImageDrawable(placeholder);
          }

          @Override
          protected void setResource(Bitmap resource) {
            // Glide also passes null here when the load fails or the target is cleared. The null
            // check then skips the blur, and the blurred view keeps whatever it last showed.
            super.setResource(resource);
            if (resource != null) {
              BlurUtil.setBlurredImage(context, blurredImageView, resource);
            }
          }
        });
  }
}
