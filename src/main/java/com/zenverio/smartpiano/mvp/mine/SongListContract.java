/*
 * Declares the callbacks for a list of PlayRecord entries: showing them, a finished deletion, and
 * showEmpty redeclared from MvpView.
 */
package com.zenverio.smartpiano.mvp.mine;

import com.zenverio.smartpiano.db.playrecord.PlayRecord;
import com.zenverio.smartpiano.mvp.MvpView;

import java.util.List;

public interface SongListContract {
    interface SongListView extends MvpView {
        void showSongs(List<PlayRecord> songs);

        void onSongDeleted(PlayRecord song);

        @Override
        void showEmpty();
    }
}
