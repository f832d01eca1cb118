/*
 * Stores NFC settings parsed by Gson. Extending RealmObject lets Realm persist instances, and
 * implementing Serializable lets them be passed on in serialized form.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

public class ConfigNFCResult extends RealmObject implements Serializable {
    @SerializedName("linkIntroduceNFC")
    private String linkIntroduceNFC;

    @SerializedName("isIntegrateNFC")
    private int isIntegrateNFC;

    /**
     * Filled from the JSON key "introduceNFC" even though the field is named isIntroduceNFC.
     */
    @SerializedName("introduceNFC")
    private int isIntroduceNFC;

    @SerializedName("limitScanNFC")
    private Integer limitScanNFC;

    public int getIsIntegrateNFC() {
        return isIntegrateNFC;
    }

   public int getIsIntroduceNFC() {
        return isIntroduceNFC;
    }

    /**
     * limitScanNFC is boxed, so a missing value falls back to 5. No "limitScanNFC" key gives 5,
     * while {"limitScanNFC":3} gives 3.
     */
    public int getLimitScanNFC() {
        return limitScanNFC == null ? 5 : limitScanNFC;
    }

    public String getLinkIntroduceNFC() {
        return linkIntroduceNFC == null ? "" : linkIntroduceNFC;
    }
}
