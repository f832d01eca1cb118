package com.quarefen.myviettel.network;
import com.quarefen.myviettel.login_register_v3.login_finger_print.model.TurnOnOffFingerPrintResult;
import com.quarefen.myviettel.model.BaseResponse;
import com.quarefen.myviettel.model.CheckTxllEsimResponse;
import com.quarefen.myviettel.model.CreateAnalyticsErrorResult;
import com.quarefen.myviettel.model.ModemResult;
import com.quarefen.myviettel.model.UpdateOrderBuySimResult;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoHomeResult;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoResult;
import com.quarefen.myviettel.myclip.myclip_home.model.search.UpdatePhimSettingResponse;
import com.quarefen.myviettel.network.user_infor_network.model.ValidateSubscriberTT08Response;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ValidateInfoResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.inputinfor.models.MVSurveyOnlineResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxCartGetListResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxCartPayResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxCartSubmitResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxCatByParentResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxGetListCityResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxGiftBrandResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxGiftCheckSendResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxGiftDetailResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxGiftListResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxGiftSendResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.UrboxGroupByCategoryResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.responses.MVValidRegInfoResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdGetNewsResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.DecryptVoucherResult;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.model.datasharing.GroupHistoryResult;
import com.quarefen.myviettel.omnichanel.model.datasharing.ViewGroupResult;
import com.quarefen.myviettel.omnichanel.model.invite4g.MVChangeSim4GbyListResponse;
import com.quarefen.myviettel.omnichanel.model.multiAccount.SwitchAccResult;
import com.sellania.myviettelV2.model.CmgsPlaceOrderResult;
import com.sellania.myviettelV2.model.DataPackageViewAccInfoModel;
import com.sellania.myviettelV2.model.LoginAdslResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.UpdateUserInfoResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit builds every method of this interface. Each one posts a form-encoded body to a path
 * resolved against the client's base URL. A returned Call can be executed or enqueued only once,
 * so a retry must use clone(). Annotation mistakes surface when the method is first invoked,
 * unless eager validation is turned on.
 */
public interface GEMViettelAPI {

    //DK HOA MANG
    @FormUrlEncoded
    @POST("surveyOnline")
    Call<MVSurveyOnlineResponse> surveyOnline(@Field("token") String token,
                                              @Field("areaCode") String areaCode,
                                              @Field("resultType") String resultType,
                                              @Field("customer") String customer,
                                              @Field("recipientName") String recipientName,
                                              @Field("recipientPhone") String recipientPhone,
                                              @Field("address") String address,
                                              @Field("packageCode") String packageCode,
                                              @Field("cdtCode") String cdtCode,
                                              @Field("telecomServiceId") String telecomServiceId,
                                              @Field("inviteCode") String inviteCode);

    /**
     * This posts to the same surveyOnline path as the method above, with isdn added as the last
     * form key. A null isdn is dropped from the form, so the body then equals a plain surveyOnline
     * call. Keep the two key sets aligned if the server contract changes.
     */
    @FormUrlEncoded
    @POST("surveyOnline")
    Call<MVSurveyOnlineResponse> surveyOnlineIsdn(@Field("token") String token,
                                              @Field("areaCode") String areaCode,
                                              @Field("resultType") String resultType,
                                              @Field("customer") String customer,
                                              @Field("recipientName") String recipientName,
                                              @Field("recipientPhone") String recipientPhone,
                                              @Field("address") String address,
                                              @Field("packageCode") String packageCode,
                                              @Field("cdtCode") String cdtCode,
                                              @Field("telecomServiceId") String telecomServiceId,
                                              @Field("inviteCode") String inviteCode,
                                                  @Field("isdn") String isdn);

    /**
     * This posts to switchAccV2 even though the method is named switchAcc. The checksum is passed
     * through as given and is not computed here.
     */
    @FormUrlEncoded
    @POST("switchAccV2")
    Call<SwitchAccResult> switchAcc(
            @Field("token") String token,
            @Field("acc") String acc,
            @Field("accType") String accType,
            @Field("checksum") String checksum
    );

