/*
 * Has the same JSON shape as the grouped payment-method data, but reads the payMethod key into
 * GroupPaymentMethodAPI objects, which carry only a group name, a sort key and a method list with
 * no view state. ListPayMethodResultV2 exposes it as its data; getContent and getPromotion can
 * return null.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DataListPayMethodModelAPI implements Serializable {

    @Expose
    @SerializedName("content")
    private Content content;
    @Expose
    @SerializedName("payMethod")
    private ArrayList<GroupPaymentMethodAPI> groupPaymentMethods = null;
    @Expose
    @SerializedName("promotion")
    private Promotion promotion;

    public Content getContent() {
        return content;
    }

    /**
     * A null field yields a new empty list on each call that is not saved back, so changes to that
     * list do not persist.
     */
    public ArrayList<GroupPaymentMethodAPI> getGroupPaymentMethods() {
        return groupPaymentMethods == null ? new ArrayList<>() : groupPaymentMethods;
    }

    public Promotion getPromotion() {
        return promotion;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public void setGroupPaymentMethods(ArrayList<GroupPaymentMethodAPI> groupPaymentMethods) {
        this.groupPaymentMethods = groupPaymentMethods;
    }

    public void setPromotion(Promotion promotion) {
        this.promotion = promotion;
    }
}
