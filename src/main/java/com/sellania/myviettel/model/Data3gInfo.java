/*
 * Serializable, Gson-mapped record of data-allowance values under the keys dataRemain,
 * dataRemain2, dataTotal, accName, package, startDateReg, endDateReg, des, full_description and
 * is_limit. String fields start as "", except fullDescription. Some getters also guard against
 * null or empty values that arrive from JSON or setters. Two helpers append a megabyte suffix to
 * the remaining and total amounts for display.
 */
package com.sellania.myviettel.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Data3gInfo implements Serializable {
    private final String TAG = getClass().getSimpleName();
    /**
     * Fixed serialization version id; without it, Java serialization derives one from the class
     * shape.
     */
    private static final long serialVersionUID = 1L;
    @SerializedName("dataRemain")
    private String dataRemain = "";
    @SerializedName("accName")
    private String accName = "";
    @SerializedName("startDateReg")
    private String startDateReg = "";
    @SerializedName("endDateReg")
    private String endDateReg = "";
    @SerializedName("package")
    private String packageName = "";
    @SerializedName("dataTotal")
    private String dataTotal = "";
    @SerializedName("des")
    private String description = "";

    @SerializedName("is_limit")
    private int isLimit = 0;

    @SerializedName("full_description")
    String fullDescription;

    @SerializedName("dataRemain2")
    String dataRemain2 = "";



    public void setDataRemain2(String dataRemain2) {
        this.dataRemain2 = dataRemain2;
    }

    public String getDataRemain2() {
        return dataRemain2 == null ? "" : dataRemain2;
    }

    public String getFullDescription() {
        return fullDescription;
    }

    /**
     * True only when is_limit equals 1; 0, which is the default, and any other number give false.
     */
    public boolean isLimit() {
        return isLimit == 1;
    }

    public int getLimit() {
        return isLimit;
    }

    public void setLimit(int limit) {
        isLimit = limit;
    }

    public String getDataRemain() {
        String dataRemain = this.dataRemain == null ? "" : this.dataRemain;
        return dataRemain;
    }

    public void setDataRemain(String dataRemain) {
        this.dataRemain = dataRemain;
    }

    public String getAccName() {
        return accName;
    }

    public void setAccName(String accName) {
        this.accName = accName;
    }

    public String getStartDateReg() {
        return startDateReg;
    }

    public void setStartDateReg(String startDateReg) {
        this.startDateReg = startDateReg;
    }

    public String getEndDateReg() {
        return endDateReg;
    }

    public void setEndDateReg(String endDateReg) {
        this.endDateReg = endDateReg;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getDataTotal() {
        // Null and "" both become "0", so an absent total reads as zero.
        if (TextUtils.isEmpty(dataTotal))
            return "0";
        return dataTotal;
    }

    public void setDataTotal(String dataTotal) {
        this.dataTotal = dataTotal;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }




    public String getDataRemainString() {
        // Reads the field directly and appends " MB" with a space, so "500" gives "500 MB".
        return dataRemain + " MB";
    }

    public String getDataTotalString() {
        // Appends "MB" with no space and reads the field rather than getDataTotal, so "1024" gives
        // "1024MB" and an empty total gives "MB", not "0MB".
        return dataTotal + "MB";
    }
}
