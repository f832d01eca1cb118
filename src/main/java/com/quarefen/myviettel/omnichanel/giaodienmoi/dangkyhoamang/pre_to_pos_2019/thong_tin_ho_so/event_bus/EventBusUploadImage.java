/*
 * Empty event type whose instances carry no data beyond their class.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.event_bus;

public class EventBusUploadImage {
}
