/*
 * Declares no members, so only the type of an instance can tell receivers anything.
 */
package com.sellania.myviettelV2.eventbus;

public class BusCreateDiy {
}
