// Stands in for the protector runtime (app.strings.NativeStrings): hidden strings give a placeholder and decode nothing; class hooks do nothing
package app.strings;

import strings.HiddenText;

public final class NativeStrings {

    public static String fwxn(int index) {
        return HiddenText.of("app_strings_NativeStrings", index);
    }

    public static void uaya(Class<?> owner, int first, int last) {
    }
}
