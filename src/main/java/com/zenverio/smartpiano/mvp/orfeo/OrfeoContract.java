/*
 * Declares the contract for loading Orfeo progress: the presenter fetches it and the view receives
 * the resulting OrfeoModel.
 */
package com.zenverio.smartpiano.mvp.orfeo;

import com.zenverio.smartpiano.model.orfeo.OrfeoModel;
import com.zenverio.smartpiano.mvp.MvpPresenter;
import com.zenverio.smartpiano.mvp.MvpView;

public interface OrfeoContract {
  interface View extends MvpView {
    void getOrfeoSuccessed(OrfeoModel orfeoModel);
  }

  interface Presenter extends MvpPresenter<View> {
    void getOrfeoProgress();
  }
}
