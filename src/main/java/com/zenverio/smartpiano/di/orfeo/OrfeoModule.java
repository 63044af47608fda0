/*
 * Builds an OrfeoPresenter around the given CourseRepository, returning a newly constructed
 * presenter on every call.
 */
package com.zenverio.smartpiano.di.orfeo;

import com.zenverio.smartpiano.mvp.orfeo.OrfeoPresenter;
import com.zenverio.smartpiano.repository.CourseRepository;

public class OrfeoModule {

    public static OrfeoPresenter provideOrfeoPresenter(CourseRepository repository) {
        return new OrfeoPresenter(repository);
    }
}
