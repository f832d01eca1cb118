/*
 * Declares the three roles behind the Internet/TV registration screen: a View that renders
 * packages and receives outcomes, a Presenter that accepts screen requests, and an Interactor that
 * issues the network calls. Presenter is parameterized over both View and Interactor, while View
 * and Interactor are each parameterized over Presenter, so the presenter is the one role typed
 * against both others. Interactor methods return nothing and report through the callback passed
 * in. View has a success and a failure method for each of the detail, order and survey requests.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.callbacks.MVDetailPackageListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.inputinfor.models.MVSurveyOnlineRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.inputinfor.models.MVSurveyOnlineResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVDataItem;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVGetDetailPackageResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVInternetTvESignatureModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVListItem;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVOmiOrderRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.pushViewModels.MVInternetTvSavedModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.InterNetModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OmniFixSerivceResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OrderRequestHoaMangModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.TelevisionModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.network.ViettelCallback;

import java.util.List;

interface InternetTVContract {
    interface View extends PresentView<Presenter> {
        void renderInternetView(InterNetModel packageModel);

        void renderTelevisionView(TelevisionModel item);

        void setInternetView(List<InterNetModel> models);

        void setTelevisionView(List<TelevisionModel> models);

        void updateCurrentOrder();

        void initData(MVInternetTvSavedModel savedModel);

        void hideShowContent(boolean isShow);

        /**
         * Receives packageType, dataItems, quantity, period and note, none of which
         * Interactor.detailServicePackage accepts, so an implementation has to carry these values
         * across the asynchronous call itself.
         */
        void onDetailServicePackageSuccess(int packageType, MVListItem data, List<MVDataItem> dataItems, int quantity, int period, String note);

        void onDetailServicePackageFail();

        void onRequestOmiOrderSuccess(String message);

        void onRequestOmiOrderFail();

        void onGetSurveyOnLineSuccess(MVSurveyOnlineResponse response);

        /**
         * Unlike the other failure callbacks, this one takes the response object, so a failed
         * survey can still pass its response contents to the view.
         */
        void onGetSurveyOnLineFail(MVSurveyOnlineResponse response);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void showInternetTVDetail(boolean isNewPackage, int packageType, String houseNumber, String street, String wardCode, String districtCode, String provinceCode, String phone);

        /**
         * Takes the same address, contact and package code arguments as the Interactor method,
         * plus the extra values that reappear in View.onDetailServicePackageSuccess.
         */
        void detailServicePackage(int packageType, String houseNumber, String street, String wardCode, String districtCode, String provinceCode, String phone, String email, String packageCode, List<MVDataItem> dataItems, int quantity, int period, String note);

        void pushViewUpdateProfile();

        /**
         * Takes a boolean flag and no house number, while the Interactor version takes a house
         * number and the appended offer as a String, so an implementation must supply both before
         * delegating.
         */
        void getOmniFixServicePackage(String offerCode, boolean isAppenedOffer);

        void openDetailPackage(MVListItem item, MVOmiOrderRequest request);

        /**
         * Overload that adds data items, quantity, period, email, an e-signature model and a
         * listener to the two-argument form above.
         */
        void openDetailPackage(MVListItem item, MVOmiOrderRequest request, List<MVDataItem> dataItems,
                               int quantity, int period, String email,
                               MVInternetTvESignatureModel eSignatureModel,
                               MVDetailPackageListener listener);


        void requestOmiOrder(MVOmiOrderRequest request);

        /**
         * Same argument type as requestOmiOrder; the View declares no separate V2 callbacks, only
         * onRequestOmiOrderSuccess and onRequestOmiOrderFail.
         */
        void requestOmiOrderV2(MVOmiOrderRequest request);

        /**
         * This getter and setter, like the order request model pair below, expose state the
         * presenter keeps across calls, so callers read back what was last set.
         */
        MVInternetTvESignatureModel getmESignatureModel();

        void setmESignatureModel(MVInternetTvESignatureModel eSignatureModel);

        void getSurveyOnLine(MVSurveyOnlineRequest request);

        void setOrderRequestHoaMangModel(OrderRequestHoaMangModel model);

        OrderRequestHoaMangModel getOrderRequestHoaMangModel();
    }

    /**
     * Every method returns void and hands its outcome to the supplied callback; detail, order and
     * survey calls use CommonCallback while the service package lookup uses ViettelCallback.
     */
    interface Interactor extends IInteractor<Presenter> {
        void detailServicePackage(String houseNumber, String street, String wardCode, String districtCode, String provinceCode, String phone, String email, String packageCode, CommonCallback<MVGetDetailPackageResponse> callback);

        void getOmniFixServicePackage(String offerCode, String houseNumber, String appenedOffer, ViettelCallback<OmniFixSerivceResult> callback);

        void requestOmiOrder(MVOmiOrderRequest request, CommonCallback<OrderRequestResult> callback);

        void requestOmiOrderV2(MVOmiOrderRequest request, CommonCallback<OrderRequestResult> callback);

        void surveyOnline(MVSurveyOnlineRequest request, CommonCallback<MVSurveyOnlineResponse> callback);
    }
}
