package com.quarefen.myviettel.network;

import com.quarefen.myviettel.cloud_ca.model.response.GetOTPResponse;
import com.quarefen.myviettel.cloud_ca.model.response.GetTokenSignContractResponse;
import com.quarefen.myviettel.cloud_ca.remote.GetListPackageCloudCAResponse;
import com.quarefen.myviettel.doi_esim.billchangeesim.model.MVOtpChangeSim;
import com.quarefen.myviettel.family2019.add_member.model.OTPFmcAddMemResult;
import com.quarefen.myviettel.family2019.fcm_create_group.model.GetProductPackFmcResult;
import com.quarefen.myviettel.lixi.model.OtpModel;
import com.quarefen.myviettel.login_register_v3.register.model.OTPContractMobileResult;
import com.quarefen.myviettel.model.BaseResponse;
import com.quarefen.myviettel.model.GetGuildResult;
import com.quarefen.myviettel.model.GetPackageChangeResult;
import com.quarefen.myviettel.model.GetPayHistoryByContractResult;
import com.quarefen.myviettel.model.GetPayHistoryResult;
import com.quarefen.myviettel.model.GetPinResult;
import com.quarefen.myviettel.model.GetPrepaidOptionResult;
import com.quarefen.myviettel.model.GetPriceDeviceResult;
import com.quarefen.myviettel.model.GetProviceResult;
import com.quarefen.myviettel.model.MVProblemStatus;
import com.quarefen.myviettel.model.OTPCancelOrderResult;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.model.OTPSearchOrderResult;
import com.quarefen.myviettel.model.OtpBuySimResult;
import com.quarefen.myviettel.model.OtpFailInDayModel;
import com.quarefen.myviettel.model.notification.GetPNMessageModel;
import com.quarefen.myviettel.myclip.video.model.MyClipInviteResult;
import com.quarefen.myviettel.notification_data.notification_data.NotifyBillTypeResponse;
import com.quarefen.myviettel.notification_data.notification_data.OTPBillTypeResponse;
import com.quarefen.myviettel.omnichanel.changesim4g.activesim4gfree.ActiveSim4gFree;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.IsdnOtp;
import com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard.PreOrderNoLoginModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.giahancdt.model.PrepaidExpiredResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.orderlistkhdn.OrderDetailKHDNModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.models.MVPaymentBuySimResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.models.MVGetPaymentTypeRegisterCdResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.ApartmentResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackagedetail.model.DetailPackageResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OrderDetailHoamang;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datatet.SimpleDataModel;
import com.quarefen.myviettel.omnichanel.model.OmiSearchOrderResult;
import com.quarefen.myviettel.omnichanel.model.OrderDetailRegisterInfoResult;
import com.quarefen.myviettel.omnichanel.model.OrderDetailResult;
import com.quarefen.myviettel.omnichanel.model.ProvinceResult;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.GetQrcodeResult;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVOrderDetailNewOrder;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response.MVGetProductForYouResponse;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.model.otp.OTPChangeLimit;
import com.sellania.myviettelV2.model.GetNearestStores;
import com.sellania.myviettelV2.model.GetOrderDataResult;
import com.sellania.myviettelV2.model.OtpVerifyBuySimResult;
import com.sellania.myviettelV2.model.RegisterPackageNotLogin;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.SimpleResultModel;
import com.sellania.myviettelV2.network.ViettelCallback;
import retrofit2.Call;
import retrofit2.Callback;

// Static helpers that build API calls and enqueue them with the given callbacks.
public class NetWorkController {

    /**
     * Each method here builds a new Call and enqueues it. It returns at once, and the result
     * arrives only through the callback. A Retrofit Call can run only once; enqueuing it a second
     * time throws. So a fresh Call per invocation is required, and none should be cached. This one
     * always sends "android" as the platform argument.
     */
    public static void getMyClipInvite(String listIsdn, String isdn, CommonCallback<MyClipInviteResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<MyClipInviteResult> call = api.getMyClipInvite(listIsdn, isdn, "android");
        call.enqueue(callback);
    }

