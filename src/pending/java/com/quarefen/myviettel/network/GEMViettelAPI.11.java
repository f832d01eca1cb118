package com.quarefen.myviettel.network;

import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.models.MVOmiPreOrderResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.updateprofile.models.MVOmiSearchOrderResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayPreOrderResult;
import com.quarefen.myviettel.omnichanel.model.OrderDetailResult;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.model.OrderSearchCMModel;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.sellania.myviettelV2.model.vtpay.InitDataRequestResult;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GEMViettelAPI {

    /**
     * Several methods share the name omiPreOrderPackage and the path omiPreOrder. Java picks among
     * them by parameter count and types, and Retrofit builds each overload as its own request.
     * Adding or removing one argument therefore switches the call to a different overload, with a
     * different set of keys.
     */
    @FormUrlEncoded
    @POST("omiPreOrder")
    Call<OmiPreOrderV2Result> omiPreOrderPackage(@Field("token") String token,
                                                 @Field("type") String type,
                                                 @Field("packageCode") String packageCode,
                                                 @Field("payment_type") String payment_type,
                                                 @Field("package_fee") String package_fee);
    /**
     * Although the name says Invoice, this overload sends no service-code key at all. The other
     * omiPreOrderPackageInvoice sends one under serviceCode. invoice_request and bookingTime are
     * ints and are always part of the body.
     */
    @FormUrlEncoded
    @POST("omiPreOrder")
    Call<OmiPreOrderV2Result> omiPreOrderPackageInvoice(@Field("token") String token,
                                                 @Field("type") String type,
                                                 @Field("packageCode") String packageCode,
                                                 @Field("payment_type") String payment_type,
                                                 @Field("package_fee") String package_fee,
                                                @Field("invoice_request") int invoiceRequest,
                                                @Field("cust_info") String custInfo,
                                                @Field("bookingTime") int bookingTime,
                                                @Field("timeFuture") String timeFuture,
                                                @Field("checkChange") String checkChange);
    @FormUrlEncoded
    @POST("omiPreOrder")
    Call<OmiPreOrderV2Result> omiPreOrderPackageInvoice(@Field("token") String token,
                                                        @Field("type") String type,
                                                        @Field("packageCode") String packageCode,
                                                        @Field("payment_type") String payment_type,
                                                        @Field("serviceCode") String service_code,
                                                        @Field("package_fee") String package_fee,
                                                        @Field("invoice_request") int invoice_request,
                                                        @Field("cust_info") String custInfo,
                                                        @Field("voucherList") String voucherList);
    /**
     * This overload carries a booking triple: bookingTime, timeFuture and checkChange. bookingTime
     * is an int, so it is always sent; pass 0 when there is no booking rather than expecting the
     * key to be left out. It differs from the next overload only by this triple versus
     * voucherList. Those two shapes are never sent together in one call.
     */
    @FormUrlEncoded
    @POST("omiPreOrder")
    Call<OmiPreOrderV2Result> omiPreOrderPackage(@Field("token") String token,
                                                @Field("type") String type,
                                                @Field("packageCode") String packageCode,
                                                @Field("payment_type") String payment_type,
                                                @Field("service_code") String service_code,
                                                @Field("package_fee") String package_fee,
                                                @Field("invoice_request") int invoice_request,
                                                @Field("cust_info") String custInfo,
                                                @Field("bookingTime") int bookingTime,
                                                 @Field("timeFuture") String timeFuture,
                                                 @Field("checkChange") String checkChange);

    /**
     * This is the voucher form of omiPreOrderPackage. It carries voucherList in place of the
     * booking triple. A null voucherList drops the key entirely.
     */
    @FormUrlEncoded
    @POST("omiPreOrder")
    Call<OmiPreOrderV2Result> omiPreOrderPackage(@Field("token") String token,
                                                @Field("type") String type,
                                                @Field("packageCode") String packageCode,
                                                @Field("payment_type") String payment_type,
                                                @Field("service_code") String service_code,
                                                @Field("package_fee") String package_fee,
                                                @Field("invoice_request") int invoice_request,
                                                @Field("cust_info") String custInfo,
                                                @Field("voucherList") String voucherList);
    /**
     * These two ZaloMomo overloads mirror the two omiPreOrderPackage forms that use service_code.
     * One carries the booking triple and the other carries voucherList. Java tells them apart only
     * by the int in the ninth position versus ending after a String.
     */
    @FormUrlEncoded
    @POST("omiPreOrder")
    Call<OmiPreOrderV2Result> omiPreOrderZaloMomoPackage(@Field("token") String token,
                                                 @Field("type") String type,
                                                 @Field("packageCode") String packageCode,
                                                 @Field("payment_type") String payment_type,
                                                 @Field("service_code") String service_code,
                                                 @Field("package_fee") String package_fee,
                                                 @Field("invoice_request") int invoice_request,
                                                 @Field("cust_info") String custInfo,
                                                 @Field("bookingTime") int bookingTime,
                                                         @Field("timeFuture") String timeFuture,
                                                         @Field("checkChange") String checkChange);

    /**
     * This is the voucher form. It has no bookingTime, so no booking keys are sent at all.
     */
    @FormUrlEncoded
    @POST("omiPreOrder")
    Call<OmiPreOrderV2Result> omiPreOrderZaloMomoPackage(@Field("token") String token,
                                                 @Field("type") String type,
                                                 @Field("packageCode") String packageCode,
                                                 @Field("payment_type") String payment_type,
                                                 @Field("service_code") String service_code,
                                                 @Field("package_fee") String package_fee,
                                                 @Field("invoice_request") int invoice_request,
                                                 @Field("cust_info") String custInfo,
                                                 @Field("voucherList") String voucherList);

    /**
     * This takes the same eight leading fields as the ZaloMomo package calls, with neither the
     * booking triple nor voucherList.
     */
    @FormUrlEncoded
    @POST("omiPreOrder")
    Call<OmiPreOrderV2Result> omiPreOrderZaloMomoPackageInvoice(@Field("token") String token,
                                                 @Field("type") String type,
                                                 @Field("packageCode") String packageCode,
                                                 @Field("payment_type") String payment_type,
                                                 @Field("service_code") String service_code,
                                                 @Field("package_fee") String package_fee,
                                                 @Field("invoice_request") int invoice_request,
                                                 @Field("cust_info") String custInfo);

    /**
     * The V3 path takes the package under pack_code, not packageCode, and adds cdt and source.
     * Keep these keys if this call is ever switched between omiPreOrder and omiPreOrderV3.
     */
    @FormUrlEncoded
    @POST("omiPreOrderV3")
    Call<OmiPreOrderV2Result> omiPreOrderZaloMomoPackagePre(@Field("token") String token,
                                                 @Field("type") String type,
                                                 @Field("pack_code") String packCode,
                                                 @Field("payment_type") String payment_type,
                                                 @Field("service_code") String service_code,
                                                 @Field("cdt") String cdt,
                                                 @Field("source") String source,
                                                 @Field("package_fee") String package_fee,
                                                 @Field("invoice_request") int invoice_request,
                                                 @Field("cust_info") String custInfo);

    /**
     * This is the same as the previous V3 overload plus the booking triple. The int bookingTime
     * means that key is always present in this form.
     */
    @FormUrlEncoded
    @POST("omiPreOrderV3")
    Call<OmiPreOrderV2Result> omiPreOrderZaloMomoPackagePre(@Field("token") String token,
                                                 @Field("type") String type,
                                                 @Field("pack_code") String packCode,
                                                 @Field("payment_type") String payment_type,
                                                 @Field("service_code") String service_code,
                                                 @Field("cdt") String cdt,
                                                 @Field("source") String source,
                                                 @Field("package_fee") String package_fee,
                                                 @Field("invoice_request") int invoice_request,
                                                 @Field("cust_info") String custInfo,
                                                 @Field("bookingTime") int bookingTime,
                                                 @Field("timeFuture") String timeFuture,
                                                 @Field("checkChange") String checkChange);

    /**
     * flag_store_token and is_extend are ints and are always sent. This request uses the keys
     * amount and serviceCode (camel case) together with package_fee. create_token_id is a String,
     * so a null leaves it out.
     */
    @FormUrlEncoded
    @POST("omiPreOrder")
    Call<OmiPreOrderV2Result> omiPreOrderZaloMomoToken(@Field("token") String token,
                                                         @Field("type") String type,
                                                       @Field("packageCode") String packageCode,
                                                       @Field("amount") String amount,
                                                       @Field("serviceCode") String serviceCode,
                                                       @Field("payment_type") String payment_type,
                                                       @Field("package_fee") String package_fee,
                                                       @Field("invoice_request") int invoice_request,
                                                       @Field("cust_info") String custInfo,
                                                       @Field("voucherList") String voucherList,
                                                       @Field("create_token_id") String create_token_id,
                                                       @Field("flag_store_token") int flag_store_token,
                                                       @Field("is_extend") int is_extend);


    /**
     * The return type is written out in full because another class named MVOmiPreOrderResponse,
     * from the contractinfo package, is already imported and is used by omiPreOrderV2. Shortening
     * this to the simple name would silently bind it to that other class, and the response would
     * be parsed into the wrong model.
     */
    @FormUrlEncoded
    @POST("omiPreOrderV4")
    Call<com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVOmiPreOrderResponse> omiPreOrderUrbox(@Field("token") String token,
                                                 @Field("type") String type,
                                                 @Field("amount") String amount,
                                                 @Field("payment_type") String payment_type,
                                                 @Field("transaction_id") String transaction_id,
                                                 @Field("keyPay") String keyPay,
                                                 @Field("cart_id") String cart_id
    );

    /**
     * This is the only pre-order call without a token. The subscriber is sent as phone_number, and
     * the request posts to omiPreOrderNonToken rather than omiPreOrder.
     */
    @FormUrlEncoded
    @POST("omiPreOrderNonToken")
    Call<ViettelPayPreOrderResult> omiPreOrderPostagePayNonToken(@Field("phone_number") String isdn,
                                                                 @Field("type") String type,
                                                                 @Field("payment_type") String paymentType,
                                                                 @Field("cdt") String cdt,
                                                                 @Field("debit") String debit,
                                                                 @Field("amount") String amount,
                                                                 @Field("service_code") String serviceCode,
                                                                 @Field("source") String source,
                                                                 @Field("shopId") String shopId,
                                                                 @Field("ticketNumber") String ticketNumber);

    /**
     * This is the base postage-payment pre-order. It sends no service_code key.
     */
    @FormUrlEncoded
    @POST("omiPreOrder")
    Call<ViettelPayPreOrderResult> omiPreOrderPostagePay(@Field("token") String token,
                                                         @Field("type") String type,
                                                         @Field("payment_type") String paymentType,
                                                         @Field("cdt") String cdt,
                                                         @Field("debit") String debit,
                                                         @Field("amount") String amount);

    /**
     * This differs from omiPreOrderPostagePay only by service_code. Both parse into
     * ViettelPayPreOrderResult.
     */
    @FormUrlEncoded
    @POST("omiPreOrder")
    Call<ViettelPayPreOrderResult> omiPreOrderPostagePayV2(@Field("token") String token,
                                                         @Field("type") String type,
                                                         @Field("payment_type") String paymentType,
                                                         @Field("cdt") String cdt,
                                                         @Field("debit") String debit,
                                                         @Field("amount") String amount,
                                                           @Field("service_code") String serviceCode);

    /**
     * This overload sends both token and phone_number. It also adds voucherList, create_token_id,
     * shopId and ticketNumber to the seven-argument form above. Keys passed as null are left out
     * of the body.
     */
    @FormUrlEncoded
    @POST("omiPreOrder")
    Call<ViettelPayPreOrderResult> omiPreOrderPostagePayV2(@Field("token") String token,
                                                           @Field("phone_number") String isdn,
                                                           @Field("type") String type,
                                                           @Field("payment_type") String paymentType,
                                                           @Field("cdt") String cdt,
                                                           @Field("debit") String debit,
                                                           @Field("amount") String amount,
                                                           @Field("service_code") String serviceCode,
                                                           @Field("voucherList") String voucherList,
                                                           @Field("create_token_id") String create_token_id,
                                                           @Field("shopId") String shopId,
                                                           @Field("ticketNumber") String ticketNumber
                                                           );

    /**
     * This sends the eSIM order in one flat form with more than forty String keys. Keys passed as
     * null are omitted, so only the filled-in address and shipping parts reach the server. The
     * ship_* keys are separate from province, district and precinct, so delivery can go to a
     * different place.
     */
    @FormUrlEncoded
    @POST("omiPreOrderV3")
    Call<ViettelPayPreOrderResult> omiPreOrderV3Esim(@Field("token") String token,
                                                       @Field("type") String type,
                                                     @Field("sim_type") String simType,
                                                     @Field("name") String name,
                                                     @Field("birthday") String birthday,
                                                     @Field("idNo") String idNo,
                                                     @Field("place_of_idNo") String place_of_idNo,
                                                     @Field("date_of_idNo") String date_of_idNo,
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
                                                     @Field("contact_phone") String contactPhone,
                                                     @Field("ship_type") String shipType,
                                                     @Field("calendar") String calendar,
                                                     @Field("payment_type") String paymentType,
                                                     @Field("transactionId") String transactionId,
                                                     @Field("streetBlock") String streetBlock,
                                                     @Field("streetBlockName") String streetBlockName,
                                                     @Field("notUseAI") String notUseAI,
                                                     @Field("otp") String otp,
                                                     @Field("recipientEmail") String recipientEmail,
                                                     @Field("serial") String serial,
                                                     @Field("proOfferId") String proOfferId,
                                                    @Field("cards") String cards,
                                                     @Field("ship_station") String ShipStaion,
                                                     @Field("ship_add") String shipAdd,
                                                     @Field("ship_fee") String shipFee,
                                                     @Field("card_pay") String cardPay,
                                                     @Field("ship_name") String shipName,
                                                     @Field("add_id_idNo") String add_id_idNo,
                                                     @Field("total_fee") String total_fee,
                                                     @Field("customer") String customer,
                                                     @Field("fromStaffCode") String fromStaffCode,
                                                     @Field("msisdn") String msisdn
                                                       );

    /**
     * This matches omiPreOrderV3Esim, but it inserts service_code and create_token_id between
     * customer and msisdn and also adds fromStaffCode. Because every parameter is a String, insert
     * arguments at these exact positions.
     */
    @FormUrlEncoded
    @POST("omiPreOrderV3")
    Call<ViettelPayPreOrderResult> omiPreOrderV3EsimZaloMomo(@Field("token") String token,
                                                     @Field("type") String type,
                                                     @Field("sim_type") String simType,
                                                     @Field("name") String name,
                                                     @Field("birthday") String birthday,
                                                     @Field("idNo") String idNo,
                                                     @Field("place_of_idNo") String place_of_idNo,
                                                     @Field("date_of_idNo") String date_of_idNo,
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
                                                     @Field("contact_phone") String contactPhone,
                                                     @Field("ship_type") String shipType,
                                                     @Field("calendar") String calendar,
                                                     @Field("payment_type") String paymentType,
                                                     @Field("transactionId") String transactionId,
                                                     @Field("streetBlock") String streetBlock,
                                                     @Field("streetBlockName") String streetBlockName,
                                                     @Field("notUseAI") String notUseAI,
                                                     @Field("otp") String otp,
                                                     @Field("recipientEmail") String recipientEmail,
                                                     @Field("serial") String serial,
                                                     @Field("proOfferId") String proOfferId,
                                                     @Field("cards") String cards,
                                                     @Field("ship_station") String ShipStaion,
                                                     @Field("ship_add") String shipAdd,
                                                     @Field("ship_fee") String shipFee,
                                                     @Field("card_pay") String cardPay,
                                                     @Field("ship_name") String shipName,
                                                     @Field("add_id_idNo") String add_id_idNo,
                                                     @Field("total_fee") String total_fee,
                                                     @Field("customer") String customer,
                                                             @Field("service_code") String serviceCode,
                                                             @Field("fromStaffCode") String fromStaffCode,
                                                             @Field("create_token_id") String create_token_id,
                                                             @Field("msisdn") String msisdn
    );

    /**
     * This posts to omiPreOrderV2 and is the only method here that parses into the contractinfo
     * MVOmiPreOrderResponse. order_code comes before token in this signature.
     */
    @FormUrlEncoded
    @POST("omiPreOrderV2")
    Call<MVOmiPreOrderResponse> omiPreOrderV2(@Field("order_code") String orderCode,
                                              @Field("token") String token,
                                              @Field("type") String type,
                                              @Field("payment_type") String paymentType,
                                              @Field("total_fee") String totalFee,
                                              @Field("ship_add") String shipAdd,
                                              @Field("ship_station") String shipStation,
                                              @Field("ship_phone") String shipPhone,
                                              @Field("ship_name") String shipName,
                                              @Field("ship_type") String shipType,
                                              @Field("customer") String customer,
                                              @Field("source") String source,
                                              @Field("internet") String internet,
                                              @Field("television") String television,
                                              @Field("combo") String combo,
                                              @Field("pay_method") String payMethod,
                                              @Field("notify_bill_type") String notifyBillType,
                                              @Field("print_bill_detail") String printBillDetail,
                                              @Field("payment_address") String paymentAddress,
                                              @Field("print_address") String printAddress,
                                              @Field("email") String email,
                                              @Field("inviteCode") String inviteCode
    );

    /**
     * This parameter list ends with oldCustId, specialOrderFlow, ownerId and prodOfferId after
     * terms. Compare it with the order in omiPreOrderViettelPay before reusing arguments.
     */
    @FormUrlEncoded
    @POST("omiPreOrderV3")
    Call<ViettelPayPreOrderResult> omiPreOrderV3(@Field("token") String token,
                                                 @Field("order_code") String orderCode,
                                                 @Field("isdn") String isdn,
                                                 @Field("isdn_type") String isdnType,
                                                 @Field("package_code") String packageCode,
                                                 @Field("type") String type,
                                                 @Field("service_id") String serviceId,
                                                 @Field("vas_code") String vasCode,
                                                 @Field("cards") String cards,
                                                 @Field("name") String name,
                                                 @Field("birthday") String birthday,
                                                 @Field("idNo") String idNo,
                                                 @Field("place_of_idNo") String placeOfIdNo,
                                                 @Field("date_of_idNo") String dateOfIdNo,
                                                 @Field("add_id_idNo") String addIdIdNo,
                                                 @Field("contact_phone") String contactPhone,
                                                 @Field("ship_type") String shipType,
                                                 @Field("ship_name") String shipName,
                                                 @Field("ship_phone") String shipPhone,
                                                 @Field("ship_station") String shipStation,
                                                 @Field("ship_add") String shipAdd,
                                                 @Field("ship_fee") String shipFee,
                                                 @Field("card_pay") String cardPay,
                                                 @Field("total_fee") String totalFee,
                                                 @Field("calendar") String calendar,
                                                 @Field("payment_type") String paymentType,
                                                 @Field("isdn_bankplus") String isdnBankplus,
                                                 @Field("bank_code") String bankCode,
                                                 @Field("total") String total,
                                                 @Field("staff_id") String staffId,
                                                 @Field("staff_code") String staffCode,
                                                 @Field("front_img_idNo") String frontImgIdNo,
                                                 @Field("back_img_idNo") String backImgIdNo,
                                                 @Field("cus_img") String cusImg,
                                                 @Field("cus_sign_img") String cusSignImg,
                                                 @Field("payMethod") String payMethod,
                                                 @Field("noticeCharge") String noticeCharge,
                                                 @Field("payAddress") String payAddress,
                                                 @Field("notUseAI") String notUseAI,
                                                 @Field("gender") String gender,
                                                 @Field("terms") String terms,
                                                 @Field("oldCustId") String oldCustId,
                                                 @Field("specialOrderFlow") String specialOrderFlow,
                                                 @Field("ownerId") String ownerId,
                                                 @Field("prodOfferId") String prodOfferId
    );

    @FormUrlEncoded
    @POST("omiPreOrderV3")
    Call<ViettelPayPreOrderResult> omiPreOrderV3ZaloMomo(@Field("ownerId") String ownerId,
                                                @Field("calendar") String calendar,
                                                @Field("birthday") String birthday,
                                                @Field("package_code") String packageCode,
                                                @Field("ship_name") String shipName,
                                                @Field("isdn_type") String isdnType,
                                                @Field("total") String total,
                                                @Field("ship_phone") String shipPhone,
                                                @Field("idNo") String idNo,
                                                @Field("contact_phone") String contactPhone,
                                                @Field("name") String name,
                                                @Field("oldCustId") String oldCustId,
                                                @Field("ship_add") String shipAdd,
                                                @Field("card_pay") String cardPay,
                                                @Field("type") String type,
                                                @Field("notUseAI") String notUseAI,
                                                @Field("payment_type") String paymentType,
                                                @Field("token") String token,
                                                @Field("service_code") String serviceCode,
                                                @Field("isdn") String isdn,
                                                @Field("prodOfferId") String prodOfferId,
                                                @Field("ship_type") String shipType
                                                 );

    /**
     * This is the omiPreOrderV3 field list with service_code appended last. Every earlier position
     * lines up one for one with omiPreOrderV3.
     */
    @FormUrlEncoded
    @POST("omiPreOrderV3")
    Call<ViettelPayPreOrderResult> omiPreOrderV3HomeBuySimZaloMomo(@Field("token") String token,
                                                 @Field("order_code") String orderCode,
                                                 @Field("isdn") String isdn,
                                                 @Field("isdn_type") String isdnType,
                                                 @Field("package_code") String packageCode,
                                                 @Field("type") String type,
                                                 @Field("service_id") String serviceId,
                                                 @Field("vas_code") String vasCode,
                                                 @Field("cards") String cards,
                                                 @Field("name") String name,
                                                 @Field("birthday") String birthday,
                                                 @Field("idNo") String idNo,
                                                 @Field("place_of_idNo") String placeOfIdNo,
                                                 @Field("date_of_idNo") String dateOfIdNo,
                                                 @Field("add_id_idNo") String addIdIdNo,
                                                 @Field("contact_phone") String contactPhone,
                                                 @Field("ship_type") String shipType,
                                                 @Field("ship_name") String shipName,
                                                 @Field("ship_phone") String shipPhone,
                                                 @Field("ship_station") String shipStation,
                                                 @Field("ship_add") String shipAdd,
                                                 @Field("ship_fee") String shipFee,
                                                 @Field("card_pay") String cardPay,
                                                 @Field("total_fee") String totalFee,
                                                 @Field("calendar") String calendar,
                                                 @Field("payment_type") String paymentType,
                                                 @Field("isdn_bankplus") String isdnBankplus,
                                                 @Field("bank_code") String bankCode,
                                                 @Field("total") String total,
                                                 @Field("staff_id") String staffId,
                                                 @Field("staff_code") String staffCode,
                                                 @Field("front_img_idNo") String frontImgIdNo,
                                                 @Field("back_img_idNo") String backImgIdNo,
                                                 @Field("cus_img") String cusImg,
                                                 @Field("cus_sign_img") String cusSignImg,
                                                 @Field("payMethod") String payMethod,
                                                 @Field("noticeCharge") String noticeCharge,
                                                 @Field("payAddress") String payAddress,
                                                 @Field("notUseAI") String notUseAI,
                                                 @Field("gender") String gender,
                                                 @Field("terms") String terms,
                                                 @Field("oldCustId") String oldCustId,
                                                 @Field("specialOrderFlow") String specialOrderFlow,
                                                 @Field("ownerId") String ownerId,
                                                 @Field("prodOfferId") String prodOfferId,
                                                 @Field("service_code") String serviceCode
    );

    /**
     * This method takes the same fields as omiPreOrderV3 but posts to InitOrderIsdn and parses
     * into InitDataRequestResult. Near the end the order differs: here oldCustId and
     * specialOrderFlow come before terms, while omiPreOrderV3 takes terms first. Every one of
     * these parameters is a String, so a call copied from omiPreOrderV3 still compiles but sends
     * the values under the wrong keys.
     */
    @FormUrlEncoded
    @POST("InitOrderIsdn")
    Call<InitDataRequestResult> omiPreOrderViettelPay(@Field("token") String token,
                                                      @Field("order_code") String orderCode,
                                                      @Field("isdn") String isdn,
                                                      @Field("isdn_type") String isdnType,
                                                      @Field("package_code") String packageCode,
                                                      @Field("type") String type,
                                                      @Field("service_id") String serviceId,
                                                      @Field("vas_code") String vasCode,
                                                      @Field("cards") String cards,
                                                      @Field("name") String name,
                                                      @Field("birthday") String birthday,
                                                      @Field("idNo") String idNo,
                                                      @Field("place_of_idNo") String placeOfIdNo,
                                                      @Field("date_of_idNo") String dateOfIdNo,
                                                      @Field("add_id_idNo") String addIdIdNo,
                                                      @Field("contact_phone") String contactPhone,
                                                      @Field("ship_type") String shipType,
                                                      @Field("ship_name") String shipName,
                                                      @Field("ship_phone") String shipPhone,
                                                      @Field("ship_station") String shipStation,
                                                      @Field("ship_add") String shipAdd,
                                                      @Field("ship_fee") String shipFee,
                                                      @Field("card_pay") String cardPay,
                                                      @Field("total_fee") String totalFee,
                                                      @Field("calendar") String calendar,
                                                      @Field("payment_type") String paymentType,
                                                      @Field("isdn_bankplus") String isdnBankplus,
                                                      @Field("bank_code") String bankCode,
                                                      @Field("total") String total,
                                                      @Field("staff_id") String staffId,
                                                      @Field("staff_code") String staffCode,
                                                      @Field("front_img_idNo") String frontImgIdNo,
                                                      @Field("back_img_idNo") String backImgIdNo,
                                                      @Field("cus_img") String cusImg,
                                                      @Field("cus_sign_img") String cusSignImg,
                                                      @Field("payMethod") String payMethod,
                                                      @Field("noticeCharge") String noticeCharge,
                                                      @Field("payAddress") String payAddress,
                                                      @Field("notUseAI") String notUseAI,
                                                      @Field("gender") String gender,
                                                      @Field("oldCustId") String oldCustId,
                                                      @Field("specialOrderFlow") String specialOrderFlow,
                                                      @Field("terms") String terms,
                                                      @Field("ownerId") String ownerId,
                                                      @Field("prodOfferId") String prodOfferId
    );






    ///khdn/omiPreOrder


    @FormUrlEncoded
    @POST("khdn/omiPreOrder")
    Call<ViettelPayPreOrderResult> omiPreOrderKHDN(@Field("token") String token,
                                                   @Field("isdn") String isdn,
                                                   @Field("ownerId") String ownerId,
                                                   @Field("prodOfferId") String prodOfferId,
                                                   @Field("package_code") String package_code,
                                                   @Field("type") String type,
                                                   @Field("front_img_idNo") String front_img_idNo,
                                                   @Field("back_img_idNo") String back_img_idNo,
                                                   @Field("gpkd_img") String gpkd_img,
                                                   @Field("cus_img") String cus_img,
                                                   @Field("giay_uy_quyen") String giay_uy_quyen,
                                                   @Field("payment_type") String payment_type,
                                                   @Field("ship_type") String ship_type,
                                                   @Field("ship_address") String ship_address,
                                                   @Field("nsd_front_img_idNo") String nsd_front_img_idNo,
                                                   @Field("nsd_back_img_idNo") String nsd_back_img_idNo,
                                                   @Field("enterprise_info") String enterprise_info,
                                                   @Field("nsd_info") String nsd_info,
                                                   @Field("staff_id") String staff_id,
                                                   @Field("staff_code") String staff_code,
                                                   @Field("notice_charge_address") String notice_charge_address,
                                                   @Field("terms") String terms,
                                                   @Field("vas_code") String vas_code,
                                                   @Field("gpkd_info") String gpkd_info,
                                                   @Field("payment_method") String payment_method,
                                                   @Field("notice_charge") String notice_charge,
                                                   @Field("duplicate") String duplicate,
                                                   @Field("service_code") String serviceCode);

    /**
     * Here notUseAI is an int, so it is always sent. In the other methods it is a String, and
     * there a null drops the key. A caller moving between these methods has to convert the value
     * and cannot rely on leaving it out.
     */
    @FormUrlEncoded
    @POST("khdn/omiPreOrder")
    Call<ViettelPayPreOrderResult> omiPreOrderShopKHDNV3(@Field("token") String token,
                                                   @Field("isdn") String isdn,
                                                   @Field("ownerId") String ownerId,
                                                   @Field("prodOfferId") String prodOfferId,
                                                   @Field("package_code") String package_code,
                                                   @Field("type") String type,
                                                   @Field("contact_phone") String contact_phone,
                                                   @Field("birthday") String birthday,
                                                   @Field("gpkd_img") String gpkd_img,
                                                   @Field("calendar") String calendar,
                                                   @Field("payment_type") String payment_type,
                                                   @Field("ship_type") String ship_type,
                                                   @Field("name") String name,
                                                   @Field("notUseAI") int notUseAI,
                                                   @Field("terms") String terms,
                                                   @Field("vas_code") String vas_code,
                                                   @Field("gpkd_info") String gpkd_info);


    /**
     * There are two omiSearchOrder overloads, both taking only Strings. With two arguments the
     * second is order_code, and with three the middle one is msisdn. Passing an order code as the
     * second of three would send it under the msisdn key.
     */
    @FormUrlEncoded
    @POST("omiSearchOrder")
    Call<MVOmiSearchOrderResponse> omiSearchOrder(@Field("token") String token,
                                                  @Field("order_code") String order_code

    );





    /**
     * In this overload msisdn comes before order_code. Both keys are sent unless an argument is
     * null.
     */
    @FormUrlEncoded
    @POST("omiSearchOrder")
    Call<MVOmiSearchOrderResponse> omiSearchOrder(@Field("token") String token,
                                                  @Field("msisdn") String msisdn,
                                                  @Field("order_code") String orderCode
                                                  );

    /**
     * This takes the same three keys as the three-argument omiSearchOrder, but posts to
     * omiSearchCM and parses into OrderSearchCMModel.
     */
    @FormUrlEncoded
    @POST("omiSearchCM")
    Call<OrderSearchCMModel> omiSearchCM(@Field("token") String token,
                                                  @Field("msisdn") String msisdn,
                                                  @Field("order_code") String orderCode
    );


    @POST("omiUpdateOrder")
    Call<OrderRequestResult> omiUpdateOrder1(@Body RequestBody preOrderRequest
    );

    /**
     * This posts to the same omiUpdateOrder path as omiUpdateOrder1, but as form fields. type is
     * an int and is always sent. order_code identifies which order the customer data is written
     * to.
     */
    @FormUrlEncoded
    @POST("omiUpdateOrder")
    Call<OrderRequestResult> omiUpdateOrderUpdateInfo(@Field("token") String token,
                                                @Field("type") int type,
                                                @Field("name") String name,
                                                @Field("birthday") String birthday,
                                                @Field("idNo") String idNo,
                                                @Field("place_of_idNo") String place_of_idNo,
                                                @Field("date_of_idNo") String date_of_idNo,
                                                @Field("front_img_idNo") String front_img_idNo,
                                                @Field("back_img_idNo") String back_img_idNo,
                                                @Field("cus_img") String cus_img,
                                                @Field("cus_sign_img") String cus_sign_img,
                                                @Field("province") String province,
                                                @Field("province_name") String province_name,
                                                @Field("district") String district,
                                                @Field("district_name") String district_name,
                                                @Field("precinct") String precinct,
                                                @Field("precinct_name") String precinct_name,
                                                @Field("address") String address,
                                                @Field("subObjectOfSub") String subObjectOfSub,
                                                @Field("order_code") String order_code,
                                                @Field("idType") String idType,
                                                @Field("idExpireDate") String idExpireDate,
                                                @Field("gender") String gender
                                                );

    @FormUrlEncoded
    @POST("omniCheckChangeSim")
    Call<OrderDetailResult> omniCheckChangeSim(@Field("token") String token);

   /**
    * This is the eSIM form of the check, posted to omniCheckChangeESim. It also sends machineId,
    * and a null machineId leaves that key out.
    */
   @FormUrlEncoded
    @POST("omniCheckChangeESim")
    Call<OrderDetailResult> omniCheckChangeSimESim(@Field("token") String token, @Field("machineId") String machineId);
}
