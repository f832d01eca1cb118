package com.quarefen.myviettel.network;

import com.quarefen.myviettel.doi_esim.billchangeesim.model.MVSerialSimModel;
import com.quarefen.myviettel.family2019.fcm_create_group.model.GetProductPackFmcResult;
import com.quarefen.myviettel.model.GetGuildResult;
import com.quarefen.myviettel.model.GetPrepaidOptionResult;
import com.quarefen.myviettel.model.GetProviceResult;
import com.quarefen.myviettel.model.GetRepairDeviceResult;
import com.quarefen.myviettel.model.GetStatusSubcriberResult;
import com.quarefen.myviettel.model.GetTopicsResult;
import com.quarefen.myviettel.model.InvoiceListResult;
import com.quarefen.myviettel.model.MVProblemStatus;
import com.quarefen.myviettel.model.ServicePackageResult;
import com.quarefen.myviettel.model.TermResult;
import com.quarefen.myviettel.model.VasRegisteredResult;
import com.quarefen.myviettel.model.notification.GetTransactionVNeIDResult;
import com.quarefen.myviettel.myclip.featuregame.changegift.model.ShieldDataResult;
import com.quarefen.myviettel.myclip.featuregame.moreplay.model.TurnResult;
import com.quarefen.myviettel.myclip.myclip_home.model.gamedoithuong.GameDoiThuongResult;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.UpdateInfoSearchOrderResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.giahancdt.model.PrepaidExpiredResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.ApartmentResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.model.MVRemainGivePackageResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.ScanAIResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.ScanAIUserResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.fragment.criteria.CriteriaRankResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour.MVReservationInfo;
import com.quarefen.myviettel.omnichanel.model.ListStationResult;
import com.quarefen.myviettel.omnichanel.model.ProvinceResult;
import com.quarefen.myviettel.omnichanel.model.TotalFeeLinkAccResult;
import com.quarefen.myviettel.omnichanel.model.datatet.GetAllowDataTetResult;
import com.quarefen.myviettel.omnichanel.model.invite4g.RemainUse4GInvitationModel;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.SendInviteModel;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.TermInfoModel;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.ValidatePhoneNumberModel;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceHomeResult;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceHotHomeResult;
import com.quarefen.myviettel.omnichanel.model.newShop.GetShopHomeResult;
import com.quarefen.myviettel.omnichanel.model.newShop.GetTagsResult;
import com.quarefen.myviettel.omnichanel.model.newShop.SearchFtthMcResult;
import com.quarefen.myviettel.omnichanel.model.newShop.SearchHighlightsResult;
import com.quarefen.myviettel.omnichanel.model.newShop.utilities.SearchUtilitiesResult;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.GetQrcodeResult;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.ListTranferMoneyHisResult;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response.MVGetProductForYouResponse;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response.MVGetShoppingAllProductByIdResponse;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response.MVGetShoppingCategoryResponse;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response.MVGetShoppingProductByGroupResponse;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response.MVGetShoppingProductByKeywordResponse;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response.MVGetThemeProductsResponse;
import com.quarefen.myviettel.omnichanel.tomato30m.model.TomatoGameInfoModel;
import com.quarefen.myviettel.omnichanel.tomato30m.model.TomatoRecommendHistoryModel;
import com.quarefen.myviettel.search_home.model.SettingNoneTokenResult;
import com.sellania.myviettelV2.model.Cisco4GTokenResult;
import com.sellania.myviettelV2.model.GetPromotionDataUssdResult;
import com.sellania.myviettelV2.model.GetSubscriberInfoResult;
import com.sellania.myviettelV2.model.GetTokenByIsdnResult;
import com.sellania.myviettelV2.model.MVTransaction;
import com.sellania.myviettelV2.model.MVViewVasHyBridForSub;
import com.sellania.myviettelV2.model.McaReceiverResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.SimpleResultModel;
import com.sellania.myviettelV2.model.TemplateResult;
import com.sellania.myviettelV2.model.TimelineSchedule;
import com.sellania.myviettelV2.model.TokenByIsdnResultV2;
import com.sellania.myviettelV2.model.TotalFeeResult;
import com.sellania.myviettelV2.model.vtpay.GetRegisterVideoServiceResult;
import com.sellania.myviettelV2.shareverification.model.ShareVerificationConfig;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit service interface. Each method posts to a path relative to the base URL the Retrofit
 * instance is built with. Paths carry no leading slash, so any path segment in that base URL is
 * kept. A returned Call runs only once; clone it to retry.
 */
