package com.zenverio.smartpiano.base;

import com.zenverio.smartpiano.activity.common.BaseActivity3;

/**
 * Base of the plain list screens: refresh() loads the screen's songs again through reloadSongs().
 */
public class BaseActivity extends BaseActivity3 {

    /**
     * Loads the list again from its first page.
     */
    public void refresh() {
        reloadSongs();
    }

    /**
     * Screens with a song list drop their rows and load them again here.
     */
    public void reloadSongs() {
    }
}
