/*
 * Maps limits for SIM purchases: block time plus daily and monthly limits as ints, each 0 when
 * missing, and a note for each limit.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class ConfLimitBuySim {
    @SerializedName("block_time")
    private int blockTime;
    @SerializedName("daily_limit")
    private int dailyLimit;
    @SerializedName("daily_limit_note")
    private String dailyLimitNote;
    @SerializedName("monthly_limit")
    private int monthlyLimit;
    @SerializedName("monthly_limit_note")
    private String monthlyLimitNote;

    public int getBlockTime() {
        return blockTime;
    }

    public int getDailyLimit() {
        return dailyLimit;
    }

    public String getDailyLimitNote() {
        // Replaces a null note with "" in the field itself, so after the first call the stored
        // value is non-null too; getMonthlyLimitNote does the same.
        if (dailyLimitNote == null) dailyLimitNote = "";
        return dailyLimitNote;
    }

    public int getMonthlyLimit() {
        return monthlyLimit;
    }

    public String getMonthlyLimitNote() {
        if (monthlyLimitNote == null) monthlyLimitNote = "";
        return monthlyLimitNote;
    }
}
