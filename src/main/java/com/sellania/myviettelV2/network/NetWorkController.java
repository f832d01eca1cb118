/*
 * Wraps many remote requests behind static methods. Each method gets a Retrofit service interface
 * from Utils, builds one Call from its arguments and enqueues it with the caller's callback, so it
 * returns at once and the result or failure arrives later through that callback. Most requests use
 * Utils.getViettelAPI(); privilege promotions use Utils.getPrivilegeAPI(), the modem list and
 * gamification use Utils.getGEMViettelAPI(), and getAuthenticate6 uses Utils.getAutoLogin3G(). No
 * argument is validated here. Some methods return the enqueued Call, and a few insert fixed
 * values, format dates or reorder arguments on the way through.
 */
package com.sellania.myviettelV2.network;

import com.quarefen.myviettel.model.AdsBanner;
import com.quarefen.myviettel.model.AdsBannerV2;
import com.quarefen.myviettel.model.BaseResponse;
import com.quarefen.myviettel.model.CheckAccountOwnerResult;
import com.quarefen.myviettel.model.CheckBillPaymentResult;
import com.quarefen.myviettel.model.DeeplinkVNPayResponse;
import com.quarefen.myviettel.model.GetServiceDetailResult;
import com.quarefen.myviettel.model.ModemResult;
import com.quarefen.myviettel.model.ModemWifiResult;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.model.OTPExtendDataResult;
import com.quarefen.myviettel.model.PackageAutoPay;
import com.quarefen.myviettel.model.TransactionAlnenorResult;
import com.quarefen.myviettel.model.diy.CancelDIYResult;
import com.quarefen.myviettel.model.diy.CreatedDIYResult;
import com.quarefen.myviettel.model.diy.GetDIYResult;
import com.quarefen.myviettel.model.diy.UnitDIYResult;
import com.quarefen.myviettel.model.diyv2.DIYResultV2;
import com.quarefen.myviettel.myclip.featuregame.rulesgame.model.GameRuleResult;
import com.quarefen.myviettel.myclip.featuregame.topgame.model.GoldenBoardInfoResult;
import com.quarefen.myviettel.myclip.game.model.MyClipGetGameDetailResult;
import com.quarefen.myviettel.myclip.game.model.MyClipGetListCategoryGameResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.RegMemCardModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.banner.GetBannersHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.MVListVouchersComing;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdGetPartner;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.model.GetListBannerResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.model.GetListVoucherPartner;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.model.GetListVourcherResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.model.GetProvinceResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.viettel_id_award.model.GetLeaderBoardResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.viettel_id_my_code.model.GetMyCodeResult;
import com.quarefen.myviettel.omnichanel.model.IntegrationMomoResult;
import com.quarefen.myviettel.omnichanel.model.OrderVTPayRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.screen.searchinfoaccount.SearchInfoAccount;
import com.quarefen.myviettel.search_home.model.VtSeachAllPromotionResult;
import com.quarefen.myviettel.search_home.model.VtSearchAllDataPackageResult;
import com.quarefen.myviettel.search_home.model.VtSearchAllFeatureResult;
import com.quarefen.myviettel.search_home.model.VtSearchAllFixDataResult;
import com.quarefen.myviettel.search_home.model.VtSearchAllNewsResult;
import com.quarefen.myviettel.search_home.model.VtSearchAllSearchShopResult;
import com.quarefen.myviettel.search_home.model.VtSearchAllVasResult;
import com.quarefen.myviettel.search_home.model.VtSearchAllViettelPlusResult;
import com.quarefen.myviettel.viettelpay.model.AccListOfContractModel;
import com.quarefen.myviettel.viettelpay.model.CheckOwnerModel;
import com.quarefen.myviettel.viettelpay.model.ConfigTopupPostPaidResult;
import com.quarefen.myviettel.viettelpay.model.ContractListByContactPhoneModel;
import com.quarefen.myviettel.viettelpay.model.GetFullComboListCdt;
import com.quarefen.myviettel.viettelpay.model.GetHisTopUpResult;
import com.quarefen.myviettel.viettelpay.model.GetListPromotion;
import com.quarefen.myviettel.viettelpay.model.GetOTPPayment;
import com.quarefen.myviettel.viettelpay.model.MVCheckDiscountTopupModel;
import com.quarefen.myviettel.viettelpay.model.MVGetTransactionResultResponse;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.AutoPayRegisteredPostPaidResponse;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.AutoPayRegisteredPostPaidResponseObject;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.CheckAccountAutoPayResponse;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.CheckLinkedPayment;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.CheckRegisterBatchPrepaidAutoPayResponse;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.LinkVNPay;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.ListPaymentMethodResponse;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.RegisteredAutoPay;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.RegisteredAutoPayV3;
import com.sellania.myviettel.model.CheckDiscountTopupV2Model;
import com.sellania.myviettel.model.ResponseResult;
import com.sellania.myviettel.paser.RestCheckPasswordModel;
import com.sellania.myviettel.paser.RestTokenModel;
import com.sellania.myviettel.util.TimeUtils;
import com.sellania.myviettelV2.fragment.isign.MVSignature;
import com.sellania.myviettelV2.fragment.voicetotext.MVVoiceToText;
import com.sellania.myviettelV2.gami.model.AuthGamificationModel;
import com.sellania.myviettelV2.model.ActionDetailPrivilegeModel;
import com.sellania.myviettelV2.model.BandwidthResult;
import com.sellania.myviettelV2.model.CheckBalanceVTPResult;
import com.sellania.myviettelV2.model.ListContractInfoSyncResponse;
import com.sellania.myviettelV2.model.Cisco4GTokenResult;
import com.sellania.myviettelV2.model.DebitPaymentResult;
import com.sellania.myviettelV2.model.DetailDebitContractResult;
import com.sellania.myviettelV2.model.GetAreaByParentCodeResult;
import com.sellania.myviettelV2.model.GetArticlesResult;
import com.sellania.myviettelV2.model.GetBillPSTNDetailResult;
import com.sellania.myviettelV2.model.GetBillPSTNMonthResult;
import com.sellania.myviettelV2.model.GetCaptchaResult;
import com.sellania.myviettelV2.model.GetCategoryNotificationResult;
import com.sellania.myviettelV2.model.GetCommonSettingResult;
import com.sellania.myviettelV2.model.GetCusPromotionResult;
import com.sellania.myviettelV2.model.GetHistoryPromotion;
import com.sellania.myviettelV2.model.GetListCommentAccuResult;
import com.sellania.myviettelV2.model.GetListControlsResult;
import com.sellania.myviettelV2.model.GetListGiftResult;
import com.sellania.myviettelV2.model.GetListPromotionPrivilege;
import com.sellania.myviettelV2.model.GetListSurveyAppResult;
import com.sellania.myviettelV2.model.GetMbPosEBillingResult;
import com.sellania.myviettelV2.model.GetMultiScrDetailItemResult;
import com.sellania.myviettelV2.model.GetMultiScrTotalMultiResult;
import com.sellania.myviettelV2.model.GetNotificationResult;
import com.sellania.myviettelV2.model.GetPrivilegeCityResult;
import com.sellania.myviettelV2.model.GetPrivilegeListDataResult;
import com.sellania.myviettelV2.model.GetPrivilegePromotionInfoResult;
import com.sellania.myviettelV2.model.GetServiceQuestionModel;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.GetSubscriberInfoResult;
import com.sellania.myviettelV2.model.KeyConfig;
import com.sellania.myviettelV2.model.LoginAdslResult;
import com.sellania.myviettelV2.model.MVCheckRuleResult;
import com.sellania.myviettelV2.model.MVGetOtpByType;
import com.sellania.myviettelV2.model.MVResponsePointMinus;
import com.sellania.myviettelV2.model.MVViewContractFile;
import com.sellania.myviettelV2.model.MVViewVasHyBridForSub;
import com.sellania.myviettelV2.model.NhomSPResult;
import com.sellania.myviettelV2.model.PreChargeAccountResult;
import com.sellania.myviettelV2.model.PrivilegeListCategoryResult;
import com.sellania.myviettelV2.model.SPDichvuResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.SimpleResultModel;
import com.sellania.myviettelV2.model.UpdateUserProfileResponse;
import com.sellania.myviettelV2.model.ViewAccountInfo2Result;
import com.sellania.myviettelV2.model.mobilemoney.MVCheckPromotionIsdnResult;
import com.sellania.myviettelV2.model.vtpay.CreatePaymentRequestResult;
import com.sellania.myviettelV2.model.vtpay.InitialPaymentRequestResult;
import com.sellania.myviettelV2.util.Utils;

import java.util.Calendar;

import natives.NativeLoader;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * All members are static, so callers use the class directly without an instance. The class itself
 * holds no mutable fields; only the constant command strings and the static initializer are class
 * state.
 */
public class NetWorkController {
    /**
     * Command strings passed as the first argument of privilege API requests. GENERATE_CODE_CMD,
     * GET_LIST_SEARCH_CMD, GET_HOT_PROMOTION_CMD, COMMENT_PROMOTION_CMD and RATE_PROMOTION_CMD
     * each feed exactly one method below.
     */
    private static final String GENERATE_CODE_CMD = "pri_generateCode";
    private static final String GET_LIST_SEARCH_CMD = "pri_search";
    private static final String GET_HOT_PROMOTION_CMD = "pri_hot";
    private static final String GET_LIST_COMMENT_CMD = null;
    private static final String COMMENT_PROMOTION_CMD = "pri_comment";
    private static final String RATE_PROMOTION_CMD = "pri_rate";
    private static final String GET_HISTORY_CMD = null;

    // Registers this class with the native loader.
    static {
        // A static initializer runs once, when the class is first initialized, so this call
        // completes before any static method of the class can run.
        NativeLoader.load(NetWorkController.class, 19234, 19235);
    }

    /**
     * Requests the key configuration through getKeyConfig(). Nothing is returned, so the callback
     * is the only way to learn the outcome; Retrofit invokes it after the request completes or
     * fails.
     */
    public static void getChecksum(CommonCallback<KeyConfig> callback) {
        Utils.getViettelAPI().getKeyConfig().enqueue(callback);
    }

    /**
     * Forwards phone and type unchanged to getBannerAds. checkShowBannerAdsV2 below takes the same
     * two arguments but targets getBannerAdsV2 and parses into AdsBannerV2, so the caller picks
     * the version by the model its callback handles.
     */
    public static void checkShowBannerAds(String phone, String type, CommonCallback<AdsBanner> callback) {
        Utils.getViettelAPI().getBannerAds(phone, type).enqueue(callback);
    }

    public static void checkShowBannerAdsV2(String phone, String type, CommonCallback<AdsBannerV2> callback) {
        Utils.getViettelAPI().getBannerAdsV2(phone, type).enqueue(callback);
    }

    /**
     * Asks checkEnableMobileMoney about the subscriber id. The reply is parsed as
     * MVCheckPromotionIsdnResult, the same model getCheckPromotionIsdn receives from
     * checkPromotionIsdn, so one handler type can serve both.
     */
    public static void checkMobileMoney(String subId, CommonCallback<MVCheckPromotionIsdnResult> callbacks) {
        Utils.getViettelAPI().checkEnableMobileMoney(subId).enqueue(callbacks);
    }

