/*
 * Wraps Glide's RequestOptions so every chained call returns a GlideOptions, which lets the app
 * presets from AppGlideExtension sit in the same chain as the stock options. The static Of methods
 * each start a new instance. The centerCrop, centerInside, circleCrop, fitCenter, noAnimation and
 * noTransformation getters instead hand out one lazily built auto-cloning instance each, kept in
 * static fields. Each instance preset method applies its AppGlideExtension counterpart to itself,
 * or to a copy when auto-clone is on. The overrides only narrow the return type, casting what
 * RequestOptions returns: this instance or a clone of it.
 */
package com.zenverio.smartpiano.imageloader;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request options with the app's own options from AppGlideExtension.
 *
 */
public final class GlideOptions extends RequestOptions {

    /**
     * Builds a new, unlocked instance and applies the ad preset to it in place, so the caller owns
     * the result and can keep chaining.
     */
    @SuppressWarnings({"unchecked", "CheckResult"})
    public static GlideOptions adCoverOf() {
        return new GlideOptions().adCover();
    }

    @SuppressWarnings({"unchecked", "CheckResult"})
    public static GlideOptions albumCoverOf() {
        return new GlideOptions().albumCover();
    }

    @SuppressWarnings({"unchecked", "CheckResult"})
    public static GlideOptions avatarCoverOf() {
        return new GlideOptions().avatarCover();
    }

    @SuppressWarnings({"unchecked", "CheckResult"})
    public static GlideOptions bannerOf() {
        return new GlideOptions().banner();
    }

    /**
     * Starts a new instance whose bitmap transformation is the one given.
     */
    public static GlideOptions bitmapTransform(Transformation<Bitmap> transformation) {
        return new GlideOptions().transform(transformation);
    }

    /**
     * Shared instance built on the first centerCropTransform call. autoClone locks it, so the
     * instance itself is never modified afterwards.
     */
    private static GlideOptions centerCropOptions;

    /**
     * Every call after the first returns the same object. Chaining onto it works on a copy because
     * auto-clone is enabled, so one caller's changes never reach another.
     */
    public static GlideOptions centerCropTransform() {
        if (centerCropOptions == null) {
            centerCropOptions = new GlideOptions().centerCrop().autoClone();
        }

        return centerCropOptions;
    }

    /**
     * Cached counterpart of centerCropOptions, used by centerInsideTransform.
     */
    private static GlideOptions centerInsideOptions;

    public static GlideOptions centerInsideTransform() {
        if (centerInsideOptions == null) {
            centerInsideOptions = new GlideOptions().centerInside().autoClone();
        }

        return centerInsideOptions;
    }

    /**
     * Cached counterpart of centerCropOptions, used by circleCropTransform.
     */
    private static GlideOptions circleCropOptions;

    public static GlideOptions circleCropTransform() {
        if (circleCropOptions == null) {
            circleCropOptions = new GlideOptions().circleCrop().autoClone();
        }

        return circleCropOptions;
    }

    /**
     * Starts a new instance that decodes into the given resource class.
     */
    public static GlideOptions decodeTypeOf(Class<?> resourceClass) {
        return new GlideOptions().decode(resourceClass);
    }

    public static GlideOptions diskCacheStrategyOf(DiskCacheStrategy strategy) {
        return new GlideOptions().diskCacheStrategy(strategy);
    }

    /**
     * Starts a new instance with the given downsample strategy, which decides how the source is
     * scaled against the target size.
     */
    public static GlideOptions downsampleOf(DownsampleStrategy strategy) {
        return new GlideOptions().downsample(strategy);
    }

    public static GlideOptions encodeFormatOf(Bitmap.CompressFormat format) {
        return new GlideOptions().encodeFormat(format);
    }

    public static GlideOptions encodeQualityOf(int quality) {
        return new GlideOptions().encodeQuality(quality);
    }

    /**
     * Starts a new instance that shows the given drawable when the load fails.
     */
    public static GlideOptions errorOf(Drawable drawable) {
        return new GlideOptions().error(drawable);
    }

    /**
     * Cached counterpart of centerCropOptions, used by fitCenterTransform.
     */
    private static GlideOptions fitCenterOptions;

