/*
 * Callbacks a voucher view reports to its host: a collect-flag tracking event, two voucher actions
 * and a deeplink.
 */
package com.sellania.myviettelV2.fragment.mainpackage.callback;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;

public interface ICallBackPromotionVoucher {
    void onSendTracking(boolean collect);

    void onTapCollect(VtIdHomeResult.Voucher voucher);

    void onChangeNow(VtIdHomeResult.Voucher voucher);

    void onOpenDeeplink(String deeplink);
}
