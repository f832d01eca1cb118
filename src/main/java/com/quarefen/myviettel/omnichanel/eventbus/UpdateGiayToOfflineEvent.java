/*
 * Empty marker class; it holds no state, so its type is the only signal.
 */
package com.quarefen.myviettel.omnichanel.eventbus;

public class UpdateGiayToOfflineEvent {

    public UpdateGiayToOfflineEvent() {

    }
}