    /**
     * type and isdn_type are sent as decimal text, and consent as the literal "true" or "false".
     * Free-text values like address are form-encoded, so "12 Main St" goes out as "12+Main+St".
     * Keys are written in parameter order, so reordering parameters reorders the body but does not
     * rename any key.
     */
    @FormUrlEncoded
    @POST("switchtelecom/placeOrder")
    Call<CmgsPlaceOrderResult> switchTelecomPlaceOrder(@Field("token") String token,
                                                       @Field("type") int type,
                                                       @Field("isdn_type") int isdnType,
                                                       @Field("isdn") String isdn,
                                                       @Field("source") String source,
                                                       @Field("card_pay") String cardPay,
                                                       @Field("packageCode") String packageCode,
                                                       @Field("contactPhone") String contactPhone,
                                                       @Field("oldOperatorInfor") String oldOperatorInfor,
                                                       @Field("serial") String serial,
                                                       @Field("traceId") String traceId,
                                                       @Field("address") String address,
                                                       @Field("payMethod") String payMethod,
                                                       @Field("noticeCharge") String noticeCharge,
                                                       @Field("payAddress") String payAddress,
                                                       @Field("consent") boolean consent);

    /**
     * account is sent alongside the token.
     */
    @FormUrlEncoded
    @POST("taoRequestPhanTichLoiCDV2")
    Call<CreateAnalyticsErrorResult> taoRequestPhanTichLoiCDV2(
            @Field("token") String token,
            @Field("account") String account);

    /**
     * This posts under the vnpay/ sub-path. The checksum is supplied by the caller as-is.
     */
    @FormUrlEncoded
    @POST("vnpay/tokenRemove")
    Call<BaseResponse> tokenRemove(@Field("create_token_id") String create_token_id,
                                   @Field("token") String token,
                                   @Field("checksum") String checksum);

    /**
     * offset and limit page the detail list. totalChargeGtZero is an int flag sent as decimal
     * text. The return type is fully qualified to the vttm model package.
     */
    @FormUrlEncoded
    @POST("traCuocChiTietV2")
    Call<com.sellania.myviettelV2.model.GetBillDetailResult> traCuocChiTietV2(@Field("token") String token,
                                               @Field("type") String type,
                                               @Field("actionCode") String actionCode,
                                               @Field("fromTime") String fromTime,
                                               @Field("toTime") String toTime,
                                               @Field("offset") int offset,
                                               @Field("limit") int limit,
                                               @Field("otp") String otp,
                                               @Field("totalChargeGtZero") int totalChargeGtZero,
                                               @Field("pin_code") String pinCode);

    /**
     * The password is sent under the key "passwd" and the amount as plain text. The path string is
     * matched by the server exactly as written, so it must not be respelled.
     */
    @FormUrlEncoded
    @POST("tranferMoney")
    Call<SimpleResult> tranferMoney(@Field("token") String token,
                                    @Field("receiver") String receiver,
                                    @Field("amount") String amount,
                                    @Field("passwd") String password,
                                    @Field("sid") String sid,
                                    @Field("captcha") String captcha);

    /**
     * actionFinger is a String, so the on/off value is whatever text the caller passes.
     */
    @FormUrlEncoded
    @POST("turnOnOffFingerPrint")
    Call<TurnOnOffFingerPrintResult> turnOnOffFingerPrint(
            @Field("token") String token,
            @Field("account") String account,
            @Field("device_id") String device_id,
            @Field("actionFinger") String actionFinger
    );

    /**
     * acc and accType pick the link to remove.
     */
    @FormUrlEncoded
    @POST("unLinkAcc")
    Call<SimpleResult> unLinkAcc(
            @Field("token") String token,
            @Field("acc") String acc,
            @Field("accType") String accType
    );

    /**
     * This is under the modem/ sub-path; hangSX and serial select the device.
     */
    @FormUrlEncoded
    @POST("modem/unblockDevice")
    Call<SimpleResult> unblockDeviceModem(@Field("token") String token,
                                          @Field("serial") String serial,
                                          @Field("hangSX") String hangSX,
                                          @Field("deviceInfo") String deviceInfo);

    /**
     * No token key is sent. The phone and otp pair alone identifies the request in the body.
     */
    @FormUrlEncoded
    @POST("unblockOtp")
    Call<SimpleResult> unblockOtp(
            @Field("phone") String phone,
            @Field("otp") String otp,
            @Field("featureCode") String featureCode,
            @Field("featureCodeReset") String featureCodeReset,
            @Field("typeReset") String typeReset
    );

