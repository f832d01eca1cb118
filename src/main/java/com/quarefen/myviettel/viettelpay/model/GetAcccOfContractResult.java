/*
 * Holds a Gson-parsed list of suggested accounts for a contract, each with an account and its
 * type. Unlike most models here, its getters return raw values, so nulls pass through.
 */
package com.quarefen.myviettel.viettelpay.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class GetAcccOfContractResult extends SimpleResult {
    @SerializedName("data")
    private List<SuggestAccount> data;

    public List<SuggestAccount> getData() {
        return data;
    }

    public void setData(List<SuggestAccount> data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so each instance in Java belongs to an enclosing result object.
     */
    public class SuggestAccount{
        @SerializedName("accType")
        private String accType;
        @SerializedName("account")
        private String account;

        public String getAccType() {
            return accType;
        }

        public String getAccount() {
            return account;
        }

        public void setAccType(String accType) {
            this.accType = accType;
        }

        public void setAccount(String account) {
            this.account = account;
        }
    }
}
