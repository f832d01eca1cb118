// Stands in for the protector runtime (guard.Decoder): class hooks do nothing
package guard;

public final class Decoder {

    public static void init(Class<?> owner, int first, int last) {
    }

    public static void initClass(Class<?> owner, int first, int last) {
    }
}
