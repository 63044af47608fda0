/*
 * Fills PianoApplication's four dispatching injector fields for fragments, activities, broadcast
 * receivers and services from providers held since construction. injectMembers asks each provider
 * for its value on every call. It passes each value to the matching static inject method, which
 * assigns the field directly. Those static methods can also be called on their own to set a single
 * field. create is a static factory taking the same four providers as the constructor.
 */
package com.zenverio.smartpiano;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PianoApplication_MembersInjector
        implements MembersInjector<PianoApplication> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      fragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Activity>>
      activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<BroadcastReceiver>>
      broadcastInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider;

  public PianoApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>>
          broadcastInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.activityInjectorProvider = activityInjectorProvider;
    this.broadcastInjectorProvider = broadcastInjectorProvider;
    this.serviceInjectorProvider = serviceInjectorProvider;
  }

  public static MembersInjector<PianoApplication> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>>
          broadcastInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider) {
    return new PianoApplication_MembersInjector(
        fragmentInjectorProvider,
        activityInjectorProvider,
        broadcastInjectorProvider,
        serviceInjectorProvider);
  }

  @Override
  public void injectMembers(PianoApplication instance) {
    // Provider lookups happen here in a fixed order (fragment, activity, broadcast, service), at
    // injection time rather than at construction.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectActivityInjector(instance, activityInjectorProvider.get());
    injectBroadcastInjector(instance, broadcastInjectorProvider.get());
    injectServiceInjector(instance, serviceInjectorProvider.get());
  }

  public static void injectFragmentInjector(
      PianoApplication instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    // Direct field assignment means the target field must be visible from this package, not
    // private.
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectActivityInjector(
      PianoApplication instance,
      DispatchingAndroidInjector<Activity> activityInjector) {
    instance.activityInjector = activityInjector;
  }

  public static void injectBroadcastInjector(
      PianoApplication instance,
      DispatchingAndroidInjector<BroadcastReceiver> broadcastInjector) {
    // The broadcast injector is stored in broadcastReceiverInjector, a field whose name differs
    // from this method's parameter.
    instance.broadcastReceiverInjector = broadcastInjector;
  }

  public static void injectServiceInjector(
      PianoApplication instance,
      DispatchingAndroidInjector<Service> serviceInjector) {
    instance.serviceInjector = serviceInjector;
  }
}
