/*
 * Copies a row's child views onto a DownloadAdapter.ViewHolder: inject looks up each view by id in
 * source, casts it to the field's type and stores it, and reset clears all seven fields again.
 * findRequiredView reports a missing id using the quoted field description, so every layout passed
 * in must contain all seven ids.
 */
package com.zenverio.smartpiano.download;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.widget.CircleProgressBar;

public class DownloadAdapter$ViewHolder$$ViewInjector<T extends DownloadAdapter.ViewHolder>
    implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, T target, Object source) {
    target.title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.load = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.lesson_get, "field 'load'"), R.id.lesson_get, "field 'load'");
    target.progress = (CircleProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.lesson_progress, "field 'progress'"), R.id.lesson_progress, "field 'progress'");
    target.play = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.lesson_play, "field 'play'"), R.id.lesson_play, "field 'play'");
    target.songPlay = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.song_play, "field 'songPlay'"), R.id.song_play, "field 'songPlay'");
    target.buy = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.buy, "field 'buy'"), R.id.buy, "field 'buy'");
    target.pending = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.lesson_pendding, "field 'pending'"), R.id.lesson_pendding, "field 'pending'");
  }

  /**
   * Nulls every bound field so the holder no longer refers to the views; inject must run again
   * before the holder is used.
   */
  @Override public void reset(T target) {
    target.title = null;
    target.load = null;
    target.progress = null;
    target.play = null;
    target.songPlay = null;
    target.buy = null;
    target.pending = null;
  }
}
