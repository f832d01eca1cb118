package com.quarefen.myviettel.network;

import com.quarefen.myviettel.doi_esim.billchangeesim.model.MVOtpChangeSim;
import com.quarefen.myviettel.family2019.add_member.model.OTPFmcAddMemResult;
import com.quarefen.myviettel.fix_line_2019.model.GetListOrderV2Result;
import com.quarefen.myviettel.lixi.model.OtpModel;
import com.quarefen.myviettel.login_register_v3.register.model.OTPContractMobileResult;
import com.quarefen.myviettel.model.BaseResponse;
import com.quarefen.myviettel.model.GetPackageChangeResult;
import com.quarefen.myviettel.model.GetPayHistoryByContractResult;
import com.quarefen.myviettel.model.GetPayHistoryResult;
import com.quarefen.myviettel.model.GetPinResult;
import com.quarefen.myviettel.model.OTPCancelOrderResult;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.model.OTPSearchOrderResult;
import com.quarefen.myviettel.model.OtpBuySimResult;
import com.quarefen.myviettel.model.OtpFailInDayModel;
import com.quarefen.myviettel.model.notification.GetPNMessageModel;
import com.quarefen.myviettel.myclip.myclip_home.model.FilmHomeResult;
import com.quarefen.myviettel.myclip.myclip_home.model.search.PhimSearchResponse;
import com.quarefen.myviettel.myclip.myclip_home.model.search.PhimSettingResponse;
import com.quarefen.myviettel.myclip.video.model.MyClipInviteResult;
import com.quarefen.myviettel.notification_data.notification_data.NotifyBillTypeResponse;
import com.quarefen.myviettel.notification_data.notification_data.OTPBillTypeResponse;
import com.quarefen.myviettel.omnichanel.changesim4g.activesim4gfree.ActiveSim4gFree;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ResultOtp;
import com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard.PreOrderNoLoginModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.orderlistkhdn.OrderDetailKHDNModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chongoicuoc.models.MVPaymentBuySimResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.models.MVGetPaymentTypeRegisterCdResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OrderDetailHoamang;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datatet.SimpleDataModel;
import com.quarefen.myviettel.omnichanel.model.OmiSearchOrderResult;
import com.quarefen.myviettel.omnichanel.model.OrderDetailRegisterInfoResult;
import com.quarefen.myviettel.omnichanel.model.OrderDetailResult;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVOrderDetailNewOrder;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.model.otp.OTPChangeLimit;
import com.sellania.myviettelV2.model.GetMbPosChargeResult;
import com.sellania.myviettelV2.model.GetNearestStores;
import com.sellania.myviettelV2.model.GetOrderDataResult;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.OtpVerifyBuySimResult;
import com.sellania.myviettelV2.model.RegisterPackageNotLogin;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.SimpleResultModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/*
 * Retrofit POST endpoints for movies, OTP requests,
 * orders, payments, and POS charge details.
 */
public interface GEMViettelAPI {
    /**
     * Paths have no leading slash, so Retrofit resolves each one under the base URL's path, and
     * prefixed paths such as "myvt/" or "khdn/" go one level below it. A leading slash would drop
     * the base path. Each returned Call can be executed only once, so clone it to retry. Form
     * fields are percent-encoded by Retrofit, so callers pass raw text.
     */
    @FormUrlEncoded
    @POST("getInviteApp")
    Call<MyClipInviteResult> getMyClipInvite(@Field("token") String token,
                                             @Field("category_id") String category_id,
                                             @Field("os_type") String os_type);

    @FormUrlEncoded
    @POST("searchVideoByName")
    Call<PhimSearchResponse> getPhimSearch(@Field("token") String token,
                                           @Field("category_id") String category_id,
                                           @Field("keyword") String keyword);

    @FormUrlEncoded
    @POST("getListMovieCollections")
    Call<PhimSettingResponse> getPhimSetting(@Field("token") String token,
                                             @Field("category_id") String category_id);

