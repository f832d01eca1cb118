/*
 * Declares the roles for a payment step: a View that gets token and balance outcomes, a Presenter
 * that offers the payment operations, and an Interactor that fetches payment methods. Most
 * presenter operations return nothing and deliver their result through a CallBackListener typed to
 * the result model. The interactor's getListPayMethod takes a CommonCallback of
 * ListPayMethodResult and no price, while the presenter's version takes a price and a
 * CallBackListener of ListPayMethodModel.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.paymentOnline;

import android.app.Activity;

import com.quarefen.myviettel.doi_esim.events.MVStepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayInitEsimResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.CheckBalanceVTPResult;
import com.sellania.myviettelV2.model.VnpayCardModel;
import com.sellania.myviettelV2.model.vtpay.CreatePaymentRequestResult;

import java.util.List;

/**
 * Only holds the nested interfaces and has no members of its own.
 */
public class PaymentCmgsContract {
    public interface View  extends PresentView<PaymentCmgsContract.Presenter> {
        void getTokenByIsdnSuccess(int momoNoLink, List<VnpayCardModel> data);
        void momoCreateTokenSuccess(String body);
        void zaloPayCreateTokenSuccess(String body);
        void checkBalanceVTPFail(String s, int requestVTP, String code) ;
    }
    public interface Presenter extends IPresenter<PaymentCmgsContract.View, PaymentCmgsContract.Interactor>{
        MVStepDoneInterface getListener();

        /**
         * Returns the concrete PaymentCmgsPresenter, so a call site can chain the setter onto
         * construction.
         */
        PaymentCmgsPresenter setListener(MVStepDoneInterface mVListener);

        void getListPayMethod(String actionCode, String isdn, String imsi, long price, CallBackListener<ListPayMethodModel> callBackListener);

        /**
         * Each of these takes an Activity along with its arguments, and each gives its typed
         * result only through the listener passed in.
         */
        void checkBalanceVTP(Activity activity, String s, CallBackListener<CheckBalanceVTPResult> callBackListener);

        void vtPayInitOrder(Activity activity, String s, CallBackListener<CreatePaymentRequestResult> callBackListener);

        void vtPayOrderPayment(Activity activity, String s, String vtpay, String code, CallBackListener<ViettelPayInitEsimResult> callBackListener);

        void preOrder(Activity activity, String actionCode, String isdn, int quantity, String imsi, CallBackListener<OmiPreOrderV2Result> callBackListener);

        /**
         * These three token methods take no listener and return void, so they hand no result
         * straight back to their caller.
         */
        void momoCreateToken(String customerId, String phone, String alias, int type);

        void vnpayCreateToken(String customerId, String expDate, String phone, String alias, int type);

        void zaloPayCreateToken(String customerId, String apptransdata, String apptransid, int type);
    }
    public interface Interactor extends IInteractor<PaymentCmgsContract.Presenter>{
        /**
         * Unlike the presenter method of the same name, this takes no price and passes the raw
         * ListPayMethodResult to its callback.
         */
        void getListPayMethod(String actionCode, String isdn, String imsi, CommonCallback<ListPayMethodResult> callBackListener);
    }
}
