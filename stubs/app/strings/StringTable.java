// Stands in for the protector runtime (app.strings.StringTable): hidden strings give a placeholder and decode nothing; class hooks do nothing
package app.strings;

import strings.HiddenText;

public final class StringTable {

    public static void fill(Class<?> owner, int first, int last) {
    }

    public static String get(int index) {
        return HiddenText.of("app_strings_StringTable", index);
    }

    public static void init(Class<?> owner, int first, int last) {
    }

    public static void load(Class<?> owner, int first, int last) {
    }

    public static void register(Class<?> owner, int first, int last) {
    }
}
