/*
 * Holds the parsed response for an itemized call-record listing. Gson fills data, whose items list
 * has one ItemCallModel per record, along with a total amount, a page count and an OTP flag.
 * ItemCallModel keeps every value as text. getAmount reformats the amount for display with '.'
 * grouping and ',' decimals, while the other getters return the raw strings. Items order by their
 * calledDate for sorting, and equals and hashCode use the same field set so they agree in
 * hash-based collections.
 */
package com.sellania.myviettelV2.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.util.DateTimeUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;

public class GetMbPosDetailInLandResult extends SimpleResult {
    /**
     * getData returns this field as it is, so a response without a "data" key yields null.
     */
    @SerializedName("data")
    MbPosDetailInLand data;

    public MbPosDetailInLand getData() {
        return data;
    }

    /**
     * Every String field starts as "", so a key missing from the JSON leaves an empty string, but
     * an explicit JSON null replaces it with null. The fields after the home-phone marker read
     * keys from a different record layout into the same type.
     */
    public class ItemCallModel implements Comparable<ItemCallModel> {
        @SerializedName("amount")
        String amount = "";
        @SerializedName("calledDate")
        String calledDate = "";
        @SerializedName("calledNumber")
        String calledNumber = "";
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
        @SerializedName("staDateTime")
        String staDateTime = "";
        @SerializedName("imsi")
        String multiSimSerial = "";
        private boolean isHeader = false;
        // case home phone
        @SerializedName("called")
        String calledNumberHomePhone = "";
        @SerializedName("callHour")
        String callHour = "";
        @SerializedName("call_cost")
        String callCost = "";
        @SerializedName("dateTime")
        String staDateTimeHomePhone = "";
        @SerializedName("callDate")
        String callDate = "";
        @SerializedName("callDuration")
        String callDuration = "";

        /**
         * Picks a pattern from the raw text, parses it as a double, formats it and drops a
         * trailing ",0". For example, "12345" becomes "12.345", "1234.5" becomes "1.234,5" and
         * "100.0" becomes "100,0" and then "100".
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
                // A '.' or ',' in the input selects the one-decimal pattern, which rounds to a
                // single fraction digit, so "2.46" becomes "2,5". Input without a separator uses
                // the integer pattern.
                if (amount.contains(".") || amount.contains(",")) {
                    decimalFormat = new DecimalFormat("#,##0.0", symbols);
                } else {
                    decimalFormat = new DecimalFormat("#,###", symbols);
                }
                double amountDouble = Double.parseDouble(amount);
                String result = decimalFormat.format(amountDouble);
                // Only the one-decimal pattern can produce ",0", because the integer pattern never
                // prints a decimal separator.
                if (result.contains(",0")) {
                    return result.replace(",0", "");
                }
                return result;
            } catch (Exception e) {
                return amount;
            }
        }

        /**
         * Returns "0" for null or empty, so the UI always shows a number-like value. Any other
         * text passes through without formatting.
         */
        public String getCallCost() {
            if (callCost == null || TextUtils.isEmpty(callCost)) {
                return "0";
            }
            return callCost;
        }

        public String getCallDate() {
            return callDate;
        }

        public String getCallDuration() {
            return callDuration;
        }

        public String getCallHour() {
            return callHour;
        }

        public String getCallTime() {
            return callTime;
        }

        public String getCalledDate() {
            return calledDate;
        }

        public String getCalledNumber() {
            return calledNumber;
        }

        public String getCalledNumberHomePhone() {
            return calledNumberHomePhone;
        }

        public String getCalledTime() {
            return calledTime;
        }

        public String getCountry() {
            return country;
        }

        public String getDestination() {
            return destination;
        }

        public String getDuration() {
            return duration;
        }

        public String getMultiSimSerial() {
            return multiSimSerial;
        }

        public String getName() {
            return name;
        }

        public String getRoamingType() {
            return roamingType;
        }

