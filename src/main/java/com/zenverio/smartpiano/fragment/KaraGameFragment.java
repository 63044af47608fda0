/*
 * Shows Kara items in a grid that is filtered by one of four tabs and a level filter, and lets the
 * user mark items as favorites. Clicking a tab stores its level string, updates the checked state
 * of the tabs, reloads the list and records tracking events. refresh then asks the REST service
 * for the list using selectedLevel and filterKey, and karaCallback receives the answer.
 * KaraAdapter pairs each item with a favorite flag read from DataManager, and recomputes those
 * flags whenever the fragment becomes visible. onViewCreated sets up the grid and its header
 * spacer, then clicks the first tab so a list is loaded at once.
 */
package com.zenverio.smartpiano.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.adapter.BaseListAdapter;
import com.zenverio.smartpiano.api.RestCallback;
import com.zenverio.smartpiano.api.RestClient;
import com.zenverio.smartpiano.api.kara.model.Kara;
import com.zenverio.smartpiano.api.kara.model.KaraListModel;
import com.zenverio.smartpiano.base.BaseFragment;
import com.zenverio.smartpiano.history.data.DataManager;
import com.zenverio.smartpiano.track.EventTracker;
import com.zenverio.smartpiano.track.TrackConstants;
import com.zenverio.smartpiano.track.Zhuge;
import com.zenverio.smartpiano.util.AppConfig;
import com.zenverio.smartpiano.util.AppUtils;
import com.zenverio.smartpiano.util.CollectUtils;
import com.zenverio.smartpiano.util.CollectionUtil;
import com.zenverio.smartpiano.util.ImageLoader;
import com.zenverio.smartpiano.widget.CheckableImageView;
import com.zenverio.smartpiano.widget.HeaderGridView;
import com.zenverio.smartpiano.widget.LevelFilterView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class KaraGameFragment extends BaseFragment implements View.OnClickListener {

    @InjectView(R.id.grid_view)
    HeaderGridView mKaraGridView;
    @InjectView(R.id.slide_title_ll)
    LinearLayout mSlideTitleView;
    @InjectView(R.id.empty_view)
    ImageView mEmptyView;
    @InjectView(R.id.level_filter_view)
    LevelFilterView mLevelFilterView;
    String filterKey;
    KaraAdapter kAdapter;

    /**
     * The three arrays are parallel: index i of each belongs to the same tab. onCreateView fills
     * radioButtons, tabIcons and tabLevels by that index, so the arrays must keep the same length
     * and order.
     */
    private final int[] radioIds = {R.id.radio_entertainment, R.id.radio_pianos, R.id.radio_solo, R.id.radio_duet};
    private final int[] tabIds = {R.id.tab_entertainment, R.id.tab_pianos, R.id.tab_solo, R.id.tab_duet};
    private final int[] tabIconIds = {
            R.id.tab1_i, R.id.tab2_i, R.id.tab3_i, R.id.tab4_i};
    private RadioButton[] radioButtons = new RadioButton[radioIds.length];
    private CheckableImageView[] tabIcons = new CheckableImageView[tabIconIds.length];

    private String selectedLevel; //当前选中的level

    /**
     * Created with a reference to this fragment and reused by every refresh, then cancelled in
     * onDestroy.
     */
    private RestCallback<KaraListModel> karaCallback = new KaraCallback(this);

    //tabLevels根据ID转换level
    private SparseArray<String> tabLevels = new SparseArray<>(radioIds.length);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_kara_game, container, false);
        ButterKnife.inject(this, v);
        // For tab i the level is the string of i + 1, so the first tab maps to "1" and the fourth
        // to "4". Only clicks on the tab containers, not on the radio buttons, are routed to
        // onClick.
        for (int i = 0; i < radioIds.length; i++) {
            v.findViewById(tabIds[i]).setOnClickListener(this);
            radioButtons[i] = (RadioButton) v.findViewById(radioIds[i]);
            tabIcons[i] = (CheckableImageView) v.findViewById(tabIconIds[i]);
            tabLevels.put(tabIds[i], String.valueOf(i + 1));
        }
        // The level filter entries come from a different string array when AppConfig.isOversea is
        // set.
        String[] levels;
        if (AppConfig.isOversea) {
            levels = getResources().getStringArray(R.array.level_array_kara_oversea);
        } else {
            levels = getResources().getStringArray(R.array.level_array_kara);
        }
        mLevelFilterView.setEntries(levels);
        mLevelFilterView.setOnLevelChangeListener(new LevelFilterListener2(this));
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The header is an empty TextView of kara_header_height, used only as a spacer at the top
        // of the grid. Passing false keeps it from being selectable.
        TextView textView = new TextView(getActivity());
        int titleHeight = getResources().getDimensionPixelOffset(R.dimen.kara_title_height);
        int headerHeight = getResources().getDimensionPixelOffset(R.dimen.kara_header_height);
        int height = titleHeight * 2;
        textView.setHeight(headerHeight);
        mKaraGridView.addHeaderView(textView, null, false);
        // The slide range runs from one to two title heights. With a kara_title_height of 48 px,
        // height is 96 and the range is 48 to 96.
        setSlideRange(height / 2, height);
        kAdapter = new KaraAdapter(mContext);
        mKaraGridView.setAdapter(kAdapter);
        mKaraGridView.setOnItemClickListener(new KaraItemClickListener(this));
        mKaraGridView.setOnScrollListener(new KaraScrollListener(this).attachTitleView(mSlideTitleView));
        // Clicking the first tab in code goes through onClick, which sets selectedLevel to "1" and
        // starts the first load. Without this click selectedLevel would stay null.
        View tabPiano = view.findViewById(tabIds[0]);
        tabPiano.performClick();
    }

    @Override
    public void onVisibleChanged(boolean visible, Bundle args) {
        super.onVisibleChanged(visible, args);
        // kAdapter is null until onViewCreated has run. When the fragment becomes visible again,
        // the adapter re-reads the favorites so that changes made elsewhere show up.
        if (visible && kAdapter != null) {
            kAdapter.refresh();
        }
    }

    /**
     * 刷新加载卡拉游戏列表
     */
    @Override
    public void refresh() {
        // Both parameters come from fields: selectedLevel from the last tab click, and filterKey,
        // which selectTab resets to null.
        RestClient.getClient().getKaraService().requestKaraListByCollection(selectedLevel, filterKey, karaCallback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        karaCallback.cancel();
    }

    private void selectTab(int id) {
        // When id is one of tabIds, exactly that tab ends up checked and all the others unchecked.
        for (int i = 0; i < tabIds.length; i++) {
            boolean selected = tabIds[i] == id;
            radioButtons[i].setChecked(selected);
            if (tabIcons[i] != null) {
                tabIcons[i].setChecked(selected);
            }
        }

        // Switching tabs clears the filter key before the level filter view is refreshed.
        filterKey = null;
        mLevelFilterView.refresh();
    }

    /**
     * Shows either the empty image or the grid, never both.
     */
    void showEmpty(boolean if_show) {
        if (if_show) {
            mEmptyView.setVisibility(View.VISIBLE);
            mKaraGridView.setVisibility(View.GONE);
        } else {
            mEmptyView.setVisibility(View.GONE);
            mKaraGridView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        int tabId = v.getId();
        //通过tabId拿到level
        selectedLevel = tabLevels.get(tabId);
        Log.d("KaraGame", "onClick flag:" + selectedLevel);
        //选中Tab
        selectTab(tabId);
        // selectTab runs first, so filterKey is already cleared when reload is called.
        reload();
        //埋点
        HashMap<String, String> map = new HashMap<>();
        map.put("tab_id", selectedLevel);
        EventTracker.trackEvent("KARA_TAB", map);
        EventTracker.trackSelection(selectedLevel, 26);
        //Zhuge埋点
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", "卡拉游戏");
        // The level string also serves as an index into SWITCH_TYPES, so level "1" picks entry 1.
        params.put("switchType", TrackConstants.SWITCH_TYPES[Integer.valueOf(selectedLevel)]);
        Zhuge.track("卡拉游戏-专辑类型切换", params);
    }

    /**
     * List adapter whose items pair a Kara with whether it is among the saved favorites. It also
     * handles clicks on each cell's favorite icon.
     */
    static class KaraAdapter extends BaseListAdapter<Pair<Kara, Boolean>> implements View.OnClickListener {

        /**
         * The last non-empty list given to setKaras, kept so refresh can rebuild the favorite
         * flags without a new request.
         */
        private List<Kara> karas;

        protected KaraAdapter(Context context) {
            super(context);
        }

        public void setKaras(List<Kara> karaList) {
            // A list that AppUtils.isEmpty reports as empty is ignored, leaving the previous items
            // and karas in place.
            if (AppUtils.isEmpty(karaList)) return;
            this.karas = karaList;
            List<Pair<Kara, Boolean>> itemList = new ArrayList<Pair<Kara, Boolean>>();
            // Each item is compared by id against every favorite, so the cost grows with items
            // times favorites. For example, 30 items and 10 favorites take up to 300 comparisons.
            List<Kara> favorites = DataManager.getInstance().getKaraFavorites().getAll();
            int size = karaList.size();
            for (int i = 0; i < size; i++) {
                Kara kara = karaList.get(i);
                boolean collect = false;
                for (Kara k : favorites) {
                    if (k.id.equals(kara.id)) {
                        collect = true;
                        break;
                    }
                }
                itemList.add(Pair.create(kara, collect));
            }
            setDataList(itemList);
        }

        /**
         * Re-runs setKaras on the kept list to pick up favorite changes made since the last load,
         * then redraws the grid.
         */
        protected void refresh() {
            setKaras(karas);
            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            KaraViewHolder vh;
            // Cells are recycled: a new view is inflated only when convertView is null, and its
            // child views are cached in a KaraViewHolder stored as the view's tag.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.grid_item_kara, parent, false);
                vh = new KaraViewHolder();
                vh.image = (ImageView) convertView.findViewById(R.id.image);
                vh.title = (TextView) convertView.findViewById(R.id.title);
                vh.favorite = (ImageView) convertView.findViewById(R.id.kara_favorite);
                convertView.setTag(vh);
            } else {
                vh = (KaraViewHolder) convertView.getTag();
            }

            Pair<Kara, Boolean> kara = getItem(position);
            Kara kData = kara.first;
            ImageLoader.load(kData.picUrl).into(vh.image);
            vh.title.setText(kData.name);
            // The position is stored on the favorite icon so the shared onClick can find the item.
            // It is rewritten on every bind because a recycled view can show a different position.
            vh.favorite.setTag(position);
            vh.favorite.setOnClickListener(this);
            CollectUtils.setFavoriteState(vh.favorite, kara.second);
            return convertView;
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.kara_favorite) {
                // This tag is the bound position that getView set.
                int position = (int) v.getTag();
                Pair<Kara, Boolean> kara = getItem(position);
                // toggleFavorite returns the new state, which drives both the animation and the
                // replacement pair stored in mDataList.
                boolean newState = CollectionUtil.toggleFavorite(kara.first);
                CollectUtils.animateFavoriteState(mContext, (ImageView) v, newState);
                //直接在底层数据上操作，立即更新收藏状态
                mDataList.set(position, Pair.create(kara.first, newState));
                //收藏埋点
                HashMap<String, Object> params = new HashMap<>();
                params.put("page", "卡拉游戏");
                params.put("karaID", kara.first.id);
                params.put("karaName", kara.first.name);
                params.put("karaPosition", position);
                // The event name depends on whether the item was just added to or removed from the
                // favorites.
                Zhuge.track(newState ? "卡拉游戏-收藏" : "卡拉游戏-取消收藏", params);
            }
        }

        /**
         * Caches a cell's child views so getView avoids repeated lookups.
         */
        static class KaraViewHolder {
            ImageView image;
            TextView title;
            ImageView favorite;
        }
    }
}
