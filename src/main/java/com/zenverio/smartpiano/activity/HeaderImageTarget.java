package com.zenverio.smartpiano.activity;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Loads the song's picture at a small size (width x height) into the header of the music lab
 * detail screen, which stretches it over the header.
 */
final class HeaderImageTarget extends SimpleTarget<Bitmap> {
    private final MusicLabDetailActivity activity;

    HeaderImageTarget(MusicLabDetailActivity activity, int width, int height) {
        super(width, height);
        this.activity = activity;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        if (activity.header != null) {
            activity.header.setImageBitmap(resource);
        }
    }
}
