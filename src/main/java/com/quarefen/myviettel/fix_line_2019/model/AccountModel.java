/*
 * Gson-mapped account entry that pairs an account identifier with its type and adds a local
 * selection flag. The getters turn missing JSON values into empty strings.
 */
package com.quarefen.myviettel.fix_line_2019.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountModel {

    @Expose
    @SerializedName("account")
    private String account;

    @Expose
    @SerializedName("accountType")
    private String accountType;

    /**
     * Has no JSON annotation, unlike the response fields. It starts false and is changed only
     * through setChooseAccount.
     */
    private boolean isChooseAccount;

    public String getAccount() {
        return account == null ? "" : account;
    }

    public String getAccountType() {
        return accountType == null ? "" : accountType;
    }

    public boolean isChooseAccount() {
        return isChooseAccount;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setChooseAccount(boolean chooseAccount) {
        isChooseAccount = chooseAccount;
    }
}
