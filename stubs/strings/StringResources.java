// Stands in for the protector runtime (strings.StringResources): hidden strings give a placeholder and decode nothing
package strings;

public final class StringResources {

    public static String getString(int index) {
        return HiddenText.of("strings_StringResources", index);
    }
}
