/*
 * Drives the app through AppHost scripts and checks results where they are stored: the history
 * screen's texts, the downloaded song file, the album favourites in DataManager, and the kara
 * scene's state read through its Robolectric shadow. MAIN confirms the first dialog and starts
 * MainActivity with the position appended after it. texts gathers every TextView's string in a
 * view tree so a screen can be searched for a title.
 */
package com.zenverio.smartpiano.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import com.zenverio.smartpiano.activity.phone.HistoryActivity;
import com.zenverio.smartpiano.download.DownloadPaths;
import com.zenverio.smartpiano.history.data.DataManager;
import host.AppHost;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipFile;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import shadows.ShadowMusicCoreScenes.ShadowKaraScene;

/** The older version's catalogue: practice albums, search, the score player, history and the kara games. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class CatalogueTest {
    private static final String MAIN = "tap:confirm;start:com.zenverio.smartpiano.activity.phone.MainActivity?position=";

    @Test
    public void aFoundSongIsDownloadedPlayedAndKeptInHistoryBesideTheFavouriteAlbum() throws Exception {
        // Favourites an album, finds a song by typing "ode" into the search field, opens it, then
        // reaches the history page through the drawer.
        Activity top = new AppHost().run(MAIN + "3;tap:Got it;tap:Classics for Beginners;tap:favorite;back;"
                + "tap:search;type:search_content_view=ode;tap:search_view;tap:Ode to Joy;back;back;"
                + "tap:drawer_icon;tap:Mine;tap:my history");
        assertEquals(HistoryActivity.class, top.getClass());
        assertTrue(texts(top.getWindow().getDecorView()).contains("Ode to Joy"));
        // the score player was given the song's file from the backend
        assertTrue(DownloadPaths.getSongFile("1").length() > 0);
        assertTrue(DataManager.getInstance().getAlbumFavorites().isFavorite("101"));
    }

    @Test
    public void aKaraOfTheChosenCollectionLoadsItsMusicKeyGuideAndLyricsIntoTheKaraScene() throws Exception {
        Activity top = new AppHost().run(MAIN + "5;tap:Got it;tap:Piano pieces;tap:Ode to Joy");
        assertEquals(KaraGameActivity.class, top.getClass());
        // karaScene is a private field, so it is read by reflection, and its shadow exposes the
        // paths and running flag the scene was given.
        Field scene = KaraGameActivity.class.getDeclaredField("karaScene");
        scene.setAccessible(true);
        ShadowKaraScene kara = Shadow.extract(scene.get(top));
        assertTrue(kara.running);
        assertTrue(new File(kara.mp3Path).length() > 0);
        // the key guide and the lyrics are the entries of the kara's zip in the data set
        try (ZipFile zip = new ZipFile("stubs/data/files/kara/1.zip")) {
            // The zip path is relative to the test's working directory; the lyric file must match
            // its zip entry byte for byte, and the key guide is compared by size only.
            assertArrayEquals(zip.getInputStream(zip.getEntry("lyric.lrc")).readAllBytes(),
                    Files.readAllBytes(new File(kara.lyricPath).toPath()));
            assertNotNull(zip.getEntry("keyguide.mid"));
            assertEquals(zip.getEntry("keyguide.mid").getSize(), new File(kara.midiPath).length());
        }
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Any TextView subclass counts too, such as a Button; no class is both a TextView and a
        // ViewGroup, so no text is collected twice.
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof android.view.ViewGroup) {
            // Depth-first, so texts come in the order the views sit in the tree.
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
