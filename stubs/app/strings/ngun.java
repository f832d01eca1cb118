// Stands in for the protector runtime (app.strings.ngun): hidden strings give a placeholder and decode nothing; class hooks do nothing
package app.strings;

import strings.HiddenText;

public final class ngun {

    public static String fwxn(int index) {
        return HiddenText.of("app_strings_ngun", index);
    }

    public static void registerNatives(Class<?> owner, int first, int last) {
    }

    public static void uaya(Class<?> owner, int first, int last) {
    }
}
