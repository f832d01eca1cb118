/*
 * Defines the contract among the three parts of the buy-SIM information-entry step. The view shows
 * address lists, upload results, stations and whether image picking is enabled. The presenter
 * handles user actions: loading addresses, opening the camera, uploading images and finishing the
 * step. The interactor makes the two network requests. The presenter sits between the other two,
 * calling the interactor and pushing results to the view.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.buysim.nhapthongtin;

import android.graphics.Bitmap;
import android.net.Uri;

import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUpload;
import com.quarefen.myviettel.omnichanel.model.ListStationResult;
import com.quarefen.myviettel.omnichanel.model.ProvinceModel;
import com.quarefen.myviettel.omnichanel.model.ProvinceResult;
import com.quarefen.myviettel.omnichanel.model.StationInfo;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.ArrayList;
import java.util.List;

public interface NhapThongTinBuySimContract {
    interface View extends PresentView<Presenter> {
        void setProvicesView(ArrayList<ProvinceModel> listProvices);

        void setDistrictsView(ArrayList<ProvinceModel> listDistricks);

        void setCommunesView(ArrayList<ProvinceModel> listCommunes);

        /**
         * isSucess tells success from failure for the same file name and Uri, and tranIdTracking
         * carries the server tracking id for the upload.
         */
        void resultUploadImage(String fileName, Uri mCardFront, boolean isSucess, MVImageUpload mvImageUpload, String tranIdTracking);

        void hideKeyboard();

        void setupStation(List<StationInfo> listStationResult);

        void setDisablePickImage(boolean disablePickImage);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        NhapThongTinBuySimPresenter setListener(StepDoneInterface listener);

        StepDoneInterface getListener();

        void sendOrderRequest();

        void pushMVCameraActivity(int request);

        /**
         * The two uploadImageGetUrl overloads take either a Uri or a Bitmap together with the same
         * card-type value.
         */
        void uploadImageGetUrl(String fileName, Uri mCardFront, int typeCard);

        /**
         * levelAPI picks the list the result fills in the implementation: 1 for province, 2 for
         * district, and any other value for commune.
         */
        void getProvincesDistrictsCommunes(String provinceCode, int levelAPI);

        void getStationList(String provinceCode, String provinceText);

        ArrayList<ProvinceModel> getProvinces();

        void uploadImageGetUrl(String fileName, Bitmap bitmap, int front);

        void saveDataRealm();
    }

    interface Interactor extends IInteractor<Presenter> {
        void getProvincesDistrictsCommunes(String token, String provinceCode, CommonCallback<ProvinceResult> callback);

        void getStationList(String userName, String provinceCode, CommonCallback<ListStationResult> callback);
    }
}
