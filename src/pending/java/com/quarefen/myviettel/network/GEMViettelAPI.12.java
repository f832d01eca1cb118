package com.quarefen.myviettel.network;

import com.quarefen.myviettel.doi_esim.inputinformation.model.MVPrintRequestChangeSim;
import com.quarefen.myviettel.fix_line_2019.model.OtpFixLineResult;
import com.quarefen.myviettel.login_register_v3.register.model.OTPMobileResult;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.myclip.myclip_home.model.AuthTV360Result;
import com.quarefen.myviettel.myclip.myclip_home.model.PhimHomeResult;
import com.quarefen.myviettel.myclip.myclip_home.model.RequestBodyRefeshToken;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.UpdateInfoResult;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ValidateInfoResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.chargepostpaid.pay.model.UpdateCdtInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.contactinformation.model.PrintRecordBuySim;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.model.OmniFixSerivceResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.models.TelelSaleResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUploadResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVProcessContractFileResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.ViettelidRegisterDataResult;
import com.quarefen.myviettel.omnichanel.model.CheckChangeEsimV2Result;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.model.newShop.GetListUsingServiceModel;
import com.quarefen.myviettel.omnichanel.screen.orderdetail.OrderDetailPreToPosResult;
import com.quarefen.myviettel.omnichanel.tomato30m.model.RecommendTomatoModel;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.sellania.myviettelV2.model.BSimVTPayResponse;
import com.sellania.myviettelV2.model.SimpleResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit service for form-encoded POST calls. Every path is relative (no leading slash), so it
 * resolves under the path of the base URL the Retrofit instance was built with; a leading slash
 * would drop that path. A method only builds a Call. Nothing is sent until execute() or enqueue(),
 * and one Call runs once (clone() it to retry). A null String argument leaves that field out of
 * the body instead of sending an empty value.
 */
public interface GEMViettelAPI {

    /**
     * Same four fields as OrderIsdn but with no "type" field.
     */
    @FormUrlEncoded
    @POST("PreToPost")
    Call<SimpleResult> preToPost(@Field("token") String token,
                                 @Field("otp") String otp,
                                 @Field("transId") String transId,
                                 @Field("checksum") String checksum
    );
    /**
     * time_future is a primitive int and is always sent; 0 goes out as "0".
     */
    @FormUrlEncoded
    @POST("omiPreOrderV3")
    Call<OmiPreOrderV2Result> registerOmiPreOrderV3(
            @Field("token") String token,
            @Field("pack_code") String pack_code,
            @Field("cdt") String cdt,
            @Field("type") String type,
            @Field("payment_type") String payment_type,
            @Field("source") String source,
            @Field("time_future") int time_future,
            @Field("voucherList") String voucherList,
            @Field("create_token_id") String create_token_id
    );
    /**
     * Same name as the overload above but a different path: eleven arguments go to
     * "vnpay/omiPreOrderV3", nine go to "omiPreOrderV3". voucherList and create_token_id sit at
     * different positions in the two lists, so moving a call to the other overload needs its
     * arguments reordered.
     */
    @FormUrlEncoded
    @POST("vnpay/omiPreOrderV3")
    Call<OmiPreOrderV2Result> registerOmiPreOrderV3(
            @Field("token") String token,
            @Field("pack_code") String pack_code,
            @Field("cdt") String cdt,
            @Field("type") String type,
            @Field("payment_type") String payment_type,
            @Field("source") String source,
            @Field("time_future") int time_future,
            @Field("bank_code") String bank_code,
            @Field("create_token_id") String create_token_id,
            @Field("flag_store_token") int flag_store_token,
            @Field("voucherList") String voucherList
    );

    /**
     * Same path as registerOmiPreOrderV3. The seventh argument is sent as "service_code"; the
     * PackageInvoice variant sends a String in the same position as "package_fee", so the method
     * name alone decides the field name.
     */
    @FormUrlEncoded
    @POST("omiPreOrderV3")
    Call<OmiPreOrderV2Result> registerOmiPreOrderV3ZaloMomo(
            @Field("token") String token,
            @Field("pack_code") String pack_code,
            @Field("cdt") String cdt,
            @Field("type") String type,
            @Field("payment_type") String payment_type,
            @Field("source") String source,
            @Field("service_code") String service_code,
            @Field("invoice_request") int invoice_request,
            @Field("cust_info") String cust_info
    );

