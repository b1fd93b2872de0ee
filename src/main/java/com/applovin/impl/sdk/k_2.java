/*
 * Bundles the host Application with a settings object created from it at construction. The nested
 * settings class writes flags into a private SharedPreferences file whose name and key are public
 * constants, so tests and other code can read the same flag back. d() stores the test-ads request,
 * and apply() writes it to memory at once and to disk in the background.
 */
package com.applovin.impl.sdk;

import android.app.Application;
import android.content.Context;

/** The SDK's core: the application it runs in and its settings. */
public class k_2 {
    private final Application application;
    private final a_2 settings;

    public k_2(Application application) {
        this.application = application;
        // Every k_2 built on the same application shares one preference file, because the file
        // name is a constant.
        this.settings = new a_2(application);
    }

    public Application gv() {
        return application;
    }

    public a_2 fZ() {
        return settings;
    }

    /** Settings kept in SharedPreferences and read at the SDK's next start. */
    public static class a_2 {
        public static final String PREFS = "com.applovin.sdk.settings";
        public static final String KEY_TEST_ADS = "test_ads_at_next_start";
        private final Context context;

        a_2(Context context) {
            this.context = context;
        }

        /** Asks for test ads at the next start. */
        public void d() {
            // Calling this again just writes true once more, so repeat requests are harmless.
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_TEST_ADS, true).apply();
        }
    }
}
