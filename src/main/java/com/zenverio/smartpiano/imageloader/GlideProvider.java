/*
 * Hands out Glide's manager as AppRequestManager; the cast throws if Glide builds another class.
 */
package com.zenverio.smartpiano.imageloader;

import android.content.Context;

import com.bumptech.glide.Glide;

public final class GlideProvider {
  public static AppRequestManager getRequestManager(Context context) {
    return (AppRequestManager) Glide.with(context);
  }
}
