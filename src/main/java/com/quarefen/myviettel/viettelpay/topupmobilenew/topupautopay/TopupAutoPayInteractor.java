/*
 * Supplies the network half of the top-up autopay VIPER module. The presenter calls these contract
 * methods, each one issues exactly one request, and the outcome arrives later through the callback
 * argument because every method returns void. Apart from what the constructor hands to the base
 * Interactor, the class holds no state. It therefore imposes no call order, and nothing here
 * guards against repeated calls or null arguments. The methods cover contract lookup, registering
 * and cancelling autopay, settings and banners, OTP and extra-data packages, batch prepaid
 * registration, and linking and unlinking payment wallets.
 */
package com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay;

import com.quarefen.myviettel.model.AdsBanner;
import com.quarefen.myviettel.model.OTPExtendDataResult;
import com.quarefen.myviettel.model.PackageAutoPay;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.VtPayCheckIntegrationResultV2;
import com.quarefen.myviettel.omnichanel.model.AutopayIntegrationResult;
import com.quarefen.myviettel.omnichanel.model.IntegrationMomoResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.viettelpay.model.ContractListByContactPhoneModel;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.AutoPayRegisteredPostPaidResponse;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.AutoPayRegisteredPostPaidResponseObject;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.CheckAccountAutoPayResponse;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.CheckLinkedPayment;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.CheckRegisterBatchPrepaidAutoPayResponse;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.LinkVNPay;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.ListPaymentMethodResponse;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.RegisteredAutoPayV3;
import com.gemvietnam.base.viper.Interactor;
import com.sellania.myviettelV2.model.GetCommonSettingResult;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.NetWorkController;
import com.sellania.myviettelV2.network.ViettelCallback;

/**
 * Thin pass-through layer: each method forwards its arguments unchanged to a static
 * NetWorkController call, so results and errors reach the caller only through the callback passed
 * in. Two controllers are used. The short name always means the imported
 * com.sellania.myviettelV2.network one, and com.quarefen.myviettel.network is written out in full where it
 * is used.
 */
public class TopupAutoPayInteractor extends Interactor<TopupAutoPayContract.Presenter> implements TopupAutoPayContract.Interactor {

    public TopupAutoPayInteractor(TopupAutoPayContract.Presenter presenter) {

        // The presenter goes straight to the base constructor with no null check here.
        super(presenter);
    }

    /**
     * Two empty-string arguments are added after appCode, and callers of this method cannot set
     * them.
     */
    @Override
    public void callContractListByContactPhone(String token, String phone, String typeProduct, String appCode, ViettelCallback<ContractListByContactPhoneModel> responseCallBack) {

        NetWorkController.callContractListByContactPhone(token, phone, typeProduct, appCode, "", "", responseCallBack);
    }

    /**
     * Backed by regAutopay. The controller's reg and unReg names differ from the method names
     * here, so search for those names when following a request.
     */
    @Override
    public void registerAutopay(String token, String phone, String appCode, String productType, String contractCode, String amountQuota, CommonCallback<SimpleResult> responseCallBack) {

        NetWorkController.regAutopay(token, phone, appCode, productType, contractCode, amountQuota, responseCallBack);
    }

    /**
     * Most parameters are Strings, so swapping a pair such as otp and typeProduct still compiles.
     * Only the names show the mistake.
     */
    @Override
    public void registerAutopayExtendData(String token, String otp, String typeProduct, String phone, String appCode, int channel, String packageExtendData, CommonCallback<SimpleResult> responseCallBack) {

        NetWorkController.registerAutopayExtendData(token, otp, typeProduct, phone, appCode, channel, packageExtendData, responseCallBack);
    }

    /**
     * The ten arguments keep their order. accountPayment and amountPayment are adjacent Strings,
     * so a swap there would not be caught at compile time.
     */
    @Override
    public void registerAutopayPrepaid(String token, String phone, int channel, String typeProduct, String appCode, String accountPayment, String amountPayment, int whereInit, String otpQueryTransId, CommonCallback<SimpleResult> responseCallBack) {

        NetWorkController.regAutopayPrepaid(token, phone, channel, typeProduct, appCode, accountPayment, amountPayment, whereInit, otpQueryTransId, responseCallBack);
    }

    /**
     * Backed by unRegAutopay. Unlike unRegisterAutopayPrepaid, it also needs appCode and
     * productType.
     */
    @Override
    public void unRegisterAutopay(String token, String phone, String appCode, String productType, CommonCallback<SimpleResult> responseCallBack) {

        NetWorkController.unRegAutopay(token, phone, appCode, productType, responseCallBack);
    }

    /**
     * Needs only token and phone, and is backed by unRegAutopayPrepaid.
     */
    @Override
    public void unRegisterAutopayPrepaid(String token, String phone, CommonCallback<SimpleResult> responseCallBack) {

        NetWorkController.unRegAutopayPrepaid(token, phone, responseCallBack);
    }

