/*
 * Package-care callbacks. The detail and register actions pass the chosen promotion model, while
 * see-all passes nothing.
 */
package com.sellania.myviettelV2.fragment.mainpackage.callback;

import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;

public interface ICallbackBlockPackageCare {
    void clickDetailPackage(GetPromotionDataUssdResult.PromotionUssdModel item);
    void clickSeeAllPackage();
    void clickRegisterPackage(GetPromotionDataUssdResult.PromotionUssdModel item);
}
