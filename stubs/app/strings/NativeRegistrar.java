// Stands in for the protector runtime (app.strings.NativeRegistrar): class hooks do nothing
package app.strings;

public final class NativeRegistrar {

    public static void register(Class<?> owner, int first, int last) {
    }
}
