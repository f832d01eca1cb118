package com.quarefen.myviettel.network;
import com.quarefen.myviettel.model.ChangePromotionResult;
import com.quarefen.myviettel.model.GetCreateNewComplaintResult;
import com.quarefen.myviettel.model.GetGroupServiceResult;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.model.notification.GetTransactionVNeIDResult;
import com.quarefen.myviettel.model.notification.InitTransactionVNeIDResult;
import com.quarefen.myviettel.model.notification.ScanApiResult;
import com.quarefen.myviettel.myclip.featuregame.changegift.model.HistoryGiftResult;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ScanResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models.MVOmiSearchOrderResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models.MVProcessContractFileRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayPreOrderResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUploadResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.OmiPreOderResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdSuggestAccountResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.fragment.introduct.IntroductionResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.model.VtidGetTransactionHistoryModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour.CustomerCodeModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.model.GetIntroSpinModelResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_search.vtid_search_all.FindKeywordModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_send_gift_voucher.model.MVModelGetGivedCodeHistory;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model.MVGetCodeVoucherResult;
import com.quarefen.myviettel.omnichanel.model.OmiOrder;
import com.quarefen.myviettel.omnichanel.model.ShippingFeeResult;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVOrderDetailNewResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.social_package_sale.home_social_sale.history_tab.model.XHHReferalHistoryModel;
import com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.model.ListIsdnResult;
import com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.model.XHHDataPackageModel;
import com.quarefen.myviettel.social_package_sale.home_social_sale.model.XHHResultRegisterModel;
import com.quarefen.myviettel.social_package_sale.home_social_sale.reward_tab.model.XHHCommissionModel;
import com.quarefen.myviettel.social_package_sale.social_sale_chart.current_week_chart.model.XhhDiffuseTop15Result;
import com.quarefen.myviettel.social_package_sale.social_sale_chart.quayso_chart.model.XhhLuckyDrawResult;
import com.quarefen.myviettel.viettelpay.model.CalculatorTotalPriceModel;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.sellania.myviettelV2.model.CheckSurveyResult;
import com.sellania.myviettelV2.model.CreateTokenResult;
import com.sellania.myviettelV2.model.LoginChatBoxResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.TokenByIsdnResultV2;
import com.sellania.myviettelV2.network.ViettelCallback;
import retrofit2.Callback;

/**
 * Static wrappers that pass their arguments to the API object from getAPIBuilder() and start the
 * request with enqueue. Nothing is checked or changed here, so empty or null values reach the
 * request unchanged. Each wrapper returns at once, and success or failure is reported only through
 * the callback.
 */
public class NetWorkController {

    /**
     * fromAccount and access_token are passed first in the API's order. Keep this order if the API
     * signature changes, since all of these are Strings and a swap would still compile.
     */
    public static void vtidGetGiveCodeHistory(String fromAccount, String access_token, String startDate, String endDate, CommonCallback<MVModelGetGivedCodeHistory> callback) {
        getAPIBuilder().vtidGetGiveCodeHistory(fromAccount, access_token, startDate, endDate).enqueue(callback);
    }

    /**
     * sdtoClient is an int here and in vtidGetOTPV2, so a value with a leading zero cannot survive
     * this call.
     */
    public static void vtidGetOTP(String access_token, int sdtoClient, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().vtidGetOTP(access_token, sdtoClient).enqueue(callback);
    }

    /**
     * The result is typed as OTPCommonResult<Object>, so callers must cast or inspect the payload
     * themselves.
     */
    public static void vtidGetOTPV2(String access_token, int sdtoClient, String fromAccount, String orderCode, CommonCallback<OTPCommonResult<Object>> callback) {
        getAPIBuilder().vtidGetOTPV2(access_token, sdtoClient, fromAccount, orderCode).enqueue(callback);
    }

    public static void vtidGetSuggestAccount(String access_token, CommonCallback<VtIdSuggestAccountResult> callback) {
        getAPIBuilder().vtidGetSuggestAccount(access_token).enqueue(callback);
    }

