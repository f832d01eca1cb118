/*
 * Declares, as Retrofit service methods, the HTTP endpoints the app calls for login and
 * registration, captchas and OTPs, mobile and fixed-line packages, bills and debts, top-ups and
 * payment orders, auto-pay, vouchers, comments, notifications, weather and store lookups. Almost
 * every method is a form-encoded POST whose parameters become name=value fields, and the session
 * token is passed as a field on each call, so the interface holds no state of its own. Many
 * endpoints are declared more than once: as overloads with different field sets, or as differently
 * named methods that parse the same reply into different models. Payment calls come in families:
 * init, preOrder or omiPreOrder methods send amounts and service codes, and verify or pay methods
 * send an otp with a transId and a checksum. Results come back as lazy Call objects, or as RxJava
 * Single for a few package lists, and no request goes out until the caller executes, enqueues or
 * subscribes.
 */
package com.sellania.myviettelV2.interfaces;

import com.quarefen.myviettel.lixi.model.MVSendGiftDataV3Model;
import com.quarefen.myviettel.miniapp.familyid.MiniAppAuthCodeResult;
import com.quarefen.myviettel.model.AdsBanner;
import com.quarefen.myviettel.model.AdsBannerV2;
import com.quarefen.myviettel.model.AdvanceMoneyUTModel;
import com.quarefen.myviettel.model.BaseResponse;
import com.quarefen.myviettel.model.ChargeByMonth;
import com.quarefen.myviettel.model.CheckAccountOwnerResult;
import com.quarefen.myviettel.model.CheckBillPaymentResult;
import com.quarefen.myviettel.model.DeeplinkVNPayResponse;
import com.quarefen.myviettel.model.GetServiceDetailResult;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.model.OTPExtendDataResult;
import com.quarefen.myviettel.model.PackageAutoPay;
import com.quarefen.myviettel.model.PriceUTModel;
import com.quarefen.myviettel.model.TransactionAlnenorResult;
import com.quarefen.myviettel.model.cancelDiy35.CancelDIY35Result;
import com.quarefen.myviettel.model.diy.CancelDIYResult;
import com.quarefen.myviettel.model.diy.CreatedDIYResult;
import com.quarefen.myviettel.model.diy.GetDIYResult;
import com.quarefen.myviettel.model.diy.UnitDIYResult;
import com.quarefen.myviettel.model.diyv2.DIYResultV2;
import com.quarefen.myviettel.myclip.featuregame.rulesgame.model.GameRuleResult;
import com.quarefen.myviettel.myclip.featuregame.topgame.model.GoldenBoardInfoResult;
import com.quarefen.myviettel.myclip.game.model.MyClipGetGameDetailResult;
import com.quarefen.myviettel.myclip.game.model.MyClipGetListCategoryGameResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.InfoPinCode;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.InstructionChangeEsimResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.OmiPreOderResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.OtpResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.RegMemCardModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdAccountInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.banner.GetBannersHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.MVListVouchersComing;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdGetPartner;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdHomeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.model.GetListBannerResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.model.GetListVoucherPartner;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.model.GetListVourcherResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.model.GetProvinceResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GeVtidGeannerResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.viettel_id_award.model.GetLeaderBoardResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.viettel_id_my_code.model.GetMyCodeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.vouheraddpoints.GetVoucherInfoVPPResult;
import com.quarefen.myviettel.omnichanel.model.IntegrationMomoResult;
import com.quarefen.myviettel.omnichanel.model.OrderVTPayRequestResult;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.shoptienich.model.MVUtilityShopReponseV2;
import com.quarefen.myviettel.omnichanel.screen.searchinfoaccount.SearchInfoAccount;
import com.quarefen.myviettel.search_home.model.VtSeachAllPromotionResult;
import com.quarefen.myviettel.search_home.model.VtSearchAllDataPackageResult;
import com.quarefen.myviettel.search_home.model.VtSearchAllFeatureResult;
import com.quarefen.myviettel.search_home.model.VtSearchAllFixDataResult;
import com.quarefen.myviettel.search_home.model.VtSearchAllNewsResult;
import com.quarefen.myviettel.search_home.model.VtSearchAllSearchShopResult;
import com.quarefen.myviettel.search_home.model.VtSearchAllVasResult;
import com.quarefen.myviettel.search_home.model.VtSearchAllViettelPlusResult;
import com.quarefen.myviettel.tienich.response.MVTienIchResponse;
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
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.RegisteredAutoPayPrepaidDetail;
import com.quarefen.myviettel.viettelpay.topupmobilenew.topupautopay.models.RegisteredAutoPayV3;
import com.sellania.myviettel.model.CheckDiscountTopupV2Model;
import com.sellania.myviettel.model.PhiLixi;
import com.sellania.myviettel.model.PreToPostFee;
import com.sellania.myviettel.model.ResponseResult;
import com.sellania.myviettel.paser.RestCheckPasswordModel;
import com.sellania.myviettel.paser.RestTokenModel;
import com.sellania.myviettelV2.featureupdate.model.FeatureUpdateSettingResponse;
import com.sellania.myviettelV2.fragment.isign.MVSignature;
import com.sellania.myviettelV2.fragment.mainpackage.model.RegisterDataUssdResult;
import com.sellania.myviettelV2.fragment.voicetotext.MVVoiceToText;
import com.sellania.myviettelV2.model.BandwidthResult;
import com.sellania.myviettelV2.model.ChangeProvinceCodeCampaignResult;
import com.sellania.myviettelV2.model.ChangeSim4GConditionResult;
import com.sellania.myviettelV2.model.CheckBalanceVTPResult;
import com.sellania.myviettelV2.model.Cisco4GTokenResult;
import com.sellania.myviettelV2.model.ConfigFlashSaleResult;
import com.sellania.myviettelV2.model.CountryResponse;
import com.sellania.myviettelV2.model.DebitPaymentResult;
import com.sellania.myviettelV2.model.DetailDebitContractResult;
import com.sellania.myviettelV2.model.DetailDebitPaymentResult;
import com.sellania.myviettelV2.model.GameAuthenticationResult;
import com.sellania.myviettelV2.model.Get3gInfoResult;
import com.sellania.myviettelV2.model.GetAllCommentResult;
import com.sellania.myviettelV2.model.GetAllServiceResult;
import com.sellania.myviettelV2.model.GetAllServicev3Result;
import com.sellania.myviettelV2.model.GetAllUnAnswerCommentResult;
import com.sellania.myviettelV2.model.GetAppInstallStatusResult;
import com.sellania.myviettelV2.model.GetAreaByParentCodeResult;
import com.sellania.myviettelV2.model.GetArticlesResult;
import com.sellania.myviettelV2.model.GetBillDetailResult;
import com.sellania.myviettelV2.model.GetBillPSTNDetailResult;
import com.sellania.myviettelV2.model.GetBillPSTNMonthResult;
import com.sellania.myviettelV2.model.GetCaptchaResult;
import com.sellania.myviettelV2.model.GetCategoryNotificationResult;
import com.sellania.myviettelV2.model.GetCommentThreadResult;
import com.sellania.myviettelV2.model.GetCommonSettingResult;
import com.sellania.myviettelV2.model.GetContactResult;
import com.sellania.myviettelV2.model.GetCusPromotionResult;
import com.sellania.myviettelV2.model.GetDebitInfoDataResult;
import com.sellania.myviettelV2.model.GetDisasterResult;
import com.sellania.myviettelV2.model.GetFAQResult;
import com.sellania.myviettelV2.model.GetHistoryExchangeResult;
import com.sellania.myviettelV2.model.GetHistoryTuVanResult;
import com.sellania.myviettelV2.model.GetKeengVIPV2Result;
import com.sellania.myviettelV2.model.GetListAccountResult;
import com.sellania.myviettelV2.model.GetListAccountSafenetResult;
import com.sellania.myviettelV2.model.GetListCardPartnerResult;
import com.sellania.myviettelV2.model.GetListControlsResult;
import com.sellania.myviettelV2.model.GetListDistricResult;
import com.sellania.myviettelV2.model.GetListGiftResult;
import com.sellania.myviettelV2.model.GetListPrecinctResult;
import com.sellania.myviettelV2.model.GetListProvince4GResult;
import com.sellania.myviettelV2.model.GetListSurveyAppResult;
import com.sellania.myviettelV2.model.GetListTemplateSMS;
import com.sellania.myviettelV2.model.GetListTransactionV2Result;
import com.sellania.myviettelV2.model.GetLoginHistoryResult;
import com.sellania.myviettelV2.model.GetMIListv2Result;
import com.sellania.myviettelV2.model.GetMaDuThuongGhepDoiResult;
import com.sellania.myviettelV2.model.GetMbPosEBillingResult;
import com.sellania.myviettelV2.model.GetMultiScrDetailItemResult;
import com.sellania.myviettelV2.model.GetMultiScrTotalMultiResult;
import com.sellania.myviettelV2.model.GetMyChargeResult;
import com.sellania.myviettelV2.model.GetNearestStores;
import com.sellania.myviettelV2.model.GetNetNewsResult;
import com.sellania.myviettelV2.model.GetNotificationResult;
import com.sellania.myviettelV2.model.GetPackage098Result;
import com.sellania.myviettelV2.model.GetPartnerStatusResult;
import com.sellania.myviettelV2.model.GetPasswordRulesResult;
import com.sellania.myviettelV2.model.GetPolicyByAttrResult;
import com.sellania.myviettelV2.model.GetPoliviesByPackageResult;
import com.sellania.myviettelV2.model.GetPrivilegeCityResult;
import com.sellania.myviettelV2.model.GetPrivilegeListDataResult;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.GetPromotionResult;
import com.sellania.myviettelV2.model.GetProvinceListOfVtshopResult;
import com.sellania.myviettelV2.model.GetProvinceResult_v2;
import com.sellania.myviettelV2.model.GetRatingResult;
import com.sellania.myviettelV2.model.GetServiceQuestionModel;
import com.sellania.myviettelV2.model.GetSettingV3Result;
import com.sellania.myviettelV2.model.GetSubscriberInfoResult;
import com.sellania.myviettelV2.model.GetTopRankMyViettelResult;
import com.sellania.myviettelV2.model.GetViettelStoreInProvinceResult;
import com.sellania.myviettelV2.model.GetWeatherCurrentResult;
import com.sellania.myviettelV2.model.GetWeatherInDayResult;
import com.sellania.myviettelV2.model.GetWeatherTo7DayResult;
import com.sellania.myviettelV2.model.KeyConfig;
import com.sellania.myviettelV2.model.ListAppResult;
import com.sellania.myviettelV2.model.ListContractInfoSyncResponse;
import com.sellania.myviettelV2.model.ListHistoryLixiResult;
import com.sellania.myviettelV2.model.LoginAdslResult;
import com.sellania.myviettelV2.model.MVCheckRuleResult;
import com.sellania.myviettelV2.model.MVGetOtpByType;
import com.sellania.myviettelV2.model.MVResponsePointMinus;
import com.sellania.myviettelV2.model.MVViewContractFile;
import com.sellania.myviettelV2.model.MVViewVasHyBridForSub;
import com.sellania.myviettelV2.model.MerchantGetTransactionResponse;
import com.sellania.myviettelV2.model.MiniGameListResult;
import com.sellania.myviettelV2.model.ModelCheckDcom;
import com.sellania.myviettelV2.model.NhomSPResult;
import com.sellania.myviettelV2.model.OrderSimResult;
import com.sellania.myviettelV2.model.PackageCustomerInterestedResult;
import com.sellania.myviettelV2.model.PreChargeAccountResult;
import com.sellania.myviettelV2.model.PromotionDetailResponse;
import com.sellania.myviettelV2.model.PromotionHisResult;
import com.sellania.myviettelV2.model.RatingShopResult;
import com.sellania.myviettelV2.model.SPDichvuResult;
import com.sellania.myviettelV2.model.SearchSimResult;
import com.sellania.myviettelV2.model.SelectChargeResult;
import com.sellania.myviettelV2.model.SettingByKey.ConfigSettingByKey;
import com.sellania.myviettelV2.model.SettingByKey.ConfigSettingByKeyClosePopup;
import com.sellania.myviettelV2.model.ShowCardPrivilegeResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.SimpleResultModel;
import com.sellania.myviettelV2.model.StatisticCenterReportResult;
import com.sellania.myviettelV2.model.StatisticReportResult;
import com.sellania.myviettelV2.model.StatusForSub;
import com.sellania.myviettelV2.model.TheLeGhepDoiResult;
import com.sellania.myviettelV2.model.TokenByIsdnResultV2;
import com.sellania.myviettelV2.model.UpdateUserProfileResponse;
import com.sellania.myviettelV2.model.ViewAccountInfo2Result;
import com.sellania.myviettelV2.model.ViewAccountInfo3Result;
import com.sellania.myviettelV2.model.checkShowpolicy.CheckShowPolicyModel;
import com.sellania.myviettelV2.model.confirmPolicy13.ConfirmPolicy13Model;
import com.sellania.myviettelV2.model.getListRecordRegisterInfo.ListRecordRegisterInfo;
import com.sellania.myviettelV2.model.mobilemoney.MVCheckPromotionIsdnResult;
import com.sellania.myviettelV2.model.vtpay.CreatePaymentRequestResult;
import com.sellania.myviettelV2.model.vtpay.InitDataRequestResult;
import com.sellania.myviettelV2.model.vtpay.InitVtFreeRequestResult;
import com.sellania.myviettelV2.model.vtpay.InitialPaymentRequestResult;
import com.sellania.myviettelV2.model.vtpay.VerifyDataRequestResult;
import com.sellania.myviettelV2.model.vtpay.VerifyDataRequestResultV2;
import com.sellania.myviettelV2.model.vtpay.VtPayCheckIntegrationResult;
import com.sellania.myviettelV2.model.vtpay.VtPayPaymentHistoryResult;

import io.reactivex.Single;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Retrofit's create builds the implementation of this interface from these annotations at runtime,
 * and each path here is resolved against the base URL of the Retrofit instance that created it. A
 * returned Call sends nothing until execute or enqueue, and it can run only once, so a retry needs
 * clone. The methods that return Single need an RxJava 2 call adapter factory on that Retrofit
 * instance, or they fail when first invoked.
 */
public interface ViettelAPI {
    /**
     * This is the interface's only GET. With no parameters it sends no body and no query string,
     * while getCaptchaMNP sends a form POST with an act field to the same path.
     */
    @GET("getCaptcha")
    public Call<GetCaptchaResult> getCaptcha();

    @FormUrlEncoded
    @POST("getCaptchaV4")
    Call<GetCaptchaResult> getCaptchaV4Act(@Field("act") String act, @Field("msisdn") String msisdn);

    /**
     * Uses the getCaptcha path but as a POST with a single act field, and parses the reply into
     * the same GetCaptchaResult model.
     */
    @FormUrlEncoded
    @POST("getCaptcha")
    Call<GetCaptchaResult> getCaptchaMNP(@Field("act") String act);

    /**
     * The subscriber is chosen by isdn and the call is authorised by token. Either field is
     * silently left out of the form body if its argument is null.
     */
    @FormUrlEncoded
    @POST("getcus3ginfo")
    public Call<Get3gInfoResult> getCus3gInfo(@Field("token") String token, @Field("isdn") String isdn);

    /**
     * Only the session token identifies the caller here. The reply is parsed into
     * MiniGameListResult.
     */
    @FormUrlEncoded
    @POST("getMiniGameList")
    public Call<MiniGameListResult> getMiniGameList(@Field("token") String token);

    /**
     * Credentials travel with device descriptors: name, id, OS type and version, app version,
     * imei, model and app id. Retrofit writes form fields in parameter order, so the body starts
     * with username and ends with app_id. LoginAdslResult is also the reply of register,
     * registerV3 and switchAccountLogin, so every path that yields a login can be handled the same
     * way.
     */
    @FormUrlEncoded
    @POST("loginV2")
    public Call<LoginAdslResult> loginV2(@Field("username") String username, @Field("password") String password
            , @Field("actionForm") String actionForm
            , @Field("device_name") String device_name
            , @Field("device_id") String device_id
            , @Field("os_type") String os_type
            , @Field("os_version") String os_version
            , @Field("app_version") String app_version
            , @Field("imei") String imei
            , @Field("model") String model
            , @Field("app_id") String app_id);

    /**
     * Despite its name, this posts to registerV2, and the Java parameter user_name goes out as
     * username. The int fields area, register_type and register_type_mul are always in the body as
     * decimal text, zero included. The String fields are dropped whenever they are null.
     */
    @FormUrlEncoded
    @POST("registerV2")
    public Call<LoginAdslResult> register(@Field("captcha") String captcha
            , @Field("sid") String sid
            , @Field("username") String user_name
            , @Field("password") String password
            , @Field("password_again") String password_again
            , @Field("otp_code") String otp_code
            , @Field("user_type") String user_type
            , @Field("area") int area
            , @Field("adsl_pass") String adsl_pass
            , @Field("register_type") int register_type
            , @Field("serial") String serial
            , @Field("register_type_mul") int register_type_mul
            , @Field("actionForm") String actionForm
            , @Field("os_type") String os_type
            , @Field("os_version") String os_version
            , @Field("app_version") String app_version
            , @Field("imei") String imei
            , @Field("model") String model
            , @Field("app_id") String app_id
            , @Field("device_id") String device_id);

    /**
     * Same twenty fields as register plus a trailing reg_code, posted to registerV3. Because the
     * parameter lists differ, the two methods could have shared a name; the separate names make
     * callers pick the endpoint explicitly.
     */
    @FormUrlEncoded
    @POST("registerV3")
    public Call<LoginAdslResult> registerV3(@Field("captcha") String captcha
            , @Field("sid") String sid
            , @Field("username") String user_name
            , @Field("password") String password
            , @Field("password_again") String password_again
            , @Field("otp_code") String otp_code
            , @Field("user_type") String user_type
            , @Field("area") int area
            , @Field("adsl_pass") String adsl_pass
            , @Field("register_type") int register_type
            , @Field("serial") String serial
            , @Field("register_type_mul") int register_type_mul
            , @Field("actionForm") String actionForm
            , @Field("os_type") String os_type
            , @Field("os_version") String os_version
            , @Field("app_version") String app_version
            , @Field("imei") String imei
            , @Field("model") String model
            , @Field("app_id") String app_id
            , @Field("device_id") String device_id
            , @Field("reg_code") String reg_code);

    /**
     * Sends only the token. The SimpleResult reply reports success or failure and returns no new
     * session state.
     */
    @FormUrlEncoded
    @POST("logoutApp")
    public Call<SimpleResult> logoutApp(@Field("token") String token);

    /**
     * The argument nameCustomer goes out under the field name keyRefresh, and msisdn under misdn.
     * The wire names come only from the annotations, so renaming the Java parameters changes
     * nothing the server sees. Unlike most methods here it sends no token field, and it returns
     * RestTokenModel like getAuthenticate6.
     */
    @FormUrlEncoded
    @POST("reToken")
    public Call<RestTokenModel> reToken(@Field("keyRefresh") String nameCustomer, @Field("misdn") String msisdn);

    /**
     * Token-only request whose reply is parsed into ListAppResult. It takes no paging fields, so
     * whatever list comes back arrives in one reply.
     */
    @FormUrlEncoded
    @POST("listApp")
    public Call<ListAppResult> listApp(@Field("token") String token);

    /**
     * Token-only request for shared settings. GetCommonSettingResult is the model the converter
     * fills from the reply.
     */
    @FormUrlEncoded
    @POST("getCommonSetting")
    public Call<GetCommonSettingResult> getCommonSetting(@Field("token") String token);

    /**
     * Same two fields as getCusPromotion further down (token and isdn), but posted to
     * getcuspromotionv2. Which model and which server version are used depends only on which
     * method the caller picks.
     */
    @FormUrlEncoded
    @POST("getcuspromotionv2")
    public Call<GetCusPromotionResult> getCusPromotionV2(@Field("token") String token, @Field("isdn") String isdn);

    /**
     * offset and limit are ints, so they are always sent, even as 0. For example, offset 20 and
     * limit 10 produce offset=20&limit=10. provinceCode and classId are left out when null.
     */
    @FormUrlEncoded
    @POST("getListGift")
    Call<GetListGiftResult> getListGift(@Field("token") String token, @Field("provinceCode") String provinceCode, @Field("classId") String classId, @Field("offset") int offset, @Field("limit") int limit);

