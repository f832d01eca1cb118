/*
 * Compares dotted numeric version strings segment by segment and returns a negative, zero or
 * positive result. Trailing segments that hold only zeros count as equal.
 */
package vn.weldalia.sdk;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

class VersionHelper {
    /**
     * An empty or null second value returns 1. Each segment is parsed with Integer.parseInt, so a
     * non-numeric or empty segment throws NumberFormatException. For example, "5.10" against "5.9"
     * compares 10 with 9 and returns 1.
     */
    public static int compare(@NonNull String first, @Nullable String second) {
        if (TextUtils.isEmpty(second)) {
            return 1;
        }

        if (first.equals(second)) {
            return 0;
        }

        int firstOldIndex = 0;
        int secondOldIndex = 0;

        while (true) {
            int firstNewIndex = first.indexOf('.', firstOldIndex);
            int secondNewIndex = second.indexOf('.', secondOldIndex);

            String firstPart = (firstNewIndex < 0)
                    ? first.substring(firstOldIndex)
                    : first.substring(firstOldIndex, firstNewIndex);

            String secondPart = (secondNewIndex < 0)
                    ? second.substring(secondOldIndex)
                    : second.substring(secondOldIndex, secondNewIndex);

            // When no dot remains, indexOf gives -1 and the index becomes 0. That marks the last
            // segment and ends the loop below.
            firstOldIndex = firstNewIndex + 1;
            secondOldIndex = secondNewIndex + 1;
            Integer firstPartNumber = Integer.parseInt(firstPart);
            Integer secondPartNumber = Integer.parseInt(secondPart);

            int result = firstPartNumber.compareTo(secondPartNumber);
            if (result != 0) {
                return result;
            }

            if (firstOldIndex <= 0 || secondOldIndex <= 0) {
                break;
            }
        }

        // Leftover segments on the longer string decide the result. For "1.2.0" against "1.2", the
        // first index ends at 4, and the remaining "0" is only zeros, so the result is 0. For
        // "1.2.1" against "1.2", the result is 1.
        if (firstOldIndex > secondOldIndex) {
            return (containsNonZeroValue(first, firstOldIndex)) ? 1 : 0;
        } else if (firstOldIndex < secondOldIndex) {
            return (containsNonZeroValue(second, secondOldIndex)) ? -1 : 0;
        } else {
            return 0;
        }
    }

    /**
     * Skips '0' and '.' characters and returns true at the first other character after startIndex.
     */
    private static boolean containsNonZeroValue(String str, int startIndex) {
        for (int i = startIndex; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c != '0' && c != '.') {
                return true;
            }
        }
        return false;
    }
}