    /**
     * Same shape as checkMobileMoney, but it hits checkEnableHybrid and delivers
     * MVViewVasHyBridForSub.
     */
    public static void checkHybrid(String subId, CommonCallback<MVViewVasHyBridForSub> callbacks){
        Utils.getViettelAPI().checkEnableHybrid(subId).enqueue(callbacks);
    }


    /**
     * Sends only the token to checkLinkedPayment. Problems with a missing or rejected token
     * surface only through the callback.
     */
    public static void checkLinkedPayment(String token, CommonCallback<CheckLinkedPayment> callback) {
        Utils.getViettelAPI().checkLinkedPayment(token).enqueue(callback);
    }

    /**
     * getDIY and getDIYV2 both send just the token and take a ViettelCallback. They differ only in
     * endpoint and result model: GetDIYResult versus DIYResultV2.
     */
    public static void getDIY(ViettelCallback<GetDIYResult> callback, String token) {
        Utils.getViettelAPI().getDIY(token).enqueue(callback);
    }

    public static void getDIYV2(ViettelCallback<DIYResultV2> callback, String token) {
        Utils.getViettelAPI().getDIYV2(token).enqueue(callback);
    }

    /**
     * getDIYUnit and getLstPackageDIY both deliver UnitDIYResult, so the same callback class can
     * be reused for the unit request and the package-list request.
     */
    public static void getDIYUnit(ViettelCallback<UnitDIYResult> callback, String token) {
        Utils.getViettelAPI().getDIYUnit(token).enqueue(callback);
    }

    public static void getLstPackageDIY(ViettelCallback<UnitDIYResult> callback, String token) {
        Utils.getViettelAPI().getLstPackageDIY(token).enqueue(callback);
    }

    /**
     * Passes the token and six int values to createdDIY in the order received. Primitives cannot
     * be null, so a caller with no value for one of them must pick one itself.
     */
    public static void createdDIY(ViettelCallback<CreatedDIYResult> callback, String token, int chargeId, int promoId, int code, int accountId, int unit, int value) {
        Utils.getViettelAPI().createdDIY(token, chargeId, promoId, code, accountId, unit, value).enqueue(callback);
    }

    /**
     * Unlike createdDIY, this variant sends only the token and a code string, to createdDIYO6M.
     * Both share CreatedDIYResult as the reply model.
     */
    public static void createdDIYO6M(ViettelCallback<CreatedDIYResult> callback, String token, String code) {
        Utils.getViettelAPI().createdDIYO6M(token, code).enqueue(callback);
    }

    /**
     * Cancels through cancelDIY with just the token. The reply model is CancelDIYResult rather
     * than the CreatedDIYResult used by the create calls.
     */
    public static void cancelDIY(ViettelCallback<CancelDIYResult> callback, String token) {
        Utils.getViettelAPI().cancelDIY(token).enqueue(callback);
    }

    /**
     * Requests an OTP from subId and a contract id string. The same GetOTPPayment model also comes
     * back from getOtpPayment, checkBillPaymentV2 and the checkBillPaymentNonToken and NonTokenV2
     * calls.
     */
    public static void getOtpPaymentOnline(String subId, String contractIdStr, CommonCallback<GetOTPPayment> callback) {
        Utils.getViettelAPI().getOtpPaymentOnline(subId, contractIdStr).enqueue(callback);
    }

    /**
     * Looks up account information for subId through viewAccountInfo2. Here the callback comes
     * first in the parameter list, unlike getOtpPaymentOnline just above.
     */
    public static void viewAccountInfo2(ViettelCallback<ViewAccountInfo2Result> callback, String subId) {
        Utils.getViettelAPI().viewAccountInfo2(subId).enqueue(callback);
    }

    /**
     * Fetches a contract file by contract number plus a checksum string. Both are forwarded as
     * given, so the checksum must already be computed by the caller.
     */
    public static void viewContractFile(CommonCallback<MVViewContractFile> callback, String contactNo, String contractCheckSum) {
        Utils.getViettelAPI().viewContractFile(contactNo, contractCheckSum).enqueue(callback);
    }

    /**
     * Sends the signature as a String together with the language. getSignature reads a signature
     * back as MVSignature, and reSignContract sends a sign-info string for one contract of subId.
     */
    public static void setSignature(CommonCallback<SimpleResult> callback, String file, String lang) {
        Utils.getViettelAPI().setSignature(file, lang).enqueue(callback);
    }

    public static void getSignature(CommonCallback<MVSignature> callback, String lang) {
        Utils.getViettelAPI().getSignature(lang).enqueue(callback);
    }

    public static void reSignContract(CommonCallback<SimpleResult> callback, String subId, String contractId, String signInfo, String lang) {
        Utils.getViettelAPI().reSignContract(subId, contractId, signInfo, lang).enqueue(callback);
    }

    /**
     * Only the language is sent to getSettingV3. The callback is last here, unlike in the
     * signature calls above.
     */
    public static void getSettingV3(String lang, CommonCallback<GetSettingV3Result> callback) {
        Utils.getViettelAPI().getSettingV3(lang).enqueue(callback);
    }

    /**
     * Sends a Viettel ID token and the device id to getVtidPlusPointQRcode. The outcome comes back
     * as a plain SimpleResult.
     */
    public static void getVtidPlusPointQRcode(ViettelCallback<SimpleResult> callback, String vtidToken, String deviceId) {
        Utils.getViettelAPI().getVtidPlusPointQRcode(vtidToken, deviceId).enqueue(callback);
    }

    /**
     * Month and year travel as two separate ints, so their numbering is whatever the caller
     * passes. getBillPSTNDetail below adds a contract number and checksum to the same pair.
     */
    public static void getBillPSTNMonth(ViettelCallback<GetBillPSTNMonthResult> callback, String subId, int month, int year) {
        Utils.getViettelAPI().getBillPSTNMonth(subId, month, year).enqueue(callback);
    }

    public static void getBillPSTNDetail(ViettelCallback<GetBillPSTNDetailResult> callback, String subId, String contactNo, String checkSum, int month, int year) {
        Utils.getViettelAPI().getBillPSTNDetail(subId, contactNo, checkSum, month, year).enqueue(callback);
    }

    /**
     * Fetches notification categories for subId. getNotificationV2 then pages within one category.
     */
    public static void getCategoryNotification(String subId, ViettelCallback<GetCategoryNotificationResult> callback) {
        Utils.getViettelAPI().getCategoryNotification(subId).enqueue(callback);
    }

    /**
     * Seven values are forwarded in the order received. page and size are plain ints, so paging is
     * driven entirely by the caller changing page between calls.
     */
    public static void getNotificationV2(String category, int page, int size, int type, String subId, String deviceToken, String extra, ViettelCallback<GetNotificationResult> callback) {
        Utils.getViettelAPI().getNotificationV2(category, page, size, type, subId, deviceToken, extra).enqueue(callback);
    }

    /**
     * Lists accounts of a contract from subId and token. callContractListByContactPhone instead
     * searches by contract number and mobile number, and also sends the device id and app version.
     */
    public static void callAccListOfContract(String subId, String token, CommonCallback<AccListOfContractModel> callback) {
        Utils.getViettelAPI().callAccListOfContract(subId, token).enqueue(callback);
    }

    public static void callContractListByContactPhone(String subId, String deviceId, String contractNo, String mobileNumber, String version, String token, ViettelCallback<ContractListByContactPhoneModel> callback) {
        Utils.getViettelAPI().callContractListByContactPhone(subId, deviceId, contractNo, mobileNumber, version, token).enqueue(callback);
    }

    /**
     * Builds a recharge order from isdn, amount, contract number and point, all as Strings, so any
     * number formatting happens before this call. The reply model OmiPreOrderV2Result is shared
     * with the other pre-order calls below.
     */
    public static void rechargePhone(ViettelCallback<OmiPreOrderV2Result> callback, String isdn, String amount, String contractNo, String point, String token) {
        Utils.getViettelAPI().rechargePhone(isdn, amount, contractNo, point, token).enqueue(callback);
    }

    /**
     * checkDiscountTopup sends subId, amount, contract number and OTP. checkDiscountCdt adds an
     * extraInfo string but keeps the same MVCheckDiscountTopupModel result.
     */
    public static void checkDiscountTopup(String subId, String amount, String contractNo, String otp, CommonCallback<MVCheckDiscountTopupModel> callback) {
        Utils.getViettelAPI().checkDiscountTopup(subId, amount, contractNo, otp).enqueue(callback);
    }

    public static void checkDiscountCdt(String subId, String amount, String contractNo, String otp, String extraInfo, CommonCallback<MVCheckDiscountTopupModel> callback) {
        Utils.getViettelAPI().checkDiscountCdt(subId, amount, contractNo, otp, extraInfo).enqueue(callback);
    }

    /**
     * The V2 check adds card id, token and pay type. Its callback is typed
     * ResponseResult<CheckDiscountTopupV2Model>, so it cannot share a callback instance with the
     * other discount checks.
     */
    public static void checkDiscountTopupV2(String subId, String amount, String contractNo, String otp, String extraInfo, String cardId, String token, String payType, CommonCallback<ResponseResult<CheckDiscountTopupV2Model>> callback) {
        Utils.getViettelAPI().checkDiscountTopupV2(subId, amount, contractNo, otp, extraInfo, cardId, token, payType).enqueue(callback);
    }

    /**
     * Unlike the other discount checks, this one inserts the fixed string "35" between accountNo
     * and channel, so callers supply only eight of the nine request values. channel and deviceId
     * are ints here, while deviceId is a String in several other calls.
     */
    public static void checkDiscountTopupWithAccount(String subId, String amount, String contractNo, String otp, String extraInfo, String accountNo, int channel, int deviceId, CommonCallback<MVCheckDiscountTopupModel> callback) {
        Utils.getViettelAPI().checkDiscountTopupWithAccount(subId, amount, contractNo, otp, extraInfo, accountNo, "35", channel, deviceId).enqueue(callback);
    }

    public static void checkRules(CommonCallback<MVCheckRuleResult> callback, String type, String token) {
        Utils.getViettelAPI().checkRules(type, token).enqueue(callback);
    }

    /**
     * Requests a deeplink with a boolean is3g flag and an int channel; no token or subscriber id
     * is sent.
     */
    public static void getDeeplinkVNPay(boolean is3g, int channel, CommonCallback<DeeplinkVNPayResponse> callback) {
        Utils.getViettelAPI().getDeeplinkVNPay(is3g, channel).enqueue(callback);
    }

    /**
     * callOmiPreOrder sends amount, isdn, contract, card id, point and token. The V3 form appends
     * ip, lineId, channel and deviceId. V3Invoice keeps ip, lineId and channel but replaces
     * deviceId with recipient type, customer and company names, tax code, e-mail and address.
     */
    public static void callOmiPreOrder(ViettelCallback<OmiPreOrderV2Result> callback, String amount, String isdn, String contractNo, String cardIdStr, String point, String token) {
        Utils.getViettelAPI().callOmiPreOrder(amount, isdn, contractNo, cardIdStr, point, token).enqueue(callback);
    }

    /**
     * channel is a boxed Integer, so null can be passed straight through to the request, whereas
     * int parameters such as recipientType cannot be null.
     */
    public static void callOmiPreOrderV3(ViettelCallback<OmiPreOrderV2Result> callback, String amount, String isdn, String contractNo, String cardIdStr, String point, String token, String ip, String lineId, Integer channel, String deviceId) {
        Utils.getViettelAPI().callOmiPreOrderV3(amount, isdn, contractNo, cardIdStr, point, token, ip, lineId, channel, deviceId).enqueue(callback);
    }

