/*
 * Holds the remaining invitation turns and the cycle they apply to. Both have defaults, 0 and a
 * fixed literal, which stay in place when the JSON omits those keys.
 */
package com.quarefen.myviettel.omnichanel.model.invite_postpaid;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Data implements Serializable {
    @SerializedName("remaining_turn")
    private int remaining_turn = 0;
    @SerializedName("cycle")
    private String cycle ="ngày";

    public String getCycle() {
        return cycle;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }

    public int getRemaining_turn() {
        return remaining_turn;
    }

    public void setRemaining_turn(int remaining_turn) {
        this.remaining_turn = remaining_turn;
    }
}
