/*
 * Declares the three VIPER roles of the customer-information step in Cloud CA registration and how
 * they call each other. The Presenter takes user actions, the Interactor issues network requests
 * that each carry a CommonCallback, and the View receives the results. Most results come back to
 * the View as a success/failed pair carrying either the response or a message: getCauHinh,
 * getTaoDonHang, tinhGia, processImg, scanAIInfoKHDN and checkCustAI. The Presenter's
 * configuration setters return UserInfoPresenter so they can be chained. Its scan, pricing and
 * order methods take flat lists of string arguments, and the Interactor methods take similar lists
 * with a callback added.
 */
package com.quarefen.myviettel.cloud_ca.register.user_info;

import android.net.Uri;

import com.quarefen.myviettel.cloud_ca.model.response.ChucVuResponse;
import com.quarefen.myviettel.cloud_ca.model.response.GetCauHinhResponse;
import com.quarefen.myviettel.cloud_ca.model.response.GetTaoDonHangResponse;
import com.quarefen.myviettel.cloud_ca.model.response.GetTinhGiaResponse;
import com.quarefen.myviettel.model.notification.ScanApiResult;
import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.OldCustResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.ScanAIResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.ScanAIUserResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUploadResponse;
import com.quarefen.myviettel.omnichanel.model.CustomerImage;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.model.ProvinceResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * Hợp đồng giao tiếp của các thành phần trong 1 màn của VIPER.
 */
public interface UserInfoContract {
    /**
     * Every View method returns void and only receives results or display values, so the presenter
     * cannot read view state through this contract.
     */
    interface View extends PresentView<Presenter> {
         /**
          * Fills the form from a list of customer images and scanned card data. These are the same
          * two types taken by the presenter's setImages()/setData() and by
          * onPackageSelectedBuyOnline().
          */
         void onFillData(ArrayList<CustomerImage> images, ScanApiResult.Data data);

        void scanAIInfoKHDNSuccess(ScanAIResult response, String cmtFront, String city);

        void scanAIInfoKHDNFailed(String message);

        void setHideViewInformation(int visible);

        void getCauHinhSuccess(GetCauHinhResponse response);

        void getCauHinhFailed(GetCauHinhResponse response);

        void getTaoDonHangSuccess(GetTaoDonHangResponse response);

        void getTaoDonHangFailed(GetTaoDonHangResponse response);

        void tinhGiaSuccess(GetTinhGiaResponse response);

        void tinhGiaFailed(GetTinhGiaResponse response);

        /**
         * The upload result keeps the raw Retrofit response together with the image type, the
         * post-scan transaction value and the source Uri. This lets the view match the result to
         * the image it belongs to. processImgError takes no arguments.
         */
        void processImgSuccess(Response<MVImageUploadResponse> response, String imageType, String
                transactionAfterScan, Uri uri);

        void processImgFailed(Response<MVImageUploadResponse> response, String imageType, String
                transactionAfterScan, Uri uri);

        void processImgError();

        /**
         * Scan results have three forms: success with the data plus the card number and customer
         * type, failure with a message, and onScanClientRequestFailed with no arguments.
         */
        void onScanClientInfoSuccess(ScanApiResult.Data data, String cmtNumber, String customerTypePre);

        void onScanClientInfoFailed(String message);

        void onScanClientRequestFailed();
        void checkCustAISuccess(OldCustResult response);
        void checkCustAIFailed(String message);

        /**
         * Each address level has its own setter taking a ProvinceModel list. On the presenter side
         * these are requested through getProvincesDistrictsCommunes() with a parent code and an
         * int type.
         */
        void setProviceView(ArrayList<ProvinceModel> provinces);
        void setDistrictView(ArrayList<ProvinceModel> districs);
        void setCommuneView(ArrayList<ProvinceModel> wards);
        void setHamletView(ArrayList<ProvinceModel> hamlets);
        void processChucVu(List<ChucVuResponse.ChucVuData> responses);

        void hideKeyboard();
    }

    /**
     * The setters exist in plain and Shop variants for listener, data and images. Each returns the
     * concrete UserInfoPresenter so calls can be chained.
     */
    interface Presenter extends IPresenter<UserInfoContract.View, UserInfoContract.Interactor> {
        void pushMVCameraActivity(int position);

        void processImage(String type, String customerRequest, String imagePathAfterScan, String subType, Uri uri);

        void scanAIKHDN(String phone, int typeImage, String cmtNumber, String cmtExpire, String cmtIssueDate, String cmtIssuePlace, String SDTLH);

        void setHideInformationUser(int position);

        void getCauHinh();

        /**
         * Takes 24 values, and they differ from the interactor version in both order and content.
         * The interactor takes the card image names right after prepaid_package_code and adds
         * generateInvoice, postpaidBuyType and vipType. serviceName, requestId and posCodeDetail
         * appear only in this version.
         */
        void getTaoDonHangDNResult(int pos, String poscode, String tenDonHang, String sdtNhan, String tinhThanh, String
                cmtNumber, String cmtExpire, String cmtIssueDate, String cmtIssuePlace, String quanHuyen, String phuongXa, boolean vipCode, String ma_dvcu, String ip, String gdp, String prepaid_package_code
                , String orderType, String serviceName, String amount, String requestId, String dealCode, String cmtFrontName
                , String cmtBackName, String posCodeDetail);