    /**
     * invoice_request is a primitive int and is always sent, 0 included.
     */
    @FormUrlEncoded
    @POST("omiPreOrderV3")
    Call<OmiPreOrderV2Result> registerOmiPreOrderV3PackageInvoice(
            @Field("token") String token,
            @Field("pack_code") String pack_code,
            @Field("cdt") String cdt,
            @Field("type") String type,
            @Field("payment_type") String payment_type,
            @Field("source") String source,
            @Field("package_fee") String package_fee,
            @Field("invoice_request") int invoice_request,
            @Field("cust_info") String cust_info
    );

    /**
     * Relative "multisim/" sub-path under the base URL. flagStoreToken is a primitive int and is
     * always sent.
     */
    @FormUrlEncoded
    @POST("multisim/preOrder")
    Call<OmiPreOrderV2Result> preOrderMSim(
            @Field("token") String token,
            @Field("otp") String otp,
            @Field("bankCode") String bankCode,
            @Field("paymentType") String paymentType,
            @Field("traceId") String traceId,
            @Field("orderCode") String orderCode,
            @Field("actionCode") String actionCode,
            @Field("flagStoreToken") int flagStoreToken,
            @Field("createTokenId") String createTokenId

    );

    @POST("refresh-token")
    Call<AuthTV360Result> refeshTokenTabPhim(
            @Body RequestBodyRefeshToken requestBodyRefeshToken
    );


    /**
     * quantity is sent as a String, so its format is not checked here. flagStoreToken, being an
     * int, is always present.
     */
    @FormUrlEncoded
    @POST("preOrderWhiteSim")
    Call<OmiPreOrderV2Result> preOrderWhiteSim(
            @Field("name") String name,
            @Field("contactPhone") String contactPhone,
            @Field("province") String province,
            @Field("district") String district,
            @Field("precinct") String precinct,
            @Field("address") String address,
            @Field("quantity") String quantity,
           @Field("paymentType") String paymentType,
            @Field("bankCode") String bankCode,
            @Field("shipType") String shipType,
            @Field("createTokenId") String createTokenId,
            @Field("flagStoreToken") int flagStoreToken
    );


    
    /**
     * Same five fields as orderWhiteSim below; only the path differs.
     */
    @FormUrlEncoded
    @POST("OrderIsdn")
    Call<BSimVTPayResponse> orderIsdnV2SimSo(
            @Field("token") String token,
            @Field("otp") String otp,
            @Field("transId") String transId,
            @Field("checksum") String checksum,
            @Field("type") String type
    );

    /**
     * Same body shape as orderIsdnV2SimSo, sent to "orderWhiteSim".
     */
    @FormUrlEncoded
    @POST("orderWhiteSim")
    Call<BSimVTPayResponse> orderWhiteSim(
            @Field("token") String token,
            @Field("otp") String otp,
            @Field("transId") String transId,
            @Field("checksum") String checksum,
            @Field("type") String type
    );

    /**
     * isSupportNFCDevice is an int flag and is always present in the body.
     */
    @FormUrlEncoded
    @POST("omniCheckRegInfoV2")
    Call<UpdateInfoResult> omniCheckRegInfoV2(@Field("token") String token,
                                              @Field("isSupportNFCDevice") int isSupportNFCDevice
    );

    /**
     * Same always-present isSupportNFCDevice int as omniCheckRegInfoV2, plus isdn and machineId.
     */
    @FormUrlEncoded
    @POST("omniCheckChangeESimV2")
    Call<CheckChangeEsimV2Result> omniCheckChangeSimESimV2(@Field("token") String token,
                                                           @Field("isdn") String isdn,
                                                           @Field("machineId") String machineId,
                                                           @Field("isSupportNFCDevice") int isSupportNFCDevice
    );

    /**
     * Only token and the always-present isSupportNFCDevice int are sent.
     */
    @FormUrlEncoded
    @POST("omniCheckPreToPost")
    Call<OrderDetailPreToPosResult> omniCheckPreToPost(@Field("token") String token,
                                                       @Field("isSupportNFCDevice") int isSupportNFCDevice
    );

