package com.obritec.sdk;

import androidx.annotation.Keep;

/**
 * A gift is a transfer without a receiver: GiftDialog only reads the order, content and amount.
 */
@Keep
public class BpGift extends BpTransfer {

    public BpGift(String orderId, String content, String price) {
        super(orderId, content, price, null, null, null);
    }
}
