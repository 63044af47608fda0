/*
 * Dagger MembersInjector that fills the fragment's presenter, tag manager and two adapters from
 * providers. Those fields are package-visible, so this class, in the same package, can assign them
 * directly. injectMembers asks each provider once per call in a fixed order, and the static inject
 * methods set one field each. The fragment's onAttach relies on the presenter being in place
 * before it runs.
 */
package com.zenverio.smartpiano.ui.score.category;

import com.zenverio.smartpiano.mvp.score.ScoreCategoryPresenter;
import com.zenverio.smartpiano.ui.score.album.AlbumsAdapter;
import com.zenverio.smartpiano.ui.score.singles.ScoreSinglesAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScoreCategoryFragment_MembersInjector
    implements MembersInjector<ScoreCategoryFragment> {
  private final Provider<ScoreCategoryPresenter> presenterProvider;
  private final Provider<TagManager> tagManagerProvider;
  private final Provider<AlbumsAdapter> albumsAdapterProvider;
  private final Provider<ScoreSinglesAdapter> scoreSinglesAdapterProvider;

  public ScoreCategoryFragment_MembersInjector(
      Provider<ScoreCategoryPresenter> presenterProvider,
      Provider<TagManager> tagManagerProvider,
      Provider<AlbumsAdapter> albumsAdapterProvider,
      Provider<ScoreSinglesAdapter> scoreSinglesAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.tagManagerProvider = tagManagerProvider;
    this.albumsAdapterProvider = albumsAdapterProvider;
    this.scoreSinglesAdapterProvider = scoreSinglesAdapterProvider;
  }

  /**
   * Static factory that passes the four providers straight to the constructor.
   */
  public static MembersInjector<ScoreCategoryFragment> create(
      Provider<ScoreCategoryPresenter> presenterProvider,
      Provider<TagManager> tagManagerProvider,
      Provider<AlbumsAdapter> albumsAdapterProvider,
      Provider<ScoreSinglesAdapter> scoreSinglesAdapterProvider) {
    return new ScoreCategoryFragment_MembersInjector(
        presenterProvider,
        tagManagerProvider,
        albumsAdapterProvider,
        scoreSinglesAdapterProvider);
  }

  /**
   * Each call asks every provider again, so whether instances are shared between fragments depends
   * on how the providers are scoped.
   */
  @Override
  public void injectMembers(ScoreCategoryFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectTagManager(instance, tagManagerProvider.get());
    injectAlbumsAdapter(instance, albumsAdapterProvider.get());
    injectScoreSinglesAdapter(instance, scoreSinglesAdapterProvider.get());
  }

  /**
   * Sets only the presenter, leaving the other fields untouched.
   */
  public static void injectPresenter(
      ScoreCategoryFragment instance, ScoreCategoryPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTagManager(ScoreCategoryFragment instance, TagManager tagManager) {
    instance.tagManager = tagManager;
  }

  public static void injectAlbumsAdapter(
      ScoreCategoryFragment instance, AlbumsAdapter albumsAdapter) {
    instance.albumsAdapter = albumsAdapter;
  }

  public static void injectScoreSinglesAdapter(
      ScoreCategoryFragment instance, ScoreSinglesAdapter scoreSinglesAdapter) {
    instance.scoreSinglesAdapter = scoreSinglesAdapter;
  }
}
