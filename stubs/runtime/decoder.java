// Stands in for the protector runtime (runtime.decoder): class hooks do nothing
package runtime;

public final class decoder {

    public static void init(Class<?> owner, int first, int last) {
    }
}
