/*
 * Defines the interactor, view and presenter roles of this payment step as one contract. The
 * presenter takes user actions and calls Interactor methods that pass a request and a callback on
 * to the network layer, then reports outcomes back through View methods. Interactor methods return
 * void, so results reach the presenter through the callback argument and never as a return value.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thanhtoan;

import android.app.Activity;

import com.quarefen.myviettel.model.TermResult;
import com.quarefen.myviettel.omnichanel.geminterface.StepDoneInterface;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.models.MVPaymentBuySim;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.models.MVPaymentBuySimResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.OmiOrderKHDN;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.thanhtoan.shop.ThanhToanShopKHDNPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayPreOrderResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanbankplus.ThanhToanBankPlusPresenter;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.thanhtoanthecao.ThanhToanTheCaoPresenter;
import com.quarefen.myviettel.omnichanel.model.CustomerImage;
import com.quarefen.myviettel.omnichanel.model.OmiOrder;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.CheckBalanceVTPResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.vtpay.VtPayCheckIntegrationResult;
import com.sellania.myviettelV2.network.ViettelCallback;

import io.realm.RealmList;

/**
 * Nests the three roles so ThanhToanKHDNInteractor can extend
 * Interactor<ThanhToanKHDNContract.Presenter> and implement ThanhToanKHDNContract.Interactor, with
 * each role naming the others through these nested types.
 */
public interface ThanhToanKHDNContract {
    /**
     * Network requests; in the implementation shown, each method forwards its arguments and
     * callback and keeps no state between calls.
     */
    interface Interactor extends IInteractor<Presenter> {

        void callCheckBalanceVTP(String receiver, String data, CommonCallback<CheckBalanceVTPResult> callback);

        /**
         * Takes a ViettelCallback rather than a CommonCallback, since the implementation hands it
         * straight to enqueue on the call from Utils.getViettelAPI().
         */
        void checkIntegrationVtPay(String accountNumber, ViettelCallback<VtPayCheckIntegrationResult> callback);

        void getListPayMethod(String paymentType, String data, String amount, CommonCallback<ListPayMethodResult> callback);

        void getListRecordBuySim(int page, String request, String phone, CommonCallback<GetRecordsPre2PosResult> callback);

        /**
         * The implementation calls the second argument password and passes both strings through
         * unchanged.
         */
        void getOtpBuySim(String phone, String phone2, CommonCallback<SimpleResult> callback);

        void getTerm(String data, CommonCallback<TermResult> callback);

        /**
         * The implementation drops the Activity, so only the order and callback reach mnpOrder;
         * the same holds for omiMnpUpdate below.
         */
        void omiMnpOrder(Activity activity, OmiOrder omiMnpOrder, CommonCallback<OrderRequestResult> callback);

        void omiMnpUpdate(Activity activity, OmiOrder omiMnpOrder, CommonCallback<OrderRequestResult> callback);

        /**
         * Here, unlike the MNP calls, the Activity is forwarded to the network call.
         */
        void omiOrderChangeSim(Activity activity, String omiOrder, OmiOrder omiOrderChangeSim, CommonCallback<OrderRequestResult> callback);

        void omiOrderKHDN(String data, OmiOrderKHDN orderKHDN, CommonCallback<OrderRequestResult> callback);

        void omiOrderV3ShopKHDN(String data, OmiOrderKHDN orderKHDN, CommonCallback<ViettelPayPreOrderResult> callback);

        void omiPreOrderKHDN(String data, OmiOrderKHDN orderKHDN, CommonCallback<ViettelPayPreOrderResult> callback);

        void omiPreOrderV3(String data, OmiOrder orderKHDN, CommonCallback<ViettelPayPreOrderResult> callback);

        void omiPreOrderV3ShopKHDN(String data, OmiOrderKHDN orderKHDN, CommonCallback<ViettelPayPreOrderResult> callback);

        void omiUpdateOrder(Activity activity, String data, OmiOrder omiOrder, CommonCallback<OrderRequestResult> callback);

