package com.zenverio.smartpiano.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class AppRequestManager extends RequestManager {
  public AppRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  /**
   * as(Class) is routed here, so a builder made for any resource class is an AppRequestBuilder.
   */
  public <ResourceType> AppRequestBuilder<ResourceType> asType(Class<ResourceType> resourceClass) {
    return new AppRequestBuilder<>(this.glide, this, resourceClass, this.context);
  }

  public AppRequestBuilder<Bitmap> asBitmap() {
    // This cast holds only while super.asBitmap() builds through the as(Class) override below. The same
    // applies to asGif and asDrawable.
    return (AppRequestBuilder<Bitmap>) super.asBitmap();
  }

  public AppRequestBuilder<GifDrawable> asGif() {
    return (AppRequestBuilder<GifDrawable>) super.asGif();
  }

  public AppRequestBuilder<Drawable> asDrawable() {
    return (AppRequestBuilder<Drawable>) super.asDrawable();
  }

  public AppRequestBuilder<Drawable> loadObject(Object model) {
    return (AppRequestBuilder<Drawable>) super.load(model);
  }

  // Default options are always stored as AppRequestOptions so the style helpers can be applied.
  @Override
  protected void setRequestOptions(RequestOptions options) {
    if (options instanceof AppRequestOptions) {
      super.setRequestOptions(options);
    } else {
      super.setRequestOptions(new AppRequestOptions().apply(options));
    }
  }

  @Override
  public RequestBuilder<Drawable> load(Object model) {
    return this.loadObject(model);
  }

  @Override
  public RequestBuilder as(Class resourceClass) {
    return this.asType(resourceClass);
  }
}
