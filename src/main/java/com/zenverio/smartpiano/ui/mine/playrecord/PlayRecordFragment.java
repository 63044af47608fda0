/*
 * Shows the user's play history in sticky-header sections and lets a long-pressed record be
 * deleted. SongListPresenter is attached between onAttach and onDetach, reloads the list on every
 * onResume and delivers results to showSongs, which hands them to PlayRecordAdapter. A long press
 * reaches onRecordClick, which opens DeleteRecordingDialog. The dialog calls onRemoteDelete, that
 * asks the presenter to delete, and onSongDeleted then reloads the list. The base class's
 * initView, loadData and loadMore hooks are left empty here.
 */
package com.zenverio.smartpiano.ui.mine.playrecord;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.db.playrecord.PlayRecord;
import com.zenverio.smartpiano.util.DeviceUtil;
import com.zenverio.smartpiano.mvp.mine.SongListContract;
import com.zenverio.smartpiano.mvp.mine.SongListPresenter;
import com.zenverio.smartpiano.ui.LceRecyclerFragment;
import com.zenverio.smartpiano.ui.mine.recording.DeleteRecordingDialog;

import java.util.List;

import javax.inject.Inject;

import org.zakariya.stickyheaders.StickyHeaderLayoutManager;

public class PlayRecordFragment extends LceRecyclerFragment implements SongListContract.SongListView, PlayRecordAdapter.RecordClickListener, DeleteRecordingDialog.OnRemoteRecordingDeleteListener {

    public static PlayRecordFragment newInstance() {
        Bundle args = new Bundle();
        PlayRecordFragment fragment = new PlayRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Inject
    SongListPresenter presenter;
    @Inject
    PlayRecordAdapter adapter;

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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the view first. The margin reset, done only on tablets, and
        // refreshContent are base-class calls made after it exists.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (DeviceUtil.isTablet()) {
            resetMargins();
        }
        refreshContent();
        // Registered before the view is returned, so long presses on bound rows reach
        // onRecordClick.
        adapter.setListener(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume keeps the list current after coming back from a screen a row
        // opened; what the false argument changes is decided in SongListPresenter.
        presenter.loadSongs(false);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void loadMore() {
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // The sticky-header layout manager works with PlayRecordAdapter's sectioning, keeping
        // section headers pinned while the list scrolls.
        return new StickyHeaderLayoutManager();
    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        return adapter;
    }

    @Override
    public void showSongs(List<PlayRecord> results) {
        adapter.setRecords(results);
    }

    @Override
    public void onSongDeleted(PlayRecord record) {
        // The deleted record is not removed locally; the list is reloaded instead, and setRecords
        // rebuilds all sections from the new results.
        presenter.loadSongs(false);
    }

    @Override
    protected int getExceptionIconRes() {
        return R.drawable.ic_no_history;
    }

    @Override
    protected int getExceptionTextRes() {
        return R.string.no_history;
    }

    @Override
    public void onRecordClick(PlayRecord record) {
        // The adapter reaches this from a long press; the dialog gets this fragment as its delete
        // listener.
        new DeleteRecordingDialog(getActivity(), record, this).show();
    }

    @Override
    public void onRemoteDelete(PlayRecord record) {
        presenter.deleteSong(record);
    }
}
