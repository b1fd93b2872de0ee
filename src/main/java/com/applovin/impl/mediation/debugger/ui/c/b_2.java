/*
 * Backs a debugger list with two rows built from a DebuggerState: the ad status and a test-ads
 * entry. The constructor fills two parallel lists, a row item and a detail for each row, in a_2
 * order, so each kind's ordinal equals its position. Each row's click handler looks up both lists
 * by position and passes the pair to the callback set through a(), if one is set.
 */
package com.applovin.impl.mediation.debugger.ui.c;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import debugstate.DebuggerState;
import listitems.DebuggerItem;
import listitems.DetailItem;
import listitems.ItemClickListener;

/** The rows of one network's state; a tapped row calls back with its item and its detail. */
public class b_2 extends BaseAdapter {
    /** The kinds of rows, in their order on screen. */
    public enum a_2 {
        /**
         * The ordinal is both the row's list position and the DebuggerItem type, so reordering
         * these constants moves rows and changes their type numbers.
         */
        AD_STATUS,
        TEST_ADS
    }

    private final Context context;
    private final List<DebuggerItem> items = new ArrayList<>();
    private final List<DetailItem> details = new ArrayList<>();
    /**
     * Null until a() is called; until then, taps on rows do nothing.
     */
    private ItemClickListener.Callback callback;

    public b_2(DebuggerState state, Context context) {
        this.context = context;
        DebuggerState.AdStatus status = state.getAdStatus();
        // The status prints as its enum name, e.g. READY gives the row text "Ad Status: READY".
        add(a_2.AD_STATUS, "Ad Status: " + status, "The network's ads are " + status + ".");
        // Only DISABLED gets the restart message; READY and NOT_READY both get the setup
        // instructions.
        add(a_2.TEST_ADS, "Test Ads", status == DebuggerState.AdStatus.DISABLED
                ? "Test ads are turned on at the app's next start."
                : "Set up the network's adapter and ad units to load its test ads.");
    }

    /**
     * Adds to both lists together so items and details stay index-aligned, which getView's click
     * handler relies on.
     */
    private void add(a_2 kind, String text, String message) {
        items.add(new DebuggerItem(kind.ordinal(), text));
        details.add(new DetailItem(message));
    }

    public void a(ItemClickListener.Callback callback) {
        this.callback = callback;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public DebuggerItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id because rows are only added in the constructor and never
        // change afterward.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Reuses a recycled TextView when the list offers one; any other view is replaced with a
        // new TextView.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        row.setText(items.get(position).getText());
        // A new listener on each bind captures the current position, so a recycled row reports its
        // new position, not the one it showed before.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback is read at click time, so a callback set after the rows are shown
                // still takes effect.
                if (callback != null) {
                    callback.onItemClick(items.get(position), details.get(position));
                }
            }
        });
        return row;
    }
}
