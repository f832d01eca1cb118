// Stands in for the protector runtime (app.strings.ClassRegistry): class hooks do nothing
package app.strings;

public final class ClassRegistry {

    public static void register(Class<?> owner, int first, int last) {
    }

    public static void uaya(Class<?> owner, int first, int last) {
    }
}
