/*
 * Holds a single SocketConnection whose inherited SdkPart init runs only once.
 */
package com.appsflyer.socket;

import com.appsflyer.SdkPart;

public class SocketConnection extends SdkPart {
    private static final SocketConnection INSTANCE = new SocketConnection();

    public static SocketConnection getInstance() {
        return INSTANCE;
    }
}
