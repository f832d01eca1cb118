// Stands in for the protector runtime (strings.StringRegistry): class hooks do nothing
package strings;

public final class StringRegistry {

    public static void register(Class<?> owner, int first, int last) {
    }
}