public interface GEMViettelAPI {

    @FormUrlEncoded
    @POST("getPrecinctComplain")
    Call<GetGuildResult> getPrecincts(@Field("token") String token, @Field("provinceId") String provinceId, @Field("districtId") String districtId);

    @FormUrlEncoded
    @POST("CoDinh2/getPrepaidExpired")
    Call<PrepaidExpiredResult> getPrepaidExpired(@Field("token") String token, @Field("account") String account);

    @FormUrlEncoded
    @POST("omniGetChagePrepaids")
    Call<GetPrepaidOptionResult> getPrepaidOption(@Field("token") String token, @Field("product_code") String product_code, @Field("provinceId") String provinceId, @Field("subId") String subId, @Field("isdn") String isdn);

    @FormUrlEncoded
    @POST("getPrivilegeOtp")
    Call<SimpleResult> getPrivilegeOtp(@Field("token") String token);

    @FormUrlEncoded
    @POST("getProblemStatus")
    Call<MVProblemStatus> getProblemStatus(@Field("token") String token);

    /**
     * The field order here puts limit before token. Callers must pass arguments in that order,
     * since both are Strings and the compiler won't catch a swap.
     */
    @FormUrlEncoded
    @POST("getProductForYou")
    Call<MVGetProductForYouResponse> getProductForYou(@Field("limit") String limit, @Field("token") String token);

    @FormUrlEncoded
    @POST("getProductPackFmc")
    Call<GetProductPackFmcResult> getProductPackFmc(@Field("token") String token);

    /**
     * The Java parameters are named latitude and longitude, but the form keys are "lat" and
     * "long".
     */
    @FormUrlEncoded
    @POST("getProjectByArea")
    Call<ApartmentResult> getProjectByArea(@Field("token") String token, @Field("areaCode") String areaCode, @Field("lat") String latitude, @Field("long") String longitude);

    @FormUrlEncoded
    @POST("getListPack4Y")
    Call<GetPromotionDataUssdResult> getPromotionPersonalMyvt(@Field("token") String token);

    @FormUrlEncoded
    @POST("omiGetAreaByParentCode")
    Call<ProvinceResult> getProvinceDistrictcommune(@Field("token") String token, @Field("parent_code") String parent_code);

    @FormUrlEncoded
    @POST("getProvinceComplain")
    Call<GetProviceResult> getProvinces(@Field("token") String token);

    @FormUrlEncoded
    @POST("getQrCodeUser")
    Call<GetQrcodeResult> getQrCode(@Field("token") String token);

    @FormUrlEncoded
    @POST("getRankCriteria")
    Call<CriteriaRankResult> getRankCriteria(@Field("token") String token);

    @FormUrlEncoded
    @POST("mcaGetReceiverNotify")
    Call<McaReceiverResult> getReceiverNotifyMCA(@Field("token") String token);

    @FormUrlEncoded
    @POST("getRecordsForFixedLine")
    Call<GetRecordsPre2PosResult> getRecordsForFixedLine(
            @Field("token") String token,
            @Field("telecomServiceId") String telecomServiceId,
            @Field("reasonId") String reasonId,
            @Field("type") String type,
            @Field("order_code") String order_code
    );

    /**
     * The boolean is written with String.valueOf, so the server receives the literal text "true"
     * or "false".
     */
    @FormUrlEncoded
    @POST("getRecordsPre2Pos")
    Call<GetRecordsPre2PosResult> getRecordsPre2Pos(@Field("token") String token, @Field("reasonId") String reasonId, @Field("consent") boolean consent);

    /**
     * The coregame endpoints send the token both as a form field and as an Authorization header.
     * Retrofit omits the header when the value passed is null.
     */
    @FormUrlEncoded
    @POST("coregame/v1/registerPackage")
    Call<SimpleResultModel> getRegisterPackage(@Field("token") String token, @Header("Authorization") String authorization, @Field("packageCode") String packageCode);

