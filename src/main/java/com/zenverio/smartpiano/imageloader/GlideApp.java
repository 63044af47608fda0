/*
 * Hands out GlideRequests tied to the caller's lifecycle. with() unwraps ContextWrappers to find
 * an Activity. A live activity gets a cached GlideRequests driven by an ActivityLifecycle, and
 * every other context shares one application-wide instance. ActivityLifecycle listens to the
 * application's activity callbacks and passes only its own activity's start, stop and destroy to
 * Glide's listeners. On destroy it unregisters itself and drops the cache entry under the GlideApp
 * class lock, which is the same lock with() holds, so lookups and removals never interleave.
 */
package com.zenverio.smartpiano.imageloader;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Entry point of the GlideRequests/GlideRequest API (the GlideOptions presets). Glide.with() hands
 * out AppRequestManager, so this keeps its own GlideRequests: one per activity, started, stopped and
 * destroyed with it, and one for the application for any other context.
 */
public final class GlideApp {
    /**
     * Reports an empty set of descendants, so no request manager is ever treated as a child of
     * another one.
     */
    private static final RequestManagerTreeNode NO_DESCENDANTS = Collections::<RequestManager>emptySet;
    /**
     * Holds one entry per live activity; ActivityLifecycle removes the entry when its activity is
     * destroyed.
     */
    private static final Map<Activity, GlideRequests> activityRequests = new WeakHashMap<>();
    /**
     * Built lazily on the first call that finds no usable activity, then reused for every later
     * such call.
     */
    private static GlideRequests applicationRequests;

    private GlideApp() {
    }

    public static synchronized GlideRequests with(Context context) {
        Activity activity = findActivity(context);
        // A finishing activity falls through to the application requests, so no new entry or
        // callback registration is made for an activity that is already going away.
        if (activity != null && !activity.isFinishing()) {
            GlideRequests requests = activityRequests.get(activity);
            if (requests == null) {
                requests = new GlideRequests(Glide.get(activity), new ActivityLifecycle(activity), NO_DESCENDANTS, activity);
                activityRequests.put(activity, requests);
            }
            return requests;
        }
        if (applicationRequests == null) {
            // Uses the application context, so the shared instance does not hold on to the
            // caller's context.
            Context app = context.getApplicationContext();
            applicationRequests = new GlideRequests(Glide.get(app), new ApplicationLifecycle(), NO_DESCENDANTS, app);
        }
        return applicationRequests;
    }

    private static Activity findActivity(Context context) {
        // Walks the chain of base contexts; for example, a ContextThemeWrapper around an Activity
        // resolves to that activity. A context that is not a wrapper ends the loop and yields
        // null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * The application is always started: a listener gets onStart once.
     */
    private static class ApplicationLifecycle implements Lifecycle {
        @Override
        public void addListener(LifecycleListener listener) {
            // Nothing is stored, so a listener never receives stop or destroy, and removeListener
            // has nothing to undo.
            listener.onStart();
        }

        @Override
        public void removeListener(LifecycleListener listener) {
        }
    }

    /**
     * Passes the activity's start, stop and destroy to the listeners; a request is made while the
     * activity shows, so a new listener starts at once.
     */
    private static class ActivityLifecycle implements Lifecycle, Application.ActivityLifecycleCallbacks {
        private final Activity activity;
        private final Set<LifecycleListener> listeners = new HashSet<>();

        ActivityLifecycle(Activity activity) {
            this.activity = activity;
            // Registered here and unregistered only in onActivityDestroyed, so each instance
            // listens for exactly the lifetime of its activity.
            activity.getApplication().registerActivityLifecycleCallbacks(this);
        }

        @Override
        public void addListener(LifecycleListener listener) {
            listeners.add(listener);
            // A request is made while the activity shows, so it starts at once instead of waiting
            // for the next onActivityStarted.
            listener.onStart();
        }

        @Override
        public void removeListener(LifecycleListener listener) {
            listeners.remove(listener);
        }

        @Override
        public void onActivityStarted(Activity a) {
            if (a == activity) {
                // Iterates over a copy, so a listener that adds or removes listeners during the
                // callback cannot cause a ConcurrentModificationException.
                for (LifecycleListener listener : new HashSet<>(listeners)) {
                    listener.onStart();
                }
            }
        }

        @Override
        public void onActivityStopped(Activity a) {
            if (a == activity) {
                for (LifecycleListener listener : new HashSet<>(listeners)) {
                    listener.onStop();
                }
            }
        }

        @Override
        public void onActivityDestroyed(Activity a) {
            if (a == activity) {
                a.getApplication().unregisterActivityLifecycleCallbacks(this);
                // Takes the same lock as with(), so a concurrent with() cannot read the entry
                // while it is being removed.
                synchronized (GlideApp.class) {
                    activityRequests.remove(a);
                }
                for (LifecycleListener listener : new HashSet<>(listeners)) {
                    listener.onDestroy();
                }
                // Clears the set so the destroyed lifecycle keeps no listeners alive.
                listeners.clear();
            }
        }

        /**
         * Created, resumed, paused and save-state events do not affect Glide requests, so these
         * callbacks are left empty.
         */
        @Override
        public void onActivityCreated(Activity a, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity a) {
        }

        @Override
        public void onActivityPaused(Activity a) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity a, Bundle outState) {
        }
    }
}
