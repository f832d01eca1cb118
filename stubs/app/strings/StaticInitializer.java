// Stands in for the protector runtime (app.strings.StaticInitializer): class hooks do nothing
package app.strings;

public final class StaticInitializer {

    public static void initialize(Class<?> owner, int first, int last) {
    }
}
