/*
 * Defines the three roles of the sent-voucher history screen and the calls between them. The view
 * asks the presenter for history pages or voucher details. The presenter fetches through the
 * interactor and reports back to the view. A detail result goes from the view back to the
 * presenter, which opens the detail screen.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_send_gift_voucher.history_send_voucher;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_send_gift_voucher.model.MVModelGetGivedCodeHistory;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.List;

public interface MVHistorySendVoucherContract {
    interface Presenter extends IPresenter<View,Interactor> {
        /**
         * The presenter hands the last flag back unchanged to callApiGivedCodeHistorySuccess,
         * where false replaces the shown list and true appends to it.
         */
        void getApiGivedCodeHistory(String token, int offset, int limit, boolean canLoadMore);

        void getVoucherInfoCode(String token, String voucherId, String code, String orderZoneId, String voucher_type, boolean checkIsExpired, boolean checkIsUsed);

        void switchToFavourDetail(GetVoucherInfoResult result, int source, String code, String vid,  String voucher_type, boolean checkIsExpired, boolean checkIsUsed, String voucherId);
    }

    interface View extends PresentView<Presenter> {
        void callApiGivedCodeHistoryError();

        void callApiGivedCodeHistorySuccess(List<MVModelGetGivedCodeHistory.Data> data, boolean canLoadMore);

        void getVoucherInfoSuccess(GetVoucherInfoResult result, int source, String code, String vid,  String voucher_type, boolean checkIsExpired, boolean checkIsUsed, String voucherId);
    }

    interface Interactor extends IInteractor<Presenter>{
        void getVoucherInfo(String accesstoken, String voucherId, CommonCallback<GetVoucherInfoResult> callback);

        /**
         * offset and limit are ints here; the implementation turns them into strings for the
         * request.
         */
        void getVtidGetGiveCodeHistory(String accesstoken, int offset, int limit, String type, CommonCallback<MVModelGetGivedCodeHistory> callback);

    }
}
