/*
 * Runs the native protection setup by calling kqzh with level 0.
 */
package app.guard;

public class ProtectionInitializer {

    public static void initProtection() {
        NativeBridge.kqzh(0);
    }
}