    /**
     * Fifteen values are forwarded positionally. Many adjacent ones are Strings (custName,
     * companyName, invoiceTax, invoiceEmail, invoiceAddress), so swapping two still compiles, and
     * only the response would show it.
     */
    public static void callOmiPreOrderV3Invoice(ViettelCallback<OmiPreOrderV2Result> callback, String amount, String isdn, String contractNo, String cardIdStr, String point, String token, String ip, String lineId, Integer channel, int recipientType, String custName, String companyName, String invoiceTax, String invoiceEmail, String invoiceAddress) {
        Utils.getViettelAPI().callOmiPreOrderV3Invoice(amount, isdn, contractNo, cardIdStr, point, token, ip, lineId, channel, recipientType, custName, companyName, invoiceTax, invoiceEmail, invoiceAddress).enqueue(callback);
    }

    /**
     * No session token is taken. The fixed value "APP_NOLOGIN" is inserted after otp, so the
     * request carries an orderId and OTP instead, and deviceId is an int here.
     */
    public static void callOmiPreOrderNonTokenInvoice(ViettelCallback<OmiPreOrderV2Result> callback, String amount, String isdn, String contractNo, String paymentType, String cardId, String orderId, String otp, Integer channel, int deviceId, String custName, String companyName, String invoiceTax) {
        Utils.getViettelAPI().callOmiPreOrderNonTokenInvoice(amount, isdn, contractNo, paymentType, cardId, orderId, otp, "APP_NOLOGIN", channel, deviceId, custName, companyName, invoiceTax).enqueue(callback);
    }

    /**
     * With the card token form, subId and token come before contractNo.
     * callVnPayOmiPreOrderWithSource puts token after point instead, so the two are not
     * interchangeable even though both deliver OmiPreOrderV2Result.
     */
    public static void callVnPayOmiPreOrderWithSourceCardToken(ViettelCallback<OmiPreOrderV2Result> callback, String amount, String isdn, String subId, String token, String contractNo, String cardIdStr, String point, String deviceId, Integer channel, int deviceTypeId, String custName, String invoiceTax, int recipientType, String invoiceEmail) {
        Utils.getViettelAPI().callVnPayOmiPreOrderWithSourceCardToken(amount, isdn, subId, token, contractNo, cardIdStr, point, deviceId, channel, deviceTypeId, custName, invoiceTax, recipientType, invoiceEmail).enqueue(callback);
    }

    public static void callVnPayOmiPreOrderWithSource(ViettelCallback<OmiPreOrderV2Result> callback, String amount, String isdn, String contractNo, String cardIdStr, String point, String token, String ip, String deviceId, Integer channel, int deviceTypeId, String custName, String invoiceEmail) {
        Utils.getViettelAPI().callVnPayOmiPreOrderWithSource(amount, isdn, contractNo, cardIdStr, point, token, ip, deviceId, channel, deviceTypeId, custName, invoiceEmail).enqueue(callback);
    }

    /**
     * Carries both ip and ipTest as separate strings, plus deviceId and an int deviceTypeId. All
     * fourteen values are forwarded in the declared order.
     */
    public static void callOmiPreOrderWithSource(ViettelCallback<OmiPreOrderV2Result> callback, String amount, String isdn, String contractNo, String cardIdStr, String point, String token, String ip, String ipTest, String deviceId, Integer channel, int deviceTypeId, String custName, String companyName, String invoiceEmail) {
        Utils.getViettelAPI().callOmiPreOrderWithSource(amount, isdn, contractNo, cardIdStr, point, token, ip, ipTest, deviceId, channel, deviceTypeId, custName, companyName, invoiceEmail).enqueue(callback);
    }

    /**
     * Creates a payment request where deviceId is a boxed Integer. The result,
     * CreatePaymentRequestResult, is also used by the callInit methods below.
     */
    public static void callVTPayPreOrder(ViettelCallback<CreatePaymentRequestResult> callback, String amount, String isdn, String contractNo, String paymentType, String cardId, String token, String ip, Integer deviceId) {
        Utils.getViettelAPI().callVTPayPreOrder(amount, isdn, contractNo, paymentType, cardId, token, ip, deviceId).enqueue(callback);
    }

    /**
     * Calls createPaymentRequestV2 with the same eight values, in the same order, that
     * callVTPayPreOrder passes to its own endpoint. The callback is last here.
     */
    public static void callInitTopupWithType24(String amount, String isdn, String contractNo, String paymentType, String cardId, String token, String ip, Integer deviceId, ViettelCallback<CreatePaymentRequestResult> callback) {
        Utils.getViettelAPI().createPaymentRequestV2(amount, isdn, contractNo, paymentType, cardId, token, ip, deviceId).enqueue(callback);
    }

    /**
     * This overload adds custName, companyName and invoiceEmail and reaches an eleven-argument
     * createPaymentRequestV2. Java picks the overload by argument count, so leaving out the three
     * invoice fields selects the shorter form.
     */
    public static void callInitTopupWithType24(String amount, String isdn, String contractNo, String paymentType, String cardId, String token, String ip, Integer deviceId, String custName, String companyName, String invoiceEmail, ViettelCallback<CreatePaymentRequestResult> callback) {
        Utils.getViettelAPI().createPaymentRequestV2(amount, isdn, contractNo, paymentType, cardId, token, ip, deviceId, custName, companyName, invoiceEmail).enqueue(callback);
    }

    /**
     * The order here is deviceId then ip, whereas callVTPayPreOrder takes ip then deviceId. Both
     * are forwarded unchanged, so the caller must follow this method's own order.
     */
    public static void callInitCdtTs(ViettelCallback<CreatePaymentRequestResult> callback, String amount, String isdn, String contractNo, String paymentType, String cardId, String token, Integer deviceId, String ip, String custName, String invoiceEmail) {
        Utils.getViettelAPI().callInitCdtTs(amount, isdn, contractNo, paymentType, cardId, token, deviceId, ip, custName, invoiceEmail).enqueue(callback);
    }

    /**
     * This five-value callInitTopup goes to createPaymentRequestCheckout with no token. The
     * thirteen-value overload further down goes to createPaymentRequestV3, so the two share a name
     * and result model but not an endpoint.
     */
    public static void callInitTopup(String amount, String isdn, String contractNo, String paymentType, String deviceId, ViettelCallback<CreatePaymentRequestResult> callback) {
        Utils.getViettelAPI().createPaymentRequestCheckout(amount, isdn, contractNo, paymentType, deviceId).enqueue(callback);
    }

    /**
     * No token parameter is taken here. channel is a primitive int, not the nullable Integer of
     * the V3 calls.
     */
    public static void callOmiPreOrderV3ZaloMomoV2(ViettelCallback<OmiPreOrderV2Result> callback, String amount, String isdn, String contractNo, String cardIdStr, String point, int channel, String deviceId) {
        Utils.getViettelAPI().callOmiPreOrderV3ZaloMomoV2(amount, isdn, contractNo, cardIdStr, point, channel, deviceId).enqueue(callback);
    }

    /**
     * The wrapper takes ip before deviceId, but it passes deviceId before ip to
     * omiPreOrderZaloMomoToken. The swap happens here, so callers keep using this method's order.
     */
    public static void callOmiPreOrderV3ZaloMomoToken(ViettelCallback<OmiPreOrderV2Result> callback, String amount, String isdn, String contractNo, String cardIdStr, String point, int channel, String ip, String deviceId) {
        Utils.getViettelAPI().omiPreOrderZaloMomoToken(amount, isdn, contractNo, cardIdStr, point, channel, deviceId, ip).enqueue(callback);
    }

    /**
     * Asks for the result of an order by orderId, with contract, point, token, an int channel and
     * the device id. Nothing is returned, so checking again means calling this method anew, for
     * example from its callback.
     */
    public static void checkPayResult(ViettelCallback<OrderVTPayRequestResult> callback, String orderId, String contractNo, String point, String token, int channel, String deviceId) {
        Utils.getViettelAPI().checkPayResult(orderId, contractNo, point, token, channel, deviceId).enqueue(callback);
    }

    /**
     * Attaches an int rate and a comment to a transaction for subId. The range of rate is not
     * checked here.
     */
    public static void updateTransactionComment(String transactionId, String subId, int rate, String comment, ViettelCallback<SimpleResult> callbacks) {
        Utils.getViettelAPI().updateTransactionComment(transactionId, subId, rate, comment).enqueue(callbacks);
    }

    /**
     * Requests subscriber information using only the token.
     */
    public static void getSubscriberInfo(ViettelCallback<GetSubscriberInfoResult> callback, String token) {
        Utils.getViettelAPI().getSubscriberInfo(token).enqueue(callback);
    }

    /**
     * vnPayOmiPreOrderV3 is overloaded on the API. This ten-value form, the twelve-value form
     * further down (adding invoice and useExtendData) and the fifteen-value call made by
     * vnPayOmiPreOrder all reach it, so the argument count decides which remote overload runs.
     */
    public static void vnPayOmiPreOrderV3(String amount, String isdn, String contractNo, String cardIdStr, String point, String subId, String token, String ip, String deviceId, Integer channel, CommonCallback<OmiPreOrderV2Result> callback) {
        Utils.getViettelAPI().vnPayOmiPreOrderV3(amount, isdn, contractNo, cardIdStr, point, subId, token, ip, deviceId, channel).enqueue(callback);
    }

    /**
     * This logged-out form takes no token or subId and sends an otp instead, with "APP_NOLOGIN"
     * added after lineId. The Invoice variant below appends vatResult and customer, company and
     * tax fields to the same sequence.
     */
    public static void vnPayOmiPreOrderNonTokenV3(String amount, String isdn, String point, String otp, String contractNo, String cardIdStr, String ip, String lineId, Integer channel, CommonCallback<OmiPreOrderV2Result> callback) {
        Utils.getViettelAPI().vnPayOmiPreOrderNonTokenV3(amount, isdn, point, otp, contractNo, cardIdStr, ip, lineId, "APP_NOLOGIN", channel).enqueue(callback);
    }

    public static void vnPayOmiPreOrderNonTokenV3Invoice(String amount, String isdn, String point, String otp, String contractNo, String cardIdStr, String ip, String lineId, Integer channel, int vatResult, String custName, String companyName, String taxCode, CommonCallback<OmiPreOrderV2Result> callback) {
        Utils.getViettelAPI().vnPayOmiPreOrderNonTokenV3Invoice(amount, isdn, point, otp, contractNo, cardIdStr, ip, lineId, "APP_NOLOGIN", channel, vatResult, custName, companyName, taxCode).enqueue(callback);
    }

    /**
     * Fetches the outcome of an order by orderId and token as MVGetTransactionResultResponse.
     */
    public static void vnPayGetTransactionResult(String orderId, String token, CommonCallback<MVGetTransactionResultResponse> callback) {
        Utils.getViettelAPI().vnPayGetTransactionResult(orderId, token).enqueue(callback);
    }

