package com.zenverio.smartpiano.fragment;

import com.zenverio.smartpiano.widget.LevelFilterView;

/**
 * A change of the kara level filter reloads the grid with the selected levels.
 */
final class LevelFilterListener2 implements LevelFilterView.OnLevelChangeListener {
    private final KaraGameFragment fragment;

    LevelFilterListener2(KaraGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLevelChanged(String levels) {
        fragment.filterKey = levels;
        fragment.refresh();
    }
}
