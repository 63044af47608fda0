/*
 * Subclasses Glide's RequestOptions so that every chained call returns AppRequestOptions and the
 * app's style presets can be applied to it. The base overrides and clone forward to renamed
 * helpers, and each helper calls the matching super method and casts the result back to this type.
 * The apply*Style methods let ImageRequests change this object in place and then return it.
 * AppRequestBuilder uses this to layer a preset on top of the options it already holds.
 */
package com.zenverio.smartpiano.imageloader;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

public final class AppRequestOptions extends RequestOptions {

  /**
   * Each override here routes to a typed helper that calls the super version, so a caller holding
   * the RequestOptions type still gets an AppRequestOptions back.
   */
  @Override
  public RequestOptions override(int width, int height) {
    return this.overrideSize(width, height);
  }

  @Override
  public RequestOptions set(Option option, Object value) {
    return this.setOption(option, value);
  }

  @Override
  public RequestOptions format(DecodeFormat format) {
    return this.decodeFormat(format);
  }

  @Override
  public RequestOptions optionalTransform(Transformation<Bitmap> transformation) {
    return this.transformNoAnimate(transformation);
  }

  /**
   * Goes through clone() and copyOptions, so a clone is still an AppRequestOptions and the style
   * methods stay usable on it.
   */
  @Override
  public RequestOptions clone() {
    // The cast in copyOptions succeeds only if super.clone returns an object of this runtime
    // class.
    return this.copyOptions();
  }

  /**
   * Each wrapper below casts what super returns; the cast holds only while the base method returns
   * this object or a copy of the same class.
   */
  public AppRequestOptions sizeMultiplier(float sizeMultiplier) {
    return (AppRequestOptions) super.sizeMultiplier(sizeMultiplier);
  }

  public AppRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
    return (AppRequestOptions) super.diskCacheStrategy(strategy);
  }

  public AppRequestOptions priority(Priority priority) {
    return (AppRequestOptions) super.priority(priority);
  }

  public AppRequestOptions placeholder(int resourceId) {
    return (AppRequestOptions) super.placeholder(resourceId);
  }

  public AppRequestOptions error(int resourceId) {
    return (AppRequestOptions) super.error(resourceId);
  }

  public AppRequestOptions skipMemoryCache(boolean skipMemoryCache) {
    return (AppRequestOptions) super.skipMemoryCache(skipMemoryCache);
  }

  public AppRequestOptions overrideSize(int width, int height) {
    return (AppRequestOptions) super.override(width, height);
  }

  public AppRequestOptions decodeFormat(DecodeFormat format) {
    return (AppRequestOptions) super.format(format);
  }

  public AppRequestOptions copyOptions() {
    return (AppRequestOptions) super.clone();
  }

  public <T> AppRequestOptions setOption(Option<T> option, T value) {
    return (AppRequestOptions) super.set(option, value);
  }

  public AppRequestOptions decode(Class<?> resourceClass) {
    return (AppRequestOptions) super.decode(resourceClass);
  }

  public AppRequestOptions downsample(DownsampleStrategy downsampleStrategy) {
    return (AppRequestOptions) super.downsample(downsampleStrategy);
  }

  public AppRequestOptions dontAnimate() {
    return (AppRequestOptions) super.dontAnimate();
  }

  public AppRequestOptions dontTransform() {
    return (AppRequestOptions) super.dontTransform();
  }

  public AppRequestOptions disallowHardwareConfig() {
    return (AppRequestOptions) super.disallowHardwareConfig();
  }

  /**
   * This wrapper, like onlyRetrieveFromCache and useAnimationPool, always passes true; the
   * inherited boolean versions are still there for passing false.
   */
  public AppRequestOptions useUnlimitedSourceGeneratorsPool() {
    return (AppRequestOptions) super.useUnlimitedSourceGeneratorsPool(true);
  }

  public AppRequestOptions onlyRetrieveFromCache() {
    return (AppRequestOptions) super.onlyRetrieveFromCache(true);
  }

  public AppRequestOptions transform(Transformation<Bitmap> transformation) {
    return (AppRequestOptions) super.transform(transformation);
  }

  /**
   * transformNoAnimate maps to Glide's optionalTransform, which applies the transformation only to
   * resource types it can handle and skips the others instead of failing.
   */
  public AppRequestOptions transformNoAnimate(Transformation<Bitmap> transformation) {
    return (AppRequestOptions) super.optionalTransform(transformation);
  }

  public <T> AppRequestOptions transform(Class<T> resourceClass, Transformation<T> transformation) {
    return (AppRequestOptions) super.transform(resourceClass, transformation);
  }

  /**
   * apply copies the other options on top of these, which is how AppRequestBuilder and
   * AppRequestManager turn a plain RequestOptions into this type without losing its settings.
   */
  public AppRequestOptions apply(RequestOptions other) {
    return (AppRequestOptions) super.apply(other);
  }

  public AppRequestOptions useAnimationPool() {
    return (AppRequestOptions) super.useAnimationPool(true);
  }

  public AppRequestOptions autoClone() {
    return (AppRequestOptions) super.autoClone();
  }


  /**
   * Every apply*Style method relies on ImageRequests changing this object in place: the values
   * returned by the calls it makes are discarded, and this object is returned.
   */
  public AppRequestOptions applyBannerStyle() {
    ImageRequests.applyBannerStyle(this);
    return this;
  }

  public AppRequestOptions applyAlbumCoverStyle() {
    ImageRequests.applyAlbumCoverStyle(this);
    return this;
  }

  public AppRequestOptions applyAdDialogStyle() {
    ImageRequests.applyAdDialogStyle(this);
    return this;
  }

  public AppRequestOptions applyAvatarStyle() {
    ImageRequests.applyAvatarStyle(this);
    return this;
  }

  public AppRequestOptions applyPlainAlbumCoverStyle() {
    ImageRequests.applyPlainAlbumCoverStyle(this);
    return this;
  }

  public AppRequestOptions applyVideoItemStyle() {
    ImageRequests.applyVideoItemStyle(this);
    return this;
  }
}
