/*
 * Delivers a PromotionModel list and a GetPromotionDataUssdResult.PromotionUssdModel list together
 * in a single callback.
 */
package com.sellania.myviettelV2.interfaces;

import com.sellania.myviettel.model.PromotionModel;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;

import java.util.List;

public interface OnUpdatePromotionUsed {
    void updatePromotionUsed(List<PromotionModel> listPromotion,
                               List<GetPromotionDataUssdResult.PromotionUssdModel> listUssdResult);
}
