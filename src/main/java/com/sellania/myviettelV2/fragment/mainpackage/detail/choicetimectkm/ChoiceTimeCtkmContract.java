/*
 * Declares the three roles of the screen in the VIPER style of the base library: the View calls
 * Presenter methods, the Presenter forwards most of them to the Interactor with a callback, and
 * results reach the View through its methods. Presenter and Interactor methods of the same name
 * mostly take the same values, the Interactor adding a callback parameter and sometimes one more
 * String.
 */
package com.sellania.myviettelV2.fragment.mainpackage.detail.choicetimectkm;

import com.quarefen.myviettel.model.ChangePromotionResult;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour.CustomerCodeModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.viettelpay.model.CalculatorTotalPriceModel;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.CheckBalanceVTPResult;
import com.sellania.myviettelV2.model.OTPCommonDataResponse;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.VnpayCardModel;
import com.sellania.myviettelV2.network.ViettelCallback;

import java.util.ArrayList;
import java.util.List;

public class ChoiceTimeCtkmContract {

    /**
     * checkAmountBalanceVTP, momoCreateToken, vnpayCreateToken and zaloPayCreateToken have no
     * Interactor method of the same name.
     */
    public interface Presenter extends IPresenter<View, Interactor> {
        void calculatorTotalMoney(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, int i, String str13);

        /**
         * The Interactor version takes five Strings before the int, one more than here, so that
         * value has to come from the presenter, not from its caller.
         */
        void changePromotion(String str, String str2, String str3, String str4, int i);

        void checkAmountBalanceVTP(String str, String str2, String str3, String str4);

        /**
         * Its Interactor counterpart is named callCheckBalanceVTP and takes the same two Strings
         * plus a callback.
         */
        void checkBalanceVTP(String str, String str2);

        /**
         * Interactor.confirmChangeCTKM takes one more String and a ViettelCallback, the only
         * Interactor method here that does not use CommonCallback.
         */
        void confirmChangeCTKM(String str, int i);

        void getCustomerCode(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13, int i);

        /**
         * The long and the listener stay with the presenter: Interactor.getListPayMethod receives
         * only the three Strings and a callback, so the presenter must hand the result to the
         * listener itself.
         */
        void getListPayMethod(String str, String str2, String str3, long j, CallBackListener<ListPayMethodModel> callBackListener);

        /**
         * As with getListPayMethod, the long is not passed to the Interactor.
         */
        void getListPayMethodPackage(String str, String str2, String str3, long j);

        /**
         * Receives a whole pre-order data object, while Interactor.getOtpPaymentToken takes four
         * Strings and the boolean, so the presenter has to build those arguments itself.
         */
        void getOtpPaymentToken(OmiPreOrderV2Result.Data data, boolean z);

        void momoCreateToken(String str, String str2, String str3, int i);

        /**
         * Interactor.omiPreOrderV3 has an extra String before the int; the same holds for
         * omiVnPayPreOrderV3 below.
         */
        void omiPreOrderV3(String str, String str2, int i, String str3, String str4, String str5, String str6);

        void omiVnPayPreOrderV3(String str, String str2, int i, String str3, String str4, String str5, int i2, String str6);

        /**
         * The Interactor version takes four Strings, one more than this.
         */
        void payResultToken(String str, String str2, String str3);

        void vnpayCreateToken(String str, String str2, String str3, String str4, int i);

        void zaloPayCreateToken(String str, String str2, String str3, int i);
    }

    /**
     * Methods the presenter uses to report results; none return a value, so the View holds
     * whatever state it needs from them.
     */
    public interface View extends PresentView<Presenter> {
        void calculatorTotalMoneyFailure(String str, String str2);

        void callOmiPreOrderShopeePaySuccess(String str);

        void checkBalanceVTPFail(String str, int i, String str2);

        void checkResultSuccess(String str);

        void countDownPopupOtp();

        void getCustomerCodeSuccess(ArrayList<CustomerCodeModel.Data> list, String str);

        void getOtpPaymentTokenFail();

        /**
         * Receives both the OTP response and an OmiPreOrderV2Result.Data, the same type that was
         * passed to Presenter.getOtpPaymentToken.
         */
        void getOtpPaymentTokenSuccess(OTPCommonDataResponse oTPCommonDataResponse,
                OmiPreOrderV2Result.Data data);

        void getPayment(boolean z);

        void getTokenByIsdnSuccess(int i, List<VnpayCardModel> list);

        void handleResultTotalPayment(CalculatorTotalPriceModel.DataPayment dataPayment);

        void intentCheckoutPaymentActivity(ListPayMethodModel listPayMethodModel, String str, long j);

        void makePayMoMo(String str);

        void makePayVTP(String str, String str2);

        void makePayZalo(String str);

        void momoCreateTokenSuccess(String str);

        void openVnPayPayment(OmiPreOrderV2Result.Data data, String str);

        void openWebViewPayment(OmiPreOrderV2Result.Data data);

        void payResultOtpNotCorrect(String str);

        void showPhoneHint();

        void showPopupInsufficientBalance(String str);

        void showPopupRegisterSuccess(String str);

        void showPopupRegisterSuccessNew(String str);

        void showPopupWarning(String str);

        void zaloPayCreateTokenSuccess(String str);
    }

    /**
     * Each method starts work whose outcome arrives later through its callback argument, not
     * through a return value.
     */
    public interface Interactor extends IInteractor<Presenter> {
        void calculatorTotalMoney(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, int i, String str13, CommonCallback<CalculatorTotalPriceModel> commonCallback);

        void callCheckBalanceVTP(String str, String str2, CommonCallback<CheckBalanceVTPResult> commonCallback);

        void changePromotion(String str, String str2, String str3, String str4, String str5, int i, CommonCallback<ChangePromotionResult> commonCallback);

        void confirmChangeCTKM(String str, String str2, int i, ViettelCallback<SimpleResult> viettelCallback);

        void getCustomerCode(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13, int i, CommonCallback<CustomerCodeModel> commonCallback);

        void getListPayMethod(String str, String str2, String str3, CommonCallback<ListPayMethodResult> commonCallback);

        void getListPayMethodPackage(String str, String str2, String str3, CommonCallback<ListPayMethodResult> commonCallback);

        void getOtpPaymentToken(String str, String str2, String str3, boolean z, String str4, CommonCallback<OTPCommonResult> commonCallback);

        void omiPreOrderV3(String str, String str2, String str3, int i, String str4, String str5, String str6, CommonCallback<OmiPreOrderV2Result> commonCallback);

        void omiVnPayPreOrderV3(String str, String str2, String str3, int i, String str4, String str5, String str6, int i2, String str7, CommonCallback<OmiPreOrderV2Result> commonCallback);

        void payResultToken(String str, String str2, String str3, String str4, CommonCallback<SimpleResult> commonCallback);
    }
}
