/*
 * Holds an account string and the entries read from the cdt key.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.giahancdt.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetListCDTModel implements Serializable {

    @SerializedName("account")
    String account;
    @SerializedName("cdt")
    List<CDTGiaHanModel> cdtGiaHanModels;

    public String getAccount() {
        return account != null ? account : "";
    }

    /**
     * Unlike getAccount, this does not replace null. A missing cdt key reaches callers as null,
     * not as an empty list.
     */
    public List<CDTGiaHanModel> getCdtGiaHanModels() {
        return cdtGiaHanModels;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setCdtGiaHanModels(List<CDTGiaHanModel> cdtGiaHanModels) {
        this.cdtGiaHanModels = cdtGiaHanModels;
    }
}
