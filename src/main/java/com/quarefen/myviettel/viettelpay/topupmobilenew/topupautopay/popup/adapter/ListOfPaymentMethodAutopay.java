/*
 * Holds request codes for autopay payment methods and a listener interface for linking or
 * unlinking a registered autopay. A static block calls ngun.uaya with this class when the class
 * loads.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.popup.adapter;

import app.strings.ngun;

public class ListOfPaymentMethodAutopay {
    public static final int CODE_REQUEST_VTPAY = 10001;
    public static final int CODE_MOMO = 10002;
    public static final int CODE_REQUEST_FINTWIN = 10003;
    public static final int CODE_REQUEST_UNLINK_FINTWIN = 0;

    static {
        ngun.uaya(ListOfPaymentMethodAutopay.class, 26264, 26264);
    }

    public interface IOnHandlePaymentListener {
        void onUnlinkNow(Object registeredAutoPay);

        void onLinkNow(Object registeredAutoPay);

    }
}