    /**
     * start and page_size are forwarded unchecked. Zero or negative values reach the server as
     * given.
     */
    public static void getNearestStores(String province, String district, String ward, int start, int page_size, CommonCallback<GetNearestStores> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<GetNearestStores> call = api.getNearestStores(province, district, ward, start, page_size );
        call.enqueue(callback);
    }

    public static void getNotifyBillType(String app_package, CommonCallback<NotifyBillTypeResponse> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<NotifyBillTypeResponse> call = api.getNotifyBillType(app_package);
        call.enqueue(callback);
    }

    public static void getOTPCancelOrder(String userName, String captcha, CommonCallback<OTPCancelOrderResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<OTPCancelOrderResult> call = api.getOtpCancelOrder(userName, captcha);
        call.enqueue(callback);
    }

    /**
     * This goes through the Cloud CA interface from getCloudCAAPIBuilder(), not the main API.
     * getOmiPreOrderNonTokenCloudCA, getOtpScontract and getPackageListCa do the same. Switching
     * any of them to getAPIBuilder() would send it through a different interface.
     */
    public static void getOTPCloudCAResult(String certificateSerial, String signTransId, CommonCallback<GetOTPResponse> callback) {
        CloudCAViettelAPI api = getCloudCAAPIBuilder();
        Call<GetOTPResponse> call = api.getOTPCloudCAResult(certificateSerial, signTransId);
        call.enqueue(callback);
    }

    /**
     * The result is the raw OTPCommonResult type. V2 and V3 parameterize it as
     * OTPCommonResult<Object>.
     */
    public static void getOTPCommon(String isdn, String verifyCode, String productCode, String action, String contractId, boolean isChangePass, CommonCallback<OTPCommonResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<OTPCommonResult> call = api.getOTPCommon(isdn, verifyCode, productCode, action, contractId, isChangePass);
        call.enqueue(callback);
    }

    /**
     * The arguments are the same as getOTPCommon; only the endpoint and the typed result differ.
     */
    public static void getOTPCommonV2(String isdn, String verifyCode, String productCode, String action, String contractId, boolean isChangePass, CommonCallback<OTPCommonResult<Object>> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<OTPCommonResult<Object>> call = api.getOTPCommonV2(isdn, verifyCode, productCode, action, contractId, isChangePass);
        call.enqueue(callback);
    }

    /**
     * This adds unLivesctn, which is forwarded as the last API argument after isChangePass.
     */
    public static void getOTPCommonV3(String isdn, String verifyCode, String productCode, String action, String contractId, boolean isChangePass, boolean unLivesctn, CommonCallback<OTPCommonResult<Object>> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<OTPCommonResult<Object>> call = api.getOTPCommonV3(isdn, verifyCode, productCode, action, contractId, isChangePass, unLivesctn);
        call.enqueue(callback);
    }

    public static void getOTPContractMobile(String userName, String captcha, CommonCallback<OTPContractMobileResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<OTPContractMobileResult> call = api.getOTPContractMobile(userName, captcha);
        call.enqueue(callback);
    }

    public static void getOTPLuckyMoney(String verifyCode, final ViettelCallback<OtpModel> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<OtpModel> call = api.getOTPLuckyMoney(verifyCode);
        call.enqueue(callback);
    }

    public static void getOTPNotLogin(String verifyCode, String groupId, final CommonCallback<RegisterPackageNotLogin> callback) {
        GEMViettelAPI api = getAPIBuilder();
        // The API method called is getOtpV4NotLogin, and its argument order matches this method.
        Call<RegisterPackageNotLogin> call = api.getOtpV4NotLogin(verifyCode, groupId);
        call.enqueue(callback);
    }

    public static void getOTPUnlockSubscriber(String verifyCode, final CommonCallback<SimpleResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<SimpleResult> call = api.getOTPUnlockSubscriber(verifyCode);
        call.enqueue(callback);
    }

