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
import dagger.android.d;
import dagger.android.e;
import dagger.android.f;
import dagger.android.g;

/**
 * Application entry point. It holds the Dagger injectors and tracks activity lifecycles so the
 * MIDI device can follow the app's foreground and background state.
 */
public class PianoApplication extends MultiDexApplication implements d, e, f, g {
  private static PianoApplication instance;

  private AppLifecycleTracker lifecycleTracker;

  DispatchingAndroidInjector<Fragment> fragmentInjector;
  DispatchingAndroidInjector<Activity> activityInjector;
  DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector;
  DispatchingAndroidInjector<Service> serviceInjector;

  @Override
  public void onCreate() {
    super.onCreate();

    // Must be set before anything below runs, because getAppContext() and getLifecycleTracker()
    // read it.
    instance = this;

    // init dependency injection at first
    DaggerAppComponent.builder().application(this).build().inject(this);

    // After registration, the first activity created triggers MIDI initialisation.
    this.lifecycleTracker = new AppLifecycleTracker(getAppContext());
    PianoApplication.instance.registerActivityLifecycleCallbacks(lifecycleTracker);
  }

  @Override
  public void onTerminate() {
    lifecycleTracker.terminate();
    PianoApplication.instance.unregisterActivityLifecycleCallbacks(lifecycleTracker);
    super.onTerminate();
  }

  @Override
  public AndroidInjector<Fragment> a() {
    return fragmentInjector;
  }

  @Override
  public AndroidInjector<Activity> b() {
    return activityInjector;
  }

  @Override
  public AndroidInjector<BroadcastReceiver> c() {
    return broadcastReceiverInjector;
  }

  @Override
  public AndroidInjector<Service> d() {
    return serviceInjector;
  }

  /**
   * Throws NullPointerException if called before onCreate() has set the instance.
   */
  public static Context getAppContext() {
    return PianoApplication.instance.getApplicationContext();
  }

  public static AppLifecycleTracker getLifecycleTracker() {
    return instance.lifecycleTracker;
  }
}