    /**
     * Carries the same delivery fields as chooseGift in the same order, plus a trailing mark. The
     * address is split into province, district and precinct codes plus free-text receiveAddress
     * and receiveName.
     */
    @FormUrlEncoded
    @POST("changeMarktoGift")
    Call<SimpleResult> changeMarktoGift(@Field("token") String token, @Field("giftId") String giftId, @Field("phoneNumber") String phoneNumber, @Field("receiveDay") String receiveDay,
                                        @Field("province") String province, @Field("district") String district, @Field("precinct") String precinct, @Field("receiveAddress") String receiveAddress, @Field("receiveName") String receiveName, @Field("mark") String mark);

    /**
     * Token-only request. The reply is parsed into GetPrivilegeListDataResult.
     */
    @FormUrlEncoded
    @POST("getPrivilegeListData")
    Call<GetPrivilegeListDataResult> getPrivilegeListData(@Field("token") String token);

    /**
     * Posts a gift choice with phone number, receive day and a delivery address made of province,
     * district, precinct, street text and receiver name. Any null String among them is omitted
     * from the form.
     */
    @FormUrlEncoded
    @POST("chooseGift")
    Call<SimpleResult> chooseGift(@Field("token") String token, @Field("giftId") String giftId, @Field("phoneNumber") String phoneNumber, @Field("receiveDay") String receiveDay,
                                  @Field("province") String province, @Field("district") String district, @Field("precinct") String precinct, @Field("receiveAddress") String receiveAddress, @Field("receiveName") String receiveName);

    /**
     * Sends mark as a String, so the caller formats the number itself; Retrofit adds no numeric
     * conversion here.
     */
    @FormUrlEncoded
    @POST("changeMarkToCharge")
    Call<SimpleResult> changeMarkToCharge(@Field("token") String token, @Field("mark") String mark);

    /**
     * Same shape as changeMarkToCharge, but the second field is dataPackage rather than mark.
     */
    @FormUrlEncoded
    @POST("changeMarkToData")
    Call<SimpleResult> changeMarkToData(@Field("token") String token, @Field("dataPackage") String dataPackage);

    /**
     * Token-only request returning GetPrivilegeCityResult.
     */
    @FormUrlEncoded
    @POST("getPrivilegeCity")
    Call<GetPrivilegeCityResult> getPrivilegeCity(@Field("token") String token);

    /**
     * Returns an RxJava Single rather than a Call, so the POST is made on each subscription rather
     * than on execute. getPromotionEventMyvt sends the same single field to the same path. Java
     * cannot overload on return type alone, so the two need different names.
     */
    @FormUrlEncoded
    @POST("getPromotionDataEventV2")
    Single<GetPromotionDataUssdResult> getPackageEvent(@Field("token") String token);

    /**
     * Sends token and the id_no field. The result model is GetListAccountResult.
     */
    @FormUrlEncoded
    @POST("getListAccount")
    Call<GetListAccountResult> getListAccount(@Field("token") String token, @Field("id_no") String id_no);

    /**
     * The service is chosen by the id field, sent as a String.
     */
    @FormUrlEncoded
    @POST("getServiceDetail")
    Call<GetServiceDetailResult> getServiceDetail(@Field("token") String token
            , @Field("id") String id);

    /**
     * Token-only form of the login-history request. A later overload on the same path adds from
     * and to bounds, and Java selects between them by argument count.
     */
    @FormUrlEncoded
    @POST("getLoginHistory")
    Call<GetLoginHistoryResult> getLoginHistory(@Field("token") String token);

    /**
     * Switches the logged-in account by user_type and username. It returns LoginAdslResult, the
     * same model as loginV2, so the reply can be handled like a fresh login.
     */
    @FormUrlEncoded
    @POST("switchAccountLogin")
    Call<LoginAdslResult> switchAccountLogin(@Field("token") String token
            , @Field("user_type") String user_type
            , @Field("username") String username);

    /**
     * Sends province_code with the token. A null province_code leaves that field out of the body
     * altogether.
     */
    @FormUrlEncoded
    @POST("getDisaster")
    Call<GetDisasterResult> getDisaster(@Field("token") String token, @Field("province_code") String province_code);

    /**
     * Same two fields as getDisaster, but posted to getCurWeather and parsed into
     * GetWeatherCurrentResult.
     */
    @FormUrlEncoded
    @POST("getCurWeather")
    Call<GetWeatherCurrentResult> getCurWeather(@Field("token") String token, @Field("province_code") String province_code);

    /**
     * The method name starts with a capital letter and the path is getWeatherProvince. It returns
     * GetProvinceResult_v2, which is a different class from the imported GetProvinceResult.
     */
    @FormUrlEncoded
    @POST("getWeatherProvince")
    Call<GetProvinceResult_v2> GetProvince(@Field("token") String token, @Field("province_code") String province_code);

    /**
     * The Java parameters fromDate and toDate go out as the fields from and to. Both are Strings,
     * so the caller decides the date format.
     */
    @FormUrlEncoded
    @POST("getWeather")
    Call<GetWeatherTo7DayResult> getWeather(@Field("token") String token, @Field("province_code") String province_code
            , @Field("from") String fromDate, @Field("to") String toDate);

    /**
     * Posts the token to CheckVTPayBalance. The reply reuses VtPayCheckIntegrationResult, the
     * model the CheckIntegration calls also return.
     */
    @FormUrlEncoded
    @POST("CheckVTPayBalance")
    Call<VtPayCheckIntegrationResult> checkVTPayBalance(@Field("token") String token);

    /**
     * Identical to checkIntegrationVtPay below: same path, same field and same model. Because the
     * signatures match exactly, Java requires the two methods to have different names.
     */
    @FormUrlEncoded
    @POST("CheckIntegration")
    Call<VtPayCheckIntegrationResult> checkIntegrationVtPayV2(@Field("token") String token);

    /**
     * Same request and model as checkIntegrationVtPayV2 above.
     */
    @FormUrlEncoded
    @POST("CheckIntegration")
    Call<VtPayCheckIntegrationResult> checkIntegrationVtPay(@Field("token") String token);

    /**
     * transAmountLimit and dailyAmountLimit go out as trans_amount_limit and daily_amount_limit.
     * Both are Strings and are dropped when null.
     */
    @FormUrlEncoded
    @POST("getViettelPayAmountInfo")
    Call<VtPayCheckIntegrationResult> getViettelPayAmountInfo(@Field("token") String token, @Field("trans_amount_limit") String transAmountLimit
            , @Field("daily_amount_limit") String dailyAmountLimit);

    @POST("getPaymentKeyConf")
    Call<KeyConfig> getKeyConfig();

    /**
     * One of several methods that post to omiPreOrder with different field sets. This one sends
     * invoice_request as an int, so it is always present, while cust_info and the other Strings
     * drop out when null. It sends no phone_number field.
     */
    @FormUrlEncoded
    @POST("omiPreOrder")
    Call<OmiPreOrderV2Result> callOmiPreOrderV3ZaloMomoV2(@Field("token") String token,
                                                          @Field("type") String type,
                                                          @Field("payment_type") String paymentType,
                                                          @Field("amount") String amount,
                                                          @Field("service_code") String serviceCode,
                                                          @Field("invoice_request") int invoiceRequest,
                                                          @Field("cust_info") String custInfo);

    /**
     * Posts to omiPreOrderNonToken with phone_number in place of a token. is_discount_tmdt is a
     * boxed Integer, so null omits it while 0 sends is_discount_tmdt=0; invoice_request is a
     * primitive int and is always sent.
     */
    @FormUrlEncoded
    @POST("omiPreOrderNonToken")
    Call<OmiPreOrderV2Result> callOmiPreOrderNonTokenInvoice(@Field("phone_number") String phone,
                                                             @Field("type") String type,
                                                             @Field("payment_type") String paymentType,
                                                             @Field("amount") String amount,
                                                             @Field("cdt_id") String cdtId,
                                                             @Field("cdt_month") String cdtMonth,
                                                             @Field("service_code") String serviceCode,
                                                             @Field("source") String source,
                                                             @Field("is_discount_tmdt") Integer isDiscount,
                                                             @Field("invoice_request") int invoiceRequest,
                                                             @Field("cust_info") String custInfo,
                                                             @Field("shopId") String shopId,
                                                             @Field("ticketNumber") String ticketNumber);

    /**
     * Sends device descriptors plus captcha and sid with no token. It returns RestTokenModel, the
     * same model as reToken.
     */
    @FormUrlEncoded
    @POST("authenticate6")
    public Call<RestTokenModel> getAuthenticate6(@Field("device_id") String device_id
            , @Field("os_type") String os_type
            , @Field("device_name") String device_name
            , @Field("app_id") String app_id
            , @Field("captcha") String captcha
            , @Field("sid") String sid);

    /**
     * A second parameterless POST without form encoding. It sends an empty request and parses the
     * reply into GetPasswordRulesResult.
     */
    @POST("getPasswordRules")
    public Call<GetPasswordRulesResult> getPasswordRules();

    /**
     * Token-only request whose reply, RestCheckPasswordModel, is shared with getCheckPassword.
     */
    @FormUrlEncoded
    @POST("getResetPassword")
    Call<RestCheckPasswordModel> getResetPassword(@Field("token") String token);

    /**
     * Sends the password as a plain form field next to the token. Retrofit form-encodes the value
     * but applies no other transformation.
     */
    @FormUrlEncoded
    @POST("getCheckPassword")
    Call<RestCheckPasswordModel> getCheckPassword(@Field("token") String token
            , @Field("password") String password);

    /**
     * Fields are isdn then token, in that order. This is the reverse of most methods here, where
     * token comes first.
     */
    @FormUrlEncoded
    @POST("getTokenByIsdn")
    public Call<TokenByIsdnResultV2> getTokenByIsdn(@Field("isdn") String isdn, @Field("token") String token);
    /**********************
     * CƯỚC ĐIỆN THOẠI CỐ ĐỊNH
     ***********************************/

    @FormUrlEncoded
    @POST("getBillDetailV2")
    Call<GetBillDetailResult> getBillDetailV2(@Field("token") String token, @Field("fromDate") String fromDate, @Field("toDate") String toDate, @Field("offset") int offset, @Field("limit") int limit, @Field("dataType") String dataType);

    /**
     * The page field is an int, so page 0 is sent as page=0 rather than omitted. limit is likewise
     * always present.
     */
    @FormUrlEncoded
    @POST("getBillPSTNDetail")
    public Call<GetBillPSTNDetailResult> getBillPSTNDetail(@Field("token") String token, @Field("fromTime") String fromTime, @Field("toTime") String
            toTime, @Field("limit") int limit, @Field("page") int page);

    /**
     * Posts to getPreToPostFee. fromDate and toDate go out as from_date and to_date.
     */
    @FormUrlEncoded
    @POST("getPreToPostFee")
    Call<PreToPostFee> getTraCuuDongCuocTruocTraSau(@Field("token") String token, @Field("from_date") String fromDate, @Field("to_date")
            String toDate, @Field("type") String type);

    /**
     * Sends a month String next to the token; the month format is whatever the caller passes.
     */
    @FormUrlEncoded
    @POST("getDebitPaymentContract")
    Call<DebitPaymentResult> getDebitPaymentContract(@Field("token") String token, @Field("month") String month);

    /**
     * The Java parameter sub_id goes out as subId. getDetailDebitPaymentV2 further down covers the
     * same data with an extra phone field on a different path.
     */
    @FormUrlEncoded
    @POST("getDetailDebitPayment")
    Call<DetailDebitPaymentResult> getDetailDebitPaymentContract(@Field("token") String token, @Field("subId") String sub_id, @Field("month") String month);

    /**
     * Sends contractId and billCycle. The reply model, DetailDebitContractResult, differs from
     * DetailDebitPaymentResult.
     */
    @FormUrlEncoded
    @POST("getDebitByContract")
    Call<DetailDebitContractResult> getDebitByContract(@Field("token") String token, @Field("contractId") String contractId, @Field("billCycle") String billCycle);


    /**
     * The path is gePolicyByAttr as written, and ids is sent before token.
     */
    @FormUrlEncoded
    @POST("gePolicyByAttr")
    Call<GetPolicyByAttrResult> getPolicyByAttr(@Field("ids") String ids, @Field("token") String token);

    /**
     * serviceType is an int, so it is always sent, even as 0.
     */
    @FormUrlEncoded
    @POST("getAllService")
    public Call<GetAllServiceResult> getAllService(@Field("token") String token, @Field("serviceType") int serviceType);

    /**
     * Token-only request returning PromotionHisResult.
     */
    @FormUrlEncoded
    @POST("getHistoryRegister")
    public Call<PromotionHisResult> getHistoryRegister(@Field("token") String token);

    /**
     * Token-only request returning GetPackage098Result.
     */
    @FormUrlEncoded
    @POST("getPackage098")
    public Call<GetPackage098Result> getPackage098(@Field("token") String token);


    /**
     * Token-only request. The reply type name is kept exactly as spelled in the import.
     */
    @FormUrlEncoded
    @POST("getPoliviesByPackage")
    public Call<GetPoliviesByPackageResult> getPoliviesByPackage(@Field("token") String token);

    /**
     * Posts a comment text against an objectId and objectType. The reply is a SimpleResult with no
     * comment data.
     */
    @FormUrlEncoded
    @POST("comment")
    public Call<SimpleResult> comment(@Field("token") String token, @Field("objectId") String objectId
            , @Field("objectType") String objectType, @Field("comment") String comment);

    /**
     * Paged with int limit and offset, both always sent. For example, limit 10 and offset 30 send
     * limit=10&offset=30.
     */
    @FormUrlEncoded
    @POST("getAllComment")
    public Call<GetAllCommentResult> getAllComment(@Field("token") String token, @Field("objectId") String objectId
            , @Field("limit") int limit, @Field("offset") int offset);

    /**
     * Same fields and paging as getAllComment, on a different path and with its own model.
     */
    @FormUrlEncoded
    @POST("getAllUnAnswerComment")
    public Call<GetAllUnAnswerCommentResult> getAllUnAnswerComment(@Field("token") String token, @Field("objectId") String objectId
            , @Field("limit") int limit, @Field("offset") int offset);

    /**
     * Takes no objectId, unlike getAllUnAnswerComment, and reuses GetAllUnAnswerCommentResult as
     * its reply model.
     */
    @FormUrlEncoded
    @POST("getAllUnAnswerCommentOfAdmin")
    public Call<GetAllUnAnswerCommentResult> getAllUnAnswerCommentOfAdmin(@Field("token") String token, @Field("limit") int limit, @Field("offset") int offset);

    /**
     * Same four fields as getAllComment, parsed into GetCommentThreadResult.
     */
    @FormUrlEncoded
    @POST("getCommentThread")
    public Call<GetCommentThreadResult> getCommentThread(@Field("token") String token, @Field("objectId") String objectId
            , @Field("limit") int limit, @Field("offset") int offset);

    /**
     * objectIds is one String, so any joining of several ids is up to the caller. type is an int
     * and always sent.
     */
    @FormUrlEncoded
    @POST("markAllNotQAComment")
    public Call<SimpleResult> markAllNotQAComment(@Field("token") String token, @Field("objectIds") String objectIds, @Field("type") int type);

    /**
     * Token-only overload of getAllDataMass. Another overload on the same path adds is_home, and
     * Java picks by argument count.
     */
    @FormUrlEncoded
    @POST("getAllDataMass")
    public Call<GetPromotionDataUssdResult> getAllDataMass(@Field("token") String token);

    /**
     * The int isGetDetail is always sent. type, is_app, telType and listAll are Strings and drop
     * out when null, with listAll going out as list_all.
     */
    @FormUrlEncoded
    @POST("getPromotionDataMyvtV3")
    public Call<GetPromotionDataUssdResult> getPromotionDataMyvtV3(@Field("token") String token, @Field("type") String type,
                                                                   @Field("is_app") String is_app, @Field("telType") String telType,
                                                                   @Field("list_all") String listAll,
                                                                   @Field("isGetDetail") int isGetDetail);

    /**
     * Same request as getPackageEvent, but returned as a Call instead of a Single.
     */
    @FormUrlEncoded
    @POST("getPromotionDataEventV2")
    Call<GetPromotionDataUssdResult> getPromotionEventMyvt(@Field("token") String token);

    /**
     * The overload with is_home. Passing null for is_home sends the same body as the
     * single-argument overload.
     */
    @FormUrlEncoded
    @POST("getAllDataMass")
    public Call<GetPromotionDataUssdResult> getAllDataMass(@Field("token") String token, @Field("is_home") String is_home);

    /**
     * Here list_all is an int, while getPromotionDataMyvtV3 sends list_all as a String. The two
     * therefore differ in type but reach the server as the same text form.
     */
    @FormUrlEncoded
    @POST("getPromotionDataUssdVsa")
    public Call<GetPromotionDataUssdResult> getPromotionDataUssdVsa(@Field("token") String token, @Field("type") String type,
                                                                    @Field("list_all") int listAll, @Field("msisdn") String msisdn);

    /**
     * Base overload of registerDataUssdNew. Later overloads on the registerDataUssd path add otp,
     * booking time or campaign fields, and all of them parse into RegisterDataUssdResult.
     */
    @FormUrlEncoded
    @POST("registerDataUssd")
    public Call<RegisterDataUssdResult> registerDataUssdNew(@Field("token") String token, @Field("type") String type,
                                                            @Field("package") String packag);

    /**
     * bookingTime is an int and always sent. timeFuture and checkChange are Strings that disappear
     * when null, so passing nulls still sends bookingTime.
     */
    @FormUrlEncoded
    @POST("registerDataUssd")
    public Call<RegisterDataUssdResult> registerDataUssdNew(@Field("token") String token, @Field("type") String type,
                                                            @Field("package") String packag, @Field("bookingTime") int bookingTime,
                                                            @Field("timeFuture") String time,
                                                            @Field("checkChange") String checkChange);

    /**
     * Adds otp to the base request. registerDataUssdVoucher has exactly the same parameter types,
     * so the voucher variant needs its own name.
     */
    @FormUrlEncoded
    @POST("registerDataUssd")
    public Call<RegisterDataUssdResult> registerDataUssdNew(@Field("token") String token, @Field("type") String type,
                                                            @Field("package") String packag, @Field("otp") String otp);

    /**
     * Combines otp with the booking fields. Parameter order decides body order, so otp goes out
     * before bookingTime.
     */
    @FormUrlEncoded
    @POST("registerDataUssd")
    public Call<RegisterDataUssdResult> registerDataUssdNew(@Field("token") String token, @Field("type") String type,
                                                            @Field("package") String packag, @Field("otp") String otp,
                                                            @Field("bookingTime") int bookingTime,
                                                            @Field("timeFuture") String time,
                                                            @Field("checkChange") String checkChange);

    /**
     * Sends a voucher field where the otp overload sends otp. Both take four Strings, so the two
     * cannot share a method name.
     */
    @FormUrlEncoded
    @POST("registerDataUssd")
    public Call<RegisterDataUssdResult> registerDataUssdVoucher(@Field("token") String token, @Field("type") String type,
                                                                @Field("package") String packag, @Field("voucher") String voucher);

    /**
     * Posts to the same path as registerDataUssdNew but parses the reply into SimpleResult.
     * Callers that need the richer RegisterDataUssdResult must use the New methods.
     */
    @FormUrlEncoded
    @POST("registerDataUssd")
    public Call<SimpleResult> registerDataUssd(@Field("token") String token, @Field("type") String type,
                                               @Field("package") String pack);

    /**
     * The otp overload returning SimpleResult.
     */
    @FormUrlEncoded
    @POST("registerDataUssd")
    public Call<SimpleResult> registerDataUssd(@Field("token") String token, @Field("type") String type,
                                               @Field("package") String pack, @Field("otp") String otp);

    /**
     * Campaign overload returning SimpleResult. Its fields match the registerDataUssdNew campaign
     * overload exactly; only the reply model differs.
     */
    @FormUrlEncoded
    @POST("registerDataUssd")
    public Call<SimpleResult> registerDataUssd(@Field("token") String token, @Field("type") String type,
                                               @Field("package") String pack, @Field("campaignCode") String campaignCode,
                                               @Field("campaignPush") String campaignPush);

    /**
     * sim_type, page and page_size are ints and always sent. from_money and to_money are Strings,
     * so a null bound is simply left out.
     */
    @FormUrlEncoded
    @POST("searchSim")
    Call<SearchSimResult> searchSim(@Field("token") String token, @Field("key_search") String key_search, @Field("sim_type") int sim_type, @Field("page") int page, @Field("page_size") int page_size, @Field("from_money") String from_money, @Field("to_money") String to_money);

