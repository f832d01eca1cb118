/*
 * Implements the top-up screen's interactor contract by turning each request (OTP, payment
 * initiation and pre-orders, bill checks, owner, contract and account lookups, banners, balance
 * and configuration) into one static network call. Results reach the caller only through the
 * callback it passes in. This class keeps no reference to any callback and has no fields of its
 * own. Several methods forward to a network method with a different name or a reordered argument
 * list, as noted at each.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topupfix;

import com.quarefen.myviettel.model.AdsBannerV2;
import com.quarefen.myviettel.model.CheckBillPaymentResult;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.network.NetWorkController;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayPreOrderResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour.CustomerCodeModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.viettelpay.model.AccListOfContractModel;
import com.quarefen.myviettel.viettelpay.model.CalculatorTotalPriceModel;
import com.quarefen.myviettel.viettelpay.model.CheckOwnerModel;
import com.quarefen.myviettel.viettelpay.model.ConfigTopupPostPaidResult;
import com.quarefen.myviettel.viettelpay.model.ContractListByContactPhoneModel;
import com.quarefen.myviettel.viettelpay.model.GetOTPPayment;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.CheckBalanceVTPResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.vtpay.CreatePaymentRequestResult;
import com.sellania.myviettelV2.model.vtpay.InitialPaymentRequestResult;
import com.sellania.myviettelV2.network.ViettelCallback;

/**
 * Pass-through layer: each method forwards its arguments unchanged to one static network call and
 * checks nothing, so null or empty values reach the network layer as given. Two different classes
 * share the simple name NetWorkController: the imported one and
 * com.sellania.myviettelV2.network.NetWorkController. Which one a method targets must be kept per
 * method.
 */
public class TopupFixInteractor extends Interactor<TopupFixContract.Presenter> implements TopupFixContract.Interactor {
    /**
     * The presenter goes only to the Interactor base class. No method in this class reads it.
     */
    public TopupFixInteractor(TopupFixContract.Presenter presenter) {
        super(presenter);
    }

    /**
     * Sellania controller. The boolean isGetOtpSaveToken sits in fourth position on both sides.
     */
    @Override
    public void getOtpPaymentToken(String userName, String tokenId, String methodPayment, boolean isGetOtpSaveToken, String description, CommonCallback<OTPCommonResult> callback) {
        com.sellania.myviettelV2.network.NetWorkController.getOtpPaymentToken(userName, tokenId, methodPayment, isGetOtpSaveToken, description, callback);
    }

    /**
     * Sellania controller, whereas the similarly named initPaymentDebt below uses the imported
     * controller. The two are separate calls, returning InitialPaymentRequestResult and
     * CreatePaymentRequestResult respectively.
     */
    @Override
    public void initialPaymentDebt(String userName, String contractId, String phoneNumber, String methodPayment, ViettelCallback<InitialPaymentRequestResult> callback) {
        com.sellania.myviettelV2.network.NetWorkController.initialPaymentDebt(userName, contractId, phoneNumber, methodPayment, callback);
    }

    /**
     * Imported controller. All ten strings keep their declared order, so paymentAmount stays last
     * before the callback.
     */
    @Override
    public void initPaymentDebt(String userName, String tokenId, String contractId, String otp, String otpSaveToken, String paymentOption, String phoneNumber, String saveMethod, String linkAccount, String paymentAmount, ViettelCallback<CreatePaymentRequestResult> callback) {
        NetWorkController.initPaymentDebt(userName, tokenId, contractId, otp, otpSaveToken, paymentOption, phoneNumber, saveMethod, linkAccount, paymentAmount, callback);
    }

    @Override
    public void payResultToken(String billCode, String userName, String tokenId, String paymentMethod, CommonCallback<SimpleResult> callback) {
        com.sellania.myviettelV2.network.NetWorkController.payResultToken(billCode, userName, tokenId, paymentMethod, callback);
    }

    /**
     * Imported controller. getListPayMethod has the same parameters and result type but calls a
     * different network method, so swapping the two changes which request is sent.
     */
    @Override
    public void getPaymentMethod(String customerCode, String amount, String productCode, CommonCallback<ListPayMethodResult> callback) {
        NetWorkController.getPaymentMethod(customerCode, amount, productCode, callback);
    }

