// Stands in for the protector runtime (guard.Init): hidden strings give a placeholder and decode nothing; class hooks do nothing
package guard;

import strings.HiddenText;

public final class Init {

    public static String decode(int index) {
        return HiddenText.of("guard_Init", index);
    }

    public static void doFixC(Class<?> owner, int first, int last) {
    }
}
