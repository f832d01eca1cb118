/*
 * Holds the parsed response for a charge-detail listing of SMS or data usage records. Gson fills
 * data, whose items list has one SmsPosModel per record plus a total record count and an OTP flag.
 * SmsPosModel keeps values as text and offers display formatters: getAmount and getTotCharge apply
 * '.' grouping and ',' decimals, and getDurationConverted reduces a size string to one decimal
 * followed by "MB". Records sort by staDateTime, and equals and hashCode share one field set.
 */
package com.sellania.myviettelV2.model;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.util.DateTimeUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;

/**
 * Silences Android lint's ParcelCreator check for this class.
 */
@SuppressLint("ParcelCreator")
public class GetMbPosSmsChargeResult extends SimpleResult {
    @SerializedName("data")
    MbPosSmsCharge data;

    public MbPosSmsCharge getData() {
        return data;
    }

    /**
     * String fields start as "", so missing keys give empty strings, while an explicit JSON null
     * gives null. The fields after the home-phone marker read a second record layout.
     */
    public class SmsPosModel implements Comparable<SmsPosModel> {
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
        @SerializedName("name")
        String name = "";
        /**
         * The JSON key "imsi" is read into multiSimSerial.
         */
        @SerializedName("imsi")
        String multiSimSerial = "";
        private boolean isHeader = false;
        @SerializedName("duration_converted")
        String durationConverted = "";
        // case home phone
        @SerializedName("called")
        String calledNumberHomePhone = "";
        @SerializedName("callHour")
        String callHour = "";
        @SerializedName("call_cost")
        String callCost = "";
        @SerializedName("dateTime")
        String staDateTimeHomePhone = "";
        @SerializedName("amount")
        String amount = "";
        @SerializedName("callDuration")
        String callDuration = "";

        /**
         * Uses the same method as the call-record model. "12345" becomes "12.345", "1234.5"
         * becomes "1.234,5" and "100.0" becomes "100". Unparseable text, including "", is returned
         * unchanged.
         */
        public String getAmount() {
            if (amount == null) {
                return "";
            }
            try {
                DecimalFormatSymbols symbols = new DecimalFormatSymbols();
                symbols.setDecimalSeparator(',');
                symbols.setGroupingSeparator('.');

                DecimalFormat decimalFormat;
                if (amount.contains(".") || amount.contains(",")) {
                    decimalFormat = new DecimalFormat("#,##0.0", symbols);
                } else {
                    decimalFormat = new DecimalFormat("#,###", symbols);
                }
                double amountDouble = Double.parseDouble(amount);
                String result = decimalFormat.format(amountDouble);
                if (result.contains(",0")) {
                    return result.replace(",0", "");
                }
                return result;
            } catch (Exception e) {
                return amount;
            }
        }

        /**
         * Returns "0" for null or empty; any other value is returned unformatted.
         */
        public String getCallCost() {
            if (callCost == null || TextUtils.isEmpty(callCost)) {
                return "0";
            }
            return callCost;
        }

        public String getCallDuration() {
            return callDuration;
        }

        public String getCallHour() {
            return callHour;
        }

        public String getCalledNumber() {
            return calledNumber;
        }

        public String getCalledNumberHomePhone() {
            return calledNumberHomePhone;
        }

        public String getChargingItemId() {
            return chargingItemId;
        }

        /**
         * Keeps only the digits and dots, formats the result to exactly one fraction digit with
         * ',' as the separator and appends "MB". For example, "12.34 MB" becomes "12.34" and then
         * "12,3MB", and "5" becomes "5,0MB".
         */
        public String getDurationConverted() {
            if (durationConverted == null) {
                return "";
            }
            // Units and spaces are removed here. Text with no digits becomes "", which
            // Double.parseDouble rejects, so the catch below returns the original string.
            String durationDigit = durationConverted.replaceAll("[^\\d.]", "");
            try {
                DecimalFormatSymbols symbols = new DecimalFormatSymbols();
                symbols.setDecimalSeparator(',');
                symbols.setGroupingSeparator('.');
                DecimalFormat decimalFormat = new DecimalFormat();
                decimalFormat.setDecimalFormatSymbols(symbols);
                // Setting both the minimum and maximum to 1 forces exactly one decimal, so unlike
                // getAmount a ",0" is kept.
                decimalFormat.setMinimumFractionDigits(1);
                decimalFormat.setMaximumFractionDigits(1);
                double amountDouble = Double.parseDouble(durationDigit);
                String result = decimalFormat.format(amountDouble);
                return result + "MB";
            } catch (Exception e) {
                return durationConverted;
            }
        }

