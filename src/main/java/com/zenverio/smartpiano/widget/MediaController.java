/*
 * Wires a play/pause ImageButton and a SeekBar to a PlaybackControl set by the screen. While
 * playing, progressUpdater runs every PROGRESS_INTERVAL ms to move the seek bar, and user drags on
 * the bar seek the player. Every playback method does nothing until setPlaybackControl has been
 * called.
 */
package com.zenverio.smartpiano.widget;

import android.app.ActionBar;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * Play/pause button and seek bar for a video player reached through PlaybackControl; the controls
 * and the action bar hide and show together.
 */
public class MediaController extends LinearLayout {

    /**
     * The player the controller drives; positions are in milliseconds.
     */
    public interface PlaybackControl {
        void start();

        void pause();

        boolean isPlaying();

        int getDuration();

        int getCurrentPosition();

        void seekTo(int position);
    }

    /**
     * Milliseconds between seek bar updates.
     */
    private static final int PROGRESS_INTERVAL = 500;

    private final ImageButton playButton;
    private final SeekBar seekBar;
    private ActionBar actionBar;
    private PlaybackControl control;

    /**
     * Posts itself again only while the player is playing, so the loop stops by itself after the
     * player pauses or ends.
     */
    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            if (control != null && control.isPlaying()) {
                // The maximum is set again on each run, so a duration that is reported only after
                // playback starts still reaches the bar.
                seekBar.setMax(control.getDuration());
                seekBar.setProgress(control.getCurrentPosition());
                postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    public MediaController(Context context) {
        this(context, null);
    }

    public MediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        playButton = new ImageButton(context);
        playButton.setImageResource(android.R.drawable.ic_media_play);
        playButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlayback();
            }
        });
        addView(playButton);
        seekBar = new SeekBar(context);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only drags by the user seek, so the updater's own setProgress calls do not send
                // the player back to where it already is.
                if (fromUser && control != null) {
                    control.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setActionBar(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void setPlaybackControl(PlaybackControl control) {
        this.control = control;
    }

    public void start() {
        if (control == null) {
            return;
        }
        control.start();
        playButton.setImageResource(android.R.drawable.ic_media_pause);
        // Removing first keeps repeated start calls from running two update loops at once.
        removeCallbacks(progressUpdater);
        post(progressUpdater);
    }

    public void pause() {
        if (control == null) {
            return;
        }
        control.pause();
        playButton.setImageResource(android.R.drawable.ic_media_play);
        removeCallbacks(progressUpdater);
    }

    public void togglePlayback() {
        // With no control this goes to start, which then returns without doing anything.
        if (control != null && control.isPlaying()) {
            pause();
        } else {
            start();
        }
    }

    /**
     * Back to the start after playback completed.
     */
    public void reset() {
        // Stops the updater and puts the button and the bar back to the start, then makes sure the
        // controls are visible again.
        removeCallbacks(progressUpdater);
        playButton.setImageResource(android.R.drawable.ic_media_play);
        seekBar.setProgress(0);
        showControls();
    }

    /**
     * The played share in percent, 0 before the duration is known.
     */
    public int getCurrentPercent() {
        if (control == null || control.getDuration() <= 0) {
            return 0;
        }
        // For example, position 30000 of duration 120000 gives 100 * 30000 / 120000 = 25. The long
        // product keeps 100 × position from overflowing an int for positions above about 21.4
        // million ms.
        return (int) (100L * control.getCurrentPosition() / control.getDuration());
    }

    /**
     * Hides the controls and the action bar when shown, else shows them.
     */
    public void hideControls() {
        if (getVisibility() == VISIBLE) {
            setVisibility(GONE);
            if (actionBar != null) {
                actionBar.hide();
            }
        } else {
            showControls();
        }
    }

    /**
     * Shows the action bar together with the controls when one was set.
     */
    private void showControls() {
        setVisibility(VISIBLE);
        if (actionBar != null) {
            actionBar.show();
        }
    }
}
