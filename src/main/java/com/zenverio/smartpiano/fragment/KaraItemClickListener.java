/*
 * Launches KaraLoadActivity for a tapped kara grid cell, reading the Kara from the first element
 * of the cell's Pair item and passing it as the "kara" extra.
 */
package com.zenverio.smartpiano.fragment;

import android.content.Intent;
import android.util.Pair;
import android.view.View;
import android.widget.AdapterView;

import com.zenverio.smartpiano.activity.KaraLoadActivity;
import com.zenverio.smartpiano.api.kara.model.Kara;

/**
 * A tap on a kara cell opens the loading screen of that kara game.
 */
final class KaraItemClickListener implements AdapterView.OnItemClickListener {
    private final KaraGameFragment fragment;

    KaraItemClickListener(KaraGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        // Items that are not a Pair, null included, leave the tap without effect.
        if (item instanceof Pair) {
            Intent intent = new Intent(fragment.getActivity(), KaraLoadActivity.class);
            // The unchecked cast expects a Kara as the first element; the Boolean second element
            // is not passed on.
            intent.putExtra("kara", ((Pair<Kara, Boolean>) item).first);
            fragment.startActivity(intent);
        }
    }
}
