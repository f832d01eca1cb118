/*
 * Defines the VIPER contract for the customer-information step. The view calls Presenter methods,
 * the presenter runs network requests through the Interactor with CommonCallback results, and the
 * presenter reports back through View methods such as checkCustomerInfoSuccess or
 * onValidateInfoBCAFail.
 */
package com.quarefen.myviettel.thaydoigiayto.online.nhapthongtin;

import android.graphics.Bitmap;
import android.net.Uri;

import com.quarefen.myviettel.model.notification.CustomerInfo;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ValidateInfoResponse;
import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload;
import com.quarefen.myviettel.omnichanel.model.CustomerInfoModel;
import com.quarefen.myviettel.omnichanel.model.ListStationResult;
import com.quarefen.myviettel.omnichanel.model.StationInfo;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.CustIdentityNew;
import com.sellania.myviettelV2.model.CustIdentityNewResult;

import java.util.List;

interface ThongTinKhachHangContract {

    interface Presenter extends IPresenter<View, Interactor> {

        void checkCustomerInfo(String m, String channel, String channelCode, CustIdentityNew custIdentityNew);

        /**
         * Returns the concrete presenter so that calls can be chained.
         */
        ThongTinKhachHangPresenter setListener(StepDoneInterface mListener);

        StepDoneInterface getListener();

        void uploadImageGetUrl(String tag, Uri picture, int type);

        void uploadImageGetUrl(String tag, Bitmap pictureBitmap, int type);

        void pushMVCameraActivity(int requestMoreUpload);

        void getStationList(String provinceId, String districtId);

        /**
         * The implementing presenter forwards status, subType, photoDigital, belong, hotspots and
         * geographic, in that order, into the interactor's price, code, password, images, newPhone
         * and servicePlans parameters.
         */
        void validateInfoBCA(CustomerInfoModel data, String status, String subType, String photoDigital, String belong, String hotspots, String geographic, String questionContact, String orderType);

        /**
         * In the implementing presenter, option reaches the interactor as price and orderType as
         * hotspots.
         */
        void placeOrderCheckBCA(Boolean validateStatus, String preRegisterId, String option, String orderType);

        void saveDataRealm();

        void sendRequest();
    }

    interface View extends PresentView<Presenter> {
        void setDisablePickImage(boolean b);

        void resultUploadImage(String tag, Uri picture, boolean result, MVImageUpload data, String requestId);

        /**
         * Called when the response error code is 0; checkCustomerInfoFail receives every other
         * code.
         */
        void checkCustomerInfoSuccess(CustIdentityNewResult body);

        void checkCustomerInfoFail(CustIdentityNewResult body);

        void setupStation(List<StationInfo> list);

        void onValidateInfoBCASuccess();

        /**
         * The presenter calls this with false, with the pre-registration id in the message
         * position and the response message in the serverVersion position.
         */
        void onValidateInfoBCANoExist(Boolean isContinue, String message, String serverVersion);
        void onValidateInfoBCAFail(String message);

        /**
         * The presenter reports this for any non-null order response.
         */
        void placeOrderCheckBCAFailed();

        void hideKeyboard();
    }

    interface Interactor extends IInteractor<Presenter> {
        void checkCustomerInfo(String m, String channel, String channelCode, CustIdentityNew custIdentityNew, CommonCallback<CustIdentityNewResult> callback);

        void getStationList(String provinceId, String districtId, CommonCallback<ListStationResult> getStattionCallback);

        /**
         * customerInfo, images, newPhone and servicePlans are sent as JSON text.
         */
        void validateInfoBCA(CustomerInfo customerInfo, String price, int channel, String code, String password, String images, String newPhone, String servicePlans, String questionContact, String orderType, CommonCallback<ValidateInfoResponse> callback);

        void placeOrderCheckBCA(String preRegisterId, String price, String hotspots, CommonCallback<ValidateInfoResponse> commonCallback);
    }
}
