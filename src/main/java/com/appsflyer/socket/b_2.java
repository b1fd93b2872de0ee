/*
 * Holds one shared b_2 instance whose inherited init runs only once.
 */
package com.appsflyer.socket;

import com.appsflyer.SdkPart;

public class b_2 extends SdkPart {
    private static final b_2 INSTANCE = new b_2();

    public static b_2 getInstance() {
        return INSTANCE;
    }
}
