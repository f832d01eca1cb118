/*
 * Declares the three roles of one screen: a View that renders results, a Presenter that holds the
 * screen's logic, and an Interactor that issues the network requests. Calls go from the view to
 * the presenter, which forwards requests to the interactor along with a CommonCallback. The
 * callback then reports back to the view through the View methods. Presenter and Interactor are
 * typed against each other through IPresenter and IInteractor, and the View is bound to its
 * Presenter through PresentView.
 */
package com.quarefen.myviettel.cloud_ca.register.user_infor_personal;

import android.net.Uri;

import com.quarefen.myviettel.cloud_ca.model.response.GetCauHinhResponse;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ScanModel;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ScanResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUploadResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.requests.MVScanByAIV2Request;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import retrofit2.Response;

public interface UserInfoPersonalContract {

    interface View extends PresentView<Presenter> {
        void reloadData();

        /**
         * Success and failure both receive the raw response plus the upload's inputs, so the view
         * need not keep them itself. processImgError is the case where the callback's onError
         * fired instead.
         */
        void processImgSuccess(Response<MVImageUploadResponse> response, String token, String base64, Uri mUri);

        void processImgError();

        void processImgFailed(Response<MVImageUploadResponse> response, String token, String base64, Uri mUri);

        void getCauHinhSuccess(GetCauHinhResponse getCauHinhResponse);

        void getCauHinhFailed(GetCauHinhResponse body);

        void setStatus(int status);

        void onScanByAIV3Success(ScanModel customerInfo);

        /**
         * customerInfo may be null; the presenter passes null on every error it reports.
         */
        void onScanByAIV3Error(String message, ScanModel customerInfo);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void setTypeConfirm(String typeConfirm);

        void setReScan(boolean checkReScan);

        boolean getReScan();

        void setCurrentType(String currentType);

        /**
         * The presenter checks connectivity first and reports only through onScanByAIV3Success or
         * onScanByAIV3Error.
         */
        void callScanByAIV3(MVScanByAIV2Request mvScanAI);

        void onValidate(int position, boolean isValidate);

        void processImage(String token, String recordCodeScan, int typeImageScan, String image, Uri file);

        String getTypeScan();

        /**
         * Starts the camera for a result, so the outcome comes back carrying the same request
         * code.
         */
        void pushMVCameraActivity(String type, int RequestCode);

        void chonGiayToDone(String idDetail);

        void setResultScan(boolean isResultScan);

        boolean getResultScanV3();

        void getCauHinh();
    }

    interface Interactor extends IInteractor<Presenter> {
        void getCauHinhResult(String code, CommonCallback<GetCauHinhResponse> callbackService);

        void processImage(String token, String recordCodeScan, int typeImageScan, String image, CommonCallback<MVImageUploadResponse> commonCallback);

        /**
         * scanCase and orderType are plain ints; the presenter passes 0 and the CLOUD_CA order
         * type.
         */
        void scanByAIV4(int scanCase, String recordCodeScan, String frontImage, String originalFrontImageUrl, String backImage, int orderType, CommonCallback<ScanResult> commonCallback);
    }
}
