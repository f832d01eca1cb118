// Stands in for the protector runtime (strings.StringsHelper): class hooks do nothing
package strings;

public final class StringsHelper {

    public static void initStrings(Class<?> owner, int first, int last) {
    }
}
