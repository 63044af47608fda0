package com.zenverio.smartpiano.imageloader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.c.h;
import com.bumptech.glide.c.m;
import com.bumptech.glide.f_2;
import com.bumptech.glide.g_2;
import com.bumptech.glide.load.resource.d.c;
import com.bumptech.glide.request.f;

public class AppRequestManager extends g_2 {
  public AppRequestManager(Glide glide, h requestTracker, m lifecycle) {
    super(glide, requestTracker, lifecycle);
  }

  /**
   * a(Class) is routed here, so a builder made for any resource class is an AppRequestBuilder.
   */
  public <ResourceType> AppRequestBuilder<ResourceType> asType(Class<ResourceType> resourceClass) {
    return new AppRequestBuilder<>(this.a, this, resourceClass);
  }

  public AppRequestBuilder<Bitmap> asBitmap() {
    // This cast holds only while super.g() builds through the a(Class) override below. The same
    // applies to asGif and asDrawable.
    return (AppRequestBuilder<Bitmap>) super.g();
  }

  public AppRequestBuilder<c> asGif() {
    return (AppRequestBuilder<c>) super.h();
  }

  public AppRequestBuilder<Drawable> asDrawable() {
    return (AppRequestBuilder<Drawable>) super.i();
  }

  public AppRequestBuilder<Drawable> loadObject(Object model) {
    return (AppRequestBuilder<Drawable>) super.a(model);
  }

  // Default options are always stored as AppRequestOptions so the style helpers can be applied.
  @Override
  protected void a(f options) {
    if (options instanceof AppRequestOptions) {
      super.a(options);
    } else {
      super.a(new AppRequestOptions().apply(options));
    }
  }

  @Override
  public f_2 a(Object model) {
    return this.loadObject(model);
  }

  @Override
  public f_2 i() {
    return this.asDrawable();
  }

  @Override
  public f_2 g() {
    return this.asBitmap();
  }

  @Override
  public f_2 h() {
    return this.asGif();
  }

  @Override
  public f_2 a(Class resourceClass) {
    return this.asType(resourceClass);
  }
}
