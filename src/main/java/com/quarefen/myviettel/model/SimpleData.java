/*
 * Pairs a name with a numeric value string and renders that value as an amount of money.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class SimpleData implements Serializable {
    @SerializedName("name")
    String name = "";
    @SerializedName("value")
    String value = "";
    public String getName() {
        return name;
    }

    public String getValue() {
        DecimalFormat formatter = new DecimalFormat("#,##0.##");
        formatter.setMaximumFractionDigits(2);
        // getDecimalFormatSymbols returns a copy, so the changes take effect only after
        // setDecimalFormatSymbols passes them back.
        DecimalFormatSymbols formatSymbols = formatter.getDecimalFormatSymbols();
        formatSymbols.setDecimalSeparator(',');
        formatSymbols.setGroupingSeparator('.');

        formatter.setDecimalFormatSymbols(formatSymbols);
        // Commas are stripped before parsing, so "1234567.891" becomes "1.234.567,89 đ". An empty
        // or non-numeric value throws NumberFormatException.
        return formatter.format(Double.parseDouble(value.replace(",", ""))) + " đ";
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
