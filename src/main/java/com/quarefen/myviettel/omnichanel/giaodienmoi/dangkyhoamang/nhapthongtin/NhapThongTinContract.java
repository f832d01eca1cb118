/*
 * Declares the roles of the customer-information step. The presenter loads address lists level by
 * level, and station lists, through the interactor. It uploads images given as a Uri or a Bitmap
 * and reports each upload back to the view with a success flag. Finishing the step and saving the
 * draft are passed on to a StepDoneInterface listener.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.nhapthongtin;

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

public interface NhapThongTinContract {
    interface Presenter extends IPresenter<View, Interactor> {
        /**
         * later chooses which list is filled: 1 for provinces, 2 for districts and any other value
         * for communes, as the presenter implements it.
         */
        void getProvincesDistrictsCommunes(String code, int later);

        void getStationList(String token, String code);

        ArrayList<ProvinceModel> getProvinces();

        StepDoneInterface getListener();

        NhapThongTinPresenter setListener(StepDoneInterface listener);


        void sendOrderRequest();

        void uploadImageGetUrl(String requestTag, Uri photoCapureUri, int requestCode);

        void uploadImageGetUrl(String requestTag, Bitmap resultImage, int requestCode);


        void saveDataRealm();
    }

    interface View extends PresentView<Presenter> {
        void hideKeyboard();

        /**
         * The boolean is true for a finished upload and false for a failed one. The other values
         * are passed through from the uploader.
         */
        void resultUploadImage(String requestTag, Uri photoCapureUri, boolean b, MVImageUpload mvImageUpload, String url);

        void setProvicesView(ArrayList<ProvinceModel> provinces);

        void setDistrictsView(ArrayList<ProvinceModel> districts);

        void setCommunesView(ArrayList<ProvinceModel> communes);


        void setupStation(List<StationInfo> stationInfos);

        void setDisablePickImage(boolean disablePickImage);
    }

    interface Interactor extends IInteractor<Presenter> {
        void getProvincesDistrictsCommunes(String token, String code, CommonCallback<ProvinceResult> commonCallback);

        void getStationList(String token,String isdn, CommonCallback<ListStationResult> commonCallback);
    }
}
