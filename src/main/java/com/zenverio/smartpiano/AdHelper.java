/*
 * Fetches the block-window ad info from the API, unwraps the result, and shows an AdDialog only
 * when the info says it should be shown; fetch errors go to the crash reporter. Every subscription
 * lives in one static CompositeDisposable, so dispose() cancels all pending fetches.
 */
package com.zenverio.smartpiano;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;
import com.zenverio.smartpiano.api.BlockWindowApi;
import com.zenverio.smartpiano.model.AdInfo;
import com.zenverio.smartpiano.rx.ApiResultMapper;
import com.zenverio.smartpiano.rx.RxSchedulers;
import com.zenverio.smartpiano.ui.widget.AdDialog;

public class AdHelper {
  private static io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

  public static void showAd(Context context, BlockWindowApi blockWindowApi) {
    disposables.add(blockWindowApi.getBlockWindow()
        .map(new ApiResultMapper<>())
        .compose(RxSchedulers.<AdInfo>applySchedulers())
        .subscribe(
            (adInfo) -> {
              if (adInfo.shouldShow()) {
                showAdDialog(context, adInfo);
              }
            },
            CrashReport::postCatchedException)
    );
  }

  public static void dispose() {
    // clear() cancels the subscriptions but leaves the container usable, so showAd can be called
    // again afterwards.
    disposables.clear();
  }

  private static void showAdDialog(Context context, AdInfo adInfo) {
    new AdDialog(context)
        .show(adInfo);
  }
}
