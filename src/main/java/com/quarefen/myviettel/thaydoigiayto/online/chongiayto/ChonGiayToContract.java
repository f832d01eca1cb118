/*
 * Declares the three roles of a screen that uploads images, checks NFC data, scans customer data
 * by AI and runs VNeID transactions, using the gemvietnam VIPER base interfaces. The Presenter
 * asks the Interactor to make network requests. Replies come back through CommonCallback objects,
 * and the Presenter turns them into View calls or into CallBackListener callbacks supplied by the
 * caller. ChonGiayToPresenter and ChonGiayToInteractor implement the Presenter and Interactor
 * roles in this package.
 */
package com.quarefen.myviettel.thaydoigiayto.online.chongiayto;

import android.app.Activity;
import android.net.Uri;

import com.quarefen.myviettel.model.notification.GetTransactionVNeIDResult;
import com.quarefen.myviettel.model.notification.InitTransactionVNeIDResult;
import com.quarefen.myviettel.model.notification.ScanVNeIDByAIResult;
import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.CusAiData;
import com.sellania.myviettelV2.model.ScanAICusResult;
import com.sellania.myviettelV2.model.SimpleResult;

interface ChonGiayToContract {

    interface Interactor extends IInteractor<Presenter> {

        /**
         * Neither request returns a value; each answer arrives later in the supplied
         * CommonCallback.
         */
        void checkDataNFC(String token, String dataGroup, int position, String nfcData,
                          CommonCallback<SimpleResult> callback);

        void scanByAiforCusInfo(String token, String dataGroup, String group, String position, String extra,
                                CommonCallback<ScanAICusResult> callback);

    }

    interface Presenter extends IPresenter<View, Interactor> {

        void sendRequest();

        /**
         * Returns the concrete ChonGiayToPresenter rather than the interface, so setup calls can
         * be chained.
         */
        ChonGiayToPresenter setListener(StepDoneInterface listener);

        StepDoneInterface getListener();

        void uploadImageGetUrl(String token, Uri pathImage, int id_anh, String type);

        /**
         * At most one listener fires for a parsed reply: result gets true when the server accepts
         * the data, and error gets the server message otherwise.
         */
        void checkDataNFC(String token, String nfcData, CallBackListener<Boolean> result, CallBackListener<String> error);

        void clearPresenter();

        void pushMVCameraNewFlowActivity(int id_anh);

        void saveDataRealm();

        void handleDeepLinkVNeID();

        /**
         * Scan, init and get are the VNeID calls; init takes customer info typed as part of the
         * scan result, and each call hands its raw result object to error and only its Data part
         * to success.
         */
        void scanVNeIDByAI(Activity activity, String token, CallBackListener<ScanVNeIDByAIResult> error, CallBackListener<ScanVNeIDByAIResult.Data> success);

        void initTransactionVNeID(Activity activity, String token, ScanVNeIDByAIResult.CustomerInfoVNeID customerInfo, CallBackListener<InitTransactionVNeIDResult> error, CallBackListener<InitTransactionVNeIDResult.Data> success);

        void getTransactionVNeID(Activity activity, String netPartNumber, String transId, String token, String phoneInput, CallBackListener<GetTransactionVNeIDResult> error, CallBackListener<GetTransactionVNeIDResult.Data> success);

        void scanByAiforCusInfo(String token, String secretKey, String cusType, String cusId, String nationality);
    }

    interface View extends PresentView<Presenter> {

        /**
         * Reports the end of an upload started through uploadImageGetUrl, with success telling
         * which outcome occurred.
         */
        void resultUploadImage(String token, Uri path_anh, boolean success, MVImageUpload uploadUtils, String type, String id_anh);

        void setDisablePickImage(boolean disablePickImage);

        void handleDeepLinkVNeID();

        void hideKeyboard();

        /**
         * Success carries the parsed customer data, while failure carries the whole response so
         * its error fields can still be read.
         */
        void scanByAiforCusInfoSuccess(CusAiData cusAiData);

        void scanByAiforCusInfoFail(ScanAICusResult response);
    }

}
