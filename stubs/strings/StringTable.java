// Stands in for the protector runtime (strings.StringTable): hidden strings give a placeholder and decode nothing; class hooks do nothing
package strings;

public final class StringTable {

    public static String decode(int index) {
        return HiddenText.of("strings_StringTable", index);
    }

    public static void fillFields(Class<?> owner, int first, int last) {
    }

    public static String get(int index) {
        return HiddenText.of("strings_StringTable", index);
    }

    public static void init(Class<?> owner, int first, int last) {
    }

    public static void initClass(Class<?> owner, int first, int last) {
    }

    public static void load(Class<?> owner, int first, int last) {
    }

    public static String lookup(int index) {
        return HiddenText.of("strings_StringTable", index);
    }

    public static void register(Class<?> owner, int first, int last) {
    }
}
