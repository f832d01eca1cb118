/*
 * Declares the three VIPER roles of the document-selection step. The View asks the Presenter to
 * check NFC data, validate identity info, scan an image by AI or upload an image. The Presenter
 * calls the matching Interactor method with a CommonCallback and reports back through the View's
 * result methods. The Presenter also forwards step completion to a StepDoneInterface listener
 * owned by the enclosing flow, and that listener must be set before clearPresenter, sendRequest or
 * saveDataRealm are called.
 */
package com.quarefen.myviettel.thaydoigiayto.khdn.chongiayto;

import android.net.Uri;

import com.quarefen.myviettel.model.notification.ScanApiV6Result;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ValidateInfoResponse;
import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.SimpleResult;

interface ChonGiayToKHDNContract {
    /**
     * Network side: each method only starts a request and returns, and the reply goes to the
     * callback passed in.
     */
    interface Interactor extends IInteractor<Presenter> {
        void checkDataNFC(String requestPhone,
                          String custId,
                          int accountType,
                          String accountNumber,
                          CommonCallback<SimpleResult> commonCallback);

        void validateInfoBCA(String aliasName,
                             String customerName,
                             int customerTypeId,
                             String req, CommonCallback<ValidateInfoResponse> callBack);

        void scanByAI(String image,
                      int imageType,
                      String customerType,
                      CommonCallback<ScanApiV6Result> commonCallback);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        /**
         * Unlike the other checks, the NFC check reports through caller-supplied listeners: result
         * gets true on success and error gets the server message.
         */
        void checkDataNFC(String requestPhone,
                          String custId,
                          int accountType,
                          String accountNumber,
                          CallBackListener<Boolean> result,
                          CallBackListener<String> error);

        /**
         * The outcome comes back through onValidateInfoBCASuccess or onValidateInfoBCAFail on the
         * View.
         */
        void validateInfoBCA(String aliasName,
                             String customerName,
                             int customerTypeId,
                             String req);

        /**
         * The outcome comes back through scanByAISuccess or scanByAIFail on the View.
         */
        void scanByAI(String image,
                      int imageType,
                      String customerType);

        StepDoneInterface getListener();

        /**
         * Returns the concrete presenter so setup calls can be chained.
         */
        ChonGiayToKHDNPresenter setListener(StepDoneInterface listener);

        void clearPresenter();

        /**
         * requestCode selects the camera mode and comes back with the captured result.
         */
        void pushMVCameraNewFlowActivity(int requestCode);

        /**
         * Asynchronous; the result arrives later through View.resultUploadImage.
         */
        void uploadImageGetUrl(String subject, Uri fileUri, int requestCode, String jobInstanceId, String checkItem);

        void sendRequest();

        void saveDataRealm();
    }

    interface View extends PresentView<Presenter> {
        /**
         * success tells which case applies; failMsg is null when success is true.
         */
        void resultUploadImage(String subject,
                               Uri uri,
                               boolean success,
                               MVImageUpload upload,
                               String jobInstanceId,
                               String failMsg);

        void hideKeyboard();

        void setDisablePickImage(boolean aBoolean);

        void onValidateInfoBCASuccess();

        void onValidateInfoBCAFail(String message);

        void scanByAISuccess(ScanApiV6Result.Data data);

        void scanByAIFail(ScanApiV6Result data);
    }
}
