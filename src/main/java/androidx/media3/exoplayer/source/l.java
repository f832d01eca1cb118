package androidx.media3.exoplayer.source;

/**
 * Starts a builder with a number and a text.
 */
public final class l {
    private l() {
    }

    public static StringBuilder b(int value, String suffix) {
        return new StringBuilder().append(value).append(suffix);
    }
}