    /**
     * pointerPage and pageSize are Strings, not ints, so the caller formats the paging values.
     */
    public static void vtidGetTransactionHistory(String access_token, String fromAccount, String startDate, String endDate, String pointerPage, String pageSize, CommonCallback<VtidGetTransactionHistoryModel> callback) {
        getAPIBuilder().vtidGetTransactionHistory(access_token, fromAccount, startDate, endDate, pointerPage, pageSize).enqueue(callback);
    }

    public static void vtidIntroSpin(String access_token, CommonCallback<GetIntroSpinModelResult> callback) {
        getAPIBuilder().vtidIntroSpin(access_token).enqueue(callback);
    }

    public static void vtidIntroductionV6(String access_token, CommonCallback<IntroductionResponse> commonCallback) {
        getAPIBuilder().vtidIntroductionV6(access_token).enqueue(commonCallback);
    }

    /**
     * Takes no account or token and calls vtidFindKeyword under a different name from this
     * wrapper.
     */
    public static void vtidKeyWord(CommonCallback<FindKeywordModel> callback) {
        getAPIBuilder().vtidFindKeyword().enqueue(callback);
    }

    public static void wifiAction(String fromAccount, int action, String nameZalo, String deviceId, String deviceName, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().wifiAction(fromAccount, action, nameZalo, deviceId, deviceName).enqueue(callback);
    }

    public static void xhhCheckIsdnB(String isdn_A, String isdn_B, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().xhhCheckIsdnB(isdn_A, isdn_B).enqueue(callback);
    }

    public static void xhhCommission(String fromAccount, String startDate, String endDate, CommonCallback<XHHCommissionModel> callback) {
        getAPIBuilder().xhhCommission(fromAccount, startDate, endDate).enqueue(callback);
    }

    public static void xhhDataPackage(String fromAccount, String access_token, CommonCallback<XHHDataPackageModel> callback) {
        getAPIBuilder().xhhDataPackage(fromAccount, access_token).enqueue(callback);
    }

    public static void xhhDiffuseTop15(String fromAccount, String access_token, CommonCallback<XhhDiffuseTop15Result> callback) {
        getAPIBuilder().xhhDiffuseTop15(fromAccount, access_token).enqueue(callback);
    }

    public static void xhhInvite(String isdn_A, String isdn_B, String package_name, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().xhhInvite(isdn_A, isdn_B, package_name).enqueue(callback);
    }

    /**
     * Forwards to listIsdnXHH, whose name differs from this wrapper.
     */
    public static void xhhListIsdn(String fromAccount, String access_token, CommonCallback<ListIsdnResult> callback) {
        getAPIBuilder().listIsdnXHH(fromAccount, access_token).enqueue(callback);
    }

    public static void xhhLuckyDraw(String account, CommonCallback<XhhLuckyDrawResult> callback) {
        getAPIBuilder().xhhLuckyDraw(account).enqueue(callback);
    }

    /**
     * The same paging convention as vtidGetTransactionHistory applies: pointerPage and pageSize
     * are passed as Strings.
     */
    public static void xhhReferalsHistory(String fromAccount, String access_token, String startDate, String endDate, String pointerPage, String pageSize, CommonCallback<XHHReferalHistoryModel> callback) {
        getAPIBuilder().xhhReferalsHistory(fromAccount, access_token, startDate, endDate, pointerPage, pageSize).enqueue(callback);
    }

    public static void xhhRegister(String account, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().xhhRegister(account).enqueue(callback);
    }

    public static void xhhResultRegister(String access_token, CommonCallback<XHHResultRegisterModel> callback) {
        getAPIBuilder().xhhResultRegister(access_token).enqueue(callback);
    }

    /**
     * Uses a plain retrofit2 Callback rather than CommonCallback, so any handling built into
     * CommonCallback is not applied here.
     */
    public static void zaloPayCreateToken(String account, String phoneNumber, String accountName, Callback<CreateTokenResult> callback) {
        getAPIBuilder().zaloPayCreateToken(account, phoneNumber, accountName).enqueue(callback);
    }

