/*
 * Defines the three roles of a paged history screen for vouchers received through Viettel ID. The
 * view shows pages and errors, the presenter turns view requests into network calls, and the
 * interactor performs those calls through callbacks. Requests run from view to presenter to
 * interactor, and results come back through the presenter to the view's callback methods.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_send_gift_voucher.history_take_voucher;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_send_gift_voucher.model.MVModelGetGivedCodeHistory;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.List;

public interface MVHistoryTakeVoucherContract {

    interface View extends PresentView<Presenter> {

        void callApiGivedCodeHistoryError();

        /**
         * isLoadMore tells the view whether to append data to the rows it already holds or to
         * replace them.
         */
        void callApiGivedCodeHistorySuccess(List<MVModelGetGivedCodeHistory.Data> data, boolean isLoadMore);

        void getVoucherInfoSuccess( GetVoucherInfoResult response,  int switchCase,
                                   String maCode, String id, String imgId, boolean isHiddenMaCode, boolean isUsedVoucher, String voucherCode);
    }

    interface Presenter extends IPresenter<View, Interactor> {

        /**
         * start is the offset of the first item and count is the page size; isLoadMore is handed
         * back unchanged with the result.
         */
        void getApiGivedCodeHistory(String token, int start, int count, boolean isLoadMore);

        void getVoucherInfoCode(String token, String voucherCode,  String voucherCodeReceiver, String id,
                                String imgId, boolean isHiddenMaCode, boolean isUsedVoucher);

        void switchToFavourDetail( GetVoucherInfoResult response,  int switchCaseId,  String maCode, String id,  String imgId, boolean isHiddenMaCode,  boolean isUsedVoucher, String voucherCode);

    }

    interface Interactor extends IInteractor<Presenter> {

        /**
         * type selects which history is fetched; the presenter always passes the fragment's TYPE.
         */
        void getVtidGetGiveCodeHistory(String token, int start, int count, String type, final CommonCallback<MVModelGetGivedCodeHistory> callBack);


        void getVoucherInfo(String token, String id, final CommonCallback<GetVoucherInfoResult> callBack);
        
    }


}
