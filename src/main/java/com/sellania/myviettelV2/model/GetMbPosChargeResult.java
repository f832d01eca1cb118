/*
 * Gson binding for charge records: "data" holds an "items" list, a record count as text and a
 * needOtp flag. Each MbPosModel item declares fields for several record layouts; for example, the
 * called number can come from "calledNumber" or "called", and the time from "staDateTime" or
 * "dateTime". Getters smooth the differences. Money fields are reformatted with '.' for grouping
 * and ',' as the decimal separator. getStaDateTime falls back to joining date and time, and
 * compareTo orders records by their converted timestamps. isHeader is a flag that callers set
 * through setHeader on the same objects.
 */
package com.sellania.myviettelV2.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.util.DateTimeUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;

public class GetMbPosChargeResult extends SimpleResult {
    @SerializedName("data")
    MbPosCharge data;

    public MbPosCharge getData() {
        return data;
    }

    public class MbPosCharge {
        @SerializedName("items")
        ArrayList<MbPosModel> lstServices;
        /**
         * Kept as the text the server sends; nothing here parses it as a number.
         */
        @SerializedName("totalRecord")
        String totalRecord = "";
        /**
         * Boxed Integer, so an explicit JSON null leaves it null and unboxing getNeedOtp into an
         * int would then throw.
         */
        @SerializedName("needOtp")
        Integer needOtp = 0;

        public ArrayList<MbPosModel> getLstServices() {
            // Returns a new empty list instead of null, but does not store it, so items added to
            // it are lost.
            return lstServices == null ? new ArrayList<>() : lstServices;
        }

        public String getTotalRecord() {
            return totalRecord;
        }

        public Integer getNeedOtp() {
            return needOtp;
        }

        public void setNeedOtp(Integer needOtp) {
            this.needOtp = needOtp;
        }
    }


    /**
     * Implements Comparable so a list of these can be sorted with Collections.sort without a
     * separate comparator.
     */
    public class MbPosModel implements Comparable<MbPosModel> {
        @SerializedName("calledNumber")
        String calledNumber = "";
        @SerializedName("chargingItemId")
        String chargingItemId = "";
        @SerializedName("durations")
        String durations = "";
        @SerializedName("staDateTime")
        String staDateTime = "";
        @SerializedName("subId")
        String subId = "";
        @SerializedName("totCharge")
        String totCharge = "";

        /**
         * Bound to the "imsi" key, not to a key matching the field name.
         */
        @SerializedName("imsi")
        String multiSimSerial = "";

        @SerializedName("amount")
        String amount = "";

        @SerializedName("calledDate")
        String calledDate = "";

        @SerializedName("calledTime")
        String calledTime = "";

        @SerializedName("duration")
        String duration = "";

        @SerializedName("destination")
        String destination = "";

        @SerializedName("roamingType")
        String roamingType = "";

        @SerializedName("roamingTypeDes")
        String roamingTypeDes = "";

        @SerializedName("country")
        String country = "";

        @SerializedName("name")
        String name = "";

        @SerializedName("callTime")
        String callTime = "";

        @SerializedName("itemName")
        String itemName = "";

        @SerializedName("itemNo")
        String itemNo = "";

        @SerializedName("called")
        String calledNumberHomePhone = "";

        @SerializedName("callHour")
        String callHour = "";

        @SerializedName("call_cost")
        String callCost = "";

        @SerializedName("dateTime")
        String staDateTimeHomePhone = "";

        @SerializedName("type")
        String type = "";

        @SerializedName("callDuration")
        String callDuration = "";

        /**
         * Not annotated and private; Gson can still fill it from a key spelled isHeader, but
         * normally it keeps false until setHeader is called.
         */
        private boolean isHeader = false;

        public String getType() {
            // Guards against an explicit JSON null; an absent key already leaves the empty-string
            // default.
            if (type == null) return "";
            return type;
        }

        public boolean isHeader() {
            return isHeader;
        }

