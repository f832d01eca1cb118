// Stands in for the protector runtime (app.strings.decoder): hidden strings give a placeholder and decode nothing; class hooks do nothing
package app.strings;

import strings.HiddenText;

public final class decoder {

    public static String decode(int index) {
        return HiddenText.of("app_strings_decoder", index);
    }

    public static String get(int index) {
        return HiddenText.of("app_strings_decoder", index);
    }

    public static String getString(int index) {
        return HiddenText.of("app_strings_decoder", index);
    }

    public static void init(Class<?> owner, int first, int last) {
    }

    public static void initClass(Class<?> owner, int first, int last) {
    }

    public static void initFields(Class<?> owner, int first, int last) {
    }

    public static void loadStrings(Class<?> owner, int first, int last) {
    }

    public static void register(Class<?> owner, int first, int last) {
    }
}
