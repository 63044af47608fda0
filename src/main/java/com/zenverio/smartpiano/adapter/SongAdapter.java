/*
 * Shows music lab songs from the grid_item_music_lab_song layout, with further pages appended
 * through addDataList. The handle methods pass each playback event's url, plus progress or a
 * failure text, to one shared PlayListenerHolder. setOnPlayListener sets that holder's listener. A
 * click on a cell opens MusicLabDetailActivity with the bound Song as an extra.
 */
package com.zenverio.smartpiano.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.activity.MusicLabDetailActivity;
import com.zenverio.smartpiano.api.rush.model.Song;
import com.zenverio.smartpiano.playback.PlaybackEvents;
import com.zenverio.smartpiano.widget.PlayListenerHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid cells of the music lab songs (thumbnail, name, learner count); a cell opens the song in
 * MusicLabDetailActivity. Pages are appended; the preview playback state is kept in a
 * PlayListenerHolder.
 */
public class SongAdapter extends BaseListAdapter<Song> {
    /**
     * One holder serves the whole grid. Every playback event reaches it keyed by the event's url.
     */
    private final PlayListenerHolder playHolder = new PlayListenerHolder();

    public SongAdapter(Context context) {
        super(context);
        // Created here so clear and addDataList work before any data has arrived.
        mDataList = new ArrayList<>();
    }

    public void setOnPlayListener(PlayListenerHolder.OnPlayListener listener) {
        playHolder.setOnPlayListener(listener);
    }

    public void clear() {
        // Neither clear nor addDataList calls notifyDataSetChanged in this class.
        mDataList.clear();
    }

    public void addDataList(List<Song> songs) {
        // A null page is ignored and leaves the current songs in place.
        if (songs != null) {
            mDataList.addAll(songs);
        }
    }

    public void handlePlayStart(PlaybackEvents.PlayStartEvent event) {
        playHolder.onStart(event.getUrl());
    }

    public void handlePlaybackStop(PlaybackEvents.PlaybackStopEvent event) {
        // A stop event carries the play_failed text along with its url to the holder.
        playHolder.onStop(event.getUrl(), mContext.getString(R.string.play_failed));
    }

    public void handleComplete(PlaybackEvents.CompleteEvent event) {
        playHolder.onComplete(event.getUrl());
    }

    public void handleProgress(PlaybackEvents.PlaybackProgressEvent event) {
        playHolder.onProgress(event.getUrl(), event.getProgress());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Passing the parent with false takes layout params from the grid without attaching
            // the view; the grid adds the returned view itself.
            convertView = mInflater.inflate(R.layout.grid_item_music_lab_song, parent, false);
            holder = new ViewHolder();
            holder.image = (ImageView) convertView.findViewById(R.id.image);
            holder.name = (TextView) convertView.findViewById(R.id.song_name);
            holder.learners = (TextView) convertView.findViewById(R.id.learner_count);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final Song song = getItem(position);
        Glide.with(mContext).load(song.thumbnail).into(holder.image);
        holder.name.setText(song.songName);
        // Formats learnerCount into the learner_count string resource.
        holder.learners.setText(mContext.getString(R.string.learner_count, song.learnerCount));
        // Set again on every bind because the anonymous listener captures the final song. A
        // recycled cell therefore opens the song it currently shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MusicLabDetailActivity.class);
                intent.putExtra(MusicLabDetailActivity.SONG_INFO_EXTRA, song);
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        ImageView image;
        TextView name;
        TextView learners;
    }
}
