// Stands in for the protector runtime (registry.NativeRegistry): class hooks do nothing
package registry;

public final class NativeRegistry {

    public static void register(Class<?> owner, int first, int last) {
    }
}
