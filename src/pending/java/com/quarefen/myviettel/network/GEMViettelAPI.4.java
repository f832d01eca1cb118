package com.quarefen.myviettel.network;

import com.quarefen.myviettel.family2019.fmc_group.model.GetIntroFmcModel;
import com.quarefen.myviettel.family2019.model.GetFmcGroupResult;
import com.quarefen.myviettel.family2019.model.GetFmcHistoryInvResult;
import com.quarefen.myviettel.family2019.model.GetFmcPackbuyDataResult;
import com.quarefen.myviettel.fix_line_2019.model.UserInfoResult;
import com.quarefen.myviettel.flashsale.InfoSubResponse;
import com.quarefen.myviettel.lixi.model.GetDataGiftListResult;
import com.quarefen.myviettel.model.BaseResponse;
import com.quarefen.myviettel.model.ConnectDeviceResult;
import com.quarefen.myviettel.model.CustomerSubscriberListModel;
import com.quarefen.myviettel.model.FeatureProfileResponse;
import com.quarefen.myviettel.model.FeeChuyenTienResult;
import com.quarefen.myviettel.model.GetCreateNewComplaintResult;
import com.quarefen.myviettel.model.GetCurrentPackageCDResult;
import com.quarefen.myviettel.model.GetCustPolicyModel;
import com.quarefen.myviettel.model.GetDataRemainResult;
import com.quarefen.myviettel.model.GetDistrictResult;
import com.quarefen.myviettel.model.GetGroupServiceResult;
import com.quarefen.myviettel.model.GetHanMucResult;
import com.quarefen.myviettel.model.GetHistoryChagerCardResult;
import com.quarefen.myviettel.model.GetPriceDeviceResult;
import com.quarefen.myviettel.model.HomeWifiSsidResult;
import com.quarefen.myviettel.model.InvoiceResult;
import com.quarefen.myviettel.model.ModemResult;
import com.quarefen.myviettel.myclip.featuregame.changegift.model.HistoryGiftResult;
import com.quarefen.myviettel.myclip.featuregame.moreplay.model.GiftInfoResult;
import com.quarefen.myviettel.myclip.myclip_home.model.FilmInviteResult;
import com.quarefen.myviettel.myclip.myclip_home.model.search.GameSearchResponse;
import com.quarefen.myviettel.myclip.myclip_home.model.search.HotTagResponse;
import com.quarefen.myviettel.network.user_infor_network.model.user_info.UserResponse;
import com.quarefen.myviettel.notification_data.notification_data.HistoryResponse;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ContractResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard.InfoPhoneCardModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.model.InfoIsdnCMGSResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.contactinformation.model.getcustomerinfobyIdno.MVGetCustomerInfoByIdNoResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackagedetail.model.DetailPackageResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetContractFilePre2PostResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.groupdata.groupdata.models.GetDataRemainDsResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour.CustomerCodeModel;
import com.quarefen.myviettel.omnichanel.introduce_installation.rule.model.MVDetailPolicy;
import com.quarefen.myviettel.omnichanel.model.IntroNFCConfigResponse;
import com.quarefen.myviettel.omnichanel.model.InviteCodeConfigResponse;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.HistoryInvitePostPaidModel;
import com.quarefen.myviettel.omnichanel.model.multiAccount.MVInfoCustomerAffected;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.DowloadEBillingDetailModel;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.ListTranferMoneyHisResult;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVOrderDetailNewResult;
import com.quarefen.myviettel.thaydoigiayto.detail.models.DocsDetailResponse;
import com.quarefen.myviettel.tienich.response.MVTienIchResponseV3;
import com.quarefen.myviettel.tienich.response.TienIchSupportCustomerResponse;
import com.jalrolix.vtecommerce.ui.home.data.model.home.HomeResponse;
import com.sellania.myviettelV2.model.CountryMessageConfigResult;
import com.sellania.myviettelV2.model.DataPackageViewAccInfoModel;
import com.sellania.myviettelV2.model.FeeOrderEsimResult;
import com.sellania.myviettelV2.model.GetMyChargeResult;
import com.sellania.myviettelV2.model.HistoryAppointmentResult;
import com.sellania.myviettelV2.model.HistoryPincodeResult;
import com.sellania.myviettelV2.model.HistoryPincodeV2Result;
import com.sellania.myviettelV2.model.PromotionDetailResponse;
import com.sellania.myviettelV2.model.SimpleObjectResult;
import com.sellania.myviettelV2.shareverification.model.EarnedPointInviteHistoryResponse;
import com.sellania.myviettelV2.shareverification.model.InviteHistoryResponse;

