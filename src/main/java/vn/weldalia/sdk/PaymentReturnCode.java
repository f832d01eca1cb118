/*
 * Return-code constants. INITIALIZED runs initialize() once when the interface is initialized.
 */
package vn.weldalia.sdk;

import app.strings.ngun;

interface PaymentReturnCode {

    int CANCEL = 0;

    int SUCCESS = 0;

    boolean INITIALIZED = initialize();

    static boolean initialize() {
        ngun.uaya(PaymentReturnCode.class, 28151, 28152);
        return true;
    }
}
