package com.zenverio.smartpiano.imageloader;

import com.bumptech.glide.load.d_2;
import com.bumptech.glide.load.resource.bitmap.h;
import com.bumptech.glide.load.resource.bitmap.o;
import com.bumptech.glide.request.f_2;
import com.zenverio.smartpiano.R;

/**
 * Extension of GlideOptions
 *
 */
public class AppGlideExtension {

    /**
     * Holds only static option presets that GlideOptions applies to itself.
     */
    private AppGlideExtension() {
    }

    public static void adCover(f_2 options) {
        // The error image is the placeholder, so a failed ad load looks the same as one still
        // loading.
        options
                .placeholder(R.drawable.ph_ad_dialog)
                .error(R.drawable.ph_ad_dialog)
                .transform(new d_2(new h(), new o(15)));
    }

    public static void albumCover(f_2 options) {
        options
                .centerCrop()
                .placeholder(R.drawable.ph_album_cover)
                .transform(new d_2(new h(), new o(12)));
    }

    public static void avatarCover(f_2 options) {
        options.placeholder(R.drawable.ic_default_avatar);
    }

    public static void banner(f_2 options) {
        options
                .centerCrop()
                .placeholder(R.drawable.ph_banner)
                .transform(new d_2(new h(), new o(15)));
    }

    public static void qrcodeCover(f_2 options) {
        // Shares the album cover placeholder and adds no transformation.
        options.placeholder(R.drawable.ph_album_cover);
    }

    public static void videoCover(f_2 options) {
        // fitCenter keeps the whole frame visible instead of cropping it like the album and banner
        // presets.
        options
                .fitCenter()
                .placeholder(R.drawable.pl_video_item)
                .transform(new d_2(new o(15)));
    }

}
