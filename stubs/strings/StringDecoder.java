// Stands in for the protector runtime (strings.StringDecoder): hidden strings give a placeholder and decode nothing; class hooks do nothing
package strings;

public final class StringDecoder {

    public static void decode(Class<?> owner, int first, int last) {
    }

    public static String decode(int index) {
        return HiddenText.of("strings_StringDecoder", index);
    }

    public static void decodeFields(Class<?> owner, int first, int last) {
    }

    public static String decodeString(int index) {
        return HiddenText.of("strings_StringDecoder", index);
    }

    public static void init(Class<?> owner, int first, int last) {
    }

    public static void initClass(Class<?> owner, int first, int last) {
    }

    public static void initFields(Class<?> owner, int first, int last) {
    }

    public static void initStaticFields(Class<?> owner, int first, int last) {
    }

    public static void initStrings(Class<?> owner, int first, int last) {
    }

    public static void initialize(Class<?> owner, int first, int last) {
    }

    public static void loadStrings(Class<?> owner, int first, int last) {
    }

    public static void register(Class<?> owner, int first, int last) {
    }

    public static void setup(Class<?> owner, int first, int last) {
    }

    public static String text(int index) {
        return HiddenText.of("strings_StringDecoder", index);
    }
}