    /**
     * getSettingV3 and getCommonSetting both take only the token and differ in their result model,
     * GetSettingV3Result versus GetCommonSettingResult.
     */
    @Override
    public void getSettingV3(String token, CommonCallback<GetSettingV3Result> responseCallBack) {

        NetWorkController.getSettingV3(token, responseCallBack);
    }

    @Override
    public void getCommonSetting(String token, CommonCallback<GetCommonSettingResult> responseCallBack) {

        NetWorkController.getCommonSetting(token, responseCallBack);
    }

    /**
     * Keyed by typeProduct, while the two registered-check methods below are keyed by contractNo.
     */
    @Override
    public void checkAccountAutopay(String token, String phone, String appCode, String typeProduct, CommonCallback<CheckAccountAutoPayResponse> responseCallBack) {

        NetWorkController.checkAccountAutopay(token, phone, appCode, typeProduct, responseCallBack);
    }

    /**
     * The two registered-check methods take the same arguments and differ only in the controller
     * method and the result model, AutoPayRegisteredPostPaidResponse versus its Object variant.
     */
    @Override
    public void checkAccountIsRegisteredAutopay(String token, String phone, String appCode, String contractNo, CommonCallback<AutoPayRegisteredPostPaidResponse> responseCallBack) {
        NetWorkController.checkAccountIsRegisteredAutopay(token, phone, appCode, contractNo, responseCallBack);
    }
    @Override
    public void checkAccountIsRegisteredAutopayObject(String token, String phone, String appCode, String contractNo, CommonCallback<AutoPayRegisteredPostPaidResponseObject> responseCallBack) {
        NetWorkController.checkAccountIsRegisteredAutopayObject(token, phone, appCode, contractNo, responseCallBack);
    }

    /**
     * The only method here without a token. channel is a String here, while
     * registerAutopayExtendData takes it as an int.
     */
    @Override
    public void checkOTPExtendData(String channel, String otp, String productType, String phone, CommonCallback<OTPExtendDataResult> responseCallBack) {

        NetWorkController.checkOTPExtendData(channel, otp, productType, phone, responseCallBack);
    }

    /**
     * Delivers the extra-data package list as a PackageAutoPay.
     */
    @Override
    public void getListPackExtendData(String token, String phone, String appCode, CommonCallback<PackageAutoPay> responseCallBack) {

        NetWorkController.getListPackExtendData(token, phone, appCode, responseCallBack);
    }

    /**
     * Takes contractCode where getPaymentMethod below takes packCode.
     */
    @Override
    public void getListPayMethod(String token, String phone, String appCode, String contractCode, CommonCallback<ListPaymentMethodResponse> responseCallBack) {

        NetWorkController.getListPayMethod(token, phone, appCode, contractCode, responseCallBack);
    }

    /**
     * This goes to the com.quarefen.myviettel.network controller and yields ListPayMethodResult.
     * getListPayMethod above uses the imported controller and ListPaymentMethodResponse instead.
     */
    @Override
    public void getPaymentMethod(String token, String phone, String appCode, String packCode, CommonCallback<ListPayMethodResult> responseCallBack) {

        com.quarefen.myviettel.network.NetWorkController.getPaymentMethod(token, phone, appCode, packCode, responseCallBack);
    }

    /**
     * Needs only token and phone, and delivers an AdsBanner.
     */
    @Override
    public void checkShowBannerAds(String token, String phone, CommonCallback<AdsBanner> responseCallBack) {

        NetWorkController.checkShowBannerAds(token, phone, responseCallBack);
    }

    /**
     * Delivers the RegisteredAutoPayV3 model, whose DataEntity type is the one the listener
     * classes in this package hold for unregister and cancel callbacks.
     */
    @Override
    public void getListAccAutoPaidV3(String token, CommonCallback<RegisteredAutoPayV3> responseCallBack) {

        NetWorkController.getListAccAutoPaidV3(token, responseCallBack);
    }

    /**
     * linkVNPay yields a LinkVNPay model and unLinkVNPay a SimpleResult. Both use the imported
     * controller, unlike the link calls for the other wallets further down.
     */
    @Override
    public void linkVNPay(String token, CommonCallback<LinkVNPay> responseCallBack) {

        NetWorkController.linkVNPay(token, responseCallBack);
    }

    @Override
    public void unLinkVNPay(String token, CommonCallback<SimpleResult> responseCallBack) {

        NetWorkController.unLinkVNPay(token, responseCallBack);
    }

    /**
     * Token only, with CheckLinkedPayment as the result.
     */
    @Override
    public void checkLinkedPayment(String token, CommonCallback<CheckLinkedPayment> responseCallBack) {

        NetWorkController.checkLinkedPayment(token, responseCallBack);
    }

