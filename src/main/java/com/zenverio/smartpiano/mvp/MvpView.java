/*
 * Screen states that a presenter drives; the defaults route showContentView to hideLoading and
 * showEmptyView to showEmpty.
 */
package com.zenverio.smartpiano.mvp;

public interface MvpView {
    void showLoading();

    void hideLoading();

    void showEmpty();

    void showError(Throwable error, boolean showError);

    default void showContentView() {
        hideLoading();
    }

    default void showEmptyView() {
        showEmpty();
    }

}
