// Stands in for the protector runtime (strings.decoder): hidden strings give a placeholder and decode nothing; class hooks do nothing
package strings;

public final class decoder {

    public static void decode(Class<?> owner, int first, int last) {
    }

    public static String decode(int index) {
        return HiddenText.of("strings_decoder", index);
    }

    public static void decodeConstants(Class<?> owner, int first, int last) {
    }

    public static String decodeString(int index) {
        return HiddenText.of("strings_decoder", index);
    }

    public static String decrypt(int index) {
        return HiddenText.of("strings_decoder", index);
    }

    public static String get(int index) {
        return HiddenText.of("strings_decoder", index);
    }

    public static String getString(int index) {
        return HiddenText.of("strings_decoder", index);
    }

    public static void init(Class<?> owner, int first, int last) {
    }

    public static void initClass(Class<?> owner, int first, int last) {
    }

    public static void initFields(Class<?> owner, int first, int last) {
    }

    public static void initKey(Class<?> owner, int first, int last) {
    }

    public static void initStrings(Class<?> owner, int first, int last) {
    }

    public static void load(Class<?> owner, int first, int last) {
    }

    public static void loadStrings(Class<?> owner, int first, int last) {
    }

    public static String lookup(int index) {
        return HiddenText.of("strings_decoder", index);
    }

    public static void register(Class<?> owner, int first, int last) {
    }

    public static void registerClass(Class<?> owner, int first, int last) {
    }

    public static void registerNatives(Class<?> owner, int first, int last) {
    }

    public static void setup(Class<?> owner, int first, int last) {
    }

    public static String string(int index) {
        return HiddenText.of("strings_decoder", index);
    }

    public static void uaya(Class<?> owner, int first, int last) {
    }
}
