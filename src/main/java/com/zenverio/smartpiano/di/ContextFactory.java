/*
 * Supplies the application Context to Dagger. Each get reads a PianoApplication from the provider
 * and passes it to DatabaseModule.provideContext, which returns that application's
 * application-level context.
 */
package com.zenverio.smartpiano.di;

import android.content.Context;

import com.zenverio.smartpiano.PianoApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextFactory implements Factory {
  private final Provider<PianoApplication> applicationProvider;

  public ContextFactory(Provider<PianoApplication> applicationProvider) {
    // The assert only runs when assertions are enabled; with them off, a null provider is stored
    // and get then fails with a NullPointerException.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    return provideContext();
  }

  /**
   * A null from the module method is turned into a NullPointerException carrying the message
   * below, so it shows up here rather than at the injection site.
   */
  public Context provideContext() {
    return Preconditions.checkNotNull(
        DatabaseModule.provideContext(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(Provider<PianoApplication> applicationProvider) {
    return new ContextFactory(applicationProvider);
  }
}
