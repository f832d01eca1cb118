/*
 * Declares the three roles of the camera-based information-entry screen in a
 * view–interactor–presenter split. The View renders results, the Interactor makes the network
 * calls and reports through CommonCallback, and the Presenter sits between them. The presenter
 * takes input from the view, calls the interactor, and answers through View methods such as
 * onScanClientInfoSuccess or onValidateInfoBCANoExist. Several presenter setters return the
 * concrete presenter, so they can be chained after construction.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.nhapthongtincamera;

import android.net.Uri;

import com.quarefen.myviettel.model.notification.ScanApiResult;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ValidateInfoResponse;
import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.nhapthongtincamera.model.MVStaffResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVUploadImageGetUrl;
import com.quarefen.myviettel.omnichanel.model.CustomerImage;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.ArrayList;

public interface NhapThongTinCameraContract {

    /**
     * Callbacks the presenter invokes after uploads, scans and validations; the presenter's
     * onCreateView supplies NhapThongTinCameraFragment as the implementation.
     */
    interface View extends PresentView<Presenter> {

        void setHideViewInformation(int gone);

        void hideKeyboard();

        /**
         * Called with isSuccess true from successUpload and false from failUpload, and carries the
         * image key, the local Uri and the encoded image string.
         */
        void resultUploadImage(String typeImage, Uri uri, boolean isSuccess, MVImageUpload mv, String bitmapPngBase64);

        void onScanClientInfoSuccess(ScanApiResult.Data customerInfo, String staffId, String staffName);

        void onScanClientInfoFailed(String message);

        void onScanClientRequestFailed();

        void onFillData(ArrayList<CustomerImage> customerImages, ScanApiResult.Data data);

        void placeOrderCheckBCASuccess(Boolean isCheck);

        void placeOrderCheckBCAFailed();

        void onValidateInfoBCASuccess();

        void onValidateInfoBCANoExist(Boolean isSourceCheck, String data, String message);

        void onValidateInfoBCAWrong(String message);
    }

    /**
     * Network side: each method hands its result to the given callback instead of returning it.
     */
    interface Interactor extends IInteractor<Presenter> {
        void scanCMT(String authorization, String token, String frontCMT, String backCMT, String chanDung, int type, CommonCallback<ScanApiResult> callback);

        void placeOrderCheckBCA(String token, String idCard, String newIdCard, CommonCallback<ValidateInfoResponse> callback);

        void validateInfoBCA(ScanApiResult.Data customerInfor, String radioState, int ivrEnable, String name, String identityCard, String dateOfIssue, String placeOfIssue, String placeId, CommonCallback<ValidateInfoResponse> callback);

        void omiCheckStaffId(String token, int status, CommonCallback<MVStaffResponse> callback);
    }

    /**
     * The implementation calls the listener in changeValidateStatus, sendOrderRequest and
     * saveDataRealm without a null check, so setListener must run before any of them.
     */
    interface Presenter extends IPresenter<View, Interactor> {
        NhapThongTinCameraPresenter setListener(StepDoneInterface mListener);

        MVUploadImageGetUrl getUploadImage();

        void uploadImageGetUrl(String key, Uri uri, int cmtType);

        StepDoneInterface getListener();

        void sendOrderRequest();

        /**
         * The implementation uses the request code both as the activity-result code and, compared
         * with 997, as a boolean extra for the camera activity.
         */
        void pushMVCameraActivity(int CMT_TRUOC_REQUEST_CODE);

        void scanCMT(String token, int type, String frontCMT, String backCMT, String chanDung, String staffId, String staffName);

        void changeValidateScanAI(boolean isCheck);

        void changeValidateStatus(boolean isCheck);

        void onPackageSelectedBuyOnline(ArrayList<CustomerImage> customerImages, ScanApiResult.Data  mData);


        void validateInfoBCA(ScanApiResult.Data data, String idCard, int birthdayType, String name, String birthday, String address, String dateOfIssue, String placeOfIssue);

        void placeOrderCheckBCA(Boolean showProgress, String idCard, String name, String birthday);

        void onPackageSelected();

        void saveDataRealm();

        NhapThongTinCameraPresenter setData(ScanApiResult.Data data);

        NhapThongTinCameraPresenter setImages(ArrayList<CustomerImage> customerImages);

        /**
         * After a valid staff check, the implementation either continues into scanCMT or, when
         * isCheck is set, only stores the staff data.
         */
        void omiCheckStaffId(String omiStaffId, String authorization, int step_2, String uriMatTruoc, String uriMatSau, String uriMatChanDung, boolean isCheck);

        void setHideInformationUser(int gone);


    }
}
