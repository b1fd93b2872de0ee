/*
 * Holds one shared ClockProvider instance; init, inherited from SdkPart, acts only on its first
 * call.
 */
package app.billing;

import com.appsflyer.SdkPart;

public class ClockProvider extends SdkPart {
    private static final ClockProvider INSTANCE = new ClockProvider();

    public static ClockProvider getInstance() {
        return INSTANCE;
    }
}
