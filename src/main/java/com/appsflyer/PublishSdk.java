/*
 * Stores the Application and an id in static fields; every init call replaces both and logs the id
 * at verbose level, so the last call wins.
 */
package com.appsflyer;

import android.app.Application;

/** The publishing SDK; its inner work is not in these sources: init keeps what it is given. */
public class PublishSdk {
    private static Application application;
    private static String packageId;

    public static void init(Application app, String id) {
        application = app;
        packageId = id;
        LogTools.v("appsflyer_PublishSdk", "init: " + id);
    }
}
