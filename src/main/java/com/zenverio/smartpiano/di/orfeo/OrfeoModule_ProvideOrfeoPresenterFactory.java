/*
 * Adapts OrfeoModule.provideOrfeoPresenter to Dagger's Factory interface. The constructor or
 * create() stores the repository Provider without resolving it. Each get() then asks that provider
 * for a repository and passes it to the module method.
 */
package com.zenverio.smartpiano.di.orfeo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.mvp.orfeo.OrfeoPresenter;
import com.zenverio.smartpiano.repository.CourseRepository;

import javax.inject.Provider;

public final class OrfeoModule_ProvideOrfeoPresenterFactory implements Factory<OrfeoPresenter> {
  /**
   * Resolved lazily: a repository is requested only inside get(), once per presenter built.
   */
  private final Provider<CourseRepository> repositoryProvider;

  public OrfeoModule_ProvideOrfeoPresenterFactory(Provider<CourseRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OrfeoPresenter get() {
    OrfeoPresenter presenter = OrfeoModule.provideOrfeoPresenter(repositoryProvider.get());
    // Throws NullPointerException with this message if the module method returns null. The
    // constructor call in OrfeoModule cannot yield null.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  public static Factory<OrfeoPresenter> create(Provider<CourseRepository> repositoryProvider) {
    return new OrfeoModule_ProvideOrfeoPresenterFactory(repositoryProvider);
  }
}
