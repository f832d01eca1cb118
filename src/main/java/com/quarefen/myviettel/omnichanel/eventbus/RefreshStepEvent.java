/*
 * Empty marker class with only a no-argument constructor and no state.
 */
package com.quarefen.myviettel.omnichanel.eventbus;

public class RefreshStepEvent {
    public RefreshStepEvent() {
        
    }
}
