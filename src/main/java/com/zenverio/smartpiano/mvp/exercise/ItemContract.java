/*
 * Callback for the recommendation screen, which receives one song collection per call.
 */
package com.zenverio.smartpiano.mvp.exercise;

import com.zenverio.smartpiano.model.SongCollection;
import com.zenverio.smartpiano.mvp.MvpView;

public interface ItemContract {

    interface ItemView extends MvpView {

        void showItem(SongCollection item);
    }
}
