/*
 * Event type with no fields; its type alone is the message.
 */
package com.quarefen.myviettel.eventbus;

public class ReloadListTicketReportEventBus {

}
