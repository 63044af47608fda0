/*
 * Fetches AI-course and kid-course progress from CourseRepository, composes each stream with
 * SchedulerHelper.ioMain and hands the subscription to addDisposable. A result goes to the
 * matching view callback, and any error goes to showError with retry disabled.
 */
package com.zenverio.smartpiano.mvp.aicourse;

import com.zenverio.smartpiano.mvp.BasePresenter;
import com.zenverio.smartpiano.repository.CourseRepository;
import com.zenverio.smartpiano.rx.SchedulerHelper;

public class AiCoursePresenter extends BasePresenter<AiCourseContract.View> implements AiCourseContract.Presenter {
    private CourseRepository courseRepository;

    public AiCoursePresenter(CourseRepository courseRepository) {
        this.courseRepository = courseRepository;
    }

    @Override
    public void getAiCourseProgress() {
        // Checked before subscribing because both the result and error handlers call getView
        // without a null check.
        checkViewAttached();
        addDisposable(courseRepository.getAiCourseProgress()
            .compose(SchedulerHelper.ioMain())
            .subscribe(ret -> {
                getView().getAiCourseSuccessed(ret);
            }, e -> getView().showError(e, false)));
    }

    @Override
    public void getKidCourseProgress() {
        checkViewAttached();
        // Same flow as getAiCourseProgress.
        addDisposable(courseRepository.getKidCourseProgress()
            .compose(SchedulerHelper.ioMain())
            .subscribe(ret -> {
                getView().getKidCourseSuccessed(ret);
            }, e -> getView().showError(e, false)));
    }
}