    /**
     * package_id is an int, so it is always present. category_id and type are Strings and vanish
     * from the body when null.
     */
    @FormUrlEncoded
    @POST("registerVideoService")
    Call<GetRegisterVideoServiceResult> getRegisterVideoServiceResult(@Field("token") String token, @Field("package_id") int packageId, @Field("type") String type, @Field("category_id") String categoryId);

    @FormUrlEncoded
    @POST("getRemainGivePackage")
    Call<MVRemainGivePackageResponse> getRemainGivePackage(@Field("token") String token);

    @FormUrlEncoded
    @POST("getRemainUse4GInvitationV2")
    Call<RemainUse4GInvitationModel> getRemainUse4GInvitation(@Field("token") String token);

    /**
     * orderReservationsId is a primitive int and is always sent as its decimal text.
     */
    @FormUrlEncoded
    @POST("apiMediaOne/get-reservation-info")
    Call<MVReservationInfo> getReservationInfo(@Field("token") String token, @Field("orderReservationsId") int orderReservationsId);

    /**
     * Both scan methods post to khdn/scanAI, but they send different field sets and parse into
     * different result types. The caller must pair scan_type with the matching method.
     */
    @FormUrlEncoded
    @POST("khdn/scanAI")
    Call<ScanAIResult> getScanAIKHDN(@Field("token") String token, @Field("scan_type") int scan_type, @Field("gpkd") String gpkd, @Field("front_img_idNo") String front_img_idNo, @Field("back_img_idNo") String back_img_idNo, @Field("cus_img") String cus_img, @Field("giay_uy_quyen") String giay_uy_quyen);

    /**
     * This is the two-image variant of getScanAIKHDN on the same endpoint. It does not send the
     * gpkd, cus_img or giay_uy_quyen fields.
     */
    @FormUrlEncoded
    @POST("khdn/scanAI")
    Call<ScanAIUserResult> getScanAIUser(@Field("token") String token, @Field("scan_type") int scan_type, @Field("front_img_idNo") String front_img_idNo, @Field("back_img_idNo") String back_img_idNo);

    @FormUrlEncoded
    @POST("getSearchFeaturedKeywords")
    Call<SearchHighlightsResult> getSearchFearutedKeywords(@Field("token") String token);

    /**
     * This returns an RxJava 2 Observable rather than a Call. It only works if the Retrofit
     * instance has an RxJava 2 call adapter registered, and nothing is sent until the Observable
     * is subscribed.
     */
    @FormUrlEncoded
    @POST("searchShop")
    Observable<SearchFtthMcResult> getSearchFtthMc(@Field("token") String token, @Field("keyword") String keyword, @Field("province") String province);

    @FormUrlEncoded
    @POST("searchGiftDataTet")
    Call<GetAllowDataTetResult> getSearchGiftDataTet(@Field("token") String token, @Field("msisdnGift") String msisdnGift);

    /**
     * This is the reactive twin of getShoppingProductByKeyword, with the same endpoint and fields.
     * Keep the two field lists in step.
     */
    @FormUrlEncoded
    @POST("getShoppingProductByKeyword")
    Observable<MVGetShoppingProductByKeywordResponse> getSearchProductByKeyword(@Field("token") String token, @Field("keyword") String keyword, @Field("page_size") String page_size, @Field("page_index") String page_index, @Field("sort") String sort);

    @FormUrlEncoded
    @POST("getSearchUtilities")
    Call<SearchUtilitiesResult> getSearchUtilities(@Field("token") String token, @Field("keySearch") String keySearch);

    /**
     * This hits the same endpoint with the same fields as getSearchUtilities. It differs only in
     * returning an Observable, so it can be chained in a reactive stream, for example for
     * search-as-you-type.
     */
    @FormUrlEncoded
    @POST("getSearchUtilities")
    Observable<SearchUtilitiesResult> getSearchUtilities2(@Field("token") String token, @Field("keySearch") String keySearch);

    /**
     * The Java parameter is named accessToken, but it still goes out under the "token" key.
     */
    @FormUrlEncoded
    @POST("getSellBillingByTaxCodeLogged")
    Call<InvoiceListResult> getSellBillingByTaxCodeLogged(@Field("token") String accessToken, @Field("fromDate") String fromDate, @Field("toDate") String toDate, @Field("limit") int limit, @Field("pageNum") int pageNum);

