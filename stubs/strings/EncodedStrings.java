// Stands in for the protector runtime (strings.EncodedStrings): hidden strings give a placeholder and decode nothing
package strings;

public final class EncodedStrings {

    public static String decode(int index) {
        return HiddenText.of("strings_EncodedStrings", index);
    }

    public static String get(int index) {
        return HiddenText.of("strings_EncodedStrings", index);
    }
}
