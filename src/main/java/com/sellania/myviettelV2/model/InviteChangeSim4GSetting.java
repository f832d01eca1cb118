/*
 * Holds three integer settings read from the JSON keys enable_invite, max_invite_day and
 * max_receiving_invite_month; all are primitive int, so a missing key reads as 0.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class InviteChangeSim4GSetting {
    /**
     * An int rather than a boolean, so any test of it is a numeric comparison in the caller.
     */
    @SerializedName("enable_invite")
    private int enableInvite;
    @SerializedName("max_invite_day")
    private int maxInviteDay;
    @SerializedName("max_receiving_invite_month")
    private int maxReceivingInviteMonth;

    public int getEnableInvite() {
        return enableInvite;
    }

    public int getMaxInviteDay() {
        return maxInviteDay;
    }

    public int getMaxReceivingInviteMonth() {
        return maxReceivingInviteMonth;
    }

    public void setEnableInvite(int enableInvite) {
        this.enableInvite = enableInvite;
    }

    public void setMaxInviteDay(int maxInviteDay) {
        this.maxInviteDay = maxInviteDay;
    }

    public void setMaxReceivingInviteMonth(int maxReceivingInviteMonth) {
        this.maxReceivingInviteMonth = maxReceivingInviteMonth;
    }
}
