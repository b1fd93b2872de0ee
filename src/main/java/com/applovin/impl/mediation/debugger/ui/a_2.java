/*
 * Starts a screen from an Application context and passes the created instance to a callback.
 * startActivity first registers a one-shot lifecycle listener and only then sends the intent. The
 * listener skips other activities, and on the first created instance of the requested class it
 * unregisters itself and passes that instance on, cast to the class. Android calls the lifecycle
 * listener from within the activity's super.onCreate, so the callback can set up state the rest of
 * onCreate uses.
 */
package com.applovin.impl.mediation.debugger.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

/** The base of the mediation debugger's screens. */
public abstract class a_2 extends Activity {
    /** Receives a screen as it is created, before its onCreate goes on. */
    public interface a_3<T> {
        void a(T activity);
    }

    /** Starts the screen and hands the new instance to the callback as it is created. */
    public static <T extends Activity> void startActivity(final Class<T> screen, final Application application, final a_3<T> callback) {
        // Registered before the intent goes out, so the creation cannot happen before anyone is
        // listening.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Activities of other classes created meanwhile are ignored, and the listener
                // stays registered until one of the requested class is created.
                if (screen.isInstance(activity)) {
                    // Unregistering first means the callback runs for one instance only, even if
                    // the same class is started again later.
                    application.unregisterActivityLifecycleCallbacks(this);
                    callback.a(screen.cast(activity));
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        // FLAG_ACTIVITY_NEW_TASK is needed because an Application context belongs to no task that
        // the activity could join.
        application.startActivity(new Intent(application, screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
