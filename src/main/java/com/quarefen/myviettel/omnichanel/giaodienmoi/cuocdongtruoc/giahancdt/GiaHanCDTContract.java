/*
 * Defines the three roles of the renewal screen. The View opens a payment web view and shows the
 * prepaid expiry date. The Presenter receives requests from the view. The Interactor performs the
 * network calls and reports results through callbacks.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.giahancdt;

import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.giahancdt.model.CDTGiaHanModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.giahancdt.model.OmiPreOrderCDT;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.giahancdt.model.PrepaidExpiredResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.network.ViettelCallback;

interface GiaHanCDTContract {
    interface View extends PresentView<Presenter> {
        /**
         * Receives the identifier and token that open the payment web view.
         */
        void callWebView(String wvID, String wvToken);

        void getPrepaidExpiredSuccess(String date);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        void callPrepaidExpired(String token, String phone);

        /**
         * The view passes only the phone number and option, yet the interactor call also needs a
         * wvID, so the presenter must supply it.
         */
        void omiPreOrder(String phoneNumber, CDTGiaHanModel cdtGiaHanModel);
    }

    interface Interactor extends IInteractor<Presenter> {
        void getPrepaidExpired(String token, String phone, ViettelCallback<PrepaidExpiredResult> callback);

        void omiPreOrder(String phoneNumber, String wvID, CDTGiaHanModel cdtGiaHanModel, CommonCallback<OmiPreOrderCDT> callback);
    }
}
