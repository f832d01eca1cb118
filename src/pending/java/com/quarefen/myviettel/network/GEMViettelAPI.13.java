package com.quarefen.myviettel.network;
import com.quarefen.myviettel.family2019.model.ShareDataFmcResult;
import com.quarefen.myviettel.fix_line_2019.model.SubscriberBusinessResult;
import com.quarefen.myviettel.lixi.model.MVSendGiftDataV3Model;
import com.quarefen.myviettel.login_register_v3.login.model.LoginWithAccountResult;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.model.notification.ScanApiResult;
import com.quarefen.myviettel.model.notification.ScanApiV6Result;
import com.quarefen.myviettel.model.notification.ScanVNeIDByAIResult;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ScanResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.TotalFeeFixLineResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model.OmiPreOrderFixLineResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models.MVScanByAIResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.ViettelidRegisterDataResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model.MVGetCodeVoucherResult;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.model.SaveBlockSimInfoResult;
import com.quarefen.myviettel.omnichanel.model.ShippingFeeResult;
import com.quarefen.myviettel.omnichanel.model.newService.SearchServiceResult;
import com.quarefen.myviettel.omnichanel.model.newShop.SearchFtthMcResult;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.sellania.myviettelV2.model.RegisterSmartOtpResponse;
import com.sellania.myviettelV2.model.ScanAICusResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.vtpay.InitDataRequestResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit builds this interface's implementation. Every path is relative, with no leading slash,
 * so it resolves against the Retrofit instance's base URL. Each method only builds a Call, and
 * nothing is sent until execute or enqueue. A Call runs once, so a retry needs clone(). Fields go
 * out as a form body under the annotation names, not the Java parameter names. A null argument
 * leaves its field out of the body.
 */
public interface GEMViettelAPI {
	/**
	 * otpCode is sent under smsOtp.
	 */
	@FormUrlEncoded
	@POST("register-PIN-SOTP")
	Call<SimpleResult> registerPinSmartOtp(@Field("token") String token,
	                                       @Field("deviceId") String deviceId,
	                                       @Field("smsOtp") String otpCode,
	                                       @Field("pinCode") String pinCode);

	@FormUrlEncoded
	@POST("registerPush")
	Call<SimpleResult> registerPush(@Field("token") String token,
	                                @Field("deviceId") String deviceId,
	                                @Field("typeSystem") String typeSystem,
	                                @Field("app_version") String app_version
	);

	/**
	 * Same fields as registerPinSmartOtp plus actionCode and publicKey, with a
	 * RegisterSmartOtpResponse reply.
	 */
	@FormUrlEncoded
	@POST("register-SOTP")
	Call<RegisterSmartOtpResponse> registerSmartOtp(@Field("token") String token,
	                                                @Field("deviceId") String deviceId,
	                                                @Field("smsOtp") String otpCode,
	                                                @Field("actionCode") String actionCode,
	                                                @Field("publicKey") String publicKey,
	                                                @Field("pinCode") String pinCode);

	/**
	 * featureCode and isCommon are Strings. No token field is sent, since this call registers the
	 * account.
	 */
	@FormUrlEncoded
	@POST("registerUserNewV4")
	Call<OTPCommonResult> registerUserNew(@Field("username") String username,
	                                      @Field("password") String password,
	                                      @Field("otp") String otp,
	                                      @Field("device_name") String device_name,
	                                      @Field("device_id") String device_id,
	                                      @Field("address_mac") String address_mac,
	                                      @Field("featureCode") String featureCode,
	                                      @Field("isCommon") String isCommon);

	/**
	 * fbbPack goes under cdt and orderType under type. This form sends neither create_token_id nor
	 * flag_store_token.
	 */
	@FormUrlEncoded
	@POST("vnpay/omiPreOrderV3")
	Call<OmiPreOrderV2Result> registerVNPAYOmiPreOrderV3(@Field("token") String token,
	                                                     @Field("pack_code") String packCode,
	                                                     @Field("cdt") String fbbPack,
	                                                     @Field("type") String orderType,
	                                                     @Field("payment_type") String paymentType,
	                                                     @Field("source") String source,
	                                                     @Field("bank_code") String bankCode,
	                                                     @Field("package_fee") String packageFee);

