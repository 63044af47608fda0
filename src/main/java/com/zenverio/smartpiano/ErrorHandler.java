/*
 * Turns a failure into user feedback. Network and timeout errors become toasts. API errors are
 * routed by code to the login screen, an unregister dialog or a toast of the server message.
 * Anything else is reported to the crash reporter and logged. isNetworkError counts only an API
 * error with code 42 or an unresolvable host.
 */
package com.zenverio.smartpiano;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;
import com.zenverio.smartpiano.api.ApiException;
import com.zenverio.smartpiano.ui.ToastUtils;
import com.zenverio.smartpiano.ui.login.LoginActivity;
import com.zenverio.smartpiano.ui.widget.UserUnregisterDialog;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import timber.log.Timber;

public class ErrorHandler {
  public static void handle(Context context, Throwable throwable) {
    // Timeouts are tested separately because isNetworkError does not count them; inside the branch
    // they get their own message.
    if (isNetworkError(throwable) || throwable instanceof SocketTimeoutException) {
      if (throwable instanceof SocketTimeoutException) {
        ToastUtils.showToast(R.string.request_timed_out);
      } else {
        ToastUtils.showToast(R.string.error_network);
      }
    } else if (throwable instanceof ApiException) {
      ApiException exception = (ApiException) throwable;
      switch (exception.getCode()) {
        case 1001: // login required
          LoginActivity.launch(context);
          break;

        case 1016: // user unregistered
          showUnregisterDialog(context, exception.getMessage());
          break;

        default:
          // Any other code shows the server's message as is.
          ToastUtils.showToast(exception.getMessage());
      }
    } else {
      // report exception
      CrashReport.postCatchedException(throwable);
      Timber.tag("ErrorHandler").d(throwable);
    }
  }

  public static boolean isNetworkError(Throwable throwable) {
    boolean result = false;
    if (throwable instanceof ApiException) {
      // 42: network unavailable
      result = ((ApiException) throwable).getCode() == 42;
    } else if (throwable instanceof UnknownHostException) {
      result = true;
    }
    return result;
  }

  static void showUnregisterDialog(Context context, String errorMessage) {
    UserUnregisterDialog dialog = new UserUnregisterDialog(context);
    dialog.showWithInfo(errorMessage, context.getString(R.string.dialog_unregister_title));
  }
}
