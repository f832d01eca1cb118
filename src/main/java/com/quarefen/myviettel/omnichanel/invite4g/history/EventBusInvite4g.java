/*
 * Declares an empty class with no fields or methods.
 */
package com.quarefen.myviettel.omnichanel.invite4g.history;

public class EventBusInvite4g {
}
