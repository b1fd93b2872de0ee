/*
 * Holds the single shared BillingManager, an SdkPart whose init acts only on its first call.
 */
package app.billing;

import com.appsflyer.SdkPart;

public class BillingManager extends SdkPart {
    private static final BillingManager INSTANCE = new BillingManager();

    public static BillingManager getInstance() {
        return INSTANCE;
    }
}
