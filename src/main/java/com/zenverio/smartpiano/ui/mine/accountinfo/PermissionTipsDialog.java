/*
 * Shows a one-button dialog that explains a group of permissions chosen by a group flag, and
 * records in shared preferences that this group's tips were shown. Callers check canShowDialog
 * first. The constructor writes the flag immediately, before show or any click, so a later
 * canShowDialog for the same group returns false even if the dialog was never displayed.
 * saveShownFlag and canShowDialog build the same file name and key pattern, so the two must stay
 * in step.
 */
package com.zenverio.smartpiano.ui.mine.accountinfo;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.support.v7.app.AlertDialog;

import com.zenverio.smartpiano.R;

public class PermissionTipsDialog {

    private AlertDialog dialog;

    /**
     * Each flag value becomes part of the preference key, for example 1001 gives
     * tips_showed_flag_key_1001.
     */
    public static final int PERMISSION_GROUP_FOR_CAMERA_AND_GALLERY = 1001;
    public static final int PERMISSION_GROUP_FOR_BLE = 1002;

    public PermissionTipsDialog(Context context, int groupFlag, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogStyle);
        builder.setTitle(getTitle(context, groupFlag));
        // With a null item listener the rows act as plain text, and only the positive button
        // reports back.
        builder.setItems(getItems(context, groupFlag), null);
        builder.setPositiveButton(R.string.permission_tips_clicked, listener);
        saveShownFlag(context, groupFlag);
        dialog = builder.create();
    }

    private CharSequence[] getItems(Context context, int group) {
        // A group matching neither flag falls through to a single empty row, and getTitle falls
        // through to an empty title, instead of throwing.
        CharSequence[] array = {""};
        if (group == PERMISSION_GROUP_FOR_CAMERA_AND_GALLERY) {
            array = new CharSequence[]{
                    context.getString(R.string.permission_tips_line_for_camera),
                    context.getString(R.string.permission_tips_line_for_gallery)
            };
        } else if (group == PERMISSION_GROUP_FOR_BLE) {
            array = new CharSequence[]{
                    context.getString(R.string.permission_tips_line_for_location),
                    context.getString(R.string.permission_tips_line_for_devices)
            };
        }

        return array;
    }

    private String getTitle(Context context, int group) {
        String title = "";
        if (group == PERMISSION_GROUP_FOR_CAMERA_AND_GALLERY) {
            title = context.getString(R.string.permission_tips_title_for_camera);
        } else if (group == PERMISSION_GROUP_FOR_BLE) {
            title = context.getString(R.string.permission_tips_title_for_ble);
        }

        return title;
    }

    private void saveShownFlag(Context context, int groupFlag) {
        SharedPreferences sp = context.getSharedPreferences("smart_piano", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("tips_showed_flag_key_" + groupFlag, true);
        // apply writes to disk asynchronously but updates the in-memory preferences at once, so
        // canShowDialog sees the flag immediately.
        editor.apply();
    }

    public static boolean canShowDialog(Context context, int groupFlag) {
        SharedPreferences sp = context.getSharedPreferences("smart_piano", Context.MODE_PRIVATE);
        return !sp.getBoolean("tips_showed_flag_key_" + groupFlag, false);
    }


    public void show() {
        dialog.show();
    }
}