import java.util.ArrayList;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit endpoint declarations for contracts, complaints, customer codes, data and history lookups.
 */
public interface GEMViettelAPI {

    /**
     * Several wire keys differ from the parameter names. recordCode takes regCode, reasonId takes
     * packageId, notify_bill_type takes selectedOptionBillId, and print_bill_detail takes
     * typePhoneDetail. All 17 values are Strings, so a null one is left out of the body rather
     * than sent empty.
     */
    @FormUrlEncoded
    @POST("getContractFileSelfcareFixLine")
    Call<GetContractFilePre2PostResult> getContractFileSelfcareFixLine(
            @Field("recordCode") String regCode,
            @Field("internet") String internet,
            @Field("television") String television,
            @Field("combo") String combo,
            @Field("customer") String customer,
            @Field("telecomServiceId") String telecomServiceId,
            @Field("notify_bill_type") String selectedOptionBillId,
            @Field("print_bill_detail") String typePhoneDetail,
            @Field("ship_phone") String phoneShipping,
            @Field("ship_station") String shipAddress,
            @Field("ship_add") String shipAddressDetail,
            @Field("payment_address") String addressPayEachTime,
            @Field("print_address") String addressPaperBill,
            @Field("order_code") String orderCode,
            @Field("reasonId") String packageId,
            @Field("pay_method") String payMethod,
            @Field("email") String email);

    @FormUrlEncoded
    @POST("getContractFileStandard")
    Call<ContractResult> getContractFileStandard(
            @Field("token") String token,
            @Field("customer") String customer);

    /**
     * Both overloads post to the same path, and Java picks between them by arity. This one adds
     * recordCode, terms, transId, appCode and actionConsent to token and customer. The order code
     * goes out as recordCode.
     */
    @FormUrlEncoded
    @POST("getContractFileStandard")
    Call<ContractResult> getContractFileStandard(
            @Field("recordCode") String orderCode,
            @Field("token") String token,
            @Field("customer") String customer,
            @Field("terms") String terms,
            @Field("transId") String transId,
            @Field("appCode") String appCode,
            @Field("actionConsent") String actionConsent);


    /**
     * The getSettingByKey path is shared with getIntroNFCConfig and getInviteCodeConfig. The key
     * passed in selects the setting, and each method fixes the model the reply is parsed into.
     */
    @FormUrlEncoded
    @POST("getSettingByKey")
    Call<CountryMessageConfigResult> getCountryMessageConfig(
            @Field("key") String key);

    /**
     * auto is the only boxed Integer in this form, and a null value omits it. Every other field is
     * a String, including the speeds, the signal strength and the lat/long positions.
     */
    @FormUrlEncoded
    @POST("createComplainBCCS")
    Call<GetCreateNewComplaintResult> getCreateComplaint(
            @Field("token") String token,
            @Field("complainerPhone") String complainerPhone,
            @Field("problemContent") String problemContent,
            @Field("complainId") String complainId,
            @Field("province") String province,
            @Field("district") String district,
            @Field("complainerAddress") String complainerAddress,
            @Field("precinct") String precinct,
            @Field("user_type") String user_type,
            @Field("cellId") String cellId,
            @Field("downloadSpeed") String downloadSpeed,
            @Field("uploadSpeed") String uploadSpeed,
            @Field("signalStrenth") String signalStrenth,
            @Field("networkType") String networkType,
            @Field("latPosition") String latPosition,
            @Field("longPosition") String longPosition,
            @Field("auto") Integer aUto,
            @Field("lac") String lac,
            @Field("creator") String creator,
            @Field("reportCode") String reportCode,
            @Field("timeBook") String timeBook,
            @Field("dateBook") String dateBook
    );


