package com.zenverio.smartpiano.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.b.b;
import com.huantansheng.easyphotos.a.a;

import java.util.concurrent.ExecutionException;

public class GlideImageEngine implements a {
  private static GlideImageEngine instance = null;

  /**
   * Private, so getInstance is the only way to get an instance.
   */
  private GlideImageEngine() {
  }

  public static GlideImageEngine getInstance() {
    if (instance == null) {
      synchronized (GlideImageEngine.class) {
        // Checked again under the lock so two threads that both saw null do not each create an
        // instance.
        if (instance == null) {
          instance = new GlideImageEngine();
        }
      }
    }
    return instance;
  }

  @Override
  public void a(Context context, Uri uri, ImageView imageView) {
    Glide.with(context)
        .a(uri)
        .a(b.c())
        .a(imageView);
  }

  @Override
  public void b(Context context, Uri uri, final ImageView imageView) {
    Glide.with(context)
        .g()
        .a(uri)
        .a(imageView);
  }

  @Override
  public void c(Context context, Uri uri, ImageView imageView) {
    Glide.with(context)
        .h()
        .a(uri)
        .a(b.c())
        .a(imageView);
  }

  /**
   * get() blocks the calling thread until the bitmap is ready, so call this off the main thread. A
   * failed load comes back as ExecutionException.
   */
  @Override
  public Bitmap a(Context context, Uri uri, int width, int height) throws InterruptedException, ExecutionException {
    return Glide
        .with(context)
        .g()
        .a(uri)
        .a(width, height)
        .get();
  }
}
