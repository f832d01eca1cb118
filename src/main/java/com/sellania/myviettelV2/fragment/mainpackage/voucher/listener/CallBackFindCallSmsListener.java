/*
 * Callback that hands back the promotion result once a call/SMS lookup succeeds.
 */
package com.sellania.myviettelV2.fragment.mainpackage.voucher.listener;

import com.sellania.myviettelV2.model.GetPromotionResult;

public interface CallBackFindCallSmsListener {
    void onGetListCallSmsSuccess(GetPromotionResult result);
}
