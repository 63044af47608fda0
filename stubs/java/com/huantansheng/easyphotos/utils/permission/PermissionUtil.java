// Stand-in for EasyPhotos (com.huantansheng.easyphotos, jitpack only; not served): sorts a permission request's result into granted, denied-but-ask-again, and denied.
package com.huantansheng.easyphotos.utils.permission;

import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;

public class PermissionUtil {

    public interface PermissionCallBack {
        void onSuccess();

        void onShouldShow();

        void onFailed();
    }

    public static void onPermissionResult(AppCompatActivity activity, String[] permissions, int[] grantResults,
            PermissionCallBack callBack) {
        boolean shouldShow = false;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                    shouldShow = true;
                } else {
                    callBack.onFailed();
                    return;
                }
            }
        }
        if (shouldShow) {
            callBack.onShouldShow();
        } else if (grantResults.length > 0) {
            callBack.onSuccess();
        } else {
            callBack.onFailed();
        }
    }
}
