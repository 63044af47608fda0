package com.zenverio.smartpiano.imageloader;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.c;
import com.bumptech.glide.load.e;
import com.bumptech.glide.load.engine.g;
import com.bumptech.glide.load.i;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.f;

/**
 * Every base-type override forwards to a named method, and that method calls the same super
 * method. Calls made through the base type and through the subtype therefore end in one place, and
 * named calls return AppRequestOptions so chains keep the subtype. Each cast assumes the super
 * method returns an object of this class.
 */
public final class AppRequestOptions extends f {
  @Override
  public f a() {
    return this.copyOptions();
  }

  @Override
  public f a(float sizeMultiplier) {
    return this.sizeMultiplier(sizeMultiplier);
  }

  @Override
  public f a(int resourceId) {
    return this.placeholder(resourceId);
  }

  @Override
  public f a(int width, int height) {
    return this.overrideSize(width, height);
  }

  @Override
  public f a(Priority priority) {
    return this.priority(priority);
  }

  @Override
  public f a(e option, Object value) {
    return this.setOption(option, value);
  }

  @Override
  public f a(i<Bitmap> transformation) {
    return this.transform(transformation);
  }

  @Override
  public f a(DownsampleStrategy downsampleStrategy) {
    return this.downsample(downsampleStrategy);
  }

  @Override
  public f a(f other) {
    return this.apply(other);
  }

  @Override
  public f a(Class clazz, i transformation) {
    return this.transform(clazz, transformation);
  }

  @Override
  public f a(boolean skip) {
    return this.skipMemoryCache(skip);
  }

  @Override
  public f b(int resourceId) {
    return this.error(resourceId);
  }

  @Override
  public f b(c format) {
    return this.decodeFormat(format);
  }

  @Override
  public f b(g strategy) {
    return this.diskCacheStrategy(strategy);
  }

  @Override
  public f b(i<Bitmap> transformation) {
    return this.transformNoAnimate(transformation);
  }

  @Override
  public f b(Class<?> resourceClass) {
    return this.decode(resourceClass);
  }

  /**
   * Goes through a() and copyOptions, so a clone is still an AppRequestOptions and the style
   * methods stay usable on it.
   */
  @Override
  public Object clone() {
    return this.a();
  }

  @Override
  public f e() {
    return this.dontAnimate();
  }

  @Override
  public f f() {
    return this.dontTransform();
  }

  @Override
  public f g() {
    return this.disallowHardwareConfig();
  }

  @Override
  public f h() {
    return this.useUnlimitedSourceGeneratorsPool();
  }

  @Override
  public f i() {
    return this.onlyRetrieveFromCache();
  }

  @Override
  public f j() {
    return this.useAnimationPool();
  }

  @Override
  public f k() {
    return this.autoClone();
  }

  public AppRequestOptions sizeMultiplier(float sizeMultiplier) {
    return (AppRequestOptions) super.a(sizeMultiplier);
  }

  public AppRequestOptions diskCacheStrategy(g strategy) {
    return (AppRequestOptions) super.b(strategy);
  }

  public AppRequestOptions priority(Priority priority) {
    return (AppRequestOptions) super.a(priority);
  }

  public AppRequestOptions placeholder(int resourceId) {
    return (AppRequestOptions) super.a(resourceId);
  }

  public AppRequestOptions error(int resourceId) {
    return (AppRequestOptions) super.b(resourceId);
  }

  public AppRequestOptions skipMemoryCache(boolean skipMemoryCache) {
    return (AppRequestOptions) super.a(skipMemoryCache);
  }

  public AppRequestOptions overrideSize(int width, int height) {
    return (AppRequestOptions) super.a(width, height);
  }

  public AppRequestOptions decodeFormat(c format) {
    return (AppRequestOptions) super.b(format);
  }

  public AppRequestOptions copyOptions() {
    return (AppRequestOptions) super.a();
  }

  public <T> AppRequestOptions setOption(e<T> option, T value) {
    return (AppRequestOptions) super.a(option, value);
  }

  public AppRequestOptions decode(Class<?> resourceClass) {
    return (AppRequestOptions) super.b(resourceClass);
  }

  public AppRequestOptions downsample(DownsampleStrategy downsampleStrategy) {
    return (AppRequestOptions) super.a(downsampleStrategy);
  }

  public AppRequestOptions dontAnimate() {
    return (AppRequestOptions) super.e();
  }

  public AppRequestOptions dontTransform() {
    return (AppRequestOptions) super.f();
  }

  public AppRequestOptions disallowHardwareConfig() {
    return (AppRequestOptions) super.g();
  }

  public AppRequestOptions useUnlimitedSourceGeneratorsPool() {
    return (AppRequestOptions) super.h();
  }

  public AppRequestOptions onlyRetrieveFromCache() {
    return (AppRequestOptions) super.i();
  }

  public AppRequestOptions transform(i<Bitmap> transformation) {
    return (AppRequestOptions) super.a(transformation);
  }

  public AppRequestOptions transformNoAnimate(i<Bitmap> transformation) {
    return (AppRequestOptions) super.b(transformation);
  }

  public <T> AppRequestOptions transform(Class<T> resourceClass, i<T> transformation) {
    return (AppRequestOptions) super.a(resourceClass, transformation);
  }

  public AppRequestOptions apply(f other) {
    return (AppRequestOptions) super.a(other);
  }

  public AppRequestOptions useAnimationPool() {
    return (AppRequestOptions) super.j();
  }

  public AppRequestOptions autoClone() {
    return (AppRequestOptions) super.k();
  }


  /**
   * The style methods change this instance in place and return it. No copy is made, so the style
   * lands on every holder of this object.
   */
  public AppRequestOptions applyBannerStyle() {
    ImageRequests.applyBannerStyle(this);
    return (AppRequestOptions) this;
  }

  public AppRequestOptions applyAlbumCoverStyle() {
    ImageRequests.applyAlbumCoverStyle(this);
    return (AppRequestOptions) this;
  }

  public AppRequestOptions applyAdDialogStyle() {
    ImageRequests.applyAdDialogStyle(this);
    return (AppRequestOptions) this;
  }

  public AppRequestOptions applyAvatarStyle() {
    ImageRequests.applyAvatarStyle(this);
    return (AppRequestOptions) this;
  }

  public AppRequestOptions applyPlainAlbumCoverStyle() {
    ImageRequests.applyPlainAlbumCoverStyle(this);
    return (AppRequestOptions) this;
  }

  public AppRequestOptions applyVideoItemStyle() {
    ImageRequests.applyVideoItemStyle(this);
    return (AppRequestOptions) this;
  }
}
