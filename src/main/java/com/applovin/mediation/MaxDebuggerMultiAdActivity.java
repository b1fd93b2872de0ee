/*
 * A debugger screen whose title comes from the DebuggerState passed to initialize, a call that a
 * startActivity callback can make.
 */
package com.applovin.mediation;

import debugstate.DebuggerState;

/** The mediation debugger's test-ads screen of one network. */
public class MaxDebuggerMultiAdActivity extends com.applovin.impl.mediation.debugger.ui.a_2 {
    public void initialize(DebuggerState state) {
        setTitle(state.getTitle());
    }
}