	/**
	 * Same path and fields as the eight-argument form, plus create_token_id and flag_store_token.
	 * The int flag cannot be left out; 0 is sent as "0".
	 */
	@FormUrlEncoded
	@POST("vnpay/omiPreOrderV3")
	Call<OmiPreOrderV2Result> registerVNPAYOmiPreOrderV3(@Field("token") String token,
	                                                     @Field("pack_code") String packCode,
	                                                     @Field("cdt") String fbbPack,
	                                                     @Field("type") String orderType,
	                                                     @Field("payment_type") String paymentType,
	                                                     @Field("source") String source,
	                                                     @Field("bank_code") String bankCode,
	                                                     @Field("package_fee") String packageFee,
	                                                     @Field("create_token_id") String createTokenId,
	                                                     @Field("flag_store_token") int flag_store_token);


	/**
	 * Same vnpay/omiPreOrderV3 path, with invoice_request and cust_info added. The result type
	 * matches the plain form.
	 */
	@FormUrlEncoded
	@POST("vnpay/omiPreOrderV3")
	Call<OmiPreOrderV2Result> registerVNPAYOmiPreOrderV3Invoice(@Field("token") String token,
	                                                            @Field("pack_code") String packCode,
	                                                            @Field("cdt") String fbbPack,
	                                                            @Field("type") String orderType,
	                                                            @Field("payment_type") String paymentType,
	                                                            @Field("source") String source,
	                                                            @Field("bank_code") String bankCode,
	                                                            @Field("package_fee") String packageFee,
	                                                            @Field("invoice_request") int invoice_request,
	                                                            @Field("cust_info") String cust_info);

	/**
	 * Invoice form plus create_token_id and flag_store_token; both int fields are always in the
	 * body.
	 */
	@FormUrlEncoded
	@POST("vnpay/omiPreOrderV3")
	Call<OmiPreOrderV2Result> registerVNPAYOmiPreOrderV3Invoice(@Field("token") String token,
	                                                            @Field("pack_code") String packCode,
	                                                            @Field("cdt") String fbbPack,
	                                                            @Field("type") String orderType,
	                                                            @Field("payment_type") String paymentType,
	                                                            @Field("source") String source,
	                                                            @Field("bank_code") String bankCode,
	                                                            @Field("package_fee") String packageFee,
	                                                            @Field("invoice_request") int invoice_request,
	                                                            @Field("cust_info") String cust_info,
	                                                            @Field("create_token_id") String createTokenId,
	                                                            @Field("flag_store_token") int flag_store_token);

	/**
	 * Adds command to the fields registerVtfree sends.
	 */
	@FormUrlEncoded
	@POST("viettelid/registerVas")
	Call<ViettelidRegisterDataResult> registerVas(@Field("token") String token
			, @Field("product_name") String product_name
			, @Field("pay_method") String pay_method
			, @Field("command") String command);

	/**
	 * Same path family as registerVas but without the command field.
	 */
	@FormUrlEncoded
	@POST("viettelid/registerVtfree")
	Call<ViettelidRegisterDataResult> registerVtfree(@Field("token") String token
			, @Field("product_name") String product_name
			, @Field("pay_method") String pay_method);

	/**
	 * username is sent under account, typeLogin under type and actCodce under actCode, to
	 * loginWithAccountV2.
	 */
	@FormUrlEncoded
	@POST("loginWithAccountV2")
	Call<LoginWithAccountResult> registerWithAccountV2(
			@Field("account") String username,
			@Field("password") String password,
			@Field("device_id") String deviceId,
			@Field("loginType") String loginType,
			@Field("listAcc") String listAcc,
			@Field("type") String typeLogin,
			@Field("featureCode") String featureCode,
			@Field("isChangePass") String isChangePass,
			@Field("actCode") String actCodce,
			@Field("isCommon") String isCommon
	);

