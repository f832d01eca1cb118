/*
 * Gson model of the give-package suggestion reply. Its "data" object holds one string under
 * "listPhoneNumValid", and the getter turns a missing value into "".
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class MVGivePackageSuggesModel extends SimpleResult {

    @SerializedName("data")
    GivePackageSuggesModel data;

    public GivePackageSuggesModel getData() {
        return data;
    }

    public void setData(GivePackageSuggesModel data) {
        this.data = data;
    }

    public class GivePackageSuggesModel {
        @SerializedName("listPhoneNumValid")
        String listPhoneNumValid;

        /**
         * The value stays a single string and is not split into numbers here.
         */
        public String getListPhoneNumValid() {
            return listPhoneNumValid == null ? "" : listPhoneNumValid;
        }

        public void setListPhoneNumValid(String listPhoneNumValid) {
            this.listPhoneNumValid = listPhoneNumValid;
        }
    }

}