    @FormUrlEncoded
    @POST("getCurrentAddress")
    Call<BaseResponse> getCurrentAddress(
            @Field("token") String token);

    @FormUrlEncoded
    @POST("getMyCharge")
    Call<GetMyChargeResult> getCurrentPackage(
            @Field("token") String token);

    @FormUrlEncoded
    @POST("CoDinh2/getCurrentPackage")
    Call<GetCurrentPackageCDResult> getCurrentPackageCD(
            @Field("token") String token,
            @Field("offerCode") String offerCode,
            @Field("promotionCode") String promotionCode);


    @FormUrlEncoded
    @POST("getCustPolicy")
    Call<GetCustPolicyModel> getCustPolicy(
            @Field("idNo") String idNo
            , @Field("idType") String idType);


    /**
     * The wire keys differ from the parameter names here: "use" carries from_date and "skip"
     * carries toDate. The server sees only the keys, so renaming a parameter changes nothing on
     * the wire, but swapping annotations does. This overload shares its path with the two longer
     * ones below and sends only these four keys.
     */
    @FormUrlEncoded
    @POST("apiMediaOne/get-customer-codes")
    Call<CustomerCodeModel> getCustomerCode(
            @Field("token") String token,
            @Field("use") String from_date,
            @Field("limit") String limit,
            @Field("skip") String toDate
    );

    /**
     * The overloads are told apart by arity: this one takes 14 Strings and the next adds an int.
     * Here "skip" again binds toDate, and "cdt_id" binds codeAddSub.
     */
    @FormUrlEncoded
    @POST("apiMediaOne/get-customer-codes")
    Call<CustomerCodeModel> getCustomerCode(
            @Field("token") String token,
            @Field("totalAmount") String totalAmount,
            @Field("amount") String amount,
            @Field("infoType") String infoType,
            @Field("limit") String limit,
            @Field("skip") String toDate,
            @Field("cdt_amount") String amountExcHangMuc,
            @Field("cdt_id") String codeAddSub,
            @Field("cdt_month") String month,
            @Field("payment_type") String paymentType,
            @Field("bank_code") String bankCode,
            @Field("phone_number") String phoneNumber,
            @Field("service_code") String serviceCode,
            @Field("type") String type
    );

    /**
     * This has the same fields as the previous overload plus time_future. Because timeFuture is a
     * primitive int, it is always sent. A null String field here is dropped from the body by
     * Retrofit instead.
     */
    @FormUrlEncoded
    @POST("apiMediaOne/get-customer-codes")
    Call<CustomerCodeModel> getCustomerCode(
            @Field("token") String token,
            @Field("totalAmount") String totalAmount,
            @Field("amount") String amount,
            @Field("infoType") String infoType,
            @Field("limit") String limit,
            @Field("skip") String toDate,
            @Field("cdt_amount") String amountExcHangMuc,
            @Field("cdt_id") String codeAddSub,
            @Field("cdt_month") String month,
            @Field("payment_type") String paymentType,
            @Field("bank_code") String bankCode,
            @Field("phone_number") String phoneNumber,
            @Field("service_code") String serviceCode,
            @Field("type") String type,
            @Field("time_future") int timeFuture
    );


