/*
 * Declares four String constants, all null, and a flag whose initialization calls Decoder.markInit
 * with this interface and two numbers.
 */
package vn.weldalia.sdk.responses;

import strings.Decoder;

public interface ConfirmAutoDebitResponse {
    String APP_SESSION_ID = null;
    String BINDING_ID = null;
    String STATUS = null;
    String ZALO_PAY_ID = null;

    boolean begun = begin();

    static boolean begin() {
        Decoder.markInit(ConfirmAutoDebitResponse.class, 17754, 17757);
        return true;
    }
}
