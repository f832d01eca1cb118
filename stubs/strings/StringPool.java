// Stands in for the protector runtime (strings.StringPool): hidden strings give a placeholder and decode nothing; class hooks do nothing
package strings;

public final class StringPool {

    public static String decodeString(int index) {
        return HiddenText.of("strings_StringPool", index);
    }

    public static String get(int index) {
        return HiddenText.of("strings_StringPool", index);
    }

    public static void init(Class<?> owner, int first, int last) {
    }

    public static void load(Class<?> owner, int first, int last) {
    }

    public static String lookup(int index) {
        return HiddenText.of("strings_StringPool", index);
    }

    public static void register(Class<?> owner, int first, int last) {
    }
}