    /**
     * websiteList is sent as one form value, so a multi-site list must already be joined into a
     * single string.
     */
    @FormUrlEncoded
    @POST("modem/unblockWebsite")
    Call<SimpleResult> unblockWebsiteModem(@Field("token") String token,
                                           @Field("serial") String serial,
                                           @Field("hangSX") String hangSX,
                                           @Field("mac") String mac,
                                           @Field("websiteList") String websiteList);

    /**
     * The OTP is sent with the token; no account key is included.
     */
    @FormUrlEncoded
    @POST("unlockSubscriber")
    Call<SimpleResult> unlockSubscriber(
            @Field("token") String token,
            @Field("otp") String otp
    );

    /**
     * collection_id and status are ints, so they are always present in the body.
     */
    @FormUrlEncoded
    @POST("updateCollectionConfig")
    Call<UpdatePhimSettingResponse> updateCollectionConfig(@Field("token") String token
            , @Field("collection_id") int collection_id
            , @Field("status") int status
            , @Field("category_id") String category_id
    );

    /**
     * type is an int, and every other key is a String passed through unchanged.
     */
    @FormUrlEncoded
    @POST("omiUpdateOrder")
    Call<OrderRequestResult> updateCuocDongTruoc(
            @Field("token") String token,
            @Field("order_code") String order_code,
            @Field("type") int type,
            @Field("cards") String cards,
            @Field("isdn_bankplus") String isdn_bankplus,
            @Field("bank_code") String bank_code,
            @Field("total_fee") String total_fee,
            @Field("payment_type") String payment_type,
            @Field("chagePrePaid") String chagePrePaid,
            @Field("isdn") String isdn,
            @Field("idNo") String idNo,
            @Field("contact_phone") String contact_phone,
            @Field("ship_phone") String ship_phone
    );

    @FormUrlEncoded
    @POST("updateCusInfoOffline")
    Call<SimpleResult> updateCusInfoOffline(
            @Field("token") String token,
            @Field("customer") String customer,
            @Field("systemType") String systemType,
            @Field("transactionPlace") String transactionPlace,
            @Field("handleShop") String handleShop,
            @Field("shopAddress") String shopAddress,
            @Field("shopPlanDate") String shopPlanDate,
            @Field("planFrom") String planFrom,
            @Field("planTo") String planTo,
            @Field("recipientName") String recipientName,
            @Field("recipientPhone") String recipientPhone);

    //tai nha
    @FormUrlEncoded
    @POST("updateCusInfoOffline")
    Call<SimpleResult> updateCusInfoOfflineTaiNha(
            @Field("token") String token,
            @Field("customer") String customer,
            @Field("systemType") String systemType,
            @Field("transactionPlace") String transactionPlace,
            @Field("recipientName") String recipientName,
            @Field("recipientPhone") String recipientPhone);

    /**
     * Most keys are optional strings; any left null are dropped from the body rather than sent
     * empty. An empty string, by contrast, is still sent as "key=".
     */
    @FormUrlEncoded
    @POST("updateCusInfoOnline")
    Call<SimpleResult> updateCusInfoOnline(
            @Field("token") String token,
            @Field("authenId") String authenId,
            @Field("customerAI") String customerAI,
            @Field("customer") String customer,
            @Field("systemType") String systemType,
            @Field("ship_phone") String ship_phone,
            @Field("pin_code") String pin_code,
            @Field("shopCode") String shopCode,
            @Field("ticketNumber") String ticketNumber,
            @Field("appCode") String appCode,
            @Field("actionConsent") String actionConsent,
            @Field("lstAttRemove") String lstAttRemove,
            @Field("inviteCode") String inviteCode,
            @Field("fromIsdn") String fromIsdn,
            @Field("traceId") String traceId);

    /**
     * Only token and traceId are sent. The traceId ties this call to an earlier step that used the
     * same value.
     */
    @FormUrlEncoded
    @POST("updateDataBiometricFace")
    Call<SimpleResult> updateDataBiometricFace(@Field("token") String token,
                                               @Field("traceId") String traceId);

