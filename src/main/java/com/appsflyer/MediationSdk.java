/*
 * Stores the Application and config map in static fields; every init call overwrites both, so the
 * last caller wins, and it logs the map at verbose level under a fixed tag.
 */
package com.appsflyer;

import android.app.Application;

import java.util.Map;

/** The mediation SDK; its inner work is not in these sources: init keeps what it is given. */
public class MediationSdk {
    private static Application application;
    private static Map<String, String> config;

    public static void init(Application app, Map<String, String> map) {
        application = app;
        config = map;
        LogTools.v("appsflyer_MediationSdk", "init: " + map);
    }
}