    public static GlideOptions fitCenterTransform() {
        if (fitCenterOptions == null) {
            fitCenterOptions = new GlideOptions().fitCenter().autoClone();
        }

        return fitCenterOptions;
    }

    public static GlideOptions formatOf(DecodeFormat format) {
        return new GlideOptions().format(format);
    }

    /**
     * The frame time is in microseconds and selects which video frame is decoded.
     */
    public static GlideOptions frameOf(long frameTimeMicros) {
        return new GlideOptions().frame(frameTimeMicros);
    }

    /**
     * Reads noAnimationOptions, which is declared below. Static fields belong to the class, so
     * their place in the file does not matter here.
     */
    @SuppressWarnings({"unchecked", "CheckResult"})
    public static GlideOptions noAnimation() {
        if (noAnimationOptions == null) {
            noAnimationOptions = new GlideOptions().dontAnimate().autoClone();
        }

        return noAnimationOptions;
    }

    private static GlideOptions noAnimationOptions;

    private static GlideOptions noTransformationOptions;

    /**
     * Cached instance that clears transformations; like the other cached getters, it copies itself
     * before any change.
     */
    public static GlideOptions noTransformation() {
        if (noTransformationOptions == null) {
            noTransformationOptions = new GlideOptions().dontTransform().autoClone();
        }

        return noTransformationOptions;
    }

    /**
     * Starts a new instance holding one typed Option value, for options that have no dedicated
     * method.
     */
    public static <T> GlideOptions option(Option<T> option, T value) {
        return new GlideOptions().set(option, value);
    }

    /**
     * Width and height are a target size in pixels, used in place of the view's size.
     */
    public static GlideOptions overrideOf(int width, int height) {
        return new GlideOptions().override(width, height);
    }

    public static GlideOptions placeholderOf(Drawable drawable) {
        return new GlideOptions().placeholder(drawable);
    }

    public static GlideOptions priorityOf(Priority priority) {
        return new GlideOptions().priority(priority);
    }

    @SuppressWarnings({"unchecked", "CheckResult"})
    public static GlideOptions qrcodeCoverOf() {
        return new GlideOptions().qrcodeCover();
    }

    public static GlideOptions signatureOf(Key signature) {
        return new GlideOptions().signature(signature);
    }

    /**
     * Glide rejects multipliers below 0 or above 1 with IllegalArgumentException; for example, 0.5
     * loads at half the target size.
     */
    public static GlideOptions sizeMultiplierOf(float sizeMultiplier) {
        return new GlideOptions().sizeMultiplier(sizeMultiplier);
    }

    /**
     * Passing true makes the load bypass the memory cache.
     */
    public static GlideOptions skipMemoryCacheOf(boolean skip) {
        return new GlideOptions().skipMemoryCache(skip);
    }

    @SuppressWarnings({"unchecked", "CheckResult"})
    public static GlideOptions videoCoverOf() {
        return new GlideOptions().videoCover();
    }

    /**
     * Applies the preset to this instance and returns it, so presets chain with other options; an
     * auto-clone instance gets it on a copy, which is returned.
     */
    public GlideOptions adCover() {
        if (isAutoCloneEnabled()) {
            // The clone is unlocked and has auto-clone off, so this recursive call takes the other
            // branch and ends after one step.
            return clone().adCover();
        }
        AppGlideExtension.adCover(this);
        return this;
    }

    /**
     * Follows the same pattern as adCover; the preset sets a placeholder, a center crop and 12
     * pixel rounded corners.
     */
    public GlideOptions albumCover() {
        if (isAutoCloneEnabled()) {
            return clone().albumCover();
        }
        AppGlideExtension.albumCover(this);
        return this;
    }

    /**
     * Follows the same pattern as adCover; the preset only sets a placeholder.
     */
    public GlideOptions avatarCover() {
        if (isAutoCloneEnabled()) {
            return clone().avatarCover();
        }
        AppGlideExtension.avatarCover(this);
        return this;
    }