    /**
     * A non-token pre-order without invoice data, where "APP_NOLOGIN" is inserted before the boxed
     * deviceId. callOmiPreOrderNonTokenInvoice above uses the same leading sequence, then adds
     * channel before an int deviceId, followed by the invoice fields.
     */
    public static void callOmiPreOrderNonToken(ViettelCallback<OmiPreOrderV2Result> callback, String amount, String isdn, String contractNo, String paymentType, String cardId, String orderId, String otp, Integer deviceId) {
        Utils.getViettelAPI().callOmiPreOrderNonToken(amount, isdn, contractNo, paymentType, cardId, orderId, otp, "APP_NOLOGIN", deviceId).enqueue(callback);
    }

    /**
     * Lists debit contracts for the device and token. getDebitByContract then narrows the request
     * to one contract by contract number and mobile number.
     */
    public static void getDebitPaymentContract(ViettelCallback<DebitPaymentResult> callback, String deviceId, String token) {
        Utils.getViettelAPI().getDebitPaymentContract(deviceId, token).enqueue(callback);
    }

    /**
     * The wrapper takes contractNo before orderId, but paymentDebt receives orderId before
     * contractNo. The swap is done here, so callers keep this method's order.
     */
    public static void initialPaymentDebt(String amount, String contractNo, String orderId, String token, ViettelCallback<InitialPaymentRequestResult> callback) {
        Utils.getViettelAPI().paymentDebt(amount, orderId, contractNo, token).enqueue(callback);
    }

    public static void getDebitByContract(ViettelCallback<DetailDebitContractResult> callback, String contractNo, String mobileNumber, String token) {
        Utils.getViettelAPI().getDebitByContract(contractNo, mobileNumber, token).enqueue(callback);
    }

    /**
     * getCaptcha takes no arguments. getCaptchaV4 sends phone and language to getCaptchaV4Act and
     * gets back the same GetCaptchaResult model.
     */
    public static void getCaptcha(ViettelCallback<GetCaptchaResult> callback) {
        Utils.getViettelAPI().getCaptcha().enqueue(callback);
    }

    public static void getCaptchaV4(String phone, String lang, ViettelCallback<GetCaptchaResult> callback) {
        Utils.getViettelAPI().getCaptchaV4Act(phone, lang).enqueue(callback);
    }

    /**
     * Forwards twenty-one values positionally: the same list as register below, plus macAddress at
     * the end. The ints locationId, help and locationId2 sit between Strings, so their positions
     * must match the interface exactly.
     */
    public static void registerV3(ViettelCallback<LoginAdslResult> callback,
                                  String phone, String password, String pin,
                                  String clientId, String token, String isdnAdd,
                                  String provinceName, int locationId, String guestName,
                                  int help, String guestAddress, int locationId2,
                                  String guestEmail, String identityNumber, String identityDate,
                                  String pathVit, String pathBak, String dob, String userType,
                                  String lang, String macAddress) {
        Utils.getViettelAPI().registerV3(phone, password, pin, clientId, token, isdnAdd, provinceName,
                locationId, guestName, help, guestAddress, locationId2, guestEmail, identityNumber, identityDate,
                pathVit, pathBak, dob, userType, lang, macAddress).enqueue(callback);
    }

    public static void register(ViettelCallback<LoginAdslResult> callback,
                                String phone, String password, String pin,
                                String clientId, String token, String isdnAdd,
                                String provinceName, int locationId, String guestName,
                                int help, String guestAddress, int locationId2,
                                String guestEmail, String identityNumber, String identityDate,
                                String pathVit, String pathBak, String dob, String userType,
                                String lang) {
        Utils.getViettelAPI().register(phone, password, pin, clientId, token, isdnAdd, provinceName,
                locationId, guestName, help, guestAddress, locationId2, guestEmail, identityNumber, identityDate,
                pathVit, pathBak, dob, userType, lang).enqueue(callback);
    }


    /**
     * Sends phone and password to getCheckPassword. getResetPassword needs only the phone, and
     * both reply with RestCheckPasswordModel.
     */
    public static void getCheckPassword(String phone, String password, ViettelCallback<RestCheckPasswordModel> callback) {
        Utils.getViettelAPI().getCheckPassword(phone, password).enqueue(callback);
    }

    public static void getResetPassword(String phone, ViettelCallback<RestCheckPasswordModel> callback) {
        Utils.getViettelAPI().getResetPassword(phone).enqueue(callback);
    }

    /**
     * Recharges using orderId, amount, subId, token, ip, device id and language. The reply model
     * OmiPreOrderV2Result is shared with the mobile pre-order calls.
     */
    public static void rechargeADSL(ViettelCallback<OmiPreOrderV2Result> callback, String orderId, String amount, String subId, String token, String ip, String deviceId, String lang) {
        Utils.getViettelAPI().rechargeADSL(orderId, amount, subId, token, ip, deviceId, lang).enqueue(callback);
    }

    /**
     * Privilege data and city requests send only the token. getAreaByParentCode adds a parent code
     * to select areas.
     */
    public static void getPrivilegeListData(ViettelCallback<GetPrivilegeListDataResult> callback, String token) {
        Utils.getViettelAPI().getPrivilegeListData(token).enqueue(callback);
    }

    public static void getPrivilegeCity(ViettelCallback<GetPrivilegeCityResult> callback, String token) {
        Utils.getViettelAPI().getPrivilegeCity(token).enqueue(callback);
    }

    public static void getAreaByParentCode(ViettelCallback<GetAreaByParentCodeResult> callback, String parentCode, String token) {
        Utils.getViettelAPI().getAreaByParentCode(parentCode, token).enqueue(callback);
    }


    /**
     * From here on, several methods return the Call they enqueue. A Retrofit Call runs once: the
     * caller may cancel() it, but calling enqueue or execute on it again throws
     * IllegalStateException.
     */
    public static Call<GetListPromotionPrivilege> getListPromotionPrivilege(ViettelCallback<GetListPromotionPrivilege> callback, String token,
                                                                            int categoryId, int provinceId, int page
            , int size, String userId, String keySearch, String lang, String typeDevice, int sorted) {

        // Ten values are forwarded in order, with page and size after provinceId. sorted is a
        // plain int, so the caller encodes the sort choice itself.
        Call<GetListPromotionPrivilege> call = Utils.getPrivilegeAPI()
                .getListPromotionPrivilege(token, categoryId, provinceId, page, size, userId, keySearch, lang, typeDevice, sorted);
        // enqueue comes before return, so the request is already running by the time the caller
        // holds the Call. Cancelling it afterwards makes Retrofit report a failure to the
        // callback.
        call.enqueue(callback);
        return call;
    }

    public static Call<PrivilegeListCategoryResult> getPrivilegeListCategory(ViettelCallback<PrivilegeListCategoryResult> callback, String token) {

        // Same enqueue-then-return pattern as above, with just the token.
        Call<PrivilegeListCategoryResult> call = Utils.getPrivilegeAPI().getPrivilegeListCategory(token);
        call.enqueue(callback);
        return call;
    }

    public static Call<GetPrivilegePromotionInfoResult> getPrivilegePromotionInfo(ViettelCallback<GetPrivilegePromotionInfoResult> callback,
                                                                                  String token, int promotionId, String userId
            , String lineId, String type) {

        // Looks up one promotion by int id, together with user, line and type strings.
        Call<GetPrivilegePromotionInfoResult> call = Utils.getPrivilegeAPI().getPrivilegePromotionInfo(token, promotionId, userId, lineId, type);
        call.enqueue(callback);
        return call;
    }

    /**
     * Sends data, a talk token and extra data to ciscoCallbackMe on Utils.getViettelAPI(), not the
     * privilege service. It still returns the Call, so the request can be cancelled.
     */
    public static Call<SimpleResult> ciscoCallbackMe(ViettelCallback<SimpleResult> callback, String data, String tokenTalk, String extraData) {

        Call<SimpleResult> call = Utils.getViettelAPI().ciscoCallbackMe(data, tokenTalk, extraData);
        call.enqueue(callback);
        return call;
    }

    public static Call<Cisco4GTokenResult> ciscoChatWeb(ViettelCallback<Cisco4GTokenResult> callback, String data) {

        // ciscoChatWeb and ciscoVideoCall call the same cisco4GToken endpoint and differ only in
        // the fixed mode string: "chat" here, "video" in the next method.
        Call<Cisco4GTokenResult> call = Utils.getViettelAPI().cisco4GToken(data, "chat");
        call.enqueue(callback);
        return call;
    }

    public static Call<Cisco4GTokenResult> ciscoVideoCall(ViettelCallback<Cisco4GTokenResult> callback, String data) {

        Call<Cisco4GTokenResult> call = Utils.getViettelAPI().cisco4GToken(data, "video");
        call.enqueue(callback);
        return call;
    }

    public static Call<Cisco4GTokenResult> vtVideoCall(ViettelCallback<Cisco4GTokenResult> callback, String data) {
        // Unlike ciscoVideoCall, this targets vtVideoCallToken and adds the fixed "7.34" after the
        // "video" mode. Both literals are sent as written, not taken from any runtime value.
        Call<Cisco4GTokenResult> call = Utils.getViettelAPI().vtVideoCallToken(data, "video", "7.34");
        call.enqueue(callback);
        return call;
    }

    public static void getArticles(ViettelCallback<GetArticlesResult> callback, String token, int articleId, int page) {
        // A fixed 1 is appended after page, so callers control only token, articleId and page.
        // Changing that literal changes every article request.
        Utils.getViettelAPI().getArticles(token, articleId, page, 1).enqueue(callback);
    }

    /**
     * Returns the enqueued Call like the privilege methods, so the caller can cancel a pending
     * problem report.
     */
    public static Call<SimpleResult> createProblem(ViettelCallback<SimpleResult> callback, String data, String tokenTalk, String extraData, String level) {
        Call<SimpleResult> call = Utils.getViettelAPI().createProblem(data, tokenTalk, extraData, level);
        call.enqueue(callback);
        return call;
    }

    /**
     * This is the same pattern as createProblem, but it also sends the content and classifies the
     * problem by three int identifiers instead of a level string.
     */
    public static Call<SimpleResult> createProblemV3(ViettelCallback<SimpleResult> callback, String data, String tokenTalk, String extraData, String typeItemId, int serviceId, int contractId, int iAppStoreType) {
        // typeItemId stays a String, while serviceId, contractId and iAppStoreType are ints. All
        // seven values are forwarded in the declared order.
        Call<SimpleResult> call = Utils.getViettelAPI().createProblemV3(data, tokenTalk, extraData, typeItemId, serviceId, contractId
                , iAppStoreType);
        call.enqueue(callback);
        return call;
    }

    public static Call<GetHistoryPromotion> getHistoryPromotion(ViettelCallback<GetHistoryPromotion> callback, String token, String lang,
                                                                int page, int size, int provinceId) {
        // The command is passed as the literal "pri_history" rather than a constant of this class,
        // so changing it means editing this line.
        Call<GetHistoryPromotion> call = Utils.getPrivilegeAPI().getHistoryPromotion("pri_history", token, lang, page, size, provinceId);
        call.enqueue(callback);
        return call;
    }

    public static Call<GetListPromotionPrivilege> getHotPromotionPrivilege(ViettelCallback<GetListPromotionPrivilege> callback,
                                                                           String token, int page, int size,
                                                                           String typeDevice, String lang) {
        // Uses GET_HOT_PROMOTION_CMD as the command. The wrapper order is page, size, typeDevice,
        // lang, but the request order is lang, page, size, typeDevice; the move happens here.
        Call<GetListPromotionPrivilege> call = Utils.getPrivilegeAPI()
                .getHotPromotion(GET_HOT_PROMOTION_CMD, token, lang, page, size, typeDevice);
        call.enqueue(callback);
        return call;
    }

