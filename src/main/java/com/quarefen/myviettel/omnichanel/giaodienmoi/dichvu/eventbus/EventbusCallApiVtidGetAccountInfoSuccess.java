/*
 * An empty class with no fields or methods, so an instance carries no data.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dichvu.eventbus;

public class EventbusCallApiVtidGetAccountInfoSuccess {
}
