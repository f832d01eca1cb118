package com.quarefen.myviettel.network;
import com.quarefen.myviettel.family2019.fcm_create_group.model.GetAccFmcResult;
import com.quarefen.myviettel.lixi.model.GroupCard;
import com.quarefen.myviettel.model.ComplaintResult;
import com.quarefen.myviettel.model.ConfigESimResponse;
import com.quarefen.myviettel.model.GetAccountFixLineResult;
import com.quarefen.myviettel.model.GetAdviceServiceResult;
import com.quarefen.myviettel.model.GetBlockSmsStatusResult;
import com.quarefen.myviettel.model.GetCaptchaResult;
import com.quarefen.myviettel.model.GetCardInfoResult;
import com.quarefen.myviettel.model.GetChagePrepaidsResult;
import com.quarefen.myviettel.model.GetComplaintsResult;
import com.quarefen.myviettel.model.GetExpiredDeviceResult;
import com.quarefen.myviettel.model.GetInfoCDResult;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.myclip.featuregame.changegift.model.ChangeGiftResult;
import com.quarefen.myviettel.myclip.myclip_home.model.TinHayResult;
import com.quarefen.myviettel.myclip.myclip_home.model.bannergame.BannerGameResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.AreaVMapResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackage.model.ChoosePakageModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackagedetail.model.ChoosePackageDetailModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.models.MVCheckValidIsdnResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetContractFilePre2PostResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.seatreservation.model.MVOrderReservation;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model.GetChangePointInfoResult;
import com.quarefen.myviettel.omnichanel.introduce_installation.introduce.model.MVCheckAccMyViettel;
import com.quarefen.myviettel.omnichanel.model.ListAreaResult;
import com.quarefen.myviettel.omnichanel.model.datatet.GetAllowDataTetResult;
import com.quarefen.myviettel.omnichanel.model.invite4g.Invitation4gHistoryModel;
import com.quarefen.myviettel.omnichanel.model.invite4g.Invitation4gPolicyModel;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccResult;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AllDataAccModel;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.DowloadEBillingDetailModel;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.GetBillDetailResult;
import com.sellania.myviettel.model.AddressInfoResult;
import com.sellania.myviettel.model.BlockAccountInfoResult;
import com.sellania.myviettel.model.BlockModemResult;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockDataHotResult;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockIMuzikResult;
import com.sellania.myviettelV2.dynamicblock.viewholder.recommentforyou.BlockRecommendResponse;
import com.sellania.myviettelV2.fragment.invoiceloookup.models.ConfigInvoiceLookupResponse;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.model.history.api.HistoryChangeLimit;
import com.sellania.myviettelV2.fragment.mainpackage.compare.model.CompareResult;
import com.sellania.myviettelV2.fragment.mainpackage.model.GetBannerTabDataHome;
import com.sellania.myviettelV2.model.AccountRankResult;
import com.sellania.myviettelV2.model.ConfigCmgsResult;
import com.sellania.myviettelV2.model.ConfigFlashSaleResult;
import com.sellania.myviettelV2.model.ConfigInviteResult;
import com.sellania.myviettelV2.model.ConfigKHDNResult;
import com.sellania.myviettelV2.model.ConfigMultiSimResult;
import com.sellania.myviettelV2.model.ConfigNotiVtidResponse;
import com.sellania.myviettelV2.model.ConfigSimTrangResult;
import com.sellania.myviettelV2.model.ConfigSmartOtpResponse;
import com.sellania.myviettelV2.model.ConfirmAppointmentResult;
import com.sellania.myviettelV2.model.ContentDefaultResult;
import com.sellania.myviettelV2.model.ContractDetailResult;
import com.sellania.myviettelV2.model.GameAuthenticationResult;
import com.sellania.myviettelV2.model.GetClearCardErrorNotiResponse;
import com.sellania.myviettelV2.model.GetListTransactionV2Result;
import com.sellania.myviettelV2.model.GetNearestStores;
import com.sellania.myviettelV2.model.IdRequestBody;
import com.sellania.myviettelV2.model.MVDataGetHomeHot;
import com.sellania.myviettelV2.model.MVDataGetPhimHot;
import com.sellania.myviettelV2.model.MVTransaction;
import com.sellania.myviettelV2.model.SimpleObjectResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.SimpleResultModel;
import com.sellania.myviettelV2.model.videocall.ConfigVideoCallResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit service for the app's backend. Every path is relative, so it resolves against the base
 * URL of the Retrofit instance that builds this interface. No call runs until the returned Call is
 * executed or enqueued, and each Call can run only once.
 */