    public static void getOmiPreOrderNoLogin(String msisdn, String productCode, String sellerId, String contractType, String address, String full_name, CommonCallback<PreOrderNoLoginModel> callback) {
        GEMViettelAPI api = getAPIBuilder();
        // The last API argument is always "Pincode"; callers cannot choose it. The ZaloMomo
        // variant sends the same fixed value.
        Call<PreOrderNoLoginModel> call = api.getOmiPreOrderNoLogin(msisdn, productCode, sellerId, contractType, address, full_name, "Pincode");
        call.enqueue(callback);
    }

    public static void getOmiPreOrderNoLoginInvoice(String msisdn, String productCode, String sellerId, String contractType, String address, String full_name, int sku_barcode_id, String tax_code, CommonCallback<PreOrderNoLoginModel> callback) {
        GEMViettelAPI api = getAPIBuilder();
        // The same fixed "Pincode" is sent here. sku_barcode_id and tax_code are appended after
        // it, so they follow the fixed value in the API call.
        Call<PreOrderNoLoginModel> call = api.getOmiPreOrderNoLoginInvoice(msisdn, productCode, sellerId, contractType, address, full_name, "Pincode", sku_barcode_id, tax_code);
        call.enqueue(callback);
    }

    public static void getOmiPreOrderNoLoginZaloMomo(String msisdn, String productCode, String sellerId, String contractType, String address, String full_name, CommonCallback<PreOrderNoLoginModel> callback) {
        GEMViettelAPI api = getAPIBuilder();
        // This uses a separate ZaloMomo endpoint with the same arguments and the same fixed
        // "Pincode" as getOmiPreOrderNoLogin.
        Call<PreOrderNoLoginModel> call = api.getOmiPreOrderNoLoginZaloMomo(msisdn, productCode, sellerId, contractType, address, full_name, "Pincode");
        call.enqueue(callback);
    }

    public static void getOmiPreOrderNoLoginZaloMomoInvoice(String msisdn, String productCode, String sellerId, String contractType, String address, String full_name, int sku_barcode_id, String tax_code, CommonCallback<PreOrderNoLoginModel> callback) {
        GEMViettelAPI api = getAPIBuilder();
        // The invoice form of the ZaloMomo pre-order: "Pincode" is fixed, followed by
        // sku_barcode_id and tax_code.
        Call<PreOrderNoLoginModel> call = api.getOmiPreOrderNoLoginZaloMomoInvoice(msisdn, productCode, sellerId, contractType, address, full_name, "Pincode", sku_barcode_id, tax_code);
        call.enqueue(callback);
    }

    /**
     * Nine values are forwarded unchanged, ending with the int serviceGroup. Since the rest are
     * all strings, the compiler cannot catch a swap among them.
     */
    public static void getOmiPreOrderNonTokenCloudCA(String serviceName, String ref, String reqId, String signData, String paramEnc, String orderInvoice, String tokenId, String otp, int serviceGroup, CommonCallback<PreOrderNoLoginModel> callback) {
        CloudCAViettelAPI api = getCloudCAAPIBuilder();
        Call<PreOrderNoLoginModel> call = api.getOmiPreOrderNonTokenCloudCA(serviceName, ref, reqId, signData, paramEnc, orderInvoice, tokenId, otp, serviceGroup);
        call.enqueue(callback);
    }

    public static void getOmiSearchOrderChangeEsim(String orderId, String captcha, CommonCallback<OmiSearchOrderResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<OmiSearchOrderResult> call = api.getOmiSearchOrderChangeEsim(orderId, captcha);
        call.enqueue(callback);
    }

    public static void getOmiSearchOrderCmgs(String orderId, String captcha, CommonCallback<OmiSearchOrderResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<OmiSearchOrderResult> call = api.getOmiSearchOrderCmgs(orderId, captcha);
        call.enqueue(callback);
    }

