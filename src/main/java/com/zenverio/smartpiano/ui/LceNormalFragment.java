package com.zenverio.smartpiano.ui;

import com.zenverio.smartpiano.ErrorHandler;
import com.zenverio.smartpiano.mvp.MvpView;

/**
 * Loading, content and empty states are no-ops. Only errors are shown.
 */
public abstract class LceNormalFragment extends BaseFragment implements MvpView {

  @Override public void showLoading() {

  }

  @Override public void showContentView() {

  }

  @Override public void showEmptyView() {

  }

  @Override public void showError(Throwable error, boolean pullToRefresh) {
    ErrorHandler.handlerError(getActivity(), error);
  }
}