public interface GEMViettelAPI {

    // Thông tin sim thẻ
    @FormUrlEncoded
    @POST("getcardinfo-v4")
    Call<GetCardInfoResult> getCardInfoV2(@Field("token") String token, @Field("serial") String serial, @Field("captcha") String captcha, @Field("sid") String sid,
                                          @Field("googleCaptcha") String googleCaptcha, @Field("featureName") String featureName);

    @FormUrlEncoded
    @POST("authVqmm")
    Call<GameAuthenticationResult> getAuthVqmm(@Field("token") String token, @Field("game_id") String gameId);

    //Lấy thông tin cơ bản của thuê bao myviettel
    @FormUrlEncoded
    @POST("CoDinh2/getThongTinThueBao")
    Call<GetInfoCDResult> getAllInfo(@Field("token") String token);

    // Get captcha V4
    @FormUrlEncoded
    @POST("getCaptchaV4")
    Call<GetCaptchaResult> getCapChaV4(@Field("msisdn") String msisdn, @Field("deviceId") String deviceId, @Field("act") String act, @Field("versionApp") String versionApp, @Field("source") String source);

    /**
     * Sends only the session token, unlike getCapChaV4, which identifies the caller by msisdn and
     * deviceId instead.
     */
    @FormUrlEncoded
    @POST("getCaptcha")
    Call<GetCaptchaResult> getCaptcha(@Field("token") String token);

    // Lấy thông tin bảo hành
    @FormUrlEncoded
    @POST("exprireDeviceV2")
    Call<GetExpiredDeviceResult> getBaoHanh(@Field("token") String token, @Field("serial") String serial, @Field("captcha") String captcha, @Field("sid") String sid,
                                            @Field("googleCaptcha") String googleCaptcha, @Field("featureName") String actionCode);

    @FormUrlEncoded
    @POST("viewEBillingDetail")
    Call<GetBillDetailResult> getBillDetail(@Field("token") String token, @Field("invoiceNo") String invoiceNo, @Field("issueDate") String issueDate);

    /**
     * No token field is sent here, so the invoice is identified only by invoiceNo, issueDate and
     * taxCode.
     */
    @FormUrlEncoded
    @POST("downloadSellBillingDetail")
    Call<DowloadEBillingDetailModel> downloadSellBillingDetail(@Field("fileType") String fileType, @Field("invoiceNo") String invoiceNo, @Field("issueDate") String issueDate,
                                                               @Field("taxCode") String taxCode);

    // Chi tiết cước
    @FormUrlEncoded
    @POST("getPreChargeDetail")
    Call<com.sellania.myviettelV2.model.GetBillDetailResult> getChargeDetailHomePhone(@Field("token") String webToken, @Field("type") String type, @Field("actionCode") String actionCode
            , @Field("fromTime") String fromTime, @Field("toTime") String toTime, @Field("offset") int offset, @Field("limit") int limit, @Field("otp") String otp
            , @Field("pin_code") String pinCode);

    // Lấy danh sách gói cước CTV có thể mua
    @FormUrlEncoded
    @POST("getListPackageCTV")
    Call<GetAdviceServiceResult> getAdviseService(@Field("token") String token);

    // Lấy danh sách gói cước có thể đổi
    @FormUrlEncoded
    @POST("omniGetChagePrepaids")
    Call<GetChagePrepaidsResult> getChagePrepaid(@Field("token") String token, @Field("product_code") String productCode);

    /**
     * This overload and the next one post to the same path but parse the reply into different
     * types. The Boolean parameters are boxed, so a null leaves that field out of the body rather
     * than sending "false".
     */
    @FormUrlEncoded
    @POST("apiMediaOne/get-otp-send-gift")
    Call<OTPCommonResult<Object>> getApiMediaOneGetOtpSendGift(@Field("token") String token, @Field("receiver") String receiver,
                                                               @Field("type") String type,@Field("actionCode") String actionCode,
                                                               @Field("isResetOtp") Boolean isResetOtp,@Field("isLogin") Boolean isLogin);