    @FormUrlEncoded
    @POST("getMoviesHome")
    Call<FilmHomeResult> getMoviesHome(@Field("token") String token,
                                       @Field("category_id") String category_id);

    /**
     * lat and lng are Strings, so they go out exactly as the caller formatted them. offset and
     * limit page the store list.
     */
    @FormUrlEncoded
    @POST("getNearestStores")
    Call<GetNearestStores> getNearestStores(@Field("token") String token,
                                            @Field("lat") String lat,
                                            @Field("lng") String lng,
                                            @Field("offset") int offset,
                                            @Field("limit") int limit);

    @FormUrlEncoded
    @POST("getPayHistory")
    Call<GetPayHistoryResult> getPayHis(@Field("token") String token);

    @FormUrlEncoded
    @POST("getPayHistoryByContract")
    Call<GetPayHistoryByContractResult> getPayHisByContract(@Field("token") String token);

    @FormUrlEncoded
    @POST("apiv2.php/getPinPuk")
    Call<GetPinResult> getPins(@Field("token") String token,
                               @Field("captcha") String captcha,
                               @Field("sid") String sid);

    @FormUrlEncoded
    @POST("getNotifyBillType")
    Call<NotifyBillTypeResponse> getNotifyBillType(@Field("token") String token);

    @FormUrlEncoded
    @POST("getOtpBillType")
    Call<OTPBillTypeResponse> getOTPBillType(@Field("token") String token);

    /**
     * Here typeCode comes before type, while every getOTPCommonV2 overload takes type before
     * typeCode, so match arguments by name when moving a call between them. A primitive boolean is
     * always sent, as "true" or "false".
     */
    @FormUrlEncoded
    @POST("getOTPCommon")
    Call<OTPCommonResult> getOTPCommon(@Field("token") String token,
                                       @Field("phone") String phone,
                                       @Field("typeCode") String typeCode,
                                       @Field("actionCode") String actionCode,
                                       @Field("type") String type,
                                       @Field("isResetOtp") boolean isResetOtp);

    /**
     * Every getOTPCommonV2 overload posts to the same path and differs only in which fields it
     * sends. Java picks an overload by parameter count and types, so a new overload with the same
     * type list as an existing one will not compile. The String parameters are positional, so
     * swapping type and typeCode at a call site still compiles and sends the values under the
     * wrong keys.
     */
    @FormUrlEncoded
    @POST("getOTPCommon")
    Call<OTPCommonResult<Object>> getOTPCommonV2(@Field("token") String token,
                                                 @Field("phone") String phone,
                                                 @Field("type") String type,
                                                 @Field("typeCode") String typeCode,
                                                 @Field("actionCode") String actionCode,
                                                 @Field("isLogin") boolean isLogin);

    @FormUrlEncoded
    @POST("getOTPCommon")
    Call<OTPCommonResult<Object>> getOTPCommonV2(@Field("token") String token,
                                                 @Field("phone") String phone,
                                                 @Field("type") String type,
                                                 @Field("typeCode") String typeCode,
                                                 @Field("actionCode") String actionCode,
                                                 @Field("isLogin") boolean isLogin,
                                                 @Field("isResetOtp") boolean isResetOtp);

    @FormUrlEncoded
    @POST("getOTPCommon")
    Call<OTPCommonResult<Object>> getOTPCommonV2(@Field("token") String token,
                                                 @Field("phone") String phone,
                                                 @Field("contract_id") String contract_id,
                                                 @Field("type") String type,
                                                 @Field("typeCode") String typeCode,
                                                 @Field("actionCode") String actionCode,
                                                 @Field("isLogin") boolean isLogin,
                                                 @Field("isResetOtp") boolean isResetOtp);

