/*
 * Adapts a list of PlayableRecording wrappers for a list view and turns row events into
 * Recording-level callbacks. Each view holder built in onCreateViewHolder reports play, share and
 * long clicks back here by position. The adapter looks the entry up in the inherited models list
 * and forwards it to the listener registered through the matching setter. Play state is kept so
 * that a play click clears the flag on every other entry. Each method that changes the list or the
 * flags then calls notifyDataSetChanged to redraw all rows. The three listeners have to be set
 * before the first click arrives, because they are called without a null check.
 */
package com.zenverio.smartpiano.ui.mine.recording;

import android.view.ViewGroup;

import com.zenverio.smartpiano.db.myrecording.Recording;
import com.zenverio.smartpiano.ui.ListAdapter;

import java.util.List;

public class MyRecordingAdapter extends
        ListAdapter<PlayableRecording, MyRecordingViewHolder> implements
        MyRecordingViewHolder.PlayBtnClickListener, MyRecordingViewHolder.ShareBtnClickListener,
        MyRecordingViewHolder.LongClickListener {

    private RecordingClickListener recordingClickListener;

    private RecordingLongClickListener recordingLongClickListener;

    private RecordingShareClickListener recordingShareClickListener;

    /**
     * Appends to the existing entries rather than replacing them, and each new wrapper starts as
     * not playing.
     */
    public void addPlayableRecording(List<Recording> recordings) {
        for (int i = 0; i < recordings.size(); i++) {
            models.add(new PlayableRecording(recordings.get(i), false));
        }
        notifyDataSetChanged();
    }

    /**
     * Removes only the first entry whose id matches. An unknown id leaves the list unchanged, but
     * the list still refreshes.
     */
    public void deleteRecording(int id) {
        for (int i = 0; i < models.size(); i++) {
            if (id == models.get(i).getId()) {
                models.remove(i);
                break;
            }
        }
        notifyDataSetChanged();
    }

    public boolean hasNoRecording() {
        return models.isEmpty();
    }

    @Override
    public void onLongClicked(int position) {
        // The position indexes models directly, so it must still match the current list contents.
        recordingLongClickListener.onRecordingLongClicked(models.get(position).getRecording());
    }

    @Override
    public void onPlayClicked(int position) {
        // For example, take three entries where entry 1 is playing and entry 2 with a duration of
        // 30 is clicked. Entry 2 toggles to playing, entries 0 and 1 are cleared, and the listener
        // gets entry 2's path. The path is sent on every click, including the click that stops
        // playback and clicks on zero-duration entries whose flag does not change.
        for (int i = 0; i < models.size(); i++) {
            PlayableRecording entity = models.get(i);
            if (i == position) {
                if (entity.getDuration() > 0) { // Toggle the play state only for a valid duration.
                    entity.toggle();
                }
                recordingClickListener.onRecordingClicked(entity.getAudioPath());
            } else {
                entity.isPlaying = false;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onShareClicked(int position) {
        recordingShareClickListener.onShareClicked(models.get(position).getRecording());
    }

    /**
     * Clears every playing flag without calling any listener.
     */
    public void resetPlayStatus() {
        for (int i = 0; i < models.size(); i++) {
            models.get(i).isPlaying = false;
        }
        notifyDataSetChanged();
    }

    public void setRecordingClickListener(RecordingClickListener recordingClickListener) {
        this.recordingClickListener = recordingClickListener;
    }

    public void setRecordingLongClickListener(RecordingLongClickListener recordingLongClickListener) {
        this.recordingLongClickListener = recordingLongClickListener;
    }

    public void setRecordingShareClickListener(RecordingShareClickListener recordingShareClickListener) {
        this.recordingShareClickListener = recordingShareClickListener;
    }

    /**
     * Every holder sends its callbacks to this adapter, which maps positions back to entries.
     */
    @Override
    public MyRecordingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyRecordingViewHolder holder = MyRecordingViewHolder.create(parent);
        holder.setPlayBtnClickListener(this);
        holder.setShareBtnClickListener(this);
        holder.setLongClickListener(this);
        return holder;
    }

    public interface RecordingClickListener {
        void onRecordingClicked(String recordingPath);
    }

    public interface RecordingLongClickListener {
        void onRecordingLongClicked(Recording recording);
    }

    public interface RecordingShareClickListener {
        void onShareClicked(Recording recording);
    }
}
