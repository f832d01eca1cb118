/*
 * Binds the content, payMethod and promotion keys, here with payMethod as a flat list of PayMethod
 * rather than groups; ListPayMethodResult exposes it as its data. Every getter replaces a null
 * field with a new object, so callers never receive null.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model;

import android.os.Parcel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ListPayMethodModel implements Serializable {

    @Expose
    @SerializedName("content")
    private Content content;
    @Expose
    @SerializedName("payMethod")
    private List<PayMethod> payMethod = null;
    @Expose
    @SerializedName("promotion")
    private Promotion promotion;

    public ListPayMethodModel(Parcel parcel) {
    }

    public ListPayMethodModel() {
    }

    /**
     * While the field is null a new Content is built on each call and not stored; its own getters
     * then return empty strings.
     */
    public Content getContent() {
        return content == null ? new Content() : content;
    }

    public List<PayMethod> getPayMethod() {
        return payMethod == null ? new ArrayList<>() : payMethod;
    }

    public Promotion getPromotion() {
        return promotion == null ? new Promotion() : promotion;
    }

    public void setContent(Content content) {
        this.content = content;
    }

    public void setPayMethod(List<PayMethod> payMethod) {
        this.payMethod = payMethod;
    }

    public void setPromotion(Promotion promotion) {
        this.promotion = promotion;
    }

}
