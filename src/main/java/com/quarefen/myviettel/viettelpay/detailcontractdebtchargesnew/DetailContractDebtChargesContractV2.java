/*
 * VIPER contract for the debt-charge payment screen, in three nested roles. The Presenter takes
 * plain strings from the View. It calls the Interactor, whose methods add a CommonCallback typed
 * by the response model. It then reports results back through the View methods. Several Presenter
 * methods, such as the ViettelPay pre-order and paymentDebt, have no Interactor counterpart
 * declared here.
 */
package com.quarefen.myviettel.viettelpay.detailcontractdebtchargesnew;

import com.quarefen.myviettel.model.AdsBanner;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayPreOrderResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.viettelpay.model.AccListOfContractModel;
import com.quarefen.myviettel.viettelpay.model.ContractListByContactPhoneModel;
import com.quarefen.myviettel.viettelpay.model.MVCheckDiscountTopupModel;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.dialog.VtPayOtpConfirmDialog;
import com.sellania.myviettelV2.model.vtpay.CreatePaymentRequestResult;

/**
 * Package-private, so only classes in this package can implement or use these roles.
 */
interface DetailContractDebtChargesContractV2 {
    interface View extends PresentView<Presenter> {
        void initData(ContractListByContactPhoneModel.DataEntity dataEntity, AccListOfContractModel accListOfContractModel);

        void vnPayOmiPreOrderContractDebtChargesFailed(String message);

        void vnPayOmiPreOrderContractDebtChargesSuccess(OmiPreOrderV2Result.Data data, String paymentType, String bankCode);

        void noticeDiscount();

        void noticeDiscountFailed();

        void callApiDone();

        void finish();

        void showDialogVtPay(CreatePaymentRequestResult requestResult, String phone);

        /**
         * isFirstCall is passed through so the View can tell the first OTP send apart from a
         * resend.
         */
        void sendOtp(boolean isFirstCall);

        /**
         * The confirmation callback is passed through so the OTP dialog can be notified once the
         * payment attempt finishes.
         */
        void paymentDebt(String accountId, String amount, String phone, String contractCode, String token, final VtPayOtpConfirmDialog.ConfirmVtPayOtpCallback callback);

        void setDataPaymentMethod(ListPayMethodModel listPayMethodModel);

        void intentCheckoutPaymentActivity(ListPayMethodModel listPayMethodModel, String amount, String phone);

        void checkShowAdsBanner();

        void showBannerAds(String visibleScreen, String image);

        void hideBannerAds();

        void hideData();
    }

    interface Presenter extends IPresenter<View, Interactor> {

        void omiPreOrderContractDebtCharges(String contractCode, String amount, String paymentType, String bankCode, String description, String phone);

        /**
         * Only two arguments here, while the Interactor's checkDiscount also needs a token and an
         * amount, so the presenter has to obtain those itself.
         */
        void checkDiscount(String contract_code, String topup_type);

        void vnPayOmiPreOrderContractDebtCharges(String contractCode, String phone, String amount, final String paymentType, final String bankCode, String description);

        void vtPayOmiPreOrderContractDebtCharges(String amount, String accId, String phone, String contractCode, String transType, String paymentType, boolean isSave);

        /**
         * Carries the OTP and isFirstCall as well as the payment fields, so one method covers both
         * sending and confirming the OTP.
         */
        void paymentDebt(String contractCode, String accountId, String amount, String phone, String token, boolean isSave, boolean isFirstCall, String otp, final VtPayOtpConfirmDialog.ConfirmVtPayOtpCallback callback);

        /**
         * contractCode is accepted here but the Interactor's getListPayMethod has no such
         * parameter.
         */
        void getListPayMethod(String token, String isdn, String amount, String contractCode);

        void checkShowBannerAds(String imei, String currentStockModel);
    }

    interface Interactor extends IInteractor<Presenter> {

        void checkDiscount(String token, String contractCode, String amount, String paymentType, CommonCallback<MVCheckDiscountTopupModel> commonCallback);

        void omiPreOrderContractDebtCharges(String contractCode, String amount, String paymentType, String bankCode, String description, String phone, CommonCallback<ViettelPayPreOrderResult> commonCallback);

        void vnPayOmiPreOrderContractDebtCharges(String contractCode, String phone, String amount, String paymentType, String bankCode, String description, CommonCallback<OmiPreOrderV2Result> commonCallback);

        /**
         * The result arrives as ListPayMethodResult, while the View's setDataPaymentMethod takes a
         * ListPayMethodModel.
         */
        void getListPayMethod(String token, String isdn, String amount, CommonCallback<ListPayMethodResult> resultCommonCallback);
        void checkShowBannerAds(String imei, String currentStockModel,CommonCallback<AdsBanner> resultCommonCallback);
    }
}
