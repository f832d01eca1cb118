/*
 * Event object that carries one MVInfoTienIchModel, set only by the constructor and read back by
 * reference.
 */
package com.quarefen.myviettel.omnichanel.newShop.mainShop.shoptienich.eventbus;

import com.sellania.myviettelV2.model.MVInfoTienIchModel;

public class MVEventBusInFoTienIch {
    private MVInfoTienIchModel infoTienIchModel;

    public MVEventBusInFoTienIch(MVInfoTienIchModel infoTienIchModel) {
        // A null model is accepted and then returned as null by the getter.
        this.infoTienIchModel = infoTienIchModel;
    }

    public MVInfoTienIchModel getInfoTienIchModel() {
        return infoTienIchModel;
    }
}
