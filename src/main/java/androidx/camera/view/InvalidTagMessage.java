package androidx.camera.view;

/**
 * Builds the message of a bad data-binding tag.
 */
public final class InvalidTagMessage {
    private InvalidTagMessage() {
    }

    /**
     * The message followed by the tag that was received, for example
     * "The tag for item_x is invalid. Received: " + tag.
     */
    public static String of(Object tag, String message) {
        return new StringBuilder().append(message).append(tag).toString();
    }
}