    /**
     * Only four keys are sent to updateOrderBuySimOnlineV2 here. Every other field of the longer
     * method with the same path is absent from the form.
     */
    @FormUrlEncoded
    @POST("updateOrderBuySimOnlineV2")
    Call<UpdateOrderBuySimResult> updateOrderBuySimOnlineNewV2(@Field("order_code") String order_code,
                                                            @Field("isdn") String isdn,
                                                            @Field("type_sim") int type_sim,
                                                            @Field("traceId") String traceId
    );
/**********************************************************************************************************************************************************************************/
/****************************************************** Update Order Buy Sim Online *************************************************************************************/
/**********************************************************************************************************************************************************************************/
    @FormUrlEncoded
    @POST("updateOrderBuySimOnlineV2")
    Call<UpdateOrderBuySimResult> updateOrderBuySimOnlineV2(@Field("order_code") String order_code,
                                                            @Field("isdn") String isdn,
                                                            @Field("province_code") String province_code,
                                                            @Field("district_code") String district_code,
                                                            @Field("precinct_code") String precinct_code,
                                                            @Field("street_block") String street_block,
                                                            @Field("address") String address,
                                                            @Field("confirm_code") String confirm_code,
                                                            @Field("gender") String gender,
                                                            @Field("invoiceAddress") String invoiceAddress,
                                                            @Field("type_sim") int type_sim,
                                                            @Field("noticeCharge") String noticeCharge,
                                                            @Field("payMethod") String payMethod,
                                                            @Field("listRecords") String listRecords,
                                                            @Field("traceId") String traceId,
                                                            @Field("ownerId") String ownerID,
                                                            @Field("prodOfferId") String prodOfferII,
                                                            @Field("email") String email,
                                                            @Field("customerGuardian") String customGuardian);

    /**
     * The OTP and actionCode are sent together in one request, so a reused Call needs clone()
     * before a second attempt.
     */
    @FormUrlEncoded
    @POST("updatePhoneContract")
    Call<SimpleResult> updatePhoneContract(@Field("token") String token,
                                           @Field("phone") String phone,
                                           @Field("cmtnd") String cmtnd,
                                           @Field("otp") String otp,
                                           @Field("actionCode") String actionCode
    );

    /**
     * orderCode and actionCode are both sent as text.
     */
    @FormUrlEncoded
    @POST("updateStatusAppointment")
    Call<SimpleResult> updateStatusAppointment(@Field("token") String token,
                                               @Field("orderCode") String orderCode,
                                               @Field("actionCode") String actionCode);

    /**
     * This goes to the khdn/updateUserInfo sub-path with no token key. orderType is sent as
     * decimal text.
     */
    @FormUrlEncoded
    @POST("khdn/updateUserInfo")
    Call<UpdateUserInfoResult> updateUserInfo(
            @Field("orderCode") String orderCode,
            @Field("traceId") String traceId,
            @Field("isdn") String isdn,
            @Field("productCode") String productCode,
            @Field("orderType") int orderType,
            @Field("address") String address,
            @Field("cusType") String cusType,
            @Field("groupType") String groupType,
            @Field("areaCode") String areaCode,
            @Field("lstSubOrderCode") String lstSubOrderCode);

    @FormUrlEncoded
    @POST("urboxCartGetList")
    Call<MVUrboxCartGetListResponse> urboxCartGetList(@Field("token") String token);

    /**
     * The payment outcome is reported by the caller through payment_status; this call only
     * forwards it.
     */
    @FormUrlEncoded
    @POST("urboxCartPay")
    Call<MVUrboxCartPayResponse> urboxCartPay(@Field("token") String token,
                                              @Field("transaction_id") String transaction_id,
                                              @Field("cart_id") String cart_id,
                                              @Field("keyPay") String keyPay,
                                              @Field("payment_status") String payment_status);

    /**
     * dataBuy travels as a single form string, so any structured cart must be serialized first.
     */
    @FormUrlEncoded
    @POST("urboxCartSubmit")
    Call<MVUrboxCartSubmitResponse> urboxCartSubmit(@Field("token") String token,
                                                    @Field("dataBuy") String dataBuy);

    /**
     * The Java name differs from the endpoint: this posts to urboxCategoryList.
     */
    @FormUrlEncoded
    @POST("urboxCategoryList")
    Call<MVUrboxCatByParentResponse> urboxCatByParent(@Field("token") String token);

