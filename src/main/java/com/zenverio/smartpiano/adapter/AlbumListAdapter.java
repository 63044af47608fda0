package com.zenverio.smartpiano.adapter;

import android.content.Context;

import com.zenverio.smartpiano.api.album.model.Album;

/**
 * Grid cells of collected albums: the album picture over its name.
 */
public class AlbumListAdapter extends CoverGridAdapter<Album> {

    public AlbumListAdapter(Context context) {
        super(context);
    }

    @Override
    protected String coverUrl(Album album) {
        return album.url;
    }

    @Override
    protected String name(Album album) {
        return album.name;
    }
}
