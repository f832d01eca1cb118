// Stands in for the protector runtime (guard.NativeGuard): class hooks do nothing
package guard;

public final class NativeGuard {

    public static void register(Class<?> owner, int first, int last) {
    }
}
