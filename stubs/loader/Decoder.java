// Stands in for the protector runtime (loader.Decoder): class hooks do nothing
package loader;

public final class Decoder {

    public static void uaya(Class<?> owner, int first, int last) {
    }
}
