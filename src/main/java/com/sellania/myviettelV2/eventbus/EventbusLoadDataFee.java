/*
 * Declares no members, so an instance signals only through its type.
 */
package com.sellania.myviettelV2.eventbus;

public class EventbusLoadDataFee {
}