    /**
     * No token is sent here. The lookup relies only on invoiceNo, taxCode, reservationCode and the
     * date range, while limit and pageNum are always sent as ints.
     */
    @FormUrlEncoded
    @POST("getSellBillingByTaxCodeV2")
    Call<InvoiceListResult> getSellBillingByTaxCodeV2(@Field("invoiceNo") String invoiceNo, @Field("taxCode") String taxCode, @Field("reservationCode") String reservationCode, @Field("fromDate") String fromDate, @Field("toDate") String toDate, @Field("limit") int limit, @Field("pageNum") int pageNum);

    @FormUrlEncoded
    @POST("invitePostPaid/sendInvite")
    Call<SendInviteModel> getSendInvite(@Field("token") String token, @Field("isdn") String isdn, @Field("package_id") String package_id);

    @FormUrlEncoded
    @POST("getSerialSim")
    Call<MVSerialSimModel> getSerialSim(@Field("token") String token);

    @FormUrlEncoded
    @POST("getServiceHome")
    Call<ServiceHomeResult> getServiceHome(@Field("token") String token);

    @FormUrlEncoded
    @POST("getServiceHotHome")
    Call<ServiceHotHomeResult> getServiceHotHome(@Field("token") String token);

    @FormUrlEncoded
    @POST("omiGetVasPackage")
    Call<ServicePackageResult> getServicePackages(@Field("token") String token, @Field("type") String type);

    @FormUrlEncoded
    @POST("coregame/v1/getSetting")
    Call<GameDoiThuongResult> getSetting(@Field("token") String token);

    @FormUrlEncoded
    @POST("getSettingNoneToken")
    Call<SettingNoneTokenResult> getSettingNoneToken(@Field("token") String token);

    @FormUrlEncoded
    @POST("coregame/v1/shareGame")
    Call<SimpleResultModel> getShareGame(@Field("token") String token, @Header("Authorization") String authorization, @Field("gameCode") String gameCode);

    /**
     * This sends only a settings key with no token, so it can be called before login.
     */
    @FormUrlEncoded
    @POST("getSettingByKey")
    Call<ShareVerificationConfig> getShareVerificationConfig(@Field("key") String key);

    @FormUrlEncoded
    @POST("coregame/v1/getShieldData")
    Call<ShieldDataResult> getShieldData(@Field("token") String token, @Header("Authorization") String authorization);

    /**
     * This posts to the same getShopHomeV2 path as getShopHome V2, but sends only the token. The
     * type_app and isdn_type fields are omitted.
     */
    @FormUrlEncoded
    @POST("getShopHomeV2")
    Call<GetShopHomeResult> getShopHome(@Field("token") String token);
    @FormUrlEncoded
    @POST("getShopHomeV2")
    Call<GetShopHomeResult> getShopHomeV2(@Field("token") String token, @Field("type_app") String type_app, @Field("isdn_type") String isdn_type);

    /**
     * This hits the same endpoint as getShoppingAllProductById without page_size and page_index.
     * The server receives no paging fields at all.
     */
    @FormUrlEncoded
    @POST("getShoppingAllProductById")
    Call<MVGetShoppingAllProductByIdResponse> getShoppingAllProduct(@Field("token") String token, @Field("category_id") String categoryId, @Field("sort") String sort);

    @FormUrlEncoded
    @POST("getShoppingAllProductById")
    Call<MVGetShoppingAllProductByIdResponse> getShoppingAllProductById(@Field("token") String token, @Field("category_id") String categoryId, @Field("page_size") String page_size, @Field("page_index") String page_index, @Field("sort") String sort);

    @FormUrlEncoded
    @POST("getShoppingCategory")
    Call<MVGetShoppingCategoryResponse> getShoppingCategory(@Field("token") String token, @Field("parent_id") String parent_id);

    @FormUrlEncoded
    @POST("getShoppingProductByGroup")
    Call<MVGetShoppingProductByGroupResponse> getShoppingProductByGroup(@Field("token") String token, @Field("category_id") String categoryId);