        public String getRoamingTypeDes() {
            return roamingTypeDes;
        }

        public String getStaDateTime() {
            return staDateTime;
        }

        public String getStaDateTimeHomePhone() {
            return staDateTimeHomePhone;
        }

        public boolean isHeader() {
            return isHeader;
        }

        /**
         * Compares isHeader and the twelve fields from amount through staDateTime. The home-phone
         * fields and multiSimSerial are ignored, so two items that differ only in those fields
         * count as equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            ItemCallModel that = (ItemCallModel) o;

            if (isHeader != that.isHeader) {
                return false;
            }
            if (!amount.equals(that.amount)) {
                return false;
            }
            if (!calledDate.equals(that.calledDate)) {
                return false;
            }
            if (!calledNumber.equals(that.calledNumber)) {
                return false;
            }
            if (!calledTime.equals(that.calledTime)) {
                return false;
            }
            if (!duration.equals(that.duration)) {
                return false;
            }
            if (!destination.equals(that.destination)) {
                return false;
            }
            if (!roamingType.equals(that.roamingType)) {
                return false;
            }
            if (!roamingTypeDes.equals(that.roamingTypeDes)) {
                return false;
            }
            if (!country.equals(that.country)) {
                return false;
            }
            if (!name.equals(that.name)) {
                return false;
            }
            if (!callTime.equals(that.callTime)) {
                return false;
            }
            return staDateTime.equals(that.staDateTime);
        }

        /**
         * Hashes exactly the fields that equals compares, in a 31-multiplier chain, so equal items
         * always share a hash.
         */
        @Override
        public int hashCode() {
            int result = amount.hashCode();
            result = 31 * result + calledDate.hashCode();
            result = 31 * result + calledNumber.hashCode();
            result = 31 * result + calledTime.hashCode();
            result = 31 * result + duration.hashCode();
            result = 31 * result + destination.hashCode();
            result = 31 * result + roamingType.hashCode();
            result = 31 * result + roamingTypeDes.hashCode();
            result = 31 * result + country.hashCode();
            result = 31 * result + name.hashCode();
            result = 31 * result + callTime.hashCode();
            result = 31 * result + staDateTime.hashCode();
            result = 31 * result + (isHeader ? 1 : 0);
            return result;
        }

        public void setHeader(boolean header) {
            isHeader = header;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStaDateTime(String staDateTime) {
            this.staDateTime = staDateTime;
        }

        /**
         * Subtracts this item's converted calledDate from the other item's, so items with larger
         * converted values sort first, which reverses the natural order. Items whose dates convert
         * to the same value compare as 0 and keep their relative order under a stable sort.
         */
        @Override
        public int compareTo(@NonNull ItemCallModel o) {
            return DateTimeUtils.convertStringToInt(o.getCalledDate(), "dd/MM/yyyy") - DateTimeUtils.convertStringToInt(this.calledDate, "dd/MM/yyyy");
        }
    }

    /**
     * Wraps the "data" object: the list of call items plus totals and the OTP flag.
     */
    public class MbPosDetailInLand {
        @SerializedName("items")
        ArrayList<ItemCallModel> items;
        @SerializedName("totalAmount")
        String totalAmount = "";
        @SerializedName("totalPage")
        String totalPage = "";
        /**
         * Starts at 0 and stays 0 when the key is absent; setNeedOtp lets callers overwrite it
         * after parsing.
         */
        @SerializedName("needOtp")
        Integer needOtp = 0;

        /**
         * When items is null, this returns a fresh empty list that is not stored, so anything
         * added to it is lost. A non-null list is returned directly, so changes to it reach the
         * model.
         */
        public ArrayList<ItemCallModel> getItems() {
            if (items == null) return new ArrayList<>();
            return items;
        }

        public Integer getNeedOtp() {
            return needOtp;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getTotalPage() {
            return totalPage;
        }

        public void setNeedOtp(Integer needOtp) {
            this.needOtp = needOtp;
        }
    }
}
