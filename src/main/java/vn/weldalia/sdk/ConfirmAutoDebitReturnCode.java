/*
 * Declares two int codes, SUCCESS and ERROR, and calls decoder.initClass when the interface is
 * initialized.
 */
package vn.weldalia.sdk;

import strings.decoder;

interface ConfirmAutoDebitReturnCode
{
    int SUCCESS = 0;
    int ERROR = 0;

    boolean initialized = initialize();

    static
    boolean initialize()
    {
        decoder.initClass(ConfirmAutoDebitReturnCode.class, 47192, 47193);
        return true;
    }
}
