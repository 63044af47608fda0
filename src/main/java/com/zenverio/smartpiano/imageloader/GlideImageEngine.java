/*
 * Lets the EasyPhotos picker load its images through Glide, using one shared instance. The three
 * load methods start asynchronous loads into an ImageView, while getCacheBitmap blocks until a
 * bitmap of the requested size is ready.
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

public class GlideImageEngine implements ImageEngine {
  private static GlideImageEngine instance = null;

  private GlideImageEngine() {
  }

  /**
   * Creates the instance lazily; the second null check inside the lock stops two threads that both
   * saw null from creating two instances.
   */
  public static GlideImageEngine getInstance() {
    if (instance == null) {
      synchronized (GlideImageEngine.class) {
        if (instance == null) {
          instance = new GlideImageEngine();
        }
      }
    }
    return instance;
  }

  @Override
  public void loadPhoto(Context context, Uri uri, ImageView imageView) {
    Glide.with(context)
        .load(uri)
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(imageView);
  }

  @Override
  public void loadGifAsBitmap(Context context, Uri uri, final ImageView imageView) {
    Glide.with(context)
        .asBitmap()
        .load(uri)
        .into(imageView);
  }

  @Override
  public void loadGif(Context context, Uri uri, ImageView imageView) {
    Glide.with(context)
        .asGif()
        .load(uri)
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(imageView);
  }

  @Override
  public Bitmap getCacheBitmap(Context context, Uri uri, int width, int height) throws InterruptedException, ExecutionException {
    return Glide
        .with(context)
        .asBitmap()
        .load(uri)
        .submit(width, height)
        .get();
  }
}
