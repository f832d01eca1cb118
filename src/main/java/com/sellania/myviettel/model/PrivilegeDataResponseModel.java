/*
 * Holds a charges amount, its display label and, under the JSON key listData, the list of
 * PrivilegeDataModel entries. If keys are absent, charges reads 0, while dataPackage and
 * labelCharges stay null.
 */
package com.sellania.myviettel.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PrivilegeDataResponseModel {
    @SerializedName("charges")
    private int charges;
    @SerializedName("listData")
    private ArrayList<PrivilegeDataModel> dataPackage;
    @SerializedName("label_charges")
    private String labelCharges;

    public int getCharges() {
        return charges;
    }

    public ArrayList<PrivilegeDataModel> getDataPackage() {
        return dataPackage;
    }

    public String getLabelCharges() {
        return labelCharges;
    }

    public void setCharges(int charges) {
        this.charges = charges;
    }

    public void setDataPackage(ArrayList<PrivilegeDataModel> dataPackage) {
        this.dataPackage = dataPackage;
    }

    public void setLabelCharges(String labelCharges) {
        this.labelCharges = labelCharges;
    }
}
