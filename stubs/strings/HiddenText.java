// Stands in for the protector runtime: the placeholder that every hidden-string getter of the stand-ins returns. It is made of
// a number for the getter's class and the index only, so it carries no plain text and decodes nothing; the same for the same
// index, different for different indices. It holds digits and _ alone, so code that hands it on as a pattern (a date format)
// reads it as literal text.
package strings;

public final class HiddenText {

    private HiddenText() {
    }

    public static String of(String owner, int index) {
        return "_" + (owner.hashCode() & 0x7fffffff) + (index < 0 ? "__" + -(long) index : "_" + index);
    }
}
