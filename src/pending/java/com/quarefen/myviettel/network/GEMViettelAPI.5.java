package com.quarefen.myviettel.network;
import com.quarefen.myviettel.flashsale.FlashSaleModel;
import com.quarefen.myviettel.model.CardLixiModelResult;
import com.quarefen.myviettel.model.GetBankResults;
import com.quarefen.myviettel.model.GetListPackResult;
import com.quarefen.myviettel.model.GetListTagResult;
import com.quarefen.myviettel.model.GetTopicsResult;
import com.quarefen.myviettel.model.ListCancelComplainResult;
import com.quarefen.myviettel.model.ModemResult;
import com.quarefen.myviettel.model.ModemWifiResult;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.model.SuggestInviteDevice4gResult;
import com.quarefen.myviettel.myclip.myclip_home.model.ListBannerResult;
import com.quarefen.myviettel.myclip.myclip_home.model.ListCategoryResult;
import com.quarefen.myviettel.myclip.myclip_home.model.ListGameByCate;
import com.quarefen.myviettel.myclip.myclip_home.model.menugame.FeatureTapGameResult;
import com.quarefen.myviettel.myclip.myclip_home.model.menugame.GameHotResult;
import com.quarefen.myviettel.myclip.video_by_category.model.GetListMoviesByCollectionResult;
import com.quarefen.myviettel.myclip.video_by_category.model.GetListVideoByTypeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard.ListPriceModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodResultV2;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.chargepostpaid.model.GetListAccByISDNResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.chargepostpaid.pay.model.GetListCDTByAccResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVGetListFixServicePackageResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosNewResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.choosesharingpackage.models.GetListSharingPackageResult;
import com.quarefen.myviettel.omnichanel.model.AccountLinkedResult;
import com.quarefen.myviettel.omnichanel.model.ListNumberResult;
import com.quarefen.myviettel.omnichanel.model.ListPackageResult;
import com.quarefen.myviettel.omnichanel.model.ListPackageV2Result;
import com.quarefen.myviettel.omnichanel.model.SearchBillResult;
import com.quarefen.myviettel.omnichanel.model.chargepost.MbPosTotalFeeV2Result;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.InviteSuggestModel;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.ListPostPaidPackageModel;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccResult;
import com.quarefen.myviettel.omnichanel.model.newService.KeywordsHotResult;
import com.quarefen.myviettel.omnichanel.model.newShop.GetListUsingServiceModel;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response.MVGetHotDiscountProductResponse;
import com.quarefen.myviettel.omnichanel.result.ListOrderResult;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.xhhbh.result.ListSocialSellResult;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockBandWidthPackageResult;
import com.sellania.myviettelV2.fragment.mainpackage.promotionpostpay.ListPrepaidResult;
import com.sellania.myviettelV2.fragment.mainpackage.voucher.model.VoucherResult;
import com.sellania.myviettelV2.model.EnableNotifyVtidResponse;
import com.sellania.myviettelV2.model.GetMbPosDetailInLandResult;
import com.sellania.myviettelV2.model.GetMbPosSmsChargeResult;
import com.sellania.myviettelV2.model.GetMbPosTotalFeeResult;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.InviteCodeServiceResult;
import com.sellania.myviettelV2.model.ListSubOrderKHDNResult;
import com.sellania.myviettelV2.model.MaxGroupVtidResponse;
import com.sellania.myviettelV2.model.MissingCallResult;
import com.sellania.myviettelV2.model.PincodePriceResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.WordBlockedResult;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit API interface declaring HTTP POST endpoints for the mobile app's backend,
 * covering account, order, package, payment, video, voucher and point-of-sale charge queries.
 */
public interface GEMViettelAPI {

    @POST("getLinkedAcc")
    @FormUrlEncoded
    Call<AccResult> getLinkedAcc(@Field("token") String token);

