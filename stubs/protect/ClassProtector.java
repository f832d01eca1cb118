// Stands in for the protector runtime (protect.ClassProtector): class hooks do nothing
package protect;

public final class ClassProtector {

    public static void register(Class<?> owner, int first, int last) {
    }
}
