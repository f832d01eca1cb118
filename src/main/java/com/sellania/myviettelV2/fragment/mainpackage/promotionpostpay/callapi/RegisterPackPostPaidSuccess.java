/*
 * Declares one callback that hands a PromotionModel to a listener when registration succeeds.
 */
package com.sellania.myviettelV2.fragment.mainpackage.promotionpostpay.callapi;

import com.sellania.myviettel.model.PromotionModel;

public interface RegisterPackPostPaidSuccess {
    void onRegisterSuccess(PromotionModel model);

}
