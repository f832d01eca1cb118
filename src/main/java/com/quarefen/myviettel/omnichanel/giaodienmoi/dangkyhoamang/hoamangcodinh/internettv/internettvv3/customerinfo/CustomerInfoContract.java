/*
 * Declares the presenter, interactor and view roles for a customer-information step of a
 * multi-step form. The view calls presenter methods on user actions, and the presenter calls the
 * interactor, whose methods all return void and take a CommonCallback, so every result arrives
 * later through that callback. The presenter then reports each outcome through the matching
 * success or failure method on the view. Customer data is read with getData and written back with
 * pushData, while validateStep and nextFragment report progress to whatever coordinates the steps.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.customerinfo;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.ApartmentModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.ApartmentResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.AreaVMapModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.AreaVMapResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.CustomerModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.customerinfo.model.RegisterFttgResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.customerinfo.model.RegisterFtthModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVGetDetailPackageResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVGetListFixServicePackageResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVListItem;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.List;

public interface CustomerInfoContract {
    /**
     * Methods the view calls; none returns a network result directly, so each outcome comes back
     * through a method on View.
     */
    public interface Presenter extends IPresenter<View, Interactor> {
        /**
         * In CustomerInfoPresenter this returns a new empty CustomerModel when none is stored, so
         * callers receive a non-null model.
         */
        CustomerModel getData();

        /**
         * Stores the edited model back; changes made to the object from getData are only kept once
         * it is pushed.
         */
        void pushData(CustomerModel customerModel);

        void nextFragment();

        String getTypeServiceRegister();

        /**
         * Reports whether the current form input is valid, so the coordinator can enable or block
         * moving on.
         */
        void validateStep(boolean isValid);

        /**
         * Coordinates travel as strings; the result reaches the view through
         * getAddressFromLocationSuccess.
         */
        void callGetAddressFromLocation(String lat, String lng);

        /**
         * Ends in View.getApartmentSuccess with a non-empty list, or in View.getApartmentFail.
         */
        void callGetApartment(String areaID, String typeLocation, String typeApartment);

        /**
         * All fifteen arguments are strings passed positionally down to the network call, so the
         * order here must match Interactor.getwRegisterFtthV2; a swapped pair would still compile.
         */
        void callGetwRegisterFtthV2(String camp_id,
                                    String staff_code,
                                    String type_id,
                                    String internet_cost,
                                    String channels,
                                    String promotion_code,
                                    String full_name,
                                    String phone,
                                    String connect_type,
                                    String area_code,
                                    String province_code,
                                    String district_code,
                                    String precinct_code,
                                    String home_number,
                                    String apartment_id);

        /**
         * Ends in View.onListFixServicePackage or View.onListFixServicePackageV2Fail.
         */
        void getListFixServicePackage(String staffCode, String isdn, String areaCode);

        /**
         * Ends in View.setInformationPack, View.showNotification or View.gotoChangePack, depending
         * on the response error code.
         */
        void getDetailServicePackage(String user,String staffCode,String refCode,String typeID,String idPkg,String role,String isdn,String areaCode);
    }

    /**
     * Network access only: each method hands its arguments and the caller's CommonCallback to the
     * network layer and returns at once.
     */
    public interface Interactor extends IInteractor<Presenter> {
        /**
         * The caller supplies the token, which the interactor does not load itself.
         */
        void getAreaVmap(String token, String lat, String lng, CommonCallback<AreaVMapResult> callback);

        void getProjectByArea(String token, String areaID, String typeLocation, String typeApartment, CommonCallback<ApartmentResult> callback);

        /**
         * Same fifteen strings in the same order as Presenter.callGetwRegisterFtthV2, followed by
         * the callback.
         */
        void getwRegisterFtthV2(String camp_id,
                                String staff_code,
                                String type_id,
                                String internet_cost,
                                String channels,
                                String promotion_code,
                                String full_name,
                                String phone,
                                String connect_type,
                                String area_code,
                                String province_code,
                                String district_code,
                                String precinct_code,
                                String home_number,
                                String apartment_id,
                                CommonCallback<RegisterFttgResult> callback);

        void getListFixServicePackage(String staffCode, String isdn, String areaCode, CommonCallback<MVGetListFixServicePackageResponse> callback);

        void getDetailServicePackage(String user,String staffCode,String refCode,String typeID,String idPkg,String role,String isdn,String areaCode,CommonCallback<MVGetDetailPackageResponse> callback);


    }

    /**
     * Callbacks the presenter uses to report network outcomes; they are called from the
     * CommonCallback handlers after progress has been hidden.
     */
    public interface View extends PresentView<Presenter> {
        void getAddressFromLocationSuccess(AreaVMapModel areaVMapModel);

        void getApartmentSuccess(List<ApartmentModel> listData);

        void getApartmentFail();

        /**
         * Receives the registration data only when the error code is 0 and the data is present.
         */
        void getwRegisterFtthV2(RegisterFtthModel data);

        /**
         * Receives the server message, which may be null.
         */
        void getwRegisterFtthV2Fail(String message);

        void onListFixServicePackage(MVGetListFixServicePackageResponse mvGetListFixServicePackageResponse);

        /**
         * Receives the server message for a non-zero error code.
         */
        void onListFixServicePackageV2Fail(String message);

        void setInformationPack(MVListItem mvListItem);

        void showNotification(String message);

        /**
         * Receives the server message for any non-zero error code from the package detail call.
         */
        void gotoChangePack(String message);
    }
}
