/*
 * Gson response model in which the JSON "data" array is parsed into a list of ContactResult
 * entries, each pairing a phone number from "isdn" with a status string, on top of whatever
 * SimpleResult carries.
 */
package com.quarefen.myviettel.omnichanel.tomato30m.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class ContactResultModel extends SimpleResult {
    /**
     * Gson leaves this null when the JSON has no "data" key, so iterating it without a check can
     * throw.
     */
    @SerializedName("data")
    List<ContactResult> listData;

    public List<ContactResult> getListData() {
        return listData;
    }

    public void setListData(List<ContactResult> listData) {
        this.listData = listData;
    }

    public class ContactResult {
        @SerializedName("isdn")
        String numberContact;
        @SerializedName("status")
        String status;

        public String getNumberContact() {
            return numberContact;
        }

        public String getStatus() {
            return status;
        }

        public void setNumberContact(String numberContact) {
            this.numberContact = numberContact;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
