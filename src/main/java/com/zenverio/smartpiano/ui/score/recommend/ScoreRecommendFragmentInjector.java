/*
 * Fills a ScoreRecommendFragment's presenter and adapter from two Dagger providers; injectMembers
 * draws one value from each provider for each fragment it injects.
 */
package com.zenverio.smartpiano.ui.score.recommend;

import com.zenverio.smartpiano.mvp.exercise.SummaryPresenter;
import com.zenverio.smartpiano.ui.score.recommend.adapter.RecommendAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScoreRecommendFragmentInjector
    implements MembersInjector<ScoreRecommendFragment> {
  private final Provider<SummaryPresenter> presenterProvider;
  private final Provider<RecommendAdapter> adapterProvider;

  public ScoreRecommendFragmentInjector(
      Provider<SummaryPresenter> presenterProvider,
      Provider<RecommendAdapter> adapterProvider) {
    // These null checks are asserts, which run only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ScoreRecommendFragment> create(
      Provider<SummaryPresenter> presenterProvider,
      Provider<RecommendAdapter> adapterProvider) {
    return new ScoreRecommendFragmentInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ScoreRecommendFragment instance) {
    // A null fragment throws before either provider is queried; otherwise the presenter is set
    // before the adapter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.presenter = presenterProvider.get();
      instance.adapter = adapterProvider.get();
    }
  }
}
