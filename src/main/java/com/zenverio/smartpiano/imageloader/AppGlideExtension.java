/*
 * Holds the app's image-load presets. Each one writes placeholder, error and transformation
 * settings into the Glide RequestOptions passed in. GlideOptions calls these from its preset
 * methods so that they can be chained. Rounding radii are in pixels.
 */
package com.zenverio.smartpiano.imageloader;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zenverio.smartpiano.R;

/**
 * Extension of GlideOptions
 *
 */
public class AppGlideExtension {

    /**
     * The class has only static presets, so no instances are made.
     */
    private AppGlideExtension() {
    }

    /**
     * Uses the same drawable as placeholder and error, center-crops the image, then rounds its
     * corners by 15 pixels.
     */
    public static void adCover(RequestOptions options) {
        options
                .placeholder(R.drawable.ph_ad_dialog)
                .error(R.drawable.ph_ad_dialog)
                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(15)));
    }

    /**
     * The MultiTransformation repeats the center crop, so the 12 pixel rounding applies to the
     * cropped image.
     */
    public static void albumCover(RequestOptions options) {
        options
                .centerCrop()
                .placeholder(R.drawable.ph_album_cover)
                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(12)));
    }

    /**
     * Sets a placeholder only, with no transformation or error drawable.
     */
    public static void avatarCover(RequestOptions options) {
        options.placeholder(R.drawable.ic_default_avatar);
    }

    public static void banner(RequestOptions options) {
        options
                .centerCrop()
                .placeholder(R.drawable.ph_banner)
                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(15)));
    }

    public static void qrcodeCover(RequestOptions options) {
        options.placeholder(R.drawable.ph_album_cover);
    }

    public static void videoCover(RequestOptions options) {
        options
                .fitCenter()
                .placeholder(R.drawable.pl_video_item)
                .transform(new MultiTransformation<>(new RoundedCorners(15)));
    }

}
