package com.zenverio.smartpiano.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Base of the course and kara pages: keeps the host context once attached and routes the page's
 * loads (refresh, reload, startLoading) to the song or series request the page overrides.
 */
public class BaseFragment extends Fragment {
    protected Context context;
    protected Context mContext;

    /**
     * Vertical range, in pixels, over which the page's title slides with its list.
     */
    protected int slideMin;
    protected int slideMax;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        mContext = context;
    }

    /**
     * Told when this page is shown or left; does nothing by default.
     */
    public void onVisibleChanged(boolean visible, Bundle args) {
    }

    public void setSlideRange(int min, int max) {
        slideMin = min;
        slideMax = max;
    }

    /**
     * Requests the page's songs; pages with a song list override it.
     */
    public void loadSongs() {
    }

    /**
     * Requests the page's series; pages with series override it.
     */
    public void loadSeries() {
    }

    /**
     * Loads the page's songs again.
     */
    public void refresh() {
        loadSongs();
    }

    /**
     * Loads the page again from the start.
     */
    public void reload() {
        refresh();
    }

    /**
     * First load of a series page.
     */
    public void startLoading() {
        loadSeries();
    }
}