    @FormUrlEncoded
    @POST("getOTPCommon")
    Call<OTPCommonResult<Object>> getOTPCommonV2(@Field("token") String token,
                                                 @Field("phone") String phone,
                                                 @Field("type") String type,
                                                 @Field("typeCode") String typeCode,
                                                 @Field("actionCode") String actionCode,
                                                 @Field("isLogin") boolean isLogin,
                                                 @Field("isResetOtp") boolean isResetOtp,
                                                 @Field("packType") String packType,
                                                 @Field("packageName") String packageName);

    /**
     * This is the only getOTPCommonV2 overload without a token field. It is told apart from the
     * token-first overload by its types: four Strings and two booleans, against five Strings and
     * one boolean.
     */
    @FormUrlEncoded
    @POST("getOTPCommon")
    Call<OTPCommonResult<Object>> getOTPCommonV2(@Field("phone") String phone,
                                                 @Field("type") String type,
                                                 @Field("typeCode") String typeCode,
                                                 @Field("actionCode") String actionCode,
                                                 @Field("isLogin") boolean isLogin,
                                                 @Field("isResetOtp") boolean isResetOtp);

    @FormUrlEncoded
    @POST("getOTPCommon")
    Call<OTPCommonResult<Object>> getOTPCommonV3(@Field("token") String token,
                                                 @Field("phone") String phone,
                                                 @Field("type") String type,
                                                 @Field("typeCode") String typeCode,
                                                 @Field("actionCode") String actionCode,
                                                 @Field("isLogin") boolean isLogin,
                                                 @Field("isResetOtp") boolean isResetOtp);

    @FormUrlEncoded
    @POST("getOTPContractMobile")
    Call<OTPContractMobileResult> getOTPContractMobile(@Field("phone") String phone,
                                                       @Field("type") String type);

    @FormUrlEncoded
    @POST("getOtpLixiV3")
    Call<OtpModel> getOTPLuckyMoney(@Field("token") String token);

    @FormUrlEncoded
    @POST("getOTPUnlockSubscriber")
    Call<SimpleResult> getOTPUnlockSubscriber(@Field("token") String token);

    @FormUrlEncoded
    @POST("getPaymentMethod")
    Call<ListPayMethodResult> getPaymentMethod(@Field("token") String token,
                                               @Field("serviceCode") String serviceCode,
                                               @Field("amount") String amount,
                                               @Field("isdn") String isdn);

    /**
     * offset and limit page the result, and every int here is sent as a decimal string. The
     * pin_code key is filled from pincode.
     */
    @FormUrlEncoded
    @POST("getPosChargeDetailV2")
    Call<GetMbPosChargeResult> getPosChargeDetail(@Field("token") String token,
                                                  @Field("deviceId") String deviceId,
                                                  @Field("deviceName") String deviceName,
                                                  @Field("offset") int offset,
                                                  @Field("limit") int limit,
                                                  @Field("actionCode") String actionCode,
                                                  @Field("itemId") String itemId,
                                                  @Field("otp") String otp,
                                                  @Field("totalChargeGtZero") int totalChargeGtZero,
                                                  @Field("fromTime") String fromTime,
                                                  @Field("toTime") String toTime,
                                                  @Field("isNew") int isNew,
                                                  @Field("pin_code") String pincode);

    /**
     * Unlike getPosChargeDetail, this V3 call selects by month and year ints instead of fromTime
     * and toTime. It sends no totalChargeGtZero or isNew.
     */
    @FormUrlEncoded
    @POST("getPosChargeDetailV3")
    Call<GetMbPosChargeResult> getPosHomePhoneChargeDetail(@Field("token") String token,
                                                  @Field("deviceId") String deviceId,
                                                  @Field("deviceName") String deviceName,
                                                  @Field("offset") int offset,
                                                  @Field("limit") int limit,
                                                  @Field("month") int month,
                                                  @Field("year") int year,
                                                  @Field("actionCode") String actionCode,
                                                  @Field("itemId") String itemId,
                                                  @Field("otp") String otp,
                                                  @Field("pin_code") String pincode);

    @FormUrlEncoded
    @POST("getPreToPostPolicy")
    Call<BaseResponse> getPreToPosPolicy(@Field("token") String token);

