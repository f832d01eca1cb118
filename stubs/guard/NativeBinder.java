// Stands in for the protector runtime (guard.NativeBinder): class hooks do nothing
package guard;

public final class NativeBinder {

    public static void bindClass(Class<?> owner, int first, int last) {
    }
}
