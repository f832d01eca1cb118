/*
 * Gson response model, built on SimpleResult, that carries a list of account entries under "data".
 * Each entry holds an account string and a selection flag that starts false. The getters return an
 * empty list or an empty string instead of null, so callers can skip null checks.
 */
package com.quarefen.myviettel.family2019.fcm_create_group.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;
import java.util.List;

public class GetAccFmcResult extends SimpleResult {

    @SerializedName("data")
    private List<Data> data;

    /**
     * When data is null, a new empty list is returned each time and is not stored. Adding to it
     * does not change this object, so setData is needed to keep a list.
     */
    public List<Data> getData() {
        if(this.data == null) return new ArrayList<>();
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public class Data {

        @SerializedName("account")
        private String account;

        private boolean isChoose = false;

        public String getAccount() {
            if(this.account == null) return "";
            return account;
        }

        public boolean isChoose() {
            return isChoose;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setChoose(boolean choose) {
            isChoose = choose;
        }
    }
}
