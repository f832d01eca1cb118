// Stands in for the protector runtime (loader.ClassInitializer): class hooks do nothing
package loader;

public final class ClassInitializer {

    public static void init(Class<?> owner, int first, int last) {
    }

    public static void initClass(Class<?> owner, int first, int last) {
    }

    public static void initialize(Class<?> owner, int first, int last) {
    }
}
