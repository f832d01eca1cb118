/*
 * Gson target for payment-type lookup data, mapping the notifyBillType and payBillMethod JSON
 * arrays to lists of NotifyBillType and PayBillType.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.models;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.shipment_detail.model.NotifyBillType;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.PayBillType;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MVGetPaymentTypeRegisterCdData {

    /**
     * Gson leaves a list null when its key is missing, and the getters return that null unchanged.
     */
    @SerializedName("notifyBillType")
    private List<NotifyBillType> notifyBillType;

    @SerializedName("payBillMethod")
    private List<PayBillType> payBillMethod;

    public List<NotifyBillType> getNotifyBillType() {
        return notifyBillType;
    }

    public List<PayBillType> getPayBillMethod() {
        return payBillMethod;
    }

}
