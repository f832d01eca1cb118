/*
 * Callback that delivers a USSD data promotion result together with the list position it belongs
 * to.
 */
package com.sellania.myviettelV2.fragment.mainpackage.voucher.listener;

import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;

public interface CallBackFindPackListener {
    void onGetListSuccess(GetPromotionDataUssdResult result, int position);
}
