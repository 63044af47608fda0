/*
 * Satisfies MvpView with no-op loading and empty states, so only errors are shown: they go to
 * ErrorHandler with the host activity, whatever pullToRefresh is.
 */
package com.zenverio.smartpiano.ui;

import com.zenverio.smartpiano.ErrorHandler;
import com.zenverio.smartpiano.mvp.MvpView;

public abstract class LceNormalFragment extends BaseFragment implements MvpView {

  @Override public void showLoading() {

  }

  @Override public void hideLoading() {

  }

  @Override public void showEmpty() {

  }

  @Override public void showError(Throwable error, boolean pullToRefresh) {
    ErrorHandler.handle(getActivity(), error);
  }
}
