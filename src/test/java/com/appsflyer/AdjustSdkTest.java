/*
 * A Robolectric test of how AdjustSdk tracks attribution networks. It captures the AdjustConfig
 * handed to Adjust's activity handler, then drives that config's attribution listener directly
 * with a series of networks. The expected rules are: the latest non-empty network wins for
 * getAdjustNetwork, the first network other than Organic stays for getAdjustNoOrganicNetwork, and
 * the SdkChannel user status is reported only once.
 */
package com.appsflyer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustFactory;
import com.adjust.sdk.IActivityHandler;
import com.appsflyer.events.Events;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Proxy;

@RunWith(RobolectricTestRunner.class)
public class AdjustSdkTest {
    private AdjustConfig config;

    private void attribute(String network) {
        AdjustAttribution attribution = new AdjustAttribution();
        attribution.network = network;
        config.onAttributionChangedListener.onAttributionChanged(attribution);
    }

    private static long channelsReported() {
        // Counts the user-status lines for SdkChannel; Events logs them only because
        // setLogDebug(true) runs before init.
        return ShadowLog.getLogsForTag("appsflyer_Events").stream()
                .filter(item -> item.msg.startsWith("user status SdkChannel")).count();
    }

    @Test
    public void attributionKeepsLastNetworkAndFirstNonOrganicOne() {
        // Adjust's own test hook receives the config that AdjustSdk builds
        AdjustFactory.setActivityHandler((IActivityHandler) Proxy.newProxyInstance(
                IActivityHandler.class.getClassLoader(), new Class<?>[]{IActivityHandler.class},
                (proxy, method, args) -> {
                    // Only init carries the config; other handler calls get false when they return
                    // boolean and null otherwise, so no null is ever unboxed into a primitive
                    // boolean.
                    if (method.getName().equals("init")) {
                        config = (AdjustConfig) args[0];
                    }
                    return method.getReturnType() == boolean.class ? false : null;
                }));
        Events.setLogDebug(true);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
        AdjustSdk.init(app, "abcdefghijkl");

        attribute("Organic");
        assertEquals("Organic", AdjustSdk.getAdjustNetwork());
        // Organic alone leaves the non-organic network empty.
        assertEquals("", AdjustSdk.getAdjustNoOrganicNetwork());
        attribute("Facebook Installs");
        attribute("Google Ads");
        // An empty network is expected not to replace the last one, as the next assertion checks.
        attribute("");
        assertEquals("Google Ads", AdjustSdk.getAdjustNetwork());
        // The first non-organic network stays, so the later one does not replace it.
        assertEquals("Facebook Installs", AdjustSdk.getAdjustNoOrganicNetwork());
        // One report despite three attributions after Organic, so the channel status is reported
        // only once.
        assertEquals(1, channelsReported());
    }
}
