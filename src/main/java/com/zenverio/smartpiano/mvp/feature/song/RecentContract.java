/*
 * View contract for recent songs; showList gets one page of Song items per call.
 */
package com.zenverio.smartpiano.mvp.feature.song;

import com.zenverio.smartpiano.model.media.Song;
import com.zenverio.smartpiano.mvp.MvpView;

import java.util.List;

public interface RecentContract {

    interface View extends MvpView {

        void showList(List<Song> items);

    }

}
