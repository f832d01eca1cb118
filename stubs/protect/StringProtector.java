// Stands in for the protector runtime (protect.StringProtector): class hooks do nothing
package protect;

public final class StringProtector {

    public static void register(Class<?> owner, int first, int last) {
    }
}