    public static Call<GetListCommentAccuResult> getListCommentAccumulation(ViettelCallback<GetListCommentAccuResult> callback,
                                                                            String token, int promotionId, int page, int size) {
        // The command is the literal "pri_listComments"; promotionId selects which promotion's
        // comments are paged by page and size.
        Call<GetListCommentAccuResult> call = Utils.getPrivilegeAPI()
                .getListCommentAccu("pri_listComments", token, promotionId, page, size);
        call.enqueue(callback);
        return call;
    }

    public static Call<ActionDetailPrivilegeModel.ActionRateCommentResult> commentAccumulation(ViettelCallback<ActionDetailPrivilegeModel.ActionRateCommentResult> callback,
                                                                                                String token, int promotionId, String comment, String lang) {
        // commentAccumulation and rateAccumulation both reply with
        // ActionDetailPrivilegeModel.ActionRateCommentResult, so one callback class can handle
        // both. The rate call keeps lang before the int rate, just as its wrapper declares them.
        Call<ActionDetailPrivilegeModel.ActionRateCommentResult> call = Utils.getPrivilegeAPI()
                .commentAccumulation(COMMENT_PROMOTION_CMD, token, promotionId, comment, lang);
        call.enqueue(callback);
        return call;
    }

    public static Call<ActionDetailPrivilegeModel.ActionRateCommentResult> rateAccumulation(ViettelCallback<ActionDetailPrivilegeModel.ActionRateCommentResult> callback,
                                                                                            String token, int promotionId, String lang, int rate) {
        Call<ActionDetailPrivilegeModel.ActionRateCommentResult> call = Utils.getPrivilegeAPI()
                .rateAccumulation(RATE_PROMOTION_CMD, token, promotionId, lang, rate);
        call.enqueue(callback);
        return call;
    }

    public static Call<ActionDetailPrivilegeModel.ActionGenerateCodeResult> generateCodeAccumulation(ViettelCallback<ActionDetailPrivilegeModel.ActionGenerateCodeResult> callback,
                                                                                                     String token, int promotionId, String lang) {
        // Generates a code for a promotion with GENERATE_CODE_CMD. The reply type is the nested
        // ActionGenerateCodeResult, not the rate and comment result.
        Call<ActionDetailPrivilegeModel.ActionGenerateCodeResult> call = Utils.getPrivilegeAPI()
                .generateCodeAccumulation(GENERATE_CODE_CMD, token, promotionId, lang);
        call.enqueue(callback);
        return call;
    }


    public static Call<GetListPromotionPrivilege> searchPromotionPrivilege(ViettelCallback<GetListPromotionPrivilege> callback,
                                                                           String token, int page, int size, int finished, String lang, String typeDevice, String keysearch) {
        // finished is an int placed between size and lang. After the GET_LIST_SEARCH_CMD command
        // and token, every value keeps the wrapper's order.
        Call<GetListPromotionPrivilege> call = Utils.getPrivilegeAPI()
                .getListSearchPromotionPrivilege(GET_LIST_SEARCH_CMD, token, page, size, finished, lang, typeDevice, keysearch);
        call.enqueue(callback);
        return call;
    }


    public static Call<SPDichvuResult> getProblemTypeByParrent(ViettelCallback<SPDichvuResult> callback,
                                                               String nhomSpId, String accessToken) {
        // Requests problem types under a group id. Together with getProblemTypeInProcess, these
        // return Calls from Utils.getViettelAPI() with the access token last.
        Call<SPDichvuResult> call = Utils.getViettelAPI().getProblemTypeByParrent(nhomSpId, accessToken);
        call.enqueue(callback);
        return call;
    }

    public static Call<NhomSPResult> getProblemTypeInProcess(ViettelCallback<NhomSPResult> callback, String accessToken) {
        Call<NhomSPResult> call = Utils.getViettelAPI().getProblemTypeInProcess(accessToken);
        call.enqueue(callback);
        return call;
    }

    /**
     * The Call is not returned here, so this isdn promotion check cannot be cancelled by the
     * caller.
     */
    public static void getCheckPromotionIsdn(ViettelCallback<MVCheckPromotionIsdnResult> callback, String isdn) {
        Utils.getViettelAPI().checkPromotionIsdn(isdn).enqueue(callback);
    }

    /**
     * Returns the Call for the transaction request built from token and device id.
     */
    public static Call<TransactionAlnenorResult> getTransactionAlnenor(ViettelCallback<TransactionAlnenorResult>
                                                                           callback, String token, String deviceId) {
        Call<TransactionAlnenorResult> call = Utils.getViettelAPI().getTransactionAlnenor(token, deviceId);
        call.enqueue(callback);
        return call;
    }

    /**
     * Gift list paging: lang, type, page and size follow the token, in the wrapper's own order.
     */
    public static void getListGift(ViettelCallback<GetListGiftResult> callback, String token, String lang, String type, int page, int size) {
        Utils.getViettelAPI().getListGift(token, lang, type, page, size).enqueue(callback);
    }

    /**
     * getGoldenBoardInfo, getGameRule, getMyCode and getLeaderBoard all take a token and an event
     * code. The first two use ViettelCallback, the last two CommonCallback.
     */
    public static void getGoldenBoardInfo(ViettelCallback<GoldenBoardInfoResult> callback, String token, String eventCode) {
        Utils.getViettelAPI().getGoldenBoardInfo(token, eventCode).enqueue(callback);
    }

    public static void getGameRule(ViettelCallback<GameRuleResult> callback, String token, String eventCode) {
        Utils.getViettelAPI().getGameRule(token, eventCode).enqueue(callback);
    }

    public static void getMyCode(CommonCallback<GetMyCodeResult> callback, String token, String eventCode) {
        Utils.getViettelAPI().getMyCode(token, eventCode).enqueue(callback);
    }

    public static void getProvinceViettelId(CommonCallback<GetProvinceResult> callback, String token) {
        Utils.getViettelAPI().getProvinceViettelId(token).enqueue(callback);
    }


    public static void getLeaderBoard(CommonCallback<GetLeaderBoardResult> callback, String token, String eventCode) {
        Utils.getViettelAPI().getLeaderBoard(token, eventCode).enqueue(callback);
    }

    /**
     * The wrapper takes token first, but the request receives it last, after lang, page and size.
     * getMultiScrDetailItem below keeps token first instead.
     */
    public static void getMultiScrTotalMulti(ViettelCallback<GetMultiScrTotalMultiResult> callback, String token, String lang, int page, int size) {
        Utils.getViettelAPI().getMultiScrTotalMulti(lang, page, size, token).enqueue(callback);
    }

    public static void getMultiScrDetailItem(ViettelCallback<GetMultiScrDetailItemResult> callback, String token, int page, int size, String lang, int typeItemId) {
        Utils.getViettelAPI().getMultiScrDetailItem(token, page, size, lang, typeItemId).enqueue(callback);
    }

    /**
     * Both Calendar bounds are turned into strings with the pattern dd-MM-yyyy before sending, so
     * day 5 of month 3 becomes "05-03-" followed by the four-digit year. A null Calendar throws
     * NullPointerException here, before any request is made.
     */
    public static void getMbPosEBilling(ViettelCallback<GetMbPosEBillingResult> callback, String token, Calendar startDate, Calendar endDate, int vatInvoic) {
        String startDateString = TimeUtils.convertDateToString(startDate.getTime(), "dd-MM-yyyy");
        String endDateString = TimeUtils.convertDateToString(endDate.getTime(), "dd-MM-yyyy");
        Utils.getViettelAPI().getMbPosEbilling(token, startDateString, endDateString, vatInvoic).enqueue(callback);
    }

    /**
     * Sends subId and a second string to authAppDataV2 and delivers BandwidthResult.
     */
    public static void authAppDataV2(CommonCallback<BandwidthResult> callback, String subId, String str) {
        Utils.getViettelAPI().authAppDataV2(subId, str).enqueue(callback);
    }

    /**
     * Passes one string to getCommonSetting, with the callback last.
     */
    public static void getCommonSetting(String str, CommonCallback<GetCommonSettingResult> callback) {
        Utils.getViettelAPI().getCommonSetting(str).enqueue(callback);
    }

    public static void getCusPromotion(ViettelCallback<GetCusPromotionResult> callback, String str, String type) {
        Utils.getViettelAPI().getCusPromotion(str, type).enqueue(callback);
    }

    public static void getListCategoryGame(ViettelCallback<MyClipGetListCategoryGameResult> callback, String str) {
        Utils.getViettelAPI().getListCategoryGame(str).enqueue(callback);
    }

    /**
     * Forwards three strings and the language to getDetailGameEntertainment unchanged.
     */
    public static void getDetailGameEntertainment(ViettelCallback<MyClipGetGameDetailResult> callback, String str, String str2, String str3, String lang) {
        Utils.getViettelAPI().getDetailGameEntertainment(str, str2, str3, lang).enqueue(callback);
    }

    /**
     * The two pre-charge account lookups differ in model. This one parses into SearchInfoAccount;
     * getPreChargeAccountV2 adds a language and parses into PreChargeAccountResult.
     */
    public static void getPreChargeAccount(String str, String accountNo, String str3, ViettelCallback<SearchInfoAccount> callback) {
        Utils.getViettelAPI().getPreChargeAccount(str, accountNo, str3).enqueue(callback);
    }

    public static void getPreChargeAccountV2(ViettelCallback<PreChargeAccountResult> callback, String str, String accountNo, String str3, String lang) {
        Utils.getViettelAPI().getPreChargeAccountV2(str, accountNo, str3, lang).enqueue(callback);
    }

    /**
     * Requests home banners by string, language and type.
     */
    public static void getBannersHome(CommonCallback<GetBannersHomeResult> callback, String str, String lang, String type) {
        Utils.getViettelAPI().getBannersHome(str, lang, type).enqueue(callback);
    }

    /**
     * Calls getHomeDataViettId with the single string and delivers VtIdHomeResult.
     */
    public static void getHomDataViettelId(CommonCallback<VtIdHomeResult> callback, String str) {
        Utils.getViettelAPI().getHomeDataViettId(str).enqueue(callback);
    }

    public static void getListPartner(CommonCallback<VtIdGetPartner> callback, String str, String lang, String referId) {
        Utils.getViettelAPI().getListPartner(str, lang, referId).enqueue(callback);
    }

    /**
     * Eight values go through in order. type, page, pageSize, categoryId and sortType are ints, so
     * the caller must choose their defaults. getListVoucherPartnerV2 further down drops sortType.
     */
    public static void getListVoucherPartner(CommonCallback<GetListVoucherPartner> callback, String str, int type, int page, int pageSize
            , String lang, String referId, int categoryId, int sortType) {
        Utils.getViettelAPI().getListVoucherPartner(str, type, page, pageSize, lang, referId, categoryId, sortType).enqueue(callback);
    }

