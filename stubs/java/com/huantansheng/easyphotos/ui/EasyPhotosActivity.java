// Stand-in for EasyPhotos (com.huantansheng.easyphotos, jitpack only; not served): the album screen. Hands the request to the system: the gallery picker (ACTION_GET_CONTENT
// for images) or the camera app (ACTION_IMAGE_CAPTURE into a cache file shared through the given
// FileProvider authority). The chosen image is copied into the cache and returned as a one-Photo list
// under EasyPhotos.RESULT_PHOTOS; a cancel returns RESULT_CANCELED.
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Returns at most one photo, with no in-app album grid or multi-select as the library has. A
 * picked image's path is a copy in this app's cache, not the image's own file.
 */
public class EasyPhotosActivity extends Activity {
    public static final String EXTRA_CAMERA = "easyPhotosCamera";
    public static final String EXTRA_AUTHORITY = "easyPhotosFileProviderAuthority";
    private static final int REQUEST_SYSTEM = 1;

    private File photoFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        photoFile = new File(getCacheDir(), "easyphotos_" + System.currentTimeMillis() + ".jpg");
        Intent request;
        if (getIntent().getBooleanExtra(EXTRA_CAMERA, false)) {
            Uri output = FileProvider.getUriForFile(this, getIntent().getStringExtra(EXTRA_AUTHORITY), photoFile);
            request = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, output)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            request = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        }
        if (request.resolveActivity(getPackageManager()) == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        startActivityForResult(request, REQUEST_SYSTEM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri picked = data == null ? null : data.getData();
        boolean captured = getIntent().getBooleanExtra(EXTRA_CAMERA, false) && photoFile.length() > 0;
        if (resultCode != RESULT_OK || (picked == null && !captured)) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        if (picked != null) {
            try (InputStream in = getContentResolver().openInputStream(picked);
                 OutputStream out = new FileOutputStream(photoFile)) {
                if (in == null) {
                    throw new IOException("cannot open " + picked);
                }
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                setResult(RESULT_CANCELED);
                finish();
                return;
            }
        }
        ArrayList<Photo> photos = new ArrayList<>();
        photos.add(new Photo(picked != null ? picked : Uri.fromFile(photoFile), photoFile.getAbsolutePath()));
        // The original-size flag is always false here, whereas the library returns what the user
        // chose in its album.
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos)
                .putExtra(EasyPhotos.RESULT_SELECTED_ORIGINAL, false));
        finish();
    }
}
