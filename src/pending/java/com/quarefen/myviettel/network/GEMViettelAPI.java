package com.quarefen.myviettel.network;

import com.quarefen.myviettel.model.ChangeHanMucResult;
import com.quarefen.myviettel.model.ChangePackCDWithOTPResult;
import com.quarefen.myviettel.model.ChangePromotionResult;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.model.notification.ScanApiV6Result;
import com.quarefen.myviettel.myclip.featuregame.moreplay.model.ChangePointResult;
import com.quarefen.myviettel.myclip.myclip_home.model.AuthTV360Result;
import com.quarefen.myviettel.notification_data.notification_data.ResultChangeNotify;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.model.MVAuthAppDataResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model.ChangeMarkViettelIdResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model.GetCodeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model.GetCodeVTPayResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model.MVGetCodeVoucherResult;
import com.quarefen.myviettel.omnichanel.model.invite4g.Check4GSupportModel;
import com.quarefen.myviettel.viettelpay.model.CalculatorTotalPriceModel;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.AuthAppDataV2Result;
import com.sellania.myviettelV2.fragment.invoiceloookup.models.TaxCodeData;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.model.billpayment.DataBillPayment;
import com.sellania.myviettelV2.gami.model.AuthGamificationModel;
import com.sellania.myviettelV2.model.PincodeBuyResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.SimpleResultModel;
import com.sellania.myviettelV2.model.UngTruocDataResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface GEMViettelAPI {

    /**
     * flag_store_token is an int, so it is always sent; pass 0 rather than expecting the key to be
     * absent. Same path as the invoice overloads below, without invoice_request and cust_info.
     */
    @FormUrlEncoded
    @POST("vnpay/omiPreOrderV3")
    Call<OmiPreOrderV2Result> VNPayOmiPreOrderPackage(@Field("token") String token,
                                                      @Field("type") String type,
                                                      @Field("packageCode") String packageCode,
                                                      @Field("payment_type") String payment_type,
                                                      @Field("bank_code") String bank_code,
                                                      @Field("package_fee") String package_fee,
                                                      @Field("create_token_id") String create_token_id,
                                                      @Field("flag_store_token") int flag_store_token
    );

    /**
     * Four overloads post to vnpay/omiPreOrderV3 with different field sets, and on the wire they
     * differ only in which keys are present. bookingTime is an int and is always written, even as
     * 0. A null timeFuture or checkChange is left out.
     */
    @FormUrlEncoded
    @POST("vnpay/omiPreOrderV3")
    Call<OmiPreOrderV2Result> VNPayOmiPreOrderPackageInvoice(@Field("token") String token,
                                                             @Field("type") String type,
                                                             @Field("packageCode") String packageCode,
                                                             @Field("payment_type") String payment_type,
                                                             @Field("bank_code") String bank_code,
                                                             @Field("package_fee") String package_fee,
                                                             @Field("invoice_request") int invoice_request,
                                                             @Field("cust_info") String cust_info,
                                                             @Field("bookingTime") int bookingTime,
                                                             @Field("timeFuture") String timeFuture,
                                                             @Field("checkChange") String checkChange
    );

    /**
     * vocherCode is sent under the key voucherList. This overload has no bookingTime, so unlike
     * the two booking overloads it never writes that key.
     */
    @FormUrlEncoded
    @POST("vnpay/omiPreOrderV3")
    Call<OmiPreOrderV2Result> VNPayOmiPreOrderPackageInvoice(@Field("token") String token,
                                                             @Field("type") String type,
                                                             @Field("packageCode") String packageCode,
                                                             @Field("payment_type") String payment_type,
                                                             @Field("bank_code") String bank_code,
                                                             @Field("package_fee") String package_fee,
                                                             @Field("invoice_request") int invoice_request,
                                                             @Field("cust_info") String cust_info,
                                                             @Field("voucherList") String vocherCode
    );

    /**
     * Combines the booking and stored-token variants. flag_store_token and bookingTime are both
     * ints, so both keys are always present in this request.
     */
    @FormUrlEncoded
    @POST("vnpay/omiPreOrderV3")
    Call<OmiPreOrderV2Result> VNPayOmiPreOrderPackageInvoice(@Field("token") String token,
                                                             @Field("type") String type,
                                                             @Field("packageCode") String packageCode,
                                                             @Field("payment_type") String payment_type,
                                                             @Field("bank_code") String bank_code,
                                                             @Field("package_fee") String package_fee,
                                                             @Field("invoice_request") int invoice_request,
                                                             @Field("cust_info") String cust_info,
                                                             @Field("create_token_id") String create_token_id,
                                                             @Field("flag_store_token") int flag_store_token,
                                                             @Field("bookingTime") int bookingTime,
                                                             @Field("timeFuture") String timeFuture,
                                                             @Field("checkChange") String checkChange

    );


    /**
     * Same as the voucherList overload above, plus create_token_id and flag_store_token;
     * flag_store_token is always sent.
     */
    @FormUrlEncoded
    @POST("vnpay/omiPreOrderV3")
    Call<OmiPreOrderV2Result> VNPayOmiPreOrderPackageInvoice(@Field("token") String token,
                                                             @Field("type") String type,
                                                             @Field("packageCode") String packageCode,
                                                             @Field("payment_type") String payment_type,
                                                             @Field("bank_code") String bank_code,
                                                             @Field("package_fee") String package_fee,
                                                             @Field("invoice_request") int invoice_request,
                                                             @Field("cust_info") String cust_info,
                                                             @Field("voucherList") String vocherCode,
                                                             @Field("create_token_id") String create_token_id,
                                                             @Field("flag_store_token") int flag_store_token
    );

    /**
     * Posts to omiPreOrder, not vnpay/omiPreOrderV3, so flash-sale orders use a different path
     * from the package orders above.
     */
    @FormUrlEncoded
    @POST("omiPreOrder")
    Call<OmiPreOrderV2Result> VNPayomiPreOrderFlashsalePackage(@Field("token") String token,
                                                               @Field("type") String type,
                                                               @Field("packageCode") String packageCode,
                                                               @Field("payment_type") String payment_type,
                                                               @Field("flash_sale_id") String flash_sale_id,
                                                               @Field("flash_sale_promotion") String flash_sale_promotion,
                                                               @Field("bank_code") String bank_code,
                                                               @Field("package_fee") String package_fee
    );

    /**
     * Same path and fields as VNPayomiPreOrderFlashsalePackage, plus invoice_request (an int,
     * always sent) and cust_info.
     */
    @FormUrlEncoded
    @POST("omiPreOrder")
    Call<OmiPreOrderV2Result> VNPayomiPreOrderFlashsalePackageInvoice(@Field("token") String token,
                                                                      @Field("type") String type,
                                                                      @Field("packageCode") String packageCode,
                                                                      @Field("payment_type") String payment_type,
                                                                      @Field("flash_sale_id") String flash_sale_id,
                                                                      @Field("flash_sale_promotion") String flash_sale_promotion,
                                                                      @Field("bank_code") String bank_code,
                                                                      @Field("package_fee") String package_fee,
                                                                      @Field("invoice_request") int invoice_request,
                                                                      @Field("cust_info") String cust_info
    );

    @FormUrlEncoded
    @POST("mcaAddReceiverNotify")
    Call<SimpleResult> addReceiverNotifyMCA(@Field("token") String token,
                                            @Field("phoneNumber") String phoneNumber,
                                            @Field("email") String email,
                                            @Field("status") String status);

    @FormUrlEncoded
    @POST("addVtpayPointForPrivilege")
    Call<SimpleResult> addVtpayPointForPrivilege(@Field("token") String token,
                                                 @Field("phone") String phone,
                                                 @Field("cmnd") String cmnd,
                                                 @Field("otp") String otp
    );

    /**
     * The parameter is named advanced_pack_code, but the wire key is advance_pack_code.
     */
    @FormUrlEncoded
    @POST("advancePackage")
    Call<UngTruocDataResult> advancePackage(@Field("token") String token,
                                            @Field("advance_pack_code") String advanced_pack_code);

    @FormUrlEncoded
    @POST("apiMediaOne/get-code")
    Call<GetCodeResult> apiMdediaOneGetCode(@Field("token") String token,
                                            @Field("voucher") String voucher
    );

    @FormUrlEncoded
    @POST("apiMediaOne/get-code-vt-pay")
    Call<GetCodeVTPayResult> apiMdediaOneGetCodeVTPay(@Field("token") String token,
                                                      @Field("voucher") String voucher
    );

    /**
     * This and apiMediaOneCheckOTPViettelIdV2 take the same six String parameters, so Java cannot
     * overload them under one name. They differ only in the last key: pin_code here, actionCode
     * there.
     */
    @FormUrlEncoded
    @POST("apiMediaOne/check-otp-viettelid")
    Call<MVGetCodeVoucherResult> apiMediaOneCheckOTPViettelId(@Field("token") String token,
                                                              @Field("voucherId") String voucherId,
                                                              @Field("otp") String otp,
                                                              @Field("sid") String sid,
                                                              @Field("captcha") String captcha,
                                                              @Field("pin_code") String pinCode
    );

    @FormUrlEncoded
    @POST("apiMediaOne/check-otp-viettelid")
    Call<MVGetCodeVoucherResult> apiMediaOneCheckOTPViettelIdPointMoney(@Field("token") String token,
                                                                        @Field("voucherId") String voucherId,
                                                                        @Field("otp") String otp
    );

    /**
     * A null pinCode makes this request identical on the wire to the three-field overload above.
     */
    @FormUrlEncoded
    @POST("apiMediaOne/check-otp-viettelid")
    Call<MVGetCodeVoucherResult> apiMediaOneCheckOTPViettelIdPointMoney(@Field("token") String token,
                                                                        @Field("voucherId") String voucherId,
                                                                        @Field("otp") String otp,
                                                                        @Field("pin_code") String pinCode
    );

    /**
     * Same path and parameter types as apiMediaOneCheckOTPViettelId. The sixth value is sent as
     * actionCode, not pin_code.
     */
    @FormUrlEncoded
    @POST("apiMediaOne/check-otp-viettelid")
    Call<MVGetCodeVoucherResult> apiMediaOneCheckOTPViettelIdV2(@Field("token") String token,
                                                                @Field("voucherId") String voucherId,
                                                                @Field("otp") String otp,
                                                                @Field("sid") String sid,
                                                                @Field("captcha") String captcha,
                                                                @Field("actionCode") String actionCode
    );

    @FormUrlEncoded
    @POST("apiMediaOne/get-code-voucher")
    Call<MVGetCodeVoucherResult> apiMediaOneGetCodeVoucher(@Field("token") String token,
                                                           @Field("voucherId") String voucherId
    );

    /**
     * Here token is the fourth parameter, not the first as everywhere else. The first four
     * parameters are all Strings, so a misordered call still compiles and sends the token under
     * another key. A null Boolean drops isLogin or isResetOtp; otherwise each goes out as "true"
     * or "false". This shares its path with the two-field overload above but returns
     * OTPCommonResult instead of MVGetCodeVoucherResult.
     */
    @FormUrlEncoded
    @POST("apiMediaOne/get-code-voucher")
    Call<OTPCommonResult<Object>> apiMediaOneGetCodeVoucher(@Field("voucherId") String voucherId,
                                                            @Field("type") String type,
                                                            @Field("actionCode") String actionCode,
                                                            @Field("token") String token,
                                                            @Field("isLogin") Boolean isLogin,
                                                            @Field("isResetOtp") Boolean isResetOtp
    );

    @FormUrlEncoded
    @POST("authAppData")
    Call<MVAuthAppDataResponse> authAppData(@Field("token") String token);

    @FormUrlEncoded
    @POST("authAppDataV2")
    Call<AuthAppDataV2Result> authAppDataV2(@Field("token") String token, @Field("type") String type);

    @FormUrlEncoded
    @POST("authGamification")
    Call<AuthGamificationModel> authGamificationModel(@Field("token") String token);

    @FormUrlEncoded
    @POST("authTV360")
    Call<AuthTV360Result> authTV360(@Field("token") String token);

    @FormUrlEncoded
    @POST("biometricFace/compareFace")
    Call<SimpleResult> biometricFaceCompareFace(@Field("token") String token,
                                                @Field("traceId") String traceId
    );

    @FormUrlEncoded
    @POST("biometricFace/scanByAI")
    Call<ScanApiV6Result> biometricFaceScanByAI(@Field("token") String token,
                                                @Field("traceId") String traceId
    );

    @FormUrlEncoded
    @POST("modem/blockDevice")
    Call<SimpleResult> blockDeviceModem(@Field("token") String token,
                                        @Field("serial") String serial,
                                        @Field("hangSX") String hangSX,
                                        @Field("deviceInfo") String deviceInfo);

    @FormUrlEncoded
    @POST("blockOneWay")
    Call<SimpleResult> blockOneWay(@Field("token") String token,
                                   @Field("captcha") String captcha,
                                   @Field("sid") String sid,
                                   @Field("cmtnd") String cmtnd
    );

    /**
     * type is an int and is always sent.
     */
    @FormUrlEncoded
    @POST("blockSMSBill")
    Call<SimpleResult> blockSms(@Field("token") String token,
                                @Field("type") int type,
                                @Field("otp") String otp);

    @FormUrlEncoded
    @POST("modem/blockWebsite")
    Call<SimpleResult> blockWebsiteModem(@Field("token") String token,
                                         @Field("serial") String serial,
                                         @Field("hangSX") String hangSX,
                                         @Field("mac") String mac,
                                         @Field("websiteList") String websiteList
    );

    @FormUrlEncoded
    @POST("bookReport")
    Call<SimpleResult> bookReport(@Field("token") String token,
                                  @Field("reportId") String reportId,
                                  @Field("timeBook") String timeBook,
                                  @Field("dateBook") String dateBook,
                                  @Field("note") String note
    );

    @FormUrlEncoded
    @POST("buyDataFmc")
    Call<SimpleResult> buyDataFmc(@Field("token") String token,
                                  @Field("packCode") String packCode
    );

    /**
     * invoice_request is an int and always sent; cust_info is left out when null.
     */
    @FormUrlEncoded
    @POST("buyPincode")
    Call<PincodeBuyResult> buyPincode(@Field("token") String token,
                                      @Field("transId") String transId,
                                      @Field("checksum") String checksum,
                                      @Field("otp") String otp,
                                      @Field("invoice_request") int invoice_request,
                                      @Field("cust_info") String cust_info
    );

    /**
     * Several methods post to calculateOrderPrice with different field sets. This one sends no
     * time_future, package_code or package_fee keys, and a null String argument simply omits its
     * key.
     */
    @FormUrlEncoded
    @POST("calculateOrderPrice")
    Call<CalculatorTotalPriceModel>
    calculateOrderPrice(
            @Field("token") String token,
            @Field("service_code") String service_code,
            @Field("phone_number") String phone_number,
            @Field("voucherList") String voucherList
            , @Field("type") String type,
            @Field("amount") String amount,
            @Field("source") String source,
            @Field("payment_type") String paymentType,
            @Field("cdt_id") String cdt_id,
            @Field("cdt_month") String cdt_month,
            @Field("cdt_amount") String cdt_amount,
            @Field("bank_code") String bank_code
            );

    /**
     * time_future here is snake_case and an int, so it is always sent. The preorder and
     * changePromotion booking overloads use a camelCase String timeFuture instead; keep the key as
     * written.
     */
    @FormUrlEncoded
    @POST("calculateOrderPrice")
    Call<CalculatorTotalPriceModel>
    calculateOrderPrice(
            @Field("token") String token,
            @Field("service_code") String service_code,
            @Field("phone_number") String phone_number,
            @Field("voucherList") String voucherList
            , @Field("type") String type,
            @Field("amount") String amount,
            @Field("source") String source,
            @Field("payment_type") String paymentType,
            @Field("cdt_id") String cdt_id,
            @Field("cdt_month") String cdt_month,
            @Field("cdt_amount") String cdt_amount,
            @Field("bank_code") String bank_code,
            @Field("time_future") int timeFuture,
            @Field("package_code") String packageCode,
            @Field("package_fee") String packageFee
    );

    /**
     * Sends no source, cdt_id, cdt_month or cdt_amount. The package fields are Strings, so null
     * omits them.
     */
    @FormUrlEncoded
    @POST("calculateOrderPrice")
    Call<CalculatorTotalPriceModel> calculateOrderPriceDataCheckout(
            @Field("token") String token,
            @Field("service_code") String service_code,
            @Field("phone_number") String phone_number,
            @Field("voucherList") String voucherList
            , @Field("type") String type,
            @Field("amount") String amount,
            @Field("payment_type") String paymentType,
            @Field("bank_code") String bank_code,
            @Field("package_code") String packageCode,
            @Field("package_fee") String packageFee
    );

    /**
     * Sends cdt and debit in place of the cdt_id, cdt_month and cdt_amount keys used by the other
     * calculateOrderPrice methods.
     */
    @FormUrlEncoded
    @POST("calculateOrderPrice")
    Call<CalculatorTotalPriceModel> calculateOrderPriceFixMobile(
            @Field("token") String token,
            @Field("service_code") String service_code,
            @Field("phone_number") String phone_number,
            @Field("voucherList") String voucherList,
            @Field("type") String type,
            @Field("amount") String amount,
            @Field("source") String source,
            @Field("payment_type") String paymentType,
            @Field("bank_code") String bank_code,
            @Field("cdt") String cdt,
            @Field("debit") String debit
    );

    /**
     * Carries an Authorization header as well as the token form field. Retrofit drops a null
     * header value, so in that case the request goes out without the header.
     */
    @FormUrlEncoded
    @POST("coregame/v1/answerQuestion")
    Call<SimpleResultModel> callAnswerQuestion(@Field("token") String token,
                                               @Header("Authorization") String auth,
                                               @Field("idQuestion") String idQuestion,
                                               @Field("idAnswer") String idAnswer
    );

    /**
     * rate and point are ints and always sent. The Authorization header follows the same null rule
     * as callAnswerQuestion.
     */
    @FormUrlEncoded
    @POST("coregame/v1/changePoint")
    Call<ChangePointResult> callChangePoint(@Field("token") String token,
                                            @Header("Authorization") String auth,
                                            @Field("rate") int rate,
                                            @Field("point") int point
    );

    /**
     * The complaint id is sent under the key reportId.
     */
    @FormUrlEncoded
    @POST("cancelComplain")
    Call<SimpleResult> cancelComplain(@Field("token") String token,
                                      @Field("reportId") String ComplainId,
                                      @Field("reason") String reason
    );

    @FormUrlEncoded
    @POST("cancelInviteDs")
    Call<SimpleResult> cancelInviteDs(@Field("token") String token,
                                      @Field("memberPhone") String memberPhone
    );

    @FormUrlEncoded
    @POST("cancelOmiDeployTask")
    Call<SimpleResult> cancelOmiDeployTask(@Field("token") String token,
                                           @Field("orderId") String orderId
    );

    /**
     * Same path as the two-field overload. A null deployAdd is omitted, which makes this request
     * identical to that one.
     */
    @FormUrlEncoded
    @POST("cancelOmiDeployTask")
    Call<SimpleResult> cancelOmiDeployTask(@Field("token") String token,
                                           @Field("orderId") String orderId,
                                           @Field("deployAdd") String deployAdd
    );

    /**
     * reasonId is sent under the key reason.
     */
    @FormUrlEncoded
    @POST("omiCancelOrder")
    Call<SimpleResult> cancelOrder(@Field("token") String token,
                                   @Field("order_code") String order_code,
                                   @Field("reason") String reasonId
    );

    /**
     * Hủy đơn hàng KHDN
     */
    @FormUrlEncoded
    @POST("khdn/omiCancelOrder")
    Call<SimpleResult> cancelOrderKHDN(@Field("token") String token,
                                       @Field("order_code") String order_code,
                                       @Field("reason") String reasonId
    );

    /**
     * Same path as cancelOrderKHDN, but sends notUseAI (an int, always present) and no reason.
     */
    @FormUrlEncoded
    @POST("khdn/omiCancelOrder")
    Call<SimpleResult> cancelOrderShopKHDN(@Field("token") String token,
                                           @Field("order_code") String order_code,
                                           @Field("notUseAI") int notUseAI
    );

    /**
     * Same path as cancelOrder with msisdn and otp added. otpId is sent as otp and reasonId as
     * reason.
     */
    @FormUrlEncoded
    @POST("omiCancelOrder")
    Call<SimpleResult> cancelOrderV2(@Field("token") String token,
                                     @Field("order_code") String order_code,
                                     @Field("msisdn") String msisdn,
                                     @Field("otp") String otpId,
                                     @Field("reason") String reasonId
    );

    @FormUrlEncoded
    @POST("cancel-PIN-SOTP")
    Call<SimpleResult> cancelPinSmartOtp(@Field("token") String token,
                                         @Field("deviceId") String deviceId,
                                         @Field("smsOtp") String smsOtp
    );

    /**
     * @return huy dang ky smartOtp
     */
    @FormUrlEncoded
    @POST("cancel-SOTP")
    Call<SimpleResult> cancelSmartOtp(@Field("token") String token,
                                      @Field("deviceId") String deviceId,
                                      @Field("publicKey") String publicKey
    );


    @FormUrlEncoded
    @POST("changeUsageLimit")
    Call<ChangeHanMucResult> changeHanMuc(@Field("token") String token,
                                          @Field("value") String value,
                                          @Field("captcha") String captcha,
                                          @Field("sid") String sid);

    @FormUrlEncoded
    @POST("changeLimit")
    Call<SimpleResult> changeLimit(@Field("token") String token,
                                   @Field("otp") String otp,
                                   @Field("limit") int limit
    );

    /**
     * limit is an int and always sent. A null pinCode makes this request identical to the
     * three-field overload.
     */
    @FormUrlEncoded
    @POST("changeLimit")
    Call<SimpleResult> changeLimit(@Field("token") String token,
                                   @Field("otp") String otp,
                                   @Field("limit") int limit,
                                   @Field("pin_code") String pinCode
    );

    @FormUrlEncoded
    @POST("changeMarkViettelId")
    Call<ChangeMarkViettelIdResult> changeMarkViettelId(@Field("token") String token,
                                                        @Field("point") String point,
                                                        @Field("block") String block,
                                                        @Field("type") String type
    );

    /**
     * Same path as changeMarkViettelId, but sends giftCode where that method sends block.
     */
    @FormUrlEncoded
    @POST("changeMarkViettelId")
    Call<ChangeMarkViettelIdResult> changeMarkViettelIdToPackage(@Field("token") String token,
                                                                 @Field("point") String point,
                                                                 @Field("giftCode") String giftCode,
                                                                 @Field("type") String type
    );


    /**
     * The new name is sent under the hyphenated key new-name. It is also the first parameter,
     * ahead of token. modem/renameWifi uses new_name instead.
     */
    @FormUrlEncoded
    @POST("modem/rename")
    Call<SimpleResult> changeNameModem(@Field("new-name") String newName,
                                       @Field("token") String token,
                                       @Field("serial") String serial,
                                       @Field("hangSX") String hangSX,
                                       @Field("type") String type,
                                       @Field("bands") String bands);

    /**
     * The key is new_name with an underscore, not the new-name used by modem/rename.
     */
    @FormUrlEncoded
    @POST("modem/renameWifi")
    Call<SimpleResult> changeNameModemHomeWifi(@Field("new_name") String newName,
                                               @Field("token") String token,
                                               @Field("serial") String serial,
                                               @Field("hangSX") String hangSX
    );

    @FormUrlEncoded
    @POST("changeNotifyBillType")
    Call<ResultChangeNotify> changeNotifyBillType(@Field("token") String token,
                                                  @Field("code") String code,
                                                  @Field("otp") String otp,
                                                  @Field("content") String content);

    @FormUrlEncoded
    @POST("changePackCDWithOTP")
    Call<ChangePackCDWithOTPResult> changePackCD(@Field("token") String token,
                                                 @Field("pack_new") String pack_new,
                                                 @Field("otp") String otp,
                                                 @Field("inviteCode") String inviteCode
    );

    /**
     * transId_login is sent as trans_id_login.
     */
    @FormUrlEncoded
    @POST("changePasswordLogin")
    Call<SimpleResult> changePasswordLogin(@Field("token") String token,
                                           @Field("newPassword") String newPassword,
                                           @Field("trans_id_login") String transId_login
    );


    /**
     * The new password is sent under the hyphenated key new-password and is the first parameter,
     * ahead of token.
     */
    @FormUrlEncoded
    @POST("modem/changePassword")
    Call<SimpleResult> changePasswordModem(@Field("new-password") String newPassword,
                                           @Field("token") String token,
                                           @Field("serial") String serial,
                                           @Field("hangSX") String hangSX,
                                           @Field("type") String type,
                                           @Field("bands") String bands);

    /**
     * Returns a raw OTPCommonResult, unlike the OTPCommonResult<Object> of
     * apiMediaOneGetCodeVoucher, so callers get unchecked conversions.
     */
    @FormUrlEncoded
    @POST("changePasswordV2")
    Call<OTPCommonResult> changePasswordV2(@Field("token") String token,
                                           @Field("oldPassword") String oldPassword,
                                           @Field("newPassword") String newPassword,
                                           @Field("otp") String otp,
                                           @Field("featureCode") String featureCode,
                                           @Field("isCommon") String isCommon
    );

    @FormUrlEncoded
    @POST("change-PIN-SOTP")
    Call<SimpleResult> changePinSmartOtp(@Field("token") String token,
                                         @Field("deviceId") String deviceId,
                                         @Field("old_pin_code") String oldPin,
                                         @Field("new_pin_code") String newPin,
                                         @Field("smsOtp") String smsOtp);


    @FormUrlEncoded
    @POST("changePromotion")
    Call<ChangePromotionResult> changePromotion(@Field("token") String token,
                                                @Field("scode") String scode,
                                                @Field("actionType") String actionType
    );

    /**
     * bookingTime is always sent, and timeFuture and checkChange are omitted when null. These are
     * the camelCase booking keys, not the int time_future key used by another overload.
     */
    @FormUrlEncoded
    @POST("changePromotion")
    Call<ChangePromotionResult> changePromotion(@Field("token") String token,
                                                @Field("scode") String scode,
                                                @Field("actionType") String actionType,
                                                @Field("bookingTime") int bookingTime,
                                                @Field("timeFuture") String timeFuture,
                                                @Field("checkChange") String checkChange
    );

    /**
     * The fourth String goes out as otp. The overloads with three and five Strings send no otp
     * key, so the number of String arguments alone decides which keys are sent. A campaign code
     * passed as the only extra argument would be sent as otp.
     */
    @FormUrlEncoded
    @POST("changePromotion")
    Call<ChangePromotionResult> changePromotion(@Field("token") String token,
                                                @Field("scode") String scode,
                                                @Field("actionType") String actionType,
                                                @Field("otp") String otpId
    );

    @FormUrlEncoded
    @POST("changePromotion")
    Call<ChangePromotionResult> changePromotion(
            @Field("token") String token,
            @Field("scode") String scode,
            @Field("actionType") String actionType,
            @Field("campaignCode") String campaignCode,
            @Field("campaignPush") String campaignPush
    );

    /**
     * time_future is an int key that is always sent. It is separate from the bookingTime and
     * timeFuture pair used by the other booking overloads.
     */
    @FormUrlEncoded
    @POST("changePromotion")
    Call<ChangePromotionResult> changePromotion(@Field("token") String token,
                                                @Field("scode") String scode,
                                                @Field("actionType") String actionType,
                                                @Field("campaignCode") String campaignCode,
                                                @Field("campaignPush") String campaignPush,
                                                @Field("time_future") int time_future
    );

    /**
     * Campaign fields plus the camelCase booking keys; bookingTime is always present.
     */
    @FormUrlEncoded
    @POST("changePromotion")
    Call<ChangePromotionResult> changePromotion(@Field("token") String token,
                                                @Field("scode") String scode,
                                                @Field("actionType") String actionType,
                                                @Field("campaignCode") String campaignCode,
                                                @Field("campaignPush") String campaignPush,
                                                @Field("bookingTime") int bookingTime,
                                                @Field("timeFuture") String timeFuture,
                                                @Field("checkChange") String checkChange
    );

    @FormUrlEncoded
    @POST("changeSimBySerial")
    Call<SimpleResult> changeSimBySerial(@Field("token") String token,
                                         @Field("captcha") String captcha,
                                         @Field("sid") String sid,
                                         @Field("otp") String otp,
                                         @Field("serial") String serial
    );

    @FormUrlEncoded
    @POST("changeVasCDV2")
    Call<SimpleResult> changeVasCDV2(@Field("token") String token,
                                     @Field("type") String type,
                                     @Field("list_code") String list_code,
                                     @Field("otp") String otp,
                                     @Field("actionCode") String actionCode
    );

    @FormUrlEncoded
    @POST("changeVasMobile")
    Call<SimpleResult> changeVasMobile(@Field("token") String token,
                                              @Field("status") String status
    );

    @FormUrlEncoded
    @POST("check4GSupport")
    Call<Check4GSupportModel> check4GSupport(@Field("token") String token, @Field("phoneNum") String phoneNum);

    @FormUrlEncoded
    @POST("checkAccountHasTax")
    Call<TaxCodeData> checkAccountHasTax(@Field("token") String token);

    @FormUrlEncoded
    @POST("checkBillPayment")
    Call<DataBillPayment> checkBillPayment(@Field("token") String token, @Field("phoneNumber") String phoneNumber);

}