    /**
     * Follows the same pattern as adCover, using the banner preset of a center crop and 15 pixel
     * corners.
     */
    public GlideOptions banner() {
        if (isAutoCloneEnabled()) {
            return clone().banner();
        }
        AppGlideExtension.banner(this);
        return this;
    }

    /**
     * Follows the same pattern as adCover; the preset only sets the album placeholder.
     */
    public GlideOptions qrcodeCover() {
        if (isAutoCloneEnabled()) {
            return clone().qrcodeCover();
        }
        AppGlideExtension.qrcodeCover(this);
        return this;
    }

    /**
     * Follows the same pattern as adCover; the preset adds a placeholder and 15 pixel rounded
     * corners.
     */
    public GlideOptions videoCover() {
        if (isAutoCloneEnabled()) {
            return clone().videoCover();
        }
        AppGlideExtension.videoCover(this);
        return this;
    }

    /**
     * Resource-id form of errorOf(Drawable).
     */
    public static GlideOptions errorOf(int resourceId) {
        return new GlideOptions().error(resourceId);
    }

    /**
     * One size is used for both width and height, so 200 requests 200 by 200.
     */
    public static GlideOptions overrideOf(int size) {
        return new GlideOptions().override(size);
    }

    public static GlideOptions placeholderOf(int resourceId) {
        return new GlideOptions().placeholder(resourceId);
    }

    /**
     * Copies the options set on the argument over this instance's options.
     */
    @Override
    public GlideOptions apply(RequestOptions options) {
        return (GlideOptions) super.apply(options);
    }

    /**
     * Locks this instance and turns on auto-clone, so later option calls clone first; the cached
     * transform getters rely on this.
     */
    @Override
    public GlideOptions autoClone() {
        return (GlideOptions) super.autoClone();
    }

    @Override
    public GlideOptions centerInside() {
        return (GlideOptions) super.centerInside();
    }

    @Override
    public GlideOptions decode(Class<?> resourceClass) {
        return (GlideOptions) super.decode(resourceClass);
    }

    @Override
    public GlideOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public GlideOptions dontAnimate() {
        return (GlideOptions) super.dontAnimate();
    }

    @Override
    public GlideOptions dontTransform() {
        return (GlideOptions) super.dontTransform();
    }

    @Override
    public GlideOptions downsample(DownsampleStrategy strategy) {
        return (GlideOptions) super.downsample(strategy);
    }

    @Override
    public GlideOptions encodeFormat(Bitmap.CompressFormat format) {
        return (GlideOptions) super.encodeFormat(format);
    }

    @Override
    public GlideOptions encodeQuality(int quality) {
        return (GlideOptions) super.encodeQuality(quality);
    }

    @Override
    public GlideOptions fitCenter() {
        return (GlideOptions) super.fitCenter();
    }

    @Override
    public GlideOptions format(DecodeFormat format) {
        return (GlideOptions) super.format(format);
    }

    @Override
    public GlideOptions frame(long frameTimeMicros) {
        return (GlideOptions) super.frame(frameTimeMicros);
    }

    /**
     * After lock, any change to this instance throws; clone gives a copy that can be modified.
     */
    @Override
    public GlideOptions lock() {
        return (GlideOptions) super.lock();
    }

    /**
     * With true, the load fails instead of fetching when the resource is not already cached.
     */
    @Override
    public GlideOptions onlyRetrieveFromCache(boolean flag) {
        return (GlideOptions) super.onlyRetrieveFromCache(flag);
    }

    /**
     * The optional variants apply only to resource types the transformation supports and skip the
     * other types instead of failing.
     */
    @Override
    public GlideOptions optionalCenterCrop() {
        return (GlideOptions) super.optionalCenterCrop();
    }

    @Override
    public GlideOptions optionalCircleCrop() {
        return (GlideOptions) super.optionalCircleCrop();
    }

    @Override
    public GlideOptions optionalFitCenter() {
        return (GlideOptions) super.optionalFitCenter();
    }

    @Override
    public GlideOptions priority(Priority priority) {
        return (GlideOptions) super.priority(priority);
    }

    @Override
    public <T> GlideOptions set(Option<T> option, T value) {
        return (GlideOptions) super.set(option, value);
    }

