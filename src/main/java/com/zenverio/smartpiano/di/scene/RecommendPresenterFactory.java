/*
 * Dagger Factory for SummaryPresenter. Each get() reads an ExerciseRepository from
 * catalogProvider, builds the presenter through RecommendModule.provideRecommendPresenter and
 * null-checks it, so a new presenter comes back on each call.
 */
package com.zenverio.smartpiano.di.scene;

import com.zenverio.smartpiano.mvp.exercise.SummaryPresenter;
import com.zenverio.smartpiano.repository.ExerciseRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecommendPresenterFactory implements Factory<SummaryPresenter> {
  /**
   * Queried on every get(); whether presenters share one repository depends on this provider's
   * binding.
   */
  private final Provider<ExerciseRepository> catalogProvider;

  @Override
  public SummaryPresenter get() {
    return provideRecommendPresenter();
  }

  public RecommendPresenterFactory(Provider<ExerciseRepository> catalogProvider) {  
    assert catalogProvider != null;
    this.catalogProvider = catalogProvider;
  }

  public SummaryPresenter provideRecommendPresenter() {  
    return Preconditions.checkNotNull(
        RecommendModule.provideRecommendPresenter(catalogProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SummaryPresenter> create(Provider<ExerciseRepository> catalogProvider) {  
    return new RecommendPresenterFactory(catalogProvider);
  }
}