    /**
     * page is always sent, since an int cannot be null.
     */
    @FormUrlEncoded
    @POST("omniFixServicePackage")
    Call<OmniFixSerivceResult> omniFixServicePackage(
            @Field("token") String token,
            @Field("areaCode") String areaCode,
            @Field("serviceType") String serviceType,
            @Field("page") int page
    );

    /**
     * No token field; the request carries only isdn and otp.
     */
    @FormUrlEncoded
    @POST("omniFixServiceUsedByOtp")
    Call<GetListUsingServiceModel> omniFixServiceUsedByOtp(
            @Field("isdn") String isdn,
            @Field("otp") String otp
    );




    /**
     * isdnNumber is sent as "isdn". Same path as orderForRegisterInforShop below; the body differs
     * only by the extra "customer" field.
     */
    @FormUrlEncoded
    @POST("OrderForRegisterInfor")
    Call<OrderRequestResult> orderForRegisterInfoShopV5(@Field("token") String token,
                                                        @Field("type") int type,
                                                        @Field("isdn") String isdnNumber,
                                                        @Field("customer") String customer,
                                                        @Field("serial") String serial,
                                                        @Field("ship_type") int shipType,
                                                        @Field("calendar") String calendar,
                                                        @Field("contact_phone") String contactPhone
    );

    /**
     * Same endpoint as orderForRegisterInfoShopV5 but without "customer". Callers pick the body
     * shape by method name, not by arguments.
     */
    @FormUrlEncoded
    @POST("OrderForRegisterInfor")
    Call<OrderRequestResult> orderForRegisterInforShop(@Field("token") String token,
                                                       @Field("type") int type,
                                                       @Field("isdn") String isdnNumber,
                                                       @Field("serial") String serial,
                                                       @Field("ship_type") int shipType,
                                                       @Field("calendar") String calendar,
                                                       @Field("contact_phone") String contactPhone
    );

    /**
     * Wire names differ from Java names here: type is sent as "orderType". consent is a primitive
     * boolean, sent as "true" or "false" and never left out.
     */
    @FormUrlEncoded
    @POST("orderForRegisterInforV2")
    Call<OrderRequestResult> orderForRegisterInforV2(@Field("token") String token,
                                                     @Field("orderType") int type,
                                                     @Field("isdn") String isdnNumber,
                                                     @Field("serial") String serial,
                                                     @Field("ship_type") int shipType,
                                                     @Field("customer") String customer,
                                                     @Field("traceId") String traceId,
                                                     @Field("contactPhone") String contactPhone,
                                                     @Field("appCode") String appCode,
                                                     @Field("actionCode") String actionCode,
                                                     @Field("otp") String otp,
                                                     @Field("inviteCode") String inviteCode,
                                                     @Field("guardianName") String guardianName,
                                                     @Field("guardianIdNo") String guardianIdNo,
                                                     @Field("guardianIdIssueDate") String guardianIdIssueDate,
                                                     @Field("guardianIdIssuePlace") String guardianIdIssuePlace,
                                                     @Field("guardianAddress") String guardianAddress,
                                                     @Field("guardianTelMobile") String guardianTelMobile,
                                                     @Field("guardianRelation") String guardianRelation,
                                                     @Field("shopCode") String shopCode,
                                                     @Field("ticketNumber") String ticketNumber,
                                                     @Field("consent") boolean consent
    );

    /**
     * Same path as omniUpdateOrder below. This body adds "pstn" and has no province, district,
     * precinct, address or transaction_id fields.
     */
    @FormUrlEncoded
    @POST("omiUpdateOrder")
    Call<OrderRequestResult> omniUpdateOrderDnCd(@Field("token") String token,
                                                 @Field("order_code") String order_code,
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
                                                 @Field("pstn") String pstn
    );

    /**
     * The broader omiUpdateOrder body, with address codes and names plus transaction_id. Any of
     * these left null is omitted rather than sent empty.
     */
    @FormUrlEncoded
    @POST("omiUpdateOrder")
    Call<OrderRequestResult> omniUpdateOrder(@Field("token") String token,
                                             @Field("order_code") String order_code,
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
                                             @Field("province") String province,
                                             @Field("province_name") String province_name,
                                             @Field("district") String district,
                                             @Field("district_name") String district_name,
                                             @Field("precinct") String precinct,
                                             @Field("precinct_name") String precinct_name,
                                             @Field("ship_add") String ship_add,
                                             @Field("address") String address,
                                             @Field("ship_fee") String ship_fee,
                                             @Field("card_pay") String card_pay,
                                             @Field("total_fee") String total_fee,
                                             @Field("calendar") String calendar,
                                             @Field("payment_type") String payment_type,
                                             @Field("isdn_bankplus") String isdn_bankplus,
                                             @Field("bank_code") String bank_code,
                                             @Field("transaction_id") String transaction_id
    );