    /**
     * This posts to the same path as getCustomerCode, but sends no cdt_amount, cdt_id or cdt_month
     * keys.
     */
    @FormUrlEncoded
    @POST("apiMediaOne/get-customer-codes")
    Call<CustomerCodeModel> getCustomerCodeCheckout(
            @Field("token") String token,
            @Field("totalAmount") String totalAmount,
            @Field("amount") String amount,
            @Field("infoType") String infoType,
            @Field("limit") String limit,
            @Field("skip") String toDate,
            @Field("payment_type") String paymentType,
            @Field("bank_code") String bankCode,
            @Field("phone_number") String phoneNumber,
            @Field("service_code") String serviceCode,
            @Field("type") String type
    );

    /**
     * Unlike getCustomerCode, skip comes before limit in the parameter list. Callers moving
     * between the two must reorder their arguments. The keys cdt and debit take the place of the
     * cdt_* keys.
     */
    @FormUrlEncoded
    @POST("apiMediaOne/get-customer-codes")
    Call<CustomerCodeModel> getCustomerCodeFixMobile(
            @Field("token") String token,
            @Field("totalAmount") String totalAmount,
            @Field("amount") String amount,
            @Field("infoType") String infoType,
            @Field("skip") String skip,
            @Field("limit") String limit,
            @Field("cdt") String cdt,
            @Field("debit") String debit,
            @Field("payment_type") String paymentType,
            @Field("bank_code") String bankCode,
            @Field("phone_number") String phoneNumber,
            @Field("service_code") String serviceCode,
            @Field("type") String type
    );

    @FormUrlEncoded
    @POST("getCustomerInfoByIdNo")
    Call<MVGetCustomerInfoByIdNoResponse> getCustomerInfoByIdNo(
            @Field("token") String token,
            @Field("customerInfo") String customerInfo,
            @Field("type") String type,
            @Field("ship_add") String shipAddress,
            @Field("ship_station") String shipStationCode,
            @Field("sex") String sex,
            @Field("productCode") String productCode);

    @FormUrlEncoded
    @POST("getCustomerSubscriberList")
    Call<CustomerSubscriberListModel> getCustomerSubscriberList(
            @Field("token") String token);

    /**
     * This returns the raw ResponseBody, so the caller parses it itself and must close it.
     */
    @FormUrlEncoded
    @POST("getInfoFlashSaleEvent")
    Call<ResponseBody> getDataFlashSaleEvent(
            @Field("token") String token);

    @FormUrlEncoded
    @POST("getListDataGiftV3")
    Call<GetDataGiftListResult> getDataGiftList(
            @Field("token") String token);

    @FormUrlEncoded
    @POST("getDataRemain")
    Call<GetDataRemainResult> getDataRemain(
            @Field("token") String token);

    @FormUrlEncoded
    @POST("getDataRemainDs")
    Call<GetDataRemainDsResult> getDataRemainDs(
            @Field("token") String token);

    /**
     * This posts to the same getDataRemain path as getDataRemain, but maps the reply onto a
     * different model.
     */
    @FormUrlEncoded
    @POST("getDataRemain")
    Call<DataPackageViewAccInfoModel> getDataRemainNew(
            @Field("token") String token);

    @FormUrlEncoded
    @POST("getDetailMmmsqtNew")
    Call<PromotionDetailResponse> getDetailMmmsqtNew(
            @Field("token") String token,
            @Field("code") String code);

    @FormUrlEncoded
    @POST("getDetailPolicy")
    Call<MVDetailPolicy> getDetailPolicy(
            @Field("id") String id);

    @FormUrlEncoded
    @POST("detailServicePackage")
    Call<DetailPackageResult> getDetailServicePackage(
            @Field("areaCode") String areaCode,
            @Field("resultType") String resultType,
            @Field("packageCode") String packageCode,
            @Field("telecomServiceId") String telecomServiceId);

    @FormUrlEncoded
    @POST("findDetailTaskSingle")
    Call<MVOrderDetailNewResult> getDetailTaskSingle(
            @Field("token") String token,
            @Field("order_code") String orderCode);