        /**
         * Carries no request data; only the callback is forwarded.
         */
        void paymentBuySim(CommonCallback<MVPaymentBuySimResponse> callback);

        void validateBuySimKHDN(String request, OmiOrderKHDN orderKHDN, CommonCallback<SimpleResult> callback);


    }

    /**
     * Screen side; the presenter reports each outcome through these, with success and failure
     * pairs for validation and OTP.
     */
    interface View extends PresentView<Presenter> {

        void validateBuySimKHDNSuccess(SimpleResult response);

        void validateBuySimKHDNFailed(SimpleResult response);

        void failOtp(SimpleResult response);

        void successOtp(String content, String phone, boolean isSuccess, boolean isLocal);

        void onBackChangeSimResult();

        void setPaymentBuySim(MVPaymentBuySim data);

        void showError();

        void finishActivity();

        /**
         * Same parameter list as Presenter.onOpenCheckoutPaymentActivity: the pay method list, a
         * string extra and the amount as a long.
         */
        void intentCheckoutPaymentActivity(ListPayMethodModel listPayMethodModel, String stringExtra, long longExtra);

        void hideKeyboard();

        void updateVisibleCTT(boolean visibility);

        void reloadData();

        void getTerm();

        void showTerm(String termData);

        void checkBalanceVTPFail(String message, int errorCode, String checkCode);

        void onPaymentViettelPayFail();

        /**
         * The three order callbacks differ by result type: OrderRequestResult here, and
         * ViettelPayPreOrderResult for the online and V3 variants.
         */
        void onSuccessOrder(OrderRequestResult result, boolean success);

        void onSuccessOrderOnline(ViettelPayPreOrderResult result, boolean success);

        void onSuccessOrderV3(ViettelPayPreOrderResult result, boolean success);
    }

    /**
     * Order methods here take an OrderRequestModel, whereas the Interactor methods of the same
     * names take an OmiOrderKHDN.
     */
    interface Presenter extends IPresenter<View, Interactor> {

        void validateBuySimKHDN(String request, OrderRequestModel result);

        void getTerm(String data);

        void updateVisibleCTT(boolean isCheck);

        /**
         * Takes more than Interactor.getOtpBuySim, which accepts only two strings, so voice and
         * isSaveNumber are not arguments of that call.
         */
        void getOtpBuySim(String phone, String password, boolean voice, boolean isSaveNumber);

        void getPaymentBuySim();

        void setListImage(RealmList<CustomerImage> customerImage);

        /**
         * Returns the concrete presenter type, just as setListenerShop returns the shop presenter,
         * so setup can be chained on the result.
         */
        ThanhToanKHDNPresenter setListener(StepDoneInterface listener);

        ThanhToanShopKHDNPresenter setListenerShop(StepDoneInterface listener);

        int getStatus();

        void setStatus(int status);

        StepDoneInterface getListener();

        void hideKeyboard();

        void checkBalanceVTP(String s, String iTotalAmount);

        void omiOrderKHDN(String passport, OrderRequestModel order);

        void onOpenCheckoutPaymentActivity(ListPayMethodModel data, String passport, long amount);

        /**
         * Adds totalAmount as a long to the three strings that Interactor.getListPayMethod
         * accepts; the string amount and the long total are separate values.
         */
        void getListPayMethod(String paymentType, String data, String amount, long totalAmount);

        void omiOrderV3ShopKHDN(String passport, OrderRequestModel order);

        void omiPreOrderKHDN(String passport, OrderRequestModel order);

        void omiPreOrderV3ShopKHDN(String passport, OrderRequestModel order);

        /**
         * The bank and card payment paths take their amounts as ints, while checkout uses a long.
         */
        void onbankplusPayment(ThanhToanBankPlusPresenter.OnBankplusPayListener onBankplusPayListener, int amount);

        void onCardPayment(ThanhToanTheCaoPresenter.onCardPayListener onCardPayListener, int amount);

        void showViewSuccess(OrderRequestResult result);

    }

}
