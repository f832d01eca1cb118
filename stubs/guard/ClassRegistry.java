// Stands in for the protector runtime (guard.ClassRegistry): class hooks do nothing
package guard;

public final class ClassRegistry {

    public static void register(Class<?> owner, int first, int last) {
    }
}
