/*
 * Fetches the piano connection info from the API. When its content text is non-empty, the info is
 * shown in a ConnectDialog; when the content is null or empty, the connect status in
 * DeviceConnectPrefs is set to true instead. Errors go to the crash reporter, and all
 * subscriptions live in a static CompositeDisposable that dispose() clears.
 */
package com.zenverio.smartpiano;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.bugly.crashreport.CrashReport;
import com.zenverio.smartpiano.api.ConnectApi;
import com.zenverio.smartpiano.model.ConnectInfo;
import com.zenverio.smartpiano.rx.ApiResultMapper;
import com.zenverio.smartpiano.rx.RxSchedulers;
import com.zenverio.smartpiano.ui.DeviceConnectPrefs;
import com.zenverio.smartpiano.ui.widget.ConnectDialog;

public class ConnectHelper {
  private static io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

  public static void showConnect(Context context, ConnectApi connectApi) {
    disposables.add(connectApi.getPianoConnection()
        .map(new ApiResultMapper<>())
        .doOnDispose(() -> ConnectHelper.dispose())
        .compose(RxSchedulers.applySchedulers())
        .subscribe(
            (connectInfo) -> {
              if (!TextUtils.isEmpty(connectInfo.getContent())) {
                showConnectDialog(context, connectInfo);
              } else {
                DeviceConnectPrefs.setConnectStatus(true);
              }
            },
            CrashReport::postCatchedException)
    );
  }

  public static void dispose() {
    disposables.clear();
  }

  private static void showConnectDialog(Context context, ConnectInfo connectInfo) {
    new ConnectDialog(context)
        .bindInfo(connectInfo);
  }
}