    @POST("multisim/getListRecord")
    @FormUrlEncoded
    Call<GetRecordsPre2PosResult> getListRecord(@Field("token") String token);

    /**
     * This and the next two getListRecordBuySim variants all post to the same path. The V3 and V4
     * suffixes name the field set, not the server path. Only getListRecordBuySimV2 reaches a
     * different path.
     */
    @POST("getListRecordBuySim")
    @FormUrlEncoded
    Call<GetRecordsPre2PosResult> getListRecordBuySimV3(@Field("type") int type, @Field("reasonId") String reasonId, @Field("idNo") String idNo, @Field("objectType") String objectType);

    @POST("getListRecordBuySim")
    @FormUrlEncoded
    Call<GetRecordsPre2PosResult> getListRecordBuySim(@Field("type") int type, @Field("reasonId") String reasonId, @Field("idNo") String idNo);

    /**
     * Only this variant adds traceId, and it maps to a different result class than the other
     * getListRecordBuySim calls.
     */
    @POST("getListRecordBuySimV2")
    @FormUrlEncoded
    Call<GetRecordsPre2PosNewResult> getListRecordBuySimV2(@Field("type") int type, @Field("reasonId") String reasonId, @Field("traceId") String traceId, @Field("idNo") String idNo);

    /**
     * Retrofit converts boolean fields with String.valueOf, so consent is sent as "true" or
     * "false".
     */
    @POST("getListRecordBuySim")
    @FormUrlEncoded
    Call<GetRecordsPre2PosResult> getListRecordBuySimCmgs(@Field("type") int type, @Field("reasonId") String reasonId, @Field("idNo") String idNo, @Field("consent") boolean consent);

    @POST("getListRecordBuySim")
    @FormUrlEncoded
    Call<GetRecordsPre2PosResult> getListRecordBuySimV4(@Field("type") int type, @Field("reasonId") String reasonId, @Field("idNo") String idNo, @Field("objectType") String objectType, @Field("consent") boolean consent);

    /**
     * This path has no leading slash, so it resolves under the base URL. Retrofit requires that
     * base URL to end in "/", or the last segment would be replaced.
     */
    @POST("coregame/v1/getListGameHot")
    @FormUrlEncoded
    Call<GameHotResult> getListGameHot(@Field("token") String token);

    @POST("getListBannerV2")
    @FormUrlEncoded
    Call<ListBannerResult> getListBanner2(@Field("token") String token, @Field("category_id") String category_id);

    @POST("getListCategory")
    @FormUrlEncoded
    Call<ListCategoryResult> getListVideoCategory(@Field("token") String token);

    @POST("getListVideoV2")
    @FormUrlEncoded
    Call<GetListVideoByTypeResult> getListVideoByType(
            @Field("token") String token,
            @Field("category_id") String category_id,
            @Field("type") String type,
            @Field("limit") int limit,
            @Field("offset") int offset);

    /**
     * The same path and fields are declared three times, differing only in the response class Gson
     * deserializes into. The caller must pick the method whose result type matches the response
     * for the actionCode it sends. The Java names fromTime and toTime go on the wire as "month"
     * and "year".
     */
    @POST("getPosChargeDetailV3")
    @FormUrlEncoded
    Call<GetMbPosDetailInLandResult> getMbPosHomePhoneDetailInLand(@Field("token") String token,
                                                               @Field("deviceId") String deviceId,
                                                               @Field("deviceName") String deviceName,
                                                               @Field("offset") int offset,
                                                               @Field("limit") int limit,
                                                               @Field("month") int fromTime,
                                                               @Field("year") int toTime,
                                                               @Field("actionCode") String actionCode,
                                                               @Field("itemId") String itemId,
                                                               @Field("otp") String tokenOTP,
                                                               @Field("pin_code") String pin_code);

