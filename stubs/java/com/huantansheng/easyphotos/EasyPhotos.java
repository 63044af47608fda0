// Stand-in for EasyPhotos (com.huantansheng.easyphotos, jitpack only; not served): entry point. createAlbum picks one image from the device's gallery, createCamera takes a
// photo with the camera app; both answer the fragment's onActivityResult with the EasyPhotos result
// extras (see ui.EasyPhotosActivity).
package com.huantansheng.easyphotos;

import android.app.Activity;
import android.app.Fragment;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

public final class EasyPhotos {
    public static final String RESULT_PHOTOS = "keyOfEasyPhotosResult";
    public static final String RESULT_SELECTED_ORIGINAL = "keyOfEasyPhotosResultSelectedOriginal";

    private EasyPhotos() {
    }

    /** Loads the album ahead of opening it; the stand-in lists photos through the system picker, which needs no preload. */
    public static void preLoad(Activity activity) {
    }

    public static AlbumBuilder createAlbum(Fragment fragment, boolean isShowCamera, boolean useWidth, ImageEngine imageEngine) {
        return new AlbumBuilder(fragment, false);
    }

    public static AlbumBuilder createCamera(Fragment fragment, boolean useWidth) {
        return new AlbumBuilder(fragment, true);
    }
}
