/*
 * Binds a list row holder's title and artist TextViews by id, failing through findRequiredView if
 * either id is absent from the row layout, and nulls both fields on reset; the ViewHolder
 * constructor triggers this through ButterKnife.inject.
 */
package com.zenverio.smartpiano.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;

public class PurchasedFragment$PurchasedSongListAdapter$ViewHolder$$ViewInjector<T extends PurchasedFragment.PurchasedSongListAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        view = finder.findRequiredView(source, R.id.artist, "field 'artist'");
        target.artist = finder.castView(view, R.id.artist, "field 'artist'");
    }

    @Override public void reset(T target) {
        target.title = null;
        target.artist = null;
    }
}
