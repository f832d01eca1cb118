/*
 * Declares the package-private contract for the order detail screen. The presenter is given an
 * order code through setCode, which returns it for chaining, and getOrderDetail then asks the
 * interactor to fetch the details, which come back through a CommonCallback.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkycodinh.detail;

import com.quarefen.myviettel.omnichanel.model.OrderDetailModel;
import com.quarefen.myviettel.omnichanel.model.OrderDetailResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;

 interface DetailDonHangContract {
    interface Interactor extends IInteractor<Presenter> {
        /**
         * Takes an encrypted number along with the order code, and hands the result to callback
         * instead of returning it.
         */
        void getOrderDetail(String encryptedNumber, String code, CommonCallback<OrderDetailResult> callback);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        DetailDonHangPresenter setCode(String code);
        void getOrderDetail();
    }

    interface View extends PresentView<Presenter> {
        void setTitle(String code);
        void initOrderDetail(OrderDetailModel orderDetail);
        void dismissRefresh();
    }

}
