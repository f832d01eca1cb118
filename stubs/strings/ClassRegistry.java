// Stands in for the protector runtime (strings.ClassRegistry): class hooks do nothing
package strings;

public final class ClassRegistry {

    public static void register(Class<?> owner, int first, int last) {
    }
}
