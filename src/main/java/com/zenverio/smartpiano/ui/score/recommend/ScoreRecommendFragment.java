/*
 * Hosts the recommend tab: a list fed by SummaryPresenter with header actions and record sections,
 * plus a container that child fragments replace when bus events ask for them. The presenter is
 * attached in onAttach and detached in onDetach, and the bus listener lives from onViewCreated to
 * onDestroyView. initView and loadData both request groups and records, differing only in the flag
 * passed to loadRecords. Results come back through showGroups and showRecords, which clear old
 * data first when the inherited refresh flag is set.
 */
package com.zenverio.smartpiano.ui.score.recommend;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.analytics.Analytics;
import com.zenverio.smartpiano.model.recommend.RecommendAction;
import com.zenverio.smartpiano.model.recommend.RecommendList;
import com.zenverio.smartpiano.mvp.exercise.SummaryContract;
import com.zenverio.smartpiano.mvp.exercise.SummaryPresenter;
import com.zenverio.smartpiano.rx.bus.RxBus;
import com.zenverio.smartpiano.rx.bus.RxTag;
import com.zenverio.smartpiano.ui.LceRecyclerFragment;
import com.zenverio.smartpiano.ui.featured.FeaturedFragment;
import com.zenverio.smartpiano.ui.mine.playrecord.PlayRecordActivity;
import com.zenverio.smartpiano.ui.score.category.CategoryFragment;
import com.zenverio.smartpiano.ui.score.kara.KaraFragment;
import com.zenverio.smartpiano.ui.score.popcharts.PopChartsFragment;
import com.zenverio.smartpiano.ui.score.recommend.adapter.RecommendAdapter;
import com.zenverio.smartpiano.ui.search.SearchActivity;

import io.reactivex.functions.Consumer;

import java.util.List;

public class ScoreRecommendFragment extends LceRecyclerFragment implements SummaryContract.SummaryView {

    /**
     * presenter and adapter are filled by ScoreRecommendFragmentInjector, so injection must run
     * before onAttach and createAdapter use them, or both calls hit null.
     */
    SummaryPresenter presenter;

    RecommendAdapter adapter;

    @BindView(R.id.container)
    FrameLayout switchContainer;

    /**
     * Each recognised tag swaps a new child fragment into the container and adds the swap to the
     * back stack, so back returns to the previous child. For switch_score the tag's code is passed
     * on as the category level, and tags matching no branch are ignored.
     */
    private Consumer<RxTag> eventListener = (tag) -> {
        if ("switch_featured".equals(tag.getTag())) {
            getChildFragmentManager().beginTransaction().replace(R.id.container, FeaturedFragment.newInstance()).addToBackStack(null).commit();
            // switchContainer is bound as optional, so a layout without it skips the visibility
            // change.
            if (switchContainer != null) {
                switchContainer.setVisibility(View.VISIBLE);
            }
        } else if ("switch_pop_charts".equals(tag.getTag())) {
            getChildFragmentManager().beginTransaction().replace(R.id.container, PopChartsFragment.newInstance()).addToBackStack(null).commit();
            if (switchContainer != null) {
                switchContainer.setVisibility(View.VISIBLE);
            }
        } else if ("switch_game".equals(tag.getTag())) {
            getChildFragmentManager().beginTransaction().replace(R.id.container, KaraFragment.newInstance()).addToBackStack(null).commit();
            if (switchContainer != null) {
                switchContainer.setVisibility(View.VISIBLE);
            }
        } else if ("switch_score".equals(tag.getTag())) {
            int level = tag.getCode();
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.container, CategoryFragment.newInstance(level))
                    .addToBackStack(null).commit();
            if (switchContainer != null) {
                switchContainer.setVisibility(View.VISIBLE);
            }
        }
    };

    public static ScoreRecommendFragment newInstance() {
        Bundle args = new Bundle();
        ScoreRecommendFragment scoreFragment = new ScoreRecommendFragment();
        scoreFragment.setArguments(args);
        return scoreFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        presenter.attachView(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and released in onDestroyView, so bus events are handled only while the
        // view exists.
        RxBus.getInstance().register(this, RxTag.class, eventListener);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        presenter.detachView();
    }

    @Override
    protected void initView() {
        presenter.loadGroups();
        presenter.loadRecords(true);
    }

    @Override
    protected void loadData() {
        presenter.loadGroups();
        presenter.loadRecords(false);
    }

    @Override
    protected void loadMore() {
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_score_recommend;
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        return adapter;
    }

    @Override
    public void showGroups(List<RecommendAction> lists) {
        // An empty action list hides the header. On refresh the old header items are cleared
        // before the new ones are set.
        adapter.setHidden(lists.isEmpty());
        if (isRefresh) {
            adapter.clearHeaderItems();
        }
        adapter.setHeaderItems(lists);
    }

    @Override
    public void showRecords(List<RecommendList> groups) {
        // Record sections follow the same refresh rule: they are cleared first on refresh, and
        // then the new groups go to setSections.
        if (isRefresh) {
            adapter.clearItems();
        }
        adapter.setSections(groups);
    }

    /**
     * Both click handlers are optional bindings, so a layout lacking the search or play-record
     * view simply leaves them unwired.
     */
    @OnClick
    @Optional
    void toSearch() {
        Analytics.trackEvent("点击搜索");
        SearchActivity.start(getActivity());
    }

    @SuppressWarnings("unused")
    @OnClick
    @Optional
    void toPlayRecord() {
        Analytics.trackEventWithProperty("点击浏览历史", "设备类型", "手机");
        PlayRecordActivity.start(getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.getInstance().unregisterAll(this);
    }

}
