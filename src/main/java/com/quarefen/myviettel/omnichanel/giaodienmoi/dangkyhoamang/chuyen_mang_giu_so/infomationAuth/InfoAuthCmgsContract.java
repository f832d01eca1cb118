/*
 * Declares the contract for a customer identity check step: scanning an ID image, checking NFC
 * data, validating the scanned details and uploading images. The Presenter receives user actions
 * and calls Interactor methods with a CommonCallback. It then reports each outcome back through
 * the View methods. The View also supplies the progress display that the Presenter shows and hides
 * around each request.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.infomationAuth;

import android.app.Activity;
import android.net.Uri;

import com.quarefen.myviettel.model.notification.ScanApiV6Result;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ValidateInfoResponse;
import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.models.MVPaymentBuySim;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVUploadImageGetUrl;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.SimpleResult;

interface InfoAuthCmgsContract {

    interface View extends PresentView<Presenter> {
        /**
         * Called when a place-order check returns a non-null body, whatever error code that body
         * carries.
         */
        void placeOrderCheckBCAFailed();

        void onValidateInfoBCASuccess();

        /**
         * Called when validation returns error code 0 with isContinue 0; the token is the response
         * data, and the presenter always passes false for isContinue.
         */
        void onValidateInfoBCANoExist(Boolean isContinue, String token, String message);

        void onValidateInfoBCAFail(String message);

        /**
         * The presenter calls this with isSuccess true and an empty imagePath after a successful
         * upload, and with isSuccess false plus the backend message after a failed one.
         */
        void resultUploadImage(String type, Uri fileUri, boolean isSuccess, MVImageUpload response, String message, String imagePath);

        void hideKeyBoard();

        /**
         * Receives the scan response body, which can be null if the server sent no body.
         */
        void onScanClientInfoSuccess(ScanApiV6Result data);

    }

    interface Presenter extends IPresenter<InfoAuthCmgsContract.View, InfoAuthCmgsContract.Interactor> {

        void getUrl13Policy(Activity activity, String token);

        /**
         * Exactly one of result or error is called after a non-null response; either may be null
         * and is then skipped.
         */
        void checkDataNFC(String idCard, String data, CallBackListener<Boolean> result, CallBackListener<String> error);

        void hideKeyboard();

        void placeOrderCheckBCA(Boolean isAgreeProtectInfo, String idNumber, String fullName, String dateOfBirth);

        StepDoneInterface getListener();

        /**
         * Returns the concrete presenter so that calls can be chained.
         */
        InfoAuthCmgsPresenter setListener(StepDoneInterface listener);

        /**
         * The customer info is sent as JSON, and the order type comes from the host activity, not
         * from the caller.
         */
        void validateInfoBCA(ScanApiV6Result.CustomerInfo customerInfo, String idNumberCheck, String fullNameCheck, String dateOfBirthCheck, String address, String dateIssue);

        void uploadImageGetUrl(String path, Uri fileUri);

        void onChangeOrderCount();

        void getPaymentBuySim(Activity activity, CallBackListener<MVPaymentBuySim> result);

        MVUploadImageGetUrl getUploadImage();

        void pushMVCameraActivity(int requestCode);

        /**
         * The orderTime value is forwarded into the interactor's cardType slot.
         */
        void scanCMT(String dataClientInfo, int orderTime);
    }

    interface Interactor extends IInteractor<InfoAuthCmgsContract.Presenter> {
        void checkDataNFC(String token, String idCard, int orderType, String data, CommonCallback<SimpleResult> callback);

        void placeOrderCheckBCA(String idNumber, String fullName, String dateOfBirth, CommonCallback<ValidateInfoResponse> callback);

        void validateInfoBCA(String customerInfo, String idNumber, int orderType, String fullName, String dateOfBirth, String address, String dateIssue, CommonCallback<ValidateInfoResponse> callback);

        /**
         * applyType and cardType are plain ints that go straight to the network layer.
         */
        void scanCMT(String image, int applyType, String isdn, String traceId, String orderCode, int cardType, CommonCallback<ScanApiV6Result> callback);
    }
}
