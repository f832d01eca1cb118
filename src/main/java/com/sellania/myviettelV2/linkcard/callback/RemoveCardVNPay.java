/*
 * Callback that reports removal of a card under a given parent row.
 */
package com.sellania.myviettelV2.linkcard.callback;

import com.sellania.myviettelV2.model.VnpayCardModel;

public interface RemoveCardVNPay {
    void OnRemoveCardVNPay(int parentPosition, int position, VnpayCardModel card);
}
