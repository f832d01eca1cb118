/*
 * Callback that asks to link the payment method at a row.
 */
package com.sellania.myviettelV2.linkcard.callback;

import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;

public interface LinkVTPay {
    void OnLink(int position, PayMethod payMethod);
}
