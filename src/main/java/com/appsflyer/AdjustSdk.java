/*
 * Sets up Adjust attribution and reports the acquisition channel through Events. init stores the
 * application in ApplicationHolder and configures Adjust when a token is given. It also registers
 * a listener that saves every non-empty network under KEY_ADJUST_NETWORK. The first non-organic
 * network is also saved under KEY_ADJUST_NO_ORGANIC_NETWORK. The two getters read those stored
 * values and default to an empty string. onPause and onResume only forward lifecycle calls to
 * Adjust.
 */
package com.appsflyer;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.adjust.sdk.OnAttributionChangedListener;
import com.appsflyer.adjust.AdjustUtils;
import com.appsflyer.adjust.ApplicationHolder;
import com.appsflyer.events.Events;

import java.util.HashMap;

public class AdjustSdk {
    private static final String TAG = "appsflyer_AdjustSdk";

    public static String getAdjustNetwork() {
        return AdjustUtils.getString(ApplicationHolder.getApplication(), "KEY_ADJUST_NETWORK", "");
    }

    public static String getAdjustNoOrganicNetwork() {
        return AdjustUtils.getString(ApplicationHolder.getApplication(), "KEY_ADJUST_NO_ORGANIC_NETWORK", "");
    }

    /**
     * A null appToken skips Adjust setup entirely. The stored channel and the version events below
     * are still logged.
     */
    public static void init(Application application, String appToken) {
        ApplicationHolder.init(application);
        Events.init(application);

        if (appToken != null) {
            // Sandbox mode selects the sandbox environment and verbose logging. Otherwise the
            // environment is production with the default log level.
            boolean isSandbox = AdjustUtils.isSandbox(application);
            String appEnvironment = isSandbox ? "sandbox": "production";

            AdjustConfig config = new AdjustConfig(application, appToken, appEnvironment);

            if (isSandbox) {
                config.setLogLevel(LogLevel.VERBOSE);
            }

            config.setOnAttributionChangedListener(new OnAttributionChangedListener() {
                @Override
                public void onAttributionChanged(AdjustAttribution attribution) {
                    if (!TextUtils.isEmpty(attribution.network)) {
                        Log.v(TAG, "adjust_onAttributionChanged: " + attribution.network);
                        AdjustUtils.putString(ApplicationHolder.getApplication(), "KEY_ADJUST_NETWORK", attribution.network);

                        // The check is done on the lowercased name, so "Organic" also counts as
                        // organic. The stored value keeps the original case.
                        String network = attribution.network.toLowerCase();
                        // The no-organic key is written only while it is empty, so the first
                        // non-organic network wins. For example, network A followed by network B
                        // keeps A, and SdkChannel is logged only once from here.
                        if (!TextUtils.isEmpty(network)
                                && !TextUtils.equals(network, "organic") && TextUtils.isEmpty(AdjustUtils.getString(ApplicationHolder.getApplication(), "KEY_ADJUST_NO_ORGANIC_NETWORK", ""))) {
                            AdjustUtils.putString(ApplicationHolder.getApplication(), "KEY_ADJUST_NO_ORGANIC_NETWORK", attribution.network);
                            Events.logUserStatus("SdkChannel", attribution.network);
                        }
                    }
                }
            });

            Adjust.onCreate(config);

        }

        Log.v(TAG, "adjust_version: 1.0.12");

        // A saved non-organic network is reported directly. Otherwise the current Adjust
        // attribution is queried, and a missing or organic network reports nothing. An exception
        // from that query is printed and swallowed, so init still logs the version events.
        String network = getAdjustNoOrganicNetwork();
        if (!TextUtils.isEmpty(network)) {
            Events.logUserStatus("SdkChannel", network);
        } else {
            try {
                AdjustAttribution attribution = Adjust.getAttribution();
                network = (attribution != null) ? attribution.network : "";
                Log.v(TAG, "adjust_onAttribution: " + network);
                if (!TextUtils.isEmpty(network)) {
                    if (!TextUtils.equals(network.toLowerCase(), "organic")) {
                        Events.logUserStatus("SdkChannel", network);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Two version events are logged: the wrapper's fixed version string and Adjust's own SDK
        // version.
        Events.log("newbyear_lib_ver", new HashMap<String, Object>() {{
            put("name", "marketing_adjust");
            put("value", "1.0.12");
        }});

        Events.log("newbyear_lib_ver", new HashMap<String, Object>() {{
            put("name", "adjust");
            put("value", Adjust.getSdkVersion());
        }});

    }

    public static void onPause() {
        Adjust.onPause();
    }

    public static void onResume() {
        Adjust.onResume();
    }
}
