/*
 * Null-tolerant static helpers that delegate to java.util.Objects or check for null directly. They
 * cover equality, hashing, non-null checks and string conversion.
 */
package com.milatro.widget.common.notification;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public class ObjectsCompat {
    private ObjectsCompat() {
    }

    public static boolean equals(@Nullable Object a, @Nullable Object b) {
        return Objects.equals(a, b);
    }

    public static int hash(@Nullable Object... objects) {
        return Objects.hash(objects);
    }

    public static int hashCode(@Nullable Object o) {
        // A null object hashes to 0 instead of throwing.
        return o != null ? o.hashCode() : 0;
    }

    @NonNull
    public static <T> T requireNonNull(@Nullable T obj) {
        if (obj == null) {
            // Throws at once on null, so callers fail early instead of later at first use.
            throw new NullPointerException();
        }
        return obj;
    }

    @NonNull
    public static <T> T requireNonNull(@Nullable T obj, @NonNull String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
        return obj;
    }

    @Nullable
    public static String toString(@Nullable Object o, @Nullable String nullDefault) {
        // Returns the given default, which may itself be null, when the object is null.
        return o != null ? o.toString() : nullDefault;
    }
}