        /**
         * Takes 27 strings in the same order as the interactor's getTinhGiaResult(), which adds a
         * leading int pos and a trailing callback.
         */
        void getTinhGiaResult(String ma_dvcu, String isPostpaid, String loaiDonHang, String camKetCuoc, String isDestroy, String ip_address,
                              String uri_path_cmt_front, String uri_path_cmt_back, String cmt_number, String cmt_expire_date, String cmt_issue_date,
                              String cmt_issue_place, String cmt_type, String quan_huyen, String phuong_xa, String customer_request, String concern_user,
                              String amount, String service_code, String province_code, String quantity, String prepaid_package_code,
                              String customer_code, String contract_code, String order_type, String uri_path_stamp, String upload_type);

        /**
         * setListener() and getListener() form a pair; the Shop listener has a setter but no
         * getter in this contract.
         */
        UserInfoPresenter setListener(StepDoneInterface listener);
        StepDoneInterface getListener();

        UserInfoPresenter setListenerShop(StepDoneInterface listenerShop);
        UserInfoPresenter setData(ScanApiResult.Data data);
        UserInfoPresenter setDataShop(ScanApiResult.Data dataShop);
        UserInfoPresenter setImages(ArrayList<CustomerImage> Images);
        UserInfoPresenter setImagesShop(ArrayList<CustomerImage> ImagesShop);

        /**
         * getProvinces() is the only Presenter method here that returns a list, so the View can
         * read the loaded provinces back without a callback.
         */
        ArrayList<ProvinceModel> getProvinces();
        void getProvincesDistrictsCommunes(String provinceCode, int type);

        void onPackageSelected();


        void onPackageSelectedBuyOnline(ArrayList<CustomerImage> customerImages, ScanApiResult.Data data);

        void getChucVuResponse();

        void stepThongTinKhachHangDone(String orderType);

        void saveDataRealm();

        /**
         * Each of these takes one flag; the contract exposes no getter for either.
         */
        void changeValidateStatus(boolean b);

        void changeValidateScanAI(boolean b);

        /**
         * Checks for an existing customer by card number, user name and contact number. The View's
         * checkCustAISuccess() takes the same OldCustResult type that the interactor's callback
         * carries.
         */
        void checkOldCust(String cmtNumber, String userName, String msisdnLH);

        void sendOrderRequest();
    }

    /**
     * Every Interactor method returns void and takes a CommonCallback as its last argument;
     * getChucVuResponse() takes only the callback.
     */
    interface Interactor extends IInteractor<UserInfoContract.Presenter> {

        void getProvinceDistrictCommune(String code, String type, CommonCallback<ProvinceResult> callback);

        void scanAIKHDN(String phone, int typeImage, String cmtNumber, String cmtExpire, String cmtIssueDate, String cmtIssuePlace, String SDTLH, CommonCallback<ScanAIResult> callback);
        /**
         * Has no Presenter method of the same name. It takes only phone, image type, card number
         * and expiry, and its callback carries ScanAIUserResult rather than ScanAIResult.
         */
        void scanAIUser(String phone, int typeImage, String cmtNumber, String cmtExpire, CommonCallback<ScanAIUserResult> callback);

        void getCauHinhResult(String serviceId, CommonCallback<GetCauHinhResponse> callback);

        /**
         * processImage() takes an int image type in third place, while processImageSme() takes
         * only strings before the callback.
         */
        void processImage(String customerId, String imageType, int typeImage, String subType, CommonCallback<MVImageUploadResponse> mvImageUploadResponseCallback);

        void processImageSme(String customerId, String imageType, String imageSmePathAfterScan, String subType, CommonCallback<MVImageUploadResponse> mvImageUploadResponseCallback);

        void getTinhGiaResult(int pos, String ma_dvcu, String isPostpaid, String loaiDonHang, String camKetCuoc, String isDestroy, String ip_address,
                              String uri_path_cmt_front, String uri_path_cmt_back, String cmt_number, String cmt_expire_date, String cmt_issue_date,
                              String cmt_issue_place, String cmt_type, String quan_huyen, String phuong_xa, String customer_request, String concern_user,
                              String amount, String service_code, String province_code, String quantity, String prepaid_package_code,
                              String customer_code, String contract_code, String order_type, String uri_path_stamp, String upload_type,
                              CommonCallback<GetTinhGiaResponse> callback);

        void getTaoDonHangDNResult(int pos, String poscode, String tenDonHang, String sdtNhan, String tinhThanh, String
                cmtNumber, String cmtExpire, String cmtIssueDate, String cmtIssuePlace, String quanHuyen, String phuongXa, boolean vipCode, String ma_dvcu, String ip, String gdp, String prepaid_package_code, String cmtFontPathname, String orderType,
                                   String cmtbackPathname, String amount, String dealCode, String generateInvoice, String postpaidBuyType, String vipType, CommonCallback<GetTaoDonHangResponse> callback);

        /**
         * Results of both methods come back only through the given callback.
         */
        void getChucVuResponse(CommonCallback<ChucVuResponse> chucVuResponseCommonCallback);

        void checkOldCust(String cmtNumber, String userName, String msisdnLH,CommonCallback<OldCustResult> oldCustResultCommonCallback);
    }
}
