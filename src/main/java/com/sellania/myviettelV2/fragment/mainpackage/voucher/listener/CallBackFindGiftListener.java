/*
 * Callback that hands back a GetAllowDataTetResult once a gift list lookup succeeds; it has no
 * failure method.
 */
package com.sellania.myviettelV2.fragment.mainpackage.voucher.listener;

import com.quarefen.myviettel.omnichanel.model.datatet.GetAllowDataTetResult;

public interface CallBackFindGiftListener {
    void onGetListCallGiftSuccess(GetAllowDataTetResult result);

}
