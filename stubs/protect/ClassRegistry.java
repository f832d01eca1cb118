// Stands in for the protector runtime (protect.ClassRegistry): class hooks do nothing
package protect;

public final class ClassRegistry {

    public static void register(Class<?> owner, int first, int last) {
    }
}
