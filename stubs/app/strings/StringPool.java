// Stands in for the protector runtime (app.strings.StringPool): hidden strings give a placeholder and decode nothing; class hooks do nothing
package app.strings;

import strings.HiddenText;

public final class StringPool {

    public static String get(int index) {
        return HiddenText.of("app_strings_StringPool", index);
    }

    public static void load(Class<?> owner, int first, int last) {
    }

    public static String lookup(int index) {
        return HiddenText.of("app_strings_StringPool", index);
    }

    public static void register(Class<?> owner, int first, int last) {
    }
}
