package com.zenverio.smartpiano.fragment;

import com.zenverio.smartpiano.widget.LevelFilterView;

/**
 * A change of the adult singles level filter loads the grid again.
 */
final class LevelFilterListener implements LevelFilterView.OnLevelChangeListener {
    private final AdultSingleFragment fragment;

    LevelFilterListener(AdultSingleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLevelChanged(String levels) {
        fragment.refresh();
    }
}
