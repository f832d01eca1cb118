/*
 * Declares six String constants, all null. Initializing the interface runs begin, which calls
 * Decoder.markInit with this interface and two numbers.
 */
package vn.weldalia.sdk.responses;

import strings.Decoder;

public interface PaymentResponse {
    String APP_SESSION_ID = null;
    String APP_TRANS_ID = null;
    String RETURN_CODE = null;
    String TRANSACTION_ID = null;
    String ZALO_PAY_ID = null;
    String ZP_TRANSACTION_TOKEN = null;

    boolean begun = begin();

    /**
     * begin always returns true, so begun is true once initialization finishes.
     */
    static boolean begin() {
        Decoder.markInit(PaymentResponse.class, 18049, 18054);
        return true;
    }
}
