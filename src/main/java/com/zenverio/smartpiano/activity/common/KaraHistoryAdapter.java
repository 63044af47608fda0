package com.zenverio.smartpiano.activity.common;

import android.widget.TextView;

import com.zenverio.smartpiano.api.kara.model.Kara;
import com.zenverio.smartpiano.widget.AbstractShowHistoryView;

/**
 * Rows of the kara history popup: the kara's title and, below it, its artist.
 */
final class KaraHistoryAdapter extends AbstractShowHistoryView<Kara>.HistoryAdapter {

    KaraHistoryAdapter(AbstractMainActivity.KaraHistoryPopup popup) {
        popup.super();
    }

    @Override
    protected void bindChild(Kara item, TextView title, TextView artist) {
        title.setText(item.name);
        artist.setText(item.artist);
    }
}