    @POST("getPosChargeDetailV3")
    @FormUrlEncoded
    Call<GetMbPosSmsChargeResult> getMbPosHomePhoneSms(@Field("token") String token,
                                                         @Field("deviceId") String deviceId,
                                                         @Field("deviceName") String deviceName,
                                                         @Field("offset") int offset,
                                                         @Field("limit") int limit,
                                                         @Field("month") int fromTime,
                                                         @Field("year") int toTime,
                                                         @Field("actionCode") String actionCode,
                                                         @Field("itemId") String itemId,
                                                         @Field("otp") String tokenOTP,
                                                         @Field("pin_code") String pin_code);

    @POST("getPosChargeDetailV3")
    @FormUrlEncoded
    Call<GetMbPosTotalFeeResult> getMbPosHomePhoneVasFee(@Field("token") String token,
                                                           @Field("deviceId") String deviceId,
                                                           @Field("deviceName") String deviceName,
                                                           @Field("offset") int offset,
                                                           @Field("limit") int limit,
                                                           @Field("month") int fromTime,
                                                           @Field("year") int toTime,
                                                           @Field("actionCode") String actionCode,
                                                           @Field("itemId") String itemId,
                                                           @Field("otp") String tokenOTP,
                                                           @Field("pin_code") String pin_code);

    /**
     * The parameter item is sent as accType, as it is in getListSubjectComplain below.
     */
    @POST("getListComplain")
    @FormUrlEncoded
    Call<GetTopicsResult> getListComplain(@Field("accType") String item);

    @POST("getSubjectComplain")
    @FormUrlEncoded
    Call<GetTopicsResult> getListSubjectComplain(@Field("accType") String item);

    @POST("getListCancelComplain")
    Call<ListCancelComplainResult> getListCancelComplain();

    @POST("getListBank")
    @FormUrlEncoded
    Call<GetBankResults> getListBank(@Field("token") String token);

    /**
     * month and year are ints sent as decimal text, for example 3 and 2024 become "3" and "2024".
     */
    @POST("getPosTotalFeeV4")
    @FormUrlEncoded
    Call<MbPosTotalFeeV2Result> getMbPosTotalFeeV2(@Field("token") String token,
                                                   @Field("deviceId") String deviceId,
                                                   @Field("deviceName") String deviceName,
                                                   @Field("month") int month,
                                                   @Field("year") int year);

    @POST("getListLinker")
    @FormUrlEncoded
    Call<AccountLinkedResult> getListAccountLinked(@Field("token") String token);

    /**
     * Paging here uses pageNum rather than an offset, so callers pass a page index, not an item
     * count.
     */
    @POST("getEBilling")
    @FormUrlEncoded
    Call<SearchBillResult> getListBillResult(@Field("token") String token,
                                             @Field("startDate") String startDate,
                                             @Field("endDate") String endDate,
                                             @Field("type") String type,
                                             @Field("limit") int limit,
                                             @Field("pageNum") int pageNum);

    @POST("getListWordsBlocked")
    Call<WordBlockedResult> getListWordsBlocked();

    /*TAB GAME*/
    @POST("coregame/v1/getFeatureTabGame")
    @FormUrlEncoded
    Call<FeatureTapGameResult> getListFeatureTabGame(@Field("token") String token);

    @POST("omiFixServiceUsed")
    @FormUrlEncoded
    Call<GetListUsingServiceModel> getLstServiceUsed(@Field("token") String token);

    //    get main invite friend
    @POST("spread/service")
    @FormUrlEncoded
    Call<InviteCodeServiceResult> getItemServiceInvite(@Field("token") String token);

    /**
     * Only this method sets a header. The Authorization value is sent exactly as passed, so any
     * "Bearer " prefix must already be in bearerToken.
     */
    @POST("coregame/v1/invtFriend")
    @FormUrlEncoded
    Call<SimpleResult> getInvtFriend(@Field("token") String token,
                                           @Field("frsMsisdn") String frsMsisdn,
                                           @Header("Authorization") String bearerToken);

