/*
 * The base for engine bridges. Each subclass must implement sendEvent, which takes an event name
 * and its payload text. The four billing callbacks do nothing by default, so a subclass overrides
 * only the ones its engine needs.
 */
package com.appsflyer.plugin;

import com.appsflyer.BillingIapUnconsumedItem;
import com.appsflyer.BillingItemDetails;
import com.appsflyer.BillingSubscriptionItem;

import java.util.List;

/** Hands the SDK's events to the game engine. */
public abstract class EventSender {
    protected abstract void sendEvent(String eventName, String event);

    public void onBillingIapItemDetails(List<BillingItemDetails> list) {
    }

    public void onBillingIapUnconsumedItemUpdated(List<BillingIapUnconsumedItem> list) {
    }

    public void onBillingSubscribeItemDetails(List<BillingItemDetails> list) {
    }

    public void onBillingSubscribeUpdated(List<BillingSubscriptionItem> list) {
    }
}
