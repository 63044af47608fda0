package com.zenverio.smartpiano.activity;

import android.support.v4.view.ViewPager;

import com.zenverio.smartpiano.event.EventBus;
import com.zenverio.smartpiano.playback.PlaybackEvents;

/**
 * Leaving a level page of the music lab detail stops its song preview: the stop event with an
 * empty url tells the level pages to stop playing.
 */
final class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    PageChangeListener(MusicLabDetailActivity activity) {
    }

    @Override
    public void onPageSelected(int position) {
        EventBus.post(new PlaybackEvents.PlaybackStopEvent(""));
    }
}