    @Override
    public GlideOptions signature(Key signature) {
        return (GlideOptions) super.signature(signature);
    }

    @Override
    public GlideOptions sizeMultiplier(float sizeMultiplier) {
        return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public GlideOptions skipMemoryCache(boolean skip) {
        return (GlideOptions) super.skipMemoryCache(skip);
    }

    /**
     * Sets the theme used when resolving placeholder, error and fallback resource ids.
     */
    @Override
    public GlideOptions theme(Resources.Theme theme) {
        return (GlideOptions) super.theme(theme);
    }

    @Override
    public GlideOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    /**
     * The context argument is not used; this call is the same as centerCrop().
     */
    public GlideOptions centerCrop(Context context) {
        return (GlideOptions) super.centerCrop();
    }

    /**
     * The context argument is not used; this call is the same as circleCrop().
     */
    public GlideOptions circleCrop(Context context) {
        return (GlideOptions) super.circleCrop();
    }

    /**
     * Object cloning keeps the runtime class, so the copy is a GlideOptions and the cast holds.
     * The copy is unlocked and has auto-clone off.
     */
    @Override
    public GlideOptions clone() {
        return (GlideOptions) super.clone();
    }

    @Override
    public GlideOptions error(Drawable drawable) {
        return (GlideOptions) super.error(drawable);
    }

    /**
     * The fallback drawable is shown when the model passed to load is null, while error covers
     * loads that fail.
     */
    @Override
    public GlideOptions fallback(Drawable drawable) {
        return (GlideOptions) super.fallback(drawable);
    }

    /**
     * The context argument is not used; this call is the same as optionalCenterInside().
     */
    public GlideOptions optionalCenterInside(Context context) {
        return (GlideOptions) super.optionalCenterInside();
    }

    @Override
    public GlideOptions override(int width, int height) {
        return (GlideOptions) super.override(width, height);
    }

    @Override
    public GlideOptions placeholder(Drawable drawable) {
        return (GlideOptions) super.placeholder(drawable);
    }

    /**
     * Applies the transformation to bitmaps and to the drawables built from them, replacing
     * earlier transformations for those types.
     */
    @Override
    public GlideOptions transform(Transformation<Bitmap> transformation) {
        return (GlideOptions) super.transform(transformation);
    }

    @Override
    public GlideOptions centerCrop() {
        return (GlideOptions) super.centerCrop();
    }

    @Override
    public GlideOptions circleCrop() {
        return (GlideOptions) super.circleCrop();
    }

    @Override
    public GlideOptions error(int resourceId) {
        return (GlideOptions) super.error(resourceId);
    }

    @Override
    public GlideOptions fallback(int resourceId) {
        return (GlideOptions) super.fallback(resourceId);
    }

    @Override
    public GlideOptions optionalCenterInside() {
        return (GlideOptions) super.optionalCenterInside();
    }

    /**
     * The context argument is not used; this call is the same as
     * optionalTransform(transformation).
     */
    public GlideOptions optionalTransform(Context context, Transformation<Bitmap> transformation) {
        return (GlideOptions) super.optionalTransform(transformation);
    }

    /**
     * A single size is used for both dimensions, as in overrideOf(int).
     */
    @Override
    public GlideOptions override(int size) {
        return (GlideOptions) super.override(size);
    }

    @Override
    public GlideOptions placeholder(int resourceId) {
        return (GlideOptions) super.placeholder(resourceId);
    }

    /**
     * Binds a transformation to one resource class, leaving the transformations of other classes
     * as they are.
     */
    @Override
    public <T> GlideOptions transform(Class<T> resourceClass, Transformation<T> transformation) {
        return (GlideOptions) super.transform(resourceClass, transformation);
    }

    /**
     * Bitmap form of the optional transform; resource types it cannot handle are left
     * untransformed.
     */
    @Override
    public GlideOptions optionalTransform(Transformation<Bitmap> transformation) {
        return (GlideOptions) super.optionalTransform(transformation);
    }

    @Override
    public <T> GlideOptions optionalTransform(Class<T> resourceClass, Transformation<T> transformation) {
        return (GlideOptions) super.optionalTransform(resourceClass, transformation);
    }
}
