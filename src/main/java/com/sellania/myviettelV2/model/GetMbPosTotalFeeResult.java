/*
 * Holds the parsed response for a fee summary. Gson fills data, whose items list has one ItemMbPos
 * per charged item, alongside a total and an OTP flag. ItemMbPos is read-only: its getters return
 * "" in place of null, and getAmount reformats the amount for display.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;

public class GetMbPosTotalFeeResult extends SimpleResult {
    @SerializedName("data")
    MbPosTotalFee data;

    public MbPosTotalFee getData() {
        return data;
    }

    /**
     * Read-only line item. There are no setters, so isHeader changes only if the JSON carries an
     * "isHeader" key.
     */
    public class ItemMbPos {
        @SerializedName("amount")
        String amount = "";
        @SerializedName("itemName")
        String itemName = "";
        @SerializedName("itemNo")
        String itemNo = "";
        @SerializedName("calledDate")
        String calledDate = "";
        @SerializedName("calledTime")
        String calledTime = "";
        @SerializedName("imsi")
        String multiSimSerial = "";
        private boolean isHeader = false;

        /**
         * Parses the amount and reformats it with '.' grouping and ',' decimals, dropping a
         * trailing ",0". For example, "45000" becomes "45.000" and "12.5" becomes "12,5". Text
         * that cannot be parsed is returned as it is.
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
         * Returns "" when a JSON null has overwritten the field's default. The following text
         * getters apply the same guard.
         */
        public String getCalledDate() {
            if (calledDate == null) return "";
            return calledDate;
        }

        public String getCalledTime() {
            if (calledTime == null) return "";
            return calledTime;
        }

        public String getItemName() {
            if (itemName == null) return "";
            return itemName;
        }

        public String getItemNo() {
            if (itemNo == null) return "";
            return itemNo;
        }

        public String getMultiSimSerial() {
            if (multiSimSerial == null) return "";
            return multiSimSerial;
        }

        public boolean isHeader() {
            return isHeader;
        }
    }

    /**
     * Wraps the "data" object. total is kept as raw text and is not formatted like the item
     * amounts.
     */
    public class MbPosTotalFee {
        @SerializedName("items")
        ArrayList<ItemMbPos> items;
        @SerializedName("total")
        String total = "";
        @SerializedName("needOtp")
        Integer needOtp = 0;

        /**
         * When items is null, this returns a new empty list that is not stored, so callers can
         * iterate without a null check.
         */
        public ArrayList<ItemMbPos> getItems() {
            if (items == null) return new ArrayList<>();
            return items;
        }

        public Integer getNeedOtp() {
            return needOtp;
        }

        public String getTotal() {
            return total;
        }

        public void setNeedOtp(Integer needOtp) {
            this.needOtp = needOtp;
        }
    }
}
