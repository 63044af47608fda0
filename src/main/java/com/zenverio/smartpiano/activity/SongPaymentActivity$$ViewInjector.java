package com.zenverio.smartpiano.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;

public class SongPaymentActivity$$ViewInjector<T extends com.zenverio.smartpiano.activity.SongPaymentActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // castView converts the found view to the declared field type, here an ImageView. The string
    // labels the field in any error.
    target.mAlbumCoverView = finder.castView((View) finder.findRequiredView(source, R.id.album_cover, "field 'mAlbumCoverView'"), R.id.album_cover, "field 'mAlbumCoverView'");
    target.mSongNameView = finder.castView((View) finder.findRequiredView(source, R.id.song_name, "field 'mSongNameView'"), R.id.song_name, "field 'mSongNameView'");
    target.mSongPriceView = finder.castView((View) finder.findRequiredView(source, R.id.song_price, "field 'mSongPriceView'"), R.id.song_price, "field 'mSongPriceView'");
    target.mAlbumNameView = finder.castView((View) finder.findRequiredView(source, R.id.album_name, "field 'mAlbumNameView'"), R.id.album_name, "field 'mAlbumNameView'");
    target.mCopyrightNameView = finder.castView((View) finder.findRequiredView(source, R.id.copyright, "field 'mCopyrightNameView'"), R.id.copyright, "field 'mCopyrightNameView'");
  }

  /**
   * After reset, none of these fields may be touched until inject runs again.
   */
  @Override public void reset(T target) {
    target.mAlbumCoverView = null;
    target.mSongNameView = null;
    target.mSongPriceView = null;
    target.mAlbumNameView = null;
    target.mCopyrightNameView = null;
  }
}
