/*
 * Starts the album screen for the tapped row of the song favourites page. The row's album and a
 * collection flag are passed in the intent.
 */
package com.zenverio.smartpiano.fragment.my;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zenverio.smartpiano.activity.AlbumActivity;
import com.zenverio.smartpiano.api.album.model.Album;

/**
 * A tap on a collected album opens the album screen, marked as opened from the collection.
 */
final class AlbumItemClickListener implements AdapterView.OnItemClickListener {
    private final CollectionsFragment.SongFragment fragment;

    AlbumItemClickListener(CollectionsFragment.SongFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(fragment.getActivity(), AlbumActivity.class);
        // getItemAtPosition returns the adapter's own item, cast to Album, so this listener fits
        // only a list whose adapter holds Album objects.
        intent.putExtra("album", (Album) parent.getItemAtPosition(position));
        intent.putExtra("isCollection", true);
        // The screen is started from the fragment, which must be attached so that getActivity
        // above is not null.
        fragment.startActivity(intent);
    }
}
