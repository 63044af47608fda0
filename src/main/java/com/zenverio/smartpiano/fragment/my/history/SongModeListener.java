package com.zenverio.smartpiano.fragment.my.history;

import com.zenverio.smartpiano.widget.EditableBar;

/**
 * While the song history is in edit mode its playlist is disabled.
 */
final class SongModeListener implements EditableBar.OnEditModeChangeListener {
    private final HistorySongFragment fragment;

    SongModeListener(HistorySongFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEditModeChanged(boolean editMode) {
        fragment.selectMode = editMode;
        fragment.updatePlaylistVisibility();
    }
}
