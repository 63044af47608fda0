package com.zenverio.smartpiano.imageloader;

import android.content.Context;

import com.bumptech.glide.d_2;
import com.bumptech.glide.load.engine.b.f;
import com.bumptech.glide.load.engine.b.g;
import com.bumptech.glide.load.engine.b.i;

/**
 * Registers the cache setup for the app-wide image loader: a memory cache sized from the
 * calculator below and a disk cache.
 */
public class ApplicationGlideModule extends com.bumptech.glide.d.a {
  @Override
  public void a(Context context, d_2 builder) {
    i calculator = new i.a(context)
        .a(2.0F)
        .a();
    builder.a(new g(calculator.a()));
    // 200 MB disk cache
    builder.a(new f(context, "PianoGlide", 200 * 1024 * 1024));
  }
}