	/**
	 * blockTimeSchedule is one String field, alongside serial, mac and hangSX.
	 */
	@FormUrlEncoded
	@POST("modem/removeBlockingTimer")
	Call<SimpleResult> removeBlockingTimerModem(@Field("token") String token
			, @Field("serial") String serial
			, @Field("mac") String mac
			, @Field("hangSX") String hangSX
			, @Field("blockTimeSchedule") String blockTimeSchedule);

	//Xoa nhom tang
	@FormUrlEncoded
	@POST("removeGroupDs")
	Call<SimpleResult> removeGroupDs(@Field("token") String token
	);

	//Xoa nhom tang
	@FormUrlEncoded
	@POST("removeGroupDs")
	Call<SimpleResult> removeGroupDs(@Field("token") String token,
	                                 @Field("type") String type
	);

	/**
	 * Sends no type field, unlike the overload below.
	 */
	@FormUrlEncoded
	@POST("removeMemberDs")
	Call<SimpleResult> removeMemberDs(@Field("token") String token
			, @Field("memberList") String memberList
	);

	//Xoa thanh vien nhom tang
	@FormUrlEncoded
	@POST("removeMemberDs")
	Call<SimpleResult> removeMemberDs(@Field("token") String token,
	                                  @Field("memberList") String memberList,
	                                  @Field("type") String type
	);

	//Bao cao tin nhan
	@FormUrlEncoded
	@POST("socialsell/reportspam")
	Call<SimpleResult> reportNotification(
			@Field("token") String token,
			@Field("maTV") String maTV,
			@Field("maXacnhanTV") String maXacnhanTV
	);

	/**
	 * deliveryWardCode is sent as ship_station and phoneNo as phone_number; twenty String fields
	 * in all.
	 */
	@FormUrlEncoded
	@POST("initSelfcareFixedLine")
	Call<InitDataRequestResult> requestInitDataRequestResult(@Field("token") String token
			, @Field("internet") String internet
			, @Field("areaCode") String areaCode
			, @Field("customer") String customer
			, @Field("cdtCode") String cdtCode
			, @Field("phone_number") String phoneNo
			, @Field("type") String type
			, @Field("payment_type") String paymentType
			, @Field("ship_add") String deliveryAddress
			, @Field("ship_station") String deliveryWardCode
			, @Field("ship_phone") String deliveryPhone
			, @Field("ship_name") String deliveryName
			, @Field("ship_type") String deliveryType
			, @Field("projectCode") String projectCode
			, @Field("typeConnectLine") String typeConnectLine
			, @Field("source") String source
			, @Field("telecomServiceId") String telecomServiceId
			, @Field("resultType") String resultType
			, @Field("packageCode") String packageCode
			, @Field("inviteCode") String inviteCode
	);

	/**
	 * All fifteen fields are Strings, so total_fee travels as text and any formatting is the
	 * caller's.
	 */
	@FormUrlEncoded
	@POST("omiOrder")
	Call<OrderRequestResult> requestOmiOrder(@Field("token") String token
			, @Field("type") String type
			, @Field("payment_type") String paymentType
			, @Field("total_fee") String totalFee
			, @Field("ship_add") String deliveryAddress
			, @Field("ship_station") String ship_station
			, @Field("ship_phone") String ship_phone
			, @Field("ship_name") String ship_name
			, @Field("ship_type") String ship_type
			, @Field("source") String source
			, @Field("customer") String customer
			, @Field("television") String television
			, @Field("internet") String internet
			, @Field("combo") String combo
			, @Field("inviteCode") String inviteCode
	);

