/*
 * Declares the unbind-mobile contract: the presenter sends an SMS verification code and unbinds
 * the number, and the view is told when unbinding succeeds.
 */
package com.zenverio.smartpiano.mvp.my.unbindmobile;

import com.zenverio.smartpiano.mvp.MvpPresenter;
import com.zenverio.smartpiano.mvp.MvpView;

public interface UnbindContract {
  interface View extends MvpView {
    void unbindSuccess();
  }

  interface Presenter extends MvpPresenter<View> {
    void sendVerificationCode(String mobile);

    void unbindMobile(String mobile, String verificationCode);
  }
}