    @FormUrlEncoded
    @POST("getShoppingProductByKeyword")
    Call<MVGetShoppingProductByKeywordResponse> getShoppingProductByKeyword(@Field("token") String token, @Field("keyword") String keyword, @Field("page_size") String page_size, @Field("page_index") String page_index, @Field("sort") String sort);

    @FormUrlEncoded
    @POST("omiSearchArea")
    Call<ListStationResult> getStationList(@Field("token") String token, @Field("keyword") String keyword);

    @FormUrlEncoded
    @POST("getStatusSubscriber")
    Call<GetStatusSubcriberResult> getStatusSubscriber(@Field("token") String token);

    @FormUrlEncoded
    @POST("getSubObjectOfSub")
    Call<ProvinceResult> getSubObjectOfSub(@Field("token") String token);

    @FormUrlEncoded
    @POST("getSubscriberInfo")
    Call<GetSubscriberInfoResult> getSubscriberInfo(@Field("token") String token);

    @FormUrlEncoded
    @POST("getTags")
    Call<GetTagsResult> getTags(@Field("token") String token);

    /**
     * This is another endpoint posted without a token field; only type is sent.
     */
    @FormUrlEncoded
    @POST("getTemplate")
    Call<TemplateResult> getTemplate(@Field("type") String type);

    @FormUrlEncoded
    @POST("omiGetTerms")
    Call<TermResult> getTerm(@Field("token") String token);

    @POST("invitePostPaid/getTermInfo")
    Call<TermInfoModel> getTermInfo();

    /**
     * isLimit is the only field; the shop theme list is requested without a token.
     */
    @FormUrlEncoded
    @POST("getThemeProducts")
    Call<MVGetThemeProductsResponse> getThemeProductsTabShop(@Field("isLimit") String isLimit);

    /**
     * All fields are Strings. Captcha, sid and googleCaptcha are passed through unchanged, and a
     * null one is dropped from the form.
     */
    @FormUrlEncoded
    @POST("checkRepairDeviceV2")
    Call<GetRepairDeviceResult> getTienDo(
            @Field("token") String token,
            @Field("serial") String serial,
            @Field("captcha") String captcha,
            @Field("sid") String sid,
            @Field("receiptNo") String receiptNo,
            @Field("googleCaptcha") String googleCaptcha,
            @Field("featureName") String featureName
    );

    /**
     * Six String fields in a fixed order. A misplaced argument compiles and is sent under the
     * wrong key.
     */
    @FormUrlEncoded
    @POST("getTimelineScheduling")
    Call<TimelineSchedule> getTimelineScheduling(
            @Field("token") String token,
            @Field("account") String account,
            @Field("areaCode") String areaCode,
            @Field("timeline") String timeline,
            @Field("reportCode") String reportCode,
            @Field("complainId") String complainId
    );

    /**
     * This overload is told apart from the vnpay one by arity only. It posts to getTokenByIsdn
     * with isdn first and parses into TokenByIsdnResultV2, not GetTokenByIsdnResult.
     */
    @FormUrlEncoded
    @POST("getTokenByIsdn")
    Call<TokenByIsdnResultV2> getTokenByIsdn(@Field("isdn") String isdn, @Field("token") String token);

    /**
     * This posts to vnpay/getTokenByIsdn and adds card_type. The token is taken from the third
     * argument here, not the second.
     */
    @FormUrlEncoded
    @POST("vnpay/getTokenByIsdn")
    Call<GetTokenByIsdnResult> getTokenByIsdn(@Field("isdn") String isdn, @Field("card_type") String cardType, @Field("token") String accessToken);

    @FormUrlEncoded
    @POST("getTomatoGameBonus")
    Call<SimpleResult> getTomatoGameBonus(@Field("token") String token);

    @FormUrlEncoded
    @POST("getTomatoGameInfo")
    Call<TomatoGameInfoModel> getTomatoGameInfo(@Field("token") String token);

    @FormUrlEncoded
    @POST("getTomatoGameRecommendHistory")
    Call<TomatoRecommendHistoryModel> getTomatoGameRecommendHistory(@Field("token") String token);

    /**
     * The token comes last here, after the paging values. A swap between these String arguments
     * compiles silently.
     */
    @FormUrlEncoded
    @POST("getTopSaleProduct")
    Call<MVGetShoppingAllProductByIdResponse> getTopSaleProduct(@Field("page_size") String page_size, @Field("page_index") String page_index, @Field("token") String token);

