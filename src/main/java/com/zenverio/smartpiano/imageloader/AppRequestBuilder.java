/*
 * Extends Glide's request builder so callers can chain six preset image styles and still get this
 * subclass back from load, transition, apply and clone. Each use*Style method puts an
 * AppRequestOptions into requestOptions and calls one of its apply*Style methods, which hand the
 * options to ImageRequests. The base-class overrides forward to typed helpers that call the
 * matching super method and cast the result, so a chain keeps the subclass type. Builders are
 * created by AppRequestManager.asType, which is why the constructor is package-private.
 */
package com.zenverio.smartpiano.imageloader;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.RequestOptions;

public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {

  /**
   * Only reachable inside this package; AppRequestManager.asType passes itself as the manager
   * along with its Glide instance and context.
   */
  AppRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  /**
   * The style helpers exist only on AppRequestOptions. If getMutableOptions() already returns one, the style is
   * applied to that object directly. Otherwise a new AppRequestOptions copies requestOptions first, so earlier
   * settings are kept, and the style is applied on top.
   */
  public AppRequestBuilder<TranscodeType> useBannerStyle() {
    if (this.getMutableOptions() instanceof AppRequestOptions) {
      requestOptions = ((AppRequestOptions) this.getMutableOptions()).applyBannerStyle();
    } else {
      requestOptions = new AppRequestOptions().apply(this.requestOptions).applyBannerStyle();
    }
    return this;
  }

  /**
   * Takes the same two branches as useBannerStyle, so earlier options are kept and the
   * center-cropped album cover preset with 12-pixel corners is added on top.
   */
  public AppRequestBuilder<TranscodeType> useAlbumCoverStyle() {
    if (this.getMutableOptions() instanceof AppRequestOptions) {
      requestOptions = ((AppRequestOptions) this.getMutableOptions()).applyAlbumCoverStyle();
    } else {
      requestOptions = new AppRequestOptions().apply(this.requestOptions).applyAlbumCoverStyle();
    }
    return this;
  }

  /**
   * Same two branches; the ad dialog preset also sets an error drawable, which the other styled
   * presets leave untouched.
   */
  public AppRequestBuilder<TranscodeType> useAdDialogStyle() {
    if (this.getMutableOptions() instanceof AppRequestOptions) {
      requestOptions = ((AppRequestOptions) this.getMutableOptions()).applyAdDialogStyle();
    } else {
      requestOptions = new AppRequestOptions().apply(this.requestOptions).applyAdDialogStyle();
    }
    return this;
  }

  /**
   * The avatar preset only sets a placeholder, so any transformation already on the options stays
   * in place.
   */
  public AppRequestBuilder<TranscodeType> useAvatarStyle() {
    if (this.getMutableOptions() instanceof AppRequestOptions) {
      requestOptions = ((AppRequestOptions) this.getMutableOptions()).applyAvatarStyle();
    } else {
      requestOptions = new AppRequestOptions().apply(this.requestOptions).applyAvatarStyle();
    }
    return this;
  }

  /**
   * Like the avatar style, this only sets a placeholder, so the image keeps whatever shape earlier
   * options gave it.
   */
  public AppRequestBuilder<TranscodeType> usePlainAlbumCoverStyle() {
    if (this.getMutableOptions() instanceof AppRequestOptions) {
      requestOptions = ((AppRequestOptions) this.getMutableOptions()).applyPlainAlbumCoverStyle();
    } else {
      requestOptions = new AppRequestOptions().apply(this.requestOptions).applyPlainAlbumCoverStyle();
    }
    return this;
  }

  /**
   * Same two branches, ending in the video item preset.
   */
  public AppRequestBuilder<TranscodeType> useVideoItemStyle() {
    if (this.getMutableOptions() instanceof AppRequestOptions) {
      requestOptions = ((AppRequestOptions) this.getMutableOptions()).applyVideoItemStyle();
    } else {
      requestOptions = new AppRequestOptions().apply(this.requestOptions).applyVideoItemStyle();
    }
    return this;
  }

  /**
   * Each load override forwards to a typed helper, so a caller holding the base RequestBuilder
   * type still goes through the subclass path and gets an AppRequestBuilder at runtime.
   */
  @Override
  public RequestBuilder<TranscodeType> load(Object model) {
    return this.loadObject(model);
  }

  @Override
  public RequestBuilder<TranscodeType> load(String model) {
    return this.loadString(model);
  }

  @Override
  public RequestBuilder<TranscodeType> load(Uri model) {
    return this.loadUri(model);
  }

  /**
   * The raw TransitionOptions is passed to the typed helper as it is; its generic bounds are not
   * checked here.
   */
  @Override
  public RequestBuilder<TranscodeType> transition(TransitionOptions transitionOptions) {
    return this.transitionOptions(transitionOptions);
  }

  /**
   * Goes through clone() and copyBuilder, so a clone is still an AppRequestBuilder.
   */
  @Override
  public RequestBuilder<TranscodeType> clone() {
    return this.copyBuilder();
  }

  /**
   * Each helper below casts what the base method returns; the cast holds only while that method
   * returns an AppRequestBuilder, such as this builder itself.
   */
  public AppRequestBuilder<TranscodeType> apply(RequestOptions option) {
    return (AppRequestBuilder) super.apply(option);
  }

  public AppRequestBuilder<TranscodeType> transitionOptions(TransitionOptions<?, ? super TranscodeType> transitionOptions) {
    return (AppRequestBuilder) super.transition(transitionOptions);
  }

  public AppRequestBuilder<TranscodeType> loadObject(Object object) {
    return (AppRequestBuilder) super.load(object);
  }

  public AppRequestBuilder<TranscodeType> loadString(String object) {
    return (AppRequestBuilder) super.load(object);
  }

  public AppRequestBuilder<TranscodeType> loadUri(Uri object) {
    return (AppRequestBuilder) super.load(object);
  }

  /**
   * The cast succeeds only if super.clone returns an object of this runtime class.
   */
  public AppRequestBuilder<TranscodeType> copyBuilder() {
    return (AppRequestBuilder) super.clone();
  }
}
