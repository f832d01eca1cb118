// Stands in for the protector runtime (app.strings.Decoder): hidden strings give a placeholder and decode nothing; class hooks do nothing
package app.strings;

import strings.HiddenText;

public final class Decoder {

    public static String decode(int index) {
        return HiddenText.of("app_strings_Decoder", index);
    }

    public static void initFields(Class<?> owner, int first, int last) {
    }

    public static void register(Class<?> owner, int first, int last) {
    }
}