    @FormUrlEncoded
    @POST("getPreTotalFeeV4")
    Call<com.sellania.myviettelV2.model.GetBillDetailResult> getPreTotalFeeV4(@Field("token") String token,
                                               @Field("type") String type,
                                               @Field("fromTime") String fromTime,
                                               @Field("toTime") String toTime);

    @FormUrlEncoded
    @POST("blockSMSBillOtp")
    Call<SimpleResult> getOtp(@Field("token") String token);

    @FormUrlEncoded
    @POST("getOtpChangeLimit")
    Call<OTPChangeLimit> getOtpChangeLimit(@Field("token") String token);

    @FormUrlEncoded
    @POST("myvt/getOtpChangeInfoCusV2")
    Call<SimpleResult> getOtpChangeInfoCus(@Field("token") String token);

    @FormUrlEncoded
    @POST("getOtpFixLine")
    Call<SimpleResult> getOtpFixLine(@Field("token") String token);

    @FormUrlEncoded
    @POST("getOtpFixService")
    Call<SimpleResult> getOtpFixService(@Field("isdn") String isdn);

    @FormUrlEncoded
    @POST("getOtpForInfoChange")
    Call<SimpleResult> getOtpForInfoChange(@Field("token") String token);

    @FormUrlEncoded
    @POST("getOtpForScanAi")
    Call<SimpleResult> getOtpForScanAi(@Field("token") String token);

    /**
     * This overloads the one-field getOtpForScanAi on the same path but reads the reply as
     * ResultOtp. Which model is used depends only on which overload is called.
     */
    @FormUrlEncoded
    @POST("getOtpForScanAi")
    Call<ResultOtp> getOtpForScanAi(@Field("token") String token, @Field("feature_name") String feature_name,
                                    @Field("googleCaptcha") String googleCaptcha, @Field("os_type") String os_type, @Field("transId") String transId);

    /**
     * Two numbers are sent: msisdn, filled from otpMsisdn, and isdn. Both are Strings, so a
     * swapped call still compiles.
     */
    @FormUrlEncoded
    @POST("getOtpBuySim")
    Call<SimpleResult> getOtpBuySim(@Field("msisdn") String otpMsisdn,
                                    @Field("isdn") String isdn);

    @FormUrlEncoded
    @POST("getOtpBuySimV2")
    Call<OtpBuySimResult> getOtpBuySimV2(@Field("msisdn") String otpMsisdn,
                                         @Field("isdn") String isdn);

    @FormUrlEncoded
    @POST("getOtpV4")
    Call<OTPCancelOrderResult> getOtpCancelOrder(@Field("msisdn") String msisdn,
                                                 @Field("type") String type);

    @FormUrlEncoded
    @POST("myvt/getOtpFmc")
    Call<SimpleResult> getOtpFmc(@Field("token") String token);

    @FormUrlEncoded
    @POST("getOtpPackCD")
    Call<SimpleResult> getOtpPackCD(@Field("token") String token);

    @FormUrlEncoded
    @POST("getOtpPreToPost")
    Call<OTPCommonResult<Object>> getOtpPreToPos(@Field("msisdn") String msisdn,
                                                 @Field("type") String type,
                                                 @Field("typeCode") String typeCode,
                                                 @Field("actionCode") String actionCode,
                                                 @Field("isLogin") boolean isLogin,
                                                 @Field("isResetOtp") boolean isResetOtp);

    @FormUrlEncoded
    @POST("getOtpRegisterPackage")
    Call<SimpleResult> getOtpRegisterPackage(@Field("token") String token);

    @FormUrlEncoded
    @POST("getOtpSearchOrder")
    Call<SimpleResult> getOtpSearchOrder(@Field("msisdn") String msisdn);

    /**
     * Same request as getOtpSearchOrder; only the reply model differs.
     */
    @FormUrlEncoded
    @POST("getOtpSearchOrder")
    Call<OTPSearchOrderResult> getOtpSearchOrderV2(@Field("msisdn") String msisdn);

