// Stand-in for EasyPhotos (com.huantansheng.easyphotos, jitpack only; not served): the album/camera request being set up; start() opens it.
package com.huantansheng.easyphotos.Builder;

import android.app.Fragment;
import android.content.Intent;

import com.huantansheng.easyphotos.ui.EasyPhotosActivity;

public class AlbumBuilder {
    private final Fragment fragment;
    private final boolean camera;
    private String fileProviderAuthority;

    public AlbumBuilder(Fragment fragment, boolean camera) {
        this.fragment = fragment;
        this.camera = camera;
    }

    /** The puzzle (collage) entry of the album; the stand-in album has none. */
    public AlbumBuilder setPuzzleMenu(boolean show) {
        return this;
    }

    /** The clean-selection entry of the album; the stand-in album has none. */
    public AlbumBuilder setCleanMenu(boolean show) {
        return this;
    }

    public AlbumBuilder setFileProviderAuthority(String authority) {
        fileProviderAuthority = authority;
        return this;
    }

    public void start(int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), EasyPhotosActivity.class)
                .putExtra(EasyPhotosActivity.EXTRA_CAMERA, camera)
                .putExtra(EasyPhotosActivity.EXTRA_AUTHORITY, fileProviderAuthority);
        fragment.startActivityForResult(intent, requestCode);
    }
}