    @FormUrlEncoded
    @POST("orderForStandard")
    Call<OrderRequestResult> orderForStandard(@Field("token") String token,
                                              @Field("customer") String customer,
                                              @Field("otp") String otp,
                                              @Field("rate") String rate,
                                              @Field("source") String source
    );
/**
 * Sent under the "multisim/" sub-path, separate from printRecordBuySim.
 */
@FormUrlEncoded
@POST("multisim/printRecord")
Call<PrintRecordBuySim> printRecord(@Field("token") String token,
                              @Field("isdn") String isdn,
                              @Field("customer") String customer,
                              @Field("recordCode") String recordCode
);
    /**
     * Posts to "orderForStandardV2", a separate path from orderForStandard, not the same endpoint
     * with extra fields.
     */
    @FormUrlEncoded
    @POST("orderForStandardV2")
    Call<OrderRequestResult> orderForStandardV2(@Field("token") String token,
                                                @Field("customer") String customer,
                                                @Field("otp") String otp,
                                                @Field("rate") String rate,
                                                @Field("source") String source,
                                                @Field("terms") String terms,
                                                @Field("transId") String transId,
                                                @Field("pin_code") String pin_code,
                                                @Field("shopCode") String shopCode,
                                                @Field("ticketNumber") String ticketNumber,
                                                @Field("appCode") String appCode,
                                                @Field("actionConsent") String actionConsent,
                                                @Field("lstAttRemove") String lstAttRemove,
                                                @Field("inviteCode") String inviteCode,
                                                @Field("fromIsdn") String fromIsdn
    );

    /**
     * amount is a primitive int, so it is always sent within int range; 0 goes out as "0".
     */
    @FormUrlEncoded
    @POST("payByCardHybrid")
    Call<SimpleResult> payByCardHybrid(@Field("token") String token,
                                       @Field("amount") int amount,
                                       @Field("captcha") String captcha,
                                       @Field("sid") String sid
    );

    @FormUrlEncoded
    @POST("registerMemberDs")
    Call<SimpleResult> registerMemberDs(@Field("token") String token,
                                        @Field("memberList") String memberList
    );

    /**
     * orderReservationsId is an int, so it is always sent and limited to int range.
     */
    @FormUrlEncoded
    @POST("apiMediaOne/order-reservation-cancel")
    Call<SimpleResult> orderReservationCancel(@Field("token") String token,
                                              @Field("orderReservationsId") int orderReservationsId
    );

    /**
     * isUseVneid is a primitive int and is always sent.
     */
    @FormUrlEncoded
    @POST("printRequestChangeSim")
    Call<MVPrintRequestChangeSim> printRequestChangeSim(@Field("recordCode") String recordCode,
                                                        @Field("token") String token,
                                                        @Field("isdn") String isdn,
                                                        @Field("traceId") String traceId,
                                                        @Field("isUseVneid") int isUseVneid,
                                                        @Field("appCode") String appCode,
                                                        @Field("actionConsent") String actionConsent

    );

    @FormUrlEncoded
    @POST("processContractFilePre2Post")
    Call<SimpleResult> processContractFilePre2Post(@Field("token") String token,
                                                   @Field("recordCode") String recordCode,
                                                   @Field("file") String file);


    /**
     * The "file" field carries the bytesArray String. encoded is not set, so Retrofit
     * percent-encodes it and the body can be longer than the text. This overload sends token
     * instead of account.
     */
    @FormUrlEncoded
    @POST("processImage")
    Call<MVImageUploadResponse> processImagev2(@Field("recordCode") String recordCode,
                                               @Field("file") String bytesArray,
                                               @Field("type") int type,
                                               @Field("token") String token);

