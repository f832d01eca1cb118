/*
 * Declares the three VIPER roles of the order-detail screen. The View renders an order, the
 * msisdn, a title and the OTP cancel dialog. The Presenter keeps the order code, any preloaded
 * model and a popup-shown flag, and it starts both requests. The Interactor runs the two network
 * calls and reports through CommonCallback.
 */
package com.quarefen.myviettel.omnichanel.screen.orderdetail;

import com.quarefen.myviettel.model.OTPCancelOrderResult;
import com.quarefen.myviettel.omnichanel.model.OrderDetailModel;
import com.quarefen.myviettel.omnichanel.model.OrderDetailResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

interface OrderDetailContract {

    interface View extends PresentView<Presenter> {

        void dismissRefresh();

        void initOrderDetail(OrderDetailModel orderDetailModel);

        void setMsisdn(String msisdn);

        void setTitle(String title);

        void showDialogOtpCancelOrder(OTPCancelOrderResult result);
    }

    interface Presenter extends IPresenter<View, Interactor> {

        boolean getIsPopupShowed();

        void getOrderDetail();

        void getOtpCancelOrder(String orderCode);

        /**
         * The setters return the concrete presenter so the activity can chain
         * setOrderDetailModel(...).setCode(...).getFragment().
         */
        OrderDetailPresenter setCode(String code);

        void setIsPopupShowed(boolean isPopupShowed);

        OrderDetailPresenter setOrderDetailModel(OrderDetailModel orderDetailModel);
    }

    interface Interactor extends IInteractor<Presenter> {

        /**
         * The presenter fills only one of token or msisdn and passes the other as an empty string.
         */
        void getOrderDetail(String token, String msisdn, String orderCode, CommonCallback<OrderDetailResult> callback);

        void getOtpCancelOrder(String orderCode, CommonCallback<OTPCancelOrderResult> callback);
    }
}
