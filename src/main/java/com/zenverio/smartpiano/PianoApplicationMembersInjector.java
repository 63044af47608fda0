/*
 * Fills the four DispatchingAndroidInjector fields of a PianoApplication, each from the matching
 * provider given at construction. Every injectMembers call asks each provider for a value again,
 * so whether instances are shared depends on the providers. It assigns package-private fields, so
 * it must stay in the same package as PianoApplication.
 */
package com.zenverio.smartpiano;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PianoApplicationMembersInjector implements MembersInjector<PianoApplication> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;
  private final Provider<DispatchingAndroidInjector<BroadcastReceiver>> receiverInjectorProvider;
  private final Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider;

  public PianoApplicationMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> receiverInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails with a NullPointerException at injectMembers.
    assert fragmentInjectorProvider != null;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    assert activityInjectorProvider != null;
    this.activityInjectorProvider = activityInjectorProvider;
    assert receiverInjectorProvider != null;
    this.receiverInjectorProvider = receiverInjectorProvider;
    assert serviceInjectorProvider != null;
    this.serviceInjectorProvider = serviceInjectorProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<PianoApplication> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> receiverInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider) {
    return new PianoApplicationMembersInjector(
        fragmentInjectorProvider, activityInjectorProvider, receiverInjectorProvider, serviceInjectorProvider);
  }

  @Override
  public void injectMembers(PianoApplication instance) {
    // A null target is rejected with an explicit message before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fragmentInjector = fragmentInjectorProvider.get();
    instance.activityInjector = activityInjectorProvider.get();
    instance.broadcastReceiverInjector = receiverInjectorProvider.get();
    instance.serviceInjector = serviceInjectorProvider.get();
  }
}
