// Stands in for the protector runtime (natives.NativeRegistry): class hooks do nothing
package natives;

public final class NativeRegistry {

    public static void register(Class<?> owner, int first, int last) {
    }
}
