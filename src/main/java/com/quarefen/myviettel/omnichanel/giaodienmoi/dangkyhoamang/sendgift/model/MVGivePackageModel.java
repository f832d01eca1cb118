/*
 * Gson model of the reply to a give-package request. Its "data" object carries two messages, one
 * about the package given and one about points added. The send-data screen shows both in its
 * result popup.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class MVGivePackageModel extends SimpleResult {

    @SerializedName("data")
    GivePackageModel data;

    /**
     * Returns null when the reply had no "data" object. Only the inner getters fall back to "".
     */
    public GivePackageModel getData() {
        return data;
    }

    public void setData(GivePackageModel data) {
        this.data = data;
    }

    public class GivePackageModel {
        @SerializedName("message_give_package")
        String messageGivePackage;

        @SerializedName("message_plus_point")
        String messagePlusPoint;

        /**
         * A missing message becomes "", so the popup always gets a non-null string.
         */
        public String getMessageGivePackage() {
            return messageGivePackage == null ? "" : messageGivePackage;
        }

        public String getMessagePlusPoint() {
            return messagePlusPoint == null ? "" : messagePlusPoint;
        }

        public void setMessageGivePackage(String messageGivePackage) {
            this.messageGivePackage = messageGivePackage;
        }

        public void setMessagePlusPoint(String messagePlusPoint) {
            this.messagePlusPoint = messagePlusPoint;
        }
    }
}
