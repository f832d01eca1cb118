// Stands in for the protector runtime (app.guard.dtc): hidden strings give a placeholder and decode nothing
package app.guard;

import strings.HiddenText;

public final class dtc {

    public static String ygufw(int index) {
        return HiddenText.of("app_guard_dtc", index);
    }
}
