// Stands in for the protector runtime (guard.StringTable): class hooks do nothing
package guard;

public final class StringTable {

    public static void restore(Class<?> owner, int first, int last) {
    }
}
