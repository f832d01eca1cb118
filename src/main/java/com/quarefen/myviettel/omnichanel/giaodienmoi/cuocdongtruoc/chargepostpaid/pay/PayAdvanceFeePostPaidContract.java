/*
 * Defines the three roles of the advance-fee payment screen. The View receives either the
 * per-account CDT options or an error code and message, and later the payment data after an
 * update. The Presenter supplies the accounts chosen earlier and takes the CDT list to submit. The
 * Interactor issues the two network requests, and each answers through a CommonCallback.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.chargepostpaid.pay;

import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.chargepostpaid.model.GetListAccByISDNResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.chargepostpaid.pay.model.GetListCDTByAccResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.chargepostpaid.pay.model.UpdateCdtInfoResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.List;

interface PayAdvanceFeePostPaidContract {
    interface View extends PresentView<Presenter> {
        void getListCDTByAccSuccess(GetListCDTByAccResult getListCDTByAccResult);
        /**
         * The message may be null, and the View decides on a fallback text.
         */
        void getListCDTByAccFail(int errorCode, String message);

        void updateCdtInfoSuccess(UpdateCdtInfoResult.Data data);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        List<GetListAccByISDNResult.Data> getListAccount();

        void updateCdtInfo(List<GetListCDTByAccResult.Data> listDebit);
    }

    interface Interactor extends IInteractor<Presenter> {
        void getListCDTByAcc(String docId, String docNumber, CommonCallback<GetListCDTByAccResult> callback);

        /**
         * The update payload travels as a single String, so the presenter must turn the chosen
         * items into text before calling.
         */
        void updateCdtInfo(String docId, String request, CommonCallback<UpdateCdtInfoResult> callback);
    }
}
