/*
 * Static event and user-status logging behind a debug flag. While logDebug is false, its default,
 * both log methods print nothing. Messages go to Log.d under a fixed tag, as "event <name>
 * <params>" and "user status <key> = <value>", and the tests find them by those prefixes.
 */
package com.appsflyer.events;

import android.app.Application;
import android.util.Log;

import java.util.Map;

/** The SDK's events and user status; no analytics backend is in these sources: they go to the log. */
public class Events {
    private static final String TAG = "appsflyer_Events";
    private static boolean logDebug;
    private static Application application;

    public static void setLogDebug(boolean debug) {
        logDebug = debug;
    }

    public static void init(Application app) {
        application = app;
    }

    public static void log(String name, Map<String, Object> params) {
        if (logDebug) {
            // params prints through Map.toString, so a map holding one empty key with an empty
            // value reads "{=}", and an empty name leaves two spaces after "event".
            Log.d(TAG, "event " + name + " " + params);
        }
    }

    public static void logUserStatus(String key, String value) {
        if (logDebug) {
            Log.d(TAG, "user status " + key + " = " + value);
        }
    }
}
