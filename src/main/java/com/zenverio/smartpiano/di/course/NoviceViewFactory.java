/*
 * Hands Dagger a new NoviceDetailAdapter from NoviceModule.createView on each get call;
 * Preconditions.checkNotNull throws if that method returns null.
 */
package com.zenverio.smartpiano.di.course;

import com.zenverio.smartpiano.ui.course.novice.NoviceDetailAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class NoviceViewFactory implements Factory<NoviceDetailAdapter> {
  /**
   * The factory is stateless, so create returns this single shared instance.
   */
  private static final NoviceViewFactory INSTANCE = new NoviceViewFactory();

  @Override
  public NoviceDetailAdapter get() {
    return Preconditions.checkNotNull(
        NoviceModule.createView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoviceDetailAdapter> create() {
    return INSTANCE;
  }
}
