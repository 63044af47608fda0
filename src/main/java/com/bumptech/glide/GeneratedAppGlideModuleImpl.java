/*
 * Forwards Glide's setup calls to one ApplicationGlideModule instance and supplies the factory
 * that builds request managers.
 */
package com.bumptech.glide;

import android.content.Context;

import com.zenverio.smartpiano.imageloader.AppRequestManager;
import com.zenverio.smartpiano.imageloader.ApplicationGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor generates for ApplicationGlideModule: applies its options and
 * makes Glide.with() hand out AppRequestManager (GlideProvider casts to it).
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  /**
   * Created together with this object; the three forwarding methods all use this same instance.
   */
  private final ApplicationGlideModule appGlideModule = new ApplicationGlideModule();

  @Override
  public void applyOptions(Context context, GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(Context context, Glide glide, Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  /**
   * An empty set, so no other module class is excluded.
   */
  @Override
  Set<Class<?>> getExcludedModuleClasses() {
    return Collections.emptySet();
  }

  /**
   * Each call of the factory builds a new AppRequestManager from the four arguments Glide passes
   * in.
   */
  @Override
  com.bumptech.glide.manager.RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
    return (glide, lifecycle, treeNode, context) -> new AppRequestManager(glide, lifecycle, treeNode, context);
  }
}
