// Stands in for the protector runtime (runtime.ClassInitializer): class hooks do nothing
package runtime;

public final class ClassInitializer {

    public static void initialize(Class<?> owner, int first, int last) {
    }
}
