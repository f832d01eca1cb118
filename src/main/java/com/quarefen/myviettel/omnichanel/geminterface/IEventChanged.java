/*
 * Two abstract no-argument hooks, one for an event change and one for a data change.
 */
package com.quarefen.myviettel.omnichanel.geminterface;

public interface IEventChanged {
    void handleEventChanged();

    void handleDataChanged();
}
