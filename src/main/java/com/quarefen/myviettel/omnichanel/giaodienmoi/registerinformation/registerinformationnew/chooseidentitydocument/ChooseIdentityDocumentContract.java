/*
 * Declares the three VIPER roles for the identity-document step. The Presenter takes user actions
 * such as opening the camera, AI scans, image processing and identity checks, and hands the
 * network work to the Interactor with a CommonCallback. Outcomes come back through View callbacks.
 * Scan, re-scan and confirmation state is reached through the presenter's getter and setter pairs.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.registerinformationnew.chooseidentitydocument;

import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ScanModel;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ScanResult;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ValidateInfoResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUploadResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.requests.MVScanByAIV2Request;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

public interface ChooseIdentityDocumentContract {
    interface View extends PresentView<Presenter> {

        void reloadData();

        void setStatus(int i);

        /**
         * Receives the type string passed to callScanByAIV6 unchanged, so the view knows which
         * document the scanned order belongs to.
         */
        void onScanByAIV6Success(String type, ScanResult.ScanOrder data);

        /**
         * codeTypePick and typeImage are echoed from processImage so the view can match a result
         * to the image it asked for; extra is echoed only on success.
         */
        void processImageSuccess(int codeTypePick, int typeImage, MVImageUpload data, String extra);

        void processImageFail(int codeTypePick, int typeImage);

        void onValidateInfoBCASuccess();

        /**
         * In the presenter, isContinue is always false on this path, and data carries the identity
         * number returned by the server.
         */
        void onValidateInfoBCANoExist(Boolean isContinue, String data, String message);

        void onValidateInfoBCAWrong(String message);

        void placeOrderCheckBCASuccess(Boolean isBCAWrong);

        void placeOrderCheckBCAFailed();

        /**
         * errorCode is the server's non-zero code. The presenter passes null for data and falls
         * back to a default error text when the server sends no message.
         */
        void onScanByAIV4Error(String type, String message, ScanModel data, int errorCode);

        /**
         * The presenter chooses this when the scan reply has error code 15; data is null there.
         */
        void onScanByAIV4AgeError(String type, String message, ScanModel data);
    }

    interface Presenter extends IPresenter<View, Interactor> {

        void pushMVCameraActivity(String requestType, int requestCode);

        /**
         * Only the token from resultScan is used in the request.
         */
        void callScanByAIV6(int isOldID, String source, String type, String typeConfirm, MVScanByAIV2Request resultScan);

        void chonGiayToDone(String type);

        String getTypeScan();

        void setCurrentType(String type);

        void setTypeConfirm(String type);

        void setReScan(boolean reScan);

        boolean getReScan();

        void onValidate(int status, boolean isValid);

        /**
         * The presenter stores the flag locally and also forwards it to the step listener;
         * getResultScanV3 returns the local copy.
         */
        void setResultScan(boolean result);

        boolean getResultScanV3();

        void validateInfoBCA(ScanModel model, String typeConfirm, String identityNo, String identityFullName, String identityBirthday, String identityAddress, String identityDateRange);

        void placeOrderCheckBCA(Boolean isBCAWrong, String identityNo, String identityFullName, String isChangeSim4G);

        void processImage(int codeTypePick, int typeImage, String deviceId, String imageName, int cameraId, String appVersion, String extra, String module, String bearerToken);
    }

    interface Interactor extends IInteractor<Presenter> {
        /**
         * pageId is the fixed value 36 in every call the presenter makes, both here and in
         * validateInfoBCA.
         */
        void scanByAIV6(int isOldID, String source, String token, int pageId, String typeConfirm, CommonCallback<ScanResult> result);

        void processImage(String deviceId, String imageName, int cameraId, String appVersion, String module, String bearerToken, CommonCallback<MVImageUploadResponse> result);

        void validateInfoBCA(ScanModel model, String typeConfirm, int pageId, String identityNo, String identityFullName, String identityBirthday, String identityAddress, String identityDateRange, CommonCallback<ValidateInfoResponse> result);

        void placeOrderCheckBCA(String identityNo, String identityFullName, String isChangeSim4G, CommonCallback<ValidateInfoResponse> result);
    }
}
