// Stands in for the protector runtime: the placeholder that every hidden-string getter of the stand-ins returns. It is made of
// the getter's class and the index only, so it carries no plain text and decodes nothing; the same for the same index, different
// for different indices, letters, digits and _ alone.
package strings;

public final class HiddenText {

    private HiddenText() {
    }

    public static String of(String owner, int index) {
        return owner + (index < 0 ? "_m" + -(long) index : "_" + index);
    }
}
