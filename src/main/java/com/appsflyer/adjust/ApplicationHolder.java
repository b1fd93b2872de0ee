/*
 * A static slot for the Application: init sets it and getApplication reads it, returning null
 * until init has run.
 */
package com.appsflyer.adjust;

import android.app.Application;

/** Keeps the application that attribution runs in. */
public class ApplicationHolder {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }
}
