/*
 * Passes the tapped kara on the favourites page to HistoryManager.openKara, together with the
 * page's activity.
 */
package com.zenverio.smartpiano.fragment.my;

import android.view.View;
import android.widget.AdapterView;

import com.zenverio.smartpiano.api.kara.model.Kara;
import com.zenverio.smartpiano.util.HistoryManager;

/**
 * A tap on a collected kara opens it.
 */
final class KaraItemClickListener implements AdapterView.OnItemClickListener {
    private final CollectionsFragment.KaraFragment fragment;

    KaraItemClickListener(CollectionsFragment.KaraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // This is the same opener the kara history list uses, so favourites and history open a
        // kara the same way.
        HistoryManager.openKara(fragment.getActivity(), (Kara) parent.getItemAtPosition(position));
    }
}
