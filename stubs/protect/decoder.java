// Stands in for the protector runtime (protect.decoder): class hooks do nothing
package protect;

public final class decoder {

    public static void init(Class<?> owner, int first, int last) {
    }

    public static void registerClass(Class<?> owner, int first, int last) {
    }
}
