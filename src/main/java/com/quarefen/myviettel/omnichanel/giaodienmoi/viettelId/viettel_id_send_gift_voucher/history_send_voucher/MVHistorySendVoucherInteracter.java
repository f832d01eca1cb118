/*
 * Passes the screen's two requests straight to NetWorkController along with the callback the
 * presenter supplied. Results therefore reach the presenter without any handling here.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_send_gift_voucher.history_send_voucher;

import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_send_gift_voucher.model.MVModelGetGivedCodeHistory;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.Interactor;

public class MVHistorySendVoucherInteracter extends Interactor<MVHistorySendVoucherContract.Presenter> implements MVHistorySendVoucherContract.Interactor {
    public MVHistorySendVoucherInteracter(MVHistorySendVoucherContract.Presenter mPresenter) {
        super(mPresenter);
    }

    @Override
    public void getVoucherInfo(String accesstoken, String voucherId, CommonCallback<GetVoucherInfoResult> callback) {
        NetWorkController.getVoucherInfo(accesstoken, voucherId, callback);
    }

    @Override
    public void getVtidGetGiveCodeHistory(String accesstoken, int offset, int limit, String type, CommonCallback<MVModelGetGivedCodeHistory> callback) {
        // Offset and limit are sent as decimal strings, so an offset of 50 goes out as "50"; type
        // is forwarded unchanged.
        NetWorkController.vtidGetGiveCodeHistory(accesstoken, String.valueOf(offset), String.valueOf(limit), type, callback);
    }
}