    /**
     * Only the token is sent.
     */
    @FormUrlEncoded
    @POST("urboxGetListCity")
    Call<MVUrboxGetListCityResponse> urboxGetListCity(@Field("token") String token);

    /**
     * limit and offset are Strings here, while urboxGiftList takes ints. Both reach the server as
     * the same text, so "10" and 10 encode identically.
     */
    @FormUrlEncoded
    @POST("urboxGiftBrand")
    Call<MVUrboxGiftBrandResponse> urboxGiftBrand(@Field("token") String token,
                                                  @Field("limit") String limit,
                                                  @Field("offset") String offset);

    /**
     * Only voucher_code is sent; this method has no token key.
     */
    @FormUrlEncoded
    @POST("urboxGiftCheckSend")
    Call<MVUrboxGiftCheckSendResponse> urboxGiftCheckSend(@Field("voucher_code") String voucher_code);

    @FormUrlEncoded
    @POST("urboxGiftDetail")
    Call<MVUrboxGiftDetailResponse> urboxGiftDetail(@Field("token") String token,
                                                    @Field("id") String id);

    /**
     * limit and offset are ints and always present. Only the String filters can be left out by
     * passing null.
     */
    @FormUrlEncoded
    @POST("urboxGiftList")
    Call<MVUrboxGiftListResponse> urboxGiftList(@Field("token") String token,
                                                @Field("cat_id") String cat_id,
                                                @Field("brand_id") String brand_id,
                                                @Field("city_id") String city_id,
                                                @Field("limit") int limit,
                                                @Field("offset") int offset,
                                                @Field("keyword") String keyword);

    /**
     * Both phone and receive_phone are sent, and expired_date is passed through as plain text.
     */
    @FormUrlEncoded
    @POST("urboxGiftSend")
    Call<MVUrboxGiftSendResponse> urboxGiftSend(@Field("token") String token,
                                                @Field("phone") String phone,
                                                @Field("receive_phone") String receive_phone,
                                                @Field("voucher_id") String voucher_id,
                                                @Field("voucher_code") String voucher_code,
                                                @Field("voucher_name") String voucher_name,
                                                @Field("expired_date") String expired_date);

    /**
     * The Java name differs from the endpoint: this posts to urboxHotProduct.
     */
    @FormUrlEncoded
    @POST("urboxHotProduct")
    Call<UrboxGroupByCategoryResponse> urboxGroupByCategory(@Field("token") String token);

    /**
     * The size values are Strings and are sent unparsed.
     */
    @FormUrlEncoded
    @POST("userLimitDataFmc")
    Call<SimpleResult> userLimitDataFmcOtp(
            @Field("token") String token,
            @Field("accountId") String accountId,
            @Field("dataSize") String dataSize,
            @Field("callInternalSize") String callInternalSize,
            @Field("callExternalSize") String callExternalSize,
            @Field("groupType") String groupType,
            @Field("otp") String otp
    );

    /**
     * isSupportNFCDevice is a boxed Integer so it can be null. A null leaves the key out of the
     * body entirely, which a primitive int cannot do. A value such as 1 is sent as the text
     * "isSupportNFCDevice=1".
     */
    @FormUrlEncoded
    @POST("validRegInfoV2")
    Call<MVValidRegInfoResponse> validRegInfo(
            @Field("token") String token,
            @Field("isdn") String isdn,
            @Field("serial") String serial,
            @Field("isSupportNFCDevice") Integer isSupportNFCDevice
    );

    /**
     * Only the token is sent.
     */
    @FormUrlEncoded
    @POST("validateBeforeChangeInstallAddress")
    Call<SimpleResult> validateBeforeChangeInstallAddress(@Field("token") String token);

