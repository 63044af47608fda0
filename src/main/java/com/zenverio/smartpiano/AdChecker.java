/*
 * Fetches ad data from the ad service and shows it in an AdDialog only when the model's isShow
 * flag is set. Each request's subscription goes into one static disposable set shared by all
 * calls, so cancelRequest drops every pending ad request at once. Errors are not rethrown; they go
 * to the crash reporter.
 */
package com.zenverio.smartpiano;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;
import com.zenverio.smartpiano.api.AdService;
import com.zenverio.smartpiano.model.AdModel;
import com.zenverio.smartpiano.rx.ResponseTransformer;
import com.zenverio.smartpiano.rx.SchedulerHelper;
import com.zenverio.smartpiano.ui.widget.AdDialog;

import io.reactivex.disposables.CompositeDisposable;

public class AdChecker {
    private static CompositeDisposable requestDisposables = new CompositeDisposable();

    private static void showAdDialog(Context context, AdModel ad) {
        new AdDialog(context).show(ad);
    }

    public static void cancelRequest() {
        requestDisposables.clear();
    }

    public static void checkAd(Context context, AdService adService) {
        requestDisposables.add(adService.checkAd()
                .compose(new ResponseTransformer<>())
                .compose(SchedulerHelper.<AdModel>ioMain())
                .subscribe(ad -> {
                    // An ad that arrives with isShow false is dropped silently, with no dialog and
                    // no other side effect.
                    if (ad.isShow()) {
                        showAdDialog(context, ad);
                    }
                }, CrashReport::postCatchedException));
    }
}
