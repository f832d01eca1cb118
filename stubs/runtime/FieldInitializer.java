// Stands in for the protector runtime (runtime.FieldInitializer): class hooks do nothing
package runtime;

public final class FieldInitializer {

    public static void initFields(Class<?> owner, int first, int last) {
    }
}
