package com.zenverio.smartpiano.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zenverio.smartpiano.ui.web.WebActivity;

/**
 * Opens links: launch() hands a link (web page or app deep link) to whichever app handles it;
 * openUrl() shows a page inside the app.
 */
public class AppLauncher {

    public static void launch(Context context, String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no app for this link
        }
    }

    public static void openUrl(Context context, String url) {
        WebActivity.start(context, "", url);
    }
}
