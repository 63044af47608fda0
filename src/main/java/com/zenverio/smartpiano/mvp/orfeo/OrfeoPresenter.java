/*
 * Loads Orfeo progress from the course repository after checking that a view is attached, and
 * passes the returned model to the view's getOrfeoSuccessed.
 */
package com.zenverio.smartpiano.mvp.orfeo;

import com.zenverio.smartpiano.mvp.BasePresenter;
import com.zenverio.smartpiano.repository.CourseRepository;
import com.zenverio.smartpiano.rx.SchedulerHelper;

public class OrfeoPresenter extends BasePresenter<OrfeoContract.View> implements OrfeoContract.Presenter {

  private CourseRepository courseRepository;

  public OrfeoPresenter(CourseRepository courseRepository) {
    this.courseRepository = courseRepository;
  }

  @Override
  public void getOrfeoProgress() {
    checkViewAttached();
    addDisposable(courseRepository.getOrfeoProgress()
        .compose(SchedulerHelper.ioMain())
        .subscribe(model-> getView().getOrfeoSuccessed(model), e->{}));
  }
}
