/*
 * Shows an album's songs with favorite and share actions, with all loading and changes going
 * through a ContentPresenter. The presenter and the SinglesAdapter are injected by
 * AlbumDetailFragment_MembersInjector. The fragment attaches itself as the presenter's view in
 * onAttach and detaches in onDetach. The presenter answers through showCourse, onFavorited,
 * onUnfavorited and showShare, and showCourse also stores the album name that later analytics
 * events carry.
 */
package com.zenverio.smartpiano.ui.score.album;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.analytics.Analytics;
import com.zenverio.smartpiano.util.DeviceUtil;
import com.zenverio.smartpiano.model.SongCollection;
import com.zenverio.smartpiano.model.lesson.Lesson;
import com.zenverio.smartpiano.mvp.exercise.ContentContract;
import com.zenverio.smartpiano.mvp.exercise.ContentPresenter;
import com.zenverio.smartpiano.share.ShareInfo;
import com.zenverio.smartpiano.ui.LceRecyclerFragment;
import com.zenverio.smartpiano.ui.ToastUtils;
import com.zenverio.smartpiano.ui.common.DetailHeaderView;
import com.zenverio.smartpiano.ui.score.singles.SinglesAdapter;
import com.zenverio.smartpiano.ui.widget.SharePopupWindow;

public class AlbumDetailFragment extends LceRecyclerFragment implements ContentContract.ContentView {

    /**
     * Must be injected before onAttach, which calls attachView on it.
     */
    ContentPresenter presenter;

    /**
     * Injected as well; createAdapter gives this same instance to the list.
     */
    SinglesAdapter adapter;

    private int albumId;
    /**
     * Null until the first showCourse, so a favorite or share click before then logs a null album
     * name.
     */
    private String albumName;

    @BindView(R.id.iv_favorite)
    TextView favoriteAction;

    @BindView(R.id.header_album_detail)
    DetailHeaderView headerView;

    /**
     * The id goes into the arguments Bundle so it survives recreation; onCreate reads it back.
     */
    public static AlbumDetailFragment newInstance(int _albumId) {
        Bundle bundle = new Bundle();
        bundle.putInt("album_id", _albumId);
        AlbumDetailFragment fragment = new AlbumDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void unfavoriteAlbum() {
        presenter.unfavoriteItem(albumId);
    }

    public void favoriteAlbum() {
        Analytics.trackEventWithProperty("曲集详情页-点击收藏", "曲集名称",
                albumName);
        presenter.favoriteItem(albumId);
    }

    public void shareAlbum() {
        Analytics.trackEventWithProperty("曲集详情页-点击分享", "曲集名称",
                albumName);
        presenter.loadShare(albumId);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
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
        // getInt with no default returns 0 if the argument is absent.
        albumId = getArguments().getInt("album_id");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // On tablets the margins are reset after the base class has inflated the layout.
        if (DeviceUtil.isTablet()) {
            resetMargins();
        }
        return view;
    }

    @OnClick(R.id.iv_favorite)
    void favoriteClicked() {
        // The selected state means the album is already favorited, so the click takes the unfavoriteAlbum
        // path. The state itself changes only in onFavorited, onUnfavorited and showCourse.
        if (favoriteAction.isSelected()) {
            unfavoriteAlbum();
        } else {
            favoriteAlbum();
        }
    }

    @OnClick(R.id.iv_share)
    void shareAlbumClicked() {
        shareAlbum();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_album_detail;
    }

    @Override
    protected void initView() {
        // initView and loadData request the same album and differ only in the flag passed to
        // loadItem.
        presenter.loadItem(albumId, true);
    }

    @Override
    protected void loadData() {
        presenter.loadItem(albumId, false);
    }

    /**
     * Empty because the whole album comes from one loadItem call, so there is no further page to
     * load.
     */
    @Override
    protected void loadMore() {
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        return adapter;
    }

    @Override
    public void showCourse(SongCollection course) {
        albumName = course.name;
        favoriteAction.setSelected(course.isFavor);
        headerView.setAlbumDetailModel(course);
        // On a refresh the list is cleared first so that songs are not added twice; otherwise they
        // are appended.
        if (isRefresh) {
            adapter.clear();
        }
        adapter.addSongs(course.list);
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

    @Override
    public void showShare(Lesson lesson) {
        // Builds a share popup from the lesson the presenter returned, passing its title,
        // description, image and URL.
        SharePopupWindow window = new SharePopupWindow(getActivity(),
                ShareInfo.fromFields(lesson.getTitle(), lesson.getDescription(), lesson.getImageUrl(), lesson.getUrl(), 2));
        window.show();
    }
}
