/*
 * Callback that asks to open history for a row's payment method.
 */
package com.sellania.myviettelV2.linkcard.callback;

import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;

public interface LinkHistoryVTPay {
    void OpenHistory(int position, PayMethod payMethod);
}
