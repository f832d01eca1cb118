// Stands in for the protector runtime (app.strings.StringLoader): class hooks do nothing
package app.strings;

public final class StringLoader {

    public static void load(Class<?> owner, int first, int last) {
    }
}
