package com.zenverio.smartpiano.mvp;

/**
 * Base presenter for the MVP pattern.
 */

public interface MvpPresenter<V extends MvpView> {

    /**
     * Binds the view that results are delivered to. detachView releases it.
     */
    void attachView(V view);

    void detachView();

}
