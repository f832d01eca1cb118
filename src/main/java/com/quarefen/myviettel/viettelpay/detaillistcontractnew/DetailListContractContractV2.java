/*
 * The VIPER contract for a contract debt payment screen. It declares View, Presenter and
 * Interactor interfaces bound to each other through the PresentView, IPresenter and IInteractor
 * generics. The Presenter takes requests from the View: pre-orders through several payment
 * channels, the payment method list, a banner check, a bill check, an OTP request and debt
 * payment. The Interactor declares request methods that each take a CommonCallback for a typed
 * result. Several of them mirror Presenter methods, and results come back to the View through
 * methods such as setDataPaymentMethod, showBannerAds and checkBillSuccess.
 */
package com.quarefen.myviettel.viettelpay.detaillistcontractnew;

import com.quarefen.myviettel.model.AdsBanner;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayPreOrder;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayPreOrderResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.viettelpay.model.AccListOfContractModel;
import com.quarefen.myviettel.viettelpay.model.ContractListByContactPhoneModel;
import com.quarefen.myviettel.viettelpay.model.GetOTPPayment;
import com.quarefen.myviettel.viettelpay.model.MVCheckDiscountTopupModel;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.dialog.VtPayOtpConfirmDialog;
import com.sellania.myviettelV2.model.vtpay.CreatePaymentRequestResult;

interface DetailListContractContractV2 {

    interface View extends PresentView<Presenter> {
        void initData(ContractListByContactPhoneModel.DataEntity contactPhoneModel, AccListOfContractModel accListOfContractModel);
        void callApiDone();
        /**
         * The language and typeBank given with the request come back with the pre-order data.
         */
        void vnPayOmiPreOrderContractDebtChargesSuccess(ViettelPayPreOrder data, String language, String typeBank);
        void vnPayOmiPreOrderContractDebtChargesFailed(String errorMessage);
        void setDataPaymentMethod(ListPayMethodModel data);
        void hideData();
        void hideBannerAds();
        void showBannerAds(String imageUrl, String link);
        /**
         * The View's paymentDebt receives the OTP confirmation callback, while the Presenter's
         * paymentDebt takes the OTP values and the same callback type.
         */
        void paymentDebt(String token, String type, String contractCode, String customerCode, String amount,
                         VtPayOtpConfirmDialog.ConfirmVtPayOtpCallback confirmVtPayOtpCallback);
        void checkBillSuccess(String message);
        void showDialogVtPay(CreatePaymentRequestResult result, String token);
        void sendOtp(boolean isNew);
        void getOtpPaymentSuccess(String data);
        void finish();
    }

    interface Presenter extends IPresenter<View, Interactor> {
        /**
         * Every Presenter pre-order method takes a type string, and each matching Interactor
         * method has a type parameter too.
         */
        void omiPreOrderContractDebtCharges(String token, String contractCode, String customerCode, String paymentMethod,
                                            String productCode, String amount, String type);
        void vnPayOmiPreOrderContractDebtCharges(String token, String language, String bankCode, String contractCode,
                                                 String customerCode, String amount, String type);
        /**
         * serviceType and isNew have no slot in the Interactor's getListPayMethod, which takes
         * only token, isdn and amount.
         */
        void getListPayMethod(String token, String isdn, String amount, String serviceType, boolean isNew);
        void checkShowBannerAds(String location, String type);
        void checkBillPayment(String token, String contractCode, String customerCode);
        /**
         * The Interactor declares no method with this name, nor one named paymentDebt.
         */
        void vtPayOmiPreOrderContractDebtCharges(String token, String contractCode, String customerCode,
                                                 String amount, String phoneNumber, String type, boolean isNew);
        /**
         * isVtPay is a boxed Boolean, so unlike the primitive flags elsewhere it can be null.
         */
        void getOtpPayment(Boolean isVtPay, String sdt);
        void paymentDebt(String token, String otp, String otpId, String phoneNumber, String serialNumber,
                         boolean isNew, boolean isVtPayCallBack, String amount,
                         VtPayOtpConfirmDialog.ConfirmVtPayOtpCallback vtPayOtpCallback);
    }

    interface Interactor extends IInteractor<Presenter> {
        void omiPreOrderContractDebtCharges(String token, String contractCode, String customerCode, String paymentMethod,
                                            String productCode, String amount, String type, CommonCallback<ViettelPayPreOrderResult> callback);
        void vnPayOmiPreOrderContractDebtCharges(String token, String language, String bankCode, String contractCode,
                                                 String customerCode, String amount, String type, CommonCallback<ViettelPayPreOrderResult> callback);
        /**
         * Each Interactor method delivers its result only through the CommonCallback passed as its
         * last argument.
         */
        void getListPayMethod(String token, String isdn, String amount, CommonCallback<ListPayMethodResult> callback);
        void checkShowBannerAds(String location, String type, CommonCallback<AdsBanner> callback);
        /**
         * The bill check result has the same GetOTPPayment type as the getOtpPayment result.
         */
        void checkBillPayment(String token, String contractCode, String customerCode, CommonCallback<GetOTPPayment> callback);
        /**
         * No Presenter method shares this name.
         */
        void checkDiscountTopup(String token, String contractCode, String customerCode, String amount, CommonCallback<MVCheckDiscountTopupModel> callback);
        void getOtpPayment(String sdt, CommonCallback<GetOTPPayment> callback);
    }
}