    /**
     * The shorter form sends only token and receiver. The type, actionCode and reset or login
     * flags are left out entirely.
     */
    @FormUrlEncoded
    @POST("apiMediaOne/get-otp-send-gift")
    Call<SimpleResult> getApiMediaOneGetOtpSendGift(@Field("token") String token, @Field("receiver") String receiver);

    @FormUrlEncoded
    @POST("apiMediaOne/send-gift")
    Call<SimpleResult> getApiMediaOneSendGift(@Field("token") String gaToken, @Field("otp") String otp, @Field("receiver") String receiver, @Field("codeId") String codeId, @Field("pin_code") String pinCode);

    /**
     * Same path as the previous method. The only difference is the extra actionCode field, so the
     * overload chosen decides whether actionCode is sent at all.
     */
    @FormUrlEncoded
    @POST("apiMediaOne/send-gift")
    Call<SimpleResult> getApiMediaOneSendGift(@Field("token") String gaToken, @Field("otp") String otp, @Field("receiver") String receiver, @Field("codeId") String codeId, @Field("pin_code") String pinCode,@Field("actionCode") String actionCode);

    /**
     * Shares its Java name with the next method but posts to a different path ("update" versus
     * "request"). The compiler picks between them by the ninth argument: an int reaches this one
     * and a String code reaches the other. Changing the argument type silently switches endpoints.
     */
    @FormUrlEncoded
    @POST("apiMediaOne/order-reservation-update")
    Call<MVOrderReservation> getApiOrderReservationRequest(@Field("token") String token, @Field("id") String id
            , @Field("seat") String seat, @Field("date") String date, @Field("time") String time
            , @Field("full_name") String name, @Field("phone_number") String phone, @Field("content") String content
            , @Field("orderReservationsId") int orderReservationsId, @Field("airlineCardInfo") String airlineCardInfo);

    /**
     * New reservations go here, carrying a String code instead of the numeric orderReservationsId
     * used for updates.
     */
    @FormUrlEncoded
    @POST("apiMediaOne/order-reservation-request")
    Call<MVOrderReservation> getApiOrderReservationRequest(@Field("token") String token, @Field("id") String id
            , @Field("seat") String seat, @Field("date") String date, @Field("time") String time
            , @Field("full_name") String name, @Field("phone_number") String phone, @Field("content") String content
            , @Field("code") String code, @Field("airlineCardInfo") String airlineCardInfo);

    /**
     * The wire names come from the annotations, so page is sent as startOffset and totalPoint as
     * endOffset. Primitive ints are always sent, so 0 goes out as "0".
     */
    @FormUrlEncoded
    @POST("get4GInvitationHistory")
    Call<Invitation4gHistoryModel> get4GInvitationHistory(@Field("token") String gaToken, @Field("startOffset") int page, @Field("endOffset") int totalPoint);

    @FormUrlEncoded
    @POST("get4GInvitationPolicy")
    Call<Invitation4gPolicyModel> get4GInvitationPolicy(@Field("token") String gaToken);

    @FormUrlEncoded
    @POST("getAccountRank")
    Call<AccountRankResult> getAccountRank(@Field("token") String token, @Field("account") String account);

    @FormUrlEncoded
    @POST("getAllowDataTet")
    Call<GetAllowDataTetResult> getAllowDataTet(@Field("token") String token);

    @FormUrlEncoded
    @POST("getAllowDataEvent")
    Call<GetAllowDataTetResult> getAllowDataEvent(@Field("token") String token);

    @FormUrlEncoded
    @POST("getAllLinkAcc")
    Call<AllDataAccModel> getAllLinkedAcc(@Field("token") String token);

    @FormUrlEncoded
    @POST("findShopByShopCodes")
    Call<GetNearestStores> findShopByShopCodes(@Field("token") String token, @Field("shop_codes") String shopCode);

    @POST("getListCard")
    Call<GroupCard> getAllCard();

    @FormUrlEncoded
    @POST("getAccountFeePdf")
    Call<SimpleObjectResult> getAccountFeePdf(@Field("token") String webToken, @Field("contractId") String contractId
            , @Field("billCycle") String billCycle);

