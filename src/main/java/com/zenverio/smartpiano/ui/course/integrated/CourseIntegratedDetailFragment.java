/*
 * Loads one course by its id and fills a header view and a song list from the result. The id
 * travels from newInstance's arguments into courseId in onCreate, and every presenter call uses
 * it. The presenter is attached in onAttach and detached in onDetach, so its callbacks reach this
 * fragment only in between. The favourite button's selected state is the fragment's record of
 * whether the course is favourited: showDetail and the two favourite callbacks set it, and a click
 * reads it to choose which request to send.
 */
package com.zenverio.smartpiano.ui.course.integrated;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.util.DeviceUtil;
import com.zenverio.smartpiano.model.SongCollection;
import com.zenverio.smartpiano.mvp.lesson.DetailPresenter;
import com.zenverio.smartpiano.mvp.lesson.DetailContract;
import com.zenverio.smartpiano.ui.LceRecyclerFragment;
import com.zenverio.smartpiano.ui.ToastUtils;
import com.zenverio.smartpiano.ui.common.DetailHeaderView;
import com.zenverio.smartpiano.ui.course.singles.CourseSinglesAdapter;

/**
 * Shows one course's header and song list, with a favourite toggle. DetailPresenter drives it
 * through the DetailContract.View callbacks.
 */
public class CourseIntegratedDetailFragment extends LceRecyclerFragment implements DetailContract.View {

    public static CourseIntegratedDetailFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt("course_id", id);

        CourseIntegratedDetailFragment f = new CourseIntegratedDetailFragment();
        f.setArguments(args);

        return f;
    }

    @BindView(R.id.header_album_detail)
    DetailHeaderView headerView;

    CourseSinglesAdapter adapter;

    @BindView(R.id.iv_favorite)
    TextView favoriteAction;

    DetailPresenter presenter;

    private int courseId;

    /**
     * A click only sends the request; the button's state changes when the presenter reports
     * success through onFavorited or onUnfavorited.
     */
    @OnClick(R.id.iv_favorite)
    void favoriteClicked() {
        if (favoriteAction.isSelected()) {
            unfavorite();
        } else {
            favorite();
        }
    }

    public void unfavorite() {
        presenter.unfavoriteItem(courseId);
    }

    public void favorite() {
        presenter.favoriteItem(courseId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // presenter is set only by injection, so it must be in place before this line runs.
        presenter.attachView(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        presenter.detachView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bundle.getInt returns 0 if the key is absent; newInstance sets it.
        courseId = getArguments().getInt("course_id");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // INVISIBLE hides the share button but keeps its space in the layout.
        rootView.findViewById(R.id.iv_share).setVisibility(View.INVISIBLE);
        // 版式
        if (DeviceUtil.isTablet()) {
            int bottomMargin = getActivity().getResources().getDimensionPixelSize(R.dimen.item_border_margin);
            setMargins(bottomMargin, bottomMargin);
        }
        return rootView;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_album_detail;
    }

    @Override
    protected void initView() {
        presenter.loadDetail(courseId, false);
    }

    @Override
    protected void loadData() {
        presenter.loadDetail(courseId, true);
    }

    @Override
    protected void loadMore() {

    }

    @Override
    protected android.support.v7.widget.RecyclerView.Adapter createAdapter() {
        // Returns the injected adapter, so injection must have happened before the base class asks
        // for it.
        return adapter;
    }

    @Override
    public void showDetail(SongCollection songCollection) {
        headerView.setAlbumDetailModel(songCollection);

        // On a refresh the old rows are cleared first, so the new list replaces them instead of
        // being appended.
        if (isRefresh)
            adapter.clear();
        adapter.addSongs(songCollection.list, false);

        // Sets the toggle from the loaded collection; for example, isFavor true makes the next
        // click call unfavorite.
        favoriteAction.setSelected(songCollection.isFavor);
    }

    @Override
    public void onFavorited() {
        ToastUtils.showToast(R.string.favorite_album_success);
        favoriteAction.setSelected(true);
    }

    @Override
    public void onUnfavorited() {
        ToastUtils.showToast(R.string.cancel_favorite_album_success);
        favoriteAction.setSelected(false);
    }

}
