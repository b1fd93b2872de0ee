/*
 * Gives each subclass a once-only init. A synchronized flag check makes repeated or concurrent
 * calls return without logging again, and the single log line is tagged with the subclass's class
 * name.
 */
package com.appsflyer;

/**
 * A part of the SDK that GameSdk starts once. The parts' inner work is not in these
 * sources: starting one only says so.
 */
public abstract class SdkPart {
    private boolean inited;

    public synchronized void init() {
        if (inited) return;
        inited = true;
        LogTools.v(getClass().getName(), "started; its inner work is not in these sources");
    }
}