    /**
     * getListVourcher uses the six-value getListVouchers. getSearchListVourcher and
     * getRecommenForU below use an eleven-value overload of the same name.
     */
    public static void getListVourcher(CommonCallback<GetListVourcherResult> callback, String str, String lang, String referId, String type, String partnerId, String categoryIds) {
        Utils.getViettelAPI().getListVouchers(str, lang, referId, type, partnerId, categoryIds).enqueue(callback);
    }

    /**
     * Similar offers add keyword, voucherId and size to the six base values. size is a String
     * here, unlike the int sizes of other paged calls.
     */
    public static void getListVourcherForSimilarOffers(CommonCallback<GetListVourcherResult> callback, String str, String lang, String referId, String type, String partnerId, String categoryIds, String keyword, String voucherId, String size) {
        Utils.getViettelAPI().getListVourcherForSimilarOffers(str, lang, referId, type, partnerId, categoryIds, keyword, voucherId, size).enqueue(callback);
    }

    /**
     * Media vouchers take the base values plus keyword and an int mediaType.
     */
    public static void getListVouchersMedia(CommonCallback<GetListVourcherResult> callback, String str, String lang, String referId, String type, String partnerId, String categoryIds, String keyword, int mediaType) {
        Utils.getViettelAPI().getListVouchersMedia(str, lang, referId, type, partnerId, categoryIds, keyword, mediaType).enqueue(callback);
    }

    public static void getSearchListVourcher(CommonCallback<GetListVourcherResult> callback, String str, String lang, String referId, String type, String partnerId, String categoryIds, String keyword, String page, String size, String sort) {
        // Search passes page, size and sort as Strings and fills the last slot with an empty
        // string, so no recommendation flag is set.
        Utils.getViettelAPI().getListVouchers(str, lang, referId, type, partnerId, categoryIds, keyword, page, size, sort, "").enqueue(callback);
    }

    /**
     * str must not be null, since isEmpty() is called on it. For "abc" the flag becomes "1"; for
     * "" it stays empty. Every other slot of the eleven-value getListVouchers is a fixed literal,
     * so only str and the flag vary.
     */
    public static void getRecommenForU(CommonCallback<GetListVourcherResult> callback, String str) {
        // Recommendations are only requested when a value is given.
        String recommended = !str.isEmpty() ? "1" : "";
        Utils.getViettelAPI().getListVouchers(str, "10", "0", "", "", "", "", "", "", "", recommended).enqueue(callback);
    }

    /**
     * getListControls and getListSurveyApp below each send a single string.
     */
    public static void getListControls(ViettelCallback<GetListControlsResult> callback, String str) {
        Utils.getViettelAPI().getListControls(str).enqueue(callback);
    }

    public static void getListSurveyApp(ViettelCallback<GetListSurveyAppResult> callback, String str) {
        Utils.getViettelAPI().getListSurveyApp(str).enqueue(callback);
    }

    /**
     * getServiceDetail sends str and serviceId. getServiceQuestion below adds lang and calls
     * getServiceQuestions.
     */
    public static void getServiceDetail(ViettelCallback<GetServiceDetailResult> callback, String str, String serviceId) {
        Utils.getViettelAPI().getServiceDetail(str, serviceId).enqueue(callback);
    }

    public static void getServiceQuestion(ViettelCallback<GetServiceQuestionModel> callback, String str, String serviceId, String lang) {
        Utils.getViettelAPI().getServiceQuestions(str, serviceId, lang).enqueue(callback);
    }

    /**
     * Updates one survey entry by id; the result is a SimpleResult.
     */
    public static void updateSurveyApp(ViettelCallback<SimpleResult> callback, String str, String id) {
        Utils.getViettelAPI().updateSurveyApp(str, id).enqueue(callback);
    }

    /**
     * Requests a payment OTP with one string.
     */
    public static void getOtpPayment(String str, CommonCallback<GetOTPPayment> callback) {
        Utils.getViettelAPI().getOtpPayment(str).enqueue(callback);
    }

    /**
     * Checks an OTP with the account number and language; the otp is passed last, after lang.
     */
    public static void checkOTPExtendData(String str, String accountNo, String lang, String otp, CommonCallback<OTPExtendDataResult> callback) {
        Utils.getViettelAPI().checkOTPExtendData(str, accountNo, lang, otp).enqueue(callback);
    }

    /**
     * callCheckOwner goes to checkOwner and yields CheckOwnerModel. checkAccountOwner goes to
     * checkAccountOwner and yields CheckAccountOwnerResult. Both take the same two strings.
     */
    public static void callCheckOwner(String str, String accountNo, ViettelCallback<CheckOwnerModel> callback) {
        Utils.getViettelAPI().checkOwner(str, accountNo).enqueue(callback);
    }

    public static void checkAccountOwner(String str, String accountNo, ViettelCallback<CheckAccountOwnerResult> callback) {
        Utils.getViettelAPI().checkAccountOwner(str, accountNo).enqueue(callback);
    }

    /**
     * Checks the balance for an account number, delivering CheckBalanceVTPResult.
     */
    public static void checkBalanceVTP(String str, String accountNo, CommonCallback<CheckBalanceVTPResult> callback) {
        Utils.getViettelAPI().checkBalanceVTP(str, accountNo).enqueue(callback);
    }

    /**
     * checkBillPaymentV2 and the checkBillPaymentNonToken and NonTokenV2 methods reply with
     * GetOTPPayment through CommonCallback. checkBillPayment and checkBillPaymentADSL reply with
     * CheckBillPaymentResult through ViettelCallback.
     */
    public static void checkBillPaymentV2(String str, String accountNo, String lang, CommonCallback<GetOTPPayment> callback) {
        Utils.getViettelAPI().checkBillPaymentV2(str, accountNo, lang).enqueue(callback);
    }

    /**
     * Two overloads exist: without lang the three-argument API call is used, with lang the
     * four-argument one. The overload is chosen by argument count.
     */
    public static void checkBillPayment(ViettelCallback<CheckBillPaymentResult> callback, String str, String accountNo
    ) {
        Utils.getViettelAPI().checkBillPayment(str, accountNo).enqueue(callback);
    }

    public static void checkBillPayment(ViettelCallback<CheckBillPaymentResult> callback, String str, String accountNo, String lang) {
        Utils.getViettelAPI().checkBillPayment(str, accountNo, lang).enqueue(callback);
    }

    public static void checkBillPaymentADSL(ViettelCallback<CheckBillPaymentResult> callback, String str, String accountNo, String lang) {
        Utils.getViettelAPI().checkBillPaymentADSL(str, accountNo, lang).enqueue(callback);
    }

    public static void checkBillPaymentNonToken(String str, String accountNo, String lang, CommonCallback<GetOTPPayment> callback) {
        Utils.getViettelAPI().checkBillPaymentNonToken(str, accountNo, lang).enqueue(callback);
    }

    /**
     * This overload appends the captcha string after lang; the shorter form above sends none.
     */
    public static void checkBillPaymentNonToken(String str, String accountNo, String lang, String captcha, CommonCallback<GetOTPPayment> callback) {
        Utils.getViettelAPI().checkBillPaymentNonToken(str, accountNo, lang, captcha).enqueue(callback);
    }

    /**
     * NonTokenV2 exists with and without lang; callers without a language use this two-value form.
     */
    public static void checkBillPaymentNonTokenV2(String str, String accountNo, CommonCallback<GetOTPPayment> callback) {
        Utils.getViettelAPI().checkBillPaymentNonTokenV2(str, accountNo).enqueue(callback);
    }

    public static void checkBillPaymentNonTokenV2(String str, String accountNo, String lang, CommonCallback<GetOTPPayment> callback) {
        Utils.getViettelAPI().checkBillPaymentNonTokenV2(str, accountNo, lang).enqueue(callback);
    }

    /**
     * Logs a time entry for a screen. time is a String, so its unit and format are set by the
     * caller.
     */
    public static void logTimeTracking(ViettelCallback<SimpleResult> callback, String str, String screen, String time, String lang) {
        Utils.getViettelAPI().logTimeTracking(str, screen, time, lang).enqueue(callback);
    }

    /**
     * Logs a push click with two ids, a session id and the language.
     */
    public static void logClickPush(ViettelCallback<SimpleResult> callback, String str, String id, String idMessage, String sessionId, String lang) {
        Utils.getViettelAPI().logClickPush(str, id, idMessage, sessionId, lang).enqueue(callback);
    }

    /**
     * The modem list goes through Utils.getGEMViettelAPI(), not the main API, and the callback
     * type is the generic ModemResult<ModemWifiResult>.
     */
    public static void getListModemWifi(String str, CommonCallback<ModemResult<ModemWifiResult>> callback) {
        Utils.getGEMViettelAPI().getListModem(str).enqueue(callback);
    }

    /**
     * Lists extend-data packages with lang and otp.
     */
    public static void getListPackExtendData(String str, String lang, String otp, CommonCallback<PackageAutoPay> callback) {
        Utils.getViettelAPI().getListPackExtendData(str, lang, otp).enqueue(callback);
    }

    /**
     * checkAccountAutopay sends a cmdType after otp. checkAccountIsRegisteredAutopay and its
     * Object variant send password before otp, and they differ only in the reply model.
     */
    public static void checkAccountAutopay(String str, String lang, String otp, String cmdType, CommonCallback<CheckAccountAutoPayResponse> callback) {
        Utils.getViettelAPI().checkAccountAutopay(str, lang, otp, cmdType).enqueue(callback);
    }

    public static void checkAccountIsRegisteredAutopay(String str, String lang, String password, String otp, CommonCallback<AutoPayRegisteredPostPaidResponse> callback) {
        Utils.getViettelAPI().checkAccountIsRegisteredAutopay(str, lang, password, otp).enqueue(callback);
    }

    public static void checkAccountIsRegisteredAutopayObject(String str, String lang, String password, String otp, CommonCallback<AutoPayRegisteredPostPaidResponseObject> callback) {
        Utils.getViettelAPI().checkAccountIsRegisteredAutopayObject(str, lang, password, otp).enqueue(callback);
    }

    /**
     * Registers autopay with the account number and SMS content, then lang, otp and device id in
     * that order.
     */
    public static void regAutopay(String str, String accountNo, String accountSmsContent, String lang, String otp, String deviceId, CommonCallback<SimpleResult> callback) {
        Utils.getViettelAPI().regAutopay(str, accountNo, accountSmsContent, lang, otp, deviceId).enqueue(callback);
    }

    /**
     * Unregisters autopay with lang, otp and a cmbType string.
     */
    public static void unRegAutopay(String str, String lang, String otp, String cmbType, CommonCallback<SimpleResult> callback) {
        Utils.getViettelAPI().unRegAutopay(str, lang, otp, cmbType).enqueue(callback);
    }

    /**
     * Passes extendDataPrice and extendDataTypeName as Strings, then mobilePlanId as an int, then
     * toNumber; the request goes to regAutopayExtendData.
     */
    public static void registerAutopayExtendData(String str, String lang, String otpType, String extendDataPrice, String extendDataTypeName, int mobilePlanId, String toNumber, CommonCallback<SimpleResult> callback) {
        Utils.getViettelAPI().regAutopayExtendData(str, lang, otpType, extendDataPrice, extendDataTypeName, mobilePlanId, toNumber).enqueue(callback);
    }

