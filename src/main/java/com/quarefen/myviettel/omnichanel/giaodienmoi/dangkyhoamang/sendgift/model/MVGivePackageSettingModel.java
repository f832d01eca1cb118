/*
 * Gson model of the settings reply for the give-package screen. Its "data" object holds two
 * descriptive texts, one for giving a package and one for history. The fragment renders the
 * give-package text as HTML and uses a string resource instead when the text is empty.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.io.Serializable;

public class MVGivePackageSettingModel extends SimpleResult {

    @SerializedName("data")
    GivePackageSettingModel data;

    public GivePackageSettingModel getData() {
        return data;
    }

    public void setData(GivePackageSettingModel data) {
        this.data = data;
    }

    public class GivePackageSettingModel implements Serializable {

        @SerializedName("description_give_package")
        private String descriptionGivePackage;

        @SerializedName("description_history")
        private String descriptionHistory;

        /**
         * Returns "" for a missing description. The fragment tests isEmpty to pick its fallback,
         * so a missing value and an empty string from the server lead to the same text.
         */
        public String getDescriptionGivePackage() {
            return descriptionGivePackage == null ? "" : descriptionGivePackage;
        }

        public String getDescriptionHistory() {
            return descriptionHistory == null ? "" : descriptionHistory;
        }

        public void setDescriptionGivePackage(String descriptionGivePackage) {
            this.descriptionGivePackage = descriptionGivePackage;
        }

        public void setDescriptionHistory(String descriptionHistory) {
            this.descriptionHistory = descriptionHistory;
        }
    }
}