    @FormUrlEncoded
    @POST("multisim/getTotalFee")
    Call<TotalFeeResult> getTotalFee(@Field("token") String token);

    @FormUrlEncoded
    @POST("getTotalFeeLinkAcc")
    Call<TotalFeeLinkAccResult> getTotalFeeLinkAcc(@Field("token") String token, @Field("account") String account);

    /**
     * This posts a single opaque data field and no token. Any structure inside data is up to the
     * caller.
     */
    @FormUrlEncoded
    @POST("myvt/appkpi")
    Call<SimpleResult> getTrackingLogError(@Field("data") String data);

    /**
     * page and page_size are boxed Integers, unlike type. Passing null omits them from the form,
     * while type is always sent as a decimal string.
     */
    @FormUrlEncoded
    @POST("tranferMoneyHis")
    Call<ListTranferMoneyHisResult> getTranferMoneyHistory(
            @Field("token") String token,
            @Field("type") int type,
            @Field("page") Integer page,
            @Field("page_size") Integer page_size,
            @Field("from_date") String from_date,
            @Field("to_date") String to_date
    );

    @FormUrlEncoded
    @POST("merchant/getTransaction")
    Call<MVTransaction> getTransaction(@Field("token") String token, @Field("merchant_code") String merchant_code, @Field("screen_id") String screen_id, @Field("screen_code") String screen_code);

    /**
     * transactionId, faceImage, signature and nonce are all sent as plain form fields. Any
     * encoding of faceImage must be done by the caller.
     */
    @FormUrlEncoded
    @POST("vneid/getTransaction")
    Call<GetTransactionVNeIDResult> getTransactionVNeID(@Field("transactionId") String transactionId, @Field("faceImage") String faceImage, @Field("signature") String signature, @Field("nonce") String nonce);

    /**
     * This sends the same endpoint and fields as the four-argument overload, plus orderType.
     * Neither overload sends a token field.
     */
    @FormUrlEncoded
    @POST("vneid/getTransaction")
    Call<GetTransactionVNeIDResult> getTransactionVNeID(@Field("transactionId") String transactionId, @Field("faceImage") String faceImage, @Field("signature") String signature, @Field("nonce") String nonce, @Field("orderType") String orderType);

    @FormUrlEncoded
    @POST("coregame/v1/getTurns")
    Call<TurnResult> getTurn(@Field("token") String token, @Header("Authorization") String authorization);

    @FormUrlEncoded
    @POST("getTypeComplain")
    Call<GetTopicsResult> getTypeComplain(@Field("token") String token, @Field("groupServiceId") String groupServiceId, @Field("user_type") String user_type);

    /**
     * This adds complain_type as an int, so it is always sent. Use the three-argument overload
     * when the field should be absent.
     */
    @FormUrlEncoded
    @POST("getTypeComplain")
    Call<GetTopicsResult> getTypeComplain(@Field("token") String token, @Field("groupServiceId") String groupServiceId, @Field("user_type") String user_type, @Field("complain_type") int complain_type);

    @FormUrlEncoded
    @POST("omiSearchOrder")
    Call<UpdateInfoSearchOrderResult> getUpdateInfoSearchOrder(
            @Field("token") String token,
            @Field("msisdn") String msisdn,
            @Field("order_code") String order_code
    );

    @FormUrlEncoded
    @POST("invitePostPaid/validatePhoneNumber")
    Call<ValidatePhoneNumberModel> getValidatePhoneNumber(@Field("token") String token);

    @FormUrlEncoded
    @POST("getVasHyBridForSub")
    Call<MVViewVasHyBridForSub> getVasHyBridForSub(@Field("token") String token);

    @FormUrlEncoded
    @POST("getVasRegisterCenter")
    Call<VasRegisteredResult> getVasRegisterCenter(@Field("token") String token);

    /**
     * Only order_code is sent; no token accompanies the video call token request.
     */
    @FormUrlEncoded
    @POST("getVideoCallToken")
    Call<Cisco4GTokenResult> getVideoCallToken(@Field("order_code") String order_code);

}