    /**
     * Same path as registerDataFlashsale. Passing null for the two flash-sale fields there gives
     * the same body as this call, because null fields are dropped.
     */
    @FormUrlEncoded
    @POST("viettelid/registerData")
    Call<ViettelidRegisterDataResult> registerData(@Field("token") String token,
                                                   @Field("product_name") String product_name,
                                                   @Field("pay_method") String pay_method
    );

    @FormUrlEncoded
    @POST("viettelid/registerData")
    Call<ViettelidRegisterDataResult> registerDataFlashsale(@Field("token") String token,
                                                            @Field("product_name") String product_name,
                                                            @Field("pay_method") String pay_method,
                                                            @Field("flash_sale_id") String flash_sale_id,
                                                            @Field("flash_sale_promotion") String flash_sale_promotion
    );

    /**
     * No token field; only the order code and contact data are sent.
     */
    @FormUrlEncoded
    @POST("placeOrderCheckBCA")
    Call<ValidateInfoResponse> placeOrderCheckBCA(@Field("orderCode") String orderCode,
                                                  @Field("contactPhone") String contactPhone,
                                                  @Field("contactAddress") String contactAddress);

    /**
     * Same path and fields as processContractFileChuanHoa below. Only the declared result type
     * differs, so the method name decides how the response is parsed.
     */
    @FormUrlEncoded
    @POST("processContractFileChuanHoa")
    Call<MVImageUploadResponse> processContractFileChuanHoaNew(@Field("token") String token,
                                                               @Field("recordCode") String recordCode,
                                                               @Field("file") String file
    );

    @FormUrlEncoded
    @POST("processContractFileChuanHoa")
    Call<SimpleResult> processContractFileChuanHoa(@Field("token") String token,
                                                   @Field("recordCode") String recordCode,
                                                   @Field("file") String file
    );

    /**
     * The recordId parameter is sent under the field name "transId", not "recordId".
     */
    @FormUrlEncoded
    @POST("processContractFileChuanHoaV2")
    Call<SimpleResult> processContractFileChuanHoaV2(@Field("token") String token,
                                                     @Field("recordCode") String recordCode,
                                                     @Field("file") String file,
                                                     @Field("transId") String recordId
    );

    /**
     * Chosen only when the fourth argument is a String; an int argument goes to the overload below
     * with a different result type.
     */
    @FormUrlEncoded
    @POST("processContractFile")
    Call<SimpleResult> processContractFile(@Field("account") String account,
                                           @Field("recordCode") String recordCode,
                                           @Field("file") String file,
                                           @Field("type") String type);

    /**
     * Same path and argument count as the overload above. Only the Java type of the last argument
     * decides which one is called. An int binds here and the response is parsed as
     * MVProcessContractFileResponse. A String binds above and gives SimpleResult, although type 1
     * and "1" put the same text in the body.
     */
    @FormUrlEncoded
    @POST("processContractFile")
    Call<MVProcessContractFileResponse> processContractFile(@Field("account") String account,
                                                            @Field("recordCode") String recordCode,
                                                            @Field("file") String file,
                                                            @Field("type") int type);

    /**
     * processImage overloads share one path and are told apart by argument count. This one sends
     * account only; the six-argument one adds token and traceId.
     */
    @FormUrlEncoded
    @POST("processImage")
    Call<MVImageUploadResponse> processImage(@Field("recordCode") String recordCode,
                                             @Field("file") String bytesArray,
                                             @Field("type") int type,
                                             @Field("account") String account);

    /**
     * Both token and account are sent. A null for either one drops just that field.
     */
    @FormUrlEncoded
    @POST("processImage")
    Call<MVImageUploadResponse> processImage(@Field("recordCode") String recordCode,
                                             @Field("file") String bytesArray,
                                             @Field("type") int type,
                                             @Field("token") String token, @Field("traceId") String traceId,
                                             @Field("account") String account
    );
    /**
     * Same path as processImage, sending account and traceId but no token; the separate name
     * avoids clashing with the four-argument overload.
     */
    @FormUrlEncoded
    @POST("processImage")
    Call<MVImageUploadResponse> processImageV3(@Field("recordCode") String recordCode,
                                               @Field("file") String bytesArray,
                                               @Field("type") int type,
                                               @Field("account") String account,
                                               @Field("traceId") String traceId
    );


