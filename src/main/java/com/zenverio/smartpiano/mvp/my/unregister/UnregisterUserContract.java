/*
 * Declares the account-deletion contract: one presenter call starts unregistering, and the view is
 * notified on success.
 */
package com.zenverio.smartpiano.mvp.my.unregister;

import com.zenverio.smartpiano.mvp.MvpPresenter;
import com.zenverio.smartpiano.mvp.MvpView;

public interface UnregisterUserContract {
  interface View extends MvpView {
    void unregisterSuccess();
  }

  interface Presenter extends MvpPresenter<View> {
    void startToUnregister();
  }
}
