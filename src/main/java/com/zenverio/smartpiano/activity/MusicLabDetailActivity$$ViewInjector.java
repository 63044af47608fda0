/*
 * Binds MusicLabDetailActivity's header image, back view, song name, description, learner count,
 * level tab indicator and view pager to its fields. It also puts a MusicLabDetailBackClickListener
 * on the back view. Every lookup is required, so a layout that lacks any of these ids stops the
 * whole inject. reset nulls the seven fields but leaves the listener on the back view.
 */
package com.zenverio.smartpiano.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.widget.pagerindicator.TabPageIndicator;

public class MusicLabDetailActivity$$ViewInjector<T extends MusicLabDetailActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.header, "field 'header'");
        target.header = finder.castView(view, R.id.header, "field 'header'");
        // The back view is used twice: the same found view is stored in a field and also given the
        // click listener.
        view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'back'");
        target.back = finder.castView(view, R.id.back, "field 'back'");
        view.setOnClickListener(new MusicLabDetailBackClickListener(this, target));
        view = finder.findRequiredView(source, R.id.song_name, "field 'songName'");
        target.songName = finder.castView(view, R.id.song_name, "field 'songName'");
        view = finder.findRequiredView(source, R.id.song_desc, "field 'songDesc'");
        target.songDesc = finder.castView(view, R.id.song_desc, "field 'songDesc'");
        view = finder.findRequiredView(source, R.id.learner_count, "field 'learnerCount'");
        target.learnerCount = finder.castView(view, R.id.learner_count, "field 'learnerCount'");
        view = finder.findRequiredView(source, R.id.level_tab, "field 'pageIndicator'");
        target.pageIndicator = finder.castView(view, R.id.level_tab, "field 'pageIndicator'");
        view = finder.findRequiredView(source, R.id.view_pager, "field 'pager'");
        target.pager = finder.castView(view, R.id.view_pager, "field 'pager'");
    }

    @Override public void reset(T target) {
        target.header = null;
        target.back = null;
        target.songName = null;
        target.songDesc = null;
        target.learnerCount = null;
        target.pageIndicator = null;
        target.pager = null;
    }
}
