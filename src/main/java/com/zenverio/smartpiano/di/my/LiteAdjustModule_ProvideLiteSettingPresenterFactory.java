/*
 * Supplies a LiteAdjustPresenter by calling LiteAdjustModule.provideLiteSettingPresenter, which
 * takes no dependencies and constructs a new presenter on each get() call.
 */
package com.zenverio.smartpiano.di.my;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.mvp.my.litesetting.LiteAdjustPresenter;

public final class LiteAdjustModule_ProvideLiteSettingPresenterFactory implements Factory<LiteAdjustPresenter> {
  /**
   * With no providers to hold, the factory is kept as one shared instance that every create() call
   * returns.
   */
  private static final LiteAdjustModule_ProvideLiteSettingPresenterFactory INSTANCE = new LiteAdjustModule_ProvideLiteSettingPresenterFactory();

  public static Factory<LiteAdjustPresenter> create() {
      return INSTANCE;
  }

  @Override public LiteAdjustPresenter get() {
      LiteAdjustPresenter liteAdjustPresenter = Preconditions.checkNotNull(
              LiteAdjustModule.provideLiteSettingPresenter(), "Cannot return null from a non-@Nullable @Provides method");
      return liteAdjustPresenter;}
}
