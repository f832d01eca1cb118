/*
 * Has no state; the explicit no-argument constructor is its only member.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.event_bus;

public class EventBusSendGift {


    public EventBusSendGift() {
    }

}
