/*
 * Routes item taps on the kara history list to HistoryManager.openKara, with the fragment's
 * activity.
 */
package com.zenverio.smartpiano.fragment.my.history;

import android.view.View;
import android.widget.AdapterView;

import com.zenverio.smartpiano.api.kara.model.Kara;
import com.zenverio.smartpiano.util.HistoryManager;
import com.zenverio.smartpiano.widget.EditableBar;

/**
 * A tap on a row of HistoryKaraFragment outside edit mode opens that kara again.
 */
final class KaraListener implements EditableBar.OnEditableItemClickListener {
    private final HistoryKaraFragment fragment;

    KaraListener(HistoryKaraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEditableItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter's item at that position is cast to Kara, so the list must hold only Kara
        // objects or the cast throws.
        Kara item = (Kara) parent.getItemAtPosition(position);
        HistoryManager.openKara(fragment.getActivity(), item);
    }
}