    /*API MVNB*/
    @POST("omiGetTags")
    @FormUrlEncoded
    Call<GetListTagResult> getListTags(@Field("token") String token);

    @POST("khdn/getListSubOrderData")
    @FormUrlEncoded
    Call<ListSubOrderKHDNResult> getListSubOrderData(@Field("orderCode") String orderCode, @Field("traceId") String traceId);

    @POST("khdn/omiListOrder")
    @FormUrlEncoded
    Call<ListOrderResult> getListOrderKhdn(@Field("token") String token, @Field("fromDate") String fromDate,
                                           @Field("toDate") String toDate, @Field("status") String status);

    @POST("getListHotPackages")
    @FormUrlEncoded
    Call<GetPromotionDataUssdResult> getListHotPackages(@Field("token") String token);

    /**
     * offset comes before limit here, while getListVideoByType and getLuckyMoneyGetCards take
     * limit first. Both are ints, so swapped arguments still compile.
     */
    @POST("getListMoviesByCollection")
    @FormUrlEncoded
    Call<GetListMoviesByCollectionResult> getListMoviesByCollection(@Field("token") String token, @Field("category_id") String category_id,
                                                                    @Field("collection_id") String collection_id,
                                                                    @Field("offset") int offset, @Field("limit") int limit);

    @POST("getListGameByCategoryV2")
    @FormUrlEncoded
    Call<ListGameByCate> getListGameByCate(@Field("token") String token);

    /**
     * getSettingByKey is declared three times, here and for getMaxGroupVtid and
     * getMessageResponse. Each binds the same request to a different response class, so the key
     * sent should match the shape that class expects.
     */
    @POST("getSettingByKey")
    @FormUrlEncoded
    Call<EnableNotifyVtidResponse> getIsEnableNotify(@Field("key") String key);

    @POST("getListMCA")
    @FormUrlEncoded
    Call<MissingCallResult> getListMissingCall(@Field("token") String token);

    @POST("getListChangePackage")
    @FormUrlEncoded
    Call<GetListPackResult> getListPackCD(@Field("token") String token);

    @POST("getListInvtDevice4g")
    @FormUrlEncoded
    Call<SuggestInviteDevice4gResult> getListInvtDevice4g(@Field("token") String token, @Field("listMsisdn") String phoneList);

    @POST("omiSearchSimV2")
    Call<ListNumberResult> getListNumberV2(@Body RequestBody requestBody);

    @POST("getListPriceNoLogin")
    Call<ListPriceModel> getListPriceNoLogin();

    /**
     * The same path is declared three times with identical fields; only the deserialized result
     * type differs. Unlike the V3 variants, fromTime and toTime are sent as Strings under their
     * own names, and totalChargeGtZero and isNew are ints sent as decimal text.
     */
    @POST("getPosChargeDetailV2")
    @FormUrlEncoded
    Call<GetMbPosDetailInLandResult> getMbPosDetailInLand(@Field("token") String token,
                                                          @Field("deviceId") String deviceId,
                                                          @Field("deviceName") String deviceName,
                                                          @Field("offset") int offset,
                                                          @Field("limit") int limit,
                                                          @Field("actionCode") String actionCode,
                                                          @Field("itemId") String itemId,
                                                          @Field("otp") String tokenOTP,
                                                          @Field("totalChargeGtZero") int totalChargeGtZero,
                                                          @Field("fromTime") String fromTime,
                                                          @Field("toTime") String toTime,
                                                          @Field("isNew") int isNew,
                                                          @Field("pin_code") String pin_code);

    @POST("getPosChargeDetailV2")
    @FormUrlEncoded
    Call<GetMbPosTotalFeeResult> getMbPosVasFee(@Field("token") String token,
                                                @Field("deviceId") String deviceId,
                                                @Field("deviceName") String deviceName,
                                                @Field("offset") int offset,
                                                @Field("limit") int limit,
                                                @Field("actionCode") String actionCode,
                                                @Field("itemId") String itemId,
                                                @Field("otp") String tokenOTP,
                                                @Field("totalChargeGtZero") int totalChargeGtZero,
                                                @Field("fromTime") String fromTime,
                                                @Field("toTime") String toTime,
                                                @Field("isNew") int isNew,
                                                @Field("pin_code") String pin_code);

