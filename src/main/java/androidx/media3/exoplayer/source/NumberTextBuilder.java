package androidx.media3.exoplayer.source;

/**
 * Starts a builder with a number and a text.
 */
public final class NumberTextBuilder {
    private NumberTextBuilder() {
    }

    public static StringBuilder start(int value, String suffix) {
        return new StringBuilder().append(value).append(suffix);
    }
}
