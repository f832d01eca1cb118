// Stands in for the protector runtime (protection.NativeUtil): class hooks do nothing
package protection;

public final class NativeUtil {

    public static void classes2Init0(Class<?> owner, int first, int last) {
    }
}
