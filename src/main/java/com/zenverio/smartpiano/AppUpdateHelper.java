/*
 * Asks the version API for the latest version and shows either an optional update dialog with
 * update and cancel buttons or a forced one that cannot be dismissed; errors go to the crash
 * reporter. The optional flag is checked first, so a version flagged as both shows only the
 * optional dialog. Both dialogs open the download URL with an ACTION_VIEW intent.
 */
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
  private static io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

  public static void checkUpdate(Context context, VersionApi versionApi) {
    disposables.add(versionApi.getLatestVersion()
        .map(new ApiResultMapper<>())
        .compose(RxSchedulers.applySchedulers())
        .subscribe(
            (versionInfo) -> {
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
    disposables.clear();
  }

  private static void showForcedUpdateDialog(Context context, VersionInfo versionInfo) {
    AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogStyle);
    builder.setTitle(R.string.app_update)
        .setMessage(versionInfo.note)
        .setPositiveButton(R.string.update_now, null);
    builder.setCancelable(false);

    AlertDialog dialog = builder.create();
    // The click listener is attached once the dialog is shown rather than through the builder,
    // because a builder button dismisses the dialog on click; this way pressing update leaves the
    // forced dialog on screen.
    dialog.setOnShowListener(dialogInterface ->
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(view -> {
          Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(versionInfo.downloadUrl));
          context.startActivity(intent);
        })
    );
    // Consumes every key event so no key dismisses the dialog; the back key also finishes the host
    // activity, which requires the context to be an Activity.
    dialog.setOnKeyListener((dialogInterface, keyCode, key) -> {
      if (keyCode == KeyEvent.KEYCODE_BACK) {
        ((Activity) context).finish();
      }
      return true;
    });

    dialog.show();
  }

  private static void showUpdateDialog(Context context, VersionInfo versionInfo) {
    AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogStyle);
    builder.setTitle(R.string.app_update)
        .setMessage(versionInfo.note)
        .setPositiveButton(R.string.update_now, (dialog, id) -> {
          Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(versionInfo.downloadUrl));
          context.startActivity(intent);
        })
        .setNegativeButton(R.string.cancel_update, (dialog, id) -> {
          // cancel update
        });
    builder.show();
  }
}