	/**
	 * Same field list as requestOmiOrder; only the path differs. The overload below adds
	 * order_code and reason.
	 */
	@FormUrlEncoded
	@POST("omiOrderV2")
	Call<OrderRequestResult> requestOmiOrderV2(@Field("token") String token
			, @Field("type") String type
			, @Field("payment_type") String paymentType
			, @Field("total_fee") String totalFee
			, @Field("ship_add") String deliveryAddress
			, @Field("ship_station") String ship_station
			, @Field("ship_phone") String ship_phone
			, @Field("ship_name") String ship_name
			, @Field("ship_type") String ship_type
			, @Field("source") String source
			, @Field("customer") String customer
			, @Field("television") String television
			, @Field("internet") String internet
			, @Field("combo") String combo
			, @Field("inviteCode") String inviteCode
	);

	//Co them ma don hang (order_code)
	@FormUrlEncoded
	@POST("omiOrderV2")
	Call<OrderRequestResult> requestOmiOrderV2(@Field("token") String token
			, @Field("order_code") String orderCode
			, @Field("reason") String reason
			, @Field("type") String type
			, @Field("payment_type") String paymentType
			, @Field("total_fee") String totalFee
			, @Field("ship_add") String deliveryAddress
			, @Field("ship_station") String ship_station
			, @Field("ship_phone") String ship_phone
			, @Field("ship_name") String ship_name
			, @Field("ship_type") String ship_type
			, @Field("source") String source
			, @Field("customer") String customer
			, @Field("television") String television
			, @Field("internet") String internet
			, @Field("combo") String combo
			, @Field("inviteCode") String inviteCode
	);

	/**
	 * flagStoreToken is a boxed Integer, so null drops the field. The primitive int flags
	 * elsewhere are always sent, with 0 written as "0". The bank_code field is filled from
	 * bankOrOrDebt here and from ntbCode in requestTotalFeeFixline; the server only sees the name.
	 */
	@FormUrlEncoded
	@POST("omiPreOrderFixline")
	Call<OmiPreOrderFixLineResponse> requestOmiPreOrderFixLine(@Field("internet") String internet
			, @Field("ship_phone") String ship_phone
			, @Field("ship_name") String ship_name
			, @Field("ship_type") String ship_type
			, @Field("ship_station") String ship_station
			, @Field("ship_add") String deliveryAddress
			, @Field("type") String type
			, @Field("payment_type") String paymentType
			, @Field("bank_code") String bankOrOrDebt
			, @Field("projectCode") String projectCode
			, @Field("typeConnectLine") String typeConnectLine
			, @Field("phone_number") String phoneNumber
			, @Field("telecomServiceId") String telecomServiceId
			, @Field("resultType") String resultType
			, @Field("areaCode") String areaCode
			, @Field("customer") String customer
			, @Field("packageCode") String packageCode
			, @Field("cdtCode") String cdtCode
			, @Field("token") String token
			, @Field("source") String source
			, @Field("inviteCode") String inviteCode
			, @Field("createTokenId") String createTokenId
			, @Field("flagStoreToken") Integer flagStoreToken
			, @Field("shopCode") String shop_code
			, @Field("ticketNumber") String tiket_number
	);

	/**
	 * Returns the same InitDataRequestResult type as requestInitDataRequestResult.
	 */
	@FormUrlEncoded
	@POST("processSelfcareFixedLine")
	Call<InitDataRequestResult> requestProcessSelfcareFixedLine(@Field("token") String token
			, @Field("transId") String transId
			, @Field("checksum") String checksum
			, @Field("otp") String otp
	);

	/**
	 * Carries the requestOmiPreOrderFixLine fields plus serviceCode. It lacks createTokenId,
	 * flagStoreToken, shopCode and ticketNumber.
	 */
	@FormUrlEncoded
	@POST("getTotalFeeFixline")
	Call<TotalFeeFixLineResult> requestTotalFeeFixline(@Field("internet") String internet
			, @Field("ship_phone") String ship_phone
			, @Field("ship_name") String ship_name
			, @Field("ship_type") String ship_type
			, @Field("ship_station") String ship_station
			, @Field("ship_add") String deliveryAddress
			, @Field("type") String type
			, @Field("payment_type") String paymentType
			, @Field("bank_code") String ntbCode
			, @Field("projectCode") String projectCode
			, @Field("typeConnectLine") String typeConnectLine
			, @Field("phone_number") String phoneNumber
			, @Field("telecomServiceId") String telecomServiceId
			, @Field("resultType") String resultType
			, @Field("areaCode") String areaCode
			, @Field("customer") String customer
			, @Field("packageCode") String packageCode
			, @Field("cdtCode") String cdtCode
			, @Field("token") String token
			, @Field("source") String source
			, @Field("inviteCode") String inviteCode
			, @Field("serviceCode") String serviceCode
	);

