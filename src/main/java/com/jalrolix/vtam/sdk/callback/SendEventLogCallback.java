/*
 * Handed along with each event log send; completion is reported through onSent.
 */
package com.jalrolix.vtam.sdk.callback;

public interface SendEventLogCallback {

    void onSent();

}
