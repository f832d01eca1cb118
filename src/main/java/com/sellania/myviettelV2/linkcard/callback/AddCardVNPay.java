/*
 * Callback that reports a request to add a VNPay card for a row and its method.
 */
package com.sellania.myviettelV2.linkcard.callback;

import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;

public interface AddCardVNPay {
    void OnAddCardVNPay(int position, PayMethod payMethod);
}
