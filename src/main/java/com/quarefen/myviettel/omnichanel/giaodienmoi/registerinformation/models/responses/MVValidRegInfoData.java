/*
 * Response payload that Gson fills from the JSON fields named in the annotations, and that Realm
 * and Java serialization can store; its string getters never return null.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.responses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

public class MVValidRegInfoData extends RealmObject implements Serializable {
    @Expose
    @SerializedName("introduceNFC")
    private int introduceNFC;
    @Expose
    @SerializedName("isIntegrateNFC")
    private int isIntegrateNFC;
    @Expose
    @SerializedName("limitScanNFC")
    private int limitScanNFC;
    @Expose
    @SerializedName("linkIntroduceNFC")
    private String linkIntroduceNFC;
    @Expose
    @SerializedName("traceId")
    private String traceId;

    /**
     * Realm and Gson create instances through this no-argument constructor; fields absent from the
     * JSON keep their defaults, 0 for the ints and null for the strings.
     */
    public MVValidRegInfoData() {
    }

    public int getIntroduceNFC() {
        return introduceNFC;
    }

    public int getIsIntegrateNFC() {
        return isIntegrateNFC;
    }

    public int getLimitScanNFC() {
        return limitScanNFC;
    }

    public String getLinkIntroduceNFC() {
        // Maps a missing value to an empty string, so callers need no null check; getTraceId does
        // the same.
        return linkIntroduceNFC == null ? "" : linkIntroduceNFC;
    }

    public String getTraceId() {
        return traceId == null ? "" : traceId;
    }
}
