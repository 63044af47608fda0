package com.zenverio.smartpiano.util.share;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.api.album.model.Album;
import com.zenverio.smartpiano.api.course.model.Course;
import com.zenverio.smartpiano.app.App;

/**
 * Shares an album or a video course of the older screens through the system's share chooser: its
 * name, description and picture link. The screen hands its activity results to
 * activityResultHandler, which tells the user when the chosen app reports the share done.
 */
public class ShareHelper {
    private static final int REQUEST_SHARE = 0x5348;

    public interface ActivityResultHandler {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    /**
     * Results of other requests are left to the screen.
     */
    public static final ActivityResultHandler activityResultHandler = new ActivityResultHandler() {
        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode == REQUEST_SHARE && resultCode == Activity.RESULT_OK) {
                Toast.makeText(App.instance, R.string.share_success, Toast.LENGTH_SHORT).show();
            }
        }
    };

    public static void share(Activity activity, Album album) {
        share(activity, album.name, album.desc, album.url);
    }

    public static void share(Activity activity, Course course) {
        share(activity, course.name, course.desc, course.pic);
    }

    private static void share(Activity activity, String title, String desc, String picture) {
        StringBuilder text = new StringBuilder(title == null ? "" : title);
        if (!TextUtils.isEmpty(desc)) {
            text.append('\n').append(desc);
        }
        if (!TextUtils.isEmpty(picture)) {
            text.append('\n').append(picture);
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        activity.startActivityForResult(Intent.createChooser(intent, title), REQUEST_SHARE);
    }
}
