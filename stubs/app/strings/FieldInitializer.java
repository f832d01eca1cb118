// Stands in for the protector runtime (app.strings.FieldInitializer): class hooks do nothing
package app.strings;

public final class FieldInitializer {

    public static void initialize(Class<?> owner, int first, int last) {
    }
}
