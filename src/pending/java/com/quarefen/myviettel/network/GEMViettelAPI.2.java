package com.quarefen.myviettel.network;
import com.quarefen.myviettel.model.BaseResponse;
import com.quarefen.myviettel.model.CheckCaptchaResult;
import com.quarefen.myviettel.model.ConfirmCTVResult;
import com.quarefen.myviettel.model.GetCreateNewComplaintResult;
import com.quarefen.myviettel.model.OnlineChangeConditionsModel;
import com.quarefen.myviettel.model.StatusAccResponse;
import com.quarefen.myviettel.myclip.video_by_category.model.DetailPhimResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.VtPayCheckIntegrationResultV2;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVGetDetailPackageResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.CreateTempOrderPre2PosResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.SimCheckResultPaymentResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.OldCustResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUploadResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.verifyfacebiometrics.model.CheckBiometricFaceResponse;
import com.quarefen.myviettel.omnichanel.introduce_installation.introduce.model.MVCheckInstallMyVT;
import com.quarefen.myviettel.omnichanel.introduce_installation.introduce.model.MVCheckInvCaptcha;
import com.quarefen.myviettel.omnichanel.model.CheckInviteCodeResponse;
import com.quarefen.myviettel.omnichanel.model.CheckTXLLResponse;
import com.quarefen.myviettel.omnichanel.model.CheckVideoCallBotResponse;
import com.quarefen.myviettel.omnichanel.model.GoogleCaptChaResult;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.model.VideoCallM2MRequestResult;
import com.quarefen.myviettel.omnichanel.tomato30m.model.ContactResultModel;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.sellania.myviettel.model.CheckChangePasswordModel;
import com.sellania.myviettel.model.FooterConfigResult;
import com.sellania.myviettel.model.TabConfigResult;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.model.condition.DataListConfig;
import com.sellania.myviettelV2.logbusy.DataLogBusy;
import com.sellania.myviettelV2.model.AccountReportResult;
import com.sellania.myviettelV2.model.BESimCheckOrderResult;
import com.sellania.myviettelV2.model.BSimCheckOrderResult;
import com.sellania.myviettelV2.model.CheckCodeServiceResult;
import com.sellania.myviettelV2.model.CheckConditionRegisterResult;
import com.sellania.myviettelV2.model.CheckPopupTammiModel;
import com.sellania.myviettelV2.model.CheckResultPaymentModel;
import com.sellania.myviettelV2.model.CheckSurveyResult;
import com.sellania.myviettelV2.model.CmgsIntroduceResult;
import com.sellania.myviettelV2.model.ConfigSmartOtpResponse;
import com.sellania.myviettelV2.model.CreateAppointmentResult;
import com.sellania.myviettelV2.model.CreateTokenResult;
import com.sellania.myviettelV2.model.CustIdentityNewResult;
import com.sellania.myviettelV2.model.IdRequestBody;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.vtpay.CreatePaymentRequestResult;
import com.sellania.myviettelV2.model.vtpay.VtPayCheckIntegrationResult;
import com.sellania.myviettelV2.nghidinh13.DieuKhoanResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface GEMViettelAPI {


    @FormUrlEncoded
    @POST("checkBiometricFace")
    Call<CheckBiometricFaceResponse> checkBiometricFace(
        @Field("token") String token
    );

    @FormUrlEncoded
    @POST("checkCaptcha")
    Call<CheckCaptchaResult> checkCaptcha(
        @Field("msisdn") String msisdn,
        @Field("deviceId") String deviceId,
        @Field("act") String act
    );

    /**
     * Seventeen String fields bound by position, where a swapped pair is not caught by the
     * compiler. The value passed as paymentMethod is sent under payment_method.
     */
    @FormUrlEncoded
    @POST("checkCaseVideoCall")
    Call<VideoCallM2MRequestResult> checkCaseVideoCall
            (@Field("token") String token, @Field("isdn") String isdn, @Field("isdn_type") String isdn_type,
             @Field("idNo") String idNo, @Field("ownerId") String ownerId, @Field("prodOfferId") String prodOfferId,
             @Field("package_code") String package_code, @Field("type") String type,
             @Field("payment_type") String payment_type, @Field("ship_type") String ship_type,
             @Field("staff_id") String staff_id, @Field("staff_code") String staff_code, @Field("vas_code") String vas_code,
             @Field("payment_method") String paymentMethod, @Field("service_id") String service_id, @Field("oldCustId") String oldCustId, @Field("specialOrderFlow") String specialOrderFlow);


    @FormUrlEncoded
    @POST("checkConditionChangeLimit")
    Call<DataListConfig> checkConditionChangeLimit(@Field("token") String token);

    @FormUrlEncoded
    @POST("multisim/checkConditionRegister")
    Call<CheckConditionRegisterResult> checkConditionRegister(@Field("token") String token);

    @FormUrlEncoded
    @POST("checkContactAvailable")
    Call<ContactResultModel> checkContactAvailable(@Field("token") String token, @Field("listContact") String listContact);


    @FormUrlEncoded
    @POST("checkCustInfo")
    Call<CustIdentityNewResult> checkCustomerInfo(@Field("token") String token
                                                 , @Field("name") String name
                                                 , @Field("birthDate") String birthDate
                                                 , @Field("custIdentityNew") String custIdentityNew);


    /**
     * orderType is an int, so it is always present, while null String fields here are omitted.
     */
    @FormUrlEncoded
    @POST("checkDataNFC")
    Call<SimpleResult> checkDataNFC(@Field("token") String token, @Field("customerNFCData") String customerNFCData, @Field("orderType") int orderType, @Field("transId") String transId);

    /**
     * Posts to the same path as the four-argument overload, and Java picks between them by
     * argument count. Passing null for traceId and isdn sends the same body as the shorter form,
     * because null fields are dropped.
     */
    @FormUrlEncoded
    @POST("checkDataNFC")
    Call<SimpleResult> checkDataNFC(@Field("token") String token, @Field("customerNFCData") String customerNFCData, @Field("orderType") int orderType,
                                    @Field("transId") String transId, @Field("traceId")  String traceId, @Field("isdn") String isdn);

    @FormUrlEncoded
    @POST("checkDebitByIdNo")
    Call<SimpleResult> checkDebitByIdNo(@Field("token") String token, @Field("id_no") String id_no);


    @FormUrlEncoded
    @POST("checkDocumentNumber")
    Call<SimpleResult> checkDocumentNumber(@Field("type") String type, @Field("documentNumber") String documentNumber
                                          , @Field("phone") String phone, @Field("featureCode") String featureCode);

    /**
     * The path is getRecaptchaSetting, not a check endpoint. Only the feature name is posted.
     */
    @FormUrlEncoded
    @POST("getRecaptchaSetting")
    Call<GoogleCaptChaResult> checkGoogleCaptCha(
        @Field("feature") String feature
    );



    @FormUrlEncoded
    @POST("CheckIntegration")
    Call<VtPayCheckIntegrationResultV2> checkIntegrationVtPayV2(@Field("token") String token);

    @FormUrlEncoded
    @POST("checkInvCaptcha")
    Call<MVCheckInvCaptcha> checkInvCaptcha(
        @Field("token") String token
    );


    @FormUrlEncoded
    @POST("checkInviteCodeRegisterInfo")
    Call<CheckInviteCodeResponse> checkInviteCode(
        @Field("inviteCode") String inviteCode
    );


    @FormUrlEncoded
    @POST("checkLimitBuySim")
    Call<SimpleResult> checkLimitBuySim(@Field("idNo") String idNo, @Field("contactPhone") String contactPhone);

    @FormUrlEncoded
    @POST("checkLimitBuySimV2")
    Call<SimpleResult> checkLimitBuySimV2(@Field("contactPhone") String contactPhone);

    @FormUrlEncoded
    @POST("checkListAccountInstallMyvtV2")
    Call<MVCheckInstallMyVT> checkListAccountInstallMyvt(@Field("token") String token,
                                     @Field("listPhoneNumber") String listPhoneNumber,
                                     @Field("captcha") String captcha,
                                     @Field("sid") String sid);

    @FormUrlEncoded
    @POST("checkLock")
    Call<SimpleResult> checkLock(@Field("token") String token);

    @FormUrlEncoded
    @POST("checkRegisterInfo")
    Call<SimpleResult> checkNumberRegister(@Field("token")String token, @Field("isdn")String isdn);

    @FormUrlEncoded
    @POST("khdn/checkOldCust")
    Call<OldCustResult> checkOldCust(@Field("token")String token, @Field("enterprise_info")String enterprise_info, @Field("nsd_info")String nsd_info);

    /**
     * payment_type is an int and always sent. Any of the String fields that is null is left out of
     * the body.
     */
    @FormUrlEncoded
    @POST("omiPayment")
    Call<SimpleResult> checkOmiPayMent(@Field("token") String token,
                                       @Field("order_code") String order_code,
                                       @Field("payment_type") int payment_type,
                                       @Field("bank") String bank,
                                       @Field("cards") String cards,
                                       @Field("captcha") String captcha,
                                       @Field("sid") String sid);

    /**
     * isSupportNFCDevice is an int, so the caller must send some value; there is no way to leave
     * it unset.
     */
    @FormUrlEncoded
    @POST("checkOnlineChangeConditions")
    Call<OnlineChangeConditionsModel> checkOnlineChangeConditions(@Field("token") String token, @Field("isSupportNFCDevice") int isSupportNFCDevice);

    @FormUrlEncoded
    @POST("switchtelecom/checkOrder")
    Call<BESimCheckOrderResult> checkOrderCmgs(@Field("order_code") String order_code, @Field("confirm_code") String confirm_code);

    @FormUrlEncoded
    @POST("checkOrderEsimOnline")
    Call<BESimCheckOrderResult> checkOrderEsimOnline(@Field("orderCode") String orderCode, @Field("secretKey") String secretKey);

    /**
     * Same rule as above: isSupportNFCDevice is always sent, while null codes are omitted.
     */
    @FormUrlEncoded
    @POST("checkOrderSimOnlineV2")
    Call<BSimCheckOrderResult> checkOrderSimOnlineV2(@Field("order_code") String order_code, @Field("secret_code") String secret_code, @Field("confirm_code") String confirm_code, @Field("isSupportNFCDevice") int isSupportNFCDevice);

    @FormUrlEncoded
    @POST("vtPay/checkOtpEsim")
    Call<SimpleResult> checkOtpEsim(
            @Field("token") String token,
            @Field("otp") String otp);

    /**
     * targetPhoneIsdn is sent as msisdn and pinCode as otp.
     */
    @FormUrlEncoded
    @POST("checkOtpPreToPost")
    Call<BaseResponse> checkOtpPreToPost(@Field("msisdn")String targetPhoneIsdn, @Field("otp") String pinCode, @Field("token")String token, @Field("actionCode") String actionCode);

    /**
     * The value passed as isAddIsdn is sent under the key unchangedPass.
     */
    @FormUrlEncoded
    @POST("myvt/checkExpiredPass")
    Call<CheckChangePasswordModel> checkPassWordExpired(@Field("token") String token, @Field("unchangedPass") String isAddIsdn);

    @FormUrlEncoded
    @POST("omiCheckPay")
    Call<SimpleResult> checkPay(@Field("token") String token, @Field("order_code") String order_code);

    @FormUrlEncoded
    @POST("check-PIN-SOTP")
    Call<SimpleResult> checkPinSmartOtp(@Field("token") String token, @Field("deviceId") String deviceId, @Field("pin_code") String pin_code);

    @FormUrlEncoded
    @POST("checkPopupPolicyV2")
    Call<DieuKhoanResult> checkPopupPolicy(@Field("token") String token);

    @FormUrlEncoded
    @POST("checkPopupTammi")
    Call<CheckPopupTammiModel> checkPopupTammi(@Field("token") String token);

    @FormUrlEncoded
    @POST("checkReportAccount")
    Call<AccountReportResult> checkReportAccount(@Field("token") String token, @Field("account") String account);

    /**
     * This endpoint is declared three times with the same single tranId field. The methods differ
     * only in the model the response body is converted into, so pick the one whose model holds the
     * fields the caller reads.
     */
    @FormUrlEncoded
    @POST("ctt/checkResultPayment")
    Call<SimpleResult> checkResultPayment(@Field("tranId") String tranId);

    /**
     * Same request as checkResultPayment; only the response type differs.
     */
    @FormUrlEncoded
    @POST("ctt/checkResultPayment")
    Call<SimCheckResultPaymentResponse> checkResultPaymentBuySim(@Field("tranId") String tranId);

    /**
     * Same request again, converted into CheckResultPaymentModel.
     */
    @FormUrlEncoded
    @POST("ctt/checkResultPayment")
    Call<CheckResultPaymentModel> checkResultPaymentV2(@Field("tranId") String tranId);

    @FormUrlEncoded
    @POST("checkSerialWhiteSim")
    Call<SimpleResult> checkSerialWhiteSim(@Field("serial") String serial);

    @FormUrlEncoded
    @POST("spread/checkInvite")
    Call<CheckCodeServiceResult> checkServiceInvite(@Field("token") String token, @Field("account") String account);

    @FormUrlEncoded
    @POST("checkSim4G")
    Call<SimpleResult> checkSim4G(@Field("token") String token);

    @FormUrlEncoded
    @POST("checkStatusAcc")
    Call<StatusAccResponse> checkStatusAcc(
        @Field("account") String account
    );

    @FormUrlEncoded
    @POST("checkSurvey")
    Call<CheckSurveyResult> checkSurvey(@Field("token") String token, @Field("feature") String feature);

    /**
     * Same path as the two-argument overload. A null source gives a body identical to the shorter
     * call.
     */
    @FormUrlEncoded
    @POST("checkSurvey")
    Call<CheckSurveyResult> checkSurvey(@Field("token") String token, @Field("feature") String feature, @Field("source") String source);

    /**
     * Posts to the generic getSettingByKey path, and the key value alone selects which setting
     * comes back.
     */
    @FormUrlEncoded
    @POST("getSettingByKey")
    Call<CheckTXLLResponse> checkTXLL(
        @Field("key") String key
    );

    @FormUrlEncoded
    @POST("checkTomatoGameCaptcha")
    Call<SimpleResult> checkTomatoGameCaptcha(@Field("token") String token, @Field("total") String total,
                                              @Field("captcha") String captcha,
                                              @Field("sid") String sid);

    @FormUrlEncoded
    @POST("CheckVTPayBalance")
    Call<VtPayCheckIntegrationResult> checkVTPayBalance(@Field("token") String token);

    @FormUrlEncoded
    @POST("checkVideoCallBot")
    Call<CheckVideoCallBotResponse> checkVideoCallBot
            (@Field("token") String token, @Field("order_code") String order_code, @Field("videoCallType") String videoCallType,
             @Field("type") String type);

    @FormUrlEncoded
    @POST("switchtelecom/instructions")
    Call<CmgsIntroduceResult> cmgsIntroduce(@Field("token") String token);

    /**
     * The parameter named flag is sent as flagStoreToken. type and flag are ints, so both are
     * always present in the body.
     */
    @FormUrlEncoded
    @POST("switchtelecom/preOrder")
    Call<OmiPreOrderV2Result> cmgsPreOrder(@Field("token") String token, @Field("bankCode") String bankCode, @Field("paymentType") String paymentType,
                                    @Field("traceId") String traceId, @Field("orderCode") String orderCode, @Field("type") int type,
                                           @Field("flagStoreToken") int flag, @Field("createTokenId") String createTokenId);

    /**
     * type is an int and always present. file goes as a form field string, not as a multipart
     * part.
     */
    @FormUrlEncoded
    @POST("switchtelecom/processImage")
    Call<MVImageUploadResponse> cmgsProcessImage(@Field("recordCode") String recordCode, @Field("file") String file,
                                        @Field("type") int type, @Field("account") String account, @Field("traceId") String traceId);

    /**
     * type is an int and always sent, while any null String among the other nine fields is
     * dropped.
     */
    @FormUrlEncoded
    @POST("switchtelecom/validateCustomer")
    Call<SimpleResult> cmgsValidateCustomer(@Field("otpConfirm") String otpConfirm, @Field("isdn") String isdn, @Field("traceId") String traceId,
                                            @Field("serial") String serial, @Field("type") int type,
                                            @Field("address") String address, @Field("payMethod") String payMethod, @Field("noticeCharge") String noticeCharge, @Field("productCode") String productCode,
          @Field("isdnSendOtpConfirm") String isdnSendOtpConfirm);

    /**
     * type is an int and always sent. payment_type here is a String, unlike the int of the same
     * name in checkOmiPayMent.
     */
    @FormUrlEncoded
    @POST("switchtelecom/initOrder")
    Call<CreatePaymentRequestResult> cmgsVtPayInitOrder(@Field("token") String token, @Field("traceId") String traceId,
                                                        @Field("orderCode") String orderCode,
                                                        @Field("payment_type") String payment_type,
                                                        @Field("type") int type);

    @FormUrlEncoded
    @POST("saveBonusCTV")
    Call<ConfirmCTVResult> confirmCTVService(@Field("token")String token,
                                             @Field("code") String code,
                                             @Field("ctv_id") String ctv_id,
                                             @Field("id") String id);

    /**
     * time_future is an int and always sent, even when the caller has nothing to say about it.
     */
    @FormUrlEncoded
    @POST("confirmChangeCTKM")
    Call<SimpleResult> confirmChangeCTKM(@Field("token") String token, @Field("pack_code") String pack_code, @Field("time_future") int time_future);

    /**
     * sessionId is sent as token, packageGroupId as value, and captchaSid as sid.
     */
    @FormUrlEncoded
    @POST("changePackagePre")
    Call<SimpleResult> confirmChangePackage(@Field("token") String sessionId,
                                            @Field("value") String packageGroupId,
                                            @Field("captcha") String captcha,
                                            @Field("sid") String captchaSid);

    @FormUrlEncoded
    @POST("confirmInviteDs")
    Call<SimpleResult> confirmDataInvited(@Field("token") String token, @Field("confirmResponse") String confirmResponse);

    /**
     * complain_type and reportTime are ints and always sent. Note that timeType is the parameter
     * bound to reportTime.
     */
    @FormUrlEncoded
    @POST("createComplainBCCSV2")
    Call<GetCreateNewComplaintResult> createComplainBCCSV2(@Field("token") String token, @Field("complainId") String complainId,
                                                           @Field("complainerPhone") String complainerPhone, @Field("creator") String creator,
                                                           @Field("problemContent") String problemContent, @Field("reportCode") String reportCode,
                                                           @Field("user_type") String userType, @Field("dateBook") String dateBook,
                                                           @Field("timeBook") String timeBook, @Field("complainerName") String complainerName,
                                                           @Field("complainerAddress") String complainerAddress, @Field("provinceId") String provinceId,
                                                           @Field("districtId") String districtId, @Field("communId") String communId,
                                                           @Field("complain_type") int complain_type, @Field("fileContent") String fileContent,
                                                           @Field("errCode") String errCode, @Field("mdCode") String mdCode, @Field("reportTime") int timeType );


    /**
     * Posts to the same endpoint as the overload above but has no complain_type parameter. The
     * server then gets no such key at all, not a zero. The other overload always sends it, since
     * it is an int.
     */
    @FormUrlEncoded
    @POST("createComplainBCCSV2")
    Call<GetCreateNewComplaintResult> createComplainBCCSV2(@Field("token") String token, @Field("complainId") String complainId,
                                                           @Field("complainerPhone") String complainerPhone, @Field("creator") String creator,
                                                           @Field("problemContent") String problemContent, @Field("reportCode") String reportCode,
                                                           @Field("user_type") String userType, @Field("dateBook") String dateBook,
                                                           @Field("timeBook") String timeBook, @Field("complainerName") String complainerName,
                                                           @Field("complainerAddress") String complainerAddress, @Field("provinceId") String provinceId,
                                                           @Field("districtId") String districtId, @Field("communId") String communId,
                                                           @Field("fileContent") String fileContent, @Field("errCode") String errCode,
                                                           @Field("mdCode") String mdCode, @Field("reportTime") int timeType );

    @FormUrlEncoded
    @POST("createConfirmAppointment")
    Call<CreateAppointmentResult> createConfirmAppointment(@Field("token") String token,
                                                           @Field("areaCode") String areaCode,
                                                           @Field("address") String address,
                                                           @Field("confirmTimeFrom") String confirmTimeFrom,
                                                           @Field("confirmTimeTo") String confirmTimeTo,
                                                           @Field("confirmDate") String confirmDate);


    /**
     * packageDeclaration is sent under the key packId.
     */
    @FormUrlEncoded
    @POST("createGroupFmc")
    Call<SimpleResult> createGroupFmc(@Field("token") String token, @Field("account") String account,
                                      @Field("groupName") String groupName,
                                      @Field("packId") String packageDeclaration,
                                      @Field("otp") String otp);

    @FormUrlEncoded
    @POST("create-SmsOTP")
    Call<ConfigSmartOtpResponse> createSmsSmartOtp(@Field("token") String token, @Field("deviceId") String deviceId,
                                                   @Field("msisdn") String isdn, @Field("publicKey") String publicKey);

    @FormUrlEncoded
    @POST("createTempOrderPre2Pos")
    Call<CreateTempOrderPre2PosResult> createTempOrderPre2Pos(@Field("token") String token,
                                                              @Field("isdn") String isdn,
                                                              @Field("package_code") String package_code,
                                                              @Field("type") String type,
                                                              @Field("service_id") String service_id,
                                                              @Field("vas_code") String vas_code,
                                                              @Field("cards") String cards,
                                                              @Field("name") String name,
                                                              @Field("birthday") String birthday,
                                                              @Field("idNo") String idNo,
                                                              @Field("place_of_idNo") String place_of_idNo,
                                                              @Field("date_of_idNo") String date_of_idNo,
                                                              @Field("front_img_idNo") String front_img_idNo,
                                                              @Field("back_img_idNo") String back_img_idNo,
                                                              @Field("add_id_idNo") String add_id_idNo,
                                                              @Field("contact_phone") String contact_phone,
                                                              @Field("ship_type") String ship_type,
                                                              @Field("ship_name") String ship_name,
                                                              @Field("ship_phone") String ship_phone,
                                                              @Field("ship_station") String ship_station,
                                                              @Field("ship_add") String ship_add,
                                                              @Field("ship_fee") String ship_fee,
                                                              @Field("card_pay") String card_pay,
                                                              @Field("total_fee") String total_fee,
                                                              @Field("calendar") String calendar,
                                                              @Field("payment_type") String payment_type,
                                                              @Field("isdn_bankplus") String isdn_bankplus,
                                                              @Field("bank_code") String bank_code,
                                                              @Field("transaction_id") String transaction_id,
                                                              @Field("payType") String payType,
                                                              @Field("bill_address") String bill_address);


    /**
     * checksum is posted exactly as the caller supplies it; this call builds nothing from the
     * other fields.
     */
    @FormUrlEncoded
    @POST("vnpay/createToken")
    Call<CreateTokenResult> createToken(@Field("isdn") String isdn, @Field("card_type") String cardType,
                                        @Field("token") String token, @Field("checksum") String checksum);

    @FormUrlEncoded
    @POST("delFMC")
    Call<SimpleResult> delFMC(@Field("token")String token, @Field("account") String account,
                              @Field("groupId") String groupId);

    /**
     * Wire keys come only from the annotations. The value passed as name goes out as sub_id, id_no
     * goes out as user_type, and feature_name goes out as featureName.
     */
    @FormUrlEncoded
    @POST("clearCardErrorV2")
    Call<SimpleResult> deleteError(@Field("token") String token, @Field("sub_id") String name,
                                   @Field("user_type") String id_no,
                                   @Field("captcha") String captcha, @Field("sid") String sid, @Field("googleCaptcha") String googleCaptcha, @Field("featureName") String feature_name);

    /**
     * The value passed as registion_key is sent under network_device_id.
     */
    @FormUrlEncoded
    @POST("detailFilmV2")
    Call<DetailPhimResult> detailFilm(
            @Field("token") String token,
            @Field("video_id") String video_id,
            @Field("category_id") String category_id,
            @Field("type") String type,
            @Field("network_device_id") String registion_key,
            @Field("device_type") String device_type,
            @Field("part_id") String part_id
    );

    /**
     * The whole DataLogBusy object is the request body, so the converter set on the Retrofit
     * instance must be able to serialize it. Otherwise building the request fails.
     */
    @POST("detailLogApp")
    Call<SimpleResult> detailLogApp(@Body DataLogBusy data);

    @FormUrlEncoded
    @POST("detailServicePackage")
    Call<MVGetDetailPackageResponse> detailServicePackage(@Field("token") String token,
                                               @Field("resultType") String resultType,
                                               @Field("serviceType") String serviceType,
                                               @Field("packageCode") String packageCode,
                                               @Field("areaCode") String areaCode,
                                               @Field("telecomServiceId") String telecomServiceId,
                                               @Field("attachProductCode") String attachProductCode,
                                               @Field("attachTelService") String attachTelService);

    /**
     * The token travels as an HTTP header here, not as a form field as in most endpoints. Retrofit
     * leaves a header out when its value is null.
     */
    @FormUrlEncoded
    @POST("collection/displayMasterConfig")
    Call<FooterConfigResult> displayMasterConfig(
        @Header("token") String token,
        @Field("params") String params
    );

    @POST("collection/displayTabConfig")
    Call<TabConfigResult> displayTabConfig(
            @Header("token") String token,
            @Header("isdn") String isdn,
            @Body IdRequestBody iD);

    /**
     * Posts to omiOrder. type is an int and always sent; the remaining String fields are omitted
     * when null.
     */
    @FormUrlEncoded
    @POST("omiOrder")
    Call<OrderRequestResult> dongTruocCuoc(@Field("token") String token,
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
                                                  @Field("ship_phone") String ship_phone);

}