    public static void zaloPayRemoveToken(String account, String accessToken, Callback<SimpleResult> callback) {
        getAPIBuilder().zaloPayRemoveToken(account, accessToken).enqueue(callback);
    }

    /**
     * This overload has 12 value parameters and the other VNPayOmiPreOrderV2PackageInvoice has 8,
     * so the call is chosen by argument count. "4" and "1" are fixed by this wrapper and never
     * come from the caller.
     */
    public static void VNPayOmiPreOrderV2PackageInvoice(String account, String isdn, String transType, String packageCode, int price, String cusName, String birthDay, int idNo, int cardType, String addressBill, String email, CommonCallback<OmiPreOrderV2Result> callback) {
        getAPIBuilder().VNPayOmiPreOrderPackageInvoice(account, isdn, transType, "4", packageCode, "1", price, cusName, birthDay, idNo, cardType, addressBill, email).enqueue(callback);
    }

    /**
     * gemrixzeVcode is forwarded unchanged as the last argument, after the OTP.
     */
    public static void apiMediaOneCheckOTPViettelIdPointMoney(String account, String isdn, String otp, String gemrixzeVcode, CommonCallback<MVGetCodeVoucherResult> callback) {// Viettel ID voucher detail
        getAPIBuilder().apiMediaOneCheckOTPViettelIdPointMoney(account, isdn, otp, gemrixzeVcode).enqueue(callback);
    }

    public static void apiMediaOneGetCodeVoucher(String account, String isdn, CommonCallback<MVGetCodeVoucherResult> callback) { // voucher viettel id
        getAPIBuilder().apiMediaOneGetCodeVoucher(account, isdn).enqueue(callback);

    }

    /**
     * quantity is the only int among the order fields. A fixed "1" is appended after province and
     * cannot be set by the caller.
     */
    public static void calculateOrderPrice(String fromAccount, String customerName, String packageCode, String serviceId, String owner, String shipType, String installAdd, String idNo, String addIdNo, String gender, String email, String contactPhone, int  quantity, String province, CommonCallback<CalculatorTotalPriceModel> callback) {// order price calculation
        getAPIBuilder().calculateOrderPrice(fromAccount, customerName,packageCode,serviceId,owner,shipType,installAdd,idNo,addIdNo,gender,email,contactPhone,quantity , province, "1").enqueue(callback);
    }

    public static void cancelOmiDeployTask(String fromAccount, String memberId, String memberName, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().cancelOmiDeployTask(fromAccount, memberId, memberName).enqueue(callback);
    }

    /**
     * transType is an int here, unlike the String transType used by the pre-order wrappers.
     */
    public static void changeLimit(String fromAccount, String actionCode, int transType, String gemrixzeVcode, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().changeLimit(fromAccount, actionCode, transType, gemrixzeVcode).enqueue(callback);
    }

    public static void checkDataNFC(String fromAccount, String authenticateCS, int isdnNum, String currentDateOdderCode, String data1, String data2, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().checkDataNFC(fromAccount, authenticateCS, isdnNum, currentDateOdderCode, data1, data2).enqueue(callback);
    }

    /**
     * Calls checkSurvey under a different name from this wrapper.
     */
    public static void checkProcessSurvey(String fromAccount, String access_token, String surveyCode, CommonCallback<CheckSurveyResult> callback) {
        getAPIBuilder().checkSurvey(fromAccount, access_token, surveyCode).enqueue(callback);
    }

    /**
     * isSms and isVoice are boxed Booleans, so a null can reach the API unchanged.
     */
    public static void getApiMediaOneGetOtpSendGift(String fromAccount, String cardData, String codeID, String phoneSend, Boolean isSms, Boolean isVoice, CommonCallback<OTPCommonResult<Object>> callback) {// send Viettel ID gift code
        getAPIBuilder().getApiMediaOneGetOtpSendGift(fromAccount, cardData, codeID, phoneSend, isSms, isVoice).enqueue(callback);
    }

    public static void getApiMediaOneSendGift(String cardData, String data_signature, String tokenId, String codeID, String phoneSend, String otp, CommonCallback<SimpleResult> callback) {// send Viettel ID gift
        getAPIBuilder().getApiMediaOneSendGift(cardData, data_signature, tokenId, codeID, phoneSend, otp).enqueue(callback);
    }

