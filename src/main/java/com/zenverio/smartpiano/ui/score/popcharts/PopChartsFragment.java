/*
 * Shows pop charts under a collapsing app bar, as a list on phones and a two-column grid on
 * tablets. The presenter is attached in onAttach and detached in onDetach; it loads charts for
 * initView and loadData and hands them to showCharts, which turns the first chart list's JSON into
 * ScoredSong items. An offset listener, registered only between onResume and onPause, drives
 * onAppBarOffsetChanged. That method fades the toolbar and flips the status bar icon style.
 * loadMore is empty, so all charts come in one load.
 */
package com.zenverio.smartpiano.ui.score.popcharts;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.util.DeviceUtil;
import com.zenverio.smartpiano.model.ScoredSong;
import com.zenverio.smartpiano.model.media.Song;
import com.zenverio.smartpiano.model.recommend.RecommendList;
import com.zenverio.smartpiano.mvp.exercise.HistoryContract;
import com.zenverio.smartpiano.mvp.exercise.HistoryPresenter;
import com.zenverio.smartpiano.ui.LceRecyclerFragment;

import java.util.ArrayList;
import java.util.List;

public class PopChartsFragment extends LceRecyclerFragment implements HistoryContract.HistoryView {

    /**
     * Injected; createAdapter returns this same instance.
     */
    PopChartsAdapter adapter;

    HistoryPresenter presenter;

    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;

    @BindView(R.id.toolbar)
    Toolbar titleBar;

    @BindView(R.id.iv_back)
    ImageView backBtn;

    @BindView(R.id.tv_toolbar_title)
    TextView toolbarTitle;

    /**
     * The collapse ratio at the last status bar switch. It is compared against 0.5, so the system
     * UI flags change only when the ratio crosses that point.
     */
    private float collapseFraction;

    /**
     * Passes every app bar offset to onAppBarOffsetChanged; it is kept in a field so the same
     * instance can be removed in onPause.
     */
    AppBarLayout.OnOffsetChangedListener offsetListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
            onAppBarOffsetChanged(offset);
        }
    };

    public static PopChartsFragment newInstance() {
        final Bundle args = new Bundle();
        final PopChartsFragment fragment = new PopChartsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        presenter.attachView(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starting at 1.0 before applying offset 0 makes the first call see a drop below 0.5. On
        // API 23+ this sets the expanded status bar style and leaves collapseFraction at 0, and
        // the toolbar starts transparent with white icons.
        collapseFraction = 1.0f;
        onAppBarOffsetChanged(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        appBarLayout.addOnOffsetChangedListener(offsetListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        appBarLayout.removeOnOffsetChangedListener(offsetListener);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_popcharts;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        presenter.detachView();
    }

    @Override
    protected void initView() {
        setTitle(R.string.pop_charts_title);
        showBackButton();
        // The first load passes true; reloads from loadData pass false.
        presenter.loadCharts(true);
    }

    @Override
    protected void loadData() {
        presenter.loadCharts(false);
    }

    @Override
    protected void loadMore() {

    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        return adapter;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Phones use the base class's default layout manager.
        return DeviceUtil.isTablet() ? new GridLayoutManager(getActivity(), 2) : super.createLayoutManager();
    }

    @Override
    public void showCharts(List<RecommendList> recommendLists) {
        // A refresh drops the old charts and scrolls back to the top before the new ones are
        // added.
        if (isRefresh) {
            adapter.clear();
            contentView.scrollToTop();
        }
        // Only the first RecommendList is read. An empty result adds nothing, so after a refresh
        // the list stays empty.
        if (recommendLists.size() > 0) {
            JsonArray jaList = recommendLists.get(0).list;
            Gson gson = new Gson();
            List<ScoredSong> list = new ArrayList<>();
            for (int index = 0; index < jaList.size(); index++) {
                // Each element becomes a ScoredSong. Each entry of its scores array is then parsed
                // into a Song and appended to songs, which PopChartsViewHolder displays and opens.
                ScoredSong scoredSong = gson.fromJson(jaList.get(index), ScoredSong.class);
                for (JsonElement jeScore : scoredSong.scores) {
                    scoredSong.songs.add(gson.fromJson(jeScore, Song.class));
                }
                list.add(scoredSong);
            }
            adapter.addItems(list);
        }
    }

    /**
     * Bound to the back icon through the view binding; it closes the host activity.
     */
    @OnClick(R.id.iv_back)
    @Override
    public void back() {
        getActivity().finish();
    }

    // Fades the title bar in as the app bar collapses and switches the status bar style at the halfway point
    private void onAppBarOffsetChanged(int offset) {
        // Offsets are zero or negative as the bar scrolls up, so the negated offset over the
        // height gives the collapse ratio. For example, -150 on a 300 px bar gives 0.5. A zero
        // height yields 0 instead of dividing by zero.
        int height = appBarLayout.getHeight();
        float offsetAlpha = height == 0 ? 0 : (offset * -1f) / height;

        // The light status bar flag needs API 23; below that, only the toolbar colours change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The flags change only when the ratio crosses 0.5 compared with the last switch, so
            // repeated offsets on the same side leave them alone.
            if (offsetAlpha < 0.5f && collapseFraction >= 0.5f) {
                getActivity().getWindow()
                        .getDecorView()
                        .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                collapseFraction = offsetAlpha;
            } else if (offsetAlpha >= 0.5f && collapseFraction < 0.5f) {
                getActivity().getWindow()
                        .getDecorView()
                        .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                collapseFraction = offsetAlpha;
            }
        }

        // The toolbar's white alpha rises with the ratio while the grey of the icon and title
        // falls. At 0.5, alpha is 127 and backColor is 128; fully collapsed, the bar is opaque
        // white with black icon and text.
        int alpha = (int) (255 * offsetAlpha);
        titleBar.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
        final int backColor = 255 - alpha;
        ((ImageView) titleBar.findViewById(R.id.iv_back)).setColorFilter(Color.argb(255, backColor, backColor, backColor));
        ((TextView) titleBar.findViewById(R.id.tv_toolbar_title)).setTextColor(Color.argb(255, backColor, backColor, backColor));
    }
}