    public static void getOmiSearchOrderRegisterInfo(String orderId, String captcha, CommonCallback<OrderDetailRegisterInfoResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<OrderDetailRegisterInfoResult> call = api.getOmiSearchOrderRegisterInfo(orderId, captcha);
        call.enqueue(callback);
    }

    /**
     * This is the only caller here of getOrderDataKHDN, and the verify code is its single
     * argument.
     */
    public static void getOrderDataKHDN(String verifyCode, final ViettelCallback<GetOrderDataResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<GetOrderDataResult> call = api.getOrderDataKHDN(verifyCode);
        call.enqueue(callback);
    }

    public static void getOrderDetail(String verifyCode, String numberphone, String userName, CommonCallback<OrderDetailResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<OrderDetailResult> call = api.getOrderDetail(verifyCode, numberphone, userName);
        call.enqueue(callback);
    }

    public static void getOrderDetailChangeEsimHome(String verifyCode, String numberphone, String userName, CommonCallback<OrderDetailResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<OrderDetailResult> call = api.getOrderDetailChangeEsimHome(verifyCode, numberphone, userName);
        call.enqueue(callback);
    }

    /**
     * All four parameters are strings and are forwarded in this order. getOtpVerifyCmgs takes
     * contract_id last instead of second. Mixing up the two orders still compiles but puts values
     * in the wrong API fields.
     */
    public static void getOrderDetailDeployment(String deployment_order_id, String contract_id, String otp, String is_deployment, CommonCallback<MVOrderDetailNewOrder> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<MVOrderDetailNewOrder> call = api.getOmiSearchOrderDetailDeployment(deployment_order_id, contract_id, otp, is_deployment);
        call.enqueue(callback);
    }

    public static void getOrderDetailHoaMang(String packCode, String captcha, String contractId, CommonCallback<OrderDetailHoamang> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<OrderDetailHoamang> call = api.getOrderDetailHoaMang(packCode, captcha, contractId);
        call.enqueue(callback);
    }

    public static void getOrderDetailKhdn(String orderId, String verifyCode, CommonCallback<OrderDetailKHDNModel> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<OrderDetailKHDNModel> call = api.getOrderDetailKhdn(orderId, verifyCode);
        call.enqueue(callback);
    }

    /**
     * shopCid is the only int here and is forwarded after the two string identifiers.
     */
    public static void getOrderDetailShopKhdn(String orderId, String ordersApproveShopKhdn, int shopCid, CommonCallback<OrderDetailKHDNModel> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<OrderDetailKHDNModel> call = api.getOrderDetailShopKhdn(orderId, ordersApproveShopKhdn, shopCid);
        call.enqueue(callback);
    }

    public static void getOtp(String productCode, final ViettelCallback<SimpleResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<SimpleResult> call = api.getOtp(productCode);
        call.enqueue(callback);
    }

    /**
     * oderId is forwarded as the order id argument unchanged.
     */
    public static void getOtpBuySim(String oderId, String verifyCode, final ViettelCallback<SimpleResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<SimpleResult> call = api.getOtpBuySim(oderId, verifyCode);
        call.enqueue(callback);
    }

    public static void getOtpBuySimV2(String orderId, String verifyCode, final ViettelCallback<OtpBuySimResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<OtpBuySimResult> call = api.getOtpBuySimV2(orderId, verifyCode);
        call.enqueue(callback);
    }

    /**
     * The API method behind this name is getOtpChangeSim4G, and the arguments keep the order order
     * id, msisdn, verify code.
     */
    public static void getOtpByChangeSim4G(String orderId, String msisdn, String verifyCode, final ViettelCallback<ActiveSim4gFree> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<ActiveSim4gFree> call = api.getOtpChangeSim4G(orderId, msisdn, verifyCode);
        call.enqueue(callback);
    }

    public static void getOtpChangeInfoCus(String productCode, CommonCallback<SimpleResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<SimpleResult> call = api.getOtpChangeInfoCus(productCode);
        call.enqueue(callback);
    }

