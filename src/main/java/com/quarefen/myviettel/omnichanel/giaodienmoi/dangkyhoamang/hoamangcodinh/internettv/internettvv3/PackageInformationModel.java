/*
 * Holds a contract form and a total fee as strings. Unset values stay null, and only getTotalFee
 * replaces null, with "0".
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3;

public class PackageInformationModel {
    private String contractForm;
    private String totalFee;


    public PackageInformationModel() {
    }

    public PackageInformationModel(String contractForm, String totalFee) {
        this.contractForm = contractForm;
        this.totalFee = totalFee;
    }

    public String getContractForm() {
        return contractForm;
    }

    public void setContractForm(String contractForm) {
        this.contractForm = contractForm;
    }

    public String getTotalFee() {
        // Only null becomes "0"; an empty or non-numeric string set through setTotalFee is
        // returned unchanged.
        if (totalFee == null) {
            return "0";
        } else {
            return totalFee;
        }
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }
}
