/*
 * Shows the kara play history as a grid of tiles with image, name and play date, and lets an
 * editable bar delete entries. dataList and dataSource come from the base list fragment, with
 * getDataSource routed to the kara source held by DataManager2. Each onVisible call wraps dataList
 * in a new KaraAdapter and binds the grid to the editable bar with a KaraListener. Deleting a tile
 * drops it from the adapter's list, deletes its record and downloaded files, and logs an analytics
 * event, while every change notification refreshes the empty view.
 */
package com.zenverio.smartpiano.fragment.my.history;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.api.kara.model.Kara;
import com.zenverio.smartpiano.download.DownloadPaths;
import com.zenverio.smartpiano.fragment.my.MyListFragment;
import com.zenverio.smartpiano.history.data.DataManager2;
import com.zenverio.smartpiano.history.data.HistoryDataSource;
import com.zenverio.smartpiano.history.data.KaraDataSource;
import com.zenverio.smartpiano.util.FileUtils;
import com.zenverio.smartpiano.util.ImageLoader;
import com.zenverio.smartpiano.track.Zhuge;
import com.zenverio.smartpiano.widget.EditableBar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class HistoryKaraFragment extends MyListFragment<Kara> {

    @InjectView(R.id.editable_bar)
    EditableBar mEditableBar;
    @InjectView(R.id.grid_view)
    GridView mGridView;

    private SimpleDateFormat dateFormat = (SimpleDateFormat) SimpleDateFormat.getDateInstance();

    public HistoryKaraFragment() {
        super();
        // Field initializers run before this body; the pattern prints a four-digit year, two-digit
        // month and two-digit day joined by dots.
        dateFormat.applyPattern("yyyy.MM.dd");
    }

    @Override
    protected HistoryDataSource getDataSource() {
        return getKaraSource();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_histories_kara, container, false);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onVisible(boolean visible, Bundle lazyOnVisibleArgs) {
        // The base handler runs first; then, on every call whatever visible is, a new adapter
        // replaces the grid's and the bar is rebound.
        super.onVisible(visible, lazyOnVisibleArgs);
        KaraAdapter karaAdapter = new KaraAdapter(getActivity());
        karaAdapter.setDataList(dataList);
        mGridView.setAdapter(karaAdapter);
        mEditableBar.bindListView(mGridView, new KaraListener(this));
        Log.d("AbstractDelegate","kara fragment--");
    }

    class KaraAdapter extends EditableBar.AbstractStatusAdapter<Kara> {

        protected KaraAdapter(Context ctx) {
            super(ctx);
        }

        @Override
        public void removeItem(int position) {
            // The removed entry is kept so its record, files and ids can be used below; a position
            // outside the list throws before anything is deleted.
            Kara item = mDataList.remove(position);
            dataSource.delete(item);
            FileUtils.deleteFiles(DownloadPaths.getKaraPath(item));

            HashMap<String, Object> eventMap = new HashMap<>();
            eventMap.put("page", "历史记录-卡拉");
            eventMap.put("karaID", item.id);
            eventMap.put("karaName", item.name);
            Zhuge.track("历史记录-删除卡拉", eventMap);
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
            // Keeps the empty view in step with the list, e.g. once the last tile is deleted.
            updateEmptyView();
        }

        @Override
        public android.view.View getView(int position, android.view.View convertView, android.view.ViewGroup parent) {
            KaraViewHolder viewHolder;

            // Rows are inflated once and recycled after; the holder rides in the view's tag so
            // reuse skips the findViewById lookups.
            if (convertView == null) {
                viewHolder = new KaraViewHolder();
                convertView = mInflater.inflate(R.layout.grid_item_deletable_image_text, parent, false);
                // The date view is turned on only when a row is first inflated; recycled rows keep
                // that setting.
                convertView.findViewById(R.id.date).setVisibility(View.VISIBLE);
                viewHolder.title = (TextView) convertView.findViewById(R.id.title);
                viewHolder.image = (ImageView) convertView.findViewById(R.id.image);
                viewHolder.time = (TextView) convertView.findViewById(R.id.time);
                viewHolder.mark = convertView.findViewById(R.id.mark);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (KaraViewHolder) convertView.getTag();
            }

            Kara item = getItem(position);
            viewHolder.title.setText(item.name);
            ImageLoader.load(item.picUrl).into(viewHolder.image);
            // playTime is read as milliseconds since the epoch.
            viewHolder.time.setText(dateFormat.format(new Date(item.playTime)));

            // Reapplied on each bind because a recycled row may still show the mark from an
            // earlier mode.
            viewHolder.run();

            return convertView;
        }

        class KaraViewHolder extends EditableBar.AbstractStatusAdapter.PendingAction {
            TextView title;
            TextView time;
            ImageView image;
            View mark;

            // The delete mark is only shown while the bar is in edit mode.
            @Override
            public void run() {
                if (isEditing()) {
                    mark.setVisibility(View.VISIBLE);
                } else {
                    mark.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    protected KaraDataSource getKaraSource() {
        return DataManager2.getInstance().getKaraDataSource();
    }
}