	/**
	 * The PIN goes under new_pin_code, while registerPinSmartOtp sends it as pinCode.
	 */
	@FormUrlEncoded
	@POST("reset-PIN-SOTP")
	Call<SimpleResult> resetPinSmartOtp(@Field("token") String token,
	                                    @Field("deviceId") String deviceId,
	                                    @Field("new_pin_code") String pinCode,
	                                    @Field("smsOtp") String smsOtp);

	/**
	 * deviceBandType is sent with serial and hangSX; no mac field.
	 */
	@FormUrlEncoded
	@POST("modem/restart")
	Call<SimpleResult> restartModem(@Field("token") String token
			, @Field("serial") String serial
			, @Field("hangSX") String hangSX
			, @Field("deviceBandType") String deviceBandType);

	/**
	 * Same path as saveBlockSimInfoV2, but without isSupportNFCDevice and without any token field,
	 * parsed as SimpleResult.
	 */
	@FormUrlEncoded
	@POST("saveBlockSimInfo")
	Call<SimpleResult> saveBlockSimInfo(@Field("isdnSelected") String sim);

	/**
	 * isSupportNFCDevice is an int, so callers pass a number, not a boolean, and it is always
	 * sent.
	 */
	@FormUrlEncoded
	@POST("saveBlockSimInfo")
	Call<SaveBlockSimInfoResult> saveBlockSimInfoV2(@Field("isdnSelected") String sim
			, @Field("isSupportNFCDevice") int isSupportNFCDevice);

	/**
	 * payMethodName is sent under payCode and payMethodCode under serviceCode.
	 */
	@FormUrlEncoded
	@POST("saveDefaultPayMethod")
	Call<SimpleResult> saveDefaultPayMethod(@Field("token") String token
			, @Field("payCode") String payMethodName
			, @Field("serviceCode") String payMethodCode
	);

	/**
	 * The boolean is sent as "true" or "false". The other overload omits isClearPaymentDefault, so
	 * the server then gets no value rather than false.
	 */
	@FormUrlEncoded
	@POST("saveDefaultPayMethod")
	Call<SimpleResult> saveDefaultPayMethod(@Field("token") String token
			, @Field("payCode") String payMethodName
			, @Field("serviceCode") String payMethodCode
			, @Field("isClearPaymentDefault") boolean isClearPaymentDefault);

	/**
	 * android_id is sent under the field name mac.
	 */
	@FormUrlEncoded
	@POST("saveDeviceInfo")
	Call<SimpleResult> saveDeviceInfo(@Field("token") String token,
	                                  @Field("imsi") String imsi,
	                                  @Field("mac") String android_id);

	/**
	 * merchant_code goes under merchantCode, created_date under createdDate and name under
	 * serviceName.
	 */
	@FormUrlEncoded
	@POST("saveLogClickMerchant")
	Call<SimpleResult> saveLogClickMerchant(
			@Field("token") String token,
			@Field("screenID") String screenID,
			@Field("merchantCode") String merchant_code,
			@Field("msisdn") String msisdn,
			@Field("createdDate") String created_date,
			@Field("serviceName") String name);

	/**
	 * source is the only field; no token is sent.
	 */
	@FormUrlEncoded
	@POST("saveNewsClickLog")
	Call<SimpleResult> saveNewsClickLog(@Field("source") String source);


	/**
	 * The image fields are plain Strings, so their content is URL-encoded again into the form body
	 * and can grow in size.
	 */
	@FormUrlEncoded
	@POST("scanByAI")
	Call<MVScanByAIResponse> scanByAI(@Field("token") String token,
	                                  @Field("front_img_idNo") String front_img_idNo,
	                                  @Field("back_img_idNo") String back_img_idNo,
	                                  @Field("cus_img") String cus_img,
	                                  @Field("customer") String customer);

