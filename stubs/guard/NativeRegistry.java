// Stands in for the protector runtime (guard.NativeRegistry): class hooks do nothing
package guard;

public final class NativeRegistry {

    public static void register(Class<?> owner, int first, int last) {
    }
}