    @Override
    public void getListPayMethod(String customerCode, String amount, String productCode, CommonCallback<ListPayMethodResult> callback) {
        NetWorkController.getListPayMethod(customerCode, amount, productCode, callback);
    }

    /**
     * Forwards to calculateOrderPriceFixMobile on the imported controller. The method name
     * differs, but all eleven strings keep their order.
     */
    @Override
    public void calculatorTotalMoney(String amountStr, String mobilePackageCharge, String otherFee, String discountName, String webDescription, String payInternet1, String provinceRegister, String before, String quantity, String intox, String createdUser, CommonCallback<CalculatorTotalPriceModel> callback) {
        NetWorkController.calculateOrderPriceFixMobile(amountStr, mobilePackageCharge, otherFee, discountName, webDescription, payInternet1, provinceRegister, before, quantity, intox, createdUser, callback);
    }

    /**
     * Forwards to omiPreOrderPostagePayV2 on the imported controller, with the twelve strings in
     * declared order.
     */
    @Override
    public void omiPreOrder(String serviceType, String amountStr, String dataCharge, String intox, String payInternet, String discountName, String service, String webDescription, String createdUser, String channelToken, String customerCode, String payMethodId, CommonCallback<ViettelPayPreOrderResult> callback) {
        NetWorkController.omiPreOrderPostagePayV2(serviceType, amountStr, dataCharge, intox, payInternet, discountName, service, webDescription, createdUser, channelToken, customerCode, payMethodId, callback);
    }

    /**
     * Token overload of vnPayOmiPreOrderPostagePayV3. It carries userName, tokenId and an int
     * payMethod, and Java tells it apart from the twelve-parameter overload below by argument
     * count and types.
     */
    @Override
    public void vnPayOmiPreOrderPostagePayV3(String userName, String tokenId, String serviceType, String sumAmount, String serviceCharge, String discountPrice, String payForCharge, String webDescription,
                                             String nameCode, int payMethod, String terminalPackage, String contractCode, String invoiceCode, CommonCallback<ViettelPayPreOrderResult> callback) {
        NetWorkController.vnPayOmiPreOrderPostagePayV3(userName, tokenId, serviceType, sumAmount, serviceCharge, discountPrice, payForCharge, webDescription, nameCode, payMethod, terminalPackage, contractCode, invoiceCode, callback);
    }

    /**
     * Overload without tokenId or payMethod. It forwards to the network overload of the same shape
     * on the imported controller.
     */
    @Override
    public void vnPayOmiPreOrderPostagePayV3(String userName, String serviceType, String sumAmount, String dataCharge, String intox, String payInternet, String discountName,
                                             String service, String webDescription, String accName, String customerCode, CommonCallback<ViettelPayPreOrderResult> callback) {
        NetWorkController.vnPayOmiPreOrderPostagePayV3(userName, serviceType, sumAmount, dataCharge, intox, payInternet, discountName, service, webDescription, accName, customerCode, callback);
    }

    @Override
    public void checkBillPayment(ViettelCallback<CheckBillPaymentResult> callback, String username, String tokenId, String billId) {
        // Sellania controller. Here the callback stays in first position on both sides, unlike in
        // checkBillPaymentV2.
        com.sellania.myviettelV2.network.NetWorkController.checkBillPayment(callback, username, tokenId, billId);
    }

    @Override
    public void getCustomerCode(String type, String address, String infoNumber, String infoAddress, String geographicType, String provinceRegister, String before, String quantity, String intox,
                                String dataArr, String createUser, String identityCard, CommonCallback<CustomerCodeModel> callback) {
        // Forwards to getCustomerCodeFixMobile on the imported controller. The twelve strings keep
        // their order.
        NetWorkController.getCustomerCodeFixMobile(type, address, infoNumber, infoAddress, geographicType, provinceRegister, before, quantity, intox, dataArr, createUser, identityCard, callback);
    }