    public static void getOtpChangeLimit(String verifyCode, final CommonCallback<OTPChangeLimit> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<OTPChangeLimit> call = api.getOtpChangeLimit(verifyCode);
        call.enqueue(callback);
    }

    /**
     * This call needs a captcha along with msisdn and idNumber, and all three are sent as given.
     */
    public static void getOtpChangeSim(String msisdn, String idNumber, String captcha, final CommonCallback<MVOtpChangeSim> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<MVOtpChangeSim> call = api.getOtpChangeSim(msisdn, idNumber, captcha);
        call.enqueue(callback);
    }

    public static void getOtpCommon(String isdn, String captcha, String productCode, final ViettelCallback<SimpleResultModel> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<SimpleResultModel> call = api.getOtpCommon(isdn, captcha, productCode);
        call.enqueue(callback);
    }

    public static void getOtpConfirm(String products_id, String otp, CommonCallback<SimpleDataModel> callback) {
        GEMViettelAPI api= getAPIBuilder();
        Call<SimpleDataModel> call = api.getOtpConfirm(products_id, otp);
        call.enqueue(callback);
    }

    public static void getOtpConfirm2(String verifyCode, String groupId, final CommonCallback<OtpModel> callback) {
        GEMViettelAPI api= getAPIBuilder();
        Call<OtpModel> call = api.getOtpConfirm2(verifyCode, groupId);
        call.enqueue(callback);
    }

    /**
     * is_relative and is_auto_active are boxed Booleans, so either may be null when it reaches the
     * API call.
     */
    public static void getOtpConfirm3(String productCode, String verifyCode, String promotionCode, String is_new, Boolean is_relative, Boolean is_auto_active, CommonCallback<OTPCommonResult<Object>> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<OTPCommonResult<Object>> call = api.getOtpConfirm3(productCode, verifyCode, promotionCode, is_new, is_auto_active, is_relative);
        call.enqueue(callback);
    }

    /**
     * The arguments are forwarded in exactly this method's parameter order, with soId last.
     */
    public static void getOtpConfirm4(String verifyCode, String products_id, Boolean is_auto_active, Boolean is_relative, String promotion_code, String is_new, String soId, CommonCallback<OTPCommonResult<Object>> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<OTPCommonResult<Object>> call = api.getOtpConfirm4(verifyCode, products_id, is_auto_active, is_relative, promotion_code, is_new, soId);
        call.enqueue(callback);
    }

    public static void getOtpFailInDay(String isdn, final CommonCallback<OtpFailInDayModel> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<OtpFailInDayModel> call = api.getOtpFailInDay(isdn);
        call.enqueue(callback);
    }

    public static void getOtpFixLine(String productCode, CommonCallback<SimpleResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<SimpleResult> call = api.getOtpFixLine(productCode);
        call.enqueue(callback);
    }

    /**
     * The callback comes before productCode here, unlike most methods in this class. Callers must
     * pass arguments in this order.
     */
    public static void getOtpFixService(CommonCallback<SimpleResult> callback, String productCode) {
        GEMViettelAPI api = getAPIBuilder();
        Call<SimpleResult> call = api.getOtpFixService(productCode);
        call.enqueue(callback);
    }

    /**
     * This uses the one-argument api.getOtpFmc. getOtpFmcAddMem shares the same API method name
     * with a different argument list.
     */
    public static void getOtpFmc(String product_code, CommonCallback<SimpleResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<SimpleResult> call = api.getOtpFmc(product_code);
        call.enqueue(callback);
    }

    /**
     * This calls the three-argument api.getOtpFmc overload, not the one-argument form that
     * getOtpFmc(product_code) uses. It yields OTPFmcAddMemResult instead of SimpleResult.
     */
    public static void getOtpFmcAddMem(String groups_id, String account, String verifyCode, final CommonCallback<OTPFmcAddMemResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<OTPFmcAddMemResult> call = api.getOtpFmc(groups_id, account, verifyCode);
        call.enqueue(callback);
    }

