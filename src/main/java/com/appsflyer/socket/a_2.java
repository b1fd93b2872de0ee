/*
 * Holds one shared a_2 instance whose inherited init runs only once.
 */
package com.appsflyer.socket;

import com.appsflyer.SdkPart;

public class a_2 extends SdkPart {
    private static final a_2 INSTANCE = new a_2();

    public static a_2 getInstance() {
        return INSTANCE;
    }
}
