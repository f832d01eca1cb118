/*
 * Declares the three roles of a module built on the base viper interfaces for entering business
 * customer details. The View receives results, the Presenter holds the entered data and drives the
 * steps, and the Interactor wraps the requests. Presenter calls such as scanAIKHDN, scanAIUser,
 * checkOldCust and omiCheckStaffId have Interactor counterparts that add a CommonCallback typed
 * with the response model. The View declares matching success or failure methods for those
 * results.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh;

import android.net.Uri;

import com.quarefen.myviettel.model.notification.ScanApiResult;
import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.nhapthongtincamera.model.MVStaffResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.OldCustResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.ScanAIResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.ScanAIUserResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thongtinkh.shop.ThongTinShopKHDNPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVUploadImageGetUrl;
import com.quarefen.myviettel.omnichanel.model.CustomerImage;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.model.ProvinceResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.ArrayList;

public interface ThongTinKHDNContract  {

    interface View extends PresentView<Presenter> {
        /**
         * Scan results come with the front and back image strings next to the parsed data, and the
         * AI scan callbacks below follow the same shape.
         */
        void onScanClientInfoSuccess(ScanApiResult.Data data, String frontImg, String backImg);

        void onScanClientInfoFailed(String mess);

         void onFillData(ArrayList<CustomerImage> images, ScanApiResult.Data data);

         /**
          * The four setters cover the levels of the address hierarchy that
          * getProvincesDistrictsCommunes loads.
          */
         void setProviceView(ArrayList<ProvinceModel> proviceModels);
         void setDistrictView(ArrayList<ProvinceModel> districtModels);
         void setCommuneView(ArrayList<ProvinceModel> communeModels);
         void setHamletView(ArrayList<ProvinceModel> villageModels);

         void resultUploadImage(String fileResType, Uri uri, boolean success, MVImageUpload result,String message);

         void setHideViewInformation(int view);

         void onScanClientRequestFailed();

         void omiCheckStaffSuccess(String staffId, String staffName,int type);

         void scanAIInfoKHDNSuccess(ScanAIResult scanAIKHDNResult,String frontImg, String backImg);
         void scanAIInfoKHDNFailed(String mess);

         void scanAIInfoUserSuccess(ScanAIUserResult scanAIUserResult,String frontImg, String backImg);

         void checkCustAISuccess(OldCustResult oldCustResult);

         void checkCustAIFailed(String message);

         void hideKeyboard();
    }

    interface Presenter extends IPresenter<View, Interactor> {

        /**
         * These setters return concrete presenter classes rather than the interface. The Shop
         * variants return ThongTinShopKHDNPresenter, so a single implementer has to supply both
         * the ThongTinKHDNPresenter and the ThongTinShopKHDNPresenter setters.
         */
        ThongTinKHDNPresenter setListener(StepDoneInterface listener);

        ThongTinKHDNPresenter setData(ScanApiResult.Data data);

        ThongTinKHDNPresenter setImages(ArrayList<CustomerImage> imagesTemp);

        ThongTinShopKHDNPresenter setListenerShop(StepDoneInterface listener);

        ThongTinShopKHDNPresenter setDataShop(ScanApiResult.Data data);

        ThongTinShopKHDNPresenter setImagesShop(ArrayList<CustomerImage> imagesTemp);

        StepDoneInterface getListener();

        void saveDataRealm();

        void onPackageSelected();

        /**
         * type selects the hierarchy level. The Interactor counterpart takes type as a String, so
         * this int has to be converted before it is forwarded.
         */
        void getProvincesDistrictsCommunes(String pCode, int type);

        void uploadImageGetUrl(String type, Uri url, int position);

        MVUploadImageGetUrl getUploadImage();

        void pushMVCameraActivity(int requestCode);

        ArrayList<ProvinceModel> getProvinces();

        void setHideInformationUser(int customerType);

        void sendOrderRequest();

        void onPackageSelectedBuyOnline(ArrayList<CustomerImage> imagesTemp,ScanApiResult.Data dataInfo);

        void changeValidateStatus(boolean isCheck);

        /**
         * The Presenter takes an isCreate flag that the Interactor's omiCheckStaffId has no
         * parameter for. The View's success callback receives a staff id, a name and a type int.
         */
        void omiCheckStaffId(String sim,int typeId, int isCreate);

        /**
         * These take the same arguments as the Interactor methods of the same names, minus the
         * callback.
         */
        void scanAIKHDN( String imageType, int customerType, String frontImage, String backImage, String otherImage, String fullName, String birthDate);
        void scanAIUser(String imageType, int IdType, String frontImage, String backImage);
        void checkOldCust(String isdn, String distCode, String orderCode);

        void changeValidateScanAI(boolean isCheck);

    }

    /**
     * Each method returns void and gets its result back only through the CommonCallback it is
     * given, typed with the response model.
     */
    interface Interactor extends IInteractor<Presenter> {

        void getProvinceDistrictCommune(String pCode, String type, CommonCallback<ProvinceResult> callback);

        void omiCheckStaffId(String staffId, int type, CommonCallback<MVStaffResponse> callback);
        void scanAIKHDN(String imageType, int customerType, String frontImage, String backImage, String otherImage, String fullName, String birthDate,CommonCallback<ScanAIResult> callback);

        void scanAIUser(String imageType, int IdType, String frontImage, String backImage,CommonCallback<ScanAIUserResult> callback);

        void checkOldCust(String isdn, String distCode, String orderCode,CommonCallback<OldCustResult> callback);
    }

}
