/*
 * Builds a list screen for one debugger state. initialize sets the title, creates the b_2 adapter
 * and installs its click callback, and onCreate later binds that adapter to the ListView. So
 * initialize has to run before onCreate, or the adapter is still null when it is bound. Clicking
 * the test ads row opens the multi-ad activity only when the state is READY. Every other click
 * shows a dialog with the clicked item's message.
 */
package com.applovin.impl.mediation.debugger.ui.c;

import android.os.Bundle;
import android.widget.ListView;

import com.applovin.impl.sdk.k_2;
import com.applovin.impl.sdk.utils.r_2;
import com.applovin.mediation.MaxDebuggerMultiAdActivity;
import com.applovin.sdk.R;

import listitems.DebuggerItem;
import listitems.DetailItem;
import listitems.ItemClickListener;

/**
 * Shows the debugger list of a mediated network; the test ads item opens
 * {@link MaxDebuggerMultiAdActivity} when the network is ready.
 */
public class a_2
        extends com.applovin.impl.mediation.debugger.ui.a_2 {

    private ListView listView;
    private b_2 adapter;

    public void initialize(final debugstate.DebuggerState state) {
        setTitle(state.getTitle());

        // Initialize items list and adapter
        adapter = new b_2(state, this);
        adapter.a(new ItemClickListener.Callback() {
            @Override
            public void onItemClick(final DebuggerItem item, final DetailItem detailItem) {
                String title = "Instructions";
                // Only the test ads row looks at the ad status. Other rows fall through to the
                // "Instructions" dialog.
                if (item.getType() == b_2.a_2.TEST_ADS.ordinal()) {
                    final k_2 sdk = state.getSdk();
                    final debugstate.DebuggerState.AdStatus adStatus = state.getAdStatus();

                    if (debugstate.DebuggerState.AdStatus.READY == adStatus) {
                        // The callback passes the same state to the new activity, so it shows this
                        // network's ads.
                        startActivity(MaxDebuggerMultiAdActivity.class, sdk.gv(), new com.applovin.impl.mediation.debugger.ui.a_2.a_3<MaxDebuggerMultiAdActivity>() {
                            @Override
                            public void a(MaxDebuggerMultiAdActivity activity) {
                                activity.initialize(state);
                            }
                        });
                        // Returning here skips the dialog, because the new activity takes its
                        // place.
                        return;
                    } else if (debugstate.DebuggerState.AdStatus.DISABLED == adStatus) {
                        // When the status is DISABLED, sdk.fZ().d() is called and the dialog title
                        // becomes "Restart Required". Any other status keeps "Instructions".
                        sdk.fZ().d();
                        title = "Restart Required";
                    }
                }

                r_2.a(title, detailItem.getMessage(), a_2.this);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.list_view);

        // Initialize views
        listView = findViewById(R.id.listView);
        listView.setAdapter(adapter);
    }
}
