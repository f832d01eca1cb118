/*
 * Groups three destination-app string constants; evaluating STRINGS_LOADED when the interface
 * initializes runs loadStrings, which calls decoder.initFields.
 */
package vn.weldalia.sdk.analytic.data;

import strings.decoder;

public interface DestinationApp {
    String ZPI = null;
    String ZPA = null;
    String NO_APP = null;
    boolean STRINGS_LOADED = loadStrings();

    static boolean loadStrings() {
        decoder.initFields(DestinationApp.class, 38240, 38242);
        return true;
    }
}
