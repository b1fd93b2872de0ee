/*
 * A broadcast receiver that registers itself for connectivity changes in its constructor, so
 * creating one starts listening, and creating two would log every change twice. Each broadcast is
 * reduced to a connected flag and logged at verbose level.
 */
package com.appsflyer.socket;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.appsflyer.LogTools;

/** Registers itself with the application and logs each change of connectivity. */
public class NetworkChangedReceiver extends BroadcastReceiver {
    private static final String TAG = "appsflyer_Network";

    public NetworkChangedReceiver(Application app) {
        app.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The no-connectivity extra defaults to false, so a broadcast without it counts as
        // connected; the bare intent in GameSdkTest logs "connected: true".
        boolean connected = !intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
        LogTools.v(TAG, "network changed, connected: " + connected);
    }
}
