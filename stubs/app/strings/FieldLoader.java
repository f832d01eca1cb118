// Stands in for the protector runtime (app.strings.FieldLoader): class hooks do nothing
package app.strings;

public final class FieldLoader {

    public static void load(Class<?> owner, int first, int last) {
    }
}