    /**
     * Same path as the two-argument exitGroupDs below. This form adds the type field.
     */
    @FormUrlEncoded
    @POST("exitGroupDs")
    Call<SimpleResult> exitGroupDs(@Field("token") String token, @Field("ownerMsisdn") String ownerMsisdn, @Field("type") String type);

    @FormUrlEncoded
    @POST("getAccOfContract")
    Call<AccResult> getAccOffContract(@Field("token") String token, @Field("type") String type);


    /**
     * Omits type entirely, so the server sees only token and ownerMsisdn.
     */
    @FormUrlEncoded
    @POST("exitGroupDs")
    Call<SimpleResult> exitGroupDs(@Field("token") String token, @Field("ownerMsisdn") String ownerMsisdn);

    @POST("blockData")
    Call<BlockModemResult> getBlockModem(@Header("token") String token, @Body IdRequestBody idRequestBody);

    /**
     * Overloaded on the body type. Passing MVDataGetHomeHot selects this method and
     * MVDataGetPhimHot selects the next one, and both parse the reply as BlockDataHotResult.
     */
    @POST("blockData")
    Call<BlockDataHotResult> getBlockData(@Header("token") String token, @Body MVDataGetHomeHot mvDataGetHomeHot);

    @POST("blockData")
    Call<BlockDataHotResult> getBlockData(@Header("token") String token, @Body MVDataGetPhimHot mvDataGetPhimHot);

    /**
     * Identical request shape to getBlockData with MVDataGetPhimHot. Only the method name differs.
     */
    @POST("blockData")
    Call<BlockDataHotResult> getBlockTV360(@Header("token") String token, @Body MVDataGetPhimHot mvDataGetPhimHot);
    /**
     * Same body type as the movie blocks, but the reply is parsed as BlockIMuzikResult.
     */
    @POST("blockData")
    Call<BlockIMuzikResult> getBlockIMuzik(@Header("token") String token, @Body MVDataGetPhimHot mvDataGetPhimHot);


    /**
     * The only blockData call without a token header.
     */
    @POST("blockData")
    Call<TinHayResult> getBlockDataTinHay(@Body IdRequestBody idRequestBody);

    @POST("blockData")
    Call<BlockAccountInfoResult> getBlockAccountInfo(@Header("token") String token,  @Body IdRequestBody idRequestBody);

    /**
     * Adds a version_app header to the other getBlockAccountInfo. A null version_app leaves that
     * header out.
     */
    @POST("blockData")
    Call<BlockAccountInfoResult> getBlockAccountInfo(@Header("token") String token,  @Header("version_app") String version_app, @Body IdRequestBody idRequestBody);

    @FormUrlEncoded
    @POST("findProblemV3")
    Call<GetComplaintsResult> findProblemV3(@Field("token") String token, @Field("fromDate") String fromDate, @Field("toDate") String toDate,
                                            @Field("status") String status, @Field("serviceType") String serviceType);

    @FormUrlEncoded
    @POST("getListGameBannerV2")
    Call<BannerGameResult> getBannerGame(@Field("token") String token);

    @FormUrlEncoded
    @POST("getChangePointInfo")
    Call<GetChangePointInfoResult> getChangePointInfo(@Field("token") String token, @Field("type") String type);

    /**
     * getSettingByKey is shared by every config lookup in this interface. The caller supplies the
     * key, and only the declared result type differs, so a key must be paired with the method
     * whose model matches its payload.
     */
    @FormUrlEncoded
    @POST("getSettingByKey")
    Call<ConfigKHDNResult> getConfigKHDN(@Field("key") String configKHDN);

    @FormUrlEncoded
    @POST("getSettingByKey")
    Call<ConfigSimTrangResult> getConfigSimTrang(@Field("key") String configSimTrang);

    @FormUrlEncoded
    @POST("getSettingByKey")
    Call<ConfigCmgsResult> getConfigCmgs(@Field("key") String configCmgs);

    @FormUrlEncoded
    @POST("getSettingByKey")
    Call<ConfigMultiSimResult> getConfigMultiSim(@Field("key") String configMulSim);

