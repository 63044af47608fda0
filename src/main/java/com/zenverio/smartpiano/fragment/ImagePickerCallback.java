/*
 * Uploads a picked bitmap through AccountManager and reports the result with a toast. On success
 * the account page is redrawn by refreshView if its view still exists.
 */
package com.zenverio.smartpiano.fragment;

import android.graphics.Bitmap;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.api.MetaCode;
import com.zenverio.smartpiano.api.SimpleCallback;
import com.zenverio.smartpiano.api.account.AccountManager;
import com.zenverio.smartpiano.app.App;
import com.zenverio.smartpiano.util.ImagePicker;

/**
 * A picture picked on the account page becomes the user's avatar; the page shows it once the
 * upload is done.
 */
final class ImagePickerCallback implements ImagePicker.Callback {
    private final MyAccountFragment fragment;

    ImagePickerCallback(MyAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onImagePicked(Bitmap bitmap) {
        // Both outcomes are handled in this inner callback, and the bitmap is handed on exactly as
        // picked.
        AccountManager.updateAvatar(bitmap, new SimpleCallback() {
            @Override
            public void onSuccess() {
                App.showToast(R.string.avatar_upload_success);
                // The page may have lost its view before the upload ends, so refreshing only in
                // that case avoids touching views that are gone.
                if (fragment.getView() != null) {
                    fragment.refreshView();
                }
            }

            @Override
            public void onFailure(int errCode) {
                // On failure the error code decides the toast text, and the page stays as it was.
                MetaCode.toastWithMetaCode(errCode);
            }
        });
    }
}
