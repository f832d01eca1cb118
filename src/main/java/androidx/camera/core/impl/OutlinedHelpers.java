package androidx.camera.core.impl;

import java.util.List;

/**
 * Small shared arithmetic and list helpers.
 */
public final class OutlinedHelpers {
    private OutlinedHelpers() {
    }

    /**
     * (rest - margin * count) / parts: the width of one of parts items once two margins are taken
     * off the rest. (16, 2, 300, 4) gives 67.
     */
    public static float itemWidth(float margin, float count, float rest, float parts) {
        return (rest - margin * count) / parts;
    }

    /**
     * The TEA decryption round term: value plus the running sum, which starts at rounds * delta and
     * falls by delta each round.
     */
    public static int teaRoundTerm(int rounds, int round, int delta, int value) {
        return value + (rounds - round) * delta;
    }

    /**
     * Adds value to list and returns index plus step, for a loop that copies an array into a list.
     */
    public static int addAndStep(int value, int index, int step, List list) {
        list.add(value);
        return index + step;
    }

    /**
     * Appends value and suffix to the caller's builder and returns the whole text.
     */
    public static String appendAndBuild(StringBuilder builder, Object value, char suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /**
     * Counts back from the end, so 1 removes the last element.
     */
    public static void removeFromEnd(int fromEnd, List list) {
        list.remove(list.size() - fromEnd);
    }
}
