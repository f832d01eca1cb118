/*
 * Groups three event-name string constants; evaluating STRINGS_LOADED when the interface
 * initializes runs loadStrings, which calls decoder.initFields for them.
 */
package vn.weldalia.sdk.analytic.data;

import strings.decoder;

public interface ZPEvents {
    String RECEIVE_CALL_FROM_MERCHANT = null;
    String BEFORE_EXECUTE_BUSINESS = null;
    String RECEIVE_RESULT = null;
    boolean STRINGS_LOADED = loadStrings();

    static boolean loadStrings() {
        decoder.initFields(ZPEvents.class, 40110, 40112);
        return true;
    }
}
