/*
 * Exposes one AccDataModel through a public field, so receivers can read or reassign it directly.
 */
package com.sellania.myviettelV2.eventbus;

import com.quarefen.myviettel.omnichanel.model.multiAccount.AccDataModel;

public class EventBusUpdateFtthAccountInfo {

    public AccDataModel accDataLinked;

    public EventBusUpdateFtthAccountInfo(AccDataModel accDataLinked) {
        this.accDataLinked = accDataLinked;
    }
}
