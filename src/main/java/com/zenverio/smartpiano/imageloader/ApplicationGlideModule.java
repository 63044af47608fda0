/*
 * Configures Glide's caches when Glide is built: a memory cache sized from the device screen and a
 * disk cache in the app's internal cache directory.
 */
package com.zenverio.smartpiano.imageloader;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;

public class ApplicationGlideModule extends com.bumptech.glide.module.AppGlideModule {
  @Override
  public void applyOptions(Context context, GlideBuilder builder) {
    // MemorySizeCalculator sizes the memory cache to hold about two full screens of pixels on this
    // device.
    MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context)
        .setMemoryCacheScreens(2.0F)
        .build();
    // The LRU memory cache takes the byte size computed above; the disk cache set next holds 200 *
    // 1024 * 1024 = 209,715,200 bytes in a folder named PianoGlide.
    builder.setMemoryCache(new LruResourceCache(calculator.getMemoryCacheSize()));
    // 200 MB disk cache
    builder.setDiskCache(new InternalCacheDiskCacheFactory(context, "PianoGlide", 200 * 1024 * 1024));
  }
}