    @Override
    public void callCheckOwner(String userName, String infoCustomer, ViettelCallback<CheckOwnerModel> viettelCallback) {
        // Sellania controller. Only the user name and one customer info string are sent, and the
        // CheckOwnerModel result comes back through the ViettelCallback.
        com.sellania.myviettelV2.network.NetWorkController.callCheckOwner(userName, infoCustomer, viettelCallback);
    }

    /**
     * Forwards to omiPreOrderPostagePayNonToken on the imported controller. Unlike omiPreOrder, it
     * sends no serviceType, channelToken, customerCode or payMethodId, and it adds cifName.
     */
    @Override
    public void omiPreOrderNonToken(String amountStr, String dataCharge, String intox, String payInternet, String discountName, String service, String webDescription, String createdUser, String cifName, CommonCallback<ViettelPayPreOrderResult> callback) {
        NetWorkController.omiPreOrderPostagePayNonToken(amountStr, dataCharge, intox, payInternet, discountName, service, webDescription, createdUser, cifName, callback);
    }

    @Override
    public void vnPayOmiPreOrderNonToken(String userToken, String customerType, String sumAmount, String dataCharge, String discountName, String intoxFee, String payForCharge, String webDescription,
                                         String createdUser, CommonCallback<ViettelPayPreOrderResult> callback) {
        // Forwards to vnPayOmiPreOrderPostagePayNonToken on the imported controller, with the
        // arguments in declared order.
        NetWorkController.vnPayOmiPreOrderPostagePayNonToken(userToken, customerType, sumAmount, dataCharge, discountName, intoxFee, payForCharge, webDescription, createdUser, callback);
    }

    @Override
    public void checkShowBannerAds(String adsType, String screenType, CommonCallback<AdsBannerV2> callback) {
        // Calls checkShowBannerAdsV2 on the sellania controller. The name gains a V2 suffix, but
        // the arguments are unchanged.
        com.sellania.myviettelV2.network.NetWorkController.checkShowBannerAdsV2(adsType, screenType, callback);
    }

    /**
     * Sellania controller. The callback moves from first to last position, so the interface order
     * and the network order differ.
     */
    @Override
    public void checkBillPaymentV2(CommonCallback<GetOTPPayment> callback, String userName, String tokenId, String billId) {
        com.sellania.myviettelV2.network.NetWorkController.checkBillPaymentV2(userName, tokenId, billId, callback);
    }

    @Override
    public void callContractListByContactPhone(String offset, String limit, String requeseByProvince, String portingType, String receiverNumber, String userName, ViettelCallback<ContractListByContactPhoneModel> callback) {
        // Sellania controller. offset and limit are strings and are forwarded without parsing, in
        // declared order.
        com.sellania.myviettelV2.network.NetWorkController.callContractListByContactPhone(offset, limit, requeseByProvince, portingType, receiverNumber, userName, callback);
    }

    @Override
    public void callAccListOfContract(String mobile, String userName, CommonCallback<AccListOfContractModel> callback) {
        com.sellania.myviettelV2.network.NetWorkController.callAccListOfContract(mobile, userName, callback);
    }

    @Override
    public void getConfigTopupPostPaid(String key, CommonCallback<ConfigTopupPostPaidResult> callback) {
        com.sellania.myviettelV2.network.NetWorkController.getConfigTopupPostPaid(key, callback);
    }

    @Override
    public void callCheckBalanceVTP(String userName, String tokenId, CommonCallback<CheckBalanceVTPResult> callback) {
        // Calls checkBalanceVTP on the sellania controller, so the network name drops the call
        // prefix.
        com.sellania.myviettelV2.network.NetWorkController.checkBalanceVTP(userName, tokenId, callback);
    }

    /**
     * Besides the swap of accountId and cifCode, the callback moves from first to last position.
     */
    @Override
    public void checkBillPaymentNonToken(CommonCallback<GetOTPPayment> callback, String custCode, String accountId, String cifCode, String cifName) {
        // The network call expects cifCode before accountId
        com.sellania.myviettelV2.network.NetWorkController.checkBillPaymentNonToken(custCode, cifCode, accountId, cifName, callback);
    }
}