    /**
     * This adds msisdn and otp to the two-field form above and posts to the same path.
     */
    @FormUrlEncoded
    @POST("findDetailTaskSingle")
    Call<MVOrderDetailNewResult> getDetailTaskSingle(
            @Field("token") String token,
            @Field("order_code") String orderCode,
            @Field("msisdn") String msisdn,
            @Field("otp") String otp);

    /**
     * provinceCode goes out under the key provinceId.
     */
    @FormUrlEncoded
    @POST("getDistrictComplain")
    Call<GetDistrictResult> getDistricts(
            @Field("token") String token
            , @Field("provinceId") String provinceCode);

    @FormUrlEncoded
    @POST("omiSearchOrder")
    Call<DocsDetailResponse> getDocsDetail(
            @Field("token") String token,
            @Field("msisdn") String msisdn,
            @Field("order_code") String orderCode);

    @FormUrlEncoded
    @POST("downloadEBillingDetail")
    Call<DowloadEBillingDetailModel> getDowload(
            @Field("fileType") String fileType,
            @Field("invoiceNo") String invoiceNo,
            @Field("issueDate") String issueDate,
            @Field("account") String account);

    @FormUrlEncoded
    @POST("simVerify/getEarnedPointInviteHistory")
    Call<EarnedPointInviteHistoryResponse> getEarnedPointInviteHistory(
            @Field("token") String token);

    @FormUrlEncoded
    @POST("getFeatureGroupV3")
    Call<MVTienIchResponseV3> getFeatureGroupV3(
            @Field("token") String token,
            @Field("accountType") int accountType,
            @Field("code") String code);

    /**
     * This uses the same path as getFeatureGroupV3, with an extra mod field and a different
     * response model.
     */
    @FormUrlEncoded
    @POST("getFeatureGroupV3")
    Call<FeatureProfileResponse> getFeatureProfile(
            @Field("token") String token,
            @Field("accountType") int accountType,
            @Field("code") String code,
            @Field("mod") String mod);

    @FormUrlEncoded
    @POST("getFeaturesV2")
    Call<TienIchSupportCustomerResponse> getFeaturesV2(
            @Field("token") String token);

    @FormUrlEncoded
    @POST("tranferMoneyFee")
    Call<FeeChuyenTienResult> getFeeChuyenTien(
            @Field("token") String token,
            @Field("amount") String amount);

    @FormUrlEncoded
    @POST("getFeeOrderEsim")
    Call<FeeOrderEsimResult> getFeeOrderEsim(
            @Field("token") String token,
            @Field("type") String type,
            @Field("isdn") String isdn

    );

    @FormUrlEncoded
    @POST("getFmcGroup")
    Call<GetFmcGroupResult> getFmcGroup(
            @Field("token") String token);

    @FormUrlEncoded
    @POST("getFmcGroupV2")
    Call<GetFmcGroupResult> getFmcGroupV2(
            @Field("token") String token);

    @FormUrlEncoded
    @POST("getFmcHistoryInv")
    Call<GetFmcHistoryInvResult> getFmcHistoryInv(
            @Field("token") String token,
            @Field("page") String page,
            @Field("pageSize") String pageSize
    );

    @FormUrlEncoded
    @POST("getFmcPackbuyData")
    Call<GetFmcPackbuyDataResult> getFmcPackbuyData(
            @Field("token") String token);

    @FormUrlEncoded
    @POST("searchGameByName")
    Call<GameSearchResponse> getGameSearch(
            @Field("token") String token,
            @Field("keyword") String keyword);

    /**
     * The "code" key carries modelID and "featureName" carries packageId. Both captcha fields go
     * out as separate keys alongside sid.
     */
    @FormUrlEncoded
    @POST("checkPriceDeviceV2")
    Call<GetPriceDeviceResult> getGia(
            @Field("token") String token,
            @Field("code") String modelID,
            @Field("captcha") String captcha,
            @Field("sid") String sid,
            @Field("googleCaptcha") String googleCaptcha,
            @Field("featureName") String packageId
    );

