package com.zenverio.smartpiano.activity.common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.dialog.UpdateDialog;
import com.zenverio.smartpiano.util.AppUtils;
import com.zenverio.smartpiano.util.ScoreSettings;

/**
 * "Update now" in the main screen's update dialog: opens the offered version's download url (the
 * website when the offer has none) in the browser.
 */
final class UpdateListener implements UpdateDialog.OnUpdateListener {
    private final Activity activity;

    UpdateListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onUpdate() {
        String url = ScoreSettings.getInstance().getUpdateUrl();
        if (TextUtils.isEmpty(url)) {
            url = AppUtils.getWebsiteUrl();
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, R.string.no_web_browser, Toast.LENGTH_SHORT).show();
        }
    }
}
