/*
 * An immutable holder for the message of one debugger row; b_2 pairs each one with a DebuggerItem
 * by index.
 */
package listitems;

/** What a debugger row tells when it is tapped. */
public class DetailItem {
    private final String message;

    public DetailItem(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
