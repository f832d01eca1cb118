/*
 * Forwards the two voucher requests to NetWorkController and passes the caller's callback straight
 * through, so results return to the presenter.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_send_gift_voucher.history_take_voucher;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_send_gift_voucher.model.MVModelGetGivedCodeHistory;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

public class MVHistoryTakeVoucherInteracter extends Interactor<MVHistoryTakeVoucherContract.Presenter> implements MVHistoryTakeVoucherContract.Interactor {

    public MVHistoryTakeVoucherInteracter( MVHistoryTakeVoucherContract.Presenter presenter ) {
        super( presenter );
    }

    @Override
    public void getVoucherInfo(String token, String id, final CommonCallback< GetVoucherInfoResult > callBack) {
        // The presenter passes the row's voucher value as id.
        NetWorkController.getVoucherInfo(token, id, callBack);
    }

    @Override
    public void getVtidGetGiveCodeHistory(String token, int start, int count, String type,
                                          CommonCallback<MVModelGetGivedCodeHistory> callBack) {
        // Offset and page size are sent as decimal strings: a start of 50 and a count of 50 become
        // "50" and "50".
        NetWorkController.vtidGetGiveCodeHistory(token, String.valueOf(start), String.valueOf(count),
                type, callBack);
    }

}