    @FormUrlEncoded
    @POST("getOtpTraCuoc")
    Call<SimpleResult> getOtpTraCuoc(@Field("token") String token);

    /**
     * Many methods below post to omiSearchOrder with different field sets. The declared return
     * type alone decides which model the reply is read into, so a change in the reply shape
     * affects all of them.
     */
    @FormUrlEncoded
    @POST("omiSearchOrder")
    Call<OmiSearchOrderResult> getOmiSearchOrderCmgs(@Field("order_code") String order_code,
                                                 @Field("msisdn") String msisdn);

    @FormUrlEncoded
    @POST("omiSearchOrder")
    Call<OrderDetailResult> getOrderDetail(@Field("token") String token,
                                           @Field("msisdn") String msisdn,
                                           @Field("order_code") String order_code);

    @FormUrlEncoded
    @POST("getOrderInfoChangeAddress")
    Call<GetListOrderV2Result> getOrderInfoChangeAddress(@Field("token") String token,
                                                         @Field("state") String state);

    @FormUrlEncoded
    @POST("orderStoreForStandard")
    Call<OrderRequestResult> getOrderStoreForStandard(@Field("token") String token,
                                                      @Field("customer_name") String customer_name,
                                                      @Field("cus_isdn") String cus_isdn,
                                                      @Field("calendar") String calendar);

    @FormUrlEncoded
    @POST("getPackageChange")
    Call<GetPackageChangeResult> getPackageChange(@Field("token") String token);

    @FormUrlEncoded
    @POST("getPackageCustomerInterested")
    Call<GetPromotionDataUssdResult> getPackageCustomerInterested(@Field("token") String token);

    @FormUrlEncoded
    @POST("getOTPGiftDataTet")
    Call<SimpleDataModel> getOtpConfirm(@Field("token") String token, @Field("key") String key);

    /**
     * getOtpConfirm through getOtpConfirm4 all post to getOTPGiftDataTet. This one sends the same
     * two fields as getOtpConfirm and reads the reply as OtpModel instead of SimpleDataModel.
     */
    @FormUrlEncoded
    @POST("getOTPGiftDataTet")
    Call<OtpModel> getOtpConfirm2(@Field("token") String token, @Field("key") String key);

    @FormUrlEncoded
    @POST("getOtpFailInDay")
    Call<OtpFailInDayModel> getOtpFailInDay(@Field("token") String token);

    @FormUrlEncoded
    @POST("khdn/getOrderData")
    Call<GetOrderDataResult> getOrderDataKHDN(@Field("orderCode") String orderCode);

    /**
     * This overloads getOtpFmc on the same path. The one-argument form sends only token and reads
     * SimpleResult.
     */
    @FormUrlEncoded
    @POST("myvt/getOtpFmc")
    Call<OTPFmcAddMemResult> getOtpFmc(@Field("token") String token, @Field("type") String type, @Field("msisdn") String msisdn);

    @FormUrlEncoded
    @POST("khdn/omiSearchOrder")
    Call<OrderDetailKHDNModel> getOrderDetailKhdn(@Field("token") String token,
                                           @Field("order_code") String order_code);

    /**
     * Same path and fields as getOtpCancelOrder, read into a different model. msisdn is filled
     * from contractMobie.
     */
    @FormUrlEncoded
    @POST("getOtpV4")
    Call<RegisterPackageNotLogin> getOtpV4NotLogin(@Field("msisdn") String contractMobie,
                                               @Field("type") String type);

    @POST("getPaymentBuySim")
    Call<MVPaymentBuySimResponse> getPaymentBuySim();

    @POST("getPaymentTypeRegisterCd")
    Call<MVGetPaymentTypeRegisterCdResponse> getPaymentTypeRegisterCd();

