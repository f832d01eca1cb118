/*
 * Empty marker class; it has no fields, so only its type matters.
 */
package com.quarefen.myviettel.omnichanel.eventbus;

public class ReloadMemberDataEvent {

    public ReloadMemberDataEvent() {
    }
}
