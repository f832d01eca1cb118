/*
 * Defines the contract that links a view, a presenter and an interactor for one customer-contact
 * screen. The view calls presenter actions. The presenter passes each request to the interactor
 * together with a CommonCallback, and the outcome returns to the view through the matching success
 * or fail method. The presenter also stores an e-signature model, which can be read and replaced
 * through a getter and setter pair.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.inputinfor;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.inputinfor.models.MVCheckDebitByIdNoRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.inputinfor.models.MVSurveyOnlineRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.inputinfor.models.MVSurveyOnlineResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVDataItem;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVInternetTvESignatureModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVListItem;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVOmiOrderRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.pushViewModels.MVInternetTvOnlinePushViewModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public interface MVInputInforCustomerContact {

    /**
     * The screen implements this. In the shown code, the presenter calls these methods once its
     * network callbacks have decided the outcome.
     */
    interface View extends PresentView<Presenter> {

        /**
         * Receives the values the presenter was constructed with, unchanged and in this order,
         * when the presenter starts.
         */
        void initData(MVListItem data, String code,
                      List<MVDataItem> dataItemList,
                      int indexParent, int indexChild, String areaCode, String fullAddress, String detailAddress, boolean isHome, String moreService);

        void onOmiOrderSuccess(String message);

        void onOmiOrderFail(String message);

        /**
         * Takes no argument, so the view gets only the signal that the check passed and no
         * payload.
         */
        void onCheckDebitByIdNoSuccess();

        void onCheckDebitByIdNoFail(String message);

        /**
         * Both survey callbacks receive the whole response body, so on failure the view reads the
         * message or error code itself.
         */
        void onGetSurveyOnLineSuccess(MVSurveyOnlineResponse result);

        void onGetSurveyOnLineFail(MVSurveyOnlineResponse result);
    }

    interface Presenter extends IPresenter<View, Interactor> {

        /**
         * In the presenter, both order calls take the same request type and share one result
         * handler. They differ only in which interactor method they call.
         */
        void callOmiOrder(MVOmiOrderRequest requestData);

        void callOmiOrderV2(MVOmiOrderRequest requestData);

        void getSurveyOnLine(MVSurveyOnlineRequest mvSurveyOnlineRequest);

        /**
         * The model stored through this getter and setter pair is the one later handed to the
         * update-profile and internet/TV screens.
         */
        MVInternetTvESignatureModel getESignatureModel();

        void callCheckDebitByIdNo(MVCheckDebitByIdNoRequest mvCheckDebitByIdNoRequest);

        void pushViewUpdateProfile();

        void setESignatureModel(MVInternetTvESignatureModel eSignatureModel);

        void switchInternetTV(MVInternetTvOnlinePushViewModel mvInternetTvOnlinePushViewModel);
    }

    /**
     * Each method returns nothing and reports only through the callback it is given.
     */
    interface Interactor extends IInteractor<Presenter> {

        void omiOrder(MVOmiOrderRequest requestData, CommonCallback<OrderRequestResult> commonCallback);

        void omiOrderV2(MVOmiOrderRequest requestData, CommonCallback<OrderRequestResult> commonCallback);

        void checkDebitByIdNo(MVCheckDebitByIdNoRequest requestData, CommonCallback<SimpleResult> commonCallback);

        void surveyOnline(MVSurveyOnlineRequest requestData, CommonCallback<MVSurveyOnlineResponse> commonCallback);
    }
}