    /**
     * Posts to sendOtpVTShop. type is an int and is always present.
     */
    @FormUrlEncoded
    @POST("sendOtpVTShop")
    Call<SimpleResult> sendOtpSim(@Field("token") String token, @Field("isdn") String isdn, @Field("type") int type);

    /**
     * Orders a SIM with receiver details, store id, the chosen sim_isdn, and captcha plus sid. Any
     * null String is omitted from the form.
     */
    @FormUrlEncoded
    @POST("orderSim")
    Call<OrderSimResult> orderSim(@Field("token") String token, @Field("receiver_name") String receiver_name, @Field("identity_card") String identity_card,
                                  @Field("receiver_email") String receiver_email, @Field("department_store_id") String department_store_id, @Field("sim_isdn") String sim_isdn,
                                  @Field("captcha") String captcha, @Field("sid") String sid);

    /**
     * Base overload of registerItalk. The Java parameter code goes out as scode.
     */
    @FormUrlEncoded
    @POST("registerItalk")
    public Call<SimpleResult> registerItalk(@Field("token") String token, @Field("scode") String code, @Field("scrNumber") String scrNumber);

    /**
     * Adds otp as a fourth String.
     */
    @FormUrlEncoded
    @POST("registerItalk")
    public Call<SimpleResult> registerItalk(@Field("token") String token, @Field("scode") String code, @Field("scrNumber") String scrNumber, @Field("otp") String otp);

    /**
     * Campaign overload. It has five Strings, so it does not clash with the otp overload's four.
     */
    @FormUrlEncoded
    @POST("registerItalk")
    public Call<SimpleResult> registerItalk(@Field("token") String token, @Field("scode") String code, @Field("scrNumber") String scrNumber, @Field("campaignCode") String campaignCode, @Field("campaignPush") String campaignPush);

    /**
     * compCode goes out as miniAppAppId. Retrofit expands the List into one pair per element:
     * scopes ["a","b"] become scopes=a&scopes=b. An empty list adds no scopes field, and a null
     * element is skipped.
     */
    @FormUrlEncoded
    @POST("miniApp/getAuthCodeForMyViettel")
    Call<MiniAppAuthCodeResult> getAuthCodeForMyViettel(
            @Field("miniAppAppId") String compCode ,
            @Field("token") String token,
            @Field("scopes") List<String> scopes);

    /**
     * Posts to topupDataV2. The Java parameter pin goes out as cardPin; compare feedByCardHybrid,
     * which uses cardPIN. Field names are case-sensitive, so each annotation must stay as written.
     */
    @FormUrlEncoded
    @POST("topupDataV2")
    public Call<SimpleResult> topupData(@Field("token") String token, @Field("cardPin") String pin,
                                        @Field("sid") String sid,
                                        @Field("campaignPush") String campaignPush, @Field("campaignCode") String campaignCode,
                                        @Field("captcha") String captcha,
                                        @Field("googleCaptcha") String googleCaptcha, @Field("featureName") String featureName);

    /**
     * Posts to paymentOnlineV4. The Java parameter code goes out as cardcode and transId as sid.
     */
    @FormUrlEncoded
    @POST("paymentOnlineV4")
    public Call<SimpleResult> paymentOnlinev2(@Field("token") String token, @Field("phone") String phone, @Field("cardcode") String code, @Field("type") String type, @Field("sid") String transId, @Field("campaignPush") String campaignPush, @Field("campaignCode") String campaignCode, @Field("captcha") String captcha, @Field("googleCaptcha") String googleCaptcha, @Field("featureName") String featureName);

    /**
     * Posts to paymentOnlineV5 with the same fields as paymentOnlinev2 plus a checksum placed
     * between captcha and googleCaptcha.
     */
    @FormUrlEncoded
    @POST("paymentOnlineV5")
    public Call<SimpleResult> paymentOnlinev3(@Field("token") String token, @Field("phone") String phone, @Field("cardcode") String code, @Field("type") String type, @Field("sid") String transId, @Field("campaignPush") String campaignPush, @Field("campaignCode") String campaignCode, @Field("captcha") String captcha, @Field("checksum") String checksum, @Field("googleCaptcha") String googleCaptcha, @Field("featureName") String featureName);

    /**
     * teltype goes out as type and transId as sid. Card data is sent as serial and qrCode rather
     * than cardcode.
     */
    @FormUrlEncoded
    @POST("paymentDigitalV2")
    public Call<SimpleResult> paymentDigital(@Field("token") String token, @Field("serial") String serial, @Field("qrCode") String qrCode,
                                             @Field("type") String teltype, @Field("sid") String transId,
                                             @Field("campaignPush") String campaignPush, @Field("campaignCode") String campaignCode,
                                             @Field("captcha") String captcha,
                                             @Field("googleCaptcha") String googleCaptcha, @Field("featureName") String featureName);

    /**
     * Token-only request parsed into ConfirmPolicy13Model.
     */
    @FormUrlEncoded
    @POST("confirmPolicy13")
    public Call<ConfirmPolicy13Model> getConfirmPolicy13(@Field("token") String token);

    /**
     * Token-only request returning GetPartnerStatusResult.
     */
    @FormUrlEncoded
    @POST("getPartnerStatus")
    public Call<GetPartnerStatusResult> getPartnerStatus(@Field("token") String token);

    /**
     * Posts to getListRules even though the method is called checkRules.
     */
    @FormUrlEncoded
    @POST("getListRules")
    Call<MVCheckRuleResult> checkRules(@Field("token") String token, @Field("type") String type);

    /**
     * accountType is an int and always sent, even 0. The reply model is MVTienIchResponse.
     */
    @FormUrlEncoded
    @POST("getFeatureGroupV2")
    public Call<MVTienIchResponse> getFeatureGroupV2(@Field("token") String token, @Field("accountType") int accountType);

    /**
     * Token-only request, with the lowercase path getcontact.
     */
    @FormUrlEncoded
    @POST("getcontact")
    public Call<GetContactResult> getContact(@Field("token") String token);

    /**
     * is_promotion is an int, so every call states it explicitly.
     */
    @FormUrlEncoded
    @POST("markAllNews")
    public Call<SimpleResultModel> markAllRead(@Field("token") String token, @Field("is_promotion") int isPromotion);

    /**
     * Posts to markReadNewsV2. newId goes out as news_id.
     */
    @FormUrlEncoded
    @POST("markReadNewsV2")
    public Call<SimpleResultModel> markReadNews(@Field("token") String token, @Field("news_id") String newId, @Field("is_promotion") int isPromotion);

    /**
     * Coordinates are Strings, so the caller controls their format. offset and limit are always
     * sent.
     */
    @FormUrlEncoded
    @POST("getNearestStores")
    Call<GetNearestStores> getNearestStores(@Field("token") String token, @Field("lat") String lat, @Field("lng") String lng, @Field("offset") int offset, @Field("limit") int limit);

    /**
     * Sends province_id with the token.
     */
    @FormUrlEncoded
    @POST("getViettelStoreInProvince")
    Call<GetViettelStoreInProvinceResult> getViettelStoreInProvince(@Field("token") String token, @Field("province_id") String province_id);

    /**
     * Token-only request returning GetProvinceListOfVtshopResult.
     */
    @FormUrlEncoded
    @POST("getProvinceListOfVtshop")
    Call<GetProvinceListOfVtshopResult> getProvinceListOfVtshop(@Field("token") String token);

    /**
     * objectIds is one String, so any list format is the caller's choice.
     */
    @FormUrlEncoded
    @POST("deleteAllComment")
    Call<SimpleResult> deleteAllComment(@Field("token") String token, @Field("objectIds") String objectIds);

    /**
     * tabName goes out as tab. markReadNotification and markAllNotification use the same field
     * name.
     */
    @FormUrlEncoded
    @POST("deleteNotification")
    Call<SimpleResultModel> deleteNotification(@Field("token") String token, @Field("msg_id") String msg_id, @Field("tab") String tabName);

    /**
     * Campaign overload of actionService. actionType is an int and always sent.
     */
    @FormUrlEncoded
    @POST("actionService")
    Call<SimpleResult> actionService(@Field("token") String token, @Field("scode") String scode, @Field("actionType") int actionType, @Field("campaignCode") String campaignCode, @Field("campaignPush") String campaignPush);

    /**
     * Base overload without campaign fields. Java picks between the two by argument count.
     */
    @FormUrlEncoded
    @POST("actionService")
    Call<SimpleResult> actionService(@Field("token") String token, @Field("scode") String scode, @Field("actionType") int actionType);

    /**
     * Sends campaignCode, campaignPush, event and type. Null ones are left out of the body.
     */
    @FormUrlEncoded
    @POST("logClickPush")
    public Call<SimpleResult> logClickPush(@Field("token") String token, @Field("campaignCode") String campaignCode, @Field("campaignPush") String campaignPush, @Field("event") String event, @Field("type") String type);

    /**
     * limit precedes offset here, and both are always sent.
     */
    @FormUrlEncoded
    @POST("lichsucnbh")
    Call<GetHistoryTuVanResult> lichsucnbh(@Field("token") String token, @Field("limit") int limit, @Field("offset") int offset);
    /**
     * start_time and end_time go out as starttime and endtime.
     */
    @FormUrlEncoded
    @POST("ketquacnbh")
    Call<GetHistoryTuVanResult> ketquacnbh(@Field("token") String token, @Field("starttime") String start_time, @Field("endtime") String end_time);

    /**
     * Posts the token and a type String. The reply is parsed into BandwidthResult.
     */
    @FormUrlEncoded
    @POST("authAppDataV2")
    Call<BandwidthResult> authAppDataV2(@Field("token") String token, @Field("type") String type);

    /**
     * Posts to the Data path. Alongside the otp it sends a transId and a checksum, the field shape
     * many verify calls here share.
     */
    @FormUrlEncoded
    @POST("Data")
    Call<VerifyDataRequestResult> verifyData(@Field("token") String token, @Field("otp") String otp, @Field("transId") String transId,
                                             @Field("checksum") String checksum);

    /**
     * Same path as verifyData plus invoice_request and cust_info, parsed into
     * VerifyDataRequestResultV2. invoice_request is an int and always sent.
     */
    @FormUrlEncoded
    @POST("Data")
    Call<VerifyDataRequestResultV2> verifyDataNew(@Field("token") String token, @Field("otp") String otp,
                                                  @Field("transId") String transId, @Field("checksum") String checksum, @Field("invoice_request") int invoiceRequest, @Field("cust_info") String custInfo);

    /**
     * Posts to Topup with otp, transId and checksum. The reply is InitialPaymentRequestResult.
     */
    @FormUrlEncoded
    @POST("Topup")
    Call<InitialPaymentRequestResult> initialPayment(@Field("token") String token, @Field("otp") String otp, @Field("transId") String transId,
                                                     @Field("checksum") String checksum);

    /**
     * Invoice variant of initialPayment. It adds invoice_request, always sent, and cust_info,
     * omitted when null.
     */
    @FormUrlEncoded
    @POST("Topup")
    Call<InitialPaymentRequestResult> initialPaymentInvoice(@Field("token") String token, @Field("otp") String otp, @Field("transId") String transId,
                                                            @Field("checksum") String checksum, @Field("invoice_request") int invoiceRequest, @Field("cust_info") String custInfo);

    /**
     * Sends no token. Province, district and ward codes plus lat and lon are each dropped when
     * null, so the caller can send any subset.
     */
    @FormUrlEncoded
    @POST("findShopByAreaCodeV2")
    Call<GetListTransactionV2Result> findShopByAreaCodeV2(@Field("province_code") String provinceCode,
                                                          @Field("district_code") String districtCode,
                                                          @Field("ward_code") String wardCode,
                                                          @Field("lat") String lat,
                                                          @Field("lon") String lon);

    /**
     * actionType is a String here, unlike actionService, where it is an int.
     */
    @FormUrlEncoded
    @POST("changePromotion")
    Call<SimpleResult> changePromotion(@Field("token") String token, @Field("scode") String scode, @Field("actionType") String actionType,
                                       @Field("voucher") String voucher);

    /**
     * renewed is sent as a String, and the reply is RegisterDataUssdResult. unregisterDataUssdv2
     * further down sends the same fields but returns SimpleResult.
     */
    @FormUrlEncoded
    @POST("unregisterDataUssd")
    Call<RegisterDataUssdResult> unregisterDataUssdv2New(@Field("token") String token, @Field("type") String type,
                                                         @Field("package") String packageName, @Field("renewed") String renewed);

    /**
     * Two-field overload of initData. Later overloads add package_fee, voucherList, is_extend or
     * booking fields, and all of them return InitDataRequestResult.
     */
    @FormUrlEncoded
    @POST("initData")
    Call<InitDataRequestResult> initData(@Field("token") String token, @Field("packageCode") String packageCode);

    /**
     * offset, limit and isApp are ints, so they are always present. tab, fromDate and toDate are
     * Strings and drop out when null.
     */
    @FormUrlEncoded
    @POST("getNotificationV2")
    Call<GetNotificationResult> getNotificationV2(@Field("token") String token, @Field("offset") int offset, @Field("limit") int limit, @Field("isApp") int isApp, @Field("tab") String tab, @Field("fromDate") String fromDate, @Field("toDate") String toDate);

    /**
     * Token-only request returning GetCategoryNotificationResult.
     */
    @FormUrlEncoded
    @POST("getCategoryNotification")
    Call<GetCategoryNotificationResult> getCategoryNotification(@Field("token") String token);

    /**
     * tabName goes out as tab. The reply is SimpleResult, while markAllNotification returns
     * SimpleResultModel.
     */
    @FormUrlEncoded
    @POST("markReadNotification")
    public Call<SimpleResult> markReadNotification(@Field("token") String token, @Field("msg_id") String msg_id, @Field("tab") String tabName);

    /**
     * Marks every notification in the given tab.
     */
    @FormUrlEncoded
    @POST("markAllNotification")
    Call<SimpleResultModel> markAllNotification(@Field("token") String token, @Field("tab") String tabName);

    /**
     * Token-only request returning ShowCardPrivilegeResult.
     */
    @FormUrlEncoded
    @POST("showCardPrivilege")
    Call<ShowCardPrivilegeResult> showCardPrivilege(@Field("token") String token);

    /**
     * type is an int and always sent.
     */
    @FormUrlEncoded
    @POST("changeCommentType")
    Call<SimpleResult> changeCommentType(@Field("token") String token, @Field("objectId") String objectId, @Field("type") int type);

    /**
     * Sends objectId then objectType. The rating method below sends them in the opposite order;
     * the server reads them by name, so the order only affects the body text.
     */
    @FormUrlEncoded
    @POST("getRating")
    public Call<GetRatingResult> getRating(@Field("token") String token
            , @Field("objectId") String objectId
            , @Field("objectType") String objectType);

    /**
     * star is an int and always sent, for example star=5.
     */
    @FormUrlEncoded
    @POST("rating")
    public Call<SimpleResult> rating(@Field("token") String token
            , @Field("objectType") String objectType
            , @Field("objectId") String objectId
            , @Field("star") int star);

    /**
     * Posts to cskh4gtoken with a type. The reply model, Cisco4GTokenResult, is shared with
     * vtVideoCallToken.
     */
    @FormUrlEncoded
    @POST("cskh4gtoken")
    public Call<Cisco4GTokenResult> cisco4GToken(@Field("token") String token
            , @Field("type") String type);

    /**
     * Adds version_app to the cisco4GToken fields, on the getVideoCallToken path.
     */
    @FormUrlEncoded
    @POST("getVideoCallToken")
    public Call<Cisco4GTokenResult> vtVideoCallToken(@Field("token") String token
            , @Field("type") String type, @Field("version_app") String version_app);

    /**
     * Posts to callmeback with a name and a content text.
     */
    @FormUrlEncoded
    @POST("callmeback")
    public Call<SimpleResult> ciscoCallbackMe(@Field("token") String token
            , @Field("name") String name
            , @Field("content") String content);

    /**
     * limit, offset and is_app are ints and always sent.
     */
    @FormUrlEncoded
    @POST("getArticles")
    public Call<GetArticlesResult> getArticles(@Field("token") String token, @Field("limit") int limit, @Field("offset") int offset, @Field("is_app") int is_app);

    /**
     * Same path as getArticles, plus an attributes field placed between offset and is_app. It uses
     * a separate name even though its parameter list differs.
     */
    @FormUrlEncoded
    @POST("getArticles")
    public Call<GetArticlesResult> getArticlesNew(@Field("token") String token, @Field("limit") int limit,
                                                  @Field("offset") int offset, @Field("attributes") String attrs,
                                                  @Field("is_app") int is_app);

    /**
     * Sends idHis with the token. The reply is SimpleResult.
     */
    @FormUrlEncoded
    @POST("changeStatus")
    public Call<SimpleResult> changeStatus(@Field("token") String token, @Field("idHis") String idHis);

    /**
     * The path starts with a slash, so Retrofit resolves it against the host root and drops any
     * path segments in the base URL. All other paths here are relative to the full base URL.
     */
    @FormUrlEncoded
    @POST("/getServiceQuestions")
    public Call<GetServiceQuestionModel> getServiceQuestions(@Field("token") String token, @Field("objectId") String objectId, @Field("objectType") String objectType);

    /**
     * Posts to feedBack with objectId, objectType, feedback text and an answerCode.
     */
    @FormUrlEncoded
    @POST("feedBack")
    public Call<SimpleResultModel> sendFeedBack(@Field("token") String token, @Field("objectId") String objectId, @Field("objectType") String objectType, @Field("feedBack") String feedBack, @Field("answerCode") String answerCode);


    /**
     * startDate and endDate are Strings, while type is an int and always sent.
     */
    @FormUrlEncoded
    @POST("getMbPosEBilling")
    public Call<GetMbPosEBillingResult> getMbPosEbilling(@Field("token") String token, @Field("startDate") String startDate, @Field("endDate") String endDate, @Field("type") int type);

    /**
     * Token-only request returning GetMyChargeResult.
     */
    @FormUrlEncoded
    @POST("getMyCharge")
    public Call<GetMyChargeResult> getMyCharge(@Field("token") String token);

    /**
     * Posts to action_safenet with customer name, phone and cmnd. Null Strings are omitted.
     */
    @FormUrlEncoded
    @POST("action_safenet")
    public Call<SimpleResult> actionSafenet(@Field("token") String token, @Field("action_type") String action_type, @Field("internet_account") String internet_account, @Field("customer_name") String customer_name, @Field("customer_phone") String customer_phone, @Field("customer_cmnd") String customer_cmnd);

    /**
     * Posts to get_safenet_info with a cmnd field.
     */
    @FormUrlEncoded
    @POST("get_safenet_info")
    public Call<GetListAccountSafenetResult> getSafenetInfo(@Field("token") String token, @Field("cmnd") String cmnd);

    /**
     * month is an int here, while getDebitPaymentContract sends month as a String.
     */
    @FormUrlEncoded
    @POST("traCuocTheoThang")
    public Call<ChargeByMonth> getTraCuocTheoThang(@Field("token") String token, @Field("month") int month);

    /**
     * Token-only request returning MVVoiceToText.
     */
    @FormUrlEncoded
    @POST("getListV2T")
    public Call<MVVoiceToText> getListV2T(@Field("token") String token);

    /**
     * Identifies the record by id and received_time. Both are Strings.
     */
    @FormUrlEncoded
    @POST("deleteV2T")
    public Call<SimpleResult> deleteV2T(@Field("token") String token, @Field("id") String id, @Field("received_time") String received_time);

    /**
     * Sends a data String, a tranId and an action_type. Null Strings drop out.
     */
    @FormUrlEncoded
    @POST("logTimeTracking")
    public Call<SimpleResult> logTimeTracking(@Field("token") String token, @Field("data") String data, @Field("tranId") String tranId, @Field("action_type") String action_type);

    /**
     * Sends shortLink and action with the token.
     */
    @FormUrlEncoded
    @POST("saveLogShortLink")
    public Call<SimpleResult> saveLogShortLink(@Field("token") String token, @Field("shortLink") String shortLink, @Field("action") String action);


    /**
     * First of eight methods that post identical fields to vtSearchAll2. Java cannot overload on
     * return type, so each has its own name, and the method chosen decides which model the reply
     * is parsed into. The tab field is the only request field that tells the calls apart.
     */
    @FormUrlEncoded
    @POST("vtSearchAll2")
    public Call<VtSearchAllFixDataResult> vtSearchAllFixData(@Field("token") String token, @Field("keyword") String keyword, @Field("is_app") int is_app, @Field("tab") String tab);