    /**
     * Posts to "registerAccByPhoneContractV2" even though the method is named
     * registerAccByPhoneV2. No token field is sent.
     */
    @FormUrlEncoded
    @POST("registerAccByPhoneContractV2")
    Call<OTPCommonResult> registerAccByPhoneV2(@Field("device_id") String device_id,
                                               @Field("otp") String otp,
                                               @Field("password") String password,
                                               @Field("phone") String phone,
                                               @Field("listAcc") String listAcc,
                                               @Field("featureCode") String featureCode,
                                               @Field("isCommon") String isCommon,
                                               @Field("regType") String regType
    );

    /**
     * otpMultiSignIn overloads are told apart by argument count. Five arguments, including
     * isCommon, give OTPCommonResult; four give OTPMobileResult from the same path.
     */
    @FormUrlEncoded
    @POST("otpMultiSignIn")
    Call<OTPCommonResult> otpMultiSignIn(@Field("token") String token,
                                         @Field("acc") String acc,
                                         @Field("accType") String accType,
                                         @Field("phone") String phone,
                                         @Field("isCommon") String isCommon
    );
    /**
     * Same request as otpMultiSignIn with isCommon; only the declared generic response type
     * differs.
     */
    @FormUrlEncoded
    @POST("otpMultiSignIn")
    Call<OTPCommonResult<Object>> otpMultiSignInV2(@Field("token") String token,
                                         @Field("acc") String acc,
                                         @Field("accType") String accType,
                                         @Field("phone") String phone,
                                         @Field("isCommon") String isCommon
    );


    /**
     * Four-argument form: no "isCommon" field is sent, and the response is parsed as
     * OTPMobileResult.
     */
    @FormUrlEncoded
    @POST("otpMultiSignIn")
    Call<OTPMobileResult> otpMultiSignIn(@Field("token") String token,
                                         @Field("acc") String acc,
                                         @Field("accType") String accType,
                                         @Field("phone") String phone
    );

    @FormUrlEncoded
    @POST("orderTelesales")
    Call<TelelSaleResponse> orderTelesales(@Field("token") String token,
                                           @Field("package_code") String package_code,
                                           @Field("ship_type") String ship_type,
                                           @Field("cdt") String cdt,
                                           @Field("ship_add") String ship_add,
                                           @Field("ship_station") String ship_station


    );


    /////////////////// Register Data by OTP
    @FormUrlEncoded
    @POST("registerDataByOtp")
    Call<SimpleResult> registerDataByOtp(@Field("msisdn") String msisdn,
                                         @Field("package") String aPackage,
                                         @Field("type") String type,
                                         @Field("command") String command,
                                         @Field("otp") String otp,
                                         @Field("actionCode") String actionCode
    );

    /**
     * Like registerDataByOtp, no token is sent; msisdn and otp are the only identifying fields.
     */
    @FormUrlEncoded
    @POST("registerMpsNotLogin")
    Call<SimpleResult> registerMpsNotLogin(@Field("msisdn") String msisdn,
                                           @Field("service_code") String service_code,
                                           @Field("command") String command,
                                           @Field("type") String type,
                                           @Field("otp") String otp,
                                           @Field("actionCode") String actionCode
    );

    /**
     * Posts to "omiPreOrder", not "omiPreOrderV3", and parses the result as UpdateCdtInfoResult.
     */
    @FormUrlEncoded
    @POST("omiPreOrder")
    Call<UpdateCdtInfoResult> preOrder(@Field("token") String token,
                                       @Field("type") String type,
                                       @Field("payment_type") String payment_type,
                                       @Field("cdt") String cdt
    );

    /**
     * Ten-argument overload, picked by argument count and order. The parameter named ship_station
     * is sent as "bill_address". type is a primitive int and is always in the body.
     */
    @FormUrlEncoded
    @POST("printRecordBuySim")
    Call<PrintRecordBuySim> printRecordBuySimV2(@Field("recordCode") String recordCode,
                                                @Field("type") int type,
                                                @Field("traceId") String traceId,
                                                @Field("isdn") String isdn,
                                                @Field("customer") String customer,
                                                @Field("payBillMethod") String payBillMethod,
                                                @Field("notifyBillType") String notifyBillType,
                                                @Field("bill_address") String ship_station,
                                                @Field("serviceCode") String serviceCode,
                                                @Field("serial") String serial
    );