    /**
     * isdnOtp is filled from captchaRfo. getOtpVerifyCmgs and getOtpVerifyRegisterInfo use the
     * same mapping, but this call is the only one that also sends transactionId.
     */
    @FormUrlEncoded
    @POST("getOtpVerifyBuySim")
    Call<OtpVerifyBuySimResult> getOtpVerifyBuySim(@Field("isdn") String isdn,
                                                   @Field("isdnOtp") String captchaRfo,
                                                   @Field("traceId") String traceId,
                                                   @Field("productCode") String productCode,
                                                   @Field("transactionId") String transactionId);

    @FormUrlEncoded
    @POST("switchtelecom/getOtpVerify")
    Call<OtpVerifyBuySimResult> getOtpVerifyCmgs(@Field("isdn") String isdn,
                                                   @Field("isdnOtp") String captchaRfo,
                                                   @Field("traceId") String traceId,
                                                   @Field("productCode") String productCode);

    @FormUrlEncoded
    @POST("getOtpVerifyRegisterInfo")
    Call<OtpVerifyBuySimResult> getOtpVerifyRegisterInfo(@Field("token") String token,
                                                         @Field("isdn") String isdn,
                                                         @Field("traceId") String traceId,
                                                         @Field("isdnOtp") String captchaRfo);

    @FormUrlEncoded
    @POST("getOtp")
    Call<ActiveSim4gFree> getOtpChangeSim4G(@Field("msisdn") String msisdn,
                                            @Field("token") String token,
                                            @Field("type") String type);

    @FormUrlEncoded
    @POST("getOtpChangeSim")
    Call<MVOtpChangeSim> getOtpChangeSim(@Field("isdn") String isdn,
                                         @Field("token") String token,
                                         @Field("orderId") String orderId);

    /**
     * Same path and fields as getOrderDetailKhdn, plus notUseAI, which is sent as a decimal
     * string.
     */
    @FormUrlEncoded
    @POST("khdn/omiSearchOrder")
    Call<OrderDetailKHDNModel> getOrderDetailShopKhdn(@Field("token") String token,
                                                   @Field("order_code") String orderCode,
                                                      @Field("notUseAI") int notUseAI);

    @FormUrlEncoded
    @POST("getOTPGiftDataTet")
    Call<OTPCommonResult<Object>> getOtpConfirm3(@Field("type") String type,
                                                 @Field("actionCode") String actionCode,
                                                 @Field("key") String key,
                                                 @Field("token") String token,
                                                 @Field("isResetOtp") Boolean isResetOtp,
                                                 @Field("isLogin") Boolean isLogin);

    /**
     * This uses the same path and nullable Booleans as getOtpConfirm3 and adds memberList as one
     * string field. Parameter order differs from getOtpConfirm3, so check positions when switching
     * between them.
     */
    @FormUrlEncoded
    @POST("getOTPGiftDataTet")
    Call<OTPCommonResult<Object>> getOtpConfirm4(@Field("type") String type,
                                                 @Field("actionCode") String actionCode,
                                                 @Field("isResetOtp") Boolean isResetOtp,
                                                 @Field("isLogin") Boolean isLogin,
                                                 @Field("token") String token,
                                                 @Field("key") String key,
                                                 @Field("memberList") String memberList);

    @FormUrlEncoded
    @POST("omiPreOrderNonToken")
    Call<PreOrderNoLoginModel> getOmiPreOrderNoLogin(@Field("msisdn") String msisdn,
                                                     @Field("quantity") String quantity,
                                                     @Field("amount") String amount,
                                                     @Field("type") String type,
                                                     @Field("payment_type") String payment_type,
                                                     @Field("source") String source,
                                                     @Field("service_code") String service_code);

    /**
     * This sends exactly the same fields, in the same order, as getOmiPreOrderNoLogin. Any
     * difference in the request comes only from the argument values.
     */
    @FormUrlEncoded
    @POST("omiPreOrderNonToken")
    Call<PreOrderNoLoginModel> getOmiPreOrderNoLoginZaloMomo(@Field("msisdn") String msisdn,
                                                     @Field("quantity") String quantity,
                                                     @Field("amount") String amount,
                                                     @Field("type") String type,
                                                     @Field("payment_type") String payment_type,
                                                     @Field("source") String source,
                                                     @Field("service_code") String service_code);