    /**
     * Authorization travels as an HTTP header, while token goes in the form body. Retrofit skips a
     * null header value, so the request would then go out without Authorization.
     */
    @FormUrlEncoded
    @POST("coregame/v1/getGiftInfo")
    Call<GiftInfoResult> getGiftInfo(
            @Field("token") String token,
            @Header("Authorization") String authentication
    );

    @FormUrlEncoded
    @POST("getGroupComplain")
    Call<GetGroupServiceResult> getGroupComplain(
            @Field("token") String token,
            @Field("user_type") String user_type
    );

    /**
     * complain_type is a primitive int and is always sent. Use the two-argument overload to leave
     * it out.
     */
    @FormUrlEncoded
    @POST("getGroupComplain")
    Call<GetGroupServiceResult> getGroupComplain(
            @Field("token") String token,
            @Field("user_type") String user_type,
            @Field("complain_type") int complain_type
    );

    @FormUrlEncoded
    @POST("getUsageLimit")
    Call<GetHanMucResult> getHanMuc(
            @Field("token") String token);

    /**
     * The date range goes out under the keys "from" and "to", not fromDate and toDate as in
     * getHistoryChangeBillType.
     */
    @FormUrlEncoded
    @POST("getHistoryChagerCard")
    Call<GetHistoryChagerCardResult> getHisChagerCard(
            @Field("token") String token,
            @Field("from") String from_date,
            @Field("to") String toDate
    );

    /**
     * pageNo and pageSize are primitives and are always sent. There is no null value that omits
     * them.
     */
    @FormUrlEncoded
    @POST("getHistoryBuyPincode")
    Call<HistoryPincodeResult> getHistoryBuyPincode(
            @Field("token") String token,
            @Field("pageNo") int pageNo,
            @Field("pageSize") int pageSize
    );

    @FormUrlEncoded
    @POST("getHistoryBuyPincodeV2")
    Call<HistoryPincodeV2Result> getHistoryBuyPincodeV2(
            @Field("token") String token,
            @Field("pageNo") int pageNo,
            @Field("pageSize") int pageSize
    );

    @FormUrlEncoded
    @POST("getHistoryChangeBillType")
    Call<HistoryResponse> getHistoryChangeBillType(
            @Field("token") String token,
            @Field("fromDate") String from_date,
            @Field("toDate") String toDate
    );

    /**
     * state is Integer and is dropped when null. isCheck is a primitive boolean, so it is always
     * sent as "true" or "false".
     */
    @FormUrlEncoded
    @POST("getHistoryConfirmAppointment")
    Call<HistoryAppointmentResult> getHistoryConfirmAppointment(
            @Field("token") String token,
            @Field("state") Integer state,
            @Field("fromDate") String from_date,
            @Field("toDate") String toDate,
            @Field("isCheck") boolean isCheck);

    /**
     * page and page_size are Integer, so passing null leaves them out of the form. type is a
     * primitive int and is always sent.
     */
    @FormUrlEncoded
    @POST("getHistoryGiftV3")
    Call<ListTranferMoneyHisResult> getHistoryGift(
            @Field("token") String token,
            @Field("type") int
                    type
            , @Field("page") Integer page
            , @Field("page_size") Integer pageSize
            , @Field("from_date") String fromDate
            , @Field("to_date") String toDate
    );

    /**
     * This overloads getHistoryGift by arity, but it hits a different path and returns
     * HistoryGiftResult. The other overload posts to getHistoryGiftV3 with a type code.
     */
    @FormUrlEncoded
    @POST("coregame/v1/getHistoryGift")
    Call<HistoryGiftResult> getHistoryGift(
            @Field("token") String token,
            @Header("Authorization") String authentication,
            @Field("page") int page,
            @Field("pageSize") int pageSize
    );

    @FormUrlEncoded
    @POST("invitePostPaid/getInviteHistory")
    Call<HistoryInvitePostPaidModel> getHistoryInvitePostPaid(
            @Field("token") String token,
            @Field("startDate") String startDate,
            @Field("endDate") String endDate,
            @Field("status") String status
    );

