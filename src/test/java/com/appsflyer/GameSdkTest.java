/*
 * Robolectric tests for GameSdk.init and AppHelper.parseJsonToMap. The init test checks that one
 * call registers exactly one NetworkChangedReceiver that logs a connected state, and that the
 * event log ends with an adjust-related event followed by an empty one. A second init must then
 * add no receiver and no event lines. The JSON test covers an object with a numeric value, empty
 * text and an array.
 */
package com.appsflyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import app.device.AppHelper;
import com.appsflyer.socket.NetworkChangedReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GameSdkTest {
    /**
     * Counts only NetworkChangedReceiver instances among all the receivers the shadow application
     * holds.
     */
    private static long receivers(Application app) {
        return shadowOf(app).getRegisteredReceivers().stream()
                .map(ShadowApplication.Wrapper::getBroadcastReceiver)
                .filter(r -> r instanceof NetworkChangedReceiver).count();
    }

    private static List<ShadowLog.LogItem> events() {
        return ShadowLog.getLogsForTag("appsflyer_Events");
    }

    @Test
    public void initRunsEveryStepOnce() {
        Application app = RuntimeEnvironment.getApplication();
        GameSdk.init(app, true);

        assertEquals(1, receivers(app));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Broadcasts are delivered through the main looper, so it must be idled before the log is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("network changed, connected: true",
                ShadowLog.getLogsForTag("appsflyer_Network").get(0).msg);
        List<ShadowLog.LogItem> events = events();
        // Checks only the end of the log: the second-to-last line must mention name=adjust and the
        // last is an event with an empty name and a {=} map.
        assertTrue(events.get(events.size() - 2).msg.contains("name=adjust"));
        assertEquals("event  {=}", events.get(events.size() - 1).msg);

        // Saves the count so the second init can be shown to log nothing new.
        int logged = events.size();
        GameSdk.init(app, true);
        assertEquals(1, receivers(app));
        assertEquals(logged, events().size());
    }

    @Test
    public void parseJsonToMapTakesOnlyJsonObjects() {
        Map<String, String> expected = new HashMap<>();
        expected.put("appKey", "k1");
        expected.put("level", "3");
        // The number 3 comes back as the text "3".
        assertEquals(expected, AppHelper.parseJsonToMap("{\"appKey\":\"k1\",\"level\":3}"));
        assertNull(AppHelper.parseJsonToMap(""));
        // A JSON array is valid JSON but not an object, so it also yields null.
        assertNull(AppHelper.parseJsonToMap("[\"appKey\"]"));
    }
}
