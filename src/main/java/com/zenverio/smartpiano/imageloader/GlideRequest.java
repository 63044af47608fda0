/*
 * Extends Glide's RequestBuilder so every step of a load chain returns a GlideRequest, letting the
 * app's presets such as adCover() sit anywhere among Glide's standard calls. Each option method
 * checks this builder's mutable options: if they are already a GlideOptions it calls the same
 * method on them, otherwise it copies the current options into a new GlideOptions first. The
 * result goes back into the inherited requestOptions field and this builder is returned. The
 * apply, load, listener, transition, thumbnail and clone overrides only narrow RequestBuilder's
 * return type. GlideRequests.as() creates builders through the four-argument constructor.
 */
package com.zenverio.smartpiano.imageloader;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * TranscodeType is the class the finished load delivers, such as Drawable, Bitmap or File. It is
 * fixed when the builder is created, so switching to another result type needs a new builder, as
 * getDownloadOnlyRequest() shows.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> {
    /**
     * Starts a builder from another builder's state with a new result type;
     * getDownloadOnlyRequest() below is the caller in this file, passing File.class and this.
     */
    GlideRequest(Class<TranscodeType> transcodeClass, RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Every option method changes and returns this same builder rather than a copy, so a builder
     * shared between loads sees each change; call clone() first to branch from a configured
     * request.
     */
    public GlideRequest<TranscodeType> adCover() {
        // getMutableOptions() is read instead of the field, so options shared with the
        // request manager are not edited in place.
        if (getMutableOptions() instanceof GlideOptions) {
            // The preset runs on the options object itself, and its return value is stored so the
            // field ends up holding exactly what the preset produced.
            requestOptions = ((GlideOptions) getMutableOptions()).adCover();
        } else {
            // A plain RequestOptions has no adCover(), so its current settings are first copied
            // into a fresh GlideOptions; earlier choices such as a placeholder or override size
            // carry over instead of being lost.
            requestOptions = new GlideOptions().apply(requestOptions).adCover();
        }
        // Returning this keeps the GlideRequest type, so another preset or standard option can
        // follow in the same chain.
        return this;
    }

    /**
     * Identical branch logic to adCover(); only the GlideOptions preset called differs, so a
     * change to the pattern must be repeated in every option method of this class.
     */
    public GlideRequest<TranscodeType> albumCover() {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).albumCover();
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).albumCover();
        }
        return this;
    }

    public GlideRequest<TranscodeType> avatarCover() {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).avatarCover();
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).avatarCover();
        }
        return this;
    }

    public GlideRequest<TranscodeType> banner() {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).banner();
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).banner();
        }
        return this;
    }

    /**
     * Merges the given options into this builder through RequestBuilder; the cast cannot fail
     * because the superclass hands back this same object, whose class is GlideRequest.
     */
    @Override
    public GlideRequest<TranscodeType> apply(RequestOptions requestOptions) {
        return (GlideRequest<TranscodeType>) super.apply(requestOptions);
    }

    /**
     * The Context is forwarded untouched to GlideOptions; the no-argument centerCrop() further
     * down is the other overload and uses the same branch.
     */
    public GlideRequest<TranscodeType> centerCrop(Context context) {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).centerCrop(context);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).centerCrop(context);
        }
        return this;
    }

    public GlideRequest<TranscodeType> centerInside() {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).centerInside();
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).centerInside();
        }
        return this;
    }

    public GlideRequest<TranscodeType> circleCrop(Context context) {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).circleCrop(context);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).circleCrop(context);
        }
        return this;
    }

    /**
     * The class is passed on as a wildcard, so the compiler does not check it against
     * TranscodeType; for example, decode(Bitmap.class) is accepted on a Drawable request.
     */
    public GlideRequest<TranscodeType> decode(Class<?> resourceClass) {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).decode(resourceClass);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).decode(resourceClass);
        }
        return this;
    }

    /**
     * The strategy object is forwarded unchanged; for example, DiskCacheStrategy.NONE keeps this
     * load out of the disk cache, while memory caching stays governed by skipMemoryCache().
     */
    public GlideRequest<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).diskCacheStrategy(strategy);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).diskCacheStrategy(strategy);
        }
        return this;
    }

    public GlideRequest<TranscodeType> dontAnimate() {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).dontAnimate();
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).dontAnimate();
        }
        return this;
    }

    /**
     * Clears the transformations held in the options, so a crop chosen earlier in the chain would
     * no longer apply; the order of calls therefore matters.
     */
    public GlideRequest<TranscodeType> dontTransform() {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).dontTransform();
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).dontTransform();
        }
        return this;
    }

    /**
     * Chooses how Glide scales the source down while decoding, for example
     * DownsampleStrategy.CENTER_INSIDE; the strategy is forwarded unchanged.
     */
    public GlideRequest<TranscodeType> downsample(DownsampleStrategy strategy) {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).downsample(strategy);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).downsample(strategy);
        }
        return this;
    }

    public GlideRequest<TranscodeType> encodeFormat(Bitmap.CompressFormat format) {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).encodeFormat(format);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).encodeFormat(format);
        }
        return this;
    }

    /**
     * No range check is done here; the int reaches the options unchanged, so 90 is stored as 90
     * and any validation happens inside the options object.
     */
    public GlideRequest<TranscodeType> encodeQuality(int quality) {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).encodeQuality(quality);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).encodeQuality(quality);
        }
        return this;
    }

    /**
     * Drawable and resource-id overloads exist for error, fallback and placeholder; each runs
     * through the same branch and differs only in the argument forwarded.
     */
    public GlideRequest<TranscodeType> error(Drawable drawable) {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).error(drawable);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).error(drawable);
        }
        return this;
    }

    public GlideRequest<TranscodeType> error(int resId) {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).error(resId);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).error(resId);
        }
        return this;
    }

    public GlideRequest<TranscodeType> fallback(Drawable drawable) {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).fallback(drawable);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).fallback(drawable);
        }
        return this;
    }

    public GlideRequest<TranscodeType> fallback(int resId) {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).fallback(resId);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).fallback(resId);
        }
        return this;
    }

    public GlideRequest<TranscodeType> fitCenter() {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).fitCenter();
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).fitCenter();
        }
        return this;
    }

    public GlideRequest<TranscodeType> format(DecodeFormat format) {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).format(format);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).format(format);
        }
        return this;
    }

    /**
     * The long is forwarded as is; for example, frame(1500000L) stores 1500000, and this method
     * does no unit conversion.
     */
    public GlideRequest<TranscodeType> frame(long frameTimeMicros) {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).frame(frameTimeMicros);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).frame(frameTimeMicros);
        }
        return this;
    }

    /**
     * With true, Glide serves the load only from its caches instead of fetching the source; the
     * flag is passed through unchanged.
     */
    public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).onlyRetrieveFromCache(flag);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).onlyRetrieveFromCache(flag);
        }
        return this;
    }

    public GlideRequest<TranscodeType> optionalCenterCrop() {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).optionalCenterCrop();
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).optionalCenterCrop();
        }
        return this;
    }

    public GlideRequest<TranscodeType> optionalCenterInside(Context context) {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).optionalCenterInside(context);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).optionalCenterInside(context);
        }
        return this;
    }

    public GlideRequest<TranscodeType> optionalCircleCrop() {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).optionalCircleCrop();
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).optionalCircleCrop();
        }
        return this;
    }

    public GlideRequest<TranscodeType> optionalFitCenter() {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).optionalFitCenter();
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).optionalFitCenter();
        }
        return this;
    }

    /**
     * Unlike transform(), an optional transform lets Glide skip the transformation for resource
     * types it cannot apply to, instead of failing.
     */
    public GlideRequest<TranscodeType> optionalTransform(Context context, Transformation<Bitmap> transformation) {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).optionalTransform(context, transformation);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).optionalTransform(context, transformation);
        }
        return this;
    }

    /**
     * Width and height are forwarded as given; for example, override(300, 200) asks Glide for a
     * 300 by 200 pixel result rather than the view's measured size.
     */
    public GlideRequest<TranscodeType> override(int width, int height) {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).override(width, height);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).override(width, height);
        }
        return this;
    }

    public GlideRequest<TranscodeType> placeholder(Drawable drawable) {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).placeholder(drawable);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).placeholder(drawable);
        }
        return this;
    }

    public GlideRequest<TranscodeType> placeholder(int resId) {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).placeholder(resId);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).placeholder(resId);
        }
        return this;
    }

    /**
     * Priority affects the order in which Glide starts pending loads, for example HIGH before
     * NORMAL; it is forwarded unchanged.
     */
    public GlideRequest<TranscodeType> priority(Priority priority) {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).priority(priority);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).priority(priority);
        }
        return this;
    }

    public GlideRequest<TranscodeType> qrcodeCover() {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).qrcodeCover();
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).qrcodeCover();
        }
        return this;
    }

    /**
     * T ties the value to the Option's type at compile time, so an Option<Boolean> only accepts a
     * Boolean; the pair is stored in the options, not on this builder.
     */
    public <T> GlideRequest<TranscodeType> set(Option<T> option, T value) {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).set(option, value);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).set(option, value);
        }
        return this;
    }

    /**
     * The Key becomes part of Glide's cache key, so changing it makes an otherwise identical load
     * miss earlier cached results.
     */
    public GlideRequest<TranscodeType> signature(Key signature) {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).signature(signature);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).signature(signature);
        }
        return this;
    }

    /**
     * The float is forwarded unchecked; for example, 0.5f asks for half the target size in each
     * dimension, and any range check is left to the options object.
     */
    public GlideRequest<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).sizeMultiplier(sizeMultiplier);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).sizeMultiplier(sizeMultiplier);
        }
        return this;
    }

    /**
     * True keeps this load out of the memory cache; disk caching is governed separately by
     * diskCacheStrategy().
     */
    public GlideRequest<TranscodeType> skipMemoryCache(boolean flag) {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).skipMemoryCache(flag);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).skipMemoryCache(flag);
        }
        return this;
    }

    public GlideRequest<TranscodeType> theme(Resources.Theme theme) {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).theme(theme);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).theme(theme);
        }
        return this;
    }

    public GlideRequest<TranscodeType> transform(Transformation<Bitmap> transformation) {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).transform(transformation);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).transform(transformation);
        }
        return this;
    }

    public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).useUnlimitedSourceGeneratorsPool(flag);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).useUnlimitedSourceGeneratorsPool(flag);
        }
        return this;
    }

    /**
     * Like adCover(), this preset exists only on GlideOptions, which is why the copy into a new
     * GlideOptions is needed when the current options are plain.
     */
    public GlideRequest<TranscodeType> videoCover() {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).videoCover();
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).videoCover();
        }
        return this;
    }

    /**
     * Creates a fresh builder bound to a Glide instance, the manager that will track the request,
     * the result class and a Context; GlideRequests.as() calls it.
     */
    GlideRequest(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * RequestBuilder's download-only path asks for this request. The copying constructor keeps
     * this builder's state while switching the result to File, and then DOWNLOAD_ONLY_OPTIONS is
     * merged on top.
     */
    @Override
    protected GlideRequest<File> getDownloadOnlyRequest() {
        return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
    }

    /**
     * The cast only narrows the type so presets can still follow; the listener itself is stored by
     * RequestBuilder.
     */
    @Override
    public GlideRequest<TranscodeType> listener(RequestListener<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>) super.listener(requestListener);
    }

    @Override
    public GlideRequest<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> options) {
        return (GlideRequest<TranscodeType>) super.transition(options);
    }

    /**
     * RequestBuilder copies through Object.clone, so the copy keeps the runtime class GlideRequest
     * and the cast holds; use it to branch one configured request into several loads without their
     * option calls affecting each other.
     */
    @Override
    public GlideRequest<TranscodeType> clone() {
        return (GlideRequest<TranscodeType>) super.clone();
    }

    @Override
    public GlideRequest<TranscodeType> thumbnail(RequestBuilder<TranscodeType> thumbnailRequest) {
        return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailRequest);
    }

    /**
     * No-Context overload of centerCrop(Context) above; same branch logic with nothing forwarded.
     */
    public GlideRequest<TranscodeType> centerCrop() {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).centerCrop();
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).centerCrop();
        }
        return this;
    }

    public GlideRequest<TranscodeType> circleCrop() {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).circleCrop();
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).circleCrop();
        }
        return this;
    }

    public GlideRequest<TranscodeType> optionalCenterInside() {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).optionalCenterInside();
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).optionalCenterInside();
        }
        return this;
    }

    /**
     * Single-argument form of optionalTransform(); the overload above additionally forwards a
     * Context.
     */
    public GlideRequest<TranscodeType> optionalTransform(Transformation<Bitmap> transformation) {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).optionalTransform(transformation);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).optionalTransform(transformation);
        }
        return this;
    }

    /**
     * One value for both sides: RequestOptions treats override(250) as override(250, 250).
     */
    public GlideRequest<TranscodeType> override(int size) {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).override(size);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).override(size);
        }
        return this;
    }

    /**
     * Loads this same request at a fraction of the target size as a quick preview; for example,
     * 0.25f gives a quarter-width, quarter-height thumbnail. The annotation silences the unchecked
     * cast.
     */
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
        return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    /**
     * T links the class to the transformation, so transform(Bitmap.class, t) compiles only when t
     * is a Transformation<Bitmap>.
     */
    public <T> GlideRequest<TranscodeType> transform(Class<T> resourceClass, Transformation<T> transformation) {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).transform(resourceClass, transformation);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).transform(resourceClass, transformation);
        }
        return this;
    }

    public <T> GlideRequest<TranscodeType> optionalTransform(Class<T> resourceClass, Transformation<T> transformation) {
        if (getMutableOptions() instanceof GlideOptions) {
            requestOptions = ((GlideOptions) getMutableOptions()).optionalTransform(resourceClass, transformation);
        } else {
            requestOptions = new GlideOptions().apply(requestOptions).optionalTransform(resourceClass, transformation);
        }
        return this;
    }

    /**
     * Each load overload stores the model and returns this builder; the cast narrows the type so a
     * preset can follow load(url), which is the order ImgLoader uses.
     */
    @Override
    public GlideRequest<TranscodeType> load(Object model) {
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    @Override
    public GlideRequest<TranscodeType> load(String string) {
        return (GlideRequest<TranscodeType>) super.load(string);
    }

    @Override
    public GlideRequest<TranscodeType> load(Uri uri) {
        return (GlideRequest<TranscodeType>) super.load(uri);
    }

    @Override
    public GlideRequest<TranscodeType> load(File file) {
        return (GlideRequest<TranscodeType>) super.load(file);
    }

    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<TranscodeType> load(Integer resourceId) {
        return (GlideRequest<TranscodeType>) super.load(resourceId);
    }

    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<TranscodeType> load(URL url) {
        return (GlideRequest<TranscodeType>) super.load(url);
    }

    @SuppressWarnings("unchecked")
    @Override
    public GlideRequest<TranscodeType> load(byte[] model) {
        return (GlideRequest<TranscodeType>) super.load(model);
    }
}
