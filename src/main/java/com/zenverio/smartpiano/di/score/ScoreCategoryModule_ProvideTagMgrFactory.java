/*
 * Gives out a new TagManager from ScoreCategoryModule on each get() and rejects a null result with
 * a NullPointerException carrying the message shown.
 */
package com.zenverio.smartpiano.di.score;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zenverio.smartpiano.ui.score.category.TagManager;

public final class ScoreCategoryModule_ProvideTagMgrFactory implements Factory<TagManager> {
  /**
   * The factory is stateless, so a single shared instance is kept and create() returns it on every
   * call.
   */
  private static final ScoreCategoryModule_ProvideTagMgrFactory INSTANCE =
      new ScoreCategoryModule_ProvideTagMgrFactory();

  @Override
  public TagManager get() {
    TagManager result = ScoreCategoryModule.provideTagMgr();
    Preconditions.checkNotNull(
        result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<TagManager> create() {
    return INSTANCE;
  }
}
