package com.zenverio.smartpiano.ui.score.album;

import com.zenverio.smartpiano.mvp.exercise.ContentPresenter;
import com.zenverio.smartpiano.ui.score.singles.SinglesAdapter;

public final class AlbumDetailFragment_MembersInjector implements dagger.a<AlbumDetailFragment> {
  private final javax.a.a<ContentPresenter> presenterProvider;
  
  private final javax.a.a<SinglesAdapter> adapterProvider;
  
  public AlbumDetailFragment_MembersInjector(
      javax.a.a<ContentPresenter> presenterProvider, javax.a.a<SinglesAdapter> adapterProvider) {
    // These checks run only when assertions are enabled. Otherwise a null provider fails later,
    // when a() uses it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static dagger.a<AlbumDetailFragment> create(
      javax.a.a<ContentPresenter> presenterProvider, javax.a.a<SinglesAdapter> adapterProvider) {
    return new AlbumDetailFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void a(AlbumDetailFragment instance) {
    // Must run before onAttach, because the fragment calls presenter.attachView there.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection takes fresh values from the providers.
    instance.presenter = presenterProvider.b();
    instance.adapter = adapterProvider.b();
  }
}
