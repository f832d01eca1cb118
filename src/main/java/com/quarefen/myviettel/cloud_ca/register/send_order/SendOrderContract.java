/*
 * Declares the VIPER roles for sending a cloud CA order: View for screen actions, Presenter for
 * the step logic and Interactor for network calls. The Presenter receives user actions and calls
 * the matching Interactor method, which reports back through a CommonCallback. The Presenter then
 * updates the View, for example through onViewProfileCloudCaSuccess or onPaymentSuccess.
 */
package com.quarefen.myviettel.cloud_ca.register.send_order;

import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard.PreOrderNoLoginModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayPreOrderResult;
import com.quarefen.myviettel.omnichanel.model.MVTermModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

import java.util.ArrayList;

interface SendOrderContract {

    interface Presenter extends IPresenter<SendOrderContract.View,
            SendOrderContract.Interactor> {
        /* presenter actions */

        void changeValidateStatus(boolean status);

        /**
         * Returns the StepDoneInterface given through setListener, which the step flow uses.
         */
        StepDoneInterface getListener();

        /**
         * Stores the step index that getStatus returns.
         */
        void setStatus(int currentStepOrder);

        int getStatus();

        void done();

        /**
         * This pre-order variant also carries the subscriber's phone number and reports a
         * ViettelPayPreOrderResult.
         */
        void getPreOrderNonToken(String token, String tempToken, String orderCode, String payType, String promotionCode,
                                 String bankCode, String authenType, String cmtRQ, String msisdnRQ, int transactionType);

        /**
         * This variant has no phone number, takes an identity document value and reports a
         * PreOrderNoLoginModel.
         */
        void getOmiPreOrderNonTokenCloudCA(String token, String tempToken, String orderCode, String payType, String promotionCode,
                                           String bankCode, String authenType, String cmtChange, int transactionType);

        void hideKeyboard();

        void showViewSuccess(OrderRequestResult vnPayPreOrderResult);

        void updatePayStatus(String payType, ArrayList<MVTermModel> listTerms);

        void viewProfileCloudCa(RequestViewProfileCloudCa newDataJson);

        /**
         * Returns the concrete SendOrderPresenter, so setup calls can be chained.
         */
        SendOrderPresenter setListener(StepDoneInterface listener);
    }

    /**
     * Each method does its work asynchronously and delivers the typed result or the failure to the
     * CommonCallback it is given.
     */
    interface Interactor extends IInteractor<Presenter> {
        /* interactor actions */

        void getPreOrderNonToken(String token, String tempToken, String orderCode, String payType, String promotionCode,
                                 String bankCode, String authenType, String cmtRequest, String msisdnRequest, int transactionType,
                                 final CommonCallback<ViettelPayPreOrderResult> callback);

        void getOmiPreOrderNonTokenCloudCA(String token, String tempToken, String orderCode, String payType, String promotionCode,
                                           String bankCode, String authenType, String cmtRequest, int transactionType,
                                           final CommonCallback<PreOrderNoLoginModel> callback);

        /**
         * The result is handed to View.onViewProfileCloudCaSuccess.
         */
        void viewProfileCloudCa(String token, String tempToken, String cmt, String promotionCode, String telCustomerId, CommonCallback<ViewProfileCloudCaResponse> callback);
    }

    interface View extends PresentView<Presenter> {
        /* view actions */
        void hideKeyboard();

        void finishActivity();

        void showError();

        void reloadData();

        void onPaymentSuccess();

        void showOtpDialog();

        void initData();

        void onViewProfileCloudCaSuccess(ViewProfileCloudCaResponse response);
    }
}
