/*
 * Requests update information and shows one of two dialogs. A forced update dialog cannot be
 * dismissed. A suggested update dialog offers update and cancel buttons. The force flag is checked
 * first and wins over the suggest flag; with neither set, nothing is shown. Both dialogs open
 * update.pkgUrl through an ACTION_VIEW intent. Requests share one static disposable set that
 * cancelUpdate clears, and errors go to the crash reporter.
 */
package com.zenverio.smartpiano;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.widget.Button;

import com.tencent.bugly.crashreport.CrashReport;
import com.zenverio.smartpiano.api.UpdateService;
import com.zenverio.smartpiano.model.UpdateModel;
import com.zenverio.smartpiano.rx.ResponseTransformer;
import com.zenverio.smartpiano.rx.SchedulerHelper;

import io.reactivex.disposables.CompositeDisposable;

public class Updater {
    private static CompositeDisposable requestDisposables = new CompositeDisposable();

    private static void showForceUpdateDialog(Context context, final UpdateModel update) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context, R.style.AlertDialogStyle);
        alertBuilder.setTitle(R.string.app_update);
        alertBuilder.setMessage(update.releaseNote);
        // The builder's button listener would dismiss the dialog on click, so the real handler is
        // attached in the show listener, where the dialog stays open after tapping.
        alertBuilder.setPositiveButton(R.string.update_now, null);

        // Together with the key listener below, this keeps back presses and outside taps from
        // closing the forced dialog.
        alertBuilder.setCancelable(false);
        final AlertDialog alertDialog = alertBuilder.create();
        alertDialog.setOnShowListener(dialogInterface -> {
            Button confirmBtn = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            confirmBtn.setOnClickListener(view -> {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(update.pkgUrl));
                context.startActivity(intent);
            });
        });
        // Returning true consumes every key. Back finishes the activity instead of closing the
        // dialog, so the context passed in must be an Activity for the cast.
        alertDialog.setOnKeyListener((dialogInterface, i, keyEvent) -> {
            if (i == KeyEvent.KEYCODE_BACK) {
                Activity activity = (Activity) context;
                activity.finish();
            }
            return true;
        });
        alertDialog.show();
    }

    private static void showSuggestUpdateDialog(Context context, final UpdateModel update) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context, R.style.AlertDialogStyle);
        alertBuilder.setTitle(R.string.app_update);
        alertBuilder.setMessage(update.releaseNote);
        alertBuilder.setPositiveButton(R.string.update_now, (dialog, which) -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(update.pkgUrl));
            context.startActivity(intent);
        });
        // An empty listener lets the negative button just dismiss the dialog.
        alertBuilder.setNegativeButton(R.string.cancel_update, ((dialog, which) -> {
        }));
        alertBuilder.show();
    }

    public static void cancelUpdate() {
        requestDisposables.clear();
    }

    public static void checkUpdate(Context context, UpdateService updateService) {
        requestDisposables.add(updateService.checkUpdate()
                .compose(new ResponseTransformer<>())
                .compose(SchedulerHelper.<UpdateModel>ioMain())
                .subscribe(update -> {
                    if (update.isForceUpdate()) {
                        showForceUpdateDialog(context, update);
                    } else if(update.isSuggestUpdate()) {
                        showSuggestUpdateDialog(context, update);
                    }
                }, CrashReport::postCatchedException));
    }
}
