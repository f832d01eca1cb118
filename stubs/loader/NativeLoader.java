// Stands in for the protector runtime (loader.NativeLoader): class hooks do nothing; native binders do nothing
package loader;

public final class NativeLoader {

    public static void load(Class<?> owner, int first, int last) {
    }

    public static void load(int id) {
    }

    public static void register(Class<?> owner, int first, int last) {
    }

    public static void registerClass(Class<?> owner, int first, int last) {
    }

    public static void uaya(Class<?> owner, int first, int last) {
    }
}
