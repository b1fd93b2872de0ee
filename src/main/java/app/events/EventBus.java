/*
 * Holds the one shared EventBus; SdkPart's init makes any repeated start a no-op.
 */
package app.events;

import com.appsflyer.SdkPart;

public class EventBus extends SdkPart {
    private static final EventBus INSTANCE = new EventBus();

    public static EventBus getInstance() {
        return INSTANCE;
    }
}
