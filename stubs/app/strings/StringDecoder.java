// Stands in for the protector runtime (app.strings.StringDecoder): hidden strings give a placeholder and decode nothing; class hooks do nothing
package app.strings;

import strings.HiddenText;

public final class StringDecoder {

    public static String decode(int index) {
        return HiddenText.of("app_strings_StringDecoder", index);
    }

    public static void loadStaticFields(Class<?> owner, int first, int last) {
    }
}
