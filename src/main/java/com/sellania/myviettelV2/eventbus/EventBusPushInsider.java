/*
 * Declares no members, so an instance carries nothing beyond its type.
 */
package com.sellania.myviettelV2.eventbus;

public class EventBusPushInsider {
}
