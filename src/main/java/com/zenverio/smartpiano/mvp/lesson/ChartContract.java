/*
 * View for a list of SongBrief entries; HistoryPresenter sends both the first page and later pages
 * through showChart.
 */
package com.zenverio.smartpiano.mvp.lesson;

import com.zenverio.smartpiano.model.song.SongBrief;
import com.zenverio.smartpiano.mvp.MvpView;

import java.util.List;

public interface ChartContract {
    interface View extends MvpView {
        void showChart(List<SongBrief> list);
    }
}
