/*
 * Maps a server response whose "data" object carries one customer record: birth date, contact
 * phone, id document date and place, name, recipient email and a bpState value. Gson fills the
 * outer data field and the nested Data fields by the key in each @SerializedName, while the status
 * fields come from SimpleResult. Callers read the record through getData(), which is null when the
 * response has no "data" key.
 */
package com.quarefen.myviettel.omnichanel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class OmiSearchOrderResult extends SimpleResult {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Non-static inner class, so each Data instance belongs to an enclosing OmiSearchOrderResult;
     * its setters let callers change any field after parsing.
     */
    public class Data{

        @SerializedName("birth_day")
        private String birth_day;
        @SerializedName("bpState")
        private String bpState;
        @SerializedName("contact_phone")
        private String contact_phone;
        @SerializedName("date_of_idNo")
        private String date_of_idNo;
        @SerializedName("id")
        private String id;
        @SerializedName("name")
        private String name;
        @SerializedName("place_of_idNo")
        private String place_of_idNo;
        @SerializedName("recipientEmail")
        private String recipientEmail;

        public String getBirth_day() {
            return birth_day;
        }

        /**
         * Only this getter turns a missing value into an empty string, so callers can compare or
         * show bpState without a null check; the other getters can return null.
         */
        public String getBpState() {
            if(bpState == null)
                return "";
            return bpState;
        }

        public String getContact_phone() {
            return contact_phone;
        }

        public String getDate_of_idNo() {
            return date_of_idNo;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPlace_of_idNo() {
            return place_of_idNo;
        }

        public String getRecipientEmail() {
            return recipientEmail;
        }

        public void setBirth_day(String birth_day) {
            this.birth_day = birth_day;
        }

        public void setBpState(String bpState) {
            this.bpState = bpState;
        }

        public void setContact_phone(String contact_phone) {
            this.contact_phone = contact_phone;
        }

        public void setDate_of_idNo(String date_of_idNo) {
            this.date_of_idNo = date_of_idNo;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPlace_of_idNo(String place_of_idNo) {
            this.place_of_idNo = place_of_idNo;
        }

        public void setRecipientEmail(String recipientEmail) {
            this.recipientEmail = recipientEmail;
        }
    }

}
