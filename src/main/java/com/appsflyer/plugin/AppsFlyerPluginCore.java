/*
 * One shared instance whose public fields the engine glue sets once the game has started: the
 * current activity and whether startup succeeded. EventSendersTest expects the senders to send
 * nothing to the engine while gameInitSuccess is false.
 */
package com.appsflyer.plugin;

import android.app.Activity;

/** What the engine's glue sets once the game has started. */
public class AppsFlyerPluginCore {
    private static final AppsFlyerPluginCore INSTANCE = new AppsFlyerPluginCore();

    public Activity activity;
    public boolean gameInitSuccess;

    public static AppsFlyerPluginCore getInstance() {
        return INSTANCE;
    }
}
