/*
 * Binds MusicLabGuideLoadingActivity's circular progress bar to its field and puts a
 * MusicLabGuideLoadingBackClickListener on the back view; both ids are required lookups. reset
 * clears only the progress bar field and leaves the listener attached.
 */
package com.zenverio.smartpiano.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.widget.CircleProgressBar;

public class MusicLabGuideLoadingActivity$$ViewInjector<T extends MusicLabGuideLoadingActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
        target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
        view = finder.findRequiredView(source, R.id.back, "method 'back'");
        view.setOnClickListener(new MusicLabGuideLoadingBackClickListener(this, target));
    }

    @Override public void reset(T target) {
        target.progressBar = null;
    }
}
