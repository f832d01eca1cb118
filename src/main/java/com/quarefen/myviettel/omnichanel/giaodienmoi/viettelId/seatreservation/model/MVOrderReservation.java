/*
 * Response that Gson fills from JSON, adding under the "data" key one seat reservation to the
 * fields inherited from SimpleResult.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.seatreservation.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class MVOrderReservation extends SimpleResult {
    @SerializedName("data")
    @Expose
    private MVSeatReservation data;

    /**
     * Creates and stores an empty record when absent, so callers never get null and later calls
     * return the same instance.
     */
    public MVSeatReservation getData() {
        if (data == null) {
            data = new MVSeatReservation();
        }
        return data;
    }

    public void setData(MVSeatReservation data) {
        this.data = data;
    }
}
