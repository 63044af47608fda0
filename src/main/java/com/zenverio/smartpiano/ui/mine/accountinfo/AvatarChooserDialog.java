/*
 * Builds a two-item avatar source picker once in the constructor and keeps the AlertDialog, so
 * show() can display it any number of times; a tap on an item is forwarded to the AvatarListener.
 */
package com.zenverio.smartpiano.ui.mine.accountinfo;

import android.content.Context;
import android.support.v7.app.AlertDialog;

import com.zenverio.smartpiano.R;

public class AvatarChooserDialog {
    private AlertDialog dialog;

    public interface AvatarListener {
        void onGallerySelected();

        void onCameraSelected();
    }

    public AvatarChooserDialog(Context context, AvatarListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogStyle);
        builder.setTitle(R.string.mine_choose_avatar);
        builder.setItems(new CharSequence[] { context.getString(R.string.avatar_camera), context.getString(R.string.avatar_gallery) },
                (dialog, which) -> {
                    // which is the index into the item array above, so camera is 0 and gallery is
                    // 1; reordering the array means changing these cases too.
                    switch (which) {
                        case 0:
                            listener.onCameraSelected();
                            break;
                        case 1:
                            listener.onGallerySelected();
                            break;
                        default:
                            break;
                    }
                });
        // A null click listener makes cancel just dismiss the dialog without calling the
        // AvatarListener.
        builder.setNegativeButton(R.string.mine_sex_cancel, null);
        dialog = builder.create();
    }

    public void show() {
        dialog.show();
    }
}