    @FormUrlEncoded
    @POST("printRecordBuySim")
    Call<PrintRecordBuySim> printRecordBuySim(@Field("recordCode") String recordCode,
                                              @Field("isdn") String isdn,
                                              @Field("serviceCode") String serviceCode,
                                              @Field("payBillMethod") String payBillMethod,
                                              @Field("notifyBillType") String notifyBillType,
                                              @Field("customer") String customer,
                                              @Field("bill_address") String ship_station,
                                              @Field("terms") String terms
    );

    /**
     * type is a boxed Integer here, so passing null drops the "type" field from the body. The int
     * overloads of printRecordBuySimV2 always send it, 0 included.
     */
    @FormUrlEncoded
    @POST("printRecordBuySim")
    Call<PrintRecordBuySim> printRecordBuySimV2(@Field("recordCode") String recordCode,
                                                @Field("isdn") String isdn,
                                                @Field("serviceCode") String serviceCode,
                                                @Field("payBillMethod") String payBillMethod,
                                                @Field("notifyBillType") String notifyBillType,
                                                @Field("customer") String customer,
                                                @Field("bill_address") String bill_address,
                                                @Field("serial") String serial,
                                                @Field("type") Integer type,
                                                @Field("traceId") String traceId,
                                                @Field("objectType") String objectType,
                                                @Field("guardianName") String guardianName,
                                                @Field("guardianAddress") String guardianAddress,
                                                @Field("guardianTelMobile") String guardianTelMobile,
                                                @Field("guardianIdNo") String guardianIdNo,
                                                @Field("guardianIdIssuePlace") String guardianIdIssuePlace,
                                                @Field("guardianIdIssueDate") String guardianIdIssueDate,
                                                @Field("guardianRelation") String guardianRelation,
                                                @Field("guardianBirthDate") String guardianBirthDate
    );


    /**
     * Four-argument printRecordBuySimV2 to the same path. It sends no isdn, serial or guardian
     * fields.
     */
    @FormUrlEncoded
    @POST("printRecordBuySim")
    Call<PrintRecordBuySim> printRecordBuySimV2(@Field("recordCode") String recordCode,
                                                @Field("type") int type,
                                                @Field("traceId") String traceId,
                                                @Field("customer") String customer
    );

    @FormUrlEncoded
    @POST("getOtpFixLine")
    Call<OtpFixLineResult> otpFixLineNew(@Field("token") String token,
                                         @Field("ship_station_new") String ship_station_new,
                                         @Field("deployAdd") String deployAdd,
                                         @Field("deployAddNew") String deployAddNew,
                                         @Field("payment_type") String payment_type
    );
    /**
     * offset and limit are primitive ints and are always sent. This interface applies no default,
     * so a limit of 0 is sent as "0".
     */
    @FormUrlEncoded
    @POST("getHighlightFilms")
    Call<PhimHomeResult> phim(@Field("token") String token,
                              @Field("category_id") String category_id,
                              @Field("offset") int offset,
                              @Field("limit") int limit);

    /**
     * Any guardian field left null is left out of the body rather than sent empty.
     */
    @FormUrlEncoded
    @POST("printRecordRegisterInfo")
    Call<PrintRecordBuySim> printRecordRegisterInfoContract(@Field("token") String token,
                                                            @Field("isdn") String isdn,
                                                            @Field("serial") String serial,
                                                            @Field("customer") String customer,
                                                            @Field("terms") String terms,
                                                            @Field("contact_phone") String contact_phone,
                                                            @Field("actionCode") String actionCode,
                                                            @Field("appCode") String appCode,
                                                            @Field("recordCode") String recordCode,
                                                            @Field("guardianName") String guardianName,
                                                            @Field("guardianIdNo") String guardianIdNo,
                                                            @Field("guardianIdIssueDate") String guardianIdIssueDate,
                                                            @Field("guardianIdIssuePlace") String guardianIdIssuePlace,
                                                            @Field("guardianAddress") String guardianAddress,
                                                            @Field("guardianTelMobile") String guardianTelMobile,
                                                            @Field("guardianRelation") String guardianRelation,
                                                            @Field("objectType") String objectType
    );

    @FormUrlEncoded
    @POST("recommendTomatoGame")
    Call<RecommendTomatoModel> reTomatoGame(@Field("token") String token, @Field("phoneNum") String phoneNum);

}
