/*
 * Carries one expand flag that is fixed at construction and read through isExpand.
 */
package com.sellania.myviettelV2.eventbus;

public class EventBusExpandService {
    boolean isExpand;

    /**
     * The parameter is named isAuth, but its value is stored as the expand flag.
     */
    public EventBusExpandService(boolean isAuth ){
        this.isExpand = isAuth;
    }

    public boolean isExpand() {
        return isExpand;
    }

}