    @FormUrlEncoded
    @POST("findShopByAreaCode")
    Call<GetListTransactionV2Result> findShopByAreaCode(@Field("token") String token, @Field("area") String areaCode);

    @FormUrlEncoded
    @POST("getSettingByKey")
    Call<ConfigNotiVtidResponse> getConfigNotiVtid(@Field("key") String key);

    /**
     * typeFilter is a primitive and is always sent, while a null isHot or lang is dropped from the
     * form.
     */
    @FormUrlEncoded
    @POST("wViewListFtthV3")
    Call<ChoosePakageModel> getChoosePackage(@Field("lang") String lang, @Field("isHot") String isHot, @Field("typeFilter") int typeFilter);

    @FormUrlEncoded
    @POST("wViewDetailFtth")
    Call<ChoosePackageDetailModel> getChoosePackageDetail(@Field("lang") String lang, @Field("slug") String slug);

    @FormUrlEncoded
    @POST("getListAccFixLine")
    Call<GetAccountFixLineResult> getAccountFixLine(@Field("token") String token);

    /**
     * The public key is sent as the form field publicKey, even though the parameter is named key.
     */
    @FormUrlEncoded
    @POST("get-config-SOTP")
    Call<ConfigSmartOtpResponse> getConfigSmartOtp(@Field("token") String token, @Field("deviceId") String deviceId, @Field("publicKey") String key);

    /**
     * The longitude field is named "long" on the wire. That word is a Java keyword and cannot be a
     * parameter name, hence lon.
     */
    @FormUrlEncoded
    @POST("getAreaVmap")
    Call<AreaVMapResult> getAreaVmap(@Field("token") String token, @Field("lat") String lat, @Field("long") String lon);

    @FormUrlEncoded
    @POST("getSettingByKey")
    Call<ConfigInviteResult> getConfigInvite(@Field("key") String key);

    @FormUrlEncoded
    @POST("authAppData")
    Call<MVTransaction> getAuthLanToa(@Field("token") String token);


    @FormUrlEncoded
    @POST("omniGetAreaByParentCode")
    Call<ListAreaResult> getAreaByParentCode(@Field("token") String token, @Field("parent_code") String parentCode);

    @FormUrlEncoded
    @POST("getContractDetail")
    Call<ContractDetailResult> getContractDetail(@Field("fileName") String fileName
            , @Field("custId") String custId, @Field("token") String token
            , @Field("customer") String customer, @Field("ship_phone") String ship_phone
            , @Field("appCode") String appCode, @Field("actionConsent") String actionConsent);

    /**
     * Takes no token, so store lookup by location needs no signed-in session. The longitude field
     * again uses the wire name "long".
     */
    @FormUrlEncoded
    @POST("findShopByLocate")
    Call<GetNearestStores> findShopByLocate(@Field("lat") String lat, @Field("long") String lng);

    @FormUrlEncoded
    @POST("getAccFmc")
    Call<GetAccFmcResult> getAccFmc(@Field("token") String token);

    @FormUrlEncoded
    @POST("getAccountConfirmAppointment")
    Call<ConfirmAppointmentResult> getAccountConfirmAppointment(@Field("token") String token);

    @FormUrlEncoded
    @POST("addPointData")
    Call<SimpleResult> getAddPointData(@Field("token") String token, @Field("transId") String transId
            , @Field("sources") String sources);

    @FormUrlEncoded
    @POST("getAddressInfo")
    Call<AddressInfoResult> getAddressInfo(@Field("token") String token);

    @FormUrlEncoded
    @POST("getBannerTabDataHome")
    Call<GetBannerTabDataHome> getBannerTabDataHome(@Field("token") String token);

    @FormUrlEncoded
    @POST("blockRecommend")
    Call<BlockRecommendResponse> getBlockRecommend(@Field("token") String token, @Field("ManagementId") String managementId
            , @Field("accountType") String accountType);

    @FormUrlEncoded
    @POST("blockSMSBillInfo")
    Call<GetBlockSmsStatusResult> getBlockStatus(@Field("token") String token);

    /**
     * Sends the session token as a form field and separately carries an Authorization header. Both
     * are needed because they travel in different parts of the request.
     */
    @FormUrlEncoded
    @POST("coregame/v1/roll")
    Call<ChangeGiftResult> getChangeGift(@Field("token") String token, @Header("Authorization") String authorization);

