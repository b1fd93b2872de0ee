/*
 * An immutable value that the debugger screens read: a display title, the k_2 core and one of
 * three ad statuses. b_2 builds its rows from the status, and only DISABLED changes the test-ads
 * message; MaxDebuggerMultiAdActivity takes its title from here.
 */
package debugstate;

import com.applovin.impl.sdk.k_2;

/** The state of one mediated network, as the debugger shows it. */
public class DebuggerState {
    public enum AdStatus {
        READY,
        DISABLED,
        NOT_READY
    }

    private final String title;
    private final k_2 sdk;
    private final AdStatus adStatus;

    public DebuggerState(String title, k_2 sdk, AdStatus adStatus) {
        this.title = title;
        this.sdk = sdk;
        this.adStatus = adStatus;
    }

    public String getTitle() {
        return title;
    }

    public k_2 getSdk() {
        return sdk;
    }

    public AdStatus getAdStatus() {
        return adStatus;
    }
}
