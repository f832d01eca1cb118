// Stands in for the protector runtime (app.strings.EncodedStrings): hidden strings give a placeholder and decode nothing
package app.strings;

import strings.HiddenText;

public final class EncodedStrings {

    public static String get(int index) {
        return HiddenText.of("app_strings_EncodedStrings", index);
    }
}
