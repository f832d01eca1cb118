// Stands in for the protector runtime (app.strings.StringDecryptor): hidden strings give a placeholder and decode nothing
package app.strings;

import strings.HiddenText;

public final class StringDecryptor {

    public static String decrypt(int index) {
        return HiddenText.of("app_strings_StringDecryptor", index);
    }
}
