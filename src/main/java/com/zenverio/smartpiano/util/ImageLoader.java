/*
 * Starts Glide loads through a small builder and, on each load that yields a BitmapDrawable, keeps
 * that bitmap in a static field, so whichever load succeeds last is what hasBitmap and getBitmap
 * report. Glide.with is given the view's own context. It also copies a view's background bitmap,
 * and lazily decodes and caches the album placeholder picture.
 */
package com.zenverio.smartpiano.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.app.App;

/**
 * Loads a picture from its url into an ImageView, with an optional placeholder shown meanwhile:
 * ImageLoader.load(url).placeholder(res).into(view). The last picture loaded is kept, so the next
 * screen can show it at once (hasBitmap / getBitmap).
 */
public final class ImageLoader {
    /**
     * Overwritten by every successful load and never cleared here; the bitmap may be recycled
     * later, which is why hasBitmap checks isRecycled.
     */
    private static Bitmap sBitmap;
    /**
     * Decoded on first use and again whenever it has been recycled.
     */
    private static Bitmap sDefaultBitmap;

    private ImageLoader() {
    }

    public static Request load(String url) {
        return new Request(url);
    }

    public static boolean hasBitmap() {
        return sBitmap != null && !sBitmap.isRecycled();
    }

    public static Bitmap getBitmap() {
        return sBitmap;
    }

    /**
     * Gives the view its own copy of its background picture, so that BitmapUtil.recycleBackground
     * frees that copy when the screen goes, not the picture the resources share.
     */
    public static void loadBackground(View view) {
        Drawable background = view.getBackground();
        if (background instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) background).getBitmap();
            if (bitmap != null && !bitmap.isRecycled()) {
                // getConfig can return null for some pixel formats, so ARGB_8888 is used in that
                // case.
                Bitmap.Config config = bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
                // The copy is immutable (false); the bitmap taken from the resources is left as it
                // is.
                view.setBackground(new BitmapDrawable(view.getResources(), bitmap.copy(config, false)));
            }
        }
    }

    /**
     * The album placeholder picture, decoded once.
     */
    public static synchronized Bitmap getDefaultBitmap() {
        if (sDefaultBitmap == null || sDefaultBitmap.isRecycled()) {
            sDefaultBitmap = BitmapFactory.decodeResource(App.context.getResources(), R.drawable.placeholder_album);
        }
        return sDefaultBitmap;
    }

    public static final class Request {
        private final String url;
        private int placeholder;

        Request(String url) {
            this.url = url;
        }

        public Request placeholder(int resId) {
            placeholder = resId;
            return this;
        }

        public void into(ImageView view) {
            // 0 means no placeholder was set, so plain options are used.
            RequestOptions options = placeholder == 0 ? new RequestOptions() : RequestOptions.placeholderOf(placeholder);
            Glide.with(view.getContext()).load(url).apply(options).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // Returning false lets Glide handle the failure itself, as without a listener.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // Only BitmapDrawable results are kept; any other drawable leaves the last
                    // kept bitmap in place.
                    if (resource instanceof BitmapDrawable) {
                        sBitmap = ((BitmapDrawable) resource).getBitmap();
                    }
                    // false lets Glide go on and put the drawable into the view.
                    return false;
                }
            }).into(view);
        }
    }
}
