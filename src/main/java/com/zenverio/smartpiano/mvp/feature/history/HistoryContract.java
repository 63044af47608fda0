/*
 * View contract for the history list; showList receives one page of Song items per call.
 */
package com.zenverio.smartpiano.mvp.feature.history;

import com.zenverio.smartpiano.model.media.Song;
import com.zenverio.smartpiano.mvp.MvpView;

import java.util.List;

public interface HistoryContract {

    interface View extends MvpView {

        void showList(List<Song> items);

    }

}