    @FormUrlEncoded
    @POST("getHomeNotificationNumber")
    Call<SimpleObjectResult> getHomeNotificationNumber(@Field("token") String token);

    /**
     * This is a GET that sends the subscriber number in the msisdn header instead of a token
     * field. A null msisdn sends no header.
     */
    @GET("product/v1/homepage")
    Call<HomeResponse> getHomePage(@Header("msisdn") String msisdn);

    @FormUrlEncoded
    @POST("modem/getHomeWifiSsid")
    Call<HomeWifiSsidResult> getHomeWifiSsid(
            @Field("token") String token,
            @Field("serial") String id_seri,
            @Field("mac") String Mac,
            @Field("hangSX") String type_modem);

    @FormUrlEncoded
    @POST("getListHotTagsByCategory")
    Call<HotTagResponse> getHotTag(
            @Field("token") String token,
            @Field("category_id") String category_id);

    @FormUrlEncoded
    @POST("getInfoCustomerAffected")
    Call<MVInfoCustomerAffected> getInfoCustomerAffected(
            @Field("token") String token,
            @Field("account") String account
    );

    /**
     * isSupportNFCDevice is an int, so it is always present in the form.
     */
    @FormUrlEncoded
    @POST("switchtelecom/getInfoIsdn")
    Call<InfoIsdnCMGSResponse> getInfoIsdn(
            @Field("isdn") String isdn,
            @Field("isSupportNFCDevice") int isSupportNFCDevice);

    /**
     * The converter reads the full generic type ModemResult<ArrayList<ConnectDeviceResult>> from
     * this signature. Making it a raw type would lose the list's element type during parsing.
     */
    @FormUrlEncoded
    @POST("modem/info")
    Call<ModemResult<ArrayList<ConnectDeviceResult>>> getInfoModem(
            @Field("token") String token,
            @Field("serial") String id_seri,
            @Field("hangSX") String hangSX,
            @Field("deviceMac") String deviceMac,
            @Field("deviceBandType") String deviceBandType
    );

    @FormUrlEncoded
    @POST("getInfoPurchasedPincode")
    Call<InfoPhoneCardModel> getInfoPurchasedPincode(@Field("tran_id") String tran_id);

    @FormUrlEncoded
    @POST("getInfoSubRegister")
    Call<InfoSubResponse> getInfoSubRegister(@Field("token") String token
            , @Field("flash_sale_id") String code);

    @FormUrlEncoded
    @POST("getInfoUser")
    Call<UserInfoResult> getInfoUser(
            @Field("token") String token
    );

    /**
     * This sends the same getInfoUser request as getInfoUser; only the model the reply is parsed
     * into differs.
     */
    @FormUrlEncoded
    @POST("getInfoUser")
    Call<UserResponse> getInfoUserCMND(
            @Field("token") String token
    );

    @POST("getIntroFmc")
    Call<GetIntroFmcModel> getIntroFmc(
    );

    @FormUrlEncoded
    @POST("getSettingByKey")
    Call<IntroNFCConfigResponse> getIntroNFCConfig(@Field("key") String key);

    @FormUrlEncoded
    @POST("getInviteApp")
    Call<FilmInviteResult> getInviteApp(
            @Field("token") String token,
            @Field("category_id") String category_id);

    @FormUrlEncoded
    @POST("getSettingByKey")
    Call<InviteCodeConfigResponse> getInviteCodeConfig(@Field("key") String key);

    @FormUrlEncoded
    @POST("simVerify/getInviteHistory")
    Call<InviteHistoryResponse> getInviteHistory(
            @Field("token") String token);

    @POST("getSingleSellBillingV2")
    Call<InvoiceResult> getInvoiceResultByRetail(
            @Query("invoiceNo") String invoiceNo,
            @Query("fromDate") String fromDate,
            @Query("toDate") String toDate,
            @Query("reservationCode") String orderCode);

}
