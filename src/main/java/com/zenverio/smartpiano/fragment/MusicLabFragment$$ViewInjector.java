/*
 * Finds the swipe-refresh container and the song grid in MusicLabFragment's layout, casts them to
 * the field types and stores them. If either is missing or of another type, the error is labelled
 * with the quoted field name. reset nulls both fields.
 */
package com.zenverio.smartpiano.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.widget.HeaderGridView;

public class MusicLabFragment$$ViewInjector<T extends MusicLabFragment> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, T fragment, Object source) {
        fragment.refreshLayout = ((SwipeRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refresh_layout, "field 'refreshLayout'"), R.id.refresh_layout, "field 'refreshLayout'"));
        fragment.gridView = ((HeaderGridView) finder.castView((View) finder.findRequiredView(source, R.id.song_grid, "field 'gridView'"), R.id.song_grid, "field 'gridView'"));
    }

    @Override
    public void reset(T fragment) {
        fragment.refreshLayout = null;
        fragment.gridView = null;
    }
}
