/*
 * Resolves five required views from the source by id (the radio group, the song and album radio
 * buttons, the list and the grid) and stores each one, cast, into the matching field of the song
 * page. Each lookup passes a field description that the finder uses when reporting a missing view.
 * reset nulls the same five fields, so the page holds no views after it runs.
 */
package com.zenverio.smartpiano.fragment.my;

import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;

// Generated code from Butter Knife. Do not modify!
public class CollectionsFragment$SongFragment$$ViewInjector<T extends CollectionsFragment.SongFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.radio_group_collection, "field 'mRadioGroup'");
    target.mRadioGroup = finder.castView(view, R.id.radio_group_collection, "field 'mRadioGroup'");
    view = finder.findRequiredView(source, R.id.radio_song, "field 'mSongRadioBtn'");
    target.mSongRadioBtn = finder.castView(view, R.id.radio_song, "field 'mSongRadioBtn'");
    view = finder.findRequiredView(source, R.id.radio_album, "field 'mAlbumRadioBtn'");
    target.mAlbumRadioBtn = finder.castView(view, R.id.radio_album, "field 'mAlbumRadioBtn'");
    view = finder.findRequiredView(source, R.id.list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list_view, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.grid_view, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.grid_view, "field 'mGridView'");
  }

  /**
   * Clears every field set in inject, so a field added to inject needs a matching line here.
   */
  @Override public void reset(T target) {
    target.mRadioGroup = null;
    target.mSongRadioBtn = null;
    target.mAlbumRadioBtn = null;
    target.mListView = null;
    target.mGridView = null;
  }
}