    /**
     * Same request as vtSearchAllFixData, parsed into VtSearchAllVasResult.
     */
    @FormUrlEncoded
    @POST("vtSearchAll2")
    public Call<VtSearchAllVasResult> vtSearchAllVas(@Field("token") String token, @Field("keyword") String keyword, @Field("is_app") int is_app, @Field("tab") String tab);

    /**
     * Same vtSearchAll2 request, parsed into VtSearchAllViettelPlusResult.
     */
    @FormUrlEncoded
    @POST("vtSearchAll2")
    public Call<VtSearchAllViettelPlusResult> vtSearchAllViettelPlus(@Field("token") String token, @Field("keyword") String keyword, @Field("is_app") int is_app, @Field("tab") String tab);

    /**
     * Same vtSearchAll2 request, parsed into VtSearchAllSearchShopResult.
     */
    @FormUrlEncoded
    @POST("vtSearchAll2")
    public Call<VtSearchAllSearchShopResult> vtSearchAllSearchShop(@Field("token") String token, @Field("keyword") String keyword, @Field("is_app") int is_app, @Field("tab") String tab);

    /**
     * Same vtSearchAll2 request, parsed into VtSearchAllDataPackageResult.
     */
    @FormUrlEncoded
    @POST("vtSearchAll2")
    public Call<VtSearchAllDataPackageResult> vtSearchAllDataPackage(@Field("token") String token, @Field("keyword") String keyword, @Field("is_app") int is_app, @Field("tab") String tab);

    /**
     * Same vtSearchAll2 request, parsed into VtSearchAllNewsResult.
     */
    @FormUrlEncoded
    @POST("vtSearchAll2")
    public Call<VtSearchAllNewsResult> vtSearchAllNews(@Field("token") String token, @Field("keyword") String keyword, @Field("is_app") int is_app, @Field("tab") String tab);


    /**
     * Same vtSearchAll2 request, parsed into VtSeachAllPromotionResult.
     */
    @FormUrlEncoded
    @POST("vtSearchAll2")
    public Call<VtSeachAllPromotionResult> vtSearchAllPromotion(@Field("token") String token, @Field("keyword") String keyword, @Field("is_app") int is_app, @Field("tab") String tab);

    /**
     * Same vtSearchAll2 request, parsed into VtSearchAllFeatureResult.
     */
    @FormUrlEncoded
    @POST("vtSearchAll2")
    public Call<VtSearchAllFeatureResult> vtSearchAllFeature(@Field("token") String token, @Field("keyword") String keyword, @Field("is_app") int is_app, @Field("tab") String tab);


    /**
     * Form-encoded overload that updates text profile fields. The multipart overload below shares
     * the path and is picked when a RequestBody and a MultipartBody.Part are passed.
     */
    @FormUrlEncoded
    @POST("updateUserDetail")
    Call<UpdateUserProfileResponse> updateUserDetail(
            @Field("token") String token,
            @Field("email") String email,
            @Field("job") String job,
            @Field("hobby") String hobby
    );

    @Multipart
    @POST("updateUserDetail")
    Call<UpdateUserProfileResponse> updateUserDetail(
            @Part("token") RequestBody token,
            @Part MultipartBody.Part file);

    /**
     * Sends the signature content as a form field.
     */
    @FormUrlEncoded
    @POST("setSignature")
    Call<SimpleResult> setSignature(@Field("token") String token, @Field("content") String content);

    /**
     * Token-only request returning MVSignature.
     */
    @FormUrlEncoded
    @POST("getSignature")
    Call<MVSignature> getSignature(@Field("token") String token);

    /**
     * Posts to syncontact. listContact is one String, and contactNo is an int that is always sent.
     */
    @FormUrlEncoded
    @POST("syncontact")
    Call<SimpleResult> synContact(@Field("token") String token, @Field("listContact") String listContact, @Field("contactNo") int contactNo);

    /**
     * qrKey and isLogin are both Strings, so isLogin is passed as text rather than as a boolean.
     */
    @FormUrlEncoded
    @POST("verifiedQrLogin")
    Call<SimpleResult> verifiedQrLogin(@Field("token") String token ,@Field("qrKey") String qrKey,  @Field("isLogin") String isLogin);

    /**
     * Posts to authVqmm with a game_id. The reply is GameAuthenticationResult, shared with
     * authWapView.
     */
    @FormUrlEncoded
    @POST("authVqmm")
    Call<GameAuthenticationResult> authVqmm(@Field("token") String token, @Field("game_id") String game_id);

    /**
     * Token-only request sharing its reply model with authVqmm.
     */
    @FormUrlEncoded
    @POST("authWapView")
    Call<GameAuthenticationResult> authWapView(@Field("token") String token);

    /**
     * Sends name, refCode and gameCode with the token.
     */
    @FormUrlEncoded
    @POST("detailGameEntertainment")
    Call<MyClipGetGameDetailResult> getDetailGameEntertainment(
            @Field("token") String token,
            @Field("name") String name,
            @Field("refCode") String refCode,
            @Field("gameCode") String gameCode
    );

    /**
     * question_answer is one String carrying all the answers in whatever format the caller builds.
     */
    @FormUrlEncoded
    @POST("updateSurveyApp")
    Call<SimpleResult> updateSurveyApp(@Field("token") String token, @Field("question_answer") String questionAnswer);

    /**
     * Posts to unRegisterItalk with the scode only.
     */
    @FormUrlEncoded
    @POST("unRegisterItalk")
    Call<SimpleResult> unregisterItalk(@Field("token") String token, @Field("scode") String scode);

    /**
     * Token-only request returning ChangeProvinceCodeCampaignResult.
     */
    @FormUrlEncoded
    @POST("changeProvinceCodeCampaign")
    Call<ChangeProvinceCodeCampaignResult> changeProvinceCodeCampaign(@Field("token") String token);

    /**
     * Token-only request returning ChangeSim4GConditionResult.
     */
    @FormUrlEncoded
    @POST("changeSim4GCondition")
    Call<ChangeSim4GConditionResult> changeSim4GCondition(@Field("token") String token);

    /**
     * Token-only request returning ModelCheckDcom.
     */
    @FormUrlEncoded
    @POST("checkDcom")
    Call<ModelCheckDcom> checkDcom(@Field("token") String token);

    /**
     * Token-only request returning NhomSPResult.
     */
    @FormUrlEncoded
    @POST("getProblemTypeInProcess")
    Call<NhomSPResult> getProblemTypeInProcess(@Field("token") String token);

    @FormUrlEncoded
    @POST("getProblemTypeByParrent")
    Call<SPDichvuResult> getProblemTypeByParrent(@Field("token") String token, @Field("token") String parrent);

    /**
     * Posts to createProblemV2 although the method is createProblemV3. The ints idNhomSP, idSPDV
     * and idCuThe go out as parentGroupId, probGroupId and probTypeId, and are always sent.
     */
    @FormUrlEncoded
    @POST("createProblemV2")
    Call<SimpleResult> createProblemV3(@Field("token") String token,
                                       @Field("captcha") String capchar,
                                       @Field("sid") String sid,
                                       @Field("content") String contetnt,
                                       @Field("parentGroupId") int idNhomSP,
                                       @Field("probGroupId") int idSPDV, @Field("probTypeId") int idCuThe
    );

    /**
     * objectIds is one String, and type is an int that is always sent.
     */
    @FormUrlEncoded
    @POST("censorAllComment")
    Call<SimpleResult> censorAllComment(@Field("token") String token, @Field("objectIds") String objectIds, @Field("type") int type);

    /**
     * Single-object counterpart of censorAllComment.
     */
    @FormUrlEncoded
    @POST("censorComment")
    Call<SimpleResult> censorComment(@Field("token") String token, @Field("objectId") String objectId, @Field("type") int type);

    /**
     * Token-only request returning StatisticReportResult.
     */
    @FormUrlEncoded
    @POST("statisticReport")
    Call<StatisticReportResult> statisticReport(@Field("token") String token);

    /**
     * Posts to omiPreOrder with phoneType as type and payType as payment_type. There is no
     * service_code field.
     */
    @FormUrlEncoded
    @POST("omiPreOrder")
    Call<OmiPreOrderV2Result> rechargePhone(@Field("token") String token, @Field("type") String phoneType,
                                            @Field("amount") String amount, @Field("payment_type") String payType, @Field("phone_number") String phone);

    /**
     * Adds total and service_type to the omiPreOrder fields.
     */
    @FormUrlEncoded
    @POST("omiPreOrder")
    Call<OmiPreOrderV2Result> rechargeADSL(@Field("token") String token, @Field("phone_number") String phoneNumber,
                                           @Field("type") String phoneType, @Field("amount") String amount,
                                           @Field("total") String total, @Field("service_type") String serviceType,
                                           @Field("payment_type") String paymentType);

    /**
     * Sends amount before type, and parses into OmiPreOderResult rather than OmiPreOrderV2Result,
     * unlike the other omiPreOrder methods.
     */
    @FormUrlEncoded
    @POST("omiPreOrder")
    Call<OmiPreOderResult> omiPreOrder(@Field("token") String token,
                                       @Field("amount") String amount, @Field("type") String phoneType,
                                       @Field("payment_type") String payType,
                                       @Field("service_code") String serviceCode,
                                       @Field("invoice_request") int invoiceRequest,
                                       @Field("cust_info") String custInfo);

    /**
     * Adds create_token_id between invoice_request and cust_info.
     */
    @FormUrlEncoded
    @POST("omiPreOrder")
    Call<OmiPreOrderV2Result> omiPreOrderZaloMomoToken(@Field("token") String token,
                                                       @Field("type") String phoneType,
                                                       @Field("payment_type") String payType,
                                                       @Field("amount") String amount,
                                                       @Field("service_code") String serviceCode,
                                                       @Field("invoice_request") int invoiceRequest,
                                                       @Field("create_token_id") String createTokenId,
                                                       @Field("cust_info") String custInfo);

    /**
     * Sends cdt_id and cdt_month but no amount or service_code.
     */
    @FormUrlEncoded
    @POST("omiPreOrder")
    Call<OmiPreOrderV2Result> callOmiPreOrder(@Field("token") String token,
                                              @Field("phone_number") String phone,
                                              @Field("cdt_id") String cdtId,
                                              @Field("cdt_month") String cdtMonth,
                                              @Field("type") String phoneType,
                                              @Field("payment_type") String payType);

    /**
     * Same path and first nine fields as callOmiPreOrderNonTokenInvoice, without invoice or shop
     * fields. A null isDiscount omits is_discount_tmdt.
     */
    @FormUrlEncoded
    @POST("omiPreOrderNonToken")
    Call<OmiPreOrderV2Result> callOmiPreOrderNonToken(@Field("phone_number") String phone,
                                                      @Field("type") String phoneType,
                                                      @Field("payment_type") String payType,
                                                      @Field("amount") String amount,
                                                      @Field("cdt_id") String cdtId,
                                                      @Field("cdt_month") String cdtMonth,
                                                      @Field("service_code") String serviceCode,
                                                      @Field("source") String source,
                                                      @Field("is_discount_tmdt") Integer isDiscount);

    /**
     * Sends both cdt fields and create_token_id. A null createTokenId leaves that field out.
     */
    @FormUrlEncoded
    @POST("omiPreOrder")
    Call<OmiPreOrderV2Result> callOmiPreOrderV3(@Field("token") String token,
                                                @Field("phone_number") String phone,
                                                @Field("type") String phoneType,
                                                @Field("payment_type") String payType,
                                                @Field("amount") String amount,
                                                @Field("cdt_id") String cdtId,
                                                @Field("cdt_month") String cdtMonth,
                                                @Field("service_code") String serviceCode,
                                                @Field("is_discount_tmdt") Integer isDiscount,
                                                @Field("create_token_id") String createTokenId);

    /**
     * Adds invoice_request, which is always sent, plus cust_info, voucherList, create_token_id,
     * shopId and ticketNumber to the callOmiPreOrderV3 fields.
     */
    @FormUrlEncoded
    @POST("omiPreOrder")
    Call<OmiPreOrderV2Result> callOmiPreOrderV3Invoice(@Field("token") String token,
                                                       @Field("phone_number") String phone,
                                                       @Field("type") String phoneType,
                                                       @Field("payment_type") String payType,
                                                       @Field("amount") String amount,
                                                       @Field("cdt_id") String cdtId,
                                                       @Field("cdt_month") String cdtMonth,
                                                       @Field("service_code") String serviceCode,
                                                       @Field("is_discount_tmdt") Integer isDiscount,
                                                       @Field("invoice_request") int invoiceRequest,
                                                       @Field("cust_info") String custInfo,
                                                       @Field("voucherList") String voucherList,
                                                       @Field("create_token_id") String createTokenId,
                                                       @Field("shopId") String shopId,
                                                       @Field("ticketNumber") String ticketNumber);

    /**
     * Like callOmiPreOrderV3Invoice, but adds source and has no shop or ticket fields.
     */
    @FormUrlEncoded
    @POST("omiPreOrder")
    Call<OmiPreOrderV2Result> callOmiPreOrderWithSource(@Field("token") String token,
                                                        @Field("phone_number") String phone,
                                                        @Field("type") String phoneType,
                                                        @Field("payment_type") String payType,
                                                        @Field("amount") String amount,
                                                        @Field("cdt_id") String cdtId,
                                                        @Field("cdt_month") String cdtMonth,
                                                        @Field("service_code") String serviceCode,
                                                        @Field("source") String source,
                                                        @Field("is_discount_tmdt") Integer isDiscount,
                                                        @Field("invoice_request") int invoiceRequest,
                                                        @Field("cust_info") String custInfo,
                                                        @Field("voucherList") String voucherList,
                                                        @Field("create_token_id") String createTokenId);

    /**
     * Posts to initPaymentDebt. The Java parameter total goes out as amount. An overload further
     * down adds account, voucherList, shopId and ticketNumber.
     */
    @FormUrlEncoded
    @POST("initPaymentDebt")
    Call<CreatePaymentRequestResult> viettelPayOmiPreOrderPostagePay(@Field("token") String token,
                                                                     @Field("type") String typeTelco,
                                                                     @Field("cdt") String cdt,
                                                                     @Field("debit") String debit,
                                                                     @Field("amount") String total,
                                                                     @Field("service_code") String serviceCode);

    /**
     * Posts to vnpay/omiPreOrderV3 with bank_code and source. invoice_request is always sent.
     */
    @FormUrlEncoded
    @POST("vnpay/omiPreOrderV3")
    Call<OmiPreOrderV2Result> callVnPayOmiPreOrderWithSource(@Field("token") String token,
                                                             @Field("type") String phoneType,
                                                             @Field("payment_type") String payType,
                                                             @Field("amount") String amount,
                                                             @Field("service_code") String serviceCode,
                                                             @Field("phone_number") String phone,
                                                             @Field("bank_code") String bank_code,
                                                             @Field("source") String source,
                                                             @Field("is_discount_tmdt") Integer isDiscount,
                                                             @Field("invoice_request") int invoiceRequest,
                                                             @Field("cust_info") String custInfo,
                                                             @Field("voucherList") String voucherList);

    /**
     * Adds create_token_id and the int flag_store_token, which is always sent, so
     * flag_store_token=0 appears even when no token is being stored.
     */
    @FormUrlEncoded
    @POST("vnpay/omiPreOrderV3")
    Call<OmiPreOrderV2Result> callVnPayOmiPreOrderWithSourceCardToken(@Field("token") String token,
                                                                      @Field("type") String phoneType,
                                                                      @Field("payment_type") String payType,
                                                                      @Field("amount") String amount,
                                                                      @Field("service_code") String serviceCode,
                                                                      @Field("phone_number") String phone,
                                                                      @Field("bank_code") String bank_code,
                                                                      @Field("source") String source,
                                                                      @Field("is_discount_tmdt") Integer isDiscount,
                                                                      @Field("invoice_request") int invoiceRequest,
                                                                      @Field("cust_info") String custInfo,
                                                                      @Field("create_token_id") String createTokenId,
                                                                      @Field("flag_store_token")
                                                                              int flagStoreToken,
                                                                      @Field("voucherList") String voucherList);

    /**
     * Posts to vtpay/preOrder. The reply is parsed into CreatePaymentRequestResult, unlike the
     * omiPreOrder calls.
     */
    @FormUrlEncoded
    @POST("vtpay/preOrder")
    Call<CreatePaymentRequestResult> callVTPayPreOrder(@Field("token") String token,
                                                       @Field("type") String phoneType,
                                                       @Field("payment_type") String payType,
                                                       @Field("amount") String amount,
                                                       @Field("service_code") String serviceCode,
                                                       @Field("phone_number") String phone,
                                                       @Field("source") String source,
                                                       @Field("is_discount_tmdt") Integer isDiscount);

    /**
     * Token-only unlink. The reply is IntegrationMomoResult, also used by unLinkZaloPay.
     */
    @FormUrlEncoded
    @POST("autopay/fintwin/unlink")
    Call<IntegrationMomoResult> unLinkFintwin(@Field("token") String token);

    /**
     * Token-only unlink whose reply is a plain SimpleResult, unlike the other two autopay unlink
     * calls.
     */
    @FormUrlEncoded
    @POST("autopay/momo/unlink")
    Call<SimpleResult> unLinkMomo(@Field("token") String token);

    /**
     * Token-only unlink sharing IntegrationMomoResult with unLinkFintwin.
     */
    @FormUrlEncoded
    @POST("autopay/zalo/unlink")
    Call<IntegrationMomoResult> unLinkZaloPay(@Field("token") String token);

    /**
     * First of three overloads on vnpay/omiPreOrder, told apart by argument count: 10, 15 and 12.
     * This one has no invoice or token fields.
     */
    @FormUrlEncoded
    @POST("vnpay/omiPreOrder")
    Call<OmiPreOrderV2Result> vnPayOmiPreOrderV3(@Field("token") String token,
                                                 @Field("phone_number") String phone,
                                                 @Field("type") String phoneType,
                                                 @Field("payment_type") String payType,
                                                 @Field("amount") String amount,
                                                 @Field("cdt_id") String cdtId,
                                                 @Field("cdt_month") String cdtMonth,
                                                 @Field("service_code") String serviceCode,
                                                 @Field("bank_code") String bankCode,
                                                 @Field("is_discount_tmdt") Integer isDiscount);

    /**
     * The 15-argument overload, with invoice, voucher, shop and ticket fields.
     */
    @FormUrlEncoded
    @POST("vnpay/omiPreOrder")
    Call<OmiPreOrderV2Result> vnPayOmiPreOrderV3(@Field("token") String token,
                                                 @Field("phone_number") String phone,
                                                 @Field("type") String phoneType,
                                                 @Field("payment_type") String payType,
                                                 @Field("amount") String amount,
                                                 @Field("cdt_id") String cdtId,
                                                 @Field("cdt_month") String cdtMonth,
                                                 @Field("service_code") String serviceCode,
                                                 @Field("bank_code") String bankCode,
                                                 @Field("is_discount_tmdt") Integer isDiscount,
                                                 @Field("invoice_request") int invoiceRequest,
                                                 @Field("cust_info") String custInfo,
                                                 @Field("voucherList") String voucherList,
                                                 @Field("shopId") String shopId,
                                                 @Field("ticketNumber") String ticketNumber);

    /**
     * The 12-argument overload, with create_token_id and the always-sent int flag_store_token.
     */
    @FormUrlEncoded
    @POST("vnpay/omiPreOrder")
    Call<OmiPreOrderV2Result> vnPayOmiPreOrderV3(@Field("token") String token,
                                                 @Field("phone_number") String phone,
                                                 @Field("type") String phoneType,
                                                 @Field("payment_type") String payType,
                                                 @Field("amount") String amount,
                                                 @Field("cdt_id") String cdtId,
                                                 @Field("cdt_month") String cdtMonth,
                                                 @Field("service_code") String serviceCode,
                                                 @Field("bank_code") String bankCode,
                                                 @Field("is_discount_tmdt") Integer isDiscount,
                                                 @Field("create_token_id") String createTokenId,
                                                 @Field("flag_store_token") int flagStoreToken);

