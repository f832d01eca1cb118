// Stands in for the protector runtime (strings.StringLoader): class hooks do nothing
package strings;

public final class StringLoader {

    public static void load(Class<?> owner, int first, int last) {
    }
}
