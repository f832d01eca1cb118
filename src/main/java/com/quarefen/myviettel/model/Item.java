/*
 * Gson-mapped line item whose SimpleData name is the item name and whose value is the amount
 * rewritten as a dot-grouped number ending in " đ".
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class Item extends SimpleData {
    @SerializedName("amount")
    String amount;
    @SerializedName("isdn")
    String isdn;
    @SerializedName("itemName")
    String itemName;
    @SerializedName("itemNo")
    String itemNo;

    public String getAmount() {
        return this.amount;
    }

    public String getIsdn() {
        return this.isdn;
    }

    public String getItemName() {
        return this.itemName;
    }

    public String getItemNo() {
        return this.itemNo;
    }

    @Override
    public String getName() {
        return this.itemName;
    }

    @Override
    public String getValue() {
        // Example: amount "1,234,567.5" loses its commas, parses to 1234567.5 and formats as
        // "1.234.567,5 đ". At most two fraction digits are kept and trailing zeros are dropped. A
        // null amount throws NullPointerException, and non-numeric text throws
        // NumberFormatException.
        DecimalFormat formatVND = new DecimalFormat("#,##0.##");
        formatVND.setMaximumFractionDigits(2);
        DecimalFormatSymbols symbols = formatVND.getDecimalFormatSymbols();
        symbols.setDecimalSeparator(',');
        symbols.setGroupingSeparator('.');
        // This must be re-applied because getDecimalFormatSymbols returns a copy; editing the copy
        // alone would not change the format.
        formatVND.setDecimalFormatSymbols(symbols);
        return formatVND.format(Double.parseDouble(this.amount.replace(",", ""))) + " đ";
    }

    public void setAmount(String str) {
        this.amount = str;
    }

    public void setIsdn(String str) {
        this.isdn = str;
    }

    public void setItemName(String str) {
        this.itemName = str;
    }

    public void setItemNo(String str) {
        this.itemNo = str;
    }
}
