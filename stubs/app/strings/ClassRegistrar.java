// Stands in for the protector runtime (app.strings.ClassRegistrar): class hooks do nothing
package app.strings;

public final class ClassRegistrar {

    public static void register(Class<?> owner, int first, int last) {
    }

    public static void uaya(Class<?> owner, int first, int last) {
    }
}
