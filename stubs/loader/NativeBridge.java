// Stands in for the protector runtime (loader.NativeBridge): class hooks do nothing
package loader;

public final class NativeBridge {

    public static void uaya(Class<?> owner, int first, int last) {
    }
}
