// Stands in for the protector runtime (classinit.ClassInitializer): class hooks do nothing
package classinit;

public final class ClassInitializer {

    public static void init(Class<?> owner, int first, int last) {
    }

    public static void initialize(Class<?> owner, int first, int last) {
    }
}