    @POST("getPosChargeDetailV2")
    @FormUrlEncoded
    Call<GetMbPosSmsChargeResult> getMbPosSms(@Field("token") String token,
                                                @Field("deviceId") String deviceId,
                                                @Field("deviceName") String deviceName,
                                                @Field("offset") int offset,
                                                @Field("limit") int limit,
                                                @Field("actionCode") String actionCode,
                                                @Field("itemId") String itemId,
                                                @Field("otp") String tokenOTP,
                                                @Field("totalChargeGtZero") int totalChargeGtZero,
                                                @Field("fromTime") String fromTime,
                                                @Field("toTime") String toTime,
                                                @Field("isNew") int isNew,
                                                @Field("pin_code") String pin_code);

    /**
     * Retrofit hands Gson the full parameterized return type, so the nested ModemWifiResult is
     * deserialized as the element type rather than as raw maps.
     */
    @POST("modem/list")
    @FormUrlEncoded
    Call<ModemResult<ModemWifiResult>> getListModem(@Field("token") String token);

    @POST("getListPackageFlashSale")
    @FormUrlEncoded
    Call<FlashSaleModel> getListPackageFlashSale(
            @Field("token") String token,
            @Field("type") String type,
            @Field("flash_sale_id") String flash_sale_id

    );

    @POST("getSettingByKey")
    @FormUrlEncoded
    Call<MaxGroupVtidResponse> getMaxGroupVtid(@Field("key") String key);

    /**
     * omiListOrderV3 is also used by getListOrderV2 with a different field set. Changing one
     * method's fields does not affect the other.
     */
    @POST("omiListOrderV3")
    @FormUrlEncoded
    Call<ListOrderResult> getListOrderNotFinished(@Field("token") String token, @Field("status") String status,
                                               @Field("serviceType") String serviceType);

    /**
     * This sends the same fields as getListPackage but under the khdn/ prefix, which resolves
     * below the base URL path.
     */
    @POST("khdn/omiGetProductPackage")
    @FormUrlEncoded
    Call<ListPackageResult> getListPackageKHDN(@Field("token") String token, @Field("type") int type, @Field("telecomServiceId") int telecomServiceId, @Field("isdn") String isdn, @Field("package_type") int package_type, @Field("is_hot") int is_hot);


    @POST("getListCDTByPackageCode")
    @FormUrlEncoded
    Call<ListPrepaidResult> getListCDTByPackageCode(@Field("token") String token, @Field("pack_code") String pack_code);

    /**
     * The result class is written fully qualified because it is not imported at the top of this
     * file.
     */
    @POST("getSettingByKey")
    @FormUrlEncoded
    Call<com.quarefen.myviettel.network.user_infor_network.model.message.MessageResponse> getMessageResponse(@Field("key") String key);

    @POST("getCardsV3")
    @FormUrlEncoded
    Call<CardLixiModelResult> getLuckyMoneyGetCards(@Field("token") String token,
                                                    @Field("limit") int limit,
                                                    @Field("offset") int offset,
                                                    @Field("keyword") String keyword);

    /**
     * Paging values are Strings here and the field is "skip" rather than "offset". The caller must
     * format the numbers itself.
     */
    @POST("getListVoucherHot")
    @FormUrlEncoded
    Call<MVGetHotDiscountProductResponse> getListVoucherHot(@Field("limit") String limit,
                                                            @Field("skip") String skip);

    @POST("getListPayMethodV2")
    @FormUrlEncoded
    Call<ListPayMethodResultV2> getListPayMethodV2(
            @Field("token") String token,
            @Field("serviceCode") String serviceCode,
            @Field("amount") String amount,
            @Field("package") String packageCode
    );

