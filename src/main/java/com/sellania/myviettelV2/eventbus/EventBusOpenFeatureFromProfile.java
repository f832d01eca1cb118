/*
 * Wraps one MVInfoTienIchModel passed to the constructor. There is no setter, so the reference is
 * fixed afterwards.
 */
package com.sellania.myviettelV2.eventbus;

import com.sellania.myviettelV2.model.MVInfoTienIchModel;

public class EventBusOpenFeatureFromProfile {

    private MVInfoTienIchModel infoTienIchModel;

    public EventBusOpenFeatureFromProfile(MVInfoTienIchModel infoTienIchModel) {
        this.infoTienIchModel = infoTienIchModel;
    }

    public MVInfoTienIchModel getInfoTienIchModel() {
        return infoTienIchModel;
    }

}
