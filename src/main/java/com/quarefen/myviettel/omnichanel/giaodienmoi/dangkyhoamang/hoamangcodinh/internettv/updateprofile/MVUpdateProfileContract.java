/*
 * Declares the three roles of the update-profile screen: View receives outcomes, Presenter exposes
 * actions and holds shared state, and Interactor performs requests. The View has a success and a
 * fail method for each of three request kinds: contract file processing, scan by AI and order. The
 * Presenter's call methods correspond to Interactor methods that take the same request plus a
 * CommonCallback. The Presenter also stores the e-signature model and opens the signature and
 * contract-info screens.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile;

import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.sign.SignDrawPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.interfaces.MVOnEditImgListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVBase64ImageSignModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVInternetTvESignatureModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVOmiOrderRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models.MVProcessContractFileRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models.MVScanByAIRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models.MVScanByAIResponse;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.SimpleResult;

interface MVUpdateProfileContract {
    interface View extends PresentView<Presenter> {
        void onProcessContractFileSuccess();
        void onProcessContractFileFail();
        /**
         * Both scan outcomes receive the full response object, not just a flag.
         */
        void onScanByAISuccess(MVScanByAIResponse mvScanByAIResponse);
        void onScanByAIFail(MVScanByAIResponse mvScanByAIResponse);
        /**
         * Order outcomes carry only a message string.
         */
        void onOmiOrderSuccess(String message);
        void onOmiOrderFail(String message);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void callProcessContractFile(MVProcessContractFileRequest mvProcessContractFileRequest);
        void callScanByAI(MVScanByAIRequest mvScanByAIRequest);
        /**
         * Paired with getESignatureModel below, so the Presenter holds this model for later calls.
         */
        void setESignatureModel(MVInternetTvESignatureModel mvInternetTvESignatureModel);
        /**
         * Opens the signature screen and passes along SignDrawPresenter's done and checked
         * callbacks.
         */
        void pushViewSign(SignDrawPresenter.OnSignDone onSignDone, SignDrawPresenter.OnSignChecked onSignChecked);
        void pushViewContractInfo(MVOnEditImgListener mvOnEditImgListener);
        String getAreaCode();
        String getAddress();
        MVOnEditImgListener getOnEditImgListener();
        MVInternetTvESignatureModel getESignatureModel();
        /**
         * The first order variant sends a Base64 signature image model with the request, while
         * callOmiOrderV2 sends the request alone.
         */
        void callOmiOrder(MVOmiOrderRequest mvOmiOrderRequest, MVBase64ImageSignModel mvBase64ImageSignModel);
        void callOmiOrderV2(MVOmiOrderRequest mvOmiOrderRequest);
    }

    /**
     * Each method takes its request and a CommonCallback typed to that call's response.
     */
    interface Interactor extends IInteractor<Presenter> {
        void processContractFile(MVProcessContractFileRequest mvProcessContractFileRequest, CommonCallback<SimpleResult> cb);
        void scanByAI(MVScanByAIRequest mvScanByAIRequest, CommonCallback<MVScanByAIResponse> cb);
        void omiOrder(MVOmiOrderRequest mvOmiOrderRequest, MVBase64ImageSignModel mvBase64ImageSignModel, CommonCallback<OrderRequestResult> cb);
        void omiOrderV2(MVOmiOrderRequest mvOmiOrderRequest, CommonCallback<OrderRequestResult> cb);
    }
}