    /**
     * This and getListPayMethod post to the same path. This one adds the package field, and the
     * version below omits it entirely.
     */
    @POST("getListPayMethod")
    @FormUrlEncoded
    Call<ListPayMethodResult> getListPayMethodPackage(
            @Field("token") String token,
            @Field("serviceCode") String serviceCode,
            @Field("amount") String amount,
            @Field("package") String packageCode
    );

    @POST("getListPayMethod")
    @FormUrlEncoded
    Call<ListPayMethodResult> getListPayMethod(
            @Field("token") String token,
            @Field("serviceCode") String serviceCode,
            @Field("amount") String amount);

    /**
     * This adds vas_type and cus_type to the getListPackage fields and posts to the V2 path with
     * its own result class.
     */
    @POST("omiGetProductPackageV2")
    @FormUrlEncoded
    Call<ListPackageV2Result> getListPackageV2(
            @Field("token") String token, @Field("type") int type,
            @Field("telecomServiceId") int telecomServiceId, @Field("isdn") String isdn,
            @Field("vas_type") String vas_type, @Field("package_type") int package_type,
            @Field("is_hot") int is_hot, @Field("cus_type") int cus_type);

    /**
     * is_hot and package_type are ints, so a caller cannot omit them. A zero is always sent.
     */
    @POST("omiGetProductPackage")
    @FormUrlEncoded
    Call<ListPackageResult> getListPackage(@Field("token") String token, @Field("type") int type,
                                           @Field("telecomServiceId") int telecomServiceId,
                                           @Field("isdn") String isdn,
                                           @Field("package_type") int package_type,
                                           @Field("is_hot") int is_hot);

    @POST("getListPricePincode")
    @FormUrlEncoded
    Call<PincodePriceResult> getListPricePincode(@Field("token") String token);

    @POST("getListVasCD")
    @FormUrlEncoded
    Call<GetListPackResult> getListVasCD(@Field("token") String token, @Field("version") String version);

    @POST("omiListOrders")
    @FormUrlEncoded
    Call<ListOrderResult> getListOrder(@Field("token") String token);

    @POST("getListCDTByAcc")
    @FormUrlEncoded
    Call<GetListCDTByAccResult> getListCDTByAcc(@Field("token") String token, @Field("list_account") String account);

    /**
     * This shares a path with getListCDTByAcc but sends no list_account field. Its result class is
     * fully qualified because it shares a simple name with the imported GetListCDTByAccResult from
     * another package.
     */
    @POST("getListCDTByAcc")
    @FormUrlEncoded
    Call<com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.giahancdt.model.GetListCDTByAccResult> getListCDTByAccv2(@Field("token") String token);

    @POST("omiListOrderV3")
    @FormUrlEncoded
    Call<ListOrderResult> getListOrderV2(@Field("token") String token, @Field("msisdn") String msisdn,
                                         @Field("otp") String otp,
                                         @Field("fromDate") String fromDate,
                                         @Field("toDate") String toDate,
                                         @Field("status") String status);

    /**
     * This is the only order list call without a token field. It identifies the caller by msisdn
     * and otp.
     */
    @POST("omiListOrderV4")
    @FormUrlEncoded
    Call<ListOrderResult> getListOrderV4(
            @Field("order_code") String order_code,
            @Field("msisdn") String msisdn,
            @Field("otp") String otp,
            @Field("serviceType") String serviceType,
            @Field("fromDate") String fromDate,
            @Field("toDate") String toDate,
            @Field("status") String status,
            @Field("actionCode") String actionCode);

    @POST("getListAccByISDN")
    @FormUrlEncoded
    Call<GetListAccByISDNResult> getListAccByISDN(@Field("token") String token);

