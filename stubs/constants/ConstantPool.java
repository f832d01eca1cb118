// Stands in for the protector runtime (constants.ConstantPool): hidden strings give a placeholder and decode nothing; class hooks do nothing
package constants;

import strings.HiddenText;

public final class ConstantPool {

    public static String getString(int index) {
        return HiddenText.of("constants_ConstantPool", index);
    }

    public static void initClass(Class<?> owner, int first, int last) {
    }
}
