/*
 * An IOException that can carry a message, a cause or both, with the cause attached through
 * initCause after construction.
 */
package app.error;

import java.io.IOException;

public final class WrappedIoException extends IOException {
    private static final long serialVersionUID = 1L;

    public WrappedIoException(String msg) {
        super(msg);
    }

    public WrappedIoException(String msg, Throwable cause) {
        super(msg);
        initCause(cause);
    }

    public WrappedIoException(Throwable cause) {
        initCause(cause);
    }
}