	/**
	 * scanByAIV6 also serves the msisdn overload of scanCMTV6, which sends msisdn instead of isdn
	 * and parses the reply as ScanResult, not ScanApiV6Result.
	 */
	@FormUrlEncoded
	@POST("scanByAIV6")
	Call<ScanApiV6Result> scanByAIV6(@Field("token") String token,
	                                 @Field("type") int type,
	                                 @Field("traceId") String traceId,
	                                 @Field("isdn") String isdn,
	                                 @Field("productCode") String productCode,
	                                 @Field("isPassport") int isPassport);

	/**
	 * idType is sent before the images; the images are form Strings, as in scanByAI.
	 */
	@FormUrlEncoded
	@POST("scanByAIforCusInfo")
	Call<ScanAICusResult> scanByAiforCusInfo(@Field("token") String token,
	                                         @Field("idType") String idType,
	                                         @Field("front_img_idNo") String front_img_idNo,
	                                         @Field("back_img_idNo") String back_img_idNo,
	                                         @Field("cus_img") String cus_img);

	/**
	 * scanCMT has four overloads that reach different paths with different result types. Four
	 * Strings post to scanByAIV4 with ScanApiResult, and five Strings with featureId post to
	 * scanByAIV2. The forms taking ints post to scanByAIV4 or scanByAIV3 with ScanResult. Java
	 * picks the overload from the argument list, so adding or dropping one argument can switch
	 * both endpoint and result type.
	 */
	@FormUrlEncoded
	@POST("scanByAIV4")
	Call<ScanApiResult> scanCMT(@Field("token") String token,
	                            @Field("front_img_idNo") String front_img_idNo,
	                            @Field("back_img_idNo") String back_img_idNo,
	                            @Field("cus_img") String cus_img);

	@FormUrlEncoded
	@POST("scanByAIV4")
	Call<ScanResult> scanCMT(@Field("token") String token,
	                         @Field("front_img_idNo") String front_img_idNo,
	                         @Field("back_img_idNo") String back_img_idNo,
	                         @Field("cus_img") String cus_img,
	                         @Field("type") int type,
	                         @Field("isPassport") int isPassport);

	@FormUrlEncoded
	@POST("scanByAIV3")
	Call<ScanResult> scanCMT(@Field("token") String token,
	                         @Field("front_img_idNo") String front_img_idNo,
	                         @Field("back_img_idNo") String back_img_idNo,
	                         @Field("cus_img") String cus_img,
	                         @Field("type") int type,
	                         @Field("traceId") String traceID,
	                         @Field("isdn") String isdn);

	@FormUrlEncoded
	@POST("scanByAIV2")
	Call<ScanApiResult> scanCMT(@Field("token") String token,
	                            @Field("featureId") String featureId,
	                            @Field("front_img_idNo") String front_img_idNo,
	                            @Field("back_img_idNo") String back_img_idNo,
	                            @Field("cus_img") String cus_img);

	/**
	 * type and isPassport are primitive ints and always sent.
	 */
	@FormUrlEncoded
	@POST("scanByAIV5")
	Call<ScanResult> scanCMTV5(@Field("token") String token,
	                           @Field("type") int type,
	                           @Field("isPassport") int isPassport,
	                           @Field("transId") String transId);

	@FormUrlEncoded
	@POST("scanByAIV5")
	Call<ScanResult> scanCMTV6(@Field("token") String token,
	                           @Field("type") int type,
	                           @Field("isPassport") int isPassport,
	                           @Field("transId") String transId);

	/**
	 * Posts to scanByAIV6 with msisdn, whereas scanByAIV6 sends isdn and productCode to the same
	 * path.
	 */
	@FormUrlEncoded
	@POST("scanByAIV6")
	Call<ScanResult> scanCMTV6(@Field("token") String token,
	                           @Field("msisdn") String msisdn,
	                           @Field("type") int type,
	                           @Field("isPassport") int isPassport,
	                           @Field("traceId") String traceId);

