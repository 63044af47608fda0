package com.zenverio.smartpiano;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;
import com.zenverio.smartpiano.api.AdService;
import com.zenverio.smartpiano.model.AdModel;
import com.zenverio.smartpiano.rx.ResponseTransformer;
import com.zenverio.smartpiano.rx.SchedulerHelper;
import com.zenverio.smartpiano.ui.widget.AdDialog;

import io.reactivex.disposables.a_2;

/**
 * Shows the ad dialog after a server check. The static requestDisposables is shared by every
 * checkAd call, whatever context is passed.
 */
public class AdChecker {
    private static a_2 requestDisposables = new a_2();

    private static void showAdDialog(Context context, AdModel ad) {
        new AdDialog(context).show(ad);
    }

    public static void cancelRequest() {
        requestDisposables.c();
    }

    public static void checkAd(Context context, AdService adService) {
        requestDisposables.c(adService.checkAd()
                .b(new ResponseTransformer<>())
                .a(SchedulerHelper.<AdModel>ioMain())
                .a(ad -> {
                    // No dialog when isShow() is false. Failures go only to CrashReport, so the
                    // user sees nothing.
                    if (ad.isShow()) {
                        showAdDialog(context, ad);
                    }
                }, CrashReport::postCatchedException));
    }
}
