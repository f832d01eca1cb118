/*
 * Declares the three VIPER roles for the information-entry screen: View, Presenter and Interactor,
 * each tied to the others through the generic base interfaces. The View exposes screen updates
 * such as the address pickers, the station list, and upload and scan results. The Presenter takes
 * user actions, lookups and VNeID calls. The Interactor holds the raw network requests, and each
 * one is answered asynchronously through a CommonCallback. The outer interface has no access
 * modifier, so these types are visible only within this package.
 */
package com.quarefen.myviettel.doi_esim.inputinformation;

import android.app.Activity;
import android.net.Uri;

import com.quarefen.myviettel.doi_esim.events.MVStepDoneInterface;
import com.quarefen.myviettel.model.notification.GetTransactionVNeIDResult;
import com.quarefen.myviettel.model.notification.InitTransactionVNeIDResult;
import com.quarefen.myviettel.model.notification.ScanVNeIDByAIResult;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ScanResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVUploadImageGetUrl;
import com.quarefen.myviettel.omnichanel.model.ListStationResult;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.model.ProvinceResult;
import com.quarefen.myviettel.omnichanel.model.StationInfo;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.ArrayList;
import java.util.List;

interface MVInputInformationContract {

    /**
     * Operations that can be applied to the screen; the generic argument binds this view to the
     * Presenter declared below.
     */
    interface View extends PresentView<MVInputInformationContract.Presenter> {

        void hideKeyboard();

        void setCommunesView(ArrayList<ProvinceModel> communesList);

        void setDisablePickImage(boolean isDisable);

        void setupStation(List<StationInfo> listStationInfo);

        /**
         * Delivers one uploaded image in a single call: its remote link, its local Uri, a flag for
         * a local image, the upload descriptor, its Base64 content and a token string.
         */
        void resultUploadImage(String linkImg, Uri localImgUri, boolean isLocalImg, MVImageUpload mvImageUpload, String base64Image,String fakeToken);

        void onScanClientInfoSuccess(ScanResult.ScanOrder order, String linkImg, String base64Image);

        /**
         * The failure path of a client-info scan carries the image link and an int step rather
         * than an error message.
         */
        void onScanClientInfoFailed(String linkImg, int step);

        void setDistrictsView(ArrayList<ProvinceModel> districtList);

        void setProvicesView(ArrayList<ProvinceModel> provinceList);

        void handleDeepLinkVNeID();
    }

    /**
     * Parameterised by both the View and the Interactor, so one implementation sits between the
     * screen and the network layer.
     */
    interface Presenter extends IPresenter<View, Interactor> {


        MVStepDoneInterface getListener();

        void nextStepEnterInformation();

        void saveDataRealm();

        ArrayList<ProvinceModel> getProvinces();

        /**
         * Takes an int type, while the Interactor's counterpart takes a second String, so an
         * implementation has to convert between the two before it calls down.
         */
        void getProvincesDistrictsCommunes(String provinceCode, int type);

        void pushMVCameraActivity(int type);

        void getStationList(String address, String packageCode);

        void uploadImageGetUrl(String name, Uri imgPath, int cameraType, String tokenImageRule, String base64Image);

        /**
         * Receives the image both as a link and as Base64, plus the identity fields, which are all
         * Strings except the int card number type.
         */
        void scanCMT(String linkImg, String base64Image, int cardNumberType, String cardNumber, String fullName, String dob, String issueDate, String hometown, String address);

        void scanPasspost(String linkImg, String base64Image, int cameraType, String dob, String fullName, String address, String country);

        MVUploadImageGetUrl getUploadImage();

        /**
         * The answer comes through two listeners instead of a return value: a Boolean listener and
         * a String listener for errors.
         */
        void checkDataNFC(String cardNumber, String dob, String expiredTime, String issueDate, CallBackListener<Boolean> callBackListener , CallBackListener<String> errorCallBackListener);

        /**
         * Each VNeID call takes the calling Activity and pairs a listener for the whole result
         * with one typed to that result's nested Data class.
         */
        void getTransactionVNeID(Activity activity, String tranID, String transactionId, String version, String imageID, CallBackListener<GetTransactionVNeIDResult> listener, CallBackListener<GetTransactionVNeIDResult.Data> callBackListener);

        void scanVNeIDByAI(Activity activity, String idNumber, CallBackListener<ScanVNeIDByAIResult> resultCallBackListener, CallBackListener<ScanVNeIDByAIResult.Data> errorCallBackListener);

        void initTransactionVNeID(Activity activity, String phoneNumber, ScanVNeIDByAIResult.CustomerInfoVNeID customerInfoVNeID, CallBackListener<InitTransactionVNeIDResult> listener, CallBackListener<InitTransactionVNeIDResult.Data> callBackListener);

        void handleDeepLinkVNeID();


        /**
         * Returns the concrete MVInputInformationPresenter rather than the interface type, so a
         * setListener call can be chained.
         */
        MVInputInformationPresenter setListener(MVStepDoneInterface listener);
    }

    /**
     * Network layer: every method returns void and reports through a CommonCallback typed to the
     * expected result.
     */
    interface Interactor extends IInteractor<MVInputInformationContract.Presenter> {
        void getProvincesDistrictsCommunes(String provinceCode, String districtCode, CommonCallback<ProvinceResult> callback);

        void getStationList(String address, String packageCode, CommonCallback<ListStationResult> callback);

        /**
         * Needs both the image link and its Base64 content, along with the locale and the card and
         * identity fields.
         */
        void scanCMT(String locale, String linkImg, String imgBase64, String cardTyoe, int cardId, String dob, String fullName, CommonCallback<ScanResult> callback);

        void scanPasspost(String locale, String linkImg, String imgBase64, int cardId, String dob, CommonCallback<ScanResult> callback);

        void checkDataNFC(String jwt, String identity, int idType, String name, String gender, String dob, CommonCallback<SimpleResult> commonCallback);
    }
}
