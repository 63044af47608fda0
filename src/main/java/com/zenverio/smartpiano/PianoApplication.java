/*
 * Application subclass that stores itself in a static field, has the Dagger component fill its
 * four dispatching injectors, and registers the AppLifecycleTracker that drives MIDI setup and
 * teardown. The static accessors return the stored instance, its context and its tracker, so they
 * work only after onCreate has run. onTerminate lets the tracker tear the MIDI device down before
 * unregistering it.
 */
package com.zenverio.smartpiano;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.support.multidex.MultiDexApplication;

import com.zenverio.smartpiano.di.DaggerAppComponent;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasBroadcastReceiverInjector;
import dagger.android.HasFragmentInjector;
import dagger.android.HasServiceInjector;

public class PianoApplication extends MultiDexApplication implements HasFragmentInjector, HasActivityInjector, HasBroadcastReceiverInjector, HasServiceInjector {
  private static PianoApplication instance;

  private AppLifecycleTracker lifecycleTracker;

  /**
   * Package-private so the members injector can assign them directly.
   */
  DispatchingAndroidInjector<Fragment> fragmentInjector;
  DispatchingAndroidInjector<Activity> activityInjector;
  DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector;
  DispatchingAndroidInjector<Service> serviceInjector;

  @Override
  public void onCreate() {
    super.onCreate();

    // Set before injection and before the tracker is created, because getAppContext below and any
    // static callers read it.
    instance = this;

    // init dependency injection at first
    DaggerAppComponent.builder().application(this).build().inject(this);

    // The tracker holds the application context, not an activity.
    this.lifecycleTracker = new AppLifecycleTracker(getAppContext());
    PianoApplication.instance.registerActivityLifecycleCallbacks(lifecycleTracker);
  }

  @Override
  public void onTerminate() {
    // Called before unregistering, so terminate still runs MIDI teardown if any activity is
    // tracked.
    lifecycleTracker.terminate();
    PianoApplication.instance.unregisterActivityLifecycleCallbacks(lifecycleTracker);
    super.onTerminate();
  }

  @Override
  public AndroidInjector<Fragment> fragmentInjector() {
    return fragmentInjector;
  }

  @Override
  public AndroidInjector<Activity> activityInjector() {
    return activityInjector;
  }

  @Override
  public AndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
    return broadcastReceiverInjector;
  }

  @Override
  public AndroidInjector<Service> serviceInjector() {
    return serviceInjector;
  }

  public static Context getAppContext() {
    return PianoApplication.instance.getApplicationContext();
  }

  public static AppLifecycleTracker getLifecycleTracker() {
    return instance.lifecycleTracker;
  }

  // The same three under the names the older classes call them by.
  public static Context context() {
    return getAppContext();
  }

  public static PianoApplication getInstance() {
    return instance;
  }

  public static AppLifecycleTracker getAppLifeCycle() {
    return getLifecycleTracker();
  }
}
