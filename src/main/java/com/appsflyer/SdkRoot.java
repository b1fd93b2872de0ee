/*
 * Keeps the Application from the most recent init call in a static field, replacing any earlier
 * one.
 */
package com.appsflyer;

import android.app.Application;

/** The SDK's root: the application it runs in. */
public class SdkRoot {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }
}
