/*
 * Describes one record entry as Gson maps it from the matching JSON keys: its code, its name, an
 * alt string and an electronicSign string. ListRecordRegisterInfo holds a list of these entries,
 * and each field is a String that is left null when its key is absent.
 */
package com.sellania.myviettelV2.model.getListRecordRegisterInfo;

import com.google.gson.annotations.SerializedName;

public class InforContract {

    @SerializedName("alt")
    private String alt;
    @SerializedName("electronicSign")
    private String electronicSign;
    @SerializedName("recordCode")
    private String recordCode;
    @SerializedName("recordName")
    private String recordName;

    public String getAlt() {
        return alt;
    }

    public String getElectronicSign() {
        return electronicSign;
    }

    public String getRecordCode() {
        return recordCode;
    }


    public String getRecordName() {
        return recordName;
    }

    public void setAlt(String alt) { this.alt = alt; }

    public void setElectronicSign(String electronicSign) {
        this.electronicSign = electronicSign;
    }

    public void setRecordCode(String recordCode) {
        this.recordCode = recordCode;
    }

    public void setRecordName(String recordName) {
        this.recordName = recordName;
    }
}
