/*
 * Holds one row of per-day bill data; getValue adds four amount strings into a single figure for
 * display.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.util.MyLogger;

import java.io.Serializable;

public class BillSumByDayModel implements Serializable {
    /**
     * Gson fills this field from either the name key or the day key.
     */
    @SerializedName(value = "name", alternate = "day")
    String name = "";

    @SerializedName(value = "totalAmount")
    private String totalAmount = "";

    @SerializedName("totalPrimary")
    private String totalPrimary = "";

    @SerializedName("totalPromotionMoney")
    private String totalPromotionMoney = "";
    @SerializedName("totalOnet22Consume")
    private String totalOnet22Consume = "";
    @SerializedName("totalTk24Consume")
    private String totalTk24Consume = "";

    @SerializedName(value = "value")
    String value = "";

    public String getName() {
        return name;
    }

    public String getValue() {

        try {
            // Each string is parsed as a float and the sum is formatted with String.valueOf. For
            // example, "1000", "200", "0" and "50" give "1250.0", and sums of 10^7 or more print
            // in exponent form such as "1.2E7".
            return String.valueOf(Float.parseFloat(totalAmount) + Float.parseFloat(totalOnet22Consume) + Float.parseFloat(totalPromotionMoney) + Float.parseFloat(totalTk24Consume));
        } catch (NumberFormatException | NullPointerException e) {
            MyLogger.log(e);
            return "";
        }

    }

}
