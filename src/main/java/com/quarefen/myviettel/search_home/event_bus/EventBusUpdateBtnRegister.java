/*
 * Wraps one PromotionUssdModel reference fixed at construction, and getModel hands back that same
 * reference rather than a copy.
 */
package com.quarefen.myviettel.search_home.event_bus;

import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;

public class EventBusUpdateBtnRegister {

    private GetPromotionDataUssdResult.PromotionUssdModel model;


    public EventBusUpdateBtnRegister(GetPromotionDataUssdResult.PromotionUssdModel model) {
        this.model = model;
    }

    public GetPromotionDataUssdResult.PromotionUssdModel getModel() {
        return model;
    }
}
