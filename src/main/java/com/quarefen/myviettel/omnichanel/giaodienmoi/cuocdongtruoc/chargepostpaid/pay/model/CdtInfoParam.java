/*
 * Gson-mapped holder that pairs an account and a charge string with one CDT entry from
 * GetListCDTByAccResult. Its getters return the stored values unchanged, including null, unlike
 * that result's getters, which fall back to "".
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.chargepostpaid.pay.model;

import com.google.gson.annotations.SerializedName;

public class CdtInfoParam {
    @SerializedName("account")
    private String account;

    @SerializedName("cdt")
    private GetListCDTByAccResult.CDT cdt;

    @SerializedName("charge")
    private String charge;

    public String getAccount() {
        return account;
    }

    public GetListCDTByAccResult.CDT getCdt() {
        return cdt;
    }

    public String getCharge() {
        return charge;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setCdt(GetListCDTByAccResult.CDT cdt) {
        this.cdt = cdt;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }
}
