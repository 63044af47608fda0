package com.zenverio.smartpiano.imageloader;

import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.f_2;
import com.bumptech.glide.g_2;
import com.bumptech.glide.h;
import com.bumptech.glide.request.f;

/**
 * Request builder that adds the app's named styles. Each base-type override forwards to a named
 * method that casts the super result, so chains keep the AppRequestBuilder type.
 */
public class AppRequestBuilder<TranscodeType> extends f_2<TranscodeType> {

  AppRequestBuilder(Glide glide, g_2 requestManager, Class<TranscodeType> transcodeClass) {
    super(glide, requestManager, transcodeClass);
  }

  /**
   * The style helpers exist only on AppRequestOptions. If a() already returns one, the style is
   * applied to that object directly. Otherwise a new AppRequestOptions copies b first, so earlier
   * settings are kept, and the style is applied on top.
   */
  public AppRequestBuilder<TranscodeType> useBannerStyle() {
    if (this.a() instanceof AppRequestOptions) {
      b = ((AppRequestOptions) this.a()).applyBannerStyle();
    } else {
      b = new AppRequestOptions().apply(this.b).applyBannerStyle();
    }
    return this;
  }

  public AppRequestBuilder<TranscodeType> useAlbumCoverStyle() {
    if (this.a() instanceof AppRequestOptions) {
      b = ((AppRequestOptions) this.a()).applyAlbumCoverStyle();
    } else {
      b = new AppRequestOptions().apply(this.b).applyAlbumCoverStyle();
    }
    return this;
  }

  public AppRequestBuilder<TranscodeType> useAdDialogStyle() {
    if (this.a() instanceof AppRequestOptions) {
      b = ((AppRequestOptions) this.a()).applyAdDialogStyle();
    } else {
      b = new AppRequestOptions().apply(this.b).applyAdDialogStyle();
    }
    return this;
  }

  public AppRequestBuilder<TranscodeType> useAvatarStyle() {
    if (this.a() instanceof AppRequestOptions) {
      b = ((AppRequestOptions) this.a()).applyAvatarStyle();
    } else {
      b = new AppRequestOptions().apply(this.b).applyAvatarStyle();
    }
    return this;
  }

  public AppRequestBuilder<TranscodeType> usePlainAlbumCoverStyle() {
    if (this.a() instanceof AppRequestOptions) {
      b = ((AppRequestOptions) this.a()).applyPlainAlbumCoverStyle();
    } else {
      b = new AppRequestOptions().apply(this.b).applyPlainAlbumCoverStyle();
    }
    return this;
  }

  public AppRequestBuilder<TranscodeType> useVideoItemStyle() {
    if (this.a() instanceof AppRequestOptions) {
      b = ((AppRequestOptions) this.a()).applyVideoItemStyle();
    } else {
      b = new AppRequestOptions().apply(this.b).applyVideoItemStyle();
    }
    return this;
  }

  @Override
  public f_2 a(Object model) {
    return this.loadObject(model);
  }

  @Override
  public f_2 a(String model) {
    return this.loadString(model);
  }

  @Override
  public f_2 a(Uri model) {
    return this.loadUri(model);
  }

  @Override
  public f_2 a(h transitionOptions) {
    return this.transitionOptions(transitionOptions);
  }

  @Override
  public f_2 a(f option) {
    return this.apply(option);
  }

  @Override
  public f_2 b() {
    return this.copyBuilder();
  }

  /**
   * Goes through b() and copyBuilder, so a clone is still an AppRequestBuilder.
   */
  @Override
  public Object clone() {
    return this.b();
  }

  public AppRequestBuilder<TranscodeType> apply(f option) {
    return (AppRequestBuilder) super.a(option);
  }

  public AppRequestBuilder<TranscodeType> transitionOptions(h<?, ? super TranscodeType> transitionOptions) {
    return (AppRequestBuilder) super.a(transitionOptions);
  }

  public AppRequestBuilder<TranscodeType> loadObject(Object object) {
    return (AppRequestBuilder) super.a(object);
  }

  public AppRequestBuilder<TranscodeType> loadString(String object) {
    return (AppRequestBuilder) super.a(object);
  }

  public AppRequestBuilder<TranscodeType> loadUri(Uri object) {
    return (AppRequestBuilder) super.a(object);
  }

  public AppRequestBuilder<TranscodeType> copyBuilder() {
    return (AppRequestBuilder) super.b();
  }
}
