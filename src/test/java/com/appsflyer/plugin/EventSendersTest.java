/*
 * Robolectric tests of the three engine senders, which read what each one hands to its engine from
 * the log tag that engine's bridge writes. startGame sets the plugin core's activity and started
 * flag. With the flag true, UnityBillingEventSender sends a JSON array of item objects, and
 * CocosJsEventSender and LayaJsEventSender pass on the name and payload joined together. With the
 * flag false, nothing reaches any engine.
 */
package com.appsflyer.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.cocos.CocosJsEventSender;
import app.laya.LayaJsEventSender;
import app.unity.UnityBillingEventSender;
import com.appsflyer.BillingItemDetails;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EventSendersTest {
    private static List<ShadowLog.LogItem> engine(String tag) {
        return ShadowLog.getLogsForTag(tag);
    }

    private static void startGame(boolean started) {
        AppsFlyerPluginCore core = AppsFlyerPluginCore.getInstance();
        core.activity = Robolectric.buildActivity(Cocos2dxActivity.class).setup().get();
        // Every test sets the flag itself because the core is one instance shared by the whole
        // process, across tests.
        core.gameInitSuccess = started;
    }

    private static BillingItemDetails item(String id, String originalPrice) {
        BillingItemDetails item = new BillingItemDetails();
        item.id = id;
        item.type = "inapp";
        item.price = "0.99";
        item.originalPrice = originalPrice;
        return item;
    }

    @Test
    public void unitySenderSendsEachItem() throws Exception {
        startGame(true);
        new UnityBillingEventSender().onBillingIapItemDetails(Arrays.asList(item("gems", "1.99"), item("coins", "2.99")));

        String msg = engine("UnityPlayer").get(0).msg;
        // Cuts the JSON array out of the surrounding log text, from the first '[' to the last ']'.
        JSONArray sent = new JSONArray(msg.substring(msg.indexOf('['), msg.lastIndexOf(']') + 1));
        assertEquals(2, sent.length());
        // the JSON keys are hidden strings: each item keeps the value put last under the empty key
        assertEquals("1.99", new JSONObject(sent.getString(0)).getString(""));
        // The second item carries its own original price, 2.99, which shows each item is encoded
        // separately.
        assertEquals("2.99", new JSONObject(sent.getString(1)).getString(""));
    }

    @Test
    public void scriptSendersHandEventToEngine() {
        startGame(true);
        ((EventSender) new CocosJsEventSender()).sendEvent("level_up", "{\"level\":3}");
        ((EventSender) new LayaJsEventSender()).sendEvent("purchase", "{\"id\":\"gems\"}");

        // The Cocos bridge logs evalString around the name followed directly by the payload, with
        // no separator between them.
        assertEquals("evalString(level_up{\"level\":3})", engine("Cocos2dxJavascriptJavaBridge").get(0).msg);
        // The Laya bridge logs RunJS with the same joining of name and payload.
        assertEquals("RunJS(purchase{\"id\":\"gems\"})", engine("ConchJNI").get(0).msg);
    }

    @Test
    public void nothingReachesEngineBeforeGameStarted() {
        // With gameInitSuccess false, every sender is expected to hand nothing to its engine.
        startGame(false);
        new UnityBillingEventSender().onBillingIapItemDetails(Arrays.asList(item("gems", "1.99")));
        ((EventSender) new CocosJsEventSender()).sendEvent("level_up", "{}");
        ((EventSender) new LayaJsEventSender()).sendEvent("purchase", "{}");

        assertTrue(engine("UnityPlayer").isEmpty());
        assertTrue(engine("Cocos2dxJavascriptJavaBridge").isEmpty());
        assertTrue(engine("ConchJNI").isEmpty());
    }
}
