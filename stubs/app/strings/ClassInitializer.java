// Stands in for the protector runtime (app.strings.ClassInitializer): class hooks do nothing
package app.strings;

public final class ClassInitializer {

    public static void init(Class<?> owner, int first, int last) {
    }

    public static void initialize(Class<?> owner, int first, int last) {
    }
}
