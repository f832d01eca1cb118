/*
 * Wraps one card record from the data key, with code, class id, name and expiry date as strings.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class ShowCardPrivilegeResult extends SimpleResult {

    /**
     * getData returns null when this key is missing.
     */
    @SerializedName("data")
    CardPrivilegeModel data;

    public CardPrivilegeModel getData() {
        return data;
    }

    /**
     * The empty-string initializers run only when this inner class's constructor runs; the getters
     * return the fields unchanged.
     */
    public class CardPrivilegeModel {
        @SerializedName("card_code")
        String cardCode = "";

        @SerializedName("class_id")
        String classId = "";

        @SerializedName("card_name")
        String cardName = "";

        @SerializedName("expired_date")
        String expiredDate = "";

        public String getCardCode() {
            return cardCode;
        }

        public String getCardName() {
            return cardName;
        }

        public String getClassId() {
            return classId;
        }

        public String getExpiredDate() {
            return expiredDate;
        }
    }
}
