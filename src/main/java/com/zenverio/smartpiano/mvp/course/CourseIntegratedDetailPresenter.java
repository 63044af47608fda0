/*
 * Drives the integrated-course detail screen: the course detail comes from CourseRepository, while
 * favorite status and favorite changes go through AccountRepository. Every request is composed
 * with SchedulerHelper.ioMain and registered through addDisposable. Success calls the matching
 * view method, and errors go to showError.
 */
package com.zenverio.smartpiano.mvp.course;

import com.zenverio.smartpiano.mvp.BasePresenter;
import com.zenverio.smartpiano.repository.AccountRepository;
import com.zenverio.smartpiano.repository.CourseRepository;
import com.zenverio.smartpiano.rx.SchedulerHelper;

/**
 * Presenter for integrated course detail.
 */

public class CourseIntegratedDetailPresenter extends BasePresenter<CourseIntegratedDetailContract.View>
    implements CourseIntegratedDetailContract.Presenter {

    private CourseRepository courseRepository;
    private AccountRepository accountRepository;

    public CourseIntegratedDetailPresenter(CourseRepository courseRepository, AccountRepository accountRepository) {
        this.courseRepository = courseRepository;
        this.accountRepository = accountRepository;
    }

    @Override
    public void cancelFavorite(int id) {
        // Unlike loadCourse, the favorite calls skip checkViewAttached and the loading state, and
        // their errors never offer a retry.
        addDisposable(accountRepository.cancelFavoriteCourse(id)
            .compose(SchedulerHelper.ioMain())
            .subscribe(r -> {
                getView().cancelFavoriteSuccess();
            }, throwable -> {getView().showError(throwable, false); }));
    }

    @Override
    public void favorite(int id) {
        addDisposable(accountRepository.favoriteCourse(id)
            .compose(SchedulerHelper.ioMain())
            .subscribe(r -> {
                getView().favoriteSuccess();
            }, throwable -> {getView().showError(throwable, false); }));
    }

    @Override
    public void getFavorStatus(int id) {
        // The FavorStatusModel is passed to the view unchanged.
        addDisposable(accountRepository.courseFavorStatus(id)
            .compose(SchedulerHelper.ioMain())
            .subscribe(favor -> {
                getView().favorStatusGot(favor);
            }, throwable -> {getView().showError(throwable, false); }));
    }

    @Override
    public void loadCourse(int id, boolean retryable) {
        // The view switches to loading first and to content only on success; on error, retryable
        // decides whether showError offers a retry.
        checkViewAttached();
        getView().showLoading();

        addDisposable(courseRepository.getIntegratedCourseDetail(id)
            .compose(SchedulerHelper.ioMain())
            .subscribe(detail -> {
                getView().showContentView();
                getView().courseDetailLoaded(detail);
            }, throwable -> {getView().showError(throwable, retryable); }));
    }
}
