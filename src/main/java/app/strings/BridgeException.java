package app.strings;

/**
 * Unchecked, so callers need not declare or catch it.
 */
public class BridgeException extends RuntimeException {

    public BridgeException() {
        super();
    }

    public BridgeException(String message) {
        super(message);
    }

    public BridgeException(String message, Throwable cause) {
        super(message, cause);
    }

    public BridgeException(Throwable cause) {
        super(cause);
    }
}
