// Stands in for the protector runtime (loader.ClassRegistry): class hooks do nothing
package loader;

public final class ClassRegistry {

    public static void register(Class<?> owner, int first, int last) {
    }
}