    @FormUrlEncoded
    @POST("getChangeLimitHistory")
    Call<HistoryChangeLimit> getChangeLimitHistory(@Field("token") String token, @Field("fromDate") String fromDate, @Field("toDate") String toDate);

    @FormUrlEncoded
    @POST("invCheckAccMyvt")
    Call<MVCheckAccMyViettel> getCheckAccMyViettel(@Field("token") String token, @Field("msisdnB") String msisdnB);

    @FormUrlEncoded
    @POST("checkValidIsdn")
    Call<MVCheckValidIsdnResponse> getCheckValidIsdn(@Field("token") String token);

    @FormUrlEncoded
    @POST("getClearCardErrorNoti")
    Call<GetClearCardErrorNotiResponse> getClearCardErrorNoti(@Field("token") String token);

    /**
     * Prices are sent as Strings exactly as the caller formats them. No numeric conversion happens
     * here, and no token is attached.
     */
    @FormUrlEncoded
    @POST("getComparePack")
    Call<CompareResult> getComparePack(@Field("firstPackCode") String firstPackCode
            , @Field("secondPackCode") String secondPackCode
            , @Field("firstPackPrice") String firstPackPrice
            , @Field("secondPackPrice") String secondPackPrice);

    @FormUrlEncoded
    @POST("getDetailReportV2")
    Call<ComplaintResult> getComplaintDetail(@Field("token") String token, @Field("reportId") String reportId);

    /**
     * The page value is always sent, because an int has no null.
     */
    @FormUrlEncoded
    @POST("findProblemV2")
    Call<GetComplaintsResult> getComplaints(@Field("token") String token, @Field("subid") String subid, @Field("user_type") String userType,
                                            @Field("page") int page);

    @FormUrlEncoded
    @POST("getSettingByKey")
    Call<ConfigESimResponse> getConfigESim(@Field("key") String key);

    /**
     * version is sent as a form field, so a null value omits it rather than sending an empty
     * string.
     */
    @FormUrlEncoded
    @POST("getConfigFlashSale")
    Call<ConfigFlashSaleResult> getConfigFlashSale(@Field("token") String token, @Field("version") String version);

    @FormUrlEncoded
    @POST("getSettingByKey")
    Call<ConfigInvoiceLookupResponse> getConfigInvoiceLookup(@Field("key") String key);

    @FormUrlEncoded
    @POST("getSettingByKey")
    Call<SimpleResultModel> getConfigOnlineTicketNumber(@Field("key") String key);

    @FormUrlEncoded
    @POST("getSettingByKey")
    Call<ConfigVideoCallResponse> getConfigVideoCallVTS(@Field("key") String key);

    @FormUrlEncoded
    @POST("getContentDefault")
    Call<ContentDefaultResult> getContentDefault(@Field("token") String token);

    /**
     * Same path as getContractFilePre2PostCts. This form sends no actionCode or appCode fields at
     * all.
     */
    @FormUrlEncoded
    @POST("getContractFilePre2Post")
    Call<GetContractFilePre2PostResult> getContractFilePre2Post(@Field("token") String token, @Field("recordCode") String recordCode
            , @Field("payBillMethod") String payBillMethod, @Field("promotionCode") String promotionCode
            , @Field("service_code") String servicePre, @Field("addressPrint") String addressPrint
            , @Field("notifyBillType") String notifyBillType, @Field("bill_address") String billingAddress
            , @Field("terms") String terms);

    /**
     * Differs from the previous method only by the trailing actionCode and appCode fields. The
     * overload chosen controls whether the server receives them.
     */
    @FormUrlEncoded
    @POST("getContractFilePre2Post")
    Call<GetContractFilePre2PostResult> getContractFilePre2PostCts(@Field("token") String token, @Field("recordCode") String recordCode
            , @Field("payBillMethod") String payBillMethod, @Field("promotionCode") String promotionCode
            , @Field("service_code") String servicePre, @Field("addressPrint") String addressPrint
            , @Field("notifyBillType") String notifyBillType, @Field("bill_address") String billingAddress
            , @Field("terms") String terms, @Field("actionCode") String actionCode, @Field("appCode") String appCode);
}