	/**
	 * Sends a front image with no back_img_idNo field, to the scanByAIV3 path that the
	 * seven-argument scanCMT also uses.
	 */
	@FormUrlEncoded
	@POST("scanByAIV3")
	Call<ScanResult> scanPasspost(@Field("token") String token,
	                              @Field("front_img_idNo") String front_img_idNo,
	                              @Field("cus_img") String cus_img,
	                              @Field("type") int type,
	                              @Field("isPassport") int isPassport,
	                              @Field("traceId") String traceID);

	/**
	 * No token field is sent; the body carries only traceId, type and productCode.
	 */
	@FormUrlEncoded
	@POST("vneid/scanByAI")
	Call<ScanVNeIDByAIResult> scanVNeIDByAI(@Field("traceId") String traceId,
	                                        @Field("type") int type,
	                                        @Field("productCode") String productCode);

	@FormUrlEncoded
	@POST("searchShop")
	Call<SearchFtthMcResult> searchFtthMc(@Field("token") String token,
	                                      @Field("keyword") String keyword,
	                                      @Field("province") String province);

	/**
	 * keyword goes under keywords. limit and offset are ints and always sent, so 0 still appears
	 * as "0".
	 */
	@FormUrlEncoded
	@POST("searchService")
	Call<SearchServiceResult> searchService(@Field("token") String token,
	                                        @Field("keywords") String keyword,
	                                        @Field("service_code") String service_code,
	                                        @Field("cat_type") String cat_type,
	                                        @Field("limit") int limit,
	                                        @Field("offset") int offset);

	/**
	 * The two overloads differ only by a leading actionCode and take only Strings. A six-argument
	 * call binds to the other form, so its first argument lands under actionCode, not token.
	 */
	@FormUrlEncoded
	@POST("sendGiftDataTet")
	Call<SimpleResult> sendGiftDataTetOtp(@Field("token") String token,
	                                      @Field("msisdnGift") String msisdnGift,
	                                      @Field("package") String packageId,
	                                      @Field("type") String type,
	                                      @Field("otp") String otp);

	/**
	 * Same path and fields as the five-argument form, with actionCode first.
	 */
	@FormUrlEncoded
	@POST("sendGiftDataTet")
	Call<SimpleResult> sendGiftDataTetOtp(@Field("actionCode") String actionCode,
	                                      @Field("token") String token,
	                                      @Field("msisdnGift") String msisdnGift,
	                                      @Field("package") String packageId,
	                                      @Field("type") String type,
	                                      @Field("otp") String otp);

	/**
	 * Nine Strings ending in actionCode. The thirteen-argument overload has no actionCode and
	 * instead adds point_id, passwd, sid, captcha and transaction_id.
	 */
	@FormUrlEncoded
	@POST("sendGiftDataV3")
	Call<MVSendGiftDataV3Model> sendGiftDataV3(@Field("token") String token,
	                                           @Field("card_id") String card_id,
	                                           @Field("receiver") String receiver,
	                                           @Field("package_code") String code,
	                                           @Field("package_id") String id,
	                                           @Field("otp") String otp,
	                                           @Field("otp_data") String otp_data,
	                                           @Field("amount") String amount,
	                                           @Field("actionCode") String actionCode);

	/**
	 * Same path as the nine-argument form. Here point goes under point_id and passwd is sent as a
	 * plain form field.
	 */
	@FormUrlEncoded
	@POST("sendGiftDataV3")
	Call<MVSendGiftDataV3Model> sendGiftDataV3(@Field("token") String token,
	                                           @Field("card_id") String card_id,
	                                           @Field("receiver") String receiver,
	                                           @Field("package_code") String code,
	                                           @Field("package_id") String id,
	                                           @Field("point_id") String point,
	                                           @Field("otp") String otp,
	                                           @Field("otp_data") String otp_data,
	                                           @Field("amount") String amount,
	                                           @Field("passwd") String passwd,
	                                           @Field("sid") String sid,
	                                           @Field("captcha") String captcha,
	                                           @Field("transaction_id") String transaction_id);


