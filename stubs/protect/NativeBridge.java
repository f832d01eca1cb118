// Stands in for the protector runtime (protect.NativeBridge): class hooks do nothing
package protect;

public final class NativeBridge {

    public static void uaya(Class<?> owner, int first, int last) {
    }
}
