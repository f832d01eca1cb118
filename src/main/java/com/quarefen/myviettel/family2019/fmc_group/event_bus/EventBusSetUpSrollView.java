/*
 * Empty class with no fields or methods, so its instances carry nothing but their type.
 */
package com.quarefen.myviettel.family2019.fmc_group.event_bus;

public class EventBusSetUpSrollView {
}
