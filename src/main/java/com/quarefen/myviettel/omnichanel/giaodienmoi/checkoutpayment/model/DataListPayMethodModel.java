/*
 * Binds the content, payMethod and promotion keys of a payment-method response, with payMethod
 * read as a list of GroupPaymentMethod groups. Only the list getter guards against null;
 * getContent and getPromotion return the stored values as they are, so either may be null.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DataListPayMethodModel implements Serializable {

    @Expose
    @SerializedName("content")
    private Content content;
    @Expose
    @SerializedName("payMethod")
    private ArrayList<GroupPaymentMethod> groupPaymentMethods = null;
    @Expose
    @SerializedName("promotion")
    private Promotion promotion;

    public Content getContent() {
        return content;
    }

    /**
     * When the field is null this returns a fresh empty list that is not stored, so items added to
     * it are lost; call setGroupPaymentMethods to keep a list.
     */
    public ArrayList<GroupPaymentMethod> getPayMethod() {
        return groupPaymentMethods == null ? new ArrayList<>() : groupPaymentMethods;
    }

    public Promotion getPromotion() {
        return promotion;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public void setGroupPaymentMethods(ArrayList<GroupPaymentMethod> groupPaymentMethods) {
        this.groupPaymentMethods = groupPaymentMethods;
    }

    public void setPromotion(Promotion promotion) {
        this.promotion = promotion;
    }
}