	/**
	 * appCode is sent with the token and isdn to simVerify/sendInvite.
	 */
	@FormUrlEncoded
	@POST("simVerify/sendInvite")
	Call<SimpleResult> sendInvite(@Field("token") String token
			, @Field("isdn") String isdn
			, @Field("appCode") String appCode);

	/**
	 * bpId is the only field; no token is sent.
	 */
	@FormUrlEncoded
	@POST("sendSmsCustomerGuadian")
	Call<SimpleResult> sendSmsCustomerGuadian(@Field("bpId") String bpId);

	@FormUrlEncoded
	@POST("setContentDefault")
	Call<SimpleResult> setContentDefault(@Field("token") String token
			, @Field("content") String content);

	/**
	 * The four-argument overload adds type; this one sends no type field.
	 */
	@FormUrlEncoded
	@POST("setLimitDs")
	Call<SimpleResult> setLimitDs(@Field("token") String token
			, @Field("memberList") String memberList
			, @Field("limitList") String limitList
	);

	@FormUrlEncoded
	@POST("setLimitDs")
	Call<SimpleResult> setLimitDs(@Field("token") String token
			, @Field("memberList") String memberList
			, @Field("limitList") String limitList
			, @Field("type") String type
	);


	/**
	 * msisdns goes out as the single account field and OTP as otp.
	 */
	@FormUrlEncoded
	@POST("shareDataFmc")
	Call<ShareDataFmcResult> shareDataFmcOtp(@Field("token") String token,
	                                         @Field("account") String msisdns,
	                                         @Field("dataSize") String dataSize,
	                                         @Field("otp") String OTP);

	/**
	 * Shares registerMemberDs with shareDataRegisterMemberDsV2. This form sends pin_code, the
	 * other sends actionCode.
	 */
	@FormUrlEncoded
	@POST("registerMemberDs")
	Call<SimpleResult> shareDataRegisterMemberDs(@Field("token") String token
			, @Field("memberList") String memberList
			, @Field("type") String type
			, @Field("otp") String otp
			, @Field("pin_code") String pinCode
	);

	/**
	 * Same path and first four fields as shareDataRegisterMemberDs, with actionCode in place of
	 * pin_code.
	 */
	@FormUrlEncoded
	@POST("registerMemberDs")
	Call<SimpleResult> shareDataRegisterMemberDsV2(@Field("token") String token
			, @Field("memberList") String memberList
			, @Field("type") String type
			, @Field("otp") String otp
			, @Field("actionCode") String actionCode
	);

	/**
	 * isdnReceiver is sent under isdn.
	 */
	@FormUrlEncoded
	@POST("shareVoucher")
	Call<MVGetCodeVoucherResult> shareVoucher(@Field("token") String token
			, @Field("isdn") String isdnReceiver
			, @Field("codeId") String codeId);


	/**
	 * The shippingFee overloads differ by the type of type. An int posts to omiShippingFeeV2 with
	 * token only. A String, plus station, date and time window, posts to omiShippingFee.
	 */
	@FormUrlEncoded
	@POST("omiShippingFeeV2")
	Call<ShippingFeeResult> shippingFee(@Field("token") String token
			, @Field("type") int type
	);

	@FormUrlEncoded
	@POST("omiShippingFee")
	Call<ShippingFeeResult> shippingFee(@Field("token") String token
			, @Field("type") String type
			, @Field("station_id") String station_id
			, @Field("date") String date
			, @Field("from") String fromTime
			, @Field("to") String toTime
	);

	/**
	 * token is the only field, which the form-encoded annotation needs at least one of.
	 */
	@FormUrlEncoded
	@POST("SubscriberBusinessServiceFixline")
	Call<SubscriberBusinessResult> subscriberBusinessServiceFixline(@Field("token") String token
	);
}