    /**
     * Despite its V2 name, this posts to getListAccByPhone, while the method below posts to
     * getListAccByPhoneV2. The two also take isCommon and featureCode in a different Java argument
     * order.
     */
    @POST("getListAccByPhone")
    @FormUrlEncoded
    Call<OTPCommonResult> getListAccByPhoneV2(@Field("phone") String phone,
                                              @Field("otp") String otp,
                                              @Field("isCommon") String isCommon,
                                              @Field("featureCode") String featureCode
    );

    @POST("getListAccByPhoneV2")
    @FormUrlEncoded
    Call<OTPCommonResult> getListAccByPhoneV2New(@Field("phone") String phone,
                                                 @Field("otp") String otp,
                                                 @Field("featureCode") String featureCode,
                                                 @Field("isCommon") String isCommon
    );

    @POST("invitePostPaid/getListInviteSuggested")
    @FormUrlEncoded
    Call<InviteSuggestModel> getListInviteSuggest(@Field("token") String token,
                                                    @Field("listPhoneNum") String listPhoneNum);

    /**
     * The Java parameter name listPhoneNum is misleading; the value is sent as "isdn".
     */
    @POST("invitePostPaid/getListPostPaidPackage")
    @FormUrlEncoded
    Call<ListPostPaidPackageModel> getListPostPaidPackage(@Field("token") String token,
                                                          @Field("isdn") String listPhoneNum);

    @POST("getKeywordsHot")
    @FormUrlEncoded
    Call<KeywordsHotResult> getKeywordsHot(@Field("token") String token);

    @POST("getKeywordHot")
    @FormUrlEncoded
    Call<GetKeywordHotResult> getKeywordHot(@Field("type") String type);

    @POST("getListFixServicePackage")
    @FormUrlEncoded
    Call<MVGetListFixServicePackageResponse> getListFixServicePackage(@Field("areaCode") String areaCode,
                                                                      @Field("serviceType") String serviceType,
                                                                      @Field("productCode") String productCode);

    /**
     * This is the one-argument overload of the same endpoint. Only areaCode is sent; no token or
     * service filters go in the body.
     */
    @POST("getListFixServicePackage")
    @FormUrlEncoded
    Call<MVGetListFixServicePackageResponse> getListFixServicePackage(@Field("areaCode") String areaCode);

    /**
     * This overload and the three-String one above both take only Strings, with areaCode last here
     * but first there. Swapping argument order compiles and silently sends values under the wrong
     * field names.
     */
    @POST("getListFixServicePackage")
    @FormUrlEncoded
    Call<MVGetListFixServicePackageResponse> getListFixServicePackage(@Field("token") String token,
                                                                      @Field("serviceType") String serviceType,
                                                                      @Field("productCode") String productCode,
                                                                      @Field("areaCode") String areaCode);

    @POST("getListSharePackage")
    @FormUrlEncoded
    Call<GetListSharingPackageResult> getListSharePackage(@Field("packageCode") String packageCode, @Field("token") String token);

    @POST("getListBandwidthPackage")
    @FormUrlEncoded
    Call<BlockBandWidthPackageResult> getListBandwidthPackage(@Field("token") String token);

    /**
     * The Java parameters startDate and endDate are sent as fromDate and toDate.
     */
    @POST("getListVoucher")
    @FormUrlEncoded
    Call<VoucherResult> getListVoucher(@Field("token") String token,
                                       @Field("fromDate") String startDate,
                                       @Field("toDate") String endDate);

    /**
     * The leading slash makes Retrofit resolve this path against the host root, so any path
     * segments in the base URL are dropped. Every other endpoint here is relative and keeps the
     * base path. Removing or adding the slash changes which URL is hit.
     */
    @POST("/socialsell/history")
    @FormUrlEncoded
    Call<ListSocialSellResult> getListSocialSell(
            @Field("limit") int limit,
            @Field("offset") int offset,
            @Field("status") int status,
            @Field("token") String token
    );
}
