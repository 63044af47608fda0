/*
 * Gives a ScoreRecommendFragment its presenter and its RecommendAdapter through Dagger. Both
 * providers are captured when the injector is built, directly or through create. injectMembers
 * then reads one value from each provider and stores it straight into the fragment's presenter and
 * recommendAdapter fields.
 */
package com.zenverio.smartpiano.ui.score.recommend;

import dagger.MembersInjector;

import com.zenverio.smartpiano.mvp.score.ScoreRecommendPresenter;
import com.zenverio.smartpiano.ui.score.recommend.adapter.RecommendAdapter;

import javax.inject.Provider;

public final class ScoreRecommendFragment_MembersInjector implements MembersInjector<ScoreRecommendFragment> {
  private final Provider<ScoreRecommendPresenter> presenterProvider;
  /**
   * Supplies the adapter that lays out the recommendation entries declared in the adapter package.
   */
  private final Provider<RecommendAdapter> recommendAdapterProvider;

  public ScoreRecommendFragment_MembersInjector(Provider<ScoreRecommendPresenter> presenterProvider, Provider<RecommendAdapter> recommendAdapterProvider) {  
    this.presenterProvider = presenterProvider;
    this.recommendAdapterProvider = recommendAdapterProvider;
  }

  public static MembersInjector<ScoreRecommendFragment> create(Provider<ScoreRecommendPresenter> presenterProvider, Provider<RecommendAdapter> recommendAdapterProvider) {  
    return new ScoreRecommendFragment_MembersInjector(presenterProvider, recommendAdapterProvider);
  }

  public static void injectPresenter(ScoreRecommendFragment instance, ScoreRecommendPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRecommendAdapter(ScoreRecommendFragment instance, RecommendAdapter recommendAdapter) {
    instance.recommendAdapter = recommendAdapter;
  }

  @Override
  public void injectMembers(ScoreRecommendFragment instance) {
    // The presenter is set first, then the adapter. No null check is made on either value.
    injectPresenter(instance, presenterProvider.get());
    injectRecommendAdapter(instance, recommendAdapterProvider.get());
  }
}
