// Stands in for the protector runtime (runtime.ClassRegistry): class hooks do nothing
package runtime;

public final class ClassRegistry {

    public static void register(Class<?> owner, int first, int last) {
    }
}
