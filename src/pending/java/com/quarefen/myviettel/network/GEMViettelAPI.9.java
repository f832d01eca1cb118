package com.quarefen.myviettel.network;
import com.quarefen.myviettel.login_register_v3.login.model.LoginWithAccountResult;
import com.quarefen.myviettel.model.FeeChuyenTienResult;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.myclip.featuregame.model.OAuthGameResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.model.MnpGetProductPackageModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.model.MnpPromotionsModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.model.MnpSearchOrderResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model.OmiOrderResponseCoDinh;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.nhapthongtincamera.model.MVStaffResponse;
import com.quarefen.myviettel.omnichanel.model.ListOrderTypeCodeModel;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.result.ListOrderResult;
import com.sellania.myviettelV2.model.BSimCODResponse;
import com.sellania.myviettelV2.model.BSimPaymentRequest;
import com.sellania.myviettelV2.model.BSimPrePaymentResponse;
import com.sellania.myviettelV2.model.CreateTokenResult;
import com.sellania.myviettelV2.model.MultiSimIntroduceResult;
import com.sellania.myviettelV2.model.MultiSimPlaceOrderResult;
import com.sellania.myviettelV2.model.MultiSimSearchResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.vtpay.CreatePaymentRequestResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GEMViettelAPI {

    /**
     * loginWithAccountTarget posts to this same path. This variant sends device_id and
     * isChangePass, and that one sends account_target and no device_id. Arguments left null are
     * dropped from the body.
     */
    @FormUrlEncoded
    @POST("loginWithAccountV2")
    Call<LoginWithAccountResult> loginWithAccountV2(@Field("account") String account,
                                                    @Field("password") String password,
                                                    @Field("device_id") String device_id,
                                                    @Field("loginType") String loginType,
                                                    @Field("type") String type,
                                                    @Field("featureCode") String featureCode,
                                                    @Field("isChangePass") String isChangePass,
                                                    @Field("actCode") String actCode,
                                                    @Field("isCommon") String isCommon);

    /**
     * This posts to the same path as loginWithAccount below. The only difference is
     * enableFingerLogin, inserted after device_id, so every later String sits one position further
     * along.
     */
    @FormUrlEncoded
    @POST("loginWithAccount")
    Call<LoginWithAccountResult> loginWithAccountFinger(@Field("account") String account,
                                                        @Field("password") String password,
                                                        @Field("device_id") String device_id,
                                                        @Field("enableFingerLogin") String enableFingerLogin,
                                                        @Field("type") String type,
                                                        @Field("featureCode") String featureCode,
                                                        @Field("isCommon") String isCommon);

    /**
     * This is the same path as loginWithAccountFinger, without enableFingerLogin.
     */
    @FormUrlEncoded
    @POST("loginWithAccount")
    Call<LoginWithAccountResult> loginWithAccount(@Field("account") String account,
                                                  @Field("password") String password,
                                                  @Field("device_id") String device_id,
                                                  @Field("type") String type,
                                                  @Field("featureCode") String featureCode,
                                                  @Field("isCommon") String isCommon);

    /**
     * This shares loginWithAccountV2 with the method above. The field order is different
     * (loginType comes after featureCode here), and every field is a String, so arguments cannot
     * be reused positionally.
     */
    @FormUrlEncoded
    @POST("loginWithAccountV2")
    Call<LoginWithAccountResult> loginWithAccountTarget(@Field("account") String account,
                                                        @Field("password") String password,
                                                        @Field("account_target") String account_target,
                                                        @Field("type") String type,
                                                        @Field("featureCode") String featureCode,
                                                        @Field("loginType") String loginType,
                                                        @Field("actCode") String actCode,
                                                        @Field("isCommon") String isCommon);


    /**
     * This is one of four methods posting to loginMobileV5, each with its own field set. This one
     * sends otpTrust together with password.
     */
    @FormUrlEncoded
    @POST("loginMobileV5")
    Call<OTPCommonResult> loginMobileV5OtpTrust(@Field("account") String account,
                                                @Field("otpTrust") String otpTrust,
                                                @Field("password") String password,
                                                @Field("device_id") String device_id,
                                                @Field("featureCode") String featureCode,
                                                @Field("type") String type,
                                                @Field("isCommon") String isCommon);

    /**
     * This loginMobileV5 variant sends otp and checksum and no password. typeLogin, typeCode and
     * isForgotPass are sent only when non-null.
     */
    @FormUrlEncoded
    @POST("loginMobileV5")
    Call<OTPCommonResult> loginMobileV5Register(@Field("account") String account,
                                                @Field("otp") String otp,
                                                @Field("device_id") String device_id,
                                                @Field("checksum") String checksum,
                                                @Field("featureCode") String featureCode,
                                                @Field("type") String type,
                                                @Field("typeLogin") String typeLogin,
                                                @Field("typeCode") String typeCode,
                                                @Field("isForgotPass") String isForgotPass,
                                                @Field("isCommon") String isCommon);

    /**
     * This is the smallest loginMobileV5 variant, with three fields. Any null argument is dropped,
     * so a null typeLogin leaves only account and device_id in the body.
     */
    @FormUrlEncoded
    @POST("loginMobileV5")
    Call<OTPCommonResult> loginMobileV5CheckAccount(@Field("account") String account,
                                                    @Field("device_id") String device_id,
                                                    @Field("typeLogin") String typeLogin);

    /**
     * This loginMobileV5 variant sends otp with enableFingerLogin and has no type or password
     * field.
     */
    @FormUrlEncoded
    @POST("loginMobileV5")
    Call<OTPCommonResult> loginMobileV5Finger(@Field("account") String account,
                                              @Field("otp") String otp,
                                              @Field("device_id") String device_id,
                                              @Field("enableFingerLogin") String enableFingerLogin,
                                              @Field("featureCode") String featureCode,
                                              @Field("isCommon") String isCommon);

//////MNP//////

    @FormUrlEncoded
    @POST("mnpSearchOrder")
    Call<MnpSearchOrderResult> mnpSearchOrder(
            @Field("isdn") String isdn,
            @Field("otp") String otp,
            @Field("actionCode") String actionCode);

    /**
     * type is a primitive int, so it cannot be omitted; 0 is sent as "0".
     */
    @FormUrlEncoded
    @POST("mnpGetProductPackage")
    Call<MnpGetProductPackageModel> mnpGetProductPackage(
            @Field("type") int type);

    /**
     * The parameter named package_code is sent under the productCode key. type is a primitive int,
     * so it is always present.
     */
    @FormUrlEncoded
    @POST("mnpGetPromotions")
    Call<MnpPromotionsModel> mnpGetPromotions(
            @Field("type") int type,
            @Field("productCode") String package_code);

    /**
     * This posts to omiOrderV2 with 33 String parameters and nothing typed. Argument order is
     * checked only by position, so a swapped pair such as ship_name and ship_phone compiles and
     * goes out under the wrong keys.
     */
    @FormUrlEncoded
    @POST("omiOrderV2")
    Call<OrderRequestResult> mnpOrder(@Field("token") String accessToken,
                                      @Field("isdn") String isdn,
                                      @Field("productPackage") String productPackage,
                                      @Field("type") String type,
                                      @Field("promotions") String promotions,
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
                                      @Field("idType") String idType,
                                      @Field("serviceType") String serviceType,
                                      @Field("sid") String sid,
                                      @Field("captcha") String captcha);

    /**
     * This sends only isdn and order_code; either one is dropped if null.
     */
    @FormUrlEncoded
    @POST("mnpCancelOrder")
    Call<SimpleResult> mnpCancelOrder(
            @Field("isdn") String isdn,
            @Field("order_code") String order_code);


    /**
     * This uses the same path as mnpSearchOrder above but sends order_code in place of otp and
     * actionCode. Keys not declared here are absent from the body rather than empty.
     */
    @FormUrlEncoded
    @POST("mnpSearchOrder")
    Call<MnpSearchOrderResult> mnpSearchOrderCode(
            @Field("isdn") String isdn,
            @Field("order_code") String order_code);

    /**
     * This takes the same field list as mnpOrder, with order_code put first and token second, and
     * without sid and captcha. Because every parameter is a String, matching mnpOrder's argument
     * order would compile but shift each value by one key.
     */
    @FormUrlEncoded
    @POST("omiUpdateOrderV2")
    Call<OrderRequestResult> mnpUpdateOrder(@Field("order_code") String order_code,
                                            @Field("token") String accessToken,
                                            @Field("isdn") String isdn,
                                            @Field("productPackage") String productPackage,
                                            @Field("type") String type,
                                            @Field("promotions") String promotions,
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
                                            @Field("idType") String idType,
                                            @Field("serviceType") String serviceType);


    /**
     * traceId and actionCode are Strings sent as given; a null for either is dropped from the
     * body.
     */
    @FormUrlEncoded
    @POST("multisim/placeOrder")
    Call<MultiSimPlaceOrderResult> multiSimPlaceOrder(@Field("token") String accessToken,
                                                      @Field("email") String email,
                                                      @Field("traceId") String traceId,
                                                      @Field("contactPhone") String contactPhone,
                                                      @Field("actionCode") String actionCode);


    /**
     * serial is sent under its own name here. momoRemoveToken, by contrast, sends a serial
     * parameter under createTokenId.
     */
    @FormUrlEncoded
    @POST("multisim/cancelSubSim")
    Call<SimpleResult> multiSimCancel(@Field("token") String accessToken,
                                      @Field("serial") String serial);

    @FormUrlEncoded
    @POST("multisim/introduce")
    Call<MultiSimIntroduceResult> multiSimIntroduce(@Field("token") String accessToken);

    /**
     * fromDate and toDate are passed through as given. No format or ordering check happens in this
     * declaration.
     */
    @FormUrlEncoded
    @POST("multisim/search")
    Call<MultiSimSearchResult> multiSimSearch(@Field("token") String accessToken,
                                              @Field("fromDate") String fromDate,
                                              @Field("toDate") String toDate);

    /**
     * token is the only field, so a null token yields an empty body.
     */
    @FormUrlEncoded
    @POST("OAuthGame")
    Call<OAuthGameResult> oAuthGame(@Field("token") String accessToken);

    /**
     * type is a primitive int and always sent; staff_code is omitted when null.
     */
    @FormUrlEncoded
    @POST("omiCheckStaffId")
    Call<MVStaffResponse> omiCheckStaffId(@Field("staff_code") String staff_code,
                                          @Field("type") int type);

    /**
     * amount is sent as a String exactly as given. Nothing here parses it or checks its range.
     */
    @FormUrlEncoded
    @POST("luckyMoneyTranferMoneyFee")
    Call<FeeChuyenTienResult> luckyMoneyGetTransferFee(@Field("token") String accessToken,
                                                       @Field("amount") String amount);

    /**
     * The Java names merchantCode and screenId are sent as merchant_code and screen_id.
     */
    @FormUrlEncoded
    @POST("merchant/getTransaction")
    Call<SimpleResult> merchantGetTransaction(@Field("token") String accessToken,
                                              @Field("merchant_code") String merchantCode,
                                              @Field("screen_id") String screenId,
                                              @Field("time") String time);

    /**
     * orderId and deployAdd are camelCase keys, unlike the snake_case keys used by the omiOrder
     * methods.
     */
    @FormUrlEncoded
    @POST("omiDeployTask")
    Call<SimpleResult> omiDeployTask(@Field("token") String accessToken,
                                     @Field("orderId") String orderId,
                                     @Field("deployAdd") String deployAdd,
                                     @Field("otp") String otp);


    /**
     * isdn comes before token here, whereas most methods put token first. Both are Strings, so
     * swapping them compiles.
     */
    @FormUrlEncoded
    @POST("momo/createToken")
    Call<CreateTokenResult> momoPayCreateToken(@Field("isdn") String isdn,
                                               @Field("token") String accessToken,
                                               @Field("payCode") String payCode);

    /**
     * The parameter named serial is sent under the createTokenId key.
     */
    @FormUrlEncoded
    @POST("momo/removeToken")
    Call<SimpleResult> momoRemoveToken(@Field("token") String accessToken,
                                       @Field("createTokenId") String serial);

    /**
     * The date range, status and otp strings are sent unchanged, and nulls are omitted. The
     * subscriber key here is msisdn, while most other methods use isdn.
     */
    @FormUrlEncoded
    @POST("omiListOrderV4")
    Call<ListOrderResult> omiListOrderV4(@Field("token") String accessToken,
                                         @Field("msisdn") String msisdn,
                                         @Field("otp") String otp,
                                         @Field("fromDate") String fromDate,
                                         @Field("toDate") String toDate,
                                         @Field("status") String status);


    //region chuyển đổi số shh
    @FormUrlEncoded
    @POST("v2/omiPreOrderBuySim")
    Call<BSimPrePaymentResponse> omiBuySimPrePaymentWithEWallet(@Field("token") String accessToken,
                                                                @Field("isdn") String isdn,
                                                                @Field("contact_phone") String contact_phone,
                                                                @Field("email") String email,
                                                                @Field("package_code") String package_code,
                                                                @Field("vas_code") String vas_code,
                                                                @Field("type") int type,
                                                                @Field("type_sim") int type_sim,
                                                                @Field("serial") String serial,
                                                                @Field("name") String name,
                                                                @Field("bank_code") String bank_code,
                                                                @Field("isdn_type") int isdn_type,
                                                                @Field("payment_type") int payment_type,
                                                                @Field("ownerId") String ownerId,
                                                                @Field("prodOfferId") String prodOfferId,
                                                                @Field("ship_type") Integer ship_type,
                                                                @Field("address") BSimPaymentRequest.AddressRequest addressRequest,
                                                                @Field("card_pay") Long card_pay,
                                                                @Field("ch") String ch,
                                                                @Field("affSid") String affSid,
                                                                @Field("staff_id") String staff_id,
                                                                @Field("staff_code") String staff_code,
                                                                @Field("createTokenId") String createTokenId,
                                                                @Field("inviteCode") String inviteCode,
                                                                @Field("guardianName") String guardianName,
                                                                @Field("shopCode") String shopCode,
                                                                @Field("ticketNumber") String ticketNumber,
                                                                @Field("traceId") String transactionId);


    /**
     * This shares v2/omiPreOrderBuySim with omiBuySimPrePaymentWithEWallet above, but with a
     * different field set and order. The int fields isdn_type, type, payment_type and type_sim are
     * always sent, e.g. 0 goes out as "0". The boxed ship_type, card_pay and flagStoreToken are
     * left out when null. traceId and transactionId are separate keys here. The e-wallet variant
     * instead sends its transactionId argument under the traceId key. The address object is sent
     * as the string the Retrofit instance's string converter yields for it, which is toString() if
     * no converter handles that type.
     */
    @FormUrlEncoded
    @POST("v2/omiPreOrderBuySim")
    Call<BSimPrePaymentResponse> omiBuySimPrePaymentWithCard(@Field("isdn") String isdn,
                                                             @Field("isdn_type") int isdn_type,
                                                             @Field("source") String source,
                                                             @Field("ch") String ch,
                                                             @Field("utmSource") String utmSource,
                                                             @Field("utmMedium") String utmMedium,
                                                             @Field("affSid") String affSid,
                                                             @Field("contact_phone") String contact_phone,
                                                             @Field("package_code") String package_code,
                                                             @Field("name") String name,
                                                             @Field("type") int type,
                                                             @Field("payment_type") int payment_type,
                                                             @Field("type_sim") int type_sim,
                                                             @Field("vas_code") String vas_code,
                                                             @Field("address") BSimPaymentRequest.AddressRequest addressRequest,
                                                             @Field("ship_type") Integer ship_type,
                                                             @Field("captcha") String captcha,
                                                             @Field("sid") String sid,
                                                             @Field("otp") String otp,
                                                             @Field("ownerId") String ownerId,
                                                             @Field("prodOfferId") String prodOfferId,
                                                             @Field("card_pay") Long card_pay,
                                                             @Field("calendar") String calendar,
                                                             @Field("email") String email,
                                                             @Field("bank_code") String bank_code,
                                                             @Field("token") String token,
                                                             @Field("trustOtp") String trustOtp,
                                                             @Field("traceId") String traceId,
                                                             @Field("customer") String customer,
                                                             @Field("idNo") String idNo,
                                                             @Field("createTokenId") String createTokenId,
                                                             @Field("flagStoreToken") Integer flagStoreToken,
                                                             @Field("transactionId") String transactionId,
                                                             @Field("serial") String serial,
                                                             @Field("inviteCode") String inviteCode,
                                                             @Field("guardianName") String guardianName,
                                                             @Field("shopCode") String shopCode,
                                                             @Field("ticketNumber") String ticketNumber);


    /**
     * Unlike the card variant, this has no payment_type, bank_code or trustOtp, and adds
     * googleCaptcha and actionCode. email comes before calendar here, while the card variant has
     * calendar before email. Both are Strings, so a copied call swaps them silently.
     */
    @FormUrlEncoded
    @POST("v2/omiOrderBuySim")
    Call<BSimCODResponse> omiBuySimWithCOD(@Field("isdn") String isdn,
                                           @Field("isdn_type") int isdn_type,
                                           @Field("source") String source,
                                           @Field("ch") String ch,
                                           @Field("utmSource") String utmSource,
                                           @Field("utmMedium") String utmMedium,
                                           @Field("affSid") String affSid,
                                           @Field("contact_phone") String contact_phone,
                                           @Field("package_code") String package_code,
                                           @Field("name") String name,
                                           @Field("type") int type,
                                           @Field("type_sim") int type_sim,
                                           @Field("vas_code") String vas_code,
                                           @Field("address") BSimPaymentRequest.AddressRequest addressRequest,
                                           @Field("ship_type") Integer ship_type,
                                           @Field("captcha") String captcha,
                                           @Field("sid") String sid,
                                           @Field("otp") String otp,
                                           @Field("ownerId") String ownerId,
                                           @Field("prodOfferId") String prodOfferId,
                                           @Field("card_pay") Long card_pay,
                                           @Field("email") String email,
                                           @Field("calendar") String calendar,
                                           @Field("googleCaptcha") String googleCaptcha,
                                           @Field("token") String token,
                                           @Field("idNo") String idNo,
                                           @Field("actionCode") String actionCode,
                                           @Field("shopCode") String shopCode,
                                           @Field("ticketNumber") String ticketNumber);


    /**
     * This mirrors omiBuySimPrePaymentWithCard but has no calendar, createTokenId or
     * flagStoreToken, and returns CreatePaymentRequestResult. A call copied from the card variant
     * would shift later String values into the wrong keys without a compile error.
     */
    @FormUrlEncoded
    @POST("v2/InitOrderIsdn")
    Call<CreatePaymentRequestResult> omiBuySimWithVTPConnect(@Field("isdn") String isdn,
                                                             @Field("isdn_type") int isdn_type,
                                                             @Field("source") String source,
                                                             @Field("ch") String ch,
                                                             @Field("utmSource") String utmSource,
                                                             @Field("utmMedium") String utmMedium,
                                                             @Field("affSid") String affSid,
                                                             @Field("contact_phone") String contact_phone,
                                                             @Field("package_code") String package_code,
                                                             @Field("name") String name,
                                                             @Field("type") int type,
                                                             @Field("payment_type") int payment_type,
                                                             @Field("type_sim") int type_sim,
                                                             @Field("vas_code") String vas_code,
                                                             @Field("address") BSimPaymentRequest.AddressRequest addressRequest,
                                                             @Field("ship_type") Integer ship_type,
                                                             @Field("captcha") String captcha,
                                                             @Field("sid") String sid,
                                                             @Field("otp") String otp,
                                                             @Field("ownerId") String ownerId,
                                                             @Field("prodOfferId") String prodOfferId,
                                                             @Field("card_pay") Long card_pay,
                                                             @Field("email") String email,
                                                             @Field("bank_code") String bank_code,
                                                             @Field("token") String token,
                                                             @Field("trustOtp") String trustOtp,
                                                             @Field("traceId") String traceId,
                                                             @Field("customer") String customer,
                                                             @Field("idNo") String idNo,
                                                             @Field("transactionId") String transactionId,
                                                             @Field("serial") String serial,
                                                             @Field("inviteCode") String inviteCode,
                                                             @Field("guardianName") String guardianName,
                                                             @Field("shopCode") String shopCode,
                                                             @Field("ticketNumber") String ticketNumber);
    //endregion

    //region Hoà mạng OMNI
    @FormUrlEncoded
    @POST("omiOrder")
    Call<OrderRequestResult> omiOrderDkHoaMangTraTruoc(@Field("token") String token,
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
                                                       @Field("transaction_id") String transaction_id);


    /**
     * This overload differs from the one above only by the trailing cdt field. Every other
     * parameter is a String in the same order, so 29 arguments bind to the first overload and 30
     * bind to this one. Inserting or dropping a String parameter in either can silently move a
     * call to the other overload, or shift values into the wrong keys, with no compile error.
     */
    @FormUrlEncoded
    @POST("omiOrder")
    Call<OrderRequestResult> omiOrderDkHoaMangTraTruoc(@Field("token") String token,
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
                                                       @Field("cdt") String cdt);

    /**
     * The parameter named promotions is sent under the package_code key; the annotation decides
     * the key. cdt and payment_type appear here in a different order than in
     * omiOrderDkHoaMangTraTruoc, so arguments are not interchangeable.
     */
    @FormUrlEncoded
    @POST("omiOrder")
    Call<OrderRequestResult> omiOrderCTSHomeStore(@Field("token") String accessToken,
                                                  @Field("isdn") String isdn,
                                                  @Field("package_code") String promotions,
                                                  @Field("type") String type,
                                                  @Field("name") String name,
                                                  @Field("birthday") String birthday,
                                                  @Field("idNo") String idNo,
                                                  @Field("place_of_idNo") String place_of_idNo,
                                                  @Field("date_of_idNo") String date_of_idNo,
                                                  @Field("contact_phone") String contact_phone,
                                                  @Field("ship_type") String ship_type,
                                                  @Field("ship_name") String ship_name,
                                                  @Field("ship_phone") String ship_phone,
                                                  @Field("ship_station") String ship_station,
                                                  @Field("ship_add") String ship_add,
                                                  @Field("cdt") String cdt,
                                                  @Field("payment_type") String payment_type,
                                                  @Field("ship_fee") String ship_fee);

    /**
     * type is an int here, so it is always sent. The other omiOrder overloads take type as a
     * String, which is omitted when null. Residence and shipping locations each go as separate
     * code and name keys (province/province_name and so on). sim_type and isdn come last, after
     * the street block pair.
     */
    @FormUrlEncoded
    @POST("omiOrder")
    Call<OrderRequestResult> omiOrderChangeSim(@Field("token") String accessToken,
                                               @Field("type") int type,
                                               @Field("name") String name,
                                               @Field("birthday") String birthday,
                                               @Field("idNo") String idNo,
                                               @Field("place_of_idNo") String place_of_idNo,
                                               @Field("date_of_idNo") String date_of_idNo,
                                               @Field("front_img_idNo") String front_img_idNo,
                                               @Field("back_img_idNo") String back_img_idNo,

                                               @Field("province") String province,
                                               @Field("province_name") String province_name,
                                               @Field("district") String district,
                                               @Field("district_name") String district_name,
                                               @Field("precinct") String precinct,
                                               @Field("precinct_name") String precinct_name,

                                               @Field("ship_province") String ship_province,
                                               @Field("ship_province_name") String ship_province_name,
                                               @Field("ship_district") String ship_district,
                                               @Field("ship_district_name") String ship_district_name,
                                               @Field("ship_precinct") String ship_precinct,
                                               @Field("ship_precinct_name") String ship_precinct_name,
                                               @Field("address") String address,
                                               @Field("contact_phone") String contact_phone,
                                               @Field("ship_type") String ship_type,
                                               @Field("ship_name") String ship_name,
                                               @Field("calendar") String calendar,
                                               @Field("payment_type") String payment_type,
                                               @Field("transaction_id") String transaction_id,
                                               @Field("streetBlock") String streetBlock,
                                               @Field("streetBlockName") String streetBlockName,
                                               @Field("sim_type") String sim_type,
                                               @Field("isdn") String isdn);



    /**
     * Three omiOrder overloads share this path and differ by arity. This one takes 21 Strings with
     * reason in second place, the next takes 20 with no reason, and the last takes 11. Because the
     * first two are all String, a call that leaves out reason still compiles against the
     * 20-argument form. Every value after order_code then moves up one key, so check positions
     * against the overload that is actually chosen.
     */
    @FormUrlEncoded
    @POST("omiOrder")
    Call<OrderRequestResult> omiOrder(@Field("order_code") String order_code,
                                      @Field("reason") String reason,
                                      @Field("token") String token,
                                      @Field("type") String type,
                                      @Field("payment_type") String payment_type,
                                      @Field("total_fee") String total_fee,
                                      @Field("ship_add") String ship_add,
                                      @Field("ship_station") String ship_station,
                                      @Field("ship_phone") String ship_phone,
                                      @Field("ship_name") String ship_name,
                                      @Field("ship_type") String ship_type,
                                      @Field("customer") String customer,
                                      @Field("source") String source,
                                      @Field("internet") String internet,
                                      @Field("television") String television,
                                      @Field("combo") String combo,
                                      @Field("front_img_idNo") String front_img_idNo,
                                      @Field("back_img_idNo") String back_img_idNo,
                                      @Field("cus_img") String cus_img,
                                      @Field("cus_sign_img") String cus_sign_img,
                                      @Field("inviteCode") String inviteCode);


    @FormUrlEncoded
    @POST("omiOrder")
    Call<OrderRequestResult> omiOrder(@Field("order_code") String order_code,
                                      @Field("token") String token,
                                      @Field("type") String type,
                                      @Field("payment_type") String payment_type,
                                      @Field("total_fee") String total_fee,
                                      @Field("ship_add") String ship_add,
                                      @Field("ship_station") String ship_station,
                                      @Field("ship_phone") String ship_phone,
                                      @Field("ship_name") String ship_name,
                                      @Field("ship_type") String ship_type,
                                      @Field("customer") String customer,
                                      @Field("source") String source,
                                      @Field("internet") String internet,
                                      @Field("television") String television,
                                      @Field("combo") String combo,
                                      @Field("front_img_idNo") String front_img_idNo,
                                      @Field("back_img_idNo") String back_img_idNo,
                                      @Field("cus_img") String cus_img,
                                      @Field("cus_sign_img") String cus_sign_img,
                                      @Field("inviteCode") String inviteCode);


    /**
     * This overload shares the omiOrder path but parses the response as OmiOrderResponseCoDinh.
     * Its order starts with type and payment_type, unlike the two overloads above that start with
     * order_code, so arguments cannot be carried across positionally.
     */
    @FormUrlEncoded
    @POST("omiOrder")
    Call<OmiOrderResponseCoDinh> omiOrder(@Field("type") String type,
                                          @Field("payment_type") String payment_type,
                                          @Field("ship_type") String ship_type,
                                          @Field("ship_add") String ship_add,
                                          @Field("source") String source,
                                          @Field("token") String token,
                                          @Field("customer") String customer,
                                          @Field("internet") String internet,
                                          @Field("ship_name") String ship_name,
                                          @Field("ship_phone") String ship_phone,
                                          @Field("ship_station") String ship_station);


    /**
     * token is the only field. A null token produces an empty form body.
     */
    @FormUrlEncoded
    @POST("omiListOrderTypeCode")
    Call<ListOrderTypeCodeModel> omiListOrderTypeCode(@Field("token") String token);
    //endregion
}
