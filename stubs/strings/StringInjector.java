// Stands in for the protector runtime (strings.StringInjector): class hooks do nothing
package strings;

public final class StringInjector {

    public static void inject(Class<?> owner, int first, int last) {
    }
}
