/*
 * Bank entry with a name and a code, used both as a Realm object and as a Gson-mapped value. The
 * JSON keys bankName and bankCode map to the m-prefixed fields.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

public class BankModel extends RealmObject implements Serializable {
    @SerializedName("bankName")
    private String mBankName;
    @SerializedName("bankCode")
    private String mBankCode;

    /**
     * Realm requires a public no-argument constructor to create instances, so this must stay even
     * though it is empty.
     */
    public BankModel() {
    }

    public String getmBankCode() {
        return mBankCode;
    }

    public void setmBankCode(String mBankCode) {
        this.mBankCode = mBankCode;
    }

    public String getmBankName() {
        return mBankName;
    }

    public void setmBankName(String mBankName) {
        this.mBankName = mBankName;
    }
}
