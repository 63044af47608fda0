/*
 * Base for presenters that hold one view reference and one CompositeDisposable. attachView sets
 * the view. Subclasses register each subscription through addDisposable or addSubscription, and
 * detachView disposes them all before dropping the view. checkViewAttached throws
 * MvpViewNotAttachedException when no view is set.
 */
package com.zenverio.smartpiano.mvp;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BasePresenter<T extends MvpView> {
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    private T view;

    public void attachView(T mvpView) {
        view = mvpView;
    }

    public void detachView() {
        // Unlike dispose, clear leaves the container usable, so the presenter can be attached
        // again and subscribe anew.
        compositeDisposable.clear();
        view = null;
    }

    public T getView() {
        return view;
    }

    public void checkViewAttached() {
        if (!isViewAttached()) {
            throw new MvpViewNotAttachedException();
        }
    }

    protected void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    protected void addSubscription(Disposable disposable) {
        addDisposable(disposable);
    }

    private boolean isViewAttached() {
        return view != null;
    }

    public static class MvpViewNotAttachedException extends RuntimeException {
        public MvpViewNotAttachedException() {
            super("Please call Presenter.attachView(MvpView) before" + " requesting name to the Presenter");
        }
    }
}
