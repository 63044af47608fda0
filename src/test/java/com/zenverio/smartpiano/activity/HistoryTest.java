/*
 * Plays three songs from MainActivity position 3, then opens the play history and works its edit
 * bar. The history test checks that a row checked in one edit session is dropped when cancel is
 * pressed, so only the row checked after edit is opened again gets deleted. songList finds the
 * history list by walking the view tree from the decor view. The bar is then found among the
 * list's siblings, and its buttons and the list rows are clicked directly on the views rather than
 * through the script.
 */
package com.zenverio.smartpiano.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.api.song.model.Song;
import com.zenverio.smartpiano.widget.EditableBar;
import host.AppHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The older version's play history: songs played are listed, and the checked ones deleted. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class HistoryTest {
    /**
     * The MainActivity position is left open at the end of the string; the test appends "3"
     * followed by its own steps.
     */
    private static final String MAIN = "tap:confirm;start:com.zenverio.smartpiano.activity.phone.MainActivity?position=";

    @Test
    public void aDeleteRemovesOnlyTheSongsCheckedSinceEditWasLastOpened() throws Exception {
        Activity top = new AppHost().run(MAIN + "3;tap:Got it;tap:Classics for Beginners;tap:Ode to Joy;back;"
                + "tap:Minuet in G;back;tap:Twinkle Twinkle Little Star;back;back;tap:drawer_icon;tap:Mine;tap:my history");
        // the song page's list (latest first: Twinkle, Minuet, Ode to Joy) and the bar beside it; the rows'
        // layout repeats the bar's labels, so its buttons and rows are tapped on the views themselves
        ListView list = songList(top.getWindow().getDecorView());
        ViewGroup page = (ViewGroup) list.getParent();
        EditableBar bar = null;
        // Only the direct children of the list's parent are scanned. If none is an EditableBar,
        // bar stays null and the first click below throws NullPointerException.
        for (int i = 0; i < page.getChildCount(); i++) {
            if (page.getChildAt(i) instanceof EditableBar) bar = (EditableBar) page.getChildAt(i);
        }
        bar.findViewById(R.id.edit).performClick();
        // performItemClick takes the row view, its position and its id; row 2 is Ode to Joy in the
        // latest-first order.
        list.performItemClick(list.getChildAt(2), 2, 2);
        // Cancel ends that edit session, and the check on Ode to Joy does not carry over into the
        // next one.
        bar.findViewById(R.id.cancel).performClick();
        bar.findViewById(R.id.edit).performClick();
        // Row 0 is Twinkle, the only song checked when delete is pressed.
        list.performItemClick(list.getChildAt(0), 0, 0);
        bar.findViewById(R.id.delete).performClick();
        // Two songs remain, Minuet then Ode to Joy, which shows the check on row 2 was discarded
        // by cancel.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Minuet in G", ((Song) list.getAdapter().getItem(0)).title);
        assertEquals("Ode to Joy", ((Song) list.getAdapter().getItem(1)).title);
    }

    /**
     * A depth-first search that returns the first ListView whose adapter holds exactly three
     * items, and null if none does. Lists with an adapter of another size, or with no adapter, are
     * skipped.
     */
    static ListView songList(View view) {
        if (view instanceof ListView && ((ListView) view).getAdapter() != null
                && ((ListView) view).getAdapter().getCount() == 3) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = songList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
