/*
 * Popup that lists a subclass's history entries in an expandable list with three fixed groups,
 * today, yesterday and earlier, by play time. The constructor builds the content, injects views,
 * sizes the popup, asks the subclass for its HistoryDataSource and fills the list from
 * store.load(). Edit mode shows a delete bar and row marks; delete removes checked entries through
 * the store and the subclass hook, then reloads. The inner HistoryAdapter splits items into the
 * groups and leaves row binding to subclasses.
 */
package com.zenverio.smartpiano.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.app.App;
import com.zenverio.smartpiano.history.data.HistoryDataSource;
import com.zenverio.smartpiano.model.TimeModel;
import com.zenverio.smartpiano.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class AbstractShowHistoryView<T extends TimeModel> extends PopupWindow {
    protected boolean editMode = false;

    protected Context context;
    protected HistoryDataSource<T> store;
    protected AbstractShowHistoryView<T>.HistoryAdapter adapter;

    @InjectView(R.id.list_view) ExpandableListView mListView;
    @InjectView(R.id.content_frame) RelativeLayout mContentFrame;
    @InjectView(R.id.delete_bar) LinearLayout mDeleteBar;
    @InjectView(R.id.change_mode) TextView mEditView;

    private LayoutInflater inflater;
    private List<T> items;

    public AbstractShowHistoryView(Context context) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);

        // createContentView, and later createStore and createAdapter, run from this constructor
        // before subclass field initializers, so subclass implementations cannot rely on their own
        // instance fields.
        View contentView = createContentView(inflater, null);
        setContentView(contentView);

        // Injection has to come before the sizing below, which reads mContentFrame.
        ButterKnife.inject(this, contentView);

        setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);

        // The content frame gets 9/16 of the screen height: 1920 pixels gives 1080.
        mContentFrame.getLayoutParams().height = (int) ((float) 9 / 16 * AppUtils.getScreenHeight(context));

        if (App.isTablet()) {
            setWidth(context.getResources().getDimensionPixelOffset(R.dimen.widget_history_width));
        } else {
            // Phones use three quarters of the screen width, so 1080 pixels gives 810; tablets use
            // a fixed dimension.
            setWidth((int)(AppUtils.getScreenWidth(context) * 0.75f));
        }

        setBackgroundDrawable(context.getResources().getDrawable(R.color.transparent));

        store = createStore();

        setupList();

        onContentReady(contentView);
    }

    protected void onContentReady(View contentView) {
        // to be overrided.
    }

    protected void onEditModeChanged(boolean editMode) {
        // to be overrided.
    }

    /**
     * The adapter receives its groups before being attached, so the list never queries an empty
     * group list; all three groups are then expanded, matching the fixed group count.
     */
    protected void setupList() {
        adapter = createAdapter();
        items = store.load();
        adapter.setItems(items);
        mListView.setAdapter(adapter);
        mListView.setOnChildClickListener(new ChildClickListener(this));
        mListView.setOnGroupClickListener(new GroupClickListener(this));

        mListView.setGroupIndicator(null);

        for (int i = 0; i < 3; i++) {
            mListView.expandGroup(i);
        }
    }

    protected List<T> getItems() {
        return items;
    }

    /**
     * Toggles edit mode, swaps the label between cancel and edit, shows or hides the delete bar,
     * and clears checks so choices never carry across modes.
     */
    @OnClick(R.id.change_mode)
    public void changeMode() {
        editMode = !editMode;
        if (editMode) {
            mEditView.setText(context.getResources().getString(R.string.cancel));
            mDeleteBar.setVisibility(View.VISIBLE);
        } else {
            mDeleteBar.setVisibility(View.GONE);
            mEditView.setText(context.getResources().getString(R.string.edit));
        }

        // resetChoices also refreshes the adapter, so rows redraw with their edit icon shown or
        // hidden.
        resetChoices();

        onEditModeChanged(editMode);
    }

    @OnClick(R.id.select_all)
    public void selectAll() {
        // Positions are flat over group headers and children, so headers get checked too; delete
        // skips them by type.
        for (int i = mListView.getCount() -1; i >= 0; i--) {
            mListView.setItemChecked(i, true);
        }
    }

    private void resetChoices() {
        mListView.clearChoices();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Buckets by whole days since the epoch in UTC, like groupByDay: if now falls on day 100, a
     * play time on day 100 is today, 99 is yesterday, and anything else, later days included, is
     * earlier.
     */
    protected String getDayLabel(T model) {
        long dayInMillis = TimeUnit.DAYS.toMillis(1);
        long now = System.currentTimeMillis() / dayInMillis;
        long playTime = model.playTime / dayInMillis;

        if (playTime == now) {
            return "今天";
        } else if (playTime == now - 1) {
            return "昨天";
        } else {
            return "更早";
        }
    }

    @OnClick(R.id.delete)
    public void delete() {
        // Walking from the last position down, while the adapter keeps its old groups until the
        // loop ends, keeps every flat position valid during removal.
        for (int i = mListView.getCount() - 1; i >= 0; i--) {
            if (mListView.isItemChecked(i)) {
                Object object = mListView.getItemAtPosition(i);
                if (object instanceof TimeModel) {
                    TimeModel item = (TimeModel) object;
                    // Each item is removed from the store first, then reported to deleteItem,
                    // then dropped from the local list.
                    store.delete((T)item);
                    deleteItem((T)item);
                    items.remove(item);
                }
            }
        }

        // Reloading from the store instead of trusting the locally edited list shows what the
        // store now holds; resetChoices then clears checks and notifies the list.
        items = store.load();
        adapter.setItems(items);
        resetChoices();
    }

    protected abstract View createContentView(LayoutInflater inflater, ViewGroup parent);

    protected abstract HistoryDataSource<T> createStore();

    protected abstract void onChildClick(ExpandableListView parent, int position, long id);

    protected abstract void deleteItem(T model);

    protected abstract HistoryAdapter createAdapter();

    /**
     * Inner adapter bound to the enclosing view, reading its inflater and editMode; groupIcons and
     * groupTitles are parallel arrays indexed by group position.
     */
    public abstract class HistoryAdapter extends BaseExpandableListAdapter {
        final int[] groupIcons = { R.drawable.icon_play_history_today, R.drawable.icon_play_history_yesterday,
                R.drawable.icon_play_history_before };
        final int[] groupTitles = { R.string.today, R.string.yesterday, R.string.earlier };

        protected List<List<T>> groups = new ArrayList<>(3);

        /**
         * Replaces the groups with the new split at indices 0 to 2.
         */
        public final void setItems(List<T> items) {
            // Does not notify the list; callers refresh afterwards, as delete does through
            // resetChoices.
            List<T> today = new ArrayList<>();
            List<T> yesterday = new ArrayList<>();
            List<T> before = new ArrayList<>();
            groupByDay(items, today, yesterday, before);

            groups.clear();
            groups.add(0, today);
            groups.add(1, yesterday);
            groups.add(2, before);
        }

        /**
         * One pass keeps source order within each bucket; day counts use the same integer division
         * as getDayLabel.
         */
        private void groupByDay(List<T> source, List<T> today, List<T> yesterday, List<T> before) {
            int size = source.size();
            long dayInMillis = TimeUnit.DAYS.toMillis(1);
            long now = System.currentTimeMillis() / dayInMillis;

            for (int i = 0; i < size; i++) {
                T item = source.get(i);
                long playTime = item.playTime / dayInMillis;
                if (playTime == now) {
                    today.add(item);
                } else if (playTime == now - 1) {
                    yesterday.add(item);
                } else {
                    before.add(item);
                }
            }
        }

        @Override
        public int getGroupCount() {
            // Always three, even when a bucket is empty, so headers for empty days still show.
            return groupTitles.length;
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Throws if setItems has not run, since groups starts empty.
            return groups.get(groupPosition).size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return groupTitles[groupPosition];
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return getChildItem(groupPosition, childPosition);
        }

        public T getChildItem(int groupPosition, int childPosition) {
            return groups.get(groupPosition).get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            // A new header view is inflated on every call; convertView is not reused.
            convertView = inflater.inflate(R.layout.layout_header_history, parent, false);
            TextView groupText = (TextView) convertView.findViewById(R.id.title);
            ImageView groupIcon = (ImageView) convertView.findViewById(R.id.icon);

            groupText.setText(groupTitles[groupPosition]);
            groupIcon.setImageResource(groupIcons[groupPosition]);

            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            convertView = inflater.inflate(R.layout.list_item_history, parent, false);
            TextView title = (TextView) convertView.findViewById(R.id.title);
            View icon = convertView.findViewById(R.id.icon);
            TextView artist = (TextView) convertView.findViewById(R.id.artist);

            // INVISIBLE rather than GONE keeps the icon's space, so titles stay aligned when edit
            // mode toggles.
            if (editMode) {
                icon.setVisibility(View.VISIBLE);
            } else {
                icon.setVisibility(View.INVISIBLE);
            }

            T item = getChildItem(groupPosition, childPosition);
            bindChild(item, title, artist);
            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        protected abstract void bindChild(T item, TextView title, TextView artist);
    }
}
