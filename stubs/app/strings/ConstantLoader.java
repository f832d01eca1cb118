// Stands in for the protector runtime (app.strings.ConstantLoader): class hooks do nothing
package app.strings;

public final class ConstantLoader {

    public static void load(Class<?> owner, int first, int last) {
    }
}
