/*
 * Defines the three-part VIPER contract for the eSIM change payment screen: a View that shows
 * outcomes, a Presenter that the View drives, and an Interactor that makes the requests. Control
 * runs from View to Presenter, which calls Interactor methods with a CommonCallback or
 * ViettelCallback, and outcomes reach the screen through View methods such as
 * getFeeOrderEsimSuccess or checkBalanceVTPFail. Presenter and Interactor often share a name for
 * one operation, the Presenter side taking model objects and the Interactor side taking raw
 * identifiers and an OmiOrder.
 */
package com.quarefen.myviettel.doi_esim.billchangeesim;

import com.quarefen.myviettel.doi_esim.billchangeesim.model.MVOtpChangeSim;
import com.quarefen.myviettel.doi_esim.billchangeesim.model.MVSerialSimModel;
import com.quarefen.myviettel.doi_esim.billchangeesim.model.SerialSimModel;
import com.quarefen.myviettel.doi_esim.events.MVStepDoneInterface;
import com.quarefen.myviettel.omnichanel.geminterface.OnShipModelListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.nhapthongtincamera.model.MVStaffResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.new2022.listener.CallBackListener;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayInitEsimResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayPreOrderResult;
import com.quarefen.myviettel.omnichanel.model.CustomerImage;
import com.quarefen.myviettel.omnichanel.model.OmiOrder;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettel.model.CheckSurveyModel;
import com.sellania.myviettel.model.UserModel;
import com.sellania.myviettelV2.model.CheckBalanceVTPResult;
import com.sellania.myviettelV2.model.CheckSurveyResult;
import com.sellania.myviettelV2.model.CreateToken;
import com.sellania.myviettelV2.model.FeeOrderEsimResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.TokenByIsdnResultV2;
import com.sellania.myviettelV2.model.VnpayCardModel;
import com.sellania.myviettelV2.network.ViettelCallback;

import io.realm.RealmList;

import java.util.List;

/**
 * Serves only as a namespace for the nested interfaces and holds no state.
 */
