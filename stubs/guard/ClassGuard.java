// Stands in for the protector runtime (guard.ClassGuard): class hooks do nothing
package guard;

public final class ClassGuard {

    public static void initClass(Class<?> owner, int first, int last) {
    }

    public static void register(Class<?> owner, int first, int last) {
    }
}
