/*
 * Robolectric tests for the debugger list screen. open starts the screen class through
 * startActivity with a callback that calls initialize with a DebuggerState, builds the activity
 * from the intent Robolectric recorded, and fills its ListView so the rows exist as children. Each
 * test then taps a row by its b_2.a_2 ordinal and checks either the latest alert dialog or the
 * next started activity. The DISABLED case also reads back the preference flag that k_2's settings
 * write.
 */
package com.applovin.impl.mediation.debugger.ui.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.applovin.impl.sdk.k_2;
import com.applovin.mediation.MaxDebuggerMultiAdActivity;
import com.applovin.sdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import debugstate.DebuggerState;

@RunWith(RobolectricTestRunner.class)
public class DebuggerScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Opens the screen as its base class starts it, from the intent that it sent. */
    private ListView open(DebuggerState.AdStatus status) {
        final DebuggerState state = new DebuggerState("AdMob", new k_2(app), status);
        // This only registers the listener and records the intent; nothing is created until
        // buildActivity below runs onCreate, which fires the listener and so calls initialize.
        a_2.startActivity(a_2.class, app, screen -> screen.initialize(state));
        a_2 screen = Robolectric.buildActivity(a_2.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals("AdMob", screen.getTitle());
        ListView list = screen.findViewById(R.id.listView);
        // Under Robolectric a ListView has no child views until populateItems lays out the
        // adapter's rows.
        shadowOf(list).populateItems();
        return list;
    }

    private static void tapTestAds(ListView list) {
        // Relies on rows being laid out in a_2 order, so the ordinal is the child index; TEST_ADS
        // is index 1.
        list.getChildAt(b_2.a_2.TEST_ADS.ordinal()).performClick();
    }

    private static void assertDialog(String title, String message) {
        // Reads only the most recently shown dialog, so each check must directly follow the tap
        // that opened it.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(title, shadowOf(dialog).getTitle());
        assertEquals(message, shadowOf(dialog).getMessage());
    }

    @Test
    public void screenShowsTitleAndRows() {
        ListView list = open(DebuggerState.AdStatus.READY);
        // Two rows, one for each a_2 constant.
        assertEquals(2, list.getChildCount());
        assertEquals("Ad Status: READY", ((TextView) list.getChildAt(0)).getText());
        assertEquals("Test Ads", ((TextView) list.getChildAt(1)).getText());
    }

    @Test
    public void readyTestAdsOpensMultiAdScreenWithState() {
        tapTestAds(open(DebuggerState.AdStatus.READY));
        // For READY the test expects the tap to start the multi-ad screen instead of showing a
        // dialog, with that class named in the intent's component.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(MaxDebuggerMultiAdActivity.class.getName(), intent.getComponent().getClassName());
        MaxDebuggerMultiAdActivity multiAd = Robolectric.buildActivity(MaxDebuggerMultiAdActivity.class, intent).setup().get();
        // A matching title shows that the state reached the newly created screen.
        assertEquals("AdMob", multiAd.getTitle());
    }

    @Test
    public void disabledTestAdsAsksForRestart() {
        tapTestAds(open(DebuggerState.AdStatus.DISABLED));
        assertDialog("Restart Required", "Test ads are turned on at the app's next start.");
        // Reads the preference file and key through the public constants to check the flag that
        // k_2.a_2.d() sets.
        assertTrue(app.getSharedPreferences(k_2.a_2.PREFS, Context.MODE_PRIVATE).getBoolean(k_2.a_2.KEY_TEST_ADS, false));
    }

    @Test
    public void otherRowsAndStatusesShowInstructions() {
        tapTestAds(open(DebuggerState.AdStatus.NOT_READY));
        assertDialog("Instructions", "Set up the network's adapter and ad units to load its test ads.");
        // A second screen is opened in the same test, and its AD_STATUS row's dialog repeats that
        // row's status in its message.
        open(DebuggerState.AdStatus.READY).getChildAt(b_2.a_2.AD_STATUS.ordinal()).performClick();
        assertDialog("Instructions", "The network's ads are READY.");
    }
}
