/*
 * Shows the locally stored recordings in a list and connects three collaborators: the injected
 * RecordingPresenter loads, deletes and uploads records; the injected RecordingAdapter turns row
 * taps into path, share and delete callbacks; and a PlaybackController plays the selected file.
 * The presenter is attached in onAttach and detached in onDetach, so presenter and adapter must
 * already be injected when the fragment attaches. Deletion runs from an adapter long press through
 * DeleteRecordingDialog and the presenter, ending in onRecordingDeleted. When playback ends, the
 * piano lights are switched off and the row selection is cleared.
 */
package com.zenverio.smartpiano.ui.mine.recording;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenverio.smartpiano.ErrorHandler;
import com.zenverio.smartpiano.MidiDeviceManager;
import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.audio.PlaybackController;
import com.zenverio.smartpiano.audio.PlaybackListener;
import com.zenverio.smartpiano.db.myrecording.DbRecord;
import com.zenverio.smartpiano.model.AudioResource;
import com.zenverio.smartpiano.mvp.mine.RecordingContract;
import com.zenverio.smartpiano.mvp.mine.RecordingPresenter;
import com.zenverio.smartpiano.share.ShareInfo;
import com.zenverio.smartpiano.ui.LceRecyclerFragment;
import com.zenverio.smartpiano.ui.ToastUtils;
import com.zenverio.smartpiano.ui.widget.SharePopupWindow;
import com.zenverio.smartpiano.util.DeviceUtil;

import java.util.List;

public class MyRecordingFragment extends LceRecyclerFragment implements PlaybackListener,
        RecordingContract.RecordingView, DeleteRecordingDialog.OnRecordingDeleteListener,
        RecordingAdapter.OnPathListener, RecordingAdapter.OnDeleteListener, RecordingAdapter.OnShareListener {
    /**
     * Package-private so MyRecordingFragmentMembersInjector can assign it, along with adapter
     * below.
     */
    RecordingPresenter presenter;

    RecordingAdapter adapter;

    private SharePopupWindow sharePopup;
    private PlaybackController playbackController;

    public static MyRecordingFragment newInstance() {
        Bundle args = new Bundle();
        MyRecordingFragment fragment = new MyRecordingFragment();
        fragment.setArguments(args);
        return fragment;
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        if (DeviceUtil.isTablet()) {
            resetMargins();
        }

        adapter.setPathListener(this);
        adapter.setDeleteListener(this);
        adapter.setShareListener(this);

        // Created here so the adapter callbacks registered above can start playback; it is stopped
        // in onStop and released in onDestroy.
        playbackController = new PlaybackController(getActivity());
        playbackController.setListener(this);

        refreshContent();

        return view;
    }

    @Override
    public void onStop() {
        super.onStop();
        playbackController.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        playbackController.release();
    }

    @Override
    protected void initView() {
        // The presenter reports back through the RecordingView methods below, such as
        // showRecordings.
        presenter.loadRecordings(false);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void loadMore() {

    }

    @Override
    protected RecyclerView.Adapter createAdapter() {
        return adapter;
    }

    @Override
    public void showRecordings(List<DbRecord> records) {
        // Appends to the adapter's existing items rather than replacing them.
        adapter.addRecordings(records);
    }

    @Override
    public void onRecordingDeleted(DbRecord record) {
        // Stops playback first, since the deleted row may be the one playing, then shows the empty
        // state once the last row is gone.
        playbackController.stop();
        adapter.removeRecording(record.id);
        if (adapter.isEmpty()) {
            showEmpty();
        }
    }

    @Override
    public void showUploadResult(DbRecord record, AudioResource resource) {
        // Playback is stopped before the share popup opens; the ShareInfo is built from the local
        // record, the uploaded resource and the value 0.
        playbackController.stop();
        sharePopup = new SharePopupWindow(getActivity(), ShareInfo.fromRecord(record, resource, 0));
        sharePopup.show();
    }

    @Override
    public void onPath(String path) {
        // Each tap on a row's play icon reaches here, so playback of that file starts whether the
        // row was just checked or unchecked.
        playbackController.play(path);
    }

    @Override
    public void onRecordingDelete(DbRecord record) {
        presenter.deleteRecording(record);
    }

    @Override
    public void onDelete(DbRecord record) {
        // A long press only opens the dialog; the delete itself runs when the user picks an item,
        // through onRecordingDelete.
        DeleteRecordingDialog dialog = new DeleteRecordingDialog(getActivity(), record, this);
        dialog.show();
    }

    @Override
    public void onShare(DbRecord record) {
        presenter.uploadRecording(record);
    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        // Ends any pull-to-refresh spinner before showing the toast, so the list does not stay in
        // its loading state.
        contentView.setRefreshing(false);

        ToastUtils.showToast(R.string.record_upload_failed);
        ErrorHandler.handle(getActivity(), e);
    }

    @Override
    protected int getExceptionIconRes() {
        return R.drawable.ic_no_recording;
    }

    @Override
    protected int getExceptionTextRes() {
        return R.string.no_recording;
    }

    @Override
    public void onBuffering() {

    }

    @Override
    public void onPlay() {

    }

    @Override
    public void onPaused() {

    }

    @Override
    public void onEnded() {
        // When a track finishes, every row goes back to the play icon so no row still looks
        // active.
        MidiDeviceManager.turnOffLights();
        adapter.clearSelection();
    }

    @Override
    public void onWindowChanged(int start) {

    }
}
