/*
 * Turns a tap on this text view into a call to its OnPlaylistClickListener with the list given to
 * setSongs. The view registers itself as its own click listener, and setEnabledState both disables
 * and dims it, so its look follows whether taps are passed on.
 */
package com.zenverio.smartpiano.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.zenverio.smartpiano.api.song.model.Song;

import java.util.List;

/**
 * A "play all" button for a list of songs; a tap hands the songs to the listener while enabled.
 */
public class PlaylistView extends TextView implements View.OnClickListener {

    public interface OnPlaylistClickListener {
        void onPlaylistClick(List<Song> songs);
    }

    private List<Song> songs;
    private OnPlaylistClickListener listener;

    public PlaylistView(Context context) {
        this(context, null);
    }

    public PlaylistView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(this);
    }

    public void setSongs(List<Song> songs) {
        this.songs = songs;
    }

    public void setOnPlaylistClickListener(OnPlaylistClickListener listener) {
        this.listener = listener;
    }

    public void setEnabledState(boolean enabled) {
        setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.4f);
    }

    @Override
    public void onClick(View v) {
        // A programmatic performClick still reaches this method on a disabled view, hence the
        // isEnabled check; a null or empty list is dropped rather than sent, and the listener gets
        // the same list object that was set.
        if (isEnabled() && listener != null && songs != null && !songs.isEmpty()) {
            listener.onPlaylistClick(songs);
        }
    }
}
