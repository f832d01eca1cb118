/*
 * Has only an empty constructor and no state, so the type alone conveys meaning.
 */
package com.sellania.myviettelV2.eventbus;

public class MVKillScreen {
    public MVKillScreen() {
    }
}