    /**
     * This overload has 14 String parameters and the other getCustomerCode has 14 Strings plus an
     * int, so the two can be told apart.
     */
    public static void getCustomerCode(String fromAccount, String langValue, String customerName, String phone, String idNo, String addIdNo, String address, String dateOfIdNo, String placeOfIdNo, String province, String district, String ward, String unitCode, String staffCode, CommonCallback<CustomerCodeModel> callback) {
        getAPIBuilder().getCustomerCode(fromAccount, langValue, customerName, phone, idNo, addIdNo, address, dateOfIdNo, placeOfIdNo, province, district, ward, unitCode, staffCode).enqueue(callback);
    }

    public static void getDetailTaskSingle(String fromAccount, String account, String pin, String orderCode, CommonCallback<MVOrderDetailNewResult> callback) {
        getAPIBuilder().getDetailTaskSingle(fromAccount, account, pin, orderCode).enqueue(callback);
    }

    public static void getPaymentMethod(String fromAccount, String pin, String isDefault, String language, CommonCallback<ListPayMethodResult> callback) {
        getAPIBuilder().getPaymentMethod(fromAccount, pin, isDefault, language).enqueue(callback);
    }

    /**
     * Calls scanCMT under a different name from this wrapper.
     */
    public static void getScanCMTResult(String fromAccount, String sdtWithCode, String signatureSuggest, String callbackId, CommonCallback<ScanApiResult> callback) {
        getAPIBuilder().scanCMT(fromAccount, sdtWithCode, signatureSuggest, callbackId).enqueue(callback);
    }

    public static void getScanCMTV6( String fromAccount, int pageIndex, int type, String currentTime, CommonCallback<ScanResult> callback) {
        getAPIBuilder().scanCMTV6(fromAccount, pageIndex, type, currentTime).enqueue(callback);
    }

    /**
     * Uses a plain retrofit2 Callback, like the ZaloPay token calls.
     */
    public static void getTokenByIsdn(String fromAccount, String currentTime, Callback<TokenByIsdnResultV2> callback) {
        getAPIBuilder().getTokenByIsdn(fromAccount, currentTime).enqueue(callback);
    }

    public static void getTransactionVNeID(String authenticate, String fromAccount, String tranCode, String packageCode, String returnUrl, CommonCallback<GetTransactionVNeIDResult> callback) {
        getAPIBuilder().getTransactionVNeID(authenticate, fromAccount, tranCode, packageCode, returnUrl).enqueue(callback);
    }

    public static void getVoucherInfo(String account, String access_token, String voucher_code, CommonCallback<GetVoucherInfoResult> callback) {
        getAPIBuilder().getVoucherInfo(account, access_token, voucher_code).enqueue(callback);
    }

    /**
     * Takes the same arguments as getTransactionVNeID but goes to a different endpoint with a
     * different result type.
     */
    public static void initTransactionVNeID(String authenticate, String fromAccount, String tranCode, String packageCode, String returnUrl, CommonCallback<InitTransactionVNeIDResult> callback) {
        getAPIBuilder().initTransactionVNeID(authenticate, fromAccount, tranCode, packageCode, returnUrl).enqueue(callback);
    }

    /**
     * typeChannel is the only value besides isdn, and the result comes back through
     * ViettelCallback.
     */
    public static void loginChatbot(String isdn, int typeChannel, ViettelCallback<LoginChatBoxResult> callback) {
        getAPIBuilder().loginChatbot(isdn, typeChannel).enqueue(callback);
    }

