/*
 * Shows one recommended list as a titled horizontal strip. create inflates the row layout, and the
 * constructor binds views and wires a one-row horizontal grid to its adapter. bind sets the header
 * and hands the list's albums to the nested adapter, which caps them at six and sizes each cell to
 * a fraction of the screen width.
 */
package com.zenverio.smartpiano.ui.score.recommend;

import android.content.Context;
import android.graphics.Point;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.util.DeviceUtil;
import com.zenverio.smartpiano.model.SongItem;
import com.zenverio.smartpiano.model.recommend.RecommendList;
import com.zenverio.smartpiano.ui.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class AlbumHorizontalViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.rv_singles_list)
    RecyclerView recyclerView;

    @BindView(R.id.tv_group_header)
    TextView headerTitle;

    private AlbumHorizontalAdapter adapter;

    /**
     * Each bind replaces the previous items wholesale, because setItems clears first, so a
     * recycled holder shows only the latest list.
     */
    public void bind(RecommendList list) {
        headerTitle.setText(list.name);
        adapter.setItems(RecommendList.toAlbums(list.getSongs()));
    }

    public static AlbumHorizontalViewHolder create(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View layoutView = inflater.inflate(R.layout.item_album_horizontal, parent, false);
        return new AlbumHorizontalViewHolder(layoutView);
    }

    private AlbumHorizontalViewHolder(View layoutView) {
        super(layoutView);
        // Views must be bound before the recycler view is configured below, since recyclerView is
        // null until then.
        ButterKnife.bind(this, layoutView);
        // A span count of 1 with HORIZONTAL orientation lays the items in a single row that
        // scrolls sideways.
        recyclerView.setLayoutManager(new GridLayoutManager(layoutView.getContext(), 1, GridLayoutManager.HORIZONTAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(layoutView.getContext(), 0, R.drawable.divider_grid));
        adapter = new AlbumHorizontalAdapter();
        recyclerView.setAdapter(adapter);
    }

    public static class AlbumHorizontalAdapter extends RecyclerView.Adapter {
        private List<SongItem> items = new ArrayList<>();

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            return createItemViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItemViewHolder((RecommendItemViewHolder) holder, position);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        void setItems(List<SongItem> items) {
            this.items.clear();
            // Keeps at most the first six items: with ten songs only indices 0 to 5 are shown, and
            // lists of six or fewer are copied whole.
            this.items.addAll(items.size() > 6 ? items.subList(0, 6) : items);
            notifyDataSetChanged();
        }

        public RecommendItemViewHolder createItemViewHolder(final ViewGroup parent, int position) {
            RecommendItemViewHolder viewHolder = RecommendItemViewHolder.create(parent);
            View view = viewHolder.itemView;
            // Each cell's width is the display width divided by the column count, so a
            // 1080-pixel-wide phone gives 1080 / 3 = 360 and a tablet of the same width gives 1080
            // / 5 = 216. Either way three or five cells fill the visible width.
            WindowManager wm = (WindowManager) parent.getContext().getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            int column = DeviceUtil.isTablet() ? 5 : 3;
            int width = size.x / column;
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            lp.width = width;
            view.setLayoutParams(lp);
            return viewHolder;
        }

        public void bindItemViewHolder(RecommendItemViewHolder holder, int position) {
            holder.bind(items.get(position));
        }
    }

}
