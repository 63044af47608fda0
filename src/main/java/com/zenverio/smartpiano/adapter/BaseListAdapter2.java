package com.zenverio.smartpiano.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.activity.LoadingSongActivity;
import com.zenverio.smartpiano.api.song.model.Song;

/**
 * A list of songs whose rows are bound by view holders the subclass creates; a tap opens the
 * song.
 */
public abstract class BaseListAdapter2 extends BaseListAdapter<Song> {

    /**
     * Holds the views of one row and fills them with a song.
     */
    public abstract static class ItemViewHolder {
        protected final View itemView;

        protected ItemViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public abstract void bind(Song song, int position);
    }

    protected BaseListAdapter2(Context context) {
        super(context);
    }

    protected abstract ItemViewHolder createViewHolder(View view);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.list_item_title_artist, parent, false);
            holder = createViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }
        holder.bind(getItem(position), position);
        return convertView;
    }

    /**
     * Opens the song at index (a position in the data list) through its loading screen.
     */
    public void onItemClick(Activity activity, int index) {
        if (index < 0 || index >= getCount()) {
            return;
        }
        Intent intent = new Intent(activity, LoadingSongActivity.class);
        intent.putExtra("song", getItem(index));
        activity.startActivity(intent);
    }
}
