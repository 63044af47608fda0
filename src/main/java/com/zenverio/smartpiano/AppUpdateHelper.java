package com.zenverio.smartpiano;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;

import com.tencent.bugly.crashreport.CrashReport;
import com.zenverio.smartpiano.api.VersionApi;
import com.zenverio.smartpiano.model.VersionInfo;
import com.zenverio.smartpiano.rx.ApiResultMapper;
import com.zenverio.smartpiano.rx.RxSchedulers;

public class AppUpdateHelper {
  private static io.reactivex.disposables.a disposables = new io.reactivex.disposables.a();

  public static void checkUpdate(Context context, VersionApi uadApi) {
    disposables.a(uadApi.getLatestVersion()
        .b(new ApiResultMapper<>())
        .a(RxSchedulers.applySchedulers())
        .a(
            (versionInfo) -> {
              // The optional flag is checked first, so if both flags are set the optional dialog
              // is shown.
              if (versionInfo.isOptionalUpdate()) {
                showUpdateDialog(context, versionInfo);
              } else if (versionInfo.isForceUpdate()) {
                showForcedUpdateDialog(context, versionInfo);
              }
            },
            CrashReport::postCatchedException)
    );
  }

  public static void dispose() {
    disposables.c();
  }

  private static void showUpdateDialog(Context context, VersionInfo versionInfo) {
    AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogStyle);
    builder.a(R.string.app_update)
        .b(versionInfo.note)
        .a(R.string.update_now, null);
    builder.a(false);

    AlertDialog dialog = builder.b();
    dialog.setOnShowListener(dialogInterface ->
        dialog.a(DialogInterface.BUTTON_POSITIVE).setOnClickListener(view -> {
          Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(versionInfo.downloadUrl));
          context.startActivity(intent);
        })
    );
    // Returning true consumes every key. Back finishes the host, so context must be an Activity or
    // the cast fails.
    dialog.setOnKeyListener((dialogInterface, keyCode, key) -> {
      if (keyCode == KeyEvent.KEYCODE_BACK) {
        ((Activity) context).finish();
      }
      return true;
    });

    dialog.show();
  }

  private static void showForcedUpdateDialog(Context context, VersionInfo versionInfo) {
    AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogStyle);
    builder.a(R.string.app_update)
        .b(versionInfo.note)
        .a(R.string.update_now, (dialog, id) -> {
          Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(versionInfo.downloadUrl));
          context.startActivity(intent);
        })
        .b(R.string.cancel_update, (dialog, id) -> {
          // cancel update
        });
    builder.c();
  }
}
