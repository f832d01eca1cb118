/*
 * Gson response model listing data packages; each package has a name, a USSD description and a
 * fee, read from the JSON keys dataPackages, name, descriptionUssd and packageFee.
 */
package com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;
import java.util.List;

public class XHHDataPackageModel extends SimpleResult {
    @SerializedName("dataPackages")
    @Expose
    private List<DataPackage> dataPackages;

    /**
     * A non-static inner class, so every instance belongs to an enclosing XHHDataPackageModel.
     */
    public class DataPackage {
        @SerializedName("name")
        @Expose
        private String name;

        @SerializedName("descriptionUssd")
        @Expose
        private String descriptionUssd;

        /**
         * The fee is kept as text, exactly as it is received, and is never parsed as a number
         * here.
         */
        @SerializedName("packageFee")
        @Expose
        private String packageFee;

        /**
         * Each getter in this class maps null to an empty string.
         */
        public String getDescriptionUssd() {
            return descriptionUssd == null ? "" : descriptionUssd;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getPackageFee() {
            return packageFee == null ? "" : packageFee;
        }

        public void setDescriptionUssd(String descriptionUssd) {
            this.descriptionUssd = descriptionUssd;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPackageFee(String packageFee) {
            this.packageFee = packageFee;
        }
    }

    public List<DataPackage> getDataPackages() {
        // A null list, for example when the key is absent, comes back as a new empty list, so
        // changes made to it are not kept.
        return dataPackages == null ? new ArrayList<>() : dataPackages;
    }

    public void setDataPackages(List<DataPackage> dataPackages) {
        this.dataPackages = dataPackages;
    }
}
