package com.obritec.sdk;

import androidx.annotation.Keep;

import com.obritec.sdk.util.Utils2;

/**
 * What payMerchant charges for. The price is the amount in đồng as text; it is sent as is.
 */
@Keep
public class BpProduct {
    private String orderId;
    private String name;
    private String content;
    private String price;

    public BpProduct(String orderId, String name, String content, String price) {
        this.orderId = orderId;
        this.name = name;
        this.content = content;
        this.price = price;
    }

    /**
     * The form the order summaries call: service name, description, amount in đồng and the
     * transaction id that becomes the order id.
     */
    public BpProduct(String name, String content, long price, String orderId) {
        this(orderId, name, content, String.valueOf(price));
    }

    public String getOrderId() {
        return orderId;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getPrice() {
        return price;
    }

    public String getFormattedPrice() {
        return Utils2.formatMoneyAmount(price) + " đ";
    }
}
