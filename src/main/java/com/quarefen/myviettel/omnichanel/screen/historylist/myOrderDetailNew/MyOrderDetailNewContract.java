/*
 * Declares the three roles of the order-detail screen. View renders results and dialogs, Presenter
 * drives the screen's actions, and Interactor issues network requests that report back through a
 * CommonCallback. IPresenter and IInteractor type Presenter and Interactor against each other.
 * MyOrderDetailNewPresenter and MyOrderDetailNewInteractor are the implementations.
 */
package com.quarefen.myviettel.omnichanel.screen.historylist.myOrderDetailNew;

import com.quarefen.myviettel.model.OTPCancelOrderResult;
import com.quarefen.myviettel.omnichanel.model.CheckTXLLResponse;
import com.quarefen.myviettel.omnichanel.model.MVOrderDetailNewOrderResult;
import com.quarefen.myviettel.omnichanel.model.OrderDetailModel;
import com.quarefen.myviettel.omnichanel.model.OrderDetailResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.SimpleResult;

public interface MyOrderDetailNewContract {
    /**
     * Receives results from the presenter. It gets showData or showNoData depending on whether an
     * order result exists. It gets checkTXLLSuccess with 0 whenever the setting check fails or
     * returns nothing usable.
     */
    interface View extends PresentView<Presenter> {
        void setTitle(String title);

        void getMsisdn(String msisdn);

        void initOrderDetail(OrderDetailModel orderDetailModel);

        void dismissRefresh();

        void showData(MVOrderDetailNewOrderResult orderDetailNewResult);

        void showNoData();

        void setListener(MyOrderDetailNewFragment.BackListOrderListener listener);

        void setMsisdn(String message);

        void showDialogOtpCancelOrder(OTPCancelOrderResult otpCancelOrderResult);

        void showDialogSuccessClaim();

        void checkTXLLSuccess(int enableValue);

    }

    interface Presenter extends IPresenter<MyOrderDetailNewContract.View, MyOrderDetailNewContract.Interactor> {

        void getOrderDetail();

        void setIsPopupShowed(boolean isShown);

        boolean getIsPopupShowed();

        void getMsisdn();

        void getOtpCancelOrder(String orderId);

        /**
         * The implementing presenter treats these four strings by position as a fallback token, an
         * order code, an OTP and a reason, whatever the names here.
         */
        void sendClaimOrder(String token,String otp,String reason,String message);

        void checkTXLL();

    }

    interface Interactor extends IInteractor<MyOrderDetailNewContract.Presenter> {
        void getListOrder(String msisdn, String status, String page);

        void getOrderDetail(String msisdn, String type, String status, CommonCallback<OrderDetailResult> commonCallback);

        void getOtpCancelOrder(String request,CommonCallback<OTPCancelOrderResult> commonCallback);

        void getSettingByKey(String keyGetWhiteList, CommonCallback<CheckTXLLResponse> commonCallback);

        /**
         * The interactor forwards these arguments to the network layer in this order, so position,
         * not name, decides their meaning.
         */
        void sendClaimOrder(String requestType, String token, String reason, String message ,CommonCallback<SimpleResult> commonCallback);

    }
}