    @FormUrlEncoded
    @POST("omiPreOrderNonToken")
    Call<PreOrderNoLoginModel> getOmiPreOrderNoLoginInvoice(@Field("msisdn") String msisdn,
                                                     @Field("quantity") String quantity,
                                                     @Field("amount") String amount,
                                                     @Field("type") String type,
                                                     @Field("payment_type") String payment_type,
                                                     @Field("source") String source,
                                                     @Field("service_code") String service_code,
                                                     @Field("invoice_request") int invoice_request,
                                                     @Field("cust_info") String cust_info);

    /**
     * This has the same fields as getOmiPreOrderNoLoginInvoice. invoice_request goes out as a
     * decimal string, and cust_info is percent-encoded by the form encoding, so pass it unencoded.
     */
    @FormUrlEncoded
    @POST("omiPreOrderNonToken")
    Call<PreOrderNoLoginModel> getOmiPreOrderNoLoginZaloMomoInvoice(@Field("msisdn") String msisdn,
                                                              @Field("quantity") String quantity,
                                                              @Field("amount") String amount,
                                                              @Field("type") String type,
                                                              @Field("payment_type") String payment_type,
                                                              @Field("source") String source,
                                                              @Field("service_code") String service_code,
                                                              @Field("invoice_request") int invoice_request,
                                                              @Field("cust_info") String cust_info);

    @FormUrlEncoded
    @POST("omiSearchOrder")
    Call<OrderDetailHoamang> getOrderDetailHoaMang(@Field("token") String token,
                                                   @Field("msisdn") String msisdn,
                                                   @Field("order_code") String order_code);


    @FormUrlEncoded
    @POST("omiSearchOrder")
    Call<OrderDetailResult> getOrderDetailChangeEsimHome(@Field("token") String token,
                                           @Field("msisdn") String msisdn,
                                           @Field("order_code") String order_code);

    @FormUrlEncoded
    @POST("omiSearchOrder")
    Call<MVOrderDetailNewOrder> getOmiSearchOrderDetailDeployment(@Field("token") String token,
                                                   @Field("msisdn") String msisdn,
                                                   @Field("order_code") String order_code,
                                                   @Field("source_type") String sourceType);


    @FormUrlEncoded
    @POST("omiSearchOrder")
    Call<OmiSearchOrderResult> getOmiSearchOrderChangeEsim(@Field("token") String token,
                                                 @Field("order_code") String order_code);

    @FormUrlEncoded
    @POST("omiSearchOrder")
    Call<OrderDetailRegisterInfoResult> getOmiSearchOrderRegisterInfo(@Field("token") String token,
                                                                       @Field("order_code") String order_code);

    /**
     * The form key is "token" even though the parameter is named categoryId, and "object_id" is
     * filled from posHomeId. The server sees only the keys.
     */
    @FormUrlEncoded
    @POST("getContentPushNotification")
    Call<GetPNMessageModel> getPnMessageModel(@Field("token") String categoryId, @Field("object_id") String posHomeId, @Field("type") int type);

    /**
     * This posts to CoDinh2/getOTPCommon, not to the getOTPCommon path used by getOTPCommon, whose
     * Java name differs only in case. key_prefix and package_name are filled from category_id and
     * appType.
     */
    @FormUrlEncoded
    @POST("CoDinh2/getOTPCommon")
    Call<SimpleResultModel> getOtpCommon(@Field("token") String token,
                                         @Field("key_prefix") String category_id,
                                         @Field("package_name") String appType);

    @FormUrlEncoded
    @POST("mnpGetOtpV2")
    Call<SimpleResult> getOtpMnp(@Field("msisdn") String msisdn, @Field("sid") String sid, @Field("captcha") String captcha);
}
