/*
 * Declares the three roles of the contract-info screen and how they talk to each other. The
 * Presenter issues requests through the Interactor, the Interactor hands back results through
 * CommonCallback, and the View receives a success or failure method for each of four operations.
 * The Presenter also holds shared screen state the View can read: the address, the area code, the
 * e-signature model and the edit-image listener.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.interfaces.MVOnEditImgListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.models.MVGetContractFileSelfcareFixLineRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.models.MVGetPaymentTypeRegisterCdData;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.models.MVGetPaymentTypeRegisterCdResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.models.MVGetRecordsPre2PosRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.models.MVOmiPreOrderRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.models.MVOmiPreOrderResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVInternetTvESignatureModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetContractFilePre2PostResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.List;

interface MVContractInfoContract {
    /**
     * Failure methods differ in what they carry: a message string, nothing at all, or the whole
     * pre-order response.
     */
    interface View extends PresentView<Presenter> {
        void onGetContractFilePre2PostSuccess(String dataURL);
        void onGetContractFilePre2PostFail(String message);
        void onGetRecordsForFixedLineSuccess(List<GetRecordsPre2PosResult.Data> dataList);
        void onGetRecordsForFixedLineFail();
        void onGetPaymentTypeRegisterCdSuccess(MVGetPaymentTypeRegisterCdData data);
        void onGetPaymentTypeRegisterCdError();
        void onOmiPreOrderSuccess(MVOmiPreOrderResponse response);
        /**
         * The failure case still receives the response object, so the View can read its content on
         * failure.
         */
        void onOmiPreOrderFail(MVOmiPreOrderResponse response);
    }

    /**
     * Every method returns nothing; each result is delivered only through the CommonCallback it is
     * given.
     */
    interface Interactor extends IInteractor<Presenter> {
        void getContractFileSelfcareFixLine(MVGetContractFileSelfcareFixLineRequest request, CommonCallback<GetContractFilePre2PostResult> callback);
        void getRecordsForFixedLine(MVGetRecordsPre2PosRequest request, CommonCallback<GetRecordsPre2PosResult> callback);
        void getPaymentTypeRegisterCd(CommonCallback<MVGetPaymentTypeRegisterCdResponse> callback);
        void omiPreOrder(MVOmiPreOrderRequest request, CommonCallback<MVOmiPreOrderResponse> callback);
        /**
         * Same request and response types as omiPreOrder, so both pre-order variants can share
         * request-building and result-handling code.
         */
        void omiPreOrderV2(MVOmiPreOrderRequest request, CommonCallback<MVOmiPreOrderResponse> commonCallback);
    }

    /**
     * Each call method has no return value; any outcome reaches the View through its success or
     * failure methods.
     */
    interface Presenter extends IPresenter<View, Interactor> {
        void callGetContractFileSelfcareFixLine(MVGetContractFileSelfcareFixLineRequest request);
        void callGetRecordsForFixedLine(MVGetRecordsPre2PosRequest request);
        void callGetPaymentTypeRegisterCd();
        void callOmiPreOrder(MVOmiPreOrderRequest request);
        void callOmiPreOrderV2(MVOmiPreOrderRequest request);
        /**
         * Takes an MVOnEditImgListener, the same type that getOnEditImgListener returns.
         */
        void pushViewUpdateProfile(MVOnEditImgListener listener);
        String getAddress();
        String getAreaCode();
        MVInternetTvESignatureModel getESignatureModel();
        /**
         * Setter for the e-signature model that getESignatureModel returns.
         */
        void setESignatureModel(MVInternetTvESignatureModel model);
        MVOnEditImgListener getOnEditImgListener();
    }
}