    /**
     * Invoice variant that combines card-token fields with voucher, shop and ticket fields. Its
     * argument count is 17.
     */
    @FormUrlEncoded
    @POST("vnpay/omiPreOrder")
    Call<OmiPreOrderV2Result> vnPayOmiPreOrderV3Invoice(@Field("token") String token,
                                                        @Field("phone_number") String phone,
                                                        @Field("type") String phoneType,
                                                        @Field("payment_type") String payType,
                                                        @Field("amount") String amount,
                                                        @Field("cdt_id") String cdtId,
                                                        @Field("cdt_month") String cdtMonth,
                                                        @Field("service_code") String serviceCode,
                                                        @Field("bank_code") String bankCode,
                                                        @Field("is_discount_tmdt") Integer isDiscount,
                                                        @Field("invoice_request") int invoiceRequest,
                                                        @Field("cust_info") String custInfo,
                                                        @Field("create_token_id") String createTokenId,
                                                        @Field("flag_store_token") int flagStoreToken,
                                                        @Field("voucherList") String voucherList,
                                                        @Field("shopId") String shopId,
                                                        @Field("ticketNumber") String ticketNumber);

    /**
     * Sends the reference as vnp_TxnRef.
     */
    @FormUrlEncoded
    @POST("vnpay/getTransactionResult")
    Call<MVGetTransactionResultResponse> vnPayGetTransactionResult(@Field("token") String token, @Field("vnp_TxnRef") String vnpTxnRef);

    /**
     * The Java parameters contractList and vnpayToken go out as get_contract_type and
     * payment_type.
     */
    @FormUrlEncoded
    @POST("regAutopay")
    Call<SimpleResult> regAutopay(@Field("token") String token,
                                  @Field("service_type") String serviceType,
                                  @Field("msisdn") String msisdn,
                                  @Field("get_contract_type") String contractList,
                                  @Field("contract_no") String contractNo,
                                  @Field("payment_type") String
                                          vnpayToken);

    /**
     * Posts to vnpay/preOrderNonToken. phone_number comes first and no token is sent.
     */
    @FormUrlEncoded
    @POST("vnpay/preOrderNonToken")
    Call<OmiPreOrderV2Result> vnPayOmiPreOrderNonTokenV3(
            @Field("phone_number") String phoneNumber,
            @Field("type") String phoneType,
            @Field("payment_type") String payType,
            @Field("amount") String amount,
            @Field("cdt_id") String cdtId,
            @Field("cdt_month") String cdtMonth,
            @Field("service_code") String serviceCode,
            @Field("bank_code") String bankCode,
            @Field("source") String source,
            @Field("is_discount_tmdt") Integer isDiscount);

    /**
     * Invoice variant of the non-token preOrder, with invoice_request always sent and shop and
     * ticket fields.
     */
    @FormUrlEncoded
    @POST("vnpay/preOrderNonToken")
    Call<OmiPreOrderV2Result> vnPayOmiPreOrderNonTokenV3Invoice(
            @Field("phone_number") String phoneNumber,
            @Field("type") String phoneType,
            @Field("payment_type") String payType,
            @Field("amount") String amount,
            @Field("cdt_id") String cdtId,
            @Field("cdt_month") String cdtMonth,
            @Field("service_code") String serviceCode,
            @Field("bank_code") String bankCode,
            @Field("source") String source,
            @Field("is_discount_tmdt") Integer isDiscount,
            @Field("invoice_request") int invoiceRequest,
            @Field("cust_info") String custInfo,
            @Field("shopId") String shopId,
            @Field("ticketNumber") String ticketNumber);

    /**
     * Uses camelCase wire names checkSum, invoiceRequest and custInfo, while the omiPreOrder calls
     * use checksum, invoice_request and cust_info. Each annotation must match what this path
     * expects.
     */
    @FormUrlEncoded
    @POST("autopay/registerExtendData")
    Call<SimpleResult> regAutopayExtendData(@Field("token") String token,
                                            @Field("msisdn") String phoneNumber,
                                            @Field("listPackCode")
                                                    String listPackCode,
                                            @Field("payMethod") String payType,
                                            @Field("checkSum") String checksum,
                                            @Field("invoiceRequest") int invoiceRequest,
                                            @Field("custInfo") String custInfo);

    /**
     * Sends msisdn, contract_no and service_type for removal.
     */
    @FormUrlEncoded
    @POST("unRegAutopay")
    Call<SimpleResult> unRegAutopay(@Field("token") String token,
                                    @Field("msisdn") String msisdn,
                                    @Field("contract_no") String contractNo,
                                    @Field("service_type") String serviceType);

    /**
     * Token-only request returning LinkVNPay.
     */
    @FormUrlEncoded
    @POST("linkVNPay")
    Call<LinkVNPay> linkVNPay(@Field("token") String token);

    /**
     * Sends no token. The boolean login goes out as login=true or login=false, and type is an int
     * that is always sent.
     */
    @FormUrlEncoded
    @POST("payment/getDeepLink")
    Call<DeeplinkVNPayResponse> getDeeplinkVNPay(@Field("login") boolean login,
                                                 @Field("type") int type);

    /**
     * Token-only request returning SimpleResult.
     */
    @FormUrlEncoded
    @POST("unLinkVNPay")
    Call<SimpleResult> unLinkVNPay(@Field("token") String token);

    /**
     * Token-only request returning GetSubscriberInfoResult.
     */
    @FormUrlEncoded
    @POST("getSubscriberInfo")
    Call<GetSubscriberInfoResult> getSubscriberInfo(@Field("token") String token);

    /**
     * Sends the phone with the token and reuses GetPromotionResult, also returned by getPromotion.
     */
    @FormUrlEncoded
    @POST("getMicroPromotion")
    Call<GetPromotionResult> getMicroPromotion(@Field("token") String token,
                                               @Field("phone") String phone);

    /**
     * phone goes out as phone_number.
     */
    @FormUrlEncoded
    @POST("checkAccountOwner")
    Call<CheckAccountOwnerResult> checkAccountOwner(@Field("token") String token,
                                                    @Field("phone_number") String phone);

    /**
     * limit and offset are ints and always sent, and center is a String.
     */
    @FormUrlEncoded
    @POST("statisticCenterReport")
    Call<StatisticCenterReportResult> statisticCenterReport(@Field("token") String token,
                                                            @Field("center") String center,
                                                            @Field("limit") int limit,
                                                            @Field("offset") int offset);

    /**
     * Admin variant without center, using the same reply model.
     */
    @FormUrlEncoded
    @POST("statisticCenterReportForAdmin")
    Call<StatisticCenterReportResult>
    statisticCenterReportForAdmin(@Field("token") String token,
                                  @Field("limit") int limit,
                                  @Field("offset") int offset);

    /**
     * Sends no token, only isdn, idNo and accType. The reply is SearchInfoAccount.
     */
    @FormUrlEncoded
    @POST("getPreChargeAccount")
    Call<SearchInfoAccount> getPreChargeAccount(@Field("isdn") String isdn,
                                                @Field("idNo") String idNo,
                                                @Field("accType") String accType);

    /**
     * Token variant on CoDinh2/getPreChargeAccountV2. Here accType precedes idNo in the body.
     */
    @FormUrlEncoded
    @POST("CoDinh2/getPreChargeAccountV2")
    Call<PreChargeAccountResult> getPreChargeAccountV2(@Field("token") String token,
                                                       @Field("isdn") String isdn,
                                                       @Field("accType") String accType,
                                                       @Field("idNo") String idNo);

    /**
     * orderId goes out as order_id.
     */
    @FormUrlEncoded
    @POST("getInfoBuyPincode")
    Call<InfoPinCode> getInfoBuyPinCode(@Field("token") String token,
                                        @Field("order_id") String orderId);

    /**
     * Base overload posting to registerMps with service_code, action and command.
     */
    @FormUrlEncoded
    @POST("registerMps")
    Call<SimpleResult> registerSubService(@Field("token") String token,
                                          @Field("service_code") String serviceCode,
                                          @Field("action") String action,
                                          @Field("command") String command);

    /**
     * Adds otp as a fifth String.
     */
    @FormUrlEncoded
    @POST("registerMps")
    Call<SimpleResult> registerSubService(@Field("token") String token,
                                          @Field("service_code") String serviceCode,
                                          @Field("action") String action,
                                          @Field("command") String command,
                                          @Field("otp") String otp);

    /**
     * Campaign overload with six Strings, so it does not clash with the otp overload.
     */
    @FormUrlEncoded
    @POST("registerMps")
    Call<SimpleResult> registerSubService(@Field("token") String token,
                                          @Field("service_code") String serviceCode,
                                          @Field("action") String action,
                                          @Field("command") String command,
                                          @Field("campaignCode") String campaignCode,
                                          @Field("campaignPush") String campaignPush);

    /**
     * Sends the scanned qrCode with the token.
     */
    @FormUrlEncoded
    @POST("vtidPlusPointQRcode")
    Call<SimpleResult> getVtidPlusPointQRcode(
            @Field("token") String token,
            @Field("qrCode") String qrCode);

    /**
     * Token-only request returning VtIdAccountInfoResult.
     */
    @FormUrlEncoded
    @POST("vtidGetAccountInfo")
    Call<VtIdAccountInfoResult> getInfoViettelId(@Field("token") String token);

    /**
     * Token-only request on the apiMediaOne prefix.
     */
    @FormUrlEncoded
    @POST("apiMediaOne/get-home-data")
    Call<VtIdHomeResult> getHomeDataViettId(@Field("token") String token);

    /**
     * limit and skip are Strings and are sent in that order. getListPartner takes skip before
     * limit, and because both are Strings, swapping the arguments still compiles.
     */
    @FormUrlEncoded
    @POST("apiMediaOne/get-banners-home")
    Call<GetBannersHomeResult> getBannersHome(
            @Field("token") String token,
            @Field("limit") String limit,
            @Field("skip") String skip);

    /**
     * Note the order skip then limit, which is the reverse of getBannersHome.
     */
    @FormUrlEncoded
    @POST("apiMediaOne/get-list-partner")
    Call<VtIdGetPartner> getListPartner(
            @Field("token") String token,
            @Field("skip") String skip,
            @Field("limit") String limit);

    /**
     * Four-String overload with tags. A null tags sends the same body as the three-String
     * overload.
     */
    @FormUrlEncoded
    @POST("apiMediaOne/get-list-vouchers-gift-point")
    Call<GetListVourcherResult> getApiListVouchersGiftPoint(@Field("token") String token,
                                                            @Field("limit") String limit,
                                                            @Field("skip") String skip,
                                                            @Field("tags") String tags);

    /**
     * Three-String overload without tags.
     */
    @FormUrlEncoded
    @POST("apiMediaOne/get-list-vouchers-gift-point")
    Call<GetListVourcherResult> getApiListVouchersGiftPoint(@Field("token") String token,
                                                            @Field("limit") String limit,
                                                            @Field("skip") String skip);

    /**
     * Sends limit and skip as Strings.
     */
    @FormUrlEncoded
    @POST("apiMediaOne/get-list-vouchers-coming")
    Call<MVListVouchersComing> getListVoucherComing(@Field("token") String token,
                                                    @Field("limit") String limit,
                                                    @Field("skip") String skip);

    /**
     * filter_point is an int and always sent, while the six String filters drop out when null.
     */
    @FormUrlEncoded
    @POST("apiMediaOne/get-list-vouchers")
    Call<GetListVourcherResult> getListVouchersMedia(@Field("token") String token,
                                                     @Field("limit") String limit,
                                                     @Field("skip") String skip,
                                                     @Field("category") String category,
                                                     @Field("province") String province,
                                                     @Field("sort_type") String sortType,
                                                     @Field("group") String group,
                                                     @Field("filter_point") int filterPoint);

    /**
     * limit and skip come before token here. The same path serves several differently named
     * methods with different filter sets.
     */
    @FormUrlEncoded
    @POST("apiMediaOne/get-list-vouchers")
    Call<GetListVourcherResult> getListVourcherForSimilarOffers(@Field("limit") String limit,
                                                                @Field("skip") String skip,
                                                                @Field("token") String token,
                                                                @Field("type_suggest") String typeSuggest,
                                                                @Field("voucher") String voucher,
                                                                @Field("group") String group,
                                                                @Field("point") String point,
                                                                @Field("category") String category,
                                                                @Field("subCategory") String subCategory);

    /**
     * skip, limit, partner and filter_point are ints here and always sent, unlike the String
     * paging of the other voucher calls.
     */
    @FormUrlEncoded
    @POST("apiMediaOne/get-list-vouchers")
    Call<GetListVoucherPartner> getListVoucherPartnerV2(@Field("token") String token,
                                                        @Field("skip") int skip,
                                                        @Field("limit") int limit,
                                                        @Field("partner") int partner,
                                                        @Field("province") String province,
                                                        @Field("sort_type") String sortType,
                                                        @Field("filter_point") int filterPoint);


    /**
     * Same as getListVoucherPartnerV2 plus an int category, which is always sent.
     */
    @FormUrlEncoded
    @POST("apiMediaOne/get-list-vouchers")
    Call<GetListVoucherPartner> getListVoucherPartner(@Field("token") String token,
                                                      @Field("skip") int skip,
                                                      @Field("limit") int limit,
                                                      @Field("partner") int partner,
                                                      @Field("province") String province,
                                                      @Field("sort_type") String sortType,
                                                      @Field("category") int category,
                                                      @Field("filter_point") int filterPoint);

    /**
     * Token-only request returning the imported GetProvinceResult, a different class from
     * GetProvinceResult_v2.
     */
    @FormUrlEncoded
    @POST("apiMediaOne/get-province")
    Call<GetProvinceResult> getProvinceViettelId(@Field("token") String token);

    /**
     * Sends no token. partner is an int and always sent.
     */
    @FormUrlEncoded
    @POST("apiMediaOne/get-list-banner-category")
    Call<GetListBannerResult> getListBannerCategory(
            @Field("category") String category, @Field("partner") int partner);

    /**
     * Token-only request returning GeVtidGeannerResult.
     */
    @FormUrlEncoded
    @POST("vtidGetBannerQR")
    Call<GeVtidGeannerResult> getVtidGetBannerQR(@Field("token") String token);

    /**
     * Four-String overload with type. It clashes with no other overload because the others take 11
     * and 6 Strings.
     */
    @FormUrlEncoded
    @POST("apiMediaOne/get-list-vouchers")
    Call<GetListVourcherResult> getListVouchers(@Field("token") String token,
                                                @Field("limit") String limit,
                                                @Field("skip") String skip,
                                                @Field("type") String type);

    /**
     * Eleven-String overload. Coordinates go out as latitude and longtitude exactly as annotated,
     * so changing an annotation changes what the server receives.
     */
    @FormUrlEncoded
    @POST("apiMediaOne/get-list-vouchers")
    Call<GetListVourcherResult> getListVouchers(@Field("token") String token,
                                                @Field("limit") String limit,
                                                @Field("skip") String skip,
                                                @Field("category") String category,
                                                @Field("province") String province,
                                                @Field("sort_type") String sortType,
                                                @Field("latitude") String latitude,
                                                @Field("longtitude") String longtitude,
                                                @Field("tags") String tags,
                                                @Field("group") String group,
                                                @Field("type_suggest") String typeSuggest);

    /**
     * Six-String overload with group, point and type_suggest.
     */
    @FormUrlEncoded
    @POST("apiMediaOne/get-list-vouchers")
    Call<GetListVourcherResult> getListVouchers(@Field("token") String token,
                                                @Field("limit") String limit,
                                                @Field("skip") String skip,
                                                @Field("group") String group,
                                                @Field("point") String point,
                                                @Field("type_suggest") String typeSuggest);

    /**
     * Sends the password with two question-and-answer pairs.
     */
    @FormUrlEncoded
    @POST("setPassLevel2")
    Call<SimpleResult> setPassLevel2(@Field("token") String token,
                                     @Field("password") String password,
                                     @Field("questionId1") String questionId1,
                                     @Field("answer1") String answer1,
                                     @Field("questionId2") String questionId2,
                                     @Field("answer2") String answer2);

    /**
     * Resets the charge password with two question-and-answer pairs instead of the old password.
     */
    @FormUrlEncoded
    @POST("changeChargePasswordByQuestion")
    Call<SimpleResult> changeChargePasswordByQuestion(
            @Field("token") String token,
            @Field("newChargePassword") String newChargePassword,
            @Field("questionId1") String questionId1,
            @Field("answer1") String answer1,
            @Field("questionId2") String questionId2,
            @Field("answer2") String answer2);

    /**
     * Sends old and new charge passwords as plain form fields.
     */
    @FormUrlEncoded
    @POST("changeChargePasswordByPassword")
    Call<SimpleResult> changeChargePasswordByPassword(
            @Field("token") String token,
            @Field("oldChargePassword") String oldChargePassword,
            @Field("newChargePassword") String newChargePassword);

    /**
     * Posts to xacnhancnbhv2 with isdn, type and service_code.
     */
    @FormUrlEncoded
    @POST("xacnhancnbhv2")
    Call<SimpleResult> xacNhanCnbh(@Field("token") String token,
                                   @Field("isdn") String isdn,
                                   @Field("type") String type,
                                   @Field("service_code") String serviceCode);

    //AutoPay Mobile
    @FormUrlEncoded
    @POST("getListPayMethod")
    public Call<ListPaymentMethodResponse> getListPayMethod(@Field("token") String token,
                                                            @Field("serviceCode") String serviceCode, @Field("amount") String amount, @Field("isdn") String isdn);

    /**
     * Token-only request. getListContractAutoPaidV2 posts the same field to the same path, and
     * because both signatures are identical, only the name and return model differ.
     */
    @FormUrlEncoded
    @POST("getListAccAutoPaidV2")
    public Call<RegisteredAutoPay> getListAccAutoPaidV2(@Field("token") String token);

    /**
     * The same list read as contracts with their latest payments, for the auto-pay prompt.
     */
    @FormUrlEncoded
    @POST("getListAccAutoPaidV2")
    public Call<ListContractInfoSyncResponse> getListContractAutoPaidV2(@Field("token") String token);

    /**
     * Posts to autopay/getListAccAutoPaidV3 and parses into RegisteredAutoPayV3.
     */
    @FormUrlEncoded
    @POST("autopay/getListAccAutoPaidV3")
    public Call<RegisteredAutoPayV3> getListAccAutoPaidV3(@Field("token") String token);

    /**
     * Token-only request returning CheckLinkedPayment.
     */
    @FormUrlEncoded
    @POST("checkLinkedPayment")
    public Call<CheckLinkedPayment> checkLinkedPayment(@Field("token") String token);

    /**
     * First of three methods posting identical fields to checkAccountAutopay. Their signatures
     * match exactly, so only the names and reply models differ.
     */
    @FormUrlEncoded
    @POST("checkAccountAutopay")
    public Call<CheckAccountAutoPayResponse> checkAccountAutopay(@Field("token") String token, @Field("service_type")
            String serviceType, @Field("get_contract_type") String contractType
            , @Field("account") String account);

    /**
     * Same request, parsed into AutoPayRegisteredPostPaidResponse.
     */
    @FormUrlEncoded
    @POST("checkAccountAutopay")
    public Call<AutoPayRegisteredPostPaidResponse> checkAccountIsRegisteredAutopay(@Field("token") String token,
                                                                                   @Field("service_type")
                                                                                           String serviceType, @Field("get_contract_type") String contractType
            , @Field("account") String account);

    /**
     * Same request, parsed into AutoPayRegisteredPostPaidResponseObject.
     */
    @FormUrlEncoded
    @POST("checkAccountAutopay")
    public Call<AutoPayRegisteredPostPaidResponseObject>
    checkAccountIsRegisteredAutopayObject(@Field("token") String token,
                                          @Field("service_type")
                                                  String serviceType, @Field("get_contract_type") String contractType
            , @Field("account") String account);


    /**
     * service_code goes out as serviceCode.
     */
    @FormUrlEncoded
    @POST("getBannerAds")
    public Call<AdsBanner> getBannerAds(@Field("token") String token
            , @Field("serviceCode") String service_code);

    /**
     * Same fields on getBannerAdsV2, parsed into AdsBannerV2.
     */
    @FormUrlEncoded
    @POST("getBannerAdsV2")
    public Call<AdsBannerV2> getBannerAdsV2(@Field("token") String token
            , @Field("serviceCode") String service_code);

    //autopay thẻ cào
    @FormUrlEncoded
    @POST("regAutopayPrepaid")
    public Call<SimpleResult> regAutopayPrepaid(@Field("token") String token,
                                                @Field("msisdn") String msisdn, @Field("action_type") int actionType,
                                                @Field("payment_type") String paymentType,
                                                @Field("periodic_promotion") String periodicPromotion,
                                                @Field("periodic_day") String periodicDay,
                                                @Field("periodic_less_5k") String periodicLess5K,
                                                @Field("invoiceRequest") int invoiceRequest,
                                                @Field("custInfo") String custInfo);

