/*
 * Lets the EasyPhotos picker load images through Glide by implementing its ImageEngine. Photos and
 * GIFs go straight into ImageViews, while getCacheBitmap fetches a sized bitmap synchronously. One
 * shared instance is created lazily.
 */
package com.zenverio.smartpiano.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.huantansheng.easyphotos.engine.ImageEngine;

import java.util.concurrent.ExecutionException;

public class GlideEngine implements ImageEngine {

    private static GlideEngine instance;

    /**
     * Double-checked creation: the class lock is taken only while no instance exists, and the
     * second check stops two racing threads from each creating one.
     */
    public static GlideEngine getInstance() {
        if (null == instance) {
            synchronized (GlideEngine.class) {
                if (null == instance) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    private GlideEngine() {
    }

    @Override
    public Bitmap getCacheBitmap(Context context, Uri uri, int width, int height) throws
            InterruptedException, ExecutionException {

        // submit starts a load at the given size, and get blocks the calling thread until that
        // load ends. An interrupt or a failed load surfaces as one of the declared exceptions.
        return Glide.with(context)
                .asBitmap()
                .load(uri)
                .submit(width, height)
                .get();
    }

    @Override
    public void loadGif(Context context, Uri uri, ImageView imageView) {
        // Plays the GIF animated and cross-fades it in over the previous content.
        Glide.with(context)
                .asGif()
                .load(uri)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    @Override
    public void loadGifAsBitmap(Context context, Uri uri, ImageView imageView) {
        // asBitmap decodes the GIF as a still bitmap, so it does not animate.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .into(imageView);
    }

    @Override
    public void loadPhoto(Context context, Uri uri, ImageView imageView) {
        Glide.with(context)
                .load(uri)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }
}