    /**
     * The Java names and the snake_case keys differ throughout. For example, onwerId goes out as
     * ownerId and packageCode as package_code. Editing a key string changes what the server
     * receives; editing a parameter name does not.
     */
    @FormUrlEncoded
    @POST("khdn/validateBuySim")
    Call<SimpleResult> validateBuySimKHDN(
            @Field("token") String token,
            @Field("isdn") String isdn,
            @Field("ownerId") String onwerId,
            @Field("prodOfferId") String prodOfferId,
            @Field("package_code") String packageCode,
            @Field("type") String type,
            @Field("front_img_idNo") String frontImgIdNo,
            @Field("back_img_idNo") String backImgIdNo,
            @Field("gpkd_img") String gpkdImg,
            @Field("cus_img") String cusImg,
            @Field("giay_uy_quyen") String giayUyQuyen,
            @Field("payment_type") String paymentType,
            @Field("ship_type") String shipType,
            @Field("ship_address") String shipAddress,
            @Field("nsd_front_img_idNo") String nsdFrontImgIdNo,
            @Field("nsd_back_img_idNo") String nsdBackImgIdNo,
            @Field("enterprise_info") String enterpriseInfo,
            @Field("nsd_info") String nsdInfo,
            @Field("staff_id") String staffId,
            @Field("staff_code") String staffCode,
            @Field("notice_charge_address") String noticeChargeAddress,
            @Field("terms") String terms,
            @Field("vas_code") String vasCode,
            @Field("gpkd_info") String gpkdInfo,
            @Field("payment_method") String paymentMethod,
            @Field("notice_charge") String noticeCharge,
            @Field("duplicate") String duplicate
    );

    /**
     * The form body carries no token key. All identification comes from the fields listed here,
     * such as isdn, traceId and otpConfirm.
     */
    @FormUrlEncoded
    @POST("validateBuySimOnline")
    Call<SimpleResult> validateBuySimOnline(
            @Field("sex") String sex,
            @Field("ship_add") String ship_add,
            @Field("ship_station") String ship_station,
            @Field("type") int type,
            @Field("customerInfo") String customerInfo,
            @Field("productCode") String productCode,
            @Field("isdnSendOtpConfirm") String isdnSendOtpConfirm,
            @Field("otpConfirm") String otpConfirm,
            @Field("nameModel") String nameModel,
            @Field("isdn") String isdn,
            @Field("traceId") String traceId,
            @Field("contact_phone") String contact_phone,
            @Field("transactionId") String transactionId,
            @Field("inviteCode") String inviteCode
    );

    /**
     * listIsdn is one string value, while txllQuantity is an int sent as decimal text.
     */
    @FormUrlEncoded
    @POST("validateChangeEsimTXLL")
    Call<CheckTxllEsimResponse> validateChangeEsimTXLL(
            @Field("token") String token,
            @Field("fromDate") String fromDate,
            @Field("toDate") String toDate,
            @Field("listIsdn") String listIsdn,
            @Field("txllQuantity") int txllQuantity,
            @Field("isdn") String isdn
    );

    /**
     * The body has no token key; the request is tied together only by traceId.
     */
    @FormUrlEncoded
    @POST("validateCustomerGuardian")
    Call<SimpleResult> validateCustomerGuardian(
            @Field("traceId") String traceId,
            @Field("guardianName") String guardianName,
            @Field("guardianAddress") String guardianAddress,
            @Field("guardianTelMobile") String guardianTelMobile,
            @Field("guardianBirthDate") String guardianBirthDate,
            @Field("guardianIdExpireDate") String guardianIdExpireDate,
            @Field("guardianIdNo") String guardianIdNo,
            @Field("guardianIdIssuePlace") String guardianIdIssuePlace,
            @Field("guardianIdIssueDate") String guardianIdIssueDate,
            @Field("guardianRelation") String guardianRelation,
            @Field("gender") String gender,
            @Field("signMethod") String signMethod
    );

    /**
     * The body has no token key. Images and NFC data travel as plain form strings, so they must
     * already be text-encoded by the caller.
     */
    @FormUrlEncoded
    @POST("validateInfoBCA")
    Call<ValidateInfoResponse> validateInfoBCA(
            @Field("customerInfo") String customerInfo,
            @Field("phone_number") String phone_number,
            @Field("orderType") int orderType,
            @Field("sex") String sex,
            @Field("recipientPhone") String recipientPhone,
            @Field("frontImage") String frontImage,
            @Field("backImage") String backImage,
            @Field("khImage") String khImage,
            @Field("traceId") String traceId,
            @Field("customerNFCData") String customerNFCData
    );

