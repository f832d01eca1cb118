/*
 * Holds configuration parsed by Gson: a raw string, lists of bill payment types and bill
 * notification types, and several int values. Int fields are 0 when their key is missing, and the
 * list getters return null in that case. Setters exist only for required_accept_policy,
 * showCondition, on_popup_nd13 and min_age, so those four can be overridden after parsing.
 */
package com.sellania.myviettelV2.model;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.shipment_detail.model.NotifyBillType;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.PayBillType;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PreToPosConfig {

    @Expose
    @SerializedName("data_cdt")
    String dataCdt;

    @Expose
    @SerializedName("payBillMethod")
    List<PayBillType> payBillTypeList;

    @Expose
    @SerializedName("notifyBillType")
    List<NotifyBillType> notifyBillType;

    @Expose
    @SerializedName("CTT_offline")
    int cttOffline;

    @Expose
    @SerializedName("deposit_note")
    String depositNote;

    public String getIconTVV() {
        // A missing icon_tvv comes back as an empty string instead of null.
        return iconTVV == null ? "" : iconTVV;
    }

    @SerializedName("icon_tvv")
    String iconTVV;

    @Expose
    @SerializedName("VTPay_offline")
    int vtpayOffline;

    @SerializedName("required_accept_policy")
    int required_accept_policy;

    public int getRequired_accept_policy() {
        return required_accept_policy;
    }

    public void setRequired_accept_policy(int required_accept_policy) {
        this.required_accept_policy = required_accept_policy;
    }

    @Expose
    @SerializedName("show_condition")
    int showCondition;

    @SerializedName("on_popup_nd13")
    int on_popup_nd13;


    @SerializedName("min_age")
    int min_age;

    public int getShowCondition() {
        return showCondition;
    }

    public void setShowCondition(int showCondition) {
        this.showCondition = showCondition;
    }

    public int getOn_popup_nd13() {
        return on_popup_nd13;
    }

    public void setOn_popup_nd13(int on_popup_nd13) {
        this.on_popup_nd13 = on_popup_nd13;
    }

    public int getMin_age() {
        return min_age;
    }

    public void setMin_age(int min_age) {
        this.min_age = min_age;
    }

    public int getCttOffline() {
        return cttOffline;
    }

    public String getDepositNote() {
        return depositNote;
    }

    public int getVtpayOffline() {
        return vtpayOffline;
    }

    public List<PayBillType> getPayBillTypeList() {
        return payBillTypeList;
    }

    public List<NotifyBillType> getNotifyBillType() {
        return notifyBillType;
    }

    public String getDataCdt() {
        return dataCdt;
    }

}