    public static void omiPreOrderPostagePayV2(String authenticate, String fromACcount, String customerName, String productCode, String type, String amountPay, String bank, String accountNumber, String catdData, String contractCode, String serviceCode, String role, CommonCallback<ViettelPayPreOrderResult> callback) {
        getAPIBuilder().omiPreOrderPostagePayV2(authenticate, fromACcount, customerName, productCode, type, amountPay, bank, accountNumber, catdData, contractCode, serviceCode, role).enqueue(callback);
    }
    /**
     * Only fromAccount, account and customerCardData are forwarded, plus a fixed "4". The values
     * of price, productCode and accountName do not reach the request.
     */
    public static void omiPreOrderV2(String fromAccount, String account, String customerCardData, int price, String productCode, String accountName, CommonCallback<OmiPreOrderV2Result> callback) {
        getAPIBuilder().omiPreOrder(fromAccount, account, customerCardData, "4").enqueue(callback);
    }

    /**
     * "4" follows customerCardData and "1" follows accountName, in the order the API declares.
     * Caller values must not be moved into those slots.
     */
    public static void omiPreOrderV2Package(String fromAccount, String account, String customerCardData, String accountName, int price, String productCode, String birthday, CommonCallback<OmiPreOrderV2Result> callback) {
        getAPIBuilder().omiPreOrderPackage(fromAccount, account, customerCardData, "4", accountName, "1", price, productCode, birthday).enqueue(callback);
    }

    public static void omiPreOrderV2PackageInvoice(String fromAccount, String account, String customerCardData, int price, String accountName, int promotionSahaHome, String address, String email, CommonCallback<OmiPreOrderV2Result> callback) {
        getAPIBuilder().omiPreOrderPackageInvoice(fromAccount, account, customerCardData, "4", "1", price, accountName, promotionSahaHome, address, email).enqueue(callback);
    }

    /**
     * The wrapper takes customerCardData before accountName, but the API receives accountName
     * first. Keep this crossing if either signature changes, because both are Strings.
     */
    public static void omiPreOrderZaloPayMomo(String fromAccount, String account, String customerCardData, String accountName, String productCode, int price, String transType, int promotionSahaHome, String address, String email, ViettelCallback<OmiPreOrderV2Result> callback) {
        getAPIBuilder().omiPreOrderZaloMomoPackage(fromAccount, account, accountName, customerCardData, productCode, "1", price, transType, promotionSahaHome, address, email).enqueue(callback);
    }

    /**
     * The same crossing of accountName and customerCardData applies here. The fixed "1" sits
     * between customerPhone and price.
     */
    public static void omiPreOrderZaloPayMomoPre(String fromAccount, String account, String customerCardData, String accountName, String productCode, String transType, String customerPhone, int price, String transTypeOmiType, int promotionSahaHome, String address, String email, ViettelCallback<OmiPreOrderV2Result> callback) {
        getAPIBuilder().omiPreOrderZaloMomoPackagePre(fromAccount, account, accountName, customerCardData, productCode, transType, customerPhone, "1", price, transTypeOmiType, promotionSahaHome, address, email).enqueue(callback);
    }

    public static void omiSearchOrder(String fromAccount, String account, String pin, CommonCallback<MVOmiSearchOrderResponse> callback) {
        getAPIBuilder().omiSearchOrder(fromAccount, account, pin).enqueue(callback);
    }

    /**
     * The request object is unpacked into account, record code, file and type, so a null request
     * throws before anything is sent.
     */
    public static void processContractFile(MVProcessContractFileRequest request, Callback<SimpleResult> commonCallback) {
        getAPIBuilder().processContractFile(request.getAccount(), request.getRecordCode(), request.getFile(), request.getType()).enqueue(commonCallback);
    }

    /**
     * The image is passed as a String inside the same call as the page index and record code.
     */
    public static void processImage(String fromAccount, String nameHash, int pageIndex, String recordCode, String currentTime, String image, CommonCallback<MVImageUploadResponse> callback) {
        getAPIBuilder().processImage(fromAccount, nameHash, pageIndex, recordCode, currentTime, image).enqueue(callback);
    }

    /**
     * Calls changePromotion under a different name from this wrapper. isMatch is an int here but a
     * String in the VNPAY V3 wrappers.
     */
    public static void regisPromotion(String access_token, String codePackage, String promotionCode, int isMatch, String data_signature, String cardData, CommonCallback<ChangePromotionResult> callback) {
        getAPIBuilder().changePromotion(access_token, codePackage, promotionCode, isMatch, data_signature, cardData).enqueue(callback);
    }

