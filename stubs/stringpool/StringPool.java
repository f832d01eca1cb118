// Stands in for the protector runtime (stringpool.StringPool): hidden strings give a placeholder and decode nothing; class hooks do nothing
package stringpool;

import strings.HiddenText;

public final class StringPool {

    public static String get(int index) {
        return HiddenText.of("stringpool_StringPool", index);
    }

    public static void load(Class<?> owner, int first, int last) {
    }
}