    /**
     * checkRegisterBatchPrepaidAutoPay and registerBatchPrepaidAutoPay take identical parameter
     * lists, so a flow can check with one and register with the other using the same values. Only
     * the endpoint and reply model differ.
     */
    public static void checkRegisterBatchPrepaidAutoPay(String str, String lang, String password, String otp, String cmdType, String deviceId, int stockRegisteredLoadPv, String productId, CommonCallback<CheckRegisterBatchPrepaidAutoPayResponse> callback) {
        Utils.getViettelAPI().checkRegisterBatchPrepaidAutoPay(str, lang, password, otp, cmdType, deviceId, stockRegisteredLoadPv, productId).enqueue(callback);
    }

    public static void registerBatchPrepaidAutoPay(String str, String lang, String password, String otp, String cmdType, String deviceId, int stockRegisteredLoadPv, String productId, CommonCallback<SimpleResult> callback) {
        Utils.getViettelAPI().registerBatchPrepaidAutoPay(str, lang, password, otp, cmdType, deviceId, stockRegisteredLoadPv, productId).enqueue(callback);
    }

    /**
     * changeMarkToCharge and changeMarkToData send the same two strings to different endpoints.
     */
    public static void changeMarkToCharge(ViettelCallback<SimpleResult> callback, String str, String lang) {
        Utils.getViettelAPI().changeMarkToCharge(str, lang).enqueue(callback);
    }

    public static void changeMarkToData(ViettelCallback<SimpleResult> callback, String str, String lang) {
        Utils.getViettelAPI().changeMarkToData(str, lang).enqueue(callback);
    }

    /**
     * The twelve-value vnPayOmiPreOrderV3 adds an invoice string and an int useExtendData after
     * channel.
     */
    public static void vnPayOmiPreOrderV3(String amount, String isdn, String contractNo, String cardIdStr, String point, String subId, String token, String ip, String deviceId, Integer channel, String invoice, int useExtendData, CommonCallback<OmiPreOrderV2Result> callback) {
        Utils.getViettelAPI().vnPayOmiPreOrderV3(amount, isdn, contractNo, cardIdStr, point, subId, token, ip, deviceId, channel, invoice, useExtendData).enqueue(callback);
    }

    /**
     * Customer name, phone and address come right after amount, before contractNo. The values
     * after channel carry extend-data, invoice and tax details, seventeen values in all.
     */
    public static void vnPayOmiPreOrderV3Invoice(String amount, String customerName, String customerPhone, String customerAddress, String contractNo, String cardId, String isdn, String token, String deviceId, Integer channel, int useExtendData, String invoice, String invoicePaymentMethod, int propertyType, String taxCode, String invoiceEmail, String invoiceAddress, CommonCallback<OmiPreOrderV2Result> callback) {
        Utils.getViettelAPI().vnPayOmiPreOrderV3Invoice(amount, customerName, customerPhone, customerAddress, contractNo, cardId, isdn, token, deviceId, channel, useExtendData, invoice, invoicePaymentMethod, propertyType, taxCode, invoiceEmail, invoiceAddress).enqueue(callback);
    }

    /**
     * Lists payment methods for the given cmdType, with lang and otp.
     */
    public static void getListPayMethod(String str, String lang, String otp, String cmdType, CommonCallback<ListPaymentMethodResponse> callback) {
        Utils.getViettelAPI().getListPayMethod(str, lang, otp, cmdType).enqueue(callback);
    }

    /**
     * otp is a boolean here, not an OTP string, and it is sent between deviceId and cmdType.
     */
    public static void getOtpPaymentToken(String str, String lang, String deviceId, boolean otp, String cmdType, ViettelCallback<OTPCommonResult> callback) {
        Utils.getViettelAPI().getOtpPaymentToken(str, lang, deviceId, otp, cmdType).enqueue(callback);
    }

    /**
     * initialPayment, initialPaymentInvoice and verifyCdtTs share InitialPaymentRequestResult. The
     * invoice form adds an int invoiceType and an invoiceInfo string.
     */
    public static void initialPayment(String amount, String accountNo, String password, String deviceId, ViettelCallback<InitialPaymentRequestResult> callback) {
        Utils.getViettelAPI().initialPayment(amount, accountNo, password, deviceId).enqueue(callback);
    }

    public static void initialPaymentInvoice(String amount, String accountNo, String password, String deviceId, int invoiceType, String invoiceInfo, ViettelCallback<InitialPaymentRequestResult> callback) {
        Utils.getViettelAPI().initialPaymentInvoice(amount, accountNo, password, deviceId, invoiceType, invoiceInfo).enqueue(callback);
    }

    /**
     * The wrapper takes accountNo before password, but verifyCdtTsInvoice receives password before
     * accountNo. The swap is done here, so callers keep this method's order.
     */
    public static void verifyCdtTs(String amount, String accountNo, String password, String deviceId, int invoiceType, String invoiceInfo, ViettelCallback<InitialPaymentRequestResult> callback) {
        Utils.getViettelAPI().verifyCdtTsInvoice(amount, password, accountNo, deviceId, invoiceType, invoiceInfo).enqueue(callback);
    }

    /**
     * intParseInt and stockId are ints; nine values are forwarded in order, with otp last.
     */
    public static void regAutopayPrepaid(String str, String lang, int intParseInt, String accountNo, String token, String deviceId, String cmdType, int stockId, String otp, CommonCallback<SimpleResult> callback) {
        Utils.getViettelAPI().regAutopayPrepaid(str, lang, intParseInt, accountNo, token, deviceId, cmdType, stockId, otp).enqueue(callback);
    }

    public static void unRegAutopayPrepaid(String str, String language, CommonCallback<SimpleResult> callback) {
        Utils.getViettelAPI().unRegAutopayPrepaid(str, language).enqueue(callback);
    }

    /**
     * getListPromotion and getFullComboListCdt each need only the token.
     */
    public static void getListPromotion(String token, CommonCallback<GetListPromotion> callback) {
        Utils.getViettelAPI().getListPromotion(token).enqueue(callback);
    }

    public static void getFullComboListCdt(String token, CommonCallback<GetFullComboListCdt> callback) {
        Utils.getViettelAPI().getFullComboListCdt(token).enqueue(callback);
    }

    public static void getConfigTopupPostPaid(String str, CommonCallback<ConfigTopupPostPaidResult> callback) {
        Utils.getViettelAPI().getConfigTopupPostPaid(str).enqueue(callback);
    }

    public static void getListVourcherComing(CommonCallback<MVListVouchersComing> callback, String str, String type, String subId) {
        Utils.getViettelAPI().getListVoucherComing(str, type, subId).enqueue(callback);
    }

    /**
     * The wrapper takes productId before subId, but registerServicesHot on the API receives subId
     * before productId. The six-argument overload below does the same swap and adds cmdType and
     * otp.
     */
    public static void registerServicesHot(ViettelCallback<SimpleResultModel> callback, String str, String productId, String subId) {
        Utils.getViettelAPI().registerServicesHot(str, subId, productId).enqueue(callback);
    }

    public static void registerServicesHot(ViettelCallback<SimpleResultModel> callback, String str, String productId, String subId, String cmdType, String otp) {
        Utils.getViettelAPI().registerServicesHot(str, subId, productId, cmdType, otp).enqueue(callback);
    }

    /**
     * The wrapper takes lang before subId, and the API receives subId before lang.
     */
    public static void unRegisterServicesHot(ViettelCallback<SimpleResultModel> callback, String str, String lang, String subId) {
        Utils.getViettelAPI().unRegisterServicesHot(str, subId, lang).enqueue(callback);
    }

    /**
     * The reply is parsed as a plain BaseResponse.
     */
    public static void checkPromotionSubscriber(String token, String lang, CommonCallback<BaseResponse> callback) {
        Utils.getViettelAPI().checkPromotionSubscriber(token, lang).enqueue(callback);
    }

    /**
     * Requests a banner category by int id.
     */
    public static void getListBannerCategory(CommonCallback<GetListBannerResult> callback, String str, int id) {
        Utils.getViettelAPI().getListBannerCategory(str, id).enqueue(callback);
    }

    /**
     * Two getListVouchersGiftPoint overloads call getApiListVouchersGiftPoint; the longer one adds
     * a type string.
     */
    public static void getListVouchersGiftPoint(CommonCallback<GetListVourcherResult> callback, String str, String lang, String referId) {
        Utils.getViettelAPI().getApiListVouchersGiftPoint(str, lang, referId).enqueue(callback);
    }

    public static void getListVouchersGiftPoint(CommonCallback<GetListVourcherResult> callback, String str, String lang, String referId, String type) {
        Utils.getViettelAPI().getApiListVouchersGiftPoint(str, lang, referId, type).enqueue(callback);
    }

    /**
     * Like getListVoucherPartner but without sortType, with the type value passed as intValue.
     */
    public static void getListVoucherPartnerV2(CommonCallback<GetListVoucherPartner> callback, String str, int intValue, int page, int pageSize, String lang, String referId, int categoryId) {
        Utils.getViettelAPI().getListVoucherPartnerV2(str, intValue, page, pageSize, lang, referId, categoryId).enqueue(callback);
    }

    /**
     * Cancels a data registration with a channel id and otp.
     */
    public static void cancelRegData(String str, String lang, String channelId, String otp, CommonCallback<SimpleResult> callback) {
        Utils.getViettelAPI().cancelRegData(str, lang, channelId, otp).enqueue(callback);
    }

    public static void cancelBatchAutoPay(String str, String lang, String otp, CommonCallback<SimpleResult> callback) {
        Utils.getViettelAPI().cancelBatchAutoPay(str, lang, otp).enqueue(callback);
    }

    /**
     * The thirteen-value callInitTopup goes to createPaymentRequestV3. deviceId (a String) and
     * deviceId2 (an Integer) are separate values, and both are sent.
     */
    public static void callInitTopup(String str, String accountNo, String payType, String token, String deviceId, String cmdType, String otp, String creditCode, String language, Integer deviceId2, String otpType, String userAgent, String extra, ViettelCallback<CreatePaymentRequestResult> callback) {
        Utils.getViettelAPI().createPaymentRequestV3(str, accountNo, payType, token, deviceId, cmdType, otp, creditCode, language, deviceId2, otpType, userAgent, extra).enqueue(callback);
    }

    /**
     * The five-value vnPayOmiPreOrder goes to the API's vnPayOmiPreOrder with a password. The
     * sixteen-parameter overload below reaches vnPayOmiPreOrderV3 instead.
     */
    public static void vnPayOmiPreOrder(String isdn, String accountNo, String payType, String password, String token, CommonCallback<OmiPreOrderV2Result> callback) {
        Utils.getViettelAPI().vnPayOmiPreOrder(isdn, accountNo, payType, password, token).enqueue(callback);
    }

    /**
     * updateUserDetail has a field form, sending lang, token, subId and password, and a multipart
     * form below. Both reply with UpdateUserProfileResponse.
     */
    public static void updateUserDetail(String lang, String token, String subId, String password, ViettelCallback<UpdateUserProfileResponse> callback) {
        Utils.getViettelAPI().updateUserDetail(lang, token, subId, password).enqueue(callback);
    }

    /**
     * The caller builds the RequestBody and the MultipartBody.Part; nothing is added here.
     */
    public static void updateUserDetail(RequestBody body, MultipartBody.Part part, ViettelCallback<UpdateUserProfileResponse> callback) {
        Utils.getViettelAPI().updateUserDetail(body, part).enqueue(callback);
    }