    /**
     * Backed by cancelRegData. Both otp and otpCancel are passed, in that order.
     */
    @Override
    public void cancelRegDataAutoPay(String token, String otp, String otpCancel, String phone, CommonCallback<SimpleResult> responseCallBack) {

        NetWorkController.cancelRegData(token, otp, otpCancel, phone, responseCallBack);
    }

    /**
     * Check and register take the same eight leading arguments and differ only in the result
     * model, so the same values can be passed to both. typeFlow is the only int among them.
     */
    @Override
    public void checkRegisterBatchPrepaidAutoPay(String token, String phone, String appCode, String productType, String contractCode, String amountQuoat, int typeFlow, String otpPhone, CommonCallback<CheckRegisterBatchPrepaidAutoPayResponse> responseCallBack) {

        NetWorkController.checkRegisterBatchPrepaidAutoPay(token, phone, appCode, productType, contractCode, amountQuoat, typeFlow, otpPhone, responseCallBack);
    }

    @Override
    public void registerBatchPrepaidAutoPay(String token, String phone, String appCode, String productType, String contractCode, String amountQuoat, int typeFlow, String otpPhone, CommonCallback<SimpleResult> responseCallBack) {

        NetWorkController.registerBatchPrepaidAutoPay(token, phone, appCode, productType, contractCode, amountQuoat, typeFlow, otpPhone, responseCallBack);
    }

    /**
     * Takes only token, phone and appCode. No contract code or amount is passed.
     */
    @Override
    public void cancelBatchAutoPay(String token, String phone, String appCode, CommonCallback<SimpleResult> responseCallBack) {

        NetWorkController.cancelBatchAutoPay(token, phone, appCode, responseCallBack);
    }

    /**
     * For Momo, ZaloPay and Fintwin, the link and result calls go through
     * com.quarefen.myviettel.network, while the matching unlink calls use the imported controller.
     */
    @Override
    public void integrationMomo(String token, CommonCallback<IntegrationMomoResult> responseCallBack) {

        com.quarefen.myviettel.network.NetWorkController.integrationMomo(token, responseCallBack);
    }

    /**
     * unLinkMomo yields SimpleResult, but unLinkZaloPay and unLinkFintwin below yield
     * IntegrationMomoResult, so their callbacks must be typed differently.
     */
    @Override
    public void unLinkMomo(String token, CommonCallback<SimpleResult> responseCallBack) {

        NetWorkController.unLinkMomo(token, responseCallBack);
    }

    /**
     * Each of the three result calls takes token and phone and yields AutopayIntegrationResult.
     * Each of the three link calls takes only the token and yields IntegrationMomoResult.
     */
    @Override
    public void integrationMomoResult(String token, String phone, CommonCallback<AutopayIntegrationResult> responseCallBack) {

        com.quarefen.myviettel.network.NetWorkController.integrationMomoResult(token, phone, responseCallBack);
    }

    /**
     * The ZaloPay link reuses the IntegrationMomoResult model for its response.
     */
    @Override
    public void integrationZalopay(String token, CommonCallback<IntegrationMomoResult> responseCallBack) {

        com.quarefen.myviettel.network.NetWorkController.integrationZalopay(token, responseCallBack);
    }

    @Override
    public void unLinkZaloPay(String token, CommonCallback<IntegrationMomoResult> responseCallBack) {

        NetWorkController.unLinkZaloPay(token, responseCallBack);
    }

    @Override
    public void integrationZaloPayResult(String token, String phone, CommonCallback<AutopayIntegrationResult> responseCallBack) {

        com.quarefen.myviettel.network.NetWorkController.integrationZaloPayResult(token, phone, responseCallBack);
    }

    /**
     * Fintwin likewise reuses IntegrationMomoResult for both link and unlink.
     */
    @Override
    public void integrationFintwin(String token, CommonCallback<IntegrationMomoResult> responseCallBack) {

        com.quarefen.myviettel.network.NetWorkController.integrationFintwin(token, responseCallBack);
    }

    @Override
    public void unLinkFintwin(String token, CommonCallback<IntegrationMomoResult> responseCallBack) {

        NetWorkController.unLinkFintwin(token, responseCallBack);
    }

    @Override
    public void integrationFintwinResult(String token, String phone, CommonCallback<AutopayIntegrationResult> responseCallBack) {

        com.quarefen.myviettel.network.NetWorkController.integrationFintwinResult(token, phone, responseCallBack);
    }

    /**
     * Also on the fully qualified controller. It takes only the token and yields
     * VtPayCheckIntegrationResultV2.
     */
    @Override
    public void checkIntegrationVtPayV2(String token, CommonCallback<VtPayCheckIntegrationResultV2> responseCallBack) {

        com.quarefen.myviettel.network.NetWorkController.checkIntegrationVtPayV2(token, responseCallBack);
    }
}
