/*
 * Holds a bill summary for charting. Gson fills each usage category (call, data, SMS, value-added,
 * other and daily fee) from a new_ key, a plain key and a percent key, and the getters resolve
 * these for display. The total getters return the new_ string when StringUtility calls it
 * non-blank, and otherwise the plain one. The CR getters hand only the new_ string to the
 * inherited getTotalCR. The percent getters parse their strings to Float and turn any failure into
 * 0, and per-day amounts arrive through sumByDay as BillSumByDayModel rows.
 */
package com.quarefen.myviettel.model;

import com.quarefen.core.utility.general.StringUtility;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettel.model.BillAllModel;

import java.util.List;

public class BillChartModel extends BillAllModel {

    @SerializedName("sumByDay")
    List<BillSumByDayModel> sumByDay;
    @SerializedName("updateTimeLabel")
    private String updateTimeLabel;

    /**
     * String fields start as "" so a key missing from the JSON leaves "" rather than null, as long
     * as Gson builds the object through its no-arg constructor; an explicit JSON null still stores
     * null.
     */
    @SerializedName("new_totalCall")
    String newTotalCall = "";
    @SerializedName("totalCall")
    String totalCall = "";

    @SerializedName("new_totalData")
    String newTotalData = "";
    @SerializedName("totalData")
    String totalData = "";

    @SerializedName("new_totalSms")
    String newTotalSms = "";
    @SerializedName("totalSms")
    String totalSms = "";

    @SerializedName("new_totalVas")
    String newTotalVas = "";
    @SerializedName("totalVas")
    String totalVas = "";

    @SerializedName("needOtp")
    String needOtp = "";

    @SerializedName("new_totalOther")
    String newTotalOther = "";
    @SerializedName("totalOther")
    String totalOther = "";

    @SerializedName("new_totalDailyFee")
    String newTotalDailyFee = "";

    @SerializedName("totalDailyFee")
    String totalDailyFee = "";


    /**
     * The percent fields read only the new_..._percent keys; unlike the totals, there is no
     * plain-key fallback for percentages.
     */
    @SerializedName("new_totalCall_percent")
    String totalCallPercent = "";
    @SerializedName("new_totalSms_percent")
    String totalSmsPercent = "";
    @SerializedName("new_totalData_percent")
    String totalDataPercent = "";
    @SerializedName("new_totalVas_percent")
    String totalVasPercent = "";
    @SerializedName("new_totalDailyFee_percent")
    String totalDailyFeePercent = "";
    @SerializedName("new_totalOther_percent")
    String totalOtherPercent = "";

    public String getNeedOtp() {
        // Maps a stored null to "" so callers can compare the result without a null check.
        return needOtp == null ? "" : needOtp;
    }

    public List<BillSumByDayModel> getSumByDay() {
        return sumByDay;
    }

    public String getTotalCall() {
        // Example: new_totalCall "" with totalCall "350" gives "350", while new_totalCall "420"
        // gives "420" whatever totalCall holds.
        return StringUtility.isBlankString(newTotalCall) ? totalCall : newTotalCall;
    }

    public String getTotalCallCR(){

        // Passes newTotalCall even when it is blank, so unlike getTotalCall this never falls back
        // to totalCall.
        return getTotalCR(newTotalCall);
    }

    public Float getTotalCallPercent() {
        try {
            // Catching Exception covers NumberFormatException for text such as "" or "12%" and
            // NullPointerException for a null field, so a missing or malformed percent reads as 0;
            // "37.5" gives 37.5f.
            return Float.parseFloat(totalCallPercent);
        } catch (Exception e) {
            return 0f;
        }
    }

    public String getTotalDailyFee() {
        return StringUtility.isBlankString(newTotalDailyFee) ? totalDailyFee : newTotalDailyFee;
    }

    public Float getTotalDailyFeePercent() {
        try {
            return Float.parseFloat(totalDailyFeePercent);
        } catch (Exception e) {
            return 0f;
        }
    }

    public String getTotalData() {
        return StringUtility.isBlankString(newTotalData) ? totalData : newTotalData;
    }

    public String getTotalDataCR(){

        return getTotalCR(newTotalData);
    }

    public Float getTotalDataPercent() {
        try {
            return Float.parseFloat(totalDataPercent);
        } catch (Exception e) {
            return 0f;
        }
    }

    public String getTotalNewDailyFeeCR(){

        // This is the daily-fee counterpart of the other CR getters, but it is named
        // getTotalNewDailyFeeCR rather than getTotalDailyFeeCR.
        return getTotalCR(newTotalDailyFee);
    }

    public String getTotalOther() {
        return StringUtility.isBlankString(newTotalOther) ? totalOther : newTotalOther;
    }

    public String getTotalOtherCR(){

        return getTotalCR(newTotalOther);
    }

    public Float getTotalOtherPercent() {
        try {
            return Float.parseFloat(totalOtherPercent);
        } catch (Exception e) {
            return 0f;
        }
    }

    public String getTotalSms() {
        return StringUtility.isBlankString(newTotalSms) ? totalSms : newTotalSms;
    }

    public String getTotalSmsCR(){

        return getTotalCR(newTotalSms);
    }

    public Float getTotalSmsPercent() {
        try {
            return Float.parseFloat(totalSmsPercent);
        } catch (Exception e) {
            return 0f;
        }
    }

    public String getTotalVas() {
        return StringUtility.isBlankString(newTotalVas) ? totalVas : newTotalVas;
    }

    public String getTotalVasCR(){

        return getTotalCR(newTotalVas);
    }

    public Float getTotalVasPercent() {
        try {
            return Float.parseFloat(totalVasPercent);
        } catch (Exception e) {
            return 0f;
        }
    }

    public String getUpdateTimeLabel() {
        return updateTimeLabel;
    }

    /**
     * Stores the given list reference and returns this so calls can be chained, as the total
     * setters do; the percent setters return void instead.
     */
    public BillChartModel setSumByDay(List<BillSumByDayModel> sumByDay) {
        this.sumByDay = sumByDay;
        return this;
    }

    /**
     * Writes only the plain totalCall, which getTotalCall returns only while newTotalCall is
     * blank; the same holds for setTotalData and setTotalSms.
     */
    public BillChartModel setTotalCall(String totalCall) {
        this.totalCall = totalCall;
        return this;
    }

    public void setTotalCallPercent(String totalCallPercent) {
        this.totalCallPercent = totalCallPercent;
    }

    public void setTotalDailyFeePercent(String totalDailyFeePercent) {
        this.totalDailyFeePercent = totalDailyFeePercent;
    }

    public BillChartModel setTotalData(String totalData) {
        this.totalData = totalData;
        return this;
    }

    public void setTotalDataPercent(String totalDataPercent) {
        this.totalDataPercent = totalDataPercent;
    }

    public void setTotalOtherPercent(String totalOtherPercent) {
        this.totalOtherPercent = totalOtherPercent;
    }

    public BillChartModel setTotalSms(String totalSms) {
        this.totalSms = totalSms;
        return this;
    }

    public void setTotalSmsPercent(String totalSmsPercent) {
        this.totalSmsPercent = totalSmsPercent;
    }

    public void setTotalVasPercent(String totalVasPercent) {
        this.totalVasPercent = totalVasPercent;
    }

}
