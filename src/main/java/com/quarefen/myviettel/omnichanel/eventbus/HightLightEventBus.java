/*
 * Empty marker class whose type alone is the signal, since it holds no state.
 */
package com.quarefen.myviettel.omnichanel.eventbus;

public class HightLightEventBus {

    public HightLightEventBus() {
    }
}
