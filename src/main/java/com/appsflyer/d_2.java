package com.appsflyer;

import android.app.Application;

/** The SDK's root: the application it runs in. */
public class d_2 {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }
}
