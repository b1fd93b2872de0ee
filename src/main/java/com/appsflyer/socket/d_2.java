package com.appsflyer.socket;

import com.appsflyer.SdkPart;

public class d_2 extends SdkPart {
    private static final d_2 INSTANCE = new d_2();

    public static d_2 kb() {
        return INSTANCE;
    }
}
