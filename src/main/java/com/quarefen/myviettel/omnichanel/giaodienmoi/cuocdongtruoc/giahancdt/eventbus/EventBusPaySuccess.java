/*
 * Carries no fields; the type of an instance is the whole event.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.giahancdt.eventbus;

public class EventBusPaySuccess {
}