    /**
     * This shares the validateInfoBCA path with the method above but sends no frontImage,
     * backImage or khImage keys. The server sees the same result as calling the first method with
     * those three set to null.
     */
    @FormUrlEncoded
    @POST("validateInfoBCA")
    Call<ValidateInfoResponse> validateInfoBCAV2(
            @Field("customerInfo") String customerInfo,
            @Field("phone_number") String phone_number,
            @Field("orderType") int orderType,
            @Field("sex") String sex,
            @Field("recipientPhone") String recipientPhone,
            @Field("traceId") String traceId,
            @Field("customerNFCData") String customerNFCData
    );

    /**
     * listPhoneNum is one form value, so several numbers must be joined before the call.
     */
    @FormUrlEncoded
    @POST("validateSubChangeSim4GbyList")
    Call<MVChangeSim4GbyListResponse> validateSubChangeSim4GbyList(@Field("token") String token,
                                                                   @Field("listPhoneNum") String listPhoneNum);

    /**
     * Only the token is sent.
     */
    @FormUrlEncoded
    @POST("validateSubscriberTT08")
    Call<ValidateSubscriberTT08Response> validateSubscriberTT08(@Field("token") String token);

    /**
     * This has the same path as the three-argument overload, without otpTrust.
     */
    @FormUrlEncoded
    @POST("verifySocial")
    Call<LoginAdslResult> verifySocial(
            @Field("token") String token,
            @Field("socialType") String socialType
    );

    /**
     * This overload shares the verifySocial path with the two-argument one and only adds otpTrust.
     * Java picks the overload by argument count. A null otpTrust leaves the key out, so that body
     * matches the shorter overload.
     */
    @FormUrlEncoded
    @POST("verifySocial")
    Call<LoginAdslResult> verifySocial(
            @Field("token") String token,
            @Field("socialType") String socialType,
            @Field("otpTrust") String otpTrust
    );

    /**
     * The Java name differs from the endpoint: this posts to getHighlightVideos. offset and limit
     * page the list, for example offset=20 and limit=10 for the third page of ten.
     */
    @FormUrlEncoded
    @POST("getHighlightVideos")
    Call<VideoResult> video(@Field("token") String token,
                            @Field("category_id") String category_id,
                            @Field("offset") int offset,
                            @Field("limit") int limit);

    /**
     * This posts to videoHomeV2.
     */
    @FormUrlEncoded
    @POST("videoHomeV2")
    Call<VideoHomeResult> videoHome(@Field("token") String token,
            @Field("category_id") String category_id);

    /**
     * page and page_size are Strings here, unlike the int paging elsewhere.
     */
    @FormUrlEncoded
    @POST("viettelIdGetNews")
    Call<VtIdGetNewsResult> viettelIdGetNews(@Field("token") String token
            , @Field("cat") String cat
            , @Field("page") String page
            , @Field("page_size") String page_size
    );

    /**
     * isGetMM is an int flag that is always sent.
     */
    @FormUrlEncoded
    @POST("viewAccountInfo3")
    Call<DataPackageViewAccInfoModel> viewAccountInfo3(
            @Field("token") String token,
            @Field("isGetMM") int isGetMM
    );

    /**
     * This is under the apiMediaOne/ sub-path; the otp is sent with code and codeId.
     */
    @FormUrlEncoded
    @POST("apiMediaOne/viewDecryptVoucher")
    Call<DecryptVoucherResult> viewDecryptVoucher(
            @Field("token") String token,
            @Field("code") String code,
            @Field("codeId") String codeId,
            @Field("otp") String otp,
            @Field("actionCode") String actionCode
    );

    /**
     * page and limit are ints and always sent.
     */
    @FormUrlEncoded
    @POST("viewGroupHistoryDs")
    Call<GroupHistoryResult> viewGroupHistoryDs(@Field("token") String token
            , @Field("page") int page
            , @Field("limit") int limit
    );

    /**
     * Only the token is sent.
     */
    @FormUrlEncoded
    @POST("viewGroupInfoDs")
    Call<ViewGroupResult> viewGroupInfoDs(@Field("token") String token);

    /**
     * This is under the modem/ sub-path and takes the same device keys as the unblock calls, plus
     * mac.
     */
    @FormUrlEncoded
    @POST("modem/viewInternetBlockingTimer")
    Call<ModemResult> viewInternetBlockingTimerModem(@Field("token") String token,
                                                     @Field("serial") String serial,
                                                     @Field("hangSX") String hangSX,
                                                     @Field("mac") String mac);

}
