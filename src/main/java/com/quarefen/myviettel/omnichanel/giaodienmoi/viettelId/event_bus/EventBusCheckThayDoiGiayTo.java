/*
 * Holds one GetSettingV3Result, given to the constructor and replaceable through the setter, so a
 * single object can carry that result to other code.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.event_bus;

import com.sellania.myviettelV2.model.GetSettingV3Result;

public class EventBusCheckThayDoiGiayTo {
    private GetSettingV3Result getSettingV3Result;


    public EventBusCheckThayDoiGiayTo(GetSettingV3Result getSettingV3Result) {
        this.getSettingV3Result = getSettingV3Result;
    }

    public GetSettingV3Result getGetSettingV3Result() {
        return getSettingV3Result;
    }

    public void setGetSettingV3Result(GetSettingV3Result getSettingV3Result) {
        this.getSettingV3Result = getSettingV3Result;
    }
}