    public static void getOtpForInfoChange(String product_code, CommonCallback<SimpleResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<SimpleResult> call = api.getOtpForInfoChange(product_code);
        call.enqueue(callback);
    }

    public static void getOtpForScanAi(String product_code, ViettelCallback<SimpleResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<SimpleResult> call = api.getOtpForScanAi(product_code);
        call.enqueue(callback);
    }

    public static void getOtpMnp(String msisdn, String olpOrderId, String captcha, ViettelCallback<SimpleResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<SimpleResult> call = api.getOtpMnp(msisdn, olpOrderId, captcha);
        call.enqueue(callback);
    }

    /**
     * The API method behind this name is getOTPBillType.
     */
    public static void getOtpNotificationData(String captcha, CommonCallback<OTPBillTypeResponse> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<OTPBillTypeResponse> call = api.getOTPBillType(captcha);
        call.enqueue(callback);
    }

    public static void getOtpPackCD(String productCode, final ViettelCallback<SimpleResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<SimpleResult> call = api.getOtpPackCD(productCode);
        call.enqueue(callback);
    }

    /**
     * is_send_mail_for_user is a String, while the two trailing flags are primitive booleans and
     * so cannot be null.
     */
    public static void getOtpPreToPos(String function, String is_send_mail_for_user, String product_code, boolean is_auto_active, boolean is_relative, CommonCallback<OTPCommonResult<Object>> callback) {
        GEMViettelAPI api = getAPIBuilder();
        // The fourth API argument is a fixed action-name literal. Only function, the mail flag,
        // product_code and the two booleans vary per call.
        Call<OTPCommonResult<Object>> call = api.getOtpPreToPos(function, is_send_mail_for_user, product_code, "dang_ky_chuyen_tra_truoc_sang_tra_sau_app", is_auto_active, is_relative);
        call.enqueue(callback);
    }

    public static void getOtpRegisterPackage(String productName, final ViettelCallback<SimpleResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<SimpleResult> call = api.getOtpRegisterPackage(productName);
        call.enqueue(callback);
    }

    public static void getOtpScontract(String simSerial, String signerSendTo, String fileName, String pdfData, CommonCallback<GetTokenSignContractResponse> callback) {
        CloudCAViettelAPI api = getCloudCAAPIBuilder();
        Call<GetTokenSignContractResponse> call = api.getOtpScontract(simSerial, signerSendTo, fileName, pdfData);
        call.enqueue(callback);
    }

    public static void getOtpSearchOrder(String captcha, CommonCallback<OTPSearchOrderResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        // This forwards to the V2 search-order endpoint with the captcha alone.
        Call<OTPSearchOrderResult> call = api.getOtpSearchOrderV2(captcha);
        call.enqueue(callback);
    }

    public static void getOtpTraCuoc(String otp, final ViettelCallback<SimpleResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<SimpleResult> call = api.getOtpTraCuoc(otp);
        call.enqueue(callback);
    }

    public static void getOtpVerifyBuySim(String orderId, String verifyCode, String district, String ward, String street, final CommonCallback<OtpVerifyBuySimResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<OtpVerifyBuySimResult> call = api.getOtpVerifyBuySim(orderId, verifyCode, district, ward, street);
        call.enqueue(callback);
    }

    /**
     * The order is deployment_order_id, otp, is_deployment, contract_id, the same as the API call.
     * This differs from getOrderDetailDeployment, where contract_id comes second.
     */
    public static void getOtpVerifyCmgs(String deployment_order_id, String otp, String is_deployment, String contract_id, final CommonCallback<OtpVerifyBuySimResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<OtpVerifyBuySimResult> call = api.getOtpVerifyCmgs(deployment_order_id, otp, is_deployment, contract_id);
        call.enqueue(callback);
    }

