/*
 * Static helpers that load an image from a URL string into an ImageView. Six of them go through
 * GlideApp: they call load(url), add one of the GlideRequest presets and finish with
 * into(imageView). blurAlbumCover instead uses plain Glide with an album placeholder and a custom
 * bitmap target that fills two views from one decoded bitmap.
 */
package com.zenverio.smartpiano.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.util.BlurUtil;

public class ImgLoader {

    public static void blurAlbumCover(final Context context, String url, final ImageView imageView, final ImageView blurView) {
        RequestOptions options = new RequestOptions().placeholder(R.drawable.ph_album_cover);

        Glide.with(context)
                .asBitmap()
                .apply(options)
                .load(url)
                .into(new SimpleTarget<Bitmap>() {

                    // Only a successful load reaches this callback; the target keeps the inherited
                    // failure callback, so on error neither view changes. The same bitmap is set
                    // on imageView first and then passed to BlurUtil for blurView.
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        imageView.setImageBitmap(resource);
                        BlurUtil.setBlurredImage(context, blurView, resource);
                    }
                });
    }

    /**
     * into(imageView) starts the load and binds it to that view, so a later load into the same
     * view replaces this one.
     */
    public static void loadAdCover(Context context, String url, ImageView imageView) {
        GlideApp.with(context)
                .load(url)
                .adCover()
                .into(imageView);
    }

    public static void loadAlbumCover(Context context, String url, ImageView imageView) {
        GlideApp.with(context)
                .load(url)
                .albumCover()
                .into(imageView);
    }

    public static void loadAvatarCover(Context context, String url, ImageView imageView) {
        GlideApp.with(context)
                .load(url)
                .avatarCover()
                .into(imageView);
    }

    public static void loadBanner(Context context, String url, ImageView imageView) {
        GlideApp.with(context)
                .load(url)
                .banner()
                .into(imageView);
    }

    public static void loadVideoCover(Context context, String url, ImageView imageView) {
        GlideApp.with(context)
                .load(url)
                .videoCover()
                .into(imageView);
    }

    /**
     * Same load chain as the helpers above, differing only in the qrcodeCover() preset.
     */
    public static void loadqrcodeCover(Context context, String url, ImageView imageView) {
        GlideApp.with(context)
                .load(url)
                .qrcodeCover()
                .into(imageView);
    }
}
