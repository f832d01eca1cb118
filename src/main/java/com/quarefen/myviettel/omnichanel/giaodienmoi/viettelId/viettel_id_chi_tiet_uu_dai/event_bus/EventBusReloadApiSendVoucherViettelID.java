/*
 * Empty class: no state and no behaviour, so its type is its only content.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.event_bus;

public class EventBusReloadApiSendVoucherViettelID {
}