    /**
     * orderReference is an int, while paygateTransId and balance are Strings.
     */
    public static void registerOmiPreOrderV3(String authenticate, String fromAccount, String access_token, String pin, String productCode, String productTypeOmiType, int price, String balance, String paygateTransId, int orderReference, String serviceCode, CommonCallback<OmiPreOrderV2Result> callback) {
        getAPIBuilder().registerOmiPreOrderV3(authenticate, fromAccount, access_token, pin, productCode, productTypeOmiType, price, balance, paygateTransId, orderReference, serviceCode).enqueue(callback);
    }

    /**
     * A fixed "1" is appended after tenDungChung, in the same position as in the Invoice variant
     * below.
     */
    public static void registerVNPAYOmiPreOrderV3(String deviceId, String fromAccount, String strBody, String isMatch, String hashBody, String data_signature, String tenDungChung, CommonCallback<OmiPreOrderV2Result> callback) {
        getAPIBuilder().registerVNPAYOmiPreOrderV3(deviceId, fromAccount, strBody, isMatch, hashBody, data_signature, tenDungChung, "1").enqueue(callback);
    }

    /**
     * Uses the same fixed "1" as registerVNPAYOmiPreOrderV3. promotionSahaHome and orderNumCardPay
     * follow it.
     */
    public static void registerVNPAYOmiPreOrderV3Invoice(String deviceId, String fromAccount, String strBody, String isMatch, String hashBody, String data_signature, String tenDungChung, int promotionSahaHome, String orderNumCardPay, CommonCallback<OmiPreOrderV2Result> callback) {
        getAPIBuilder().registerVNPAYOmiPreOrderV3Invoice(deviceId, fromAccount, strBody, isMatch, hashBody, data_signature, tenDungChung, "1", promotionSahaHome, orderNumCardPay).enqueue(callback);
    }

    /**
     * isDefault is a primitive boolean here, but a String in getPaymentMethod.
     */
    public static void saveDefaultPayMethod(String fromAccount, String authenticate, String methodPayCode, boolean isDefault, Callback<SimpleResult> callback) {
        getAPIBuilder().saveDefaultPayMethod(fromAccount, authenticate, methodPayCode, isDefault).enqueue(callback);
    }

    public static void shippingFee(String fromAccount, String transType, String productCode, String package_service_type, String serviceCode, String serviceType, CommonCallback<ShippingFeeResult> callback) {
        getAPIBuilder().shippingFee(fromAccount, transType, productCode, package_service_type, serviceCode, serviceType).enqueue(callback);
    }

    /**
     * orderCode takes the place that authenticate has in omiPreOrderPostagePayV2, and there is no
     * role parameter.
     */
    public static void vnPayOmiPreOrderPostagePayV3(String fromACcount, String orderCode, String customerName, String productCode, String type, String amountPay, String bank, String accountNumber, String catdData, String contractCode, String serviceCode, CommonCallback<ViettelPayPreOrderResult> callback) {
        getAPIBuilder().vnPayOmiPreOrderPostagePayV3(fromACcount, orderCode, customerName, productCode, type, amountPay, bank, accountNumber, catdData, contractCode, serviceCode).enqueue(callback);
    }

    /**
     * productName is an int and is forwarded unchanged in the position the API expects.
     */
    public static void vnpayLoginOmiPreOrderV3(String fromACcount, String orderCode, String customerName, String productCode, String type, int productName, String cardData, CommonCallback<OmiPreOderResult> callback) {
        getAPIBuilder().vnpayLoginOmiPreOrderV3(fromACcount, orderCode, customerName, productCode, type, productName, cardData).enqueue(callback);
    }

