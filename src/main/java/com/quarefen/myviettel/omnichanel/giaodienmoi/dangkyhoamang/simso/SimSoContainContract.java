/*
 * Contract for a stepped SIM-number flow. The view adds steps, switches fragments by position and
 * shows payment results. The presenter drives the steps and the payment check, and the interactor
 * runs two network lookups.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso;

import androidx.fragment.app.Fragment;

import com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard.InfoPhoneCardModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface SimSoContainContract {
    interface View extends PresentView<Presenter> {
        void addStep(String type);
        void changeOrderCount();
        void onPositionValidate(int position, boolean isSetEnable);
        void switchFragment(Fragment fragment, int position);
        void checkResultFail(String message);
        /**
         * Receives the whole payment-check response, the same type that the interactor's callback
         * delivers.
         */
        void showDialogInfoPhoneCard(SimCheckResultPaymentResponse data);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void initSwitchStep(int positionStep);
        void replaceFragment();
        void switchFragment(int position);
        void setChonSoShowPopup(boolean isChonSoShowPopup);
        void callCheckResultPayment(String orderProd);
    }

    interface Interactor extends IInteractor<Presenter> {
        /**
         * Both lookups return nothing and report through the given CommonCallback instead of a
         * return value.
         */
        void checkResultPaymentBuySim(String orderCode, CommonCallback<SimCheckResultPaymentResponse> callback);
        void getInfoPurchasedPincode(String pinCode, CommonCallback<InfoPhoneCardModel> commonCallback);

    }
}
