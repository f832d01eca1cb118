/*
 * Callback for ZaloPay link changes, carrying a link flag, row, method and type.
 */
package com.sellania.myviettelV2.linkcard.callback;

import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;

public interface LinkZaloPay {
    void OnLink(boolean isLink, int position, PayMethod payMethod, int type);
}