public class
MVPaymentChangeEsimContract {
    /**
     * Screen-side callbacks; PresentView binds this View to its Presenter type.
     */
    public interface View extends PresentView<Presenter> {
        void showError();

        void reloadData();

        void finishActivity();

        /**
         * Delivers the serial number together with the SerialSimModel it belongs to, so the screen
         * receives both at once.
         */
        void callApiGetSerialSimSucces(String serialNumber, SerialSimModel model);

        void showDialogDiscontinuity(String msg, SerialSimModel payload);

        void goToHome();

        void callApiGetOtpChangeSimSuccess(boolean isNewSim);

        void showPopupOtp();

        void getTokenByIsdnSuccess(int type, List<VnpayCardModel> listCard);

        void getFeeOrderEsimFail();

        void getFeeOrderEsimSuccess(FeeOrderEsimResult feeOrderEsimResult);

        void getTokenZaloMomoByIsdnSuccess(TokenByIsdnResultV2 data);

        void callOmiPreOrderShopeePaySuccess(String data);

        void callOmiPreOrderMoMoSuccess(String data);

        void onCreateTokenEWallet(CreateToken data);

        /**
         * Reports a failure with the message, a numeric code and an extra data string as separate
         * values.
         */
        void checkBalanceVTPFail(String message, int code, String data);

        void onBackChangeSimResult();

        /**
         * code is a boxed Integer, so an implementation can receive null and must check before
         * unboxing.
         */
        void checkEmployeeResult(Integer code, String message, String singType);

        void getLinkWebView(CheckSurveyModel surveyModel);

        /**
         * amount is a long, the same type as amountVnpay in the Presenter's payment-method calls.
         */
        void intentCheckoutPaymentActivity(ListPayMethodModel response, String isdn, long amount);
    }

    /**
     * Logic layer; IPresenter ties it to both the View and the Interactor types.
     */
    public interface Presenter extends IPresenter<View, Interactor> {
        void callGetSerialSim();

        /**
         * Returns the concrete MVPaymentChangeEsimPresenter rather than this interface, which
         * allows chaining but binds every implementation to that class.
         */
        MVPaymentChangeEsimPresenter setListener(MVStepDoneInterface listener);

        void changeValidateStatus(boolean isValidate);

        void callGetOtpChangeSim(String promotionCode, boolean isNewSim);

        void getTokenZaloMomoByIsdn();

        /**
         * Read-side counterpart of setListener.
         */
        MVStepDoneInterface getListener();

        void zaloV2CreateToken(String amount, String token);

        void momoV2CreateToken(String amount, String token);

        void payZalo(String isdn, String keyPayment);

        /**
         * cardDate is an int while the other card fields are strings.
         */
        void vnpayCreateToken(String amount, String bankCode, String cardNumber, String cardName, int cardDate);

        /**
         * Takes the request, a doiNoHan flag and the chosen PayMethod, whereas the Interactor call
         * of the same name takes only an isdn, an OmiOrder and a callback.
         */
        void vtPayInitEsim(OrderRequestModel request, boolean doiNoHan, PayMethod payMethodInfo);

        void onVnpayPayPreOrderV2(UserModel user, OrderRequestModel request);

        void omiCheckStaffId(String code, int taskId);

        void sendRequest(OrderRequestModel request, UserModel user, PayMethod payMethodInfo);

        /**
         * The result returns through the supplied CallBackListener rather than through a View
         * method, unlike most Presenter calls.
         */
        void getPaymentMethod(String isdn, String serial, String packageCode, long amountVnpay, CallBackListener<ListPayMethodModel> callBackListener);

        /**
         * Takes the same parameters in the same order as getPaymentMethod.
         */
        void getListPayMethodPackage(String isdn, String serial, String packageCode, long amountVnpay, CallBackListener<ListPayMethodModel> callBackListener);

        void getFeeOrderEsim(String codeCheck, String isdn, String serviceType);

        void checkBalanceVTP(UserModel user, String isdn, String serial, OrderRequestModel request, PayMethod payMethodInfo);

        void callApiCheckSurvey();

        void onCheckOtpEsim(UserModel user, String phoneNumber, OrderRequestModel request, PayMethod payMethodInfo);

        /**
         * Customer images are passed as Realm's RealmList, the persistence collection type, not a
         * plain List.
         */
        void setListImage(RealmList<CustomerImage> listCusImage);

        void showSchedule(boolean isShow, OnShipModelListener listener);

        void onMoMoZaloPayPreOrderV2(UserModel user, OrderRequestModel request);
        void onViettelPayPreOrderV2(UserModel user, OrderRequestModel request);

        void onVtPayEsim(UserModel user, OrderRequestModel request);

        void omiPreOderV3ZaloMomoToken(UserModel user, OrderRequestModel orderRequestModel);
    }

    /**
     * Data layer; each method starts one request, returns nothing and reports through the callback
     * it is given.
     */
    public interface Interactor extends IInteractor<Presenter> {
        void callCheckSurvey(String code, String keySearch, String type, CommonCallback<CheckSurveyResult> callBack);

        void callGetOtpChangeSim(String promotionCode, String serialOld, String type, CommonCallback<MVOtpChangeSim> callBack);

        void callGetSerialSim(String imsi, CommonCallback<MVSerialSimModel> callBack);

        void checkResultWalletPayment(String code, CommonCallback<SimpleResult> callBack);

        /**
         * The order here is serviceType, serial, isdn, unlike the Presenter's isdn-first order, so
         * argument order needs care when forwarding.
         */
        void getPaymentMethod(String serviceType, String serial, String isdn, CommonCallback<ListPayMethodResult> callBack);

        void getListPayMethodPackage(String serviceType, String serial, String isdn, CommonCallback<ListPayMethodResult> callBack);

        /**
         * amount is a String here, unlike the long amounts used by View and Presenter.
         */
        void getFeeOrderEsim(String isdn, String amount, String serviceType, CommonCallback<FeeOrderEsimResult> callBack);

        void callCheckBalanceVTP(String isdn, String opc, CommonCallback<CheckBalanceVTPResult> callBack);

        /**
         * Three pre-order variants share isdn, OmiOrder and token; only this one also takes
         * serviceType and an int type.
         */
        void vnpayOmiPreOrderV3(String isdn, OmiOrder omiOrder, String token, String serviceType, int type, CommonCallback<ViettelPayPreOrderResult> callBack);

        void omiPreOrderV3ZaloMomo(String isdn, OmiOrder omiOrder, String token, CommonCallback<ViettelPayPreOrderResult> callBack);
        void omiPreOrderV3(String isdn, OmiOrder omiOrder, String token, CommonCallback<ViettelPayPreOrderResult> callBack);

        /**
         * These two report through ViettelCallback rather than CommonCallback, so their results
         * arrive through a different callback type.
         */
        void onVtPayEsim(String isdn, OmiOrder omiOrder, ViettelCallback<ViettelPayInitEsimResult> viettelCallback);
        void vtPayInitEsim(String isdn, OmiOrder omiOrder, ViettelCallback<ViettelPayInitEsimResult> viettelCallback);

        /**
         * Takes the request as a String rather than an OrderRequestModel.
         */
        void onCheckOtpEsim(String phoneNumber, String omiRequestModel, ViettelCallback<SimpleResult> callback);

        void omiCheckStaffId(String staffId, int taskId, CommonCallback<MVStaffResponse> viettelCallback);
    }
}
