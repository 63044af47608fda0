package com.zenverio.smartpiano.ui.common;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenverio.smartpiano.ErrorHandler;
import com.zenverio.smartpiano.R;
import com.zenverio.smartpiano.mvp.common.LoadingContract;
import com.zenverio.smartpiano.mvp.common.LoadingPresenter;
import com.zenverio.smartpiano.ui.DefaultLceFragment;
import com.zenverio.smartpiano.ui.ToastUtils;
import com.zenverio.smartpiano.ui.score.kara.KaraPlayerActivity;
import com.zenverio.smartpiano.ui.score.score.ScorePlayerActivity;

/**
 * Shows the download progress of the song's files; once they are unpacked, starts the kara or
 * score player with the play info and closes the loading screen.
 */
public class LoadingFragment extends DefaultLceFragment implements LoadingContract.View {

    LoadingPresenter presenter;

    private int playType;
    private PlayData playData;
    private boolean completed;

    private ProgressBar progressBar;
    private TextView progressView;

    public static LoadingFragment newInstance(int playType, PlayData playData) {
        Bundle args = new Bundle();
        args.putInt("type", playType);
        args.putParcelable("playData", playData);
        LoadingFragment fragment = new LoadingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_loading_song;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        playType = getArguments().getInt("type");
        playData = getArguments().getParcelable("playData");

        progressBar = view.findViewById(R.id.progressBar);
        progressView = view.findViewById(R.id.progress);
        progressBar.setMax(100);
        ((TextView) view.findViewById(R.id.title)).setText(playData.getName());

        presenter.attachView(this);
        if (playType == 1) {
            presenter.updateScoreHits(playData.getId());
        }
        presenter.startDownload(playType, playData);
    }

    @Override
    public void onDestroyView() {
        // Leaving before the files are ready pauses the download; the next start resumes it.
        if (!completed) {
            presenter.pauseDownload();
        }
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void updateProgress(int progress) {
        progressBar.setProgress(progress);
        progressView.setText(progress + "%");
    }

    @Override
    public void completed(String playInfo) {
        completed = true;
        if (playType == 0) {
            KaraPlayerActivity.start(getActivity(), playInfo, playData);
        } else {
            ScorePlayerActivity.start(getActivity(), playInfo, playData);
        }
        getActivity().finish();
    }

    /**
     * A failed download or a damaged zip is told and the screen closes; offline, the network
     * notice is told instead. Opening the song again downloads it anew.
     */
    @Override
    public void showError(Throwable error, boolean pullToRefresh) {
        if (ErrorHandler.isNetworkError(error)) {
            super.showError(error, pullToRefresh);
        } else {
            ToastUtils.showToast(R.string.download_fail);
        }
        getActivity().finish();
    }
}