    /**
     * distributor, orderId and verifyCode are forwarded first, and the serialized isdnOtp goes
     * last.
     */
    public static void getOtpVerifyRegisterInfo(String distributor, String orderId, String verifyCode, IsdnOtp isdnOtp, final CommonCallback<OtpVerifyBuySimResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        // The IsdnOtp object is sent as a single JSON string built by getGson(), not as separate
        // request fields. The endpoint receives whatever text that serializer produces for it.
        String isdnOtpStr = getGson().toJson(isdnOtp);
        Call<OtpVerifyBuySimResult> call = api.getOtpVerifyRegisterInfo(distributor, orderId, verifyCode, isdnOtpStr);
        call.enqueue(callback);
    }

    /**
     * skip is forwarded unchecked, so any offset, including a negative one, goes to the server as
     * is.
     */
    public static void getPNMessageModel(String isdn, String packageType, int skip, final CommonCallback<GetPNMessageModel> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<GetPNMessageModel> call = api.getPnMessageModel(isdn, packageType, skip);
        call.enqueue(callback);
    }

    /**
     * The callback is the first parameter and msisdn the second.
     */
    public static void getPackageChange(final ViettelCallback<GetPackageChangeResult> callback, String msisdn) {
        GEMViettelAPI api = getAPIBuilder();
        Call<GetPackageChangeResult> call = api.getPackageChange(msisdn);
        call.enqueue(callback);
    }

    /**
     * The API method behind this name is getDetailServicePackage. The four strings keep this
     * order.
     */
    public static void getPackageDetail(String usercode, String contract_id, String service_code, String captcha, CommonCallback<DetailPackageResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<DetailPackageResult> call = api.getDetailServicePackage(usercode, contract_id, service_code, captcha);
        call.enqueue(callback);
    }

    public static void getPackageListCa(String userName, CommonCallback<GetListPackageCloudCAResponse> callback) {
        CloudCAViettelAPI api = getCloudCAAPIBuilder();
        Call<GetListPackageCloudCAResponse> call = api.getPackageListCa(userName);
        call.enqueue(callback);
    }

    /**
     * The callback comes first; the same order applies to getPayHisByContract.
     */
    public static void getPayHis(final ViettelCallback<GetPayHistoryResult> callback, String msisdn) {
        GEMViettelAPI api = getAPIBuilder();
        Call<GetPayHistoryResult> call = api.getPayHis(msisdn);
        call.enqueue(callback);
    }

    public static void getPayHisByContract(final ViettelCallback<GetPayHistoryByContractResult> callback, String contract) {
        GEMViettelAPI api = getAPIBuilder();
        Call<GetPayHistoryByContractResult> call = api.getPayHisByContract(contract);
        call.enqueue(callback);
    }

    public static void getPaymentBuySim(CommonCallback<MVPaymentBuySimResponse> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<MVPaymentBuySimResponse> call = api.getPaymentBuySim();
        call.enqueue(callback);
    }

    public static void getPaymentMethod(String product_code, String payment, String promotion_code, CommonCallback<ListPayMethodResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        // The fourth API argument is always an empty string; callers cannot set it.
        Call<ListPayMethodResult> call = api.getPaymentMethod(product_code, payment, promotion_code, "");
        call.enqueue(callback);
    }

    public static void getPaymentTypeRegisterCd(CommonCallback<MVGetPaymentTypeRegisterCdResponse> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<MVGetPaymentTypeRegisterCdResponse> call = api.getPaymentTypeRegisterCd();
        call.enqueue(callback);
    }

    /**
     * The callback comes first, followed by province, district and precinct ids in that order.
     */
    public static void getPins(final ViettelCallback<GetPinResult> callback, String provinceId, String districtId, String precinctId) {
        GEMViettelAPI api = getAPIBuilder();
        Call<GetPinResult> call = api.getPins(provinceId, districtId, precinctId);
        call.enqueue(callback);
    }

    public static void getPreToPosPolicy(String packageId, CommonCallback<BaseResponse> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<BaseResponse> call = api.getPreToPosPolicy(packageId);
        call.enqueue(callback);
    }

