/*
 * Asks the connect service for a connection message and either shows it in a ConnectDialog or,
 * when its content is empty, stores true through DeviceConnectPreference.updateConnectStatus.
 * Every request's subscription is kept in one static disposable set shared by all calls. Disposing
 * a request also clears that whole set through doOnDispose. Errors go to the crash reporter rather
 * than to the caller.
 */
package com.zenverio.smartpiano;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.bugly.crashreport.CrashReport;
import com.zenverio.smartpiano.api.ConnectService;
import com.zenverio.smartpiano.model.ConnectModel;
import com.zenverio.smartpiano.rx.ResponseTransformer;
import com.zenverio.smartpiano.rx.SchedulerHelper;
import com.zenverio.smartpiano.ui.DeviceConnectPreference;
import com.zenverio.smartpiano.ui.widget.ConnectDialog;

import io.reactivex.disposables.CompositeDisposable;

public class DeviceConnectChecker {
    private static CompositeDisposable requestDisposables = new CompositeDisposable();

    private static void showConnectDialog(Context context, ConnectModel connect) {
        new ConnectDialog(context).show(connect);
    }

    public static void cancelRequest() {
        requestDisposables.clear();
    }

    public static void checkConnectDialog(Context context, ConnectService connectService) {
        requestDisposables.add(connectService.checkConnectMsg()
                .compose(new ResponseTransformer<>())
                .doOnDispose(DeviceConnectChecker::cancelRequest)
                .compose(SchedulerHelper.<ConnectModel>ioMain())
                .subscribe(connect -> {
                    // TextUtils.isEmpty treats both null and "" as empty, so either case records
                    // the status as true and shows no dialog.
                    if (!TextUtils.isEmpty(connect.getContent())) {
                        showConnectDialog(context, connect);
                    } else {
                        DeviceConnectPreference.updateConnectStatus(true);
                    }
                }, CrashReport::postCatchedException));
    }
}
