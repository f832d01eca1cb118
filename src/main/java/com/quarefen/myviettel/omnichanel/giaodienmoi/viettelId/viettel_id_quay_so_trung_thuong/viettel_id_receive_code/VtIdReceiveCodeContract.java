/*
 * Declares the View, Presenter and Interactor roles of the receive-code screen. The presenter
 * offers two operations: loading change-code info and submitting a code exchange. The interactor
 * performs the same two with a category string and delivers the typed response through a
 * CommonCallback. The view receives the loaded info, a no-data state, a submit result or a failure
 * message.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.viettel_id_receive_code;

import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.model.ChangeCodeInfoModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.model.GetChagneCodeSubmitResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.model.GetChangeCodeInfoResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface VtIdReceiveCodeContract {
    interface View extends PresentView<Presenter> {
        void setupUISuccessed(ChangeCodeInfoModel changeCodeInfoModel);
        void submitSuccessed(GetChagneCodeSubmitResult result);
        void submitFail(String message);
        void setUpNoData();
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void vtidChangeCodeInfo(boolean isProfile);
        void vtidChagneCodeSubmit(String codeDoi, String codeNhanQua);
    }

    interface Interactor extends IInteractor<Presenter>{
        void vtidChangeCodeInfo(String category,CommonCallback<GetChangeCodeInfoResult> commonCallback);
        /**
         * Parameters are named differently here than in the presenter's submit call, so their
         * order must be matched when one is passed to the other.
         */
        void vtidChagneCodeSubmit(String giftCode,String exchangeCode,String category,CommonCallback<GetChagneCodeSubmitResult> commonCallback);
    }

}
