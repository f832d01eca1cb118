/*
 * Login-with-account response parsed by Gson on top of the fields of SimpleResult, carrying a
 * token model, an expiry time, alert text and a list of accounts.
 */
package com.quarefen.myviettel.login_register_v3.login.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.paser.RestTokenModel;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;
import java.util.List;

public class LoginWithAccountResult extends SimpleResult {
    @SerializedName("data")
    RestTokenModel data;

    /**
     * A primitive long, so an absent key leaves it at 0 rather than null.
     */
    @SerializedName("expiredTime")
    long expiredTime;

    @SerializedName("showAlert")
    String showAlert;

    @SerializedName("listAccount")
    List<ItemAccount> listAccount;

    public RestTokenModel getData() {
        return data;
    }

    public long getExpiredTime() {
        return expiredTime;
    }

    /**
     * Returns a fresh empty list when the key was absent; anything added to that list is not
     * stored in this object.
     */
    public List<ItemAccount> getListAccount() {
        return listAccount == null ? new ArrayList<>() : listAccount;
    }

    public String getShowAlert() {
        return showAlert;
    }

    public void setData(RestTokenModel data) {
        this.data = data;
    }

    public void setExpiredTime(long expiredTime) {
        this.expiredTime = expiredTime;
    }

    public void setListAccount(List<ItemAccount> listAccount) {
        this.listAccount = listAccount;
    }

    public void setShowAlert(String showAlert) {
        this.showAlert = showAlert;
    }
}