    /**
     * Sends msisdn with the token.
     */
    @FormUrlEncoded
    @POST("detailAutopayPrepaid")
    public Call<RegisteredAutoPayPrepaidDetail> detailAutopayPrepaid(@Field("token") String token, @Field("msisdn") String
            msisdn);

    /**
     * Posts to feedByCardHybridV2, with the PIN field named cardPIN.
     */
    @FormUrlEncoded
    @POST("feedByCardHybridV2")
    public Call<SimpleResult> feedByCardHybrid(@Field("token") String token,
                                               @Field("cardPIN") String pin,
                                               @Field("sid") String sid,
                                               @Field("captcha") String captcha,
                                               @Field("googleCaptcha") String googleCaptcha,
                                               @Field("featureName") String featureName);

    /**
     * Sends code with the token.
     */
    @FormUrlEncoded
    @POST("getDetailMmmsqtNew")
    Call<PromotionDetailResponse> getDetailMmmsqtNew(@Field("token") String token,
                                                     @Field("code") String code);

    /**
     * chargeFee goes out as charge_fee, and tranId as tran_id.
     */
    @FormUrlEncoded
    @POST("payMinus")
    Call<SimpleResult> payMinus(@Field("token") String token, @Field("tran_id") String tranId,
                                @Field("charge_fee") String chargeFee);

    /**
     * The Java parameter chargeFee goes out as money.
     */
    @FormUrlEncoded
    @POST("philixi")
    Call<PhiLixi> philixi(@Field("token") String token, @Field("money") String chargeFee);

    /**
     * The Java parameter chargeFee goes out as endTime, paired with fromTime.
     */
    @FormUrlEncoded
    @POST("lichsulixi")
    Call<ListHistoryLixiResult> lichsuLixi(@Field("token") String token,
                                           @Field("fromTime") String fromTime, @Field("endTime") String chargeFee);

    /**
     * Sends sender and receiver names, receiver_phone, wish, otp and money, with any null dropped.
     */
    @FormUrlEncoded
    @POST("lixitet")
    Call<SimpleResult> lixitet(@Field("token") String token,
                               @Field("sender_name") String senderName,
                               @Field("receiver_name") String receiverName,
                               @Field("receiver_phone") String receiverPhone,
                               @Field("wish") String wish,
                               @Field("otp") String otp,
                               @Field("money") String money);

    /**
     * Token-only request returning SimpleResult.
     */
    @FormUrlEncoded
    @POST("getOtpLixi")
    Call<SimpleResult> getOtpLixi(@Field("token") String token);

    /**
     * Token-only request on traCuuDiaBan4G.
     */
    @FormUrlEncoded
    @POST("traCuuDiaBan4G/getProvince4G")
    Call<GetListProvince4GResult> getListProvince4G(@Field("token") String token);

    /**
     * Sends province_id.
     */
    @FormUrlEncoded
    @POST("traCuuDiaBan4G/getDistrict4G")
    Call<GetListDistricResult> getListDistrict4G(@Field("token") String token,
                                                 @Field("province_id") String province_id);

    /**
     * Sends province_id and district_id.
     */
    @FormUrlEncoded
    @POST("traCuuDiaBan4G/get4GStation")
    Call<GetListPrecinctResult> get4GStation(@Field("token") String token,
                                             @Field("province_id") String province_id,
                                             @Field("district_id") String
                                                     district_id);

    /**
     * lat and lon are ints here and always sent, while findShopByAreaCodeV2 sends them as Strings.
     * Both return GetListTransactionV2Result.
     */
    @FormUrlEncoded
    @POST("traCuuDiaBan4G/getListAgency")
    Call<GetListTransactionV2Result> getListAgency(@Field("token") String token,
                                                   @Field("district_id") String
                                                           district_id,
                                                   @Field("lat") int lat,
                                                   @Field("lon") int lon);

    /**
     * Token-only request. checkEnableMobileMoney has the identical signature, so it needs a
     * different name.
     */
    @FormUrlEncoded
    @POST("checkPromotionIsdn")
    Call<MVCheckPromotionIsdnResult> checkPromotionIsdn(@Field("token") String token);

    /**
     * price and fee are ints and always sent. For example, price 10000 with fee 1000 gives
     * price=10000&fee=1000.
     */
    @FormUrlEncoded
    @POST("advanceMoneyUT")
    Call<AdvanceMoneyUTModel> getAdvanceMoneyUT(@Field("token") String token, @Field("price")
            int price, @Field("fee") int fee);

    /**
     * Sends only isdn, with no token.
     */
    @FormUrlEncoded
    @POST("getListPromotion")
    Call<GetListPromotion> getListPromotion(@Field("isdn") String isdn);

    /**
     * vsRating goes out as rate and userImage as avatar. rate is an int and always sent.
     */
    @FormUrlEncoded
    @POST("ratingViettelShop")
    Call<SimpleResult> ratingViettelShop(@Field("token") String token,
                                         @Field("rate") int vsRating,
                                         @Field("store_code") String store_code,
                                         @Field("avatar") String userImage);

    /**
     * Sends only store_code, with no token.
     */
    @FormUrlEncoded
    @POST("getListRatingViettelShop")
    Call<RatingShopResult> getAllRating(@Field("store_code") String store_code);

    /**
     * Posts to getWeatherNews and parses into GetNetNewsResult.
     */
    @FormUrlEncoded
    @POST("getWeatherNews")
    Call<GetNetNewsResult> getNetNews(@Field("token") String token);

    /**
     * Token-only request.
     */
    @FormUrlEncoded
    @POST("getPackageCustomerInterested")
    Call<PackageCustomerInterestedResult> getPackageCustomerInterested(@Field("token") String token);

    /**
     * accountType is an int and always sent.
     */
    @FormUrlEncoded
    @POST("getShopTienIchV2")
    Call<MVUtilityShopReponseV2> getShopTienIchV2(@Field("token") String token,
                                                  @Field("accountType") int accountType);

    /**
     * The Java parameter code goes out as package.
     */
    @FormUrlEncoded
    @POST("registerServicesHot")
    Call<SimpleResultModel> registerServicesHot(@Field("token") String token,
                                                @Field("package") String code,
                                                @Field("service_code") String service_code);

    /**
     * Campaign overload of registerServicesHot. It has five Strings against three, so Java tells
     * them apart by count.
     */
    @FormUrlEncoded
    @POST("registerServicesHot")
    Call<SimpleResultModel> registerServicesHot(@Field("token") String token,
                                                @Field("package") String code,
                                                @Field("service_code") String service_code,
                                                @Field("campaignCode") String campaignCode,
                                                @Field("campaignPush") String campaignPush);

    /**
     * Mirrors the three-field registerServicesHot request on unRegisterServicesHot.
     */
    @FormUrlEncoded
    @POST("unRegisterServicesHot")
    Call<SimpleResultModel> unRegisterServicesHot(@Field("token") String token,
                                                  @Field("package") String code,
                                                  @Field("service_code") String service_code);

    /**
     * Thirteen String fields, each omitted when null. A caller can therefore leave otp, passwd or
     * captcha null and those fields are simply absent.
     */
    @FormUrlEncoded
    @POST("sendGiftDataV3")
    Call<MVSendGiftDataV3Model> sendGiftDataV3(@Field("token") String token , @Field("card_id") String cardId
            , @Field("receiver") String receiver , @Field("package_code") String packageCode
            , @Field("package_id") String packageId , @Field("point_id") String pointId, @Field("otp") String otp
            , @Field("otp_data") String otpData, @Field("amount") String amount, @Field("passwd") String passwd
            , @Field("sid") String sid , @Field("captcha") String captcha, @Field("transaction_id") String transactionId);

    /**
     * param goes out as customer, and consent is a boolean sent as consent=true or consent=false.
     */
    @FormUrlEncoded
    @POST("getListRecordRegisterInfo")
    Call<ListRecordRegisterInfo> getListRecordRegisterInfo(@Field("token") String token,
                                                           @Field("customer") String param,
                                                           @Field("objectType") String objectType,
                                                           @Field("consent") boolean consent);


    @POST("getListRecordByType")
    @FormUrlEncoded
    Call<ListRecordRegisterInfo> getListRecordByType(
            @Field("token") String token,
            @Field("isdn") String isdn,
            @Field("customer") String customer,
            @Field("appCode") String appCode,
            @Field("actionCode") String actionCode,
            @Field("objectType") String objectType,
            @Field("type") String type,
            @Field("lstAttRemove") String lstAttRemove, @Field("traceId") String traceId);

    /**
     * Token-only request.
     */
    @FormUrlEncoded
    @POST("getListControls")
    Call<GetListControlsResult> getListControls(@Field("token") String token);

    /**
     * Token-only request returning MyClipGetListCategoryGameResult.
     */
    @FormUrlEncoded
    @POST("getListCategoryGame")
    Call<MyClipGetListCategoryGameResult> getListCategoryGame(@Field("token") String token);

    /**
     * Token-only request.
     */
    @FormUrlEncoded
    @POST("getListSurveyApp")
    Call<GetListSurveyAppResult> getListSurveyApp(@Field("token") String token);

    /**
     * Sends month, subId and phone. The reply model is shared with getDetailDebitPaymentContract.
     */
    @FormUrlEncoded
    @POST("getDetailDebitPaymentV2")
    Call<DetailDebitPaymentResult> getDetailDebitPaymentV2(@Field("token") String token, @Field
            ("month") String month, @Field("subId") String subId, @Field("phone") String phone);

    /**
     * Token-only request.
     */
    @FormUrlEncoded
    @POST("getListCardPartner")
    Call<GetListCardPartnerResult> getListCardPartner(@Field("token") String token);

    /**
     * Posts to getPromotionCenterV2 and shares GetPromotionResult with getMicroPromotion.
     */
    @FormUrlEncoded
    @POST("getPromotionCenterV2")
    Call<GetPromotionResult> getPromotion(@Field("token") String token);

    /**
     * Sends no token, only account and accountType.
     */
    @FormUrlEncoded
    @POST("getOtpByAccountType")
    Call<SimpleResultModel> getCdbrOtp(@Field("account") String account, @Field("accountType") String accountType);

    /**
     * Same fields as getCusPromotionV2, on getCusPromotion.
     */
    @FormUrlEncoded
    @POST("getCusPromotion")
    Call<GetCusPromotionResult> getCusPromotion(@Field("token") String token, @Field("isdn") String isdn);

    /**
     * Token-only request.
     */
    @FormUrlEncoded
    @POST("getSettingV3")
    Call<GetSettingV3Result> getSettingV3(@Field("token") String token);

    /*
     * API logClick Service
     */
    @POST("saveLogClick")
    Call<SimpleResult> saveLogClick(@Body RequestBody body);

    /**
     * Sends cardName and address codes. provinceCode, districtCode and precinctCode drop out when
     * null.
     */
    @FormUrlEncoded
    @POST("registerMemberCard")
    Call<SimpleResult> registerMemberCard(@Field("token") String token,
                                          @Field("cardName") String cardName, @Field
                                                  ("provinceCode") String provinceCode,
                                          @Field("districtCode") String districtCode,
                                          @Field("precinctCode") String precinctCode,
                                          @Field("receiveAddress") String receiveAddress);

    /*
     *  API ExtendMydata
     */

    @FormUrlEncoded
    @POST("autopay/getListPackExtendData")
    Call<PackageAutoPay> getListPackExtendData(@Field("token") String token, @Field("msisdn") String msisdn, @Field("checkSum") String checksum);

    /*
    get payment Historys ViettelPay
     */

    @FormUrlEncoded
    @POST("PaymentHistoryV2")
    Call<VtPayPaymentHistoryResult> getPaymentHistory(@Field("token") String token, @Field("type") String type);

    /**
     * receiverPhone goes out as receiver_phone.
     */
    @FormUrlEncoded
    @POST("cttPaymentHistoryV2")
    Call<GetHisTopUpResult> getListPaymentHistory(@Field("token") String token,
                                                  @Field("receiver_phone") String receiverPhone);

    /**
     * The Java parameter receiverPhone goes out as id. The reply reuses GetHisTopUpResult.
     */
    @FormUrlEncoded
    @POST("cttRemoveHistory")
    Call<GetHisTopUpResult> removePaymentHistory(@Field("token") String token, @Field("id") String
            receiverPhone);

    /**
     * rate is an int and always sent.
     */
    @FormUrlEncoded
    @POST("updateTransactionComment")
    Call<SimpleResult> updateTransactionComment(@Field("token") String token,
                                                @Field("transactionId") String transactionId,
                                                @Field("rate") int rate,
                                                @Field("content") String content);

    /**
     * Sends serviceGroup and serviceCode.
     */
    @FormUrlEncoded
    @POST("markViewLog")
    Call<SimpleResult> markViewLog(@Field("token") String token,
                                   @Field("serviceGroup") String serviceGroup,
                                   @Field("serviceCode") String serviceCode
    );

    /**
     * First of several methods posting only a key to getSettingByKey. Each parses the reply into
     * its own model, so the key passed must match the model the method returns.
     */
    @FormUrlEncoded
    @POST("getSettingByKey")
    Call<ConfigSettingByKey> getSettingByKey(@Field("key") String key);

    /**
     * Same request as getSettingByKey, parsed into ConfigSettingByKeyClosePopup.
     */
    @FormUrlEncoded
    @POST("getSettingByKey")
    Call<ConfigSettingByKeyClosePopup> getSettingByKeyClosePopup(@Field("key") String key);

    /**
     * Sends only type, with no token.
     */
    @FormUrlEncoded
    @POST("getFAQ")
    Call<GetFAQResult> getFAQ(@Field("type") String type);

    /**
     * Base overload of registryMI.
     */
    @FormUrlEncoded
    @POST("registryMI")
    Call<SimpleResult> registryMI(@Field("token") String token,
                                  @Field("service_code") String service_code);

    /**
     * Adds otp as a third String.
     */
    @FormUrlEncoded
    @POST("registryMI")
    Call<SimpleResult> registryMI(@Field("token") String token,
                                  @Field("service_code") String service_code,
                                  @Field("otp") String otp);

    /**
     * Token-only request. getDcomListV2 returns the same model from another path.
     */
    @FormUrlEncoded
    @POST("getMIListv2")
    Call<GetMIListv2Result> getMIListv2(@Field("token") String token);


    /**
     * Token-only request.
     */
    @FormUrlEncoded
    @POST("getKeengVIPV2")
    Call<GetKeengVIPV2Result> getKeengVipV2(@Field("token") String token);

    /**
     * Token-only request. getDIYUnit returns the same UnitDIYResult model from another path.
     */
    @FormUrlEncoded
    @POST("getLstPackageDIY")
    Call<UnitDIYResult> getLstPackageDIY(@Field("token") String token);

    /**
     * Token-only request sharing UnitDIYResult with getLstPackageDIY.
     */
    @FormUrlEncoded
    @POST("getDIYUnit")
    Call<UnitDIYResult> getDIYUnit(@Field("token") String token);

    /**
     * Token-only request returning DIYResultV2.
     */
    @FormUrlEncoded
    @POST("getDIYV2")
    Call<DIYResultV2> getDIYV2(@Field("token") String token);

    /**
     * Token-only request returning GetDIYResult.
     */
    @FormUrlEncoded
    @POST("getDIY")
    Call<GetDIYResult> getDIY(@Field("token") String token);

    /**
     * Token-only request reusing GetMIListv2Result.
     */
    @FormUrlEncoded
    @POST("getDcomListV2")
    Call<GetMIListv2Result> getDcomListV2(@Field("token") String token);

    /**
     * Sends a packageCode to createdDIY. The int overload below uses a different field set and
     * return call, so the two are separately named.
     */
    @FormUrlEncoded
    @POST("createdDIY")
    Call<CreatedDIYResult> createdDIYO6M(@Field("token") String token,
                                         @Field("packageCode") String packageCode);

    /**
     * Sends packageCode to autopay/debtPaymentData.
     */
    @FormUrlEncoded
    @POST("autopay/debtPaymentData")
    Call<SimpleResult> debtPaymentData(@Field("token") String token,
                                       @Field("packageCode") String packageCode);

    /**
     * Six int fields with hyphenated wire names such as call-in and data-money. All are always
     * sent, so 0 goes out as 0 rather than being omitted.
     */
    @FormUrlEncoded
    @POST("createdDIY")
    Call<CreatedDIYResult> createdDIY(@Field("token") String token,
                                      @Field("data") int data,
                                      @Field("call-in") int callIn,
                                      @Field("call-ex") int callEx,
                                      @Field("data-money") int dataM,
                                      @Field("call-in-money") int callInM,
                                      @Field("call-ex-money") int callExM);

    /**
     * Same token-only request as cancelDIY, parsed into CancelDIY35Result. Identical signatures
     * force the separate name.
     */
    @FormUrlEncoded
    @POST("cancelDIY")
    Call<CancelDIY35Result> cancelDIY35(@Field("token") String token);

    /**
     * Same request, parsed into CancelDIYResult.
     */
    @FormUrlEncoded
    @POST("cancelDIY")
    Call<CancelDIYResult> cancelDIY(@Field("token") String token);

    /**
     * Sends product_name and an int type that is always present.
     */
    @FormUrlEncoded
    @POST("pointMinus")
    Call<MVResponsePointMinus> pointMinus(@Field("token") String token,
                                          @Field("product_name") String productName,
                                          @Field("type") int type);

    /**
     * Token-only request.
     */
    @FormUrlEncoded
    @POST("instructionChangeEsim")
    Call<InstructionChangeEsimResult> instructionChangeEsim(@Field("token") String token);

    /**
     * Sends only msisdn, with no token.
     */
    @FormUrlEncoded
    @POST("getOtp")
    Call<SimpleResultModel> getOtp(@Field("msisdn") String msisdn);

    /**
     * The Java parameter phone goes out as account.
     */
    @FormUrlEncoded
    @POST("getOtpPaymentOnline")
    Call<GetOTPPayment> getOtpPayment(@Field("account") String phone);

    /**
     * Adds contract_id to the same path.
     */
    @FormUrlEncoded
    @POST("getOtpPaymentOnline")
    Call<GetOTPPayment> getOtpPaymentOnline(@Field("account") String account,
                                            @Field("contract_id") String contractId);

    /**
     * Sends startTime, endTime and a code.
     */
    @FormUrlEncoded
    @POST("introMyViettel/getMyViettelInstallHistory")
    Call<GetAppInstallStatusResult> getMyViettelInstallHistory(@Field("token") String token,
                                                               @Field("startTime") String startTime,
                                                               @Field("endTime") String endTime, @Field("code") String code);


    /**
     * phone_list is one String.
     */
    @FormUrlEncoded
    @POST("introMyViettel/getAppInstallStatus")
    Call<GetAppInstallStatusResult> getAppInstallStatus(@Field("token") String token,
                                                        @Field("phone_list") String phone_list, @Field("code") String code);

    /**
     * month and year are ints and always sent.
     */
    @FormUrlEncoded
    @POST("getBillPSTNMonth")
    Call<GetBillPSTNMonthResult> getBillPSTNMonth(@Field("token") String token,
                                                  @Field("month") int month, @Field("year") int year);

    /**
     * price goes out as amount. The ints isShowTTC and isShowCDT go out as is_ttc and is_cdt and
     * are always present.
     */
    @FormUrlEncoded
    @POST("checkDiscountTopup")
    Call<MVCheckDiscountTopupModel> checkDiscountTopupWithAccount(@Field("token") String token,
                                                                  @Field("phoneNumber") String phoneNumber, @Field("amount") String price,
                                                                  @Field("is_debit_contract") String is_debit_contract, @Field("account") String account,
                                                                  @Field("is_contract") String is_contract, @Field("order_type") String order_type
            , @Field("is_ttc") int isShowTTC, @Field("is_cdt") int isShowCDT);

    /**
     * Sends no token. money goes out as amount, with the phone sent as phone_number.
     */
    @FormUrlEncoded
    @POST("checkPromotionSubcriber")
    Call<BaseResponse> checkPromotionSubscriber(@Field("phone_number") String phone, @Field("amount") String money);

    /**
     * Sends packageCode and package_fee to initVtFree, and parses into InitVtFreeRequestResult.
     */
    @FormUrlEncoded
    @POST("initVtFree")
    Call<InitVtFreeRequestResult> initVtFree(@Field("token") String token,
                                             @Field("packageCode") String packageCode,
                                             @Field("package_fee") String package_fee);