        public void setHeader(boolean header) {
            isHeader = header;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSubId() {
            return subId;
        }

        public String getAmount() {
            // Parses the raw text as a double, then picks a pattern by whether the raw text
            // contains '.' or ','. For example, "12345" uses "#,###" and gives "12.345". "1234.5"
            // uses "#,##0.0" and gives "1.234,5". "1234.0" first gives "1.234,0", and the ",0"
            // strip then gives "1.234". "1234,5" picks the decimal pattern, but parseDouble
            // rejects the comma, so the raw text comes back unchanged.
            if (amount == null) return "";
            try {
                // A fresh symbols set on each call, with both separators set explicitly, so
                // grouping and decimal marks do not follow the device locale.
                DecimalFormatSymbols desChar = new DecimalFormatSymbols();
                desChar.setDecimalSeparator(',');
                desChar.setGroupingSeparator('.');
                DecimalFormat formatter;
                if (amount.contains(".") || amount.contains(","))
                    formatter = new DecimalFormat("#,##0.0", desChar);
                else
                    formatter = new DecimalFormat("#,###", desChar);
                String output = formatter.format(Double.parseDouble(amount));
                // Drops a zero decimal that rounding to one place left behind.
                if (output.contains(",0")) output = output.replace(",0", "");
                return output;
            } catch (Exception ex) {
                return amount;
            }
        }

        public String getCalledDate() {
            return calledDate;
        }

        public String getCalledTime() {
            return calledTime;
        }

        public String getDuration() {
            return duration;
        }

        public String getDestination() {
            return destination;
        }

        public String getRoamingType() {
            return roamingType;
        }

        public String getRoamingTypeDes() {
            return roamingTypeDes;
        }

        public String getCountry() {
            return country;
        }

        public String getName() {
            return name;
        }

        public String getCalledNumberHomePhone() {
            return calledNumberHomePhone;
        }

        public String getCallTime() {
            return callTime;
        }

        public String getCallHour() {
            return callHour;
        }

        public String getCallCost() {
            // TextUtils.isEmpty also covers null, so either case shows "0" rather than a blank
            // cost.
            if (callCost == null || TextUtils.isEmpty(callCost)) return "0";
            return callCost;
        }

        public String getItemName() {
            return itemName;
        }

        public String getItemNo() {
            return itemNo;
        }

        public String getStaDateTimeHomePhone() {
            return staDateTimeHomePhone;
        }

        public void setStaDateTime(String staDateTime) {
            this.staDateTime = staDateTime;
        }

        public String getCalledNumber() {
            return calledNumber;
        }

        public String getStaDateTime() {
            // If staDateTime is empty, the date and time are joined with a space, so a record with
            // only "calledDate" and "calledTime" still yields a single timestamp string.
            if (staDateTime != null && !staDateTime.isEmpty()) return staDateTime;
            return calledDate + " " + calledTime;
        }

        public String getTotCharge() {
            // Same formatting as getAmount: for example, "5000" becomes "5.000", and text that
            // parseDouble rejects is returned as received.
            if (totCharge == null) return "";
            try {
                DecimalFormatSymbols desChar = new DecimalFormatSymbols();
                desChar.setDecimalSeparator(',');
                desChar.setGroupingSeparator('.');
                DecimalFormat formatter;
                if (totCharge.contains(".") || totCharge.contains(","))
                    formatter = new DecimalFormat("#,##0.0", desChar);
                else
                    formatter = new DecimalFormat("#,###", desChar);
                String output = formatter.format(Double.parseDouble(totCharge));
                if (output.contains(",0")) output = output.replace(",0", "");
                return output;
            } catch (Exception ex) {
                return totCharge;
            }
        }

        public String getDurations() {
            return durations;
        }

        public String getMultiSimSerial() {
            return multiSimSerial;
        }

        public String getCallDuration() {
            return callDuration;
        }

        public String getChargingItemId() {
            // Normalizes an explicit JSON null to an empty string so callers can compare or
            // concatenate it directly.
            if (chargingItemId == null) return "";
            return chargingItemId;
        }

        @Override
        public int compareTo(@NonNull MbPosModel o) {
            if (!TextUtils.isEmpty(o.getStaDateTime())) {
                return DateTimeUtils.convertStringToInt(o.getStaDateTime(), "dd/MM/yyyy HH:mm:ss") - DateTimeUtils.convertStringToInt(this.getStaDateTime(), "dd/MM/yyyy HH:mm:ss");
            } else if (!TextUtils.isEmpty(o.getCalledDate())) {
                return DateTimeUtils.convertStringToInt(o.getCalledDate(), "dd/MM/yyyy HH:mm:ss") - DateTimeUtils.convertStringToInt(this.calledDate, "dd/MM/yyyy HH:mm:ss");
            }
            return 0;
        }
    }
}
