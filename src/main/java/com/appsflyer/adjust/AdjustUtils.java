/*
 * Static helpers over one private SharedPreferences file named by PREFS, looked up again on every
 * call, plus a check for the application's debuggable flag. Writes go through apply, so a
 * getString right after putString sees the new value in memory while the disk write finishes
 * later.
 */
package com.appsflyer.adjust;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

/** The SDK's preferences, and whether the app runs in the sandbox. */
public class AdjustUtils {
    private static final String PREFS = "appsflyer_sdk";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /** True when the app is debuggable. */
    public static boolean isSandbox(Application application) {
        // A bitwise test of FLAG_DEBUGGABLE, which comes from the manifest's debuggable attribute;
        // without that attribute the result is false.
        return (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
