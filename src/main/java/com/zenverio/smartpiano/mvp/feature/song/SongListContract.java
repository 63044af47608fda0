/*
 * View contract for favorite albums; showList gets one page of SongItem per call.
 */
package com.zenverio.smartpiano.mvp.feature.song;

import com.zenverio.smartpiano.model.SongItem;
import com.zenverio.smartpiano.mvp.MvpView;

import java.util.List;

public interface SongListContract {

    interface View extends MvpView {

        void showList(List<SongItem> items);

    }

}
