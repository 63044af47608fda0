/*
 * MvpView base whose loading, empty and hide-loading callbacks do nothing, while every error is
 * passed to ErrorHandler with the current activity.
 */
package com.zenverio.smartpiano.ui;

import com.zenverio.smartpiano.ErrorHandler;
import com.zenverio.smartpiano.mvp.MvpView;

public abstract class DefaultLceFragment extends BaseFragment implements MvpView {

    @Override
    public void showLoading() {
    }

    @Override
    public void showEmpty() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(Throwable error, boolean pullToRefresh) {
        ErrorHandler.handle(getActivity(), error);
    }
}