        public String getDurations() {
            return durations;
        }

        public String getMultiSimSerial() {
            return multiSimSerial;
        }

        public String getName() {
            return name;
        }

        public String getStaDateTime() {
            return staDateTime;
        }

        public String getStaDateTimeHomePhone() {
            return staDateTimeHomePhone;
        }

        public String getSubId() {
            return subId;
        }

        /**
         * Formats totCharge the same way getAmount formats amount. For example, "2500" becomes
         * "2.500" and "2500.0" becomes "2.500".
         */
        public String getTotCharge() {
            if (totCharge == null) {
                return "";
            }
            try {
                DecimalFormatSymbols symbols = new DecimalFormatSymbols();
                symbols.setDecimalSeparator(',');
                symbols.setGroupingSeparator('.');

                DecimalFormat decimalFormat;
                if (totCharge.contains(".") || totCharge.contains(",")) {
                    decimalFormat = new DecimalFormat("#,##0.0", symbols);
                } else {
                    decimalFormat = new DecimalFormat("#,###", symbols);
                }
                double amountDouble = Double.parseDouble(totCharge);
                String result = decimalFormat.format(amountDouble);
                if (result.contains(",0")) {
                    return result.replace(",0", "");
                }
                return result;
            } catch (Exception e) {
                return totCharge;
            }
        }

        /**
         * Compares isHeader, calledNumber, chargingItemId, durations, staDateTime, subId,
         * totCharge and name. The home-phone fields, durationConverted and multiSimSerial do not
         * affect equality.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            SmsPosModel that = (SmsPosModel) o;

            if (isHeader != that.isHeader) {
                return false;
            }
            if (!calledNumber.equals(that.calledNumber)) {
                return false;
            }
            if (!chargingItemId.equals(that.chargingItemId)) {
                return false;
            }
            if (!durations.equals(that.durations)) {
                return false;
            }
            if (!staDateTime.equals(that.staDateTime)) {
                return false;
            }
            if (!subId.equals(that.subId)) {
                return false;
            }
            if (!totCharge.equals(that.totCharge)) {
                return false;
            }
            return name.equals(that.name);
        }

        /**
         * Hashes the same eight fields that equals compares, so equal records always hash alike.
         */
        @Override
        public int hashCode() {
            int result = calledNumber.hashCode();
            result = 31 * result + chargingItemId.hashCode();
            result = 31 * result + durations.hashCode();
            result = 31 * result + staDateTime.hashCode();
            result = 31 * result + subId.hashCode();
            result = 31 * result + totCharge.hashCode();
            result = 31 * result + name.hashCode();
            result = 31 * result + (isHeader ? 1 : 0);
            return result;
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

        /**
         * Parses both staDateTime values with a day-month-year-time pattern and subtracts this
         * record's value from the other's, so larger converted values sort first.
         */
        @Override
        public int compareTo(@NonNull SmsPosModel o) {
            return DateTimeUtils.convertStringToInt(o.getStaDateTime(), "dd/MM/yyyy HH:mm:ss") - DateTimeUtils.convertStringToInt(this.staDateTime, "dd/MM/yyyy HH:mm:ss");
        }
    }

    /**
     * The JSON "items" array is read into lstServices, next to the record count and the OTP flag.
     */
    public class MbPosSmsCharge {
        @SerializedName("items")
        ArrayList<SmsPosModel> lstServices;
        @SerializedName("totalRecord")
        String totalRecord = "";
        @SerializedName("needOtp")
        Integer needOtp = 0;

        /**
         * When lstServices is null, this returns a new empty list that is not kept, so additions
         * to it do not reach the model.
         */
        public ArrayList<SmsPosModel> getLstServices() {
            if (lstServices == null) return new ArrayList<>();
            return lstServices;
        }

        public Integer getNeedOtp() {
            return needOtp;
        }

        public String getTotalRecord() {
            return totalRecord;
        }

        public void setNeedOtp(Integer needOtp) {
            this.needOtp = needOtp;
        }
    }
}
