/*
 * Wraps a single seat reservation response: the reservation sits under the JSON key "data" and an
 * Integer sits under "code", alongside the fields of SimpleResult.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.seatreservation.model.MVSeatReservation;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class MVReservationInfo extends SimpleResult {

    @Expose
    @SerializedName("data")
    private MVSeatReservation data;

    @Expose
    @SerializedName("code")
    private Integer code;

    public Integer getCode() {
        return code;
    }

    public MVSeatReservation getData() {
        // Creates and keeps an empty MVSeatReservation when the response had no data, so callers
        // never get null. getCode returns an Integer and can still return null.
        if (null == data) {
            data = new MVSeatReservation();
        }
        return data;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(MVSeatReservation data) {
        this.data = data;
    }
}