    /**
     * Every field comes from order, so a null order throws before the request is built. The
     * calendar is the only field turned into a JSON string, using the shared Gson from getGson.
     * getType and getTotalFee each fill two argument slots, so changing either getter affects
     * both.
     */
    public static void vnpayOmiPreOrderV3(String fromAccount, OmiOrder order, ViettelCallback<ViettelPayPreOrderResult> callback) {
        getAPIBuilder().vnpayOmiPreOrderV3(fromAccount, order.getOrderCode(), order.getIsdn(), order.getType(), order.getPackageCode(), order.getType(), order.getServiceId(), order.getVasCode(), order.getCards(), order.getName(), order.getBirthday(), order.getIdNo(), order.getPlaceOfIdNo(), order.getDateOfIdNo(), order.getAddIdIdNo(), order.getContactPhone(), order.getShipType(), order.getShipName(), order.getShipPhone(), order.getShipStation(), order.getShipAdd(), order.getShipFee(), order.getCardPay(), order.getTotalFee(), NetWorkController.getGson().toJson(order.getCalendar()), order.getPaymentType(), order.getAccountNumber(), order.getPaymentVNPAY(), order.getTotalFee(), order.getStaffId(), order.getStaffCode(), order.getUrlCardFront(), order.getUrlCardBack(), order.getUrlFace(), order.getUrlSign(), order.getPayMethod(), order.getNoticeCharge(), order.getPayAddress(), order.getNotUserAI(), order.getGender(), order.getTerms(), order.getOldCustId(), order.getSpecialOrderFlow(), order.getOwnerId(), order.getProdOfferId()).enqueue(callback);
    }

    /**
     * This is the 8-parameter overload. Unlike the 12-parameter one, it takes customer card data
     * and a birthday instead of invoice address and email.
     */
    public static void VNPayOmiPreOrderV2PackageInvoice(String fromAccount, String account, String customerCardData, String accountName, int price, String productCode, String birthday, CommonCallback<OmiPreOrderV2Result> callback) {
        getAPIBuilder().VNPayOmiPreOrderPackageInvoice(fromAccount, account, customerCardData, "4", accountName, "1", price, productCode, birthday).enqueue(callback);
    }

    /**
     * The callback comes first here, unlike most wrappers in this class. Both typeVt and chanelId
     * are ints.
     */
    public static void createComplainBCCSV2(ViettelCallback<GetCreateNewComplaintResult> callback, String authenticate, String fromAccount, String contactName, String contactAddress, String contactEmail, String contactSdt, String contactId, String domain, String orderCode, String complainCode, String complainGroup, String problem, String problemDetail, String description, int typeVt, String depCode, String address, String attachUrl, int chanelId) {
        getAPIBuilder().createComplainBCCSV2(authenticate, fromAccount, contactName, contactAddress, contactEmail, contactSdt, contactId, domain, orderCode, complainCode, complainGroup, problem, problemDetail, description, typeVt, depCode, address, attachUrl, chanelId).enqueue(callback);
    }

    public static void exitGroupDs(String fromAccount, String role, String packageName, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().exitGroupDs(fromAccount, role, packageName).enqueue(callback);
    }

    public static void getCustomerCode(String data_signature, String tenDungChung, String idNo, String userAI, String accountName, String birthdayUserAI, String addIdNo, String accountNamePay, String fromAcount, String devideNameSDK, String userName, String homeNumber, String street, String house, int cardId, CommonCallback<CustomerCodeModel> callback) {
        getAPIBuilder().getCustomerCode(data_signature, tenDungChung, idNo, userAI, accountName, birthdayUserAI, addIdNo, accountNamePay, fromAcount, devideNameSDK, userName, homeNumber, street, house, cardId).enqueue(callback);
    }

    /**
     * The callback comes first here as well. channelId is an int.
     */
    public static void getGroupComplain(ViettelCallback<GetGroupServiceResult> callback, String token, String isdn, int channelId) {
        getAPIBuilder().getGroupComplain(token, isdn, channelId).enqueue(callback);
    }

    /**
     * The wrapper takes pageIndex and pageSize first, but the API receives them after authorize
     * and isdn. The callback is a BaseGameCallBack, which no import in this file provides.
     */
    public static void getHistoryGift(int pageIndex, int pageSize, String authorize, String isdn,BaseGameCallBack<HistoryGiftResult> callback){
        getAPIBuilder().getHistoryGift(authorize, isdn, pageIndex,
                pageSize).enqueue(callback);
    }

}
