/*
 * Exposes a single constant, defaultValue, set to zero when the class loads.
 */
package sdk;

public abstract class Constants2 {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        System.currentTimeMillis();
    }
}