    /**
     * Four-String overload of initData with voucherList.
     */
    @FormUrlEncoded
    @POST("initData")
    Call<InitDataRequestResult> initData(@Field("token") String token,
                                         @Field("packageCode") String packageCode,
                                         @Field("package_fee") String package_fee,
                                         @Field("voucherList") String voucher);

    /**
     * Adds the int is_extend, which is always sent, to the voucher overload.
     */
    @FormUrlEncoded
    @POST("initData")
    Call<InitDataRequestResult> initData(@Field("token") String token,
                                         @Field("packageCode") String packageCode,
                                         @Field("package_fee") String package_fee,
                                         @Field("voucherList") String voucher, @Field("is_extend") int is_extend);

    /**
     * Five Strings with flash-sale fields. The order of package_fee differs from the booking
     * overload below.
     */
    @FormUrlEncoded
    @POST("initData")
    Call<InitDataRequestResult> initDataFlashsale(@Field("token") String token,
                                                  @Field("packageCode") String packageCode,
                                                  @Field("flash_sale_id") String flash_sale_id,
                                                  @Field("flash_sale_promotion") String flash_sale_promotion,
                                                  @Field("package_fee") String
                                                          packageFee);

    /**
     * Booking overload: bookingTime is an int and always sent, while timeFuture and checkChange
     * are optional Strings.
     */
    @FormUrlEncoded
    @POST("initData")
    Call<InitDataRequestResult> initData(@Field("token") String token,
                                         @Field("packageCode") String packageCode,
                                         @Field("package_fee") String package_fee,
                                         @Field("bookingTime") int bookingTime,
                                         @Field("timeFuture") String time,
                                         @Field("checkChange") String checkChange);

    /**
     * Combines flash-sale and booking fields.
     */
    @FormUrlEncoded
    @POST("initData")
    Call<InitDataRequestResult> initDataFlashsale(@Field("token") String token,
                                                  @Field("packageCode") String packageCode,
                                                  @Field("flash_sale_id") String flash_sale_id,
                                                  @Field("flash_sale_promotion") String flash_sale_promotion,
                                                  @Field("package_fee") String package_fee,
                                                  @Field("bookingTime") int bookingTime,
                                                  @Field("timeFuture") String time,
                                                  @Field("checkChange") String checkChange);

    /**
     * Same initVtFree path as initVtFree but with voucherList, parsed into InitDataRequestResult
     * instead.
     */
    @FormUrlEncoded
    @POST("initVtFree")
    Call<InitDataRequestResult> initDataVtFree(@Field("token") String token,
                                               @Field("packageCode") String packageCode,
                                               @Field("package_fee") String package_fee,
                                               @Field("voucherList") String voucher);

    /*
     * ----------------------Game Barem mini-----------------------------
     * */
    @FormUrlEncoded
    @POST("coregame/v1/getGoldenBoardInfo")
    Call<GoldenBoardInfoResult> getGoldenBoardInfo(@Field("token") String token
            , @Header("Authorization") String key);

    /**
     * key is sent as the Authorization header, not as a form field. Retrofit leaves out a header
     * whose value is null, so a null key sends the request without Authorization.
     */
    @FormUrlEncoded
    @POST("coregame/v1/getGameRule")
    Call<GameRuleResult> getGameRule(@Field("token") String token
            , @Header("Authorization") String key);

    /**
     * page is a String here.
     */
    @FormUrlEncoded
    @POST("vtidGetMyCode")
    Call<GetMyCodeResult> getMyCode(@Field("token") String token, @Field("page") String page);


    /**
     * Two-String overload of checkBillPaymentNonTokenV2. It sends no token.
     */
    @FormUrlEncoded
    @POST("checkBillPaymentNonToken")
    Call<GetOTPPayment> checkBillPaymentNonTokenV2(
            @Field("account") String account,
            @Field("otp") String otp);

    /**
     * Sends parent_code with the token.
     */
    @FormUrlEncoded
    @POST("omiGetAreaByParentCode")
    Call<GetAreaByParentCodeResult> getAreaByParentCode(@Field("token") String token, @Field("parent_code") String parent_code);


    /**
     * Three-String overload adding actionCode. checkBillPaymentNonToken also takes three Strings,
     * so the two names must differ.
     */
    @FormUrlEncoded
    @POST("checkBillPaymentNonToken")
    Call<GetOTPPayment> checkBillPaymentNonTokenV2(
            @Field("account") String account,
            @Field("otp") String otp,
            @Field("actionCode") String actionCode);

    /**
     * Sends account, contract_id and otp.
     */
    @FormUrlEncoded
    @POST("checkBillPaymentNonToken")
    Call<GetOTPPayment> checkBillPaymentNonToken(
            @Field("account") String account,
            @Field("contract_id") String contractId,
            @Field("otp") String otp);

    /**
     * Sends account and type.
     */
    @FormUrlEncoded
    @POST("getotpswitchaccount")
    Call<SimpleResult> getOtpSwitchAccount(
            @Field("token") String token,
            @Field("account") String account,
            @Field("type") String type);

    /**
     * Sends account and otp.
     */
    @FormUrlEncoded
    @POST("checkotpswitchaccount")
    Call<SimpleResult> checkOtpSwitchAccount(
            @Field("token") String token,
            @Field("account") String account,
            @Field("otp") String otp);

    /**
     * Four-String overload adding actionCode.
     */
    @FormUrlEncoded
    @POST("checkBillPaymentNonToken")
    Call<GetOTPPayment> checkBillPaymentNonToken(
            @Field("account") String account,
            @Field("contract_id") String contractId,
            @Field("otp") String otp,
            @Field("actionCode") String actionCode);

    /**
     * Sends service_type. checkBillPayment with contract_id has the same three-String signature,
     * so this needs its own name.
     */
    @FormUrlEncoded
    @POST("checkBillPayment")
    Call<CheckBillPaymentResult> checkBillPaymentADSL(@Field("token") String token,
                                                      @Field("account") String account,
                                                      @Field("service_type") String serviceType);

    /**
     * The Java parameter phone goes out as account, with contract_id and checkSum.
     */
    @FormUrlEncoded
    @POST("checkBillPaymentV2")
    Call<GetOTPPayment> checkBillPaymentV2(@Field("account") String phone,
                                           @Field("contract_id") String contractId,
                                           @Field("checkSum") String checkSum);

    /**
     * Posts to getVasHyBridForSub.
     */
    @FormUrlEncoded
    @POST("getVasHyBridForSub")
    Call<MVViewVasHyBridForSub> checkEnableHybrid(@Field("token") String token);

    /**
     * lst_isdn is one String.
     */
    @FormUrlEncoded
    @POST("cancelBatchAutoPay")
    Call<SimpleResult> cancelBatchAutoPay(@Field("token") String token,
                                          @Field("batch_id") String batchId
            , @Field("lst_isdn") String lstIsdn);

    /**
     * Sends batch_id.
     */
    @FormUrlEncoded
    @POST("detailBatchAutopayPrepaid")
    Call<RegisteredAutoPayPrepaidDetail> detailBatchAutopayPrepaid(@Field("token") String token,
                                                                   @Field("batch_id") String batchId);

    /**
     * Sends the batch payment settings as Strings.
     */
    @FormUrlEncoded
    @POST("updateBatchPrepaidAutoPay")
    Call<SimpleResult> updateBatchPrepaidAutoPay(@Field("token") String token, @Field("batch_id") String batchId
            , @Field("payment_type") String paymentType, @Field("periodic_promotion") String periodicPromotion
            , @Field("periodic_day") String periodicDay, @Field("periodic_less_5k") String periodicLess5K);

    /**
     * Same settings plus invoiceRequest, which is always sent, and custInfo.
     */
    @FormUrlEncoded
    @POST("registerBatchPrepaidAutoPay")
    Call<SimpleResult> registerBatchPrepaidAutoPay(@Field("token") String token, @Field("lst_isdn") String lstIsdn
    , @Field("payment_type") String paymentType, @Field("periodic_promotion") String periodicPromotion
    , @Field("periodic_day") String periodicDay, @Field("periodic_less_5k") String periodicLess5K
    , @Field("invoiceRequest") int invoiceRequest, @Field("custInfo") String custInfo);


    /**
     * Sends exactly the fields of registerBatchPrepaidAutoPay, to
     * checkRegisterBatchPrepaidAutoPay.
     */
    @FormUrlEncoded
    @POST("checkRegisterBatchPrepaidAutoPay")
    Call<CheckRegisterBatchPrepaidAutoPayResponse> checkRegisterBatchPrepaidAutoPay(@Field("token") String token
            ,@Field("lst_isdn") String lstIsdn
            , @Field("payment_type") String paymentType, @Field("periodic_promotion") String periodicPromotion
            , @Field("periodic_day") String periodicDay, @Field("periodic_less_5k") String periodicLess5K
    , @Field("invoiceRequest") int invoiceRequest, @Field("custInfo") String custInfo);

    // Xac thuc giao dich
    @FormUrlEncoded
    @POST("verifyCdtTs")
    Call<InitialPaymentRequestResult> verifyCdtTs(@Field("token") String token,
                                                  @Field("transId") String transId, @Field("otp") String otp,
                                                  @Field("checksum") String checksum);


    /**
     * Invoice variant of verifyCdtTs. invoice_request is always sent.
     */
    @FormUrlEncoded
    @POST("verifyCdtTs")
    Call<InitialPaymentRequestResult> verifyCdtTsInvoice(@Field("token") String token,
                                                         @Field("transId") String transId,
                                                         @Field("otp") String otp,
                                                         @Field("checksum") String checksum,
                                                         @Field("invoice_request") int invoiceRequest,
                                                         @Field("cust_info") String custInfo);

    // init CDT TS
    @FormUrlEncoded
    @POST("initCdtTs")
    Call<CreatePaymentRequestResult> callInitCdtTs(@Field("token") String token, @Field("type") String type,
                                                   @Field("phone_number") String phoneNumber, @Field("cdt_id") String cdtId, @Field("cdt_month") String cdtMonth,
                                                   @Field("service_code") String serviceCode, @Field("is_discount_tmdt") Integer is_discount_tmdt);

    /**
     * Adds voucherList, shopId and ticketNumber to the callInitCdtTs fields.
     */
    @FormUrlEncoded
    @POST("initCdtTs")
    Call<CreatePaymentRequestResult> callInitCdtTs(@Field("token") String token, @Field("type") String type,
                                                   @Field("phone_number") String phoneNumber, @Field("cdt_id") String cdtId, @Field("cdt_month") String cdtMonth,
                                                   @Field("service_code") String serviceCode, @Field("is_discount_tmdt") Integer is_discount_tmdt,
                                                   @Field("voucherList") String voucherList, @Field("shopId") String shopId, @Field("ticketNumber") String ticketNumber);

    /**
     * Sends account, accountType and otp.
     */
    @FormUrlEncoded
    @POST("addAccountProfile")
    Call<SimpleResult> addAccountProfile(@Field("token") String token,
                                         @Field("account") String account,
                                         @Field("accountType") String accountType,
                                         @Field("otp") String otp);

    /**
     * Sends account and transId.
     */
    @FormUrlEncoded
    @POST("getOtpPayCard")
    Call<OtpResult> apiGetOtpPayCard(@Field("token") String token,
                                     @Field("account") String account,
                                     @Field("transId") String transId);

    /**
     * Base overload of buyData with package_name.
     */
    @FormUrlEncoded
    @POST("buyData")
    Call<SimpleResult> buyData(@Field("token") String token, @Field("package_name") String packageName);

    /**
     * Adds otp.
     */
    @FormUrlEncoded
    @POST("buyData")
    Call<SimpleResult> buyData(@Field("token") String token, @Field("package_name") String packageName,
                               @Field("otp") String otp);

    /**
     * Sends contractId.
     */
    @FormUrlEncoded
    @POST("accListOfContract")
    Call<AccListOfContractModel> callAccListOfContract(@Field("token") String token,
                                                       @Field("contractId") String contractId);

    /**
     * Posts to contractListByContactPhoneV2 with isdn, type, issueDate, otp and actionCode.
     */
    @FormUrlEncoded
    @POST("contractListByContactPhoneV2")
    Call<ContractListByContactPhoneModel> callContractListByContactPhone(@Field("token") String token,
                                                                         @Field("isdn") String isdn,
                                                                         @Field("type") String type,
                                                                         @Field("issueDate") String issueDate,
                                                                         @Field("otp") String otp,
                                                                         @Field("actionCode") String actionCode);

    /**
     * Sends packCode, packName and msisdn.
     */
    @FormUrlEncoded
    @POST("autopay/cancelRegData")
    Call<SimpleResult> cancelRegData(@Field("token") String token,
                                     @Field("packCode") String packCode,
                                     @Field("packName") String packName,
                                     @Field("msisdn") String msisdn);

    /**
     * Sends account and accountType, without otp.
     */
    @FormUrlEncoded
    @POST("checkAccountProfile")
    Call<SimpleResult> checkAccountProfile(@Field("token") String token,
                                           @Field("account") String account,
                                           @Field("accountType") String accountType);

    /**
     * Sends trans_amount.
     */
    @FormUrlEncoded
    @POST("checkBalanceVTP")
    Call<CheckBalanceVTPResult> checkBalanceVTP(@Field("token") String token,
                                                @Field("trans_amount") String transAmount);

    /**
     * Two-String overload of checkBillPayment.
     */
    @FormUrlEncoded
    @POST("checkBillPayment")
    Call<CheckBillPaymentResult> checkBillPayment(@Field("token") String token,
                                                  @Field("account") String account);

    /**
     * Adds contract_id.
     */
    @FormUrlEncoded
    @POST("checkBillPayment")
    Call<CheckBillPaymentResult> checkBillPayment(@Field("token") String token,
                                                  @Field("account") String account,
                                                  @Field("contract_id") String contractId);

    /**
     * Five Strings to checkDiscountTopup, adding order_type.
     */
    @FormUrlEncoded
    @POST("checkDiscountTopup")
    Call<MVCheckDiscountTopupModel> checkDiscountCdt(@Field("token") String token,
                                                     @Field("phoneNumber") String phoneNumber,
                                                     @Field("amount") String amount,
                                                     @Field("is_debit_contract") String isDebitContract,
                                                     @Field("order_type") String orderType);

    /**
     * Four-String overload-style call on the same path.
     */
    @FormUrlEncoded
    @POST("checkDiscountTopup")
    Call<MVCheckDiscountTopupModel> checkDiscountTopup(@Field("token") String token,
                                                       @Field("phoneNumber") String phoneNumber,
                                                       @Field("amount") String amount,
                                                       @Field("is_debit_contract") String isDebitContract);

    /**
     * Retrofit passes the full generic type ResponseResult<CheckDiscountTopupV2Model> to the
     * converter, so the nested model is parsed. Note the camelCase serviceCode field here.
     */
    @FormUrlEncoded
    @POST("checkDiscountTopupV2")
    Call<ResponseResult<CheckDiscountTopupV2Model>> checkDiscountTopupV2(@Field("token") String token,
                                                                         @Field("amount") String amount,
                                                                         @Field("cdt") String cdt,
                                                                         @Field("debit") String debit,
                                                                         @Field("payment_type") String paymentType,
                                                                         @Field("phone_number") String phoneNumber,
                                                                         @Field("serviceCode") String serviceCode,
                                                                         @Field("type") String type);

    /**
     * Same request as checkPromotionIsdn.
     */
    @FormUrlEncoded
    @POST("checkPromotionIsdn")
    Call<MVCheckPromotionIsdnResult> checkEnableMobileMoney(@Field("token") String token);

    /**
     * Sends msisdn, otp and actionCode.
     */
    @FormUrlEncoded
    @POST("autopay/genCheckSumExtendData")
    Call<OTPExtendDataResult> checkOTPExtendData(@Field("token") String token,
                                                 @Field("msisdn") String msisdn,
                                                 @Field("otp") String otp,
                                                 @Field("actionCode") String actionCode);

    /**
     * Sends account.
     */
    @FormUrlEncoded
    @POST("omniCheckOwnerDebt")
    Call<CheckOwnerModel> checkOwner(@Field("token") String token, @Field("account") String account);

    /**
     * Sends otp, transId, checksum and invoice fields to vtpay/payResult.
     */
    @FormUrlEncoded
    @POST("vtpay/payResult")
    Call<OrderVTPayRequestResult> checkPayResult(@Field("token") String token,
                                                 @Field("transId") String transId,
                                                 @Field("otp") String otp,
                                                 @Field("checksum") String checksum,
                                                 @Field("invoice_request") int invoiceRequest,
                                                 @Field("cust_info") String custInfo);

    /**
     * Sends no token: actionCode, appCode and isdn.
     */
    @FormUrlEncoded
    @POST("checkShowPolicy")
    Call<CheckShowPolicyModel> checkShowPolicy(@Field("actionCode") String actionCode,
                                               @Field("appCode") String appCode,
                                               @Field("isdn") String isdn);

    /**
     * Six-String call to initTopup using account.
     */
    @FormUrlEncoded
    @POST("initTopup")
    Call<CreatePaymentRequestResult> createPaymentRequest(@Field("token") String token,
                                                          @Field("amount") String amount,
                                                          @Field("account") String account,
                                                          @Field("service_type") String serviceType,
                                                          @Field("hot_charge") String hotCharge,
                                                          @Field("pay_type") String payType);

    /**
     * Five-String call to initTopup using phone_number.
     */
    @FormUrlEncoded
    @POST("initTopup")
    Call<CreatePaymentRequestResult> createPaymentRequestCheckout(@Field("token") String token,
                                                                  @Field("phone_number") String phoneNumber,
                                                                  @Field("amount") String amount,
                                                                  @Field("pay_type") String payType,
                                                                  @Field("service_code") String serviceCode);

    /**
     * Eight-field overload with the boxed is_discount_tmdt, omitted when null.
     */
    @FormUrlEncoded
    @POST("initTopup")
    Call<CreatePaymentRequestResult> createPaymentRequestV2(@Field("token") String token,
                                                            @Field("amount") String amount,
                                                            @Field("account") String account,
                                                            @Field("service_type") String serviceType,
                                                            @Field("hot_charge") String hotCharge,
                                                            @Field("pay_type") String payType,
                                                            @Field("service_code") String serviceCode,
                                                            @Field("is_discount_tmdt") Integer isDiscount);

    /**
     * Eleven-field overload adding voucherList, shopId and ticketNumber.
     */
    @FormUrlEncoded
    @POST("initTopup")
    Call<CreatePaymentRequestResult> createPaymentRequestV2(@Field("token") String token,
                                                            @Field("amount") String amount,
                                                            @Field("account") String account,
                                                            @Field("service_type") String serviceType,
                                                            @Field("hot_charge") String hotCharge,
                                                            @Field("pay_type") String payType,
                                                            @Field("service_code") String serviceCode,
                                                            @Field("is_discount_tmdt") Integer isDiscount,
                                                            @Field("voucherList") String voucherList,
                                                            @Field("shopId") String shopId,
                                                            @Field("ticketNumber") String ticketNumber);

    /**
     * Uses phone_number and the cdt fields, with 13 arguments.
     */
    @FormUrlEncoded
    @POST("initTopup")
    Call<CreatePaymentRequestResult> createPaymentRequestV3(@Field("token") String token,
                                                            @Field("amount") String amount,
                                                            @Field("phone_number") String phoneNumber,
                                                            @Field("service_type") String serviceType,
                                                            @Field("hot_charge") String hotCharge,
                                                            @Field("pay_type") String payType,
                                                            @Field("service_code") String serviceCode,
                                                            @Field("cdt_id") String cdtId,
                                                            @Field("cdt_month") String cdtMonth,
                                                            @Field("is_discount_tmdt") Integer isDiscount,
                                                            @Field("voucherList") String voucherList,
                                                            @Field("shopId") String shopId,
                                                            @Field("ticketNumber") String ticketNumber);

    /**
     * Sends parent_id and child_id as Strings.
     */
    @FormUrlEncoded
    @POST("createProblem")
    Call<SimpleResult> createProblem(@Field("token") String token,
                                     @Field("parent_id") String parentId,
                                     @Field("child_id") String childId,
                                     @Field("content") String content);

    /**
     * Sends isdn.
     */
    @FormUrlEncoded
    @POST("getAllCusServices")
    Call<GetAllServicev3Result> getAllCusServices(@Field("token") String token, @Field("isdn") String isdn);

    /**
     * Sends version.
     */
    @FormUrlEncoded
    @POST("getConfigFlashSale")
    Call<ConfigFlashSaleResult> getConfigFlashSale(@Field("token") String token, @Field("version") String version);