    /**
     * vatResult, custName, companyName, taxCode and invoiceEmail follow channel, and ipDevice
     * fills the ip slot of vnPayOmiPreOrderV3.
     */
    public static void vnPayOmiPreOrder(String amount, String isdn, String contractNo, String cardIdStr, String point, String subId, String token, String ipDevice, String deviceId, Integer channel, int vatResult, String custName, String companyName, String taxCode, String invoiceEmail, CommonCallback<OmiPreOrderV2Result> callback) {
        Utils.getViettelAPI().vnPayOmiPreOrderV3(amount, isdn, contractNo, cardIdStr, point, subId, token, ipDevice, deviceId, channel, vatResult, custName, companyName, taxCode, invoiceEmail).enqueue(callback);
    }

    /**
     * registerSubService has three overloads that add cmdType and then otp. Each reaches the API
     * overload with the same number of values.
     */
    public static void registerSubService(ViettelCallback<SimpleResult> callback, String str, String language, String token, String deviceId) {
        Utils.getViettelAPI().registerSubService(str, language, token, deviceId).enqueue(callback);
    }

    public static void registerSubService(ViettelCallback<SimpleResult> callback, String str, String language, String token, String deviceId, String cmdType) {
        Utils.getViettelAPI().registerSubService(str, language, token, deviceId, cmdType).enqueue(callback);
    }

    public static void registerSubService(ViettelCallback<SimpleResult> callback, String str, String language, String token, String deviceId, String cmdType, String otp) {
        Utils.getViettelAPI().registerSubService(str, language, token, deviceId, cmdType, otp).enqueue(callback);
    }

    /**
     * Authenticates through Utils.getGEMViettelAPI() using the token.
     */
    public static void authGamification(String token, CommonCallback<AuthGamificationModel> callback) {
        Utils.getGEMViettelAPI().authGamificationModel(token).enqueue(callback);
    }

    /**
     * deleteMessageV2T calls deleteV2T with token, id and lang. getListV2T lists entries as
     * MVVoiceToText.
     */
    public static void deleteMessageV2T(CommonCallback<SimpleResult> callback, String token, String id, String lang) {
        Utils.getViettelAPI().deleteV2T(token, id, lang).enqueue(callback);
    }

    public static void getListV2T(CommonCallback<MVVoiceToText> callback, String token) {
        Utils.getViettelAPI().getListV2T(token).enqueue(callback);
    }

    /**
     * This is the only call in the class that uses Utils.getAutoLogin3G(). Phone and password are
     * sent with device id, version, language and client id, and the reply is RestTokenModel.
     */
    public static void getAuthenticate6(String phone, String password, String deviceId, String version, String lang, String clientId, ViettelCallback<RestTokenModel> callback) {
        Utils.getAutoLogin3G().getAuthenticate6(phone, password, deviceId, version, lang, clientId).enqueue(callback);
    }

    /**
     * getCdbrOtp sends phone and language, getOtp only the phone; both reply with
     * SimpleResultModel.
     */
    public static void getCdbrOtp(ViettelCallback<SimpleResultModel> callback, String phone, String lang) {
        Utils.getViettelAPI().getCdbrOtp(phone, lang).enqueue(callback);
    }

    public static void getOtp(ViettelCallback<SimpleResultModel> callback, String phone) {
        Utils.getViettelAPI().getOtp(phone).enqueue(callback);
    }

    /**
     * Requests an OTP of an int type with the token.
     */
    public static void getOTPByType(CommonCallback<MVGetOtpByType> callback, String token, int type) {
        Utils.getViettelAPI().getOTPByType(token, type).enqueue(callback);
    }

    public static void getLinkRegMemCard(String token, String lang, ViettelCallback<RegMemCardModel> callback) {
        Utils.getViettelAPI().getLinkRegMemCard(token, lang).enqueue(callback);
    }

    /**
     * Two getListAccAutoPaidV2 overloads share a name but not an endpoint. With a CommonCallback
     * it calls getListAccAutoPaidV2 and yields RegisteredAutoPay; with a BaseCallBack it calls
     * getListContractAutoPaidV2 and yields ListContractInfoSyncResponse. The callback's declared
     * type alone picks which request runs.
     */
    public static void getListAccAutoPaidV2(String token, CommonCallback<RegisteredAutoPay> callback) {
        Utils.getViettelAPI().getListAccAutoPaidV2(token).enqueue(callback);
    }

    public static void getListAccAutoPaidV2(String token, BaseCallBack<ListContractInfoSyncResponse> callback) {
        Utils.getViettelAPI().getListContractAutoPaidV2(token).enqueue(callback);
    }

    /**
     * The V3 list yields RegisteredAutoPayV3.
     */
    public static void getListAccAutoPaidV3(String token, CommonCallback<RegisteredAutoPayV3> callback) {
        Utils.getViettelAPI().getListAccAutoPaidV3(token).enqueue(callback);
    }

    /**
     * Payment history and its removal both deliver GetHisTopUpResult; removal sends the entry id.
     */
    public static void getListPaymentHistory(ViettelCallback<GetHisTopUpResult> callback, String token, String lang) {
        Utils.getViettelAPI().getListPaymentHistory(token, lang).enqueue(callback);
    }

    public static void removePaymentHistory(ViettelCallback<GetHisTopUpResult> callback, String token, String id) {
        Utils.getViettelAPI().removePaymentHistory(token, id).enqueue(callback);
    }

    /**
     * linkVNPay sends the token and yields LinkVNPay. Of the unLink methods below, unLinkFintwin
     * and unLinkZaloPay reply with IntegrationMomoResult, while unLinkMomo and unLinkVNPay reply
     * with SimpleResult.
     */
    public static void linkVNPay(String token, CommonCallback<LinkVNPay> callback) {
        Utils.getViettelAPI().linkVNPay(token).enqueue(callback);
    }

    /**
     * Returns the enqueued logout Call, so a caller can cancel it if the result is no longer
     * needed.
     */
    public static Call<SimpleResult> logoutApp(ViettelCallback<SimpleResult> callback, String token) {
        Call<SimpleResult> call = Utils.getViettelAPI().logoutApp(token);
        call.enqueue(callback);
        return call;
    }

    /**
     * markAllRead takes an int type. markReadNew marks one item by id through markReadNews.
     */
    public static void markAllRead(ViettelCallback<SimpleResultModel> callback, String token, int type) {
        Utils.getViettelAPI().markAllRead(token, type).enqueue(callback);
    }

    public static void markReadNew(ViettelCallback<SimpleResultModel> callback, String token, String newsId, int type) {
        Utils.getViettelAPI().markReadNews(token, newsId, type).enqueue(callback);
    }

    /**
     * payMinus sends the amount as a String. pointMinus below sends points as an int and replies
     * with MVResponsePointMinus.
     */
    public static void payMinus(String token, String amount, String lang, CommonCallback<SimpleResult> callback) {
        Utils.getViettelAPI().payMinus(token, amount, lang).enqueue(callback);
    }

    /**
     * Asks for the payment result of an order, with token, language and device id.
     */
    public static void payResultToken(String token, String orderId, String lang, String deviceId, CommonCallback<SimpleResult> callback) {
        Utils.getViettelAPI().payResultToken(token, orderId, lang, deviceId).enqueue(callback);
    }

    public static void pointMinus(String token, String lang, int point, CommonCallback<MVResponsePointMinus> callback) {
        Utils.getViettelAPI().pointMinus(token, lang, point).enqueue(callback);
    }

    /**
     * The RequestBody is built by the caller and forwarded as it is.
     */
    public static void saveLogClick(RequestBody body, CommonCallback<SimpleResult> callback) {
        Utils.getViettelAPI().saveLogClick(body).enqueue(callback);
    }

    /**
     * Sends feedback with title, content, phone and language.
     */
    public static void sendFeedBack(ViettelCallback<SimpleResultModel> callback, String token, String title, String content, String phone, String lang) {
        Utils.getViettelAPI().sendFeedBack(token, title, content, phone, lang).enqueue(callback);
    }

    public static void unLinkFintwin(String token, CommonCallback<IntegrationMomoResult> callback) {
        Utils.getViettelAPI().unLinkFintwin(token).enqueue(callback);
    }

    public static void unLinkMomo(String token, CommonCallback<SimpleResult> callback) {
        Utils.getViettelAPI().unLinkMomo(token).enqueue(callback);
    }

    public static void unLinkVNPay(String token, CommonCallback<SimpleResult> callback) {
        Utils.getViettelAPI().unLinkVNPay(token).enqueue(callback);
    }

    public static void unLinkZaloPay(String token, CommonCallback<IntegrationMomoResult> callback) {
        Utils.getViettelAPI().unLinkZaloPay(token).enqueue(callback);
    }

    /**
     * Confirms a QR login with the token, the scanned code and the device id.
     */
    public static void verifiedQrLogin(CommonCallback<SimpleResult> callback, String token, String qrCode, String deviceId) {
        Utils.getViettelAPI().verifiedQrLogin(token, qrCode, deviceId).enqueue(callback);
    }

    /**
     * The vtSearchAll methods share one shape: token, keyword, int page and lang, each sent to the
     * API method of the same name with its own result model. None waits for another, so a screen
     * can start several at once.
     */
    public static void vtSearchAllDataPackage(String token, String keyword, int page, String lang, CommonCallback<VtSearchAllDataPackageResult> callback) {
        Utils.getViettelAPI().vtSearchAllDataPackage(token, keyword, page, lang).enqueue(callback);
    }

    public static void vtSearchAllFeature(String token, String keyword, int page, String lang, CommonCallback<VtSearchAllFeatureResult> callback) {
        Utils.getViettelAPI().vtSearchAllFeature(token, keyword, page, lang).enqueue(callback);
    }

    public static void vtSearchAllFixData(String token, String keyword, int page, String lang, CommonCallback<VtSearchAllFixDataResult> callback) {
        Utils.getViettelAPI().vtSearchAllFixData(token, keyword, page, lang).enqueue(callback);
    }

    public static void vtSearchAllNews(String token, String keyword, int page, String lang, CommonCallback<VtSearchAllNewsResult> callback) {
        Utils.getViettelAPI().vtSearchAllNews(token, keyword, page, lang).enqueue(callback);
    }

    public static void vtSearchAllPromotion(String token, String keyword, int page, String lang, CommonCallback<VtSeachAllPromotionResult> callback) {
        Utils.getViettelAPI().vtSearchAllPromotion(token, keyword, page, lang).enqueue(callback);
    }

    public static void vtSearchAllSearchShop(String token, String keyword, int page, String lang, CommonCallback<VtSearchAllSearchShopResult> callback) {
        Utils.getViettelAPI().vtSearchAllSearchShop(token, keyword, page, lang).enqueue(callback);
    }

    public static void vtSearchAllVas(String token, String keyword, int page, String lang, CommonCallback<VtSearchAllVasResult> callback) {
        Utils.getViettelAPI().vtSearchAllVas(token, keyword, page, lang).enqueue(callback);
    }

    /**
     * Last of the search family. page is forwarded as given, so the first page number is whatever
     * the caller starts from.
     */
    public static void vtSearchAllViettelPlus(String token, String keyword, int page, String lang, CommonCallback<VtSearchAllViettelPlusResult> callback) {
        Utils.getViettelAPI().vtSearchAllViettelPlus(token, keyword, page, lang).enqueue(callback);
    }
}
