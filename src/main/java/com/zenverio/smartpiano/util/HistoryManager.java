package com.zenverio.smartpiano.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zenverio.smartpiano.activity.KaraLoadActivity;
import com.zenverio.smartpiano.activity.LoadingSongActivity;
import com.zenverio.smartpiano.activity.LoginActivity;
import com.zenverio.smartpiano.activity.OnlineVideoActivity;
import com.zenverio.smartpiano.activity.VideoActivity;
import com.zenverio.smartpiano.activity.VideoCoursePaymentActivity;
import com.zenverio.smartpiano.api.course.model.Lesson;
import com.zenverio.smartpiano.api.kara.model.Kara;
import com.zenverio.smartpiano.api.song.model.Song;

/**
 * Opens the screen for an item picked from a history, collection or download list.
 */
public class HistoryManager {

    /** A song opens in the score screen, through its loading screen. */
    public static void openSong(Context context, Song song) {
        Intent intent = new Intent(context, LoadingSongActivity.class);
        intent.putExtra("song", song);
        context.startActivity(intent);
    }

    public static void openKara(Context context, Kara kara) {
        Intent intent = new Intent(context, KaraLoadActivity.class);
        intent.putExtra("kara", kara);
        context.startActivity(intent);
    }

    /** A paid lesson not bought yet opens its purchase screen, any other plays online. */
    public static void openLesson(Context context, Lesson lesson) {
        if (lesson.purchase && !lesson.bought) {
            buyLesson(context, lesson);
        } else {
            start(context, OnlineVideoActivity.class, lesson);
        }
    }

    /** Plays a downloaded lesson from its local files. */
    public static void playLesson(Context context, Lesson lesson) {
        start(context, VideoActivity.class, lesson);
    }

    public static void buyLesson(Context context, Lesson lesson) {
        start(context, VideoCoursePaymentActivity.class, lesson);
    }

    /** The login screen answers requestCode when the context is an activity. */
    public static void openLogin(Context context, int requestCode) {
        Intent intent = new Intent(context, LoginActivity.class);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            context.startActivity(intent);
        }
    }

    private static void start(Context context, Class<?> activity, Lesson lesson) {
        Intent intent = new Intent(context, activity);
        intent.putExtra("lesson", lesson);
        context.startActivity(intent);
    }
}