    /**
     * Key-only getSettingByKey request, parsed into ConfigTopupPostPaidResult.
     */
    @FormUrlEncoded
    @POST("getSettingByKey")
    Call<ConfigTopupPostPaidResult> getConfigTopupPostPaid(@Field("key") String key);

    /**
     * Token-only request.
     */
    @FormUrlEncoded
    @POST("autopay/getDebtInfoData")
    Call<GetDebitInfoDataResult> getDebtInfoData(@Field("token") String token);

    /**
     * Key-only getSettingByKey request, parsed into FeatureUpdateSettingResponse.
     */
    @FormUrlEncoded
    @POST("getSettingByKey")
    Call<FeatureUpdateSettingResponse> getFeatureUpdateConfig(@Field("key") String key);

    /**
     * Sends only isdn.
     */
    @FormUrlEncoded
    @POST("getFullComboListCdt")
    Call<GetFullComboListCdt> getFullComboListCdt(@Field("isdn") String isdn);

    /**
     * start and maxResult are ints and always sent.
     */
    @FormUrlEncoded
    @POST("getHistoryExchange")
    Call<GetHistoryExchangeResult> getHistoryExchange(@Field("token") String token,
                                                      @Field("from_Date") String fromDate,
                                                      @Field("to_Date") String toDate,
                                                      @Field("start") int start,
                                                      @Field("maxResult") int maxResult);

    /**
     * Sends page.
     */
    @FormUrlEncoded
    @POST("vtidLeaderBoard")
    Call<GetLeaderBoardResult> getLeaderBoard(@Field("token") String token, @Field("page") String page);

    /**
     * codeId goes out as code_id.
     */
    @FormUrlEncoded
    @POST("getLinkRegMemCard")
    Call<RegMemCardModel> getLinkRegMemCard(@Field("token") String token, @Field("code_id") String codeId);

    /**
     * Token-only request.
     */
    @FormUrlEncoded
    @POST("getListCountry")
    Call<CountryResponse> getListCountry(@Field("token") String token);

    /**
     * Token-only request.
     */
    @FormUrlEncoded
    @POST("getListHotPackages")
    Call<GetPromotionDataUssdResult> getListHotPackages(@Field("token") String token);

    /**
     * Returns a Single.
     */
    @FormUrlEncoded
    @POST("getListPack4Y")
    Single<GetPromotionDataUssdResult> getListPack4Y(@Field("token") String token);

    /**
     * The eight-field overload, without traceId.
     */
    @FormUrlEncoded
    @POST("getListRecordByType")
    Call<ListRecordRegisterInfo> getListRecordByType(
            @Field("token") String token,
            @Field("isdn") String isdn,
            @Field("customer") String customer,
            @Field("appCode") String appCode,
            @Field("actionCode") String actionCode,
            @Field("objectType") String objectType,
            @Field("type") String type,
            @Field("lstAttRemove") String lstAttRemove);

    /**
     * Adds from and to.
     */
    @FormUrlEncoded
    @POST("getLoginHistory")
    Call<GetLoginHistoryResult> getLoginHistory(@Field("token") String token,
                                                @Field("from") String from,
                                                @Field("to") String to);

    /**
     * Sends countryCode, isHot and subType.
     */
    @FormUrlEncoded
    @POST("getMMSQTPackage")
    Call<GetPromotionDataUssdResult> getMMSQTPack(@Field("token") String token,
                                                  @Field("countryCode") String countryCode,
                                                  @Field("isHot") String isHot,
                                                  @Field("subType") String subType);

    /**
     * Single; same fields as getPackageInternal.
     */
    @FormUrlEncoded
    @POST("getMMSQTPackage")
    Single<GetPromotionDataUssdResult> getMMSQTPackage(@Field("token") String token,
                                                       @Field("isHot") String isHot,
                                                       @Field("subType") String subType);

    /**
     * itemNo comes first and token fourth. month, year and page are ints and always sent.
     */
    @FormUrlEncoded
    @POST("getMultiScrDetailItem")
    Call<GetMultiScrDetailItemResult> getMultiScrDetailItem(@Field("itemNo") String itemNo,
                                                            @Field("month") int month,
                                                            @Field("year") int year,
                                                            @Field("token") String token,
                                                            @Field("page") int page);

    /**
     * contractId comes first. month and year are ints.
     */
    @FormUrlEncoded
    @POST("getMultiScrTotalMulti")
    Call<GetMultiScrTotalMultiResult> getMultiScrTotalMulti(@Field("contractId") String contractId,
                                                            @Field("month") int month,
                                                            @Field("year") int year,
                                                            @Field("token") String token);

    /**
     * type is an int.
     */
    @FormUrlEncoded
    @POST("recontact/getOtpByType")
    Call<MVGetOtpByType> getOTPByType(@Field("token") String token, @Field("type") int type);

    /**
     * isResetOtp is a boolean sent as isResetOtp=true or isResetOtp=false.
     */
    @FormUrlEncoded
    @POST("getOtpPaymentToken")
    Call<OTPCommonResult> getOtpPaymentToken(@Field("token") String token,
                                             @Field("phone") String phone,
                                             @Field("transactionId") String transactionId,
                                             @Field("isResetOtp") boolean isResetOtp,
                                             @Field("typeCode") String typeCode);

    /**
     * Token-only request.
     */
    @FormUrlEncoded
    @POST("getOtpUnblock")
    Call<SimpleResult> getOtpUnblockDebitTemporary(@Field("token") String token);

    /**
     * Call version of getMMSQTPackage.
     */
    @FormUrlEncoded
    @POST("getMMSQTPackage")
    Call<GetPromotionDataUssdResult> getPackageInternal(@Field("token") String token,
                                                        @Field("isHot") String isHot,
                                                        @Field("subType") String subType);

    /**
     * Token-only request.
     */
    @FormUrlEncoded
    @POST("listPriceUT")
    Call<PriceUTModel> getPriceUT(@Field("token") String token);

    /**
     * Token-only request.
     */
    @FormUrlEncoded
    @POST("getActStatusForSub")
    Call<StatusForSub> getStatusForSub(@Field("token") String token);

    /**
     * Token-only request.
     */
    @FormUrlEncoded
    @POST("dsTinNhanChucTet")
    Call<GetListTemplateSMS> getTemplateSMS(@Field("token") String token);

    /**
     * Sends code.
     */
    @FormUrlEncoded
    @POST("introMyViettel/getTopRankMyViettel")
    Call<GetTopRankMyViettelResult> getTopRankMyViettel(@Field("token") String token, @Field("code") String code);

    /**
     * Same request as merchantGetTransaction, parsed into TransactionAlnenorResult.
     */
    @FormUrlEncoded
    @POST("merchant/getTransaction")
    Call<TransactionAlnenorResult> getTransactionAlnenor(@Field("token") String token,
                                                     @Field("merchant_code") String merchantCode);

    /**
     * Key plus token, parsed into AdsBanner.
     */
    @FormUrlEncoded
    @POST("getSettingByKey")
    Call<AdsBanner> getTutorialAutopayUploadFile(@Field("token") String token, @Field("key") String key);

    /**
     * Sends code.
     */
    @FormUrlEncoded
    @POST("getVoucherVPPInfo")
    Call<GetVoucherInfoVPPResult> getVoucherVppInfo(@Field("token") String token, @Field("code") String code);

    /**
     * Sends province_code.
     */
    @FormUrlEncoded
    @POST("getTemperatureInCurDay")
    Call<GetWeatherInDayResult> getWeatherInDay(@Field("token") String token,
                                                @Field("province_code") String province_code);

    /**
     * Sends partner_phone.
     */
    @FormUrlEncoded
    @POST("guiYeuCauGhepDoi")
    Call<SimpleResult> guiYeuCauGhepDoi(@Field("token") String token, @Field("partner_phone") String partnerPhone);

    /**
     * Sends partner_phone.
     */
    @FormUrlEncoded
    @POST("huyGhepDoi")
    Call<SimpleResult> huyGhepDoi(@Field("token") String token, @Field("partner_phone") String partnerPhone);

    /**
     * Sends productCode, shopId and ticketNumber.
     */
    @FormUrlEncoded
    @POST("vtPay/initOrderChangePackage")
    Call<CreatePaymentRequestResult> initOrderChangePackage(@Field("token") String token,
                                                            @Field("productCode") String productCode,
                                                            @Field("shopId") String shopId,
                                                            @Field("ticketNumber") String ticketNumber);

    /**
     * Token-only request.
     */
    @FormUrlEncoded
    @POST("layMaDuThuongGhepDoi")
    Call<GetMaDuThuongGhepDoiResult> layMaDuThuongGhepDoi(@Field("token") String token);

    /**
     * Sends objectId.
     */
    @FormUrlEncoded
    @POST("likeComment")
    Call<SimpleResult> likeComment(@Field("token") String token, @Field("objectId") String objectId);

    /**
     * Same request, parsed into MerchantGetTransactionResponse.
     */
    @FormUrlEncoded
    @POST("merchant/getTransaction")
    Call<MerchantGetTransactionResponse> merchantGetTransaction(@Field("token") String token,
                                                                @Field("merchant_code") String merchantCode);

    /**
     * Sends otp, transId and checksum.
     */
    @FormUrlEncoded
    @POST("vtPay/orderChangePackage")
    Call<InitialPaymentRequestResult> orderChangePackage(@Field("token") String token,
                                                         @Field("otp") String otp,
                                                         @Field("transId") String transId,
                                                         @Field("checksum") String checksum);

    /**
     * Sends transactionId and checkSum.
     */
    @FormUrlEncoded
    @POST("wallet/payResultToken")
    Call<SimpleResult> payResultToken(@Field("token") String token,
                                      @Field("otp") String otp,
                                      @Field("transactionId") String transactionId,
                                      @Field("checkSum") String checkSum);

    /**
     * Sends transId, phone, otp, type and checksum.
     */
    @FormUrlEncoded
    @POST("paymentBuyOtp")
    Call<BaseResponse> paymentBuyOtp(@Field("token") String token,
                                     @Field("transId") String transId,
                                     @Field("phone") String phone,
                                     @Field("otp") String otp,
                                     @Field("type") String type,
                                     @Field("checksum") String checksum);

    /**
     * Sends transId, otp and checksum.
     */
    @FormUrlEncoded
    @POST("paymentDebt")
    Call<InitialPaymentRequestResult> paymentDebt(@Field("token") String token,
                                                  @Field("transId") String transId,
                                                  @Field("otp") String otp,
                                                  @Field("checksum") String checksum);

    /**
     * Sends productCode, bankCode, paymentType, create_token_id, shopId and ticketNumber.
     */
    @FormUrlEncoded
    @POST("preOrderChangePackage")
    Call<OmiPreOrderV2Result> preOrderChangePackage(@Field("token") String token,
                                                    @Field("productCode") String productCode,
                                                    @Field("bankCode") String bankCode,
                                                    @Field("paymentType") String paymentType,
                                                    @Field("create_token_id") String createTokenId,
                                                    @Field("shopId") String shopId,
                                                    @Field("ticketNumber") String ticketNumber);

    /**
     * Sends otp and actionCode.
     */
    @FormUrlEncoded
    @POST("preOrderChangePackage")
    Call<OmiPreOrderV2Result> preOrderChangePackageAddFee(@Field("token") String token,
                                                          @Field("productCode") String productCode,
                                                          @Field("otp") String otp,
                                                          @Field("actionCode") String actionCode,
                                                          @Field("shopId") String shopId,
                                                          @Field("ticketNumber") String ticketNumber);

    /**
     * Sends otp, url_server and list_record_type.
     */
    @FormUrlEncoded
    @POST("reSignContract")
    Call<SimpleResult> reSignContract(@Field("token") String token,
                                      @Field("otp") String otp,
                                      @Field("url_server") String urlServer,
                                      @Field("list_record_type") String listRecordType);

    /**
     * Flash-sale request, parsed into SimpleResult.
     */
    @FormUrlEncoded
    @POST("registerDataUssd")
    Call<SimpleResult> registerDataUssdFlashsale(@Field("token") String token,
                                                 @Field("type") String type,
                                                 @Field("package") String pack,
                                                 @Field("flash_sale_id") String flashSaleId,
                                                 @Field("flash_sale_promotion") String flashSalePromotion);

    /**
     * Same request, parsed into RegisterDataUssdResult.
     */
    @FormUrlEncoded
    @POST("registerDataUssd")
    Call<RegisterDataUssdResult> registerDataUssdFlashsaleNew(@Field("token") String token,
                                                              @Field("type") String type,
                                                              @Field("package") String pack,
                                                              @Field("flash_sale_id") String flashSaleId,
                                                              @Field("flash_sale_promotion") String flashSalePromotion);

    /**
     * Campaign overload.
     */
    @FormUrlEncoded
    @POST("registerDataUssd")
    Call<RegisterDataUssdResult> registerDataUssdNew(@Field("token") String token,
                                                     @Field("type") String type,
                                                     @Field("package") String packag,
                                                     @Field("campaignCode") String campaignCode,
                                                     @Field("campaignPush") String campaignPush);

    /**
     * Sends transId.
     */
    @FormUrlEncoded
    @POST("resendPinCode")
    Call<BaseResponse> resendPinCode(@Field("token") String token, @Field("transId") String transId);

    /**
     * Form overload of saveLogClick. The other overload sends a single RequestBody.
     */
    @FormUrlEncoded
    @POST("saveLogClick")
    Call<SimpleResult> saveLogClick(@Field("token") String token,
                                    @Field("packageId") String packageId,
                                    @Field("packageCode") String packageCode,
                                    @Field("appCode") String appCode,
                                    @Field("type") String type);

    /**
     * Sends phone.
     */
    @FormUrlEncoded
    @POST("selectCharge")
    Call<SelectChargeResult> selectCharge(@Field("token") String token, @Field("phone") String phone);

    /**
     * Token-only request.
     */
    @FormUrlEncoded
    @POST("theLeGhepDoi")
    Call<TheLeGhepDoiResult> theLeGhepDoi(@Field("token") String token);

    /**
     * traLoi is an int and always sent.
     */
    @FormUrlEncoded
    @POST("traLoiYeuCauGhepDoi")
    Call<SimpleResult> traLoiYeuCauGhepDoi(@Field("token") String token,
                                           @Field("traLoi") int traLoi,
                                           @Field("partner_phone") String partnerPhone);

    /**
     * Sends position and idBanner.
     */
    @FormUrlEncoded
    @POST("trackingLogBanner")
    Call<SimpleResult> trackingLogBanner(@Field("token") String token,
                                         @Field("position") String position,
                                         @Field("idBanner") String idBanner);

    /**
     * Sends msisdn.
     */
    @FormUrlEncoded
    @POST("unRegAutopayPrepaid")
    Call<SimpleResult> unRegAutopayPrepaid(@Field("token") String token, @Field("msisdn") String msisdn);

    /**
     * Sends otp.
     */
    @FormUrlEncoded
    @POST("unblockDebitTemporary")
    Call<SimpleResult> unblockDebitTemporary(@Field("token") String token, @Field("otp") String otp);

    /**
     * Three-field unregister request.
     */
    @FormUrlEncoded
    @POST("unregisterDataUssd")
    Call<SimpleResult> unregisterDataUssd(@Field("token") String token,
                                          @Field("type") String type,
                                          @Field("package") String packageName);

    /**
     * Adds renewed, parsed into SimpleResult.
     */
    @FormUrlEncoded
    @POST("unregisterDataUssd")
    Call<SimpleResult> unregisterDataUssdv2(@Field("token") String token,
                                            @Field("type") String type,
                                            @Field("package") String packageName,
                                            @Field("renewed") String renewed);

    /**
     * Posts to OrderIsdn with isdn and owner fields.
     */
    @FormUrlEncoded
    @POST("OrderIsdn")
    Call<OrderVTPayRequestResult> verifyDataVTPaySimSoV2(@Field("token") String token,
                                                         @Field("otp") String otp,
                                                         @Field("transId") String transId,
                                                         @Field("checksum") String checksum,
                                                         @Field("isdn") String isdn,
                                                         @Field("idNo") String idNo,
                                                         @Field("type") String type,
                                                         @Field("isdn_type") String isdnType,
                                                         @Field("ownerId") String ownerId,
                                                         @Field("prodOfferId") String prodOfferId);

    /**
     * Posts to VtFree with invoice fields.
     */
    @FormUrlEncoded
    @POST("VtFree")
    Call<VerifyDataRequestResultV2> verifyDataVtFree(@Field("token") String token,
                                                     @Field("otp") String otp,
                                                     @Field("transId") String transId,
                                                     @Field("checksum") String checksum,
                                                     @Field("invoice_request") int invoiceRequest,
                                                     @Field("cust_info") String custInfo);

    /**
     * Sends invoice fields to vtPay/changePromotion.
     */
    @FormUrlEncoded
    @POST("vtPay/changePromotion")
    Call<VerifyDataRequestResultV2> verifyDataVtpayVtFreeCDT(@Field("token") String token,
                                                             @Field("otp") String otp,
                                                             @Field("transId") String transId,
                                                             @Field("checksum") String checksum,
                                                             @Field("invoice_request") int invoiceRequest,
                                                             @Field("cust_info") String custInfo);

    /**
     * Sends source instead of invoice fields.
     */
    @FormUrlEncoded
    @POST("vtPay/changePromotion")
    Call<VerifyDataRequestResultV2> verifyOtpCtkm(@Field("token") String token,
                                                  @Field("otp") String otp,
                                                  @Field("transId") String transId,
                                                  @Field("checksum") String checksum,
                                                  @Field("source") String source);

    /**
     * Eleven-field overload of viettelPayOmiPreOrderPostagePay.
     */
    @FormUrlEncoded
    @POST("initPaymentDebt")
    Call<CreatePaymentRequestResult> viettelPayOmiPreOrderPostagePay(@Field("token") String token,
                                                                     @Field("account") String account,
                                                                     @Field("type") String typeTelco,
                                                                     @Field("cdt") String cdt,
                                                                     @Field("debit") String debit,
                                                                     @Field("amount") String total,
                                                                     @Field("service_code") String serviceCode,
                                                                     @Field("voucherList") String voucherList,
                                                                     @Field("shopId") String shopId,
                                                                     @Field("ticketNumber") String ticketNumber);

    /**
     * Token-only request.
     */
    @FormUrlEncoded
    @POST("viewAccountInfo2")
    Call<ViewAccountInfo2Result> viewAccountInfo2(@Field("token") String token);

    /**
     * Token-only request.
     */
    @FormUrlEncoded
    @POST("viewAccountInfo3")
    Call<ViewAccountInfo3Result> viewAccountInfo3(@Field("token") String token);

    /**
     * Sends code.
     */
    @FormUrlEncoded
    @POST("viewContractFile")
    Call<MVViewContractFile> viewContractFile(@Field("token") String token, @Field("code") String code);

    /**
     * Five-field call to vnpay/omiPreOrder.
     */
    @FormUrlEncoded
    @POST("vnpay/omiPreOrder")
    Call<OmiPreOrderV2Result> vnPayOmiPreOrder(@Field("token") String token,
                                               @Field("type") String phoneType,
                                               @Field("phone_number") String phone,
                                               @Field("amount") String amount,
                                               @Field("bank_code") String bankCode);

    /**
     * Five-String overload.
     */
    @FormUrlEncoded
    @POST("vtPay/initChangePromotion")
    Call<InitDataRequestResult> vtPayInitChangePromotion(@Field("token") String token,
                                                         @Field("pack_code") String packCode,
                                                         @Field("type") String type,
                                                         @Field("cdt") String cdt,
                                                         @Field("source") String source);

    /**
     * Adds time_future and voucherList.
     */
    @FormUrlEncoded
    @POST("vtPay/initChangePromotion")
    Call<InitDataRequestResult> vtPayInitChangePromotion(@Field("token") String token,
                                                         @Field("pack_code") String packCode,
                                                         @Field("type") String type,
                                                         @Field("cdt") String cdt,
                                                         @Field("source") String source,
                                                         @Field("time_future") String timeFuture,
                                                         @Field("voucherList") String voucherList);

    /**
     * Sends phone, code, captcha and sid.
     */
    @FormUrlEncoded
    @POST("introMyViettel/xntvMyViettel")
    Call<SimpleResult> xntvMyViettel(@Field("token") String token,
                                     @Field("phone") String phone,
                                     @Field("code") String code,
                                     @Field("captcha") String captcha,
                                     @Field("sid") String sid);
}
