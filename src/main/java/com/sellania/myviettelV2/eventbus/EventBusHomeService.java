/*
 * Declares no members, so the type alone is what an instance conveys.
 */
package com.sellania.myviettelV2.eventbus;

public class EventBusHomeService {
}
