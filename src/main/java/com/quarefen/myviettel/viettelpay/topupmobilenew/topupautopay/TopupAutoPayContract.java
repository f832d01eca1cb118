/*
 * Declares the auto-pay top-up screen as three roles built on the gemvietnam VIPER base
 * interfaces: a View that shows results, a Presenter that takes user requests, and an Interactor
 * that makes network calls and answers through callbacks typed on response models. The View
 * declares success and fail methods for several results. Many presenter methods instead take an
 * IListenerResult or IListenerResultObject, so the caller gets a boolean outcome plus a payload.
 * DataValid carries the registration form, and its getters turn the periodic settings into
 * JSON-like text.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay;

import com.quarefen.myviettel.model.AdsBanner;
import com.quarefen.myviettel.model.OTPExtendDataResult;
import com.quarefen.myviettel.model.PackageAutoPay;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.Promotion;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.VtPayCheckIntegrationResultV2;
import com.quarefen.myviettel.omnichanel.model.AutopayIntegrationResult;
import com.quarefen.myviettel.omnichanel.model.IntegrationMomoResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.viettelpay.model.ContractListByContactPhoneModel;
import com.quarefen.myviettel.viettelpay.model.GetHisTopUpResult;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.AutoPayRegisteredPostPaidResponse;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.AutoPayRegisteredPostPaidResponseObject;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.AutopayMessage;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.AutopayService;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.CheckAccountAutoPayResponse;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.CheckLinkedPayment;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.CheckRegisterBatchPrepaidAutoPayResponse;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.FilledData;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.LinkVNPay;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.ListPaymentMethodResponse;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.RegisteredAutoPayV3;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettelV2.model.GetCommonSettingResult;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;

import java.util.List;

import app.strings.ngun;

public class TopupAutoPayContract {
    /**
     * Several results come as a success and fail pair, such as checkShowAdsSuccess with
     * checkShowAdsFail, and the fail half carries only a message string.
     */
    public interface View extends PresentView<Presenter> {
        void checkShowAdsSuccess(String serviceType, AdsBanner adsBanner);

        void checkShowAdsFail(String message);

        void resetSelected();

        void setDataReSelected(GetHisTopUpResult.TopUp topUp);

        /**
         * These four screen switches take no arguments, so none of them carries data into the
         * view.
         */
        void showGiaHanData();

        void showThueBaoTraTruoc();

        void showThueBaoCoDinh();

        void showThueBaoTraSau();

        void showLinkedPayment(CheckLinkedPayment.DataEntity data);

        void fillDataFilled(FilledData filledData);

        void paymentMethodsSuccess(List<PayMethod> payMethods, Promotion promotion);

        void getCheckOTPFail(String message);

        void getCheckOTPSuccess(String token, String message);

        void contractListByContactPhoneSuccess(List<CheckAccountAutoPayResponse.DataEntity> data);

        void contractListByContactPhoneFail(String message);

        void showPopupNotice(String title, String msg, String acceptLabel);

        void listRegisterAutoPayGetSuccess(RegisteredAutoPayV3.Data resp);

        void listRegisterAutoPayGetFail(String msg);

        /**
         * Reports both outcomes of a registration through one boolean, rather than through a
         * success and fail pair like the methods above.
         */
        void registerAutoPayResult(boolean success, String message);

        void registerAutoPayPrepaidFail(String token, int number, String numberPhoneBatch);

        void getListPackExtendDataSuccess(PackageAutoPay.PackageAutoPayInfo packageAutoPayInfo);

        void getListPackExtendDataFail(String fail);

        void registerAutoPayExtendDataSuccess(String msg);

        void showPopupResult(String msg);

        void showAutopayService(List<AutopayService> data);
    }

    /**
     * Typed on both View and Interactor through IPresenter, which ties the three roles of this
     * contract together.
     */
    public interface Presenter extends IPresenter<View, Interactor> {
        AutopayMessage getAutopayMessage();

        List<AutopayService> getSettingAutopayServices(String mSelectedType);

        void callGetPaymentMethod(String service_type, String phone, String pricePlan, String contractNo);

        /**
         * Wallet linking is split into two calls: integrationMomo starts it, and
         * integrationMomoResult takes a token. Fintwin and ZaloPay follow the same two-call shape.
         */
        void integrationMomo(String msisdn, IListenerResultObject listenerResultObject);

        void integrationMomoResult(String token, String msisdn);

        void integrationFintwin(String msisdn, IListenerResultObject listenerResultObject);

        void integrationFintwinResult(String token, String msisdn);

        void integrationZalopay(String msisdn, IListenerResultObject listenerResultObject);

        void integrationZaloPayResult(String token, String msisdn);

        void getSettingAutopayMessage(String mSelectedType);

        /**
         * In this overload pair, the listener version hands the outcome to the caller. The version
         * without a callback parameter has no direct route back to its caller other than the view.
         */
        void checkLinkedPayment(String msisdn);

        void checkLinkedPayment(String msisdn, IListenerResultObject listenerResult);

        /**
         * Luồng hủy đăng ký trả trước hàng loạt
         */
        void cancelBatchAutoPay(String msisdn, String phoneCancel, String pwd, IListenerResult listener);

        void unLinkMomo(String msisdn, IListenerResult listener);

        void unLinkVNPay(String msisdn, IListenerResult result);

        /**
         * unLinkFintwin is the only unlink call whose listener takes an Object payload; the Momo,
         * VNPay and ZaloPay variants use the String listener.
         */
        void unLinkFintwin(String msisdn, IListenerResultObject listener);

        void unLinkZaloPay(String msisdn, IListenerResult listener);

        void checkUnLinkFintwin(int callback);

        void checkLinkFintwin(int callback);

        void callContractListByContactPhone(String msisdn, String phone);

        void checkShowBannerAds(String msisdn, String serviceType);

        void linkVNPay(String msisdn, IListenerResultObject listener);

        /**
         * Check and register are separate calls. The check takes a limit and the batch number; the
         * register call takes an explicit list of numbers, a quantity and the total amount as
         * text.
         */
        void checkRegisterBatchPrepaidAutoPay(String msisdn, TopupAutoPayContract.DataValid data,int limit,String numberBatch, IListenerResultObject listener);

        void registerBatchPrepaidAutoPay(String mobileno, List<String> lst_isdn, TopupAutoPayContract.DataValid data, int quantity, String totalAmount);

        void checkAccountPostPaid(String contractNoPost, String msisdn, IListenerResult listener);

        /**
         * At the presenter level this takes contract type and number, whereas the interactor's
         * getListPayMethod takes partiesCode and partiesAction in those places.
         */
        void getListPaymentMethod(String msisdn, String service_type, String contract_type, String contract_no, IListenerResultObject listener);

        void getLinkVtPay(String mobileno, IListenerResultObject listener);

        void checkAccountIsRegisteredAutopay(String msisdn, String contract_no, IListenerResult listener);

        void checkAccountPrepaidIsRegisteredAutopay(String msisdn, String paymentType, IListenerResult listener);

        void checkMyRegisteredAutoPay(String msisdn, String contract_type, String contract_no, IListenerResult listener);

        /**
         * registerAutoPay, registerAutoPayPrepaid and registerAutoPayExtendData all take their
         * form as a DataValid. The extend-data variant adds a day count and a batch number; the
         * prepaid one adds a quantity and a total amount.
         */
        void registerAutoPay(String mobileno, DataValid data);

        void registerAutoPayExtendData(String msisdn, String phone, TopupAutoPayContract.DataValid data, int days, String numberBatch);

        void getListRegisteredAutoPay(String msisdn);

        void checkAccountAutopay(String msisdn, String otp, String pass_word, String service_type);

        void getListPackExtendData(String mobileNo, String purchaserPhone, String account);

        void getCheckOtpExtendData(String mobileNo, String purchaserNubmer, String account, String pass);

        void cancelRegDataAutoPay(String phone, String pass_word, String purchaserPhone, String paymentType, IListenerResult listener);

        void registerAutoPayPrepaid(String msisdn, TopupAutoPayContract.DataValid data, int quantity, String totalAmount);

        void unRegisterAutoPayPrepaid(String msisdn, String numberPhone, IListenerResult listener);

        void unRegisterAutoPay(String msisdn, String numberPhone, String pass, String paymentType, IListenerResult listener);

        void getSetting(String key);
    }

    /**
     * Every method here except callContractListByContactPhone delivers its result through a
     * CommonCallback typed on the response model.
     */
    public interface Interactor extends IInteractor<Presenter> {
        void getSettingV3(String key, CommonCallback<GetSettingV3Result> listener);

        void getPaymentMethod(String service_type, String phone, String pricePlan, String contractNo, CommonCallback<ListPayMethodResult> listener);

        void checkShowBannerAds(String phone,String serviceId, CommonCallback<AdsBanner> listener);

        void integrationMomo(String msisdn, CommonCallback<IntegrationMomoResult> listener);

        /**
         * The token step of each wallet link yields an AutopayIntegrationResult, while the first
         * step for Momo, Fintwin and ZaloPay uses IntegrationMomoResult in all three cases.
         */
        void integrationMomoResult(String token, String msisdn, CommonCallback<AutopayIntegrationResult> listener);

        void integrationFintwin(String msisdn, CommonCallback<IntegrationMomoResult> listener);

        void integrationFintwinResult(String token, String msisdn, CommonCallback<AutopayIntegrationResult> listener);


        void integrationZalopay(String msisdn, CommonCallback<IntegrationMomoResult> listener);

        void integrationZaloPayResult(String token, String msisdn, CommonCallback<AutopayIntegrationResult> listener);

        void getCommonSetting(String key, CommonCallback<GetCommonSettingResult> listener);

        void checkLinkedPayment(String msisdn, CommonCallback<CheckLinkedPayment> listener);

        /**
         * Luồng hủy đăng ký trả trước hàng loạt
         */
        void cancelBatchAutoPay(String phone, String partiesCode, String partiesAction, CommonCallback<SimpleResult> listener);


        void getListPayMethod(String msisdn, String service_type, String partiesCode, String partiesAction, CommonCallback<ListPaymentMethodResponse> listener);

        void checkAccountAutopay(String msisdn, String phone, String provider, String otp, CommonCallback<CheckAccountAutoPayResponse> listener);

        /**
         * This is the one method here that takes a ViettelCallback instead of a CommonCallback, so
         * its response is handled through a different callback type from the rest.
         */
        void callContractListByContactPhone(String phone,String partiesCode, String msisdn, String otp, ViettelCallback<ContractListByContactPhoneModel> listener);

        /**
         * Check and register for batch prepaid take the same parameter list and differ only in the
         * response type: CheckRegisterBatchPrepaidAutoPayResponse versus SimpleResult.
         */
        void checkRegisterBatchPrepaidAutoPay(String msisdn, String contractNo,String block, String period, String parties_code, String parties_action, int confirmOn, String pincode, CommonCallback<CheckRegisterBatchPrepaidAutoPayResponse> listener);

        void registerBatchPrepaidAutoPay(String msisdn, String contractNo,String block, String period, String parties_code, String parties_action, int confirmOn, String pincode, CommonCallback<SimpleResult> listener);

        void unLinkMomo(String msisdn, CommonCallback<SimpleResult> listener);

        void unLinkVNPay(String msisdn, CommonCallback<SimpleResult> listener);

        /**
         * Unlinking ZaloPay and Fintwin answers with IntegrationMomoResult, whereas unlinking Momo
         * and VNPay answers with SimpleResult.
         */
        void unLinkZaloPay(String msisdn, CommonCallback<IntegrationMomoResult> listener);

        void unLinkFintwin(String msisdn, CommonCallback<IntegrationMomoResult> listener);

        void registerAutopay(String block, String period, String parties_code, String parties_action, String promotion, String pincode, CommonCallback<SimpleResult> listener);

        void linkVNPay(String phone, CommonCallback<LinkVNPay> listener);

        /**
         * Takes the same parameters as the next method; the two differ only in the response model
         * they deliver.
         */
        void checkAccountIsRegisteredAutopay(String msisdn, String contract_no,String is_active,String parties_code, CommonCallback<AutoPayRegisteredPostPaidResponse> listener);

        void checkAccountIsRegisteredAutopayObject(String msisdn, String contract_no,String is_active, String parties_code, CommonCallback<AutoPayRegisteredPostPaidResponseObject> listener);

        void registerAutopayPrepaid(String isdn, String service_type, int quantity, String package_code, String company_code, String promotion, String fee, int status, String pincode, CommonCallback<SimpleResult> listener);

        void getListAccAutoPaidV3(String msisdn, CommonCallback<RegisteredAutoPayV3> listener);

        void checkIntegrationVtPayV2(String msisdn, CommonCallback<VtPayCheckIntegrationResultV2> listener);

        void registerAutopayExtendData(String mobileNo, String partiesCode, String partiesAction, String docCif, String packageCode, int amount, String paymentType, CommonCallback<SimpleResult> listener);

        void getListPackExtendData(String mobileNo, String partiesCode, String partiesAction, CommonCallback<PackageAutoPay> listener);

        void checkOTPExtendData(String mobileNo, String purchaserNubmer, String account, String pass, CommonCallback<OTPExtendDataResult> listener);

        void unRegisterAutopayPrepaid(String phone, String line, CommonCallback<SimpleResult> listener);

        void unRegisterAutopay(String msisdn, String contractNo, String serviceType, String pincode, CommonCallback<SimpleResult> listener);

        void cancelRegDataAutoPay(String phone, String partiesCode, String partiesAction, String pincode, CommonCallback<SimpleResult> listener);
    }

    /**
     * A mutable form for an auto-pay registration, with public snake-case fields. Only
     * service_type starts non-null, as an empty string; every other instance field starts as null.
     */
    public static class DataValid {
        public String service_type = "";
        public String get_contract_type;
        public PeriodicDayInfo periodic_day;
        public String contract_no;
        public PeriodicLess5KInfo periodic_less_5k;
        public PeriodicPromotionInfo periodic_promotion;
        public String msisdn;
        public List<String> lst_isdn;
        public String payment_type;
        /**
         * Service-type codes, held as the strings one to four in the same form as service_type.
         */
        public static final String SERVICE_TYPE_DI_DONG = "1";
        public static final String SERVICE_TYPE_CO_DINH = "2";
        public static final String SERVICE_TYPE_DI_DONG_PREPAID = "3";
        public static final String SERVICE_TYPE_EXTEND_DATA = "4";
        /**
         * Contract-type codes, held as the strings one to three, for get_contract_type.
         */
        public static final String CONTRACT_TYPE_PHONE = "1";
        public static final String CONTRACT_TYPE_ACCOUNT = "2";
        public static final String CONTRACT_TYPE_CCCD = "3";

        public String list_pack_code;

        public static final String PAYMENT_TYPE_VIETTEL_PAY = "1";
        public static final String PAYMENT_TYPE_VNPAY = null;
        public static final String PAYMENT_TYPE_MOMO = "3";
        public static final String PAYMENT_TYPE_FINTWIN = null;
        public static final String PAYMENT_TYPE_ZALO_PAY = "5";

        static {
            // Runs once, at class initialization, before the first DataValid is created. The
            // string-literal constants are compile-time constants, so reading them does not
            // trigger it.
            ngun.uaya(DataValid.class, 39242, 39243);
        }

        /**
         * Returns the day settings as a JSON-like fragment, or null while periodic_day is unset.
         * For example, after setPeriodic_day("5", "100000") it yields {"day":"5",
         * "amount":100000}.
         */
        public String getPeriodic_day() {
            if (periodic_day != null) {
                return periodic_day.toString();
            } else {
                return null;
            }
        }

        /**
         * Follows the same null rule as getPeriodic_day; the text comes from
         * PeriodicLess5KInfo.toString.
         */
        public String getPeriodic_less_5k() {
            return periodic_less_5k != null ? periodic_less_5k.toString() : null;
        }

        public String getPeriodic_promotion() {
            return periodic_promotion != null ? periodic_promotion.toString() : null;
        }

        /**
         * Each setter builds a fresh nested object and discards the previous one rather than
         * updating it in place.
         */
        public void setPeriodic_day(String day, String amount) {
            this.periodic_day = new PeriodicDayInfo(day, amount);
        }

        public void setPeriodic_promotion(String times, String amount) {
            this.periodic_promotion = new PeriodicPromotionInfo(times, amount);
        }

        public void setPeriodic_less_5k(String amount) {
            this.periodic_less_5k = new PeriodicLess5KInfo(amount);
        }

        public static class PeriodicLess5KInfo {
            public String amount;

            public PeriodicLess5KInfo(String amount) {
                this.amount = amount;
            }

            @Override
            public String toString() {
                // The text starts with a prefix string fetched from ngun.fwxn, followed by the raw
                // amount and a closing brace.
                return ngun.fwxn(8376) + amount + '}';
            }
        }

        public static class PeriodicDayInfo {
            public String day;
            public String amount;

            public PeriodicDayInfo(String day, String amount) {
                this.day = day;
                this.amount = amount;
            }

            @Override
            public String toString() {
                // amount is appended without quotes while day is quoted, so amount must be numeric
                // text for the result to parse as JSON. A null day prints as "null" in quotes, and
                // a null amount prints as bare null.
                return "{" +
                        "\"day\":\"" + day + '\"' +
                        ", \"amount\":" + amount +
                        '}';
            }
        }

        public static class PeriodicPromotionInfo {
            public String times;
            public String amount;

            public PeriodicPromotionInfo(String times, String amount) {
                this.times = times;
                this.amount = amount;
            }

            @Override
            public String toString() {
                // Uses the same layout as PeriodicDayInfo, with times in place of day: new
                // PeriodicPromotionInfo("2", "50000") gives {"times":"2", "amount":50000}.
                return "{" +
                        "\"times\":\"" + times + '\"' +
                        ", \"amount\":" + amount +
                        '}';
            }
        }
    }

    /**
     * Carries a boolean outcome with a String payload.
     */
    public interface IListenerResult {
        void onResult(boolean result, String data);
    }

    /**
     * Works like IListenerResult but with an Object payload, which the receiver has to cast to
     * whatever type the particular call supplies.
     */
    public interface IListenerResultObject {
        void onResult(boolean result, Object data);
    }
}
