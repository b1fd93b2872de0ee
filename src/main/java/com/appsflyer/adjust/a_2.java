package com.appsflyer.adjust;

import android.app.Application;

/** Keeps the application that attribution runs in. */
public class a_2 {
    private static Application application;

    public static void a(Application app) {
        application = app;
    }

    public static Application hc() {
        return application;
    }
}
