/*
 * Declares three roles for the checkout payment screen in the base library's VIPER shape: an
 * Interactor for remote calls, a View for screen updates, and a Presenter typed over both through
 * IPresenter<View, Interactor>. Interactor methods return nothing and report through a
 * CommonCallback argument. View methods receive finished results such as discount notices, totals
 * and payment tokens. The Presenter also exposes getters for configuration set when the screen was
 * created.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment;

import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.Content;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.DataListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.PayMethod;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour.CustomerCodeModel;
import com.quarefen.myviettel.omnichanel.model.BaseServiceItemModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.viettelpay.model.CalculatorTotalPriceModel;
import com.quarefen.myviettel.viettelpay.model.IsdnDiscount75;
import com.quarefen.myviettel.viettelpay.model.MVCheckDiscountTopupModel;
import com.gemvietnam.base.viper.interfaces.IInteractor;
import com.gemvietnam.base.viper.interfaces.IPresenter;
import com.gemvietnam.base.viper.interfaces.PresentView;
import com.sellania.myviettel.model.CheckDiscountTopupV2Model;
import com.sellania.myviettelV2.model.CheckBalanceVTPResult;
import com.sellania.myviettelV2.model.KeyConfig;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.vtpay.VtPayCheckIntegrationData;

import java.util.ArrayList;
import java.util.List;

public interface CheckoutPaymentContract {
    /**
     * Each call reports its outcome through the CommonCallback parameter, typed with the response
     * model.
     */
    interface Interactor extends IInteractor<Presenter> {

        /**
         * Takes the session token plus identity and address fields and two base64 image strings,
         * and the result arrives as a CustomerCodeModel.
         */
        void getCustomerCodeCheckout(String token, String custId, String payType, String addressCustomerCode, String idQr, String idNumber, String name, String custName, String address, String idQrImageBase64, String idNumberImageBase64, CommonCallback<CustomerCodeModel> callback);

        void getChecksum(CommonCallback<KeyConfig> callback);

        void checkDiscountCdt(String msisdn, String mAmountPayment, String cdtCode, String isdnSerialNo, String payMethod, CommonCallback<MVCheckDiscountTopupModel> responseData);

        void checkDiscountTopup(String msisdn, String amount, String token, String serviceCode, CommonCallback<MVCheckDiscountTopupModel> responseData);

        void calculatorTotalMoney(String msisdn, String amount, String cdtCode, String discount, String isdnSerial, String token, String serviceCode, String itemCode, String methodPayment, CommonCallback<CalculatorTotalPriceModel> responseData);

        /**
         * Two overloads both report a SimpleResult. One takes phone number, amount and payment
         * code; the other takes token, phone number, service type and a save flag. Which one runs
         * depends only on the argument types.
         */
        void saveDefaultMethod(String msisdn, String amount, String codePayment, CommonCallback<SimpleResult> responseData);
        void saveDefaultMethod(String token, String msisdn, String serviceType, boolean save, CommonCallback<SimpleResult> responseData);
    }

    interface View extends PresentView<Presenter> {

        void getCustomerCodeSuccess(ArrayList<CustomerCodeModel.Data> dataCustomerCode, String typePayment);

        void getChecksum(String hashData);

        /**
         * initData and getListPaymentSuccess take the same long parameter list in the same order
         * after the first argument, which is a ListPayMethodModel here and a
         * DataListPayMethodModel there. Arguments are passed by position, so swapping two String
         * parameters still compiles but swaps their values.
         */
        void initData(ListPayMethodModel payMethodData, Content content, String amountPayment
                , BaseServiceItemModel target, String totalDebt, String phoneNumber
                , String serviceCode, boolean isUnofficialOrder,
                      VtPayCheckIntegrationData dataIntegration, long feeShipKHDN, boolean toShowShip, String discountTopup,
                      String discountCdt, String discount2, String discountTmdtCdt, String discountTmdtTopup, boolean showInvoiceRequest,
                      List<IsdnDiscount75> listDiscount7_5, String discounttopup7_5ttc, String codeCdt, boolean removeCOD);

        void handleResultTotalPayment(CalculatorTotalPriceModel.DataPayment dataPayment);

        void callAPIGetTokenByIsdn(int position, ArrayList<PayMethod> listMethods);

        void onLoadInfoSuccess(VtPayCheckIntegrationData dataIntegration);

        void noticeDiscount();

        void noticeDiscountFailed();

        void setupSaveDefaultMethodSuccess();

        void showDialogError(String code, String message);

        void getListPaymentSuccess(DataListPayMethodModel data, Content content, String amountPayment
                , BaseServiceItemModel target, String totalDebt, String phoneNumber
                , String serviceCode, boolean isUnofficialOrder,
                                   VtPayCheckIntegrationData dataIntegration
                , long feeShipKHDN, boolean toShowShip, String discountTopup,
                                   String discountCdt, String discount2, String discountTmdtCdt, String discountTmdtTopup, boolean showInvoiceRequest,
                                   List<IsdnDiscount75> listDiscount7_5, String discounttopup7_5ttc, String codeCdt, boolean removeCod);

        void checkBalanceVTPFail(String approval);

        void momoCreateTokenSuccess(String linkUrlSuccess);

        void zaloPayCreateTokenSuccess(String token);

        void resultCheckBalance(CheckBalanceVTPResult checkBalanceVTPResult);

        void checkOutVTPay();

        void checkIntegrationVtPayV2Success(VtPayCheckIntegrationData dataIntegrationV2);
    }

    interface Presenter extends IPresenter<View, Interactor> {
        /**
         * Takes different inputs from the Interactor method of the same name: a USSD code and a
         * replacement amount instead of discount, serial, token and item code. The two parameter
         * lists therefore do not map one to one.
         */
        void calculatorTotalMoney(String msisdn, String mAmountPayment, String serviceCode, String cdtCode
                , String uSSDCode, String methodPayment, String amountReplacement);

        void checkDiscountCdt(String msisdn, String amount, String cdtCode);

        void checkDiscountTopup(String msisdn, String amount);

        String getCheckoutScreen();

        void saveDefaultMethod(String methodCode);

        String getCodeCDT();

        void getChecksum();

        DataListPayMethodModel getDataListPayMethod();

        /**
         * Takes seven arguments, while the Interactor's getCustomerCodeCheckout takes a token plus
         * ten strings. The signatures give no mapping between them.
         */
        void getCustomerCode(String identityCardNumber, String dateOfBirthday, String identityCardType,
                             String deliveryAddressFullAddress, String email, String customerPhone,
                             String companyLogo
                             );

        CalculatorTotalPriceModel.Data getDataPaymentVTP();

        CheckDiscountTopupV2Model getCheckDiscountTopupV2();

        void checkLinkVtPay(String isdn);

        void checkAmountVariableVTP(String serial, String amount);

        /**
         * The momo and zaloPay create and remove calls share one parameter shape: phone number,
         * token, the chosen PayMethod, a dialog type, an int index and the method list.
         */
        void momoCreateToken(String isdn, String token, PayMethod payMethod, int payQRDialogType, int i, ArrayList<PayMethod> payMethodArrayList);

        void momoRemoveToken(String isdn, String token, PayMethod payMethod, int payQRDialogType, int i, ArrayList<PayMethod> payMethodArrayList);

        void zaloPayCreateToken(String isdn, String token, PayMethod payMethod, int payQRDialogType, int i, ArrayList<PayMethod> payMethodArrayList);

        void zaloPayRemoveToken(String isdn, String token, PayMethod payMethod, int payQRDialogType, int i, ArrayList<PayMethod> payMethodArrayList);

        void checkBalanceVTP(String serial, String amount);

        /**
         * Return the allowViettelpay and ctt values. For service code "change_promotion" the
         * activity sets both to "1" before it builds the presenter.
         */
        String getAllowViettelpay();

        String getCtt();

        void checkIntegrationVtPayV2(String isdn);

    }
}
