/*
 * Binds the views of a MusicLabTabFragment layout to the fragment's fields and wires up its click
 * handlers. inject looks up each required view by id in source through the finder, casting where
 * the field type is narrower than View. It attaches click listeners that call play for both the
 * listen button and the playback view, and startLearn for the start button. reset nulls every
 * field that inject assigned, so the fragment keeps no view references afterwards.
 */
package com.zenverio.smartpiano.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zenverio.smartpiano.R;

public class MusicLabTabFragment$$ViewInjector<T extends com.zenverio.smartpiano.fragment.MusicLabTabFragment> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails with an error when the id is absent from source. The description string
   * is what that error names, so every listed view must exist in the inflated layout.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listen_btn, "field 'listenBtn' and method 'play'");
    target.listenBtn = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession, so one tap
    // calls play only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.play();
        }
      });
    view = finder.findRequiredView(source, R.id.progress_text, "field 'progressText'");
    target.progressText = finder.castView(view, R.id.progress_text, "field 'progressText'");
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
    // The start button is both cast to the field type and given a click handler, so one lookup
    // serves the field and the listener.
    view = finder.findRequiredView(source, R.id.start_btn, "field 'startBtn' and method 'startLearn'");
    target.startBtn = finder.castView(view, R.id.start_btn, "field 'startBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.startLearn();
        }
      });
    view = finder.findRequiredView(source, R.id.listen_layout, "field 'listenLayout'");
    target.listenLayout = view;
    // The playback view and the listen button share the same handler, so tapping either one
    // restarts the preview.
    view = finder.findRequiredView(source, R.id.playback_view, "field 'playbackView' and method 'play'");
    target.playbackView = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.play();
        }
      });
    view = finder.findRequiredView(source, R.id.play_progress, "field 'playProgressBar'");
    target.playProgressBar = finder.castView(view, R.id.play_progress, "field 'playProgressBar'");
    view = finder.findRequiredView(source, R.id.loading, "field 'loadingProgress'");
    target.loadingProgress = finder.castView(view, R.id.loading, "field 'loadingProgress'");
    view = finder.findRequiredView(source, R.id.playback, "field 'playbackIcon'");
    target.playbackIcon = finder.castView(view, R.id.playback, "field 'playbackIcon'");
    view = finder.findRequiredView(source, R.id.section_layout, "field 'sectionLayout'");
    target.sectionLayout = finder.castView(view, R.id.section_layout, "field 'sectionLayout'");
  }

  /**
   * Clears the same ten fields that inject set; a field added to inject needs a matching line
   * here.
   */
  @Override public void reset(T target) {
    target.listenBtn = null;
    target.progressText = null;
    target.progressBar = null;
    target.startBtn = null;
    target.listenLayout = null;
    target.playbackView = null;
    target.playProgressBar = null;
    target.loadingProgress = null;
    target.playbackIcon = null;
    target.sectionLayout = null;
  }
}
