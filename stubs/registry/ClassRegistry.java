// Stands in for the protector runtime (registry.ClassRegistry): class hooks do nothing
package registry;

public final class ClassRegistry {

    public static void register(Class<?> owner, int first, int last) {
    }
}
