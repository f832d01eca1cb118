package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.event_bus;

/**
 * set sau khi get Common Setting xong
 */
public class EventBusGetCommonSettingFinish {
}
