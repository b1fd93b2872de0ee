/*
 * A runnable walkthrough of the host's integration order that prints its output. It starts GameSdk
 * from the Application, sets the plugin core's activity and started flag as the engine glue would,
 * and sends a subscription update through UnityBillingEventSender. Finally it opens the debugger
 * screen for one network and prints the title and each row.
 */
package com.appsflyer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.widget.ListView;
import android.widget.TextView;

import app.unity.UnityBillingEventSender;
import com.applovin.impl.mediation.debugger.ui.c.a_2;
import com.applovin.impl.sdk.k_2;
import com.applovin.sdk.R;
import com.appsflyer.plugin.AppsFlyerPluginCore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;

import debugstate.DebuggerState;

/** The README's example, the host's part: run it with mvn -q test -Dtest=SdkExample */
@RunWith(RobolectricTestRunner.class)
public class SdkExample {
    @Test
    public void run() {
        // Sends Robolectric's captured logs to standard output, so the SDK's log lines appear
        // alongside the printed rows.
        ShadowLog.stream = System.out;

        // the game's Application starts the SDK
        Application app = RuntimeEnvironment.getApplication();
        GameSdk.init(app, true);

        // the engine's glue, once the game has started
        AppsFlyerPluginCore.getInstance().activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Set before sending, because the senders send nothing to the engine while this flag is
        // false.
        AppsFlyerPluginCore.getInstance().gameInitSuccess = true;
        BillingSubscriptionItem vip = new BillingSubscriptionItem();
        vip.id = "vip_month";
        vip.expireTime = 1767225600000L;
        new UnityBillingEventSender().onBillingSubscribeUpdated(Collections.singletonList(vip));

        // the mediation debugger screen of one network
        DebuggerState state = new DebuggerState("AdMob", new k_2(app), DebuggerState.AdStatus.READY);
        a_2.startActivity(a_2.class, app, screen -> screen.initialize(state));
        // The activity is created only here, from the recorded intent, and that is when the
        // callback initializes it.
        a_2 screen = Robolectric.buildActivity(a_2.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ListView list = screen.findViewById(R.id.listView);
        // Without this the ListView would have no child rows to print.
        shadowOf(list).populateItems();
        System.out.println("Debugger screen: " + screen.getTitle());
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println("  row: " + ((TextView) list.getChildAt(i)).getText());
        }
    }
}
