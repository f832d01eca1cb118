// Stands in for the protector runtime (protector.NativeRegistry): class hooks do nothing
package protector;

public final class NativeRegistry {

    public static void register(Class<?> owner, int first, int last) {
    }
}
