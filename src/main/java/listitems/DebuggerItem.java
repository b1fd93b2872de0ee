/*
 * An immutable row value whose int type b_2 fills with its a_2 ordinal, so the type also matches
 * the row's position.
 */
package listitems;

/** A row of a debugger list: its kind and its text. */
public class DebuggerItem {
    private final int type;
    private final String text;

    public DebuggerItem(int type, String text) {
        this.type = type;
        this.text = text;
    }

    public int getType() {
        return type;
    }

    public String getText() {
        return text;
    }
}