    /**
     * The callback comes first. The fully qualified name ties the result to the myviettelV2
     * GetBillDetailResult.
     */
    public static void getPreTotalFeeV4(CommonCallback<com.sellania.myviettelV2.model.GetBillDetailResult> callback, String msisdn, String captcha, String customerType, String productCode) {
        GEMViettelAPI api = getAPIBuilder();
        Call<com.sellania.myviettelV2.model.GetBillDetailResult> call = api.getPreTotalFeeV4(msisdn, captcha, customerType, productCode);
        call.enqueue(callback);
    }

    /**
     * The callback comes first. The three ids are forwarded in the same order to getPrecincts.
     */
    public static void getPrecincts(final ViettelCallback<GetGuildResult> callback, String provinceId, String districtId, String type) {
        GEMViettelAPI api = getAPIBuilder();
        Call<GetGuildResult> call = api.getPrecincts(provinceId, districtId, type);
        call.enqueue(callback);
    }

    public static void getPrepaidExpired(String isdn, String captcha, final ViettelCallback<PrepaidExpiredResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<PrepaidExpiredResult> call = api.getPrepaidExpired(isdn, captcha);
        call.enqueue(callback);
    }

    public static void getPrepaidOption(String service_code, String list_type, String comfirm_code, String productCode, String captcha, CommonCallback<GetPrepaidOptionResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<GetPrepaidOptionResult> call = api.getPrepaidOption(service_code, list_type, comfirm_code, productCode, captcha);
        call.enqueue(callback);
    }

    /**
     * This forwards to api.getGia with the six identifiers in the same order, all passed as
     * strings.
     */
    public static void getPriceDevice(String soID, String customerTypeID, String storeId, String provinceId, String productCode, String metWorkId, CommonCallback<GetPriceDeviceResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<GetPriceDeviceResult> call = api.getGia(soID, customerTypeID, storeId, provinceId, productCode, metWorkId);
        call.enqueue(callback);
    }

    public static void getPrivilegeOtp(String productCode, CommonCallback<SimpleResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<SimpleResult> call = api.getPrivilegeOtp(productCode);
        call.enqueue(callback);
    }

    public static void getProblemStatus(String groupId, CommonCallback<MVProblemStatus> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<MVProblemStatus> call = api.getProblemStatus(groupId);
        call.enqueue(callback);
    }

    /**
     * This takes a plain Retrofit Callback, so any Callback implementation works here, not only
     * CommonCallback or ViettelCallback.
     */
    public static void getProductForYou(String productCode, String sellerId, Callback<MVGetProductForYouResponse> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<MVGetProductForYouResponse> call = api.getProductForYou(productCode, sellerId);
        call.enqueue(callback);
    }

    public static void getProductPackFmc(String groups_id, CommonCallback<GetProductPackFmcResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<GetProductPackFmcResult> call = api.getProductPackFmc(groups_id);
        call.enqueue(callback);
    }

    public static void getProjectByArea(String sellerId, String provinceId, String districtId, String token, CommonCallback<ApartmentResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<ApartmentResult> call = api.getProjectByArea(sellerId, provinceId, districtId, token);
        call.enqueue(callback);
    }

    public static void getProvinceDistrictcommune(String captcha, String isdnNumber, CommonCallback<ProvinceResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<ProvinceResult> call = api.getProvinceDistrictcommune(captcha, isdnNumber);
        call.enqueue(callback);
    }

    /**
     * The callback comes first, and token is the only request argument.
     */
    public static void getProvinces(final ViettelCallback<GetProviceResult> callback, String token) {
        GEMViettelAPI api = getAPIBuilder();
        Call<GetProviceResult> call = api.getProvinces(token);
        call.enqueue(callback);
    }

    /**
     * amount is passed as a string and is neither parsed nor range-checked here.
     */
    public static void getQrcode(String amount, CommonCallback<GetQrcodeResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<GetQrcodeResult> call = api.getQrCode(amount);
        call.enqueue(callback);
    }

}
