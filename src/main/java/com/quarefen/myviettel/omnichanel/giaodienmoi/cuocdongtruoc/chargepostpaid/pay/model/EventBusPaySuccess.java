/*
 * Marker object with no fields, so its type is the only thing it carries.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.chargepostpaid.pay.model;

public class EventBusPaySuccess {
    public EventBusPaySuccess() {
    }
}
