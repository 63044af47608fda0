package com.zenverio.smartpiano.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import host.AppHost;
import java.io.File;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import shadows.ShadowMusicCoreScenes.ShadowRushScene;

/** The older version's music lab: its guide, its song grid, a song's detail and its rush game. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class MusicLabTest {

    @Test
    public void aSongsAdvancedRushStartsOnItsFirstSectionWithTheUnpackedDataAndStrategy() throws Exception {
        // the music lab page opens its guide first, which plays the first rush song's first section
        Activity top = new AppHost().run("tap:confirm;start:com.zenverio.smartpiano.activity.phone.MainActivity?position=2;"
                + "back;tap:Got it;tap:Fur Elise;tap:Advanced;tap:start_btn");
        assertEquals(RushActivity.class, top.getClass());
        Field scene = RushActivity.class.getDeclaredField("scene");
        scene.setAccessible(true);
        ShadowRushScene rush = Shadow.extract(scene.get(top));
        assertEquals("Fur Elise", rush.config.getString("name"));
        assertEquals(1, rush.config.getInt("section"));
        assertEquals(0, rush.config.getInt("maxFinishedSection"));
        assertTrue(new File(rush.config.getString("path")).list().length > 0);
        assertTrue(new File(rush.config.getString("strategy")).isFile());
    }
}
