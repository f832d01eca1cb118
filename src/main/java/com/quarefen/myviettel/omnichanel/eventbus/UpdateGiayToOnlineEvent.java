/*
 * Empty marker class with no fields, so only its type carries meaning.
 */
package com.quarefen.myviettel.omnichanel.eventbus;

public class UpdateGiayToOnlineEvent {

    public UpdateGiayToOnlineEvent() {

    }
}
