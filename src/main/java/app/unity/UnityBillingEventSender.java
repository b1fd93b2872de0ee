/*
 * Relays billing callbacks from the plugin core to a Unity game object. Each callback turns its
 * item list into a JSON array string and sends it with UnityPlayer.UnitySendMessage to the object
 * named by targetName, under a method name chosen per callback. Until the plugin core reports that
 * the game initialized, messages are dropped with an error log.
 */
package app.unity;

import android.util.Log;

import com.appsflyer.BillingIapUnconsumedItem;
import com.appsflyer.BillingItemDetails;
import com.appsflyer.BillingSubscriptionItem;
import com.appsflyer.plugin.AppsFlyerPluginCore;
import com.appsflyer.plugin.EventSender;
import com.unity3d.player.UnityPlayer;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import util.StringDecoder;

public class UnityBillingEventSender extends EventSender {
    private final String targetName = StringDecoder.decode(new byte[0], "");

    @Override
    protected void sendEvent(String methodName, String message) {
        if (!AppsFlyerPluginCore.getInstance().gameInitSuccess) {
            Log.e(StringDecoder.decode(new byte[0], ""), StringDecoder.decode(new byte[0], ""));
            return;
        }
        UnityPlayer.UnitySendMessage(targetName, methodName, message);
    }

    @Override
    public void onBillingIapItemDetails(List<BillingItemDetails> list) {
        sendEvent(StringDecoder.decode(new byte[0], ""), detailsToJson(list));
    }

    @Override
    public void onBillingIapUnconsumedItemUpdated(List<BillingIapUnconsumedItem> list) {
        sendEvent(StringDecoder.decode(new byte[0], ""), unconsumedToJson(list));
    }

    @Override
    public void onBillingSubscribeItemDetails(List<BillingItemDetails> list) {
        // In-app and subscription item details share detailsToJson, so Unity receives the same
        // field layout for both and can tell them apart only by the method name.
        sendEvent(StringDecoder.decode(new byte[0], ""), detailsToJson(list));
    }

    @Override
    public void onBillingSubscribeUpdated(List<BillingSubscriptionItem> list) {
        sendEvent(StringDecoder.decode(new byte[0], ""), subscriptionsToJson(list));
    }

    private String detailsToJson(List<BillingItemDetails> list) {
        try {
            JSONArray ja = new JSONArray();
            for (BillingItemDetails item : list) {
                JSONObject jo = new JSONObject();
                jo.put(StringDecoder.decode(new byte[0], ""), item.id);
                jo.put(StringDecoder.decode(new byte[0], ""), item.type);
                jo.put(StringDecoder.decode(new byte[0], ""), item.price);
                jo.put(StringDecoder.decode(new byte[0], ""), item.originalPrice);
                // Each element is the object's JSON text, not the object, so the array holds
                // strings the receiver must parse again; two items give ["{...}","{...}"].
                ja.put(jo.toString());
            }
            return ja.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private String unconsumedToJson(List<BillingIapUnconsumedItem> list) {
        try {
            JSONArray ja = new JSONArray();
            for (BillingIapUnconsumedItem item : list) {
                JSONObject jo = new JSONObject();
                jo.put(StringDecoder.decode(new byte[0], ""), item.id);
                jo.put(StringDecoder.decode(new byte[0], ""), item.orderId);
                ja.put(jo.toString());
            }
            return ja.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private String subscriptionsToJson(List<BillingSubscriptionItem> list) {
        try {
            JSONArray ja = new JSONArray();
            for (BillingSubscriptionItem item : list) {
                JSONObject jo = new JSONObject();
                jo.put(StringDecoder.decode(new byte[0], ""), item.id);
                // Subscription entries carry only the id and the expiry time, and unconsumed
                // purchases only the id and the order id.
                jo.put(StringDecoder.decode(new byte[0], ""), item.expireTime);
                ja.put(jo.toString());
            }
            return ja.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
