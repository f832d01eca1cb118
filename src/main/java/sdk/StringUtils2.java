/*
 * Treats null, empty and whitespace-only strings as blank, whitespace being whatever trim strips.
 */
package sdk;

public abstract class StringUtils2 {
    public static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
