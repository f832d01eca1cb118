/*
 * Event object carrying one reservation order, set through the constructor or the setter; the
 * no-argument constructor leaves it null until setOrderReserVation is called.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.seatreservation.eventbus;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.seatreservation.model.MVOrderReservation;

public class MVEventBusBackAfterSeatSuccess {
    MVOrderReservation orderReservation;

    public void setOrderReserVation(MVOrderReservation orderReserVation) {
        this.orderReservation = orderReserVation;
    }

    public MVEventBusBackAfterSeatSuccess(MVOrderReservation orderReserVation){
        this.orderReservation  = orderReserVation;
    }

    public MVEventBusBackAfterSeatSuccess() {
    }

    public MVOrderReservation getOrderReservation() {
        return orderReservation;
    }
}
