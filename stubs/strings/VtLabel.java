// Stands in for the protector runtime (strings.VtLabel): hidden strings give a placeholder and decode nothing
package strings;

public final class VtLabel {

    public static String getBenhVienString(int index) {
        return HiddenText.of("strings_VtLabel", index);
    }
}
