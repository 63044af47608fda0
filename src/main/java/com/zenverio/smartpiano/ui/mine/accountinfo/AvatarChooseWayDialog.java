/*
 * Builds an AlertDialog once, in the constructor, listing a camera option and a gallery option,
 * and forwards the tapped row to an AvatarChooseListener. show only displays that prebuilt dialog,
 * so the same instance can be shown again without rebuilding it.
 */
package com.zenverio.smartpiano.ui.mine.accountinfo;

import android.content.Context;
import android.support.v7.app.AlertDialog;

import com.zenverio.smartpiano.R;

public class AvatarChooseWayDialog {

    private AlertDialog dialog;

    public AvatarChooseWayDialog(Context context, AvatarChooseListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogStyle);
        builder.setTitle(R.string.mine_choose_avatar);

        builder.setItems(new CharSequence[]{
                context.getString(R.string.avatar_camera),
                context.getString(R.string.avatar_gallery)
        }, (dialogInterface, i) -> {
            // The index follows the order of the items array: 0 is the camera entry and 1 is the
            // gallery entry. Reordering the array would swap which callback runs.
            switch (i) {
                case 0:
                    listener.chooseFromCamera();
                    break;
                case 1:
                    listener.chooseFromGallery();
                    break;
            }
        });
        // A null listener makes cancel just dismiss the dialog with no callback.
        builder.setNegativeButton(R.string.mine_sex_cancel, null);
        dialog = builder.create();
    }


    public void show() {
        dialog.show();
    }

    public interface AvatarChooseListener {

        void chooseFromCamera();

        void chooseFromGallery();
    }
}
