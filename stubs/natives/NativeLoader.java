// Stands in for the protector runtime (natives.NativeLoader): class hooks do nothing
package natives;

public final class NativeLoader {

    public static void load(Class<?> owner, int first, int last) {
    }
}
