/*
 * The device copy in DataManager is the one the app reads. toggle changes it first and then
 * mirrors the change to the account through collect, which sends nothing while logged out and
 * ignores the reply. downloadCollections merges the account's four favourite lists into the device
 * copy. onResume runs it once per process, and synced is cleared on any failed request so that a
 * later resume retries. uploadLocalCollections goes the other way, sending each device favourite
 * as one collect request.
 */
package com.zenverio.smartpiano.util;

import android.app.Activity;

import com.zenverio.smartpiano.api.RestCallback;
import com.zenverio.smartpiano.api.RestClient;
import com.zenverio.smartpiano.api.account.AccountManager;
import com.zenverio.smartpiano.api.album.model.Album;
import com.zenverio.smartpiano.api.album.model.SubAlbumsModel;
import com.zenverio.smartpiano.api.course.model.Course;
import com.zenverio.smartpiano.api.course.model.CourseListModel;
import com.zenverio.smartpiano.api.kara.model.Kara;
import com.zenverio.smartpiano.api.kara.model.KaraListModel;
import com.zenverio.smartpiano.api.song.model.Song;
import com.zenverio.smartpiano.api.song.model.SongListModel;
import com.zenverio.smartpiano.history.data.DataManager;
import com.zenverio.smartpiano.history.data.HistoryDataSource;
import com.zenverio.smartpiano.model.WrapperModel;

import java.util.List;

/**
 * The user's favourites (songs, courses, karas, albums): kept on the device by DataManager and,
 * while logged in, mirrored to the account with the /collect endpoints (type 1 songs, 2 courses,
 * 3 karas, 4 albums).
 */
public final class CollectionUtil {
    private static final int TYPE_SONG = 1;
    private static final int TYPE_COURSE = 2;
    private static final int TYPE_KARA = 3;
    private static final int TYPE_ALBUM = 4;
    /** Collections asked for per request. */
    private static final int COUNT = 200;

    /**
     * Process-wide. It is set before the requests start, so resumes while they are still in flight
     * do not start another round.
     */
    private static boolean synced;

    private CollectionUtil() {
    }

    /**
     * Restores the login kept on the device, so the favourites can follow the account.
     */
    public static void init() {
        AccountManager.loginLocally();
    }

    /**
     * The first screen resumed while logged in fetches the account's favourites once.
     */
    public static void onResume(Activity activity) {
        // Logged-out resumes do nothing, so the download waits for the first resume after a login.
        if (!synced && AccountManager.hasLogin()) {
            synced = true;
            downloadCollections();
        }
    }

    public static boolean toggleCollect(Song song) {
        // The song's id is both the device lookup key and the id sent with type 1.
        return toggle(DataManager.getInstance().getSongSource(), song, song.id, TYPE_SONG);
    }

    public static boolean toggleSongCollect(Song song) {
        return toggleCollect(song);
    }

    public static boolean toggleKaraCollect(Kara kara) {
        return toggle(DataManager.getInstance().getKaraSource(), kara, kara.id, TYPE_KARA);
    }

    public static boolean toggleFavorite(Kara kara) {
        return toggleKaraCollect(kara);
    }

    public static boolean toggleFavorite(Course course) {
        return toggle(DataManager.getInstance().getCourseSource(), course, course.id, TYPE_COURSE);
    }

    public static boolean toggleFavorite(Album album) {
        return toggle(DataManager.getInstance().getAlbumSource(), album, album.id, TYPE_ALBUM);
    }

    /**
     * Sends every favourite kept on the device to the account.
     */
    public static void uploadLocalCollections() {
        DataManager data = DataManager.getInstance();
        // One request per favourite. While logged out, collect returns early for each item, so
        // nothing is sent.
        for (Song song : data.getSongSource().getAll()) {
            collect(TYPE_SONG, song.id, true);
        }
        for (Course course : data.getCourseSource().getAll()) {
            collect(TYPE_COURSE, course.id, true);
        }
        for (Kara kara : data.getKaraSource().getAll()) {
            collect(TYPE_KARA, kara.id, true);
        }
        for (Album album : data.getAlbumSource().getAll()) {
            collect(TYPE_ALBUM, album.id, true);
        }
    }

    /**
     * Adds the account's favourites to the ones kept on the device.
     */
    public static void downloadCollections() {
        final DataManager data = DataManager.getInstance();
        // Each type is asked for in a single request of COUNT items. The four requests succeed or
        // fail independently, so some types can be merged while others are not.
        RestClient.getClient().getUtilsService().requestSongCollections(null, COUNT, new RestCallback<SongListModel>() {
            @Override
            public void onSuccess(SongListModel model) {
                addAll(data.getSongSource(), model.wrapper);
            }

            @Override
            public void onFailure(int errCode) {
                // Any one failing type clears synced, and the next onResume then requests all four
                // types again.
                synced = false;
            }
        });
        RestClient.getClient().getUtilsService().requestCourseCollections(null, COUNT, new RestCallback<CourseListModel>() {
            @Override
            public void onSuccess(CourseListModel model) {
                addAll(data.getCourseSource(), model.wrapper);
            }

            @Override
            public void onFailure(int errCode) {
                synced = false;
            }
        });
        RestClient.getClient().getUtilsService().requestKaraCollections(null, COUNT, new RestCallback<KaraListModel>() {
            @Override
            public void onSuccess(KaraListModel model) {
                addAll(data.getKaraSource(), model.wrapper);
            }

            @Override
            public void onFailure(int errCode) {
                synced = false;
            }
        });
        RestClient.getClient().getUtilsService().requestAlbumCollections(null, COUNT, new RestCallback<SubAlbumsModel>() {
            @Override
            public void onSuccess(SubAlbumsModel model) {
                addAll(data.getAlbumSource(), model.wrapper);
            }

            @Override
            public void onFailure(int errCode) {
                synced = false;
            }
        });
    }

    private static <T> void addAll(HistoryDataSource<T> source, WrapperModel<T> wrapper) {
        // A missing wrapper or list adds nothing and counts as success.
        if (wrapper == null || wrapper.list == null) {
            return;
        }
        List<T> items = wrapper.list;
        // Added oldest first, so the list keeps the server's order with its first item on top.
        for (int i = items.size() - 1; i >= 0; i--) {
            // For a server list [A, B, C], C is added first and A last.
            source.add(items.get(i));
        }
    }

    /**
     * Adds or removes the item, and returns whether it is a favourite afterwards.
     */
    private static <T> boolean toggle(HistoryDataSource<T> source, T item, String id, int type) {
        // The new state depends only on the device copy; the account's state is not consulted.
        boolean favorite = !source.isFavorite(id);
        if (favorite) {
            source.add(item);
        } else {
            source.delete(item);
        }
        // The device copy is already changed and the return value reflects it, whatever the server
        // later replies.
        collect(type, id, favorite);
        return favorite;
    }

    private static void collect(int type, String id, boolean collect) {
        // While logged out the change stays on the device only; uploadLocalCollections can send it
        // later.
        if (!AccountManager.hasLogin()) {
            return;
        }
        // The reply is not used, so a failed request does not undo the device change.
        RestCallback<Object> callback = new RestCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onFailure(int errCode) {
            }
        };
        if (collect) {
            RestClient.getClient().getUtilsService().requestCollect(type, id, callback);
        } else {
            RestClient.getClient().getUtilsService().requestUnCollect(type, id, callback);
        }
    }
}
