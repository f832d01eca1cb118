// Stands in for the protector runtime (runtime.NativeRegistry): class hooks do nothing
package runtime;

public final class NativeRegistry {

    public static void registerClass(Class<?> owner, int first, int last) {
    }
}
