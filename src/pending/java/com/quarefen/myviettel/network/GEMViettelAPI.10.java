package com.quarefen.myviettel.network;
import com.quarefen.myviettel.editProfile.model.OmiOrderEditProfileResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.giahancdt.model.OmiPreOrderCDT;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.models.MVOmiPreOrderResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model.OmiOrderResponseCoDinh;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayPreOrderResult;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GEMViettelAPI {

    /**
     * The three flash-sale methods post to omiPreOrder with nested field sets. This one sends 6
     * fields, the package variant adds package_fee for 7, and the invoice variant adds
     * invoice_request and cust_info for 9. They have distinct Java names, so adding a field to one
     * doesn't change which method a caller reaches.
     */
    @FormUrlEncoded
    @POST("omiPreOrder")
    Call<OmiPreOrderV2Result> omiPreOrderFlashsale(@Field("token") String token,
                                                            @Field("type") String type,
                                                            @Field("packageCode") String packageCode,
                                                            @Field("payment_type") String paymentType,
                                                            @Field("flash_sale_id") String flashSaleId,
                                                            @Field("flash_sale_promotion") String flashSalePromotion);
    /**
     * This is the 6-field flash-sale body plus package_fee as the last argument. The value is sent
     * as text, with no numeric check on this side.
     */
    @FormUrlEncoded
    @POST("omiPreOrder")
    Call<OmiPreOrderV2Result> omiPreOrderFlashsalePackage(@Field("token") String token,
                                                             @Field("type") String type,
                                                             @Field("packageCode") String packageCode,
                                                             @Field("payment_type") String paymentType,
                                                             @Field("flash_sale_id") String flash_sale_id,
                                                             @Field("flash_sale_promotion") String flash_sale_promotion,
                                                             @Field("package_fee") String packageFee);
    /**
     * invoice_request is a primitive int, so it is always sent as its decimal text and can't be
     * omitted by passing null the way the String fields can. cust_info is sent as one form value
     * holding whatever text the caller builds.
     */
    @FormUrlEncoded
    @POST("omiPreOrder")
    Call<OmiPreOrderV2Result> omiPreOrderFlashsalePackageInvoice(@Field("token") String token,
                                                                  @Field("type") String type,
                                                                  @Field("packageCode") String packageCode,
                                                                  @Field("payment_type") String paymentType,
                                                                  @Field("flash_sale_id") String flash_sale_id,
                                                                  @Field("flash_sale_promotion") String flash_sale_promotion,
                                                                  @Field("package_fee") String packageFee,
                                                                  @Field("invoice_request") int invoice_request,
                                                                  @Field("cust_info") String custInfo);

    /**
     * This is the shortest omiPreOrder overload, with 4 Strings, and it parses into
     * OmiPreOrderV2Result. The flash-sale methods above send the same four keys to the same path
     * and then add their own.
     */
    @FormUrlEncoded
    @POST("omiPreOrder")
    Call<OmiPreOrderV2Result> omiPreOrder(@Field("token") String token,
                                          @Field("type") String type,
                                          @Field("packageCode") String packageCode,
                                          @Field("payment_type") String paymentType);
    @POST("omiOrderV2")
    Call<OrderRequestResult> omiOrderHoaMangCoDinhV2(@Body RequestBody jsonData);

    /**
     * This is the same raw-body form as omiOrderHoaMangCoDinhV2 but posts to omiOrder. The
     * form-encoded omiOrder methods below share that path with different field sets.
     */
    @POST("omiOrder")
    Call<OrderRequestResult> omiOrderHoaMangCoDinh1(@Body RequestBody jsonData);

    /**
     * This posts 29 form fields to omiOrder and parses the reply as OrderRequestResult. All
     * parameters are Strings, so the compiler can't catch two adjacent values passed in the wrong
     * order. pstn is the last argument and is sent by no other method in this interface.
     */
    @FormUrlEncoded
    @POST("omiOrder")
    Call<OrderRequestResult> omiOrderomiOrderDnCoDinh(@Field("token") String token,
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
     * This posts to the same omiOrder path as other methods but parses the reply as
     * OmiOrderEditProfileResult. It sends both order_type and type, and these are separate keys.
     * address is one field here, while omiOrderUpdateInfo sends province, district and precinct
     * codes and names separately.
     */
    @FormUrlEncoded
    @POST("omiOrder")
    Call<OmiOrderEditProfileResult> omiOrderEditProfile(@Field("token") String token,
                                                        @Field("order_type") String orderType,
                                                        @Field("type") String type,
                                                        @Field("otp") String otp,
                                                        @Field("name") String name,
                                                        @Field("birthday") String birthday,
                                                        @Field("idNo") String idNo,
                                                        @Field("place_of_idNo") String placeOfIdNo,
                                                        @Field("date_of_idNo") String dateOfIdNo,
                                                        @Field("front_img_idNo") String frontImgIdNo,
                                                        @Field("back_img_idNo") String backImgIdNo,
                                                        @Field("cus_img") String cusImg,
                                                        @Field("cus_sign_img") String cusSignImg,
                                                        @Field("address") String address
    );

    /**
     * This posts to omiPreOrder with cdt and debit and parses into ViettelPayPreOrderResult. The
     * V2 variant below is the same five fields plus service_code.
     */
    @FormUrlEncoded
    @POST("omiPreOrder")
    Call<ViettelPayPreOrderResult> omiPreOrderContractDebtCharges(@Field("token") String token,
                                                                  @Field("type") String type,
                                                                  @Field("payment_type") String paymentType,
                                                                  @Field("cdt") String cdt,
                                                                  @Field("debit") String debit);

    /**
     * This is the same as omiPreOrderContractDebtCharges with service_code as a sixth, last field.
     * A null serviceCode leaves the key out, so the body then matches the five-field method.
     */
    @FormUrlEncoded
    @POST("omiPreOrder")
    Call<ViettelPayPreOrderResult> omiPreOrderContractDebtChargesV2(@Field("token") String token,
                                                                    @Field("type") String type,
                                                                    @Field("payment_type") String paymentType,
                                                                    @Field("cdt") String cdt,
                                                                    @Field("debit") String debit,
                                                                    @Field("service_code") String serviceCode);

    /**
     * Three methods are named omiPreOrder, and Java chooses between them by parameter list alone.
     * This one takes 28 Strings, the one below takes 22, and the one above takes 4. The return
     * type then follows from the chosen overload, so the same omiPreOrder response is parsed as
     * ViettelPayPreOrderResult here. token comes first and order_code second here, the reverse of
     * the 22-argument overload. Since every parameter is a String, swapping them compiles fine but
     * sends each value under the other key.
     */
    @FormUrlEncoded
    @POST("omiPreOrder")
    Call<ViettelPayPreOrderResult> omiPreOrder(@Field("token") String token,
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
                                               @Field("total") String total);

    /**
     * This 22-argument omiPreOrder overload puts order_code before token, unlike the 28-argument
     * one, and parses the reply as MVOmiPreOrderResponse. Its billing keys are snake_case
     * (pay_method, notify_bill_type), while omiOrderPreToPos sends payMethod and notifyBillType.
     * Each key has to stay exactly as written for its endpoint.
     */
    @FormUrlEncoded
    @POST("omiPreOrder")
    Call<MVOmiPreOrderResponse> omiPreOrder(@Field("order_code") String order_code, @Field("token") String token,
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
                                            @Field("pay_method") String pay_method,
                                            @Field("notify_bill_type") String notify_bill_type,
                                            @Field("print_bill_detail") String print_bill_detail,
                                            @Field("payment_address") String payment_address,
                                            @Field("print_address") String print_address,
                                            @Field("email") String email,
                                            @Field("inviteCode") String inviteCode
    );

    /**
     * This posts to omiPreOrder like several other methods, but parses the reply into
     * OmiPreOrderCDT. It sends account, which no other omiPreOrder method here declares.
     */
    @FormUrlEncoded
    @POST("omiPreOrder")
    Call<OmiPreOrderCDT> omiPreOrderCDT(@Field("token") String token,
                                        @Field("type") String type,
                                        @Field("payment_type") String paymentType,
                                        @Field("account") String account,
                                        @Field("cdt") String cdt
    );

    /**
     * token is the sixth argument here, not the first as in most methods in this interface. Code
     * copied from another method must map arguments by name, not by position. The reply parses
     * into OmiOrderResponseCoDinh, not the OrderRequestResult returned by the other omiOrderV2
     * methods.
     */
    @FormUrlEncoded
    @POST("omiOrderV2")
    Call<OmiOrderResponseCoDinh> omiOrderV2(@Field("type") String type,
                                            @Field("payment_type") String paymentType,
                                            @Field("ship_type") String shipType,
                                            @Field("ship_add") String shipAdd,
                                            @Field("source") String source,
                                            @Field("token") String token,
                                            @Field("customer") String customer,
                                            @Field("internet") String internet,
                                            @Field("ship_name") String shipName,
                                            @Field("ship_phone") String shipPhone,
                                            @Field("ship_station") String shipStation,
                                            @Field("inviteCode") String inviteCode,
                                            @Field("typeConnectLine") String typeConnectLine,
                                            @Field("television") String television,
                                            @Field("combo") String combo,
                                            @Field("total_fee") String totalFee,
                                            @Field("projectCode") String projectCode,
                                            @Field("shopCode") String shopCode,
                                            @Field("ticketNumber") String ticketNumber
    );

    /**
     * This posts to omiPreOrder without service_id, cards or the image fields that the longer
     * pre-order bodies carry. cdt is placed before payment_type, and ship_fee is the last
     * argument.
     */
    @FormUrlEncoded
    @POST("omiPreOrder")
    Call<ViettelPayPreOrderResult> omiPreOrderCTS(@Field("token") String token,
                                                  @Field("isdn") String isdn,
                                                  @Field("package_code") String packageCode,
                                                  @Field("type") String type,
                                                  @Field("name") String name,
                                                  @Field("birthday") String birthday,
                                                  @Field("idNo") String idNo,
                                                  @Field("place_of_idNo") String placeIdNo,
                                                  @Field("date_of_idNo") String dateIdNo,
                                                  @Field("contact_phone") String contactPhone,
                                                  @Field("ship_type") String shipType,
                                                  @Field("ship_name") String shipName,
                                                  @Field("ship_phone") String shipPhone,
                                                  @Field("ship_station") String shipStation,
                                                  @Field("ship_add") String shipAdd,
                                                  @Field("cdt") String cdt,
                                                  @Field("payment_type") String paymentType,
                                                  @Field("ship_fee") String shipFee
    );

    /**
     * Both omiOrderDkHoaMangTraTruocV2 overloads post to omiOrderV2 and differ only by the
     * trailing cdt. Here 28 arguments select this one and 29 select the next. Unlike the V3
     * overloads, neither declares a token field, so the form body carries no token key. The
     * parameter is named paymentMethod, but it is sent as payment_type. The server sees only the
     * annotation names.
     */
    @FormUrlEncoded
    @POST("omiOrderV2")
    Call<OrderRequestResult> omiOrderDkHoaMangTraTruocV2(@Field("isdn") String isdn,
                                                         @Field("package_code") String packageCode,
                                                         @Field("type") String type,
                                                         @Field("service_id") String serviceId,
                                                         @Field("vas_code") String vasCodes,
                                                         @Field("cards") String cards,
                                                         @Field("name") String fullName,
                                                         @Field("birthday") String birthday,
                                                         @Field("idNo") String idNo,
                                                         @Field("place_of_idNo") String placeOfIdNo,
                                                         @Field("date_of_idNo") String dateOfIdNo,
                                                         @Field("front_img_idNo") String frontImgIdNo,
                                                         @Field("back_img_idNo") String backImgIdNo,
                                                         @Field("add_id_idNo") String addImgIdNo,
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
                                                         @Field("payment_type") String paymentMethod,
                                                         @Field("isdn_bankplus") String isdnBankplus,
                                                         @Field("bank_code") String bankCode,
                                                         @Field("transaction_id") String transactionId
                                                         );

    /**
     * This is the 28-field omiOrderV2 body plus cdt as the 29th, last argument. Only the argument
     * count distinguishes it from the overload above.
     */
    @FormUrlEncoded
    @POST("omiOrderV2")
    Call<OrderRequestResult> omiOrderDkHoaMangTraTruocV2(@Field("isdn") String isdn,
                                                         @Field("package_code") String packageCode,
                                                         @Field("type") String type,
                                                         @Field("service_id") String serviceId,
                                                         @Field("vas_code") String vasCodes,
                                                         @Field("cards") String cards,
                                                         @Field("name") String fullName,
                                                         @Field("birthday") String birthday,
                                                         @Field("idNo") String idNo,
                                                         @Field("place_of_idNo") String placeOfIdNo,
                                                         @Field("date_of_idNo") String dateOfIdNo,
                                                         @Field("front_img_idNo") String frontImgIdNo,
                                                         @Field("back_img_idNo") String backImgIdNo,
                                                         @Field("add_id_idNo") String addImgIdNo,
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
                                                         @Field("payment_type") String paymentMethod,
                                                         @Field("isdn_bankplus") String isdnBankplus,
                                                         @Field("bank_code") String bankCode,
                                                         @Field("transaction_id") String transactionId,
                                                         @Field("cdt") String cdt
    );

    /**
     * This overload and the three other omiOrderDkHoaMangTraTruocV3 methods share one Java name,
     * so the compiler chooses among them only by argument count: 34 arguments go to omiOrderV3, 35
     * to omiOrderV3 with cdt, 43 to omiOrderAIV3, and 44 to omiOrderAIV3 with cdt. Adding or
     * dropping a single argument at a call site can therefore send the order to the other endpoint
     * with no compile error. If two overloads ever end up with the same count, every existing call
     * becomes ambiguous. This variant sends otp, terms, ownerId and prodOfferId after
     * transaction_id, and no cdt field.
     */
    @FormUrlEncoded
    @POST("omiOrderV3")
    Call<OrderRequestResult> omiOrderDkHoaMangTraTruocV3(@Field("token") String token,
                                                         @Field("isdn") String isdn,
                                                         @Field("isdn_type") String isdnType,
                                                         @Field("package_code") String packageCode,
                                                         @Field("type") String type,
                                                         @Field("service_id") String serviceId,
                                                         @Field("vas_code") String vasCodes,
                                                         @Field("cards") String cards,
                                                         @Field("name") String fullName,
                                                         @Field("birthday") String birthday,
                                                         @Field("idNo") String idNo,
                                                         @Field("place_of_idNo") String placeOfIdNo,
                                                         @Field("date_of_idNo") String dateOfIdNo,
                                                         @Field("front_img_idNo") String frontImgIdNo,
                                                         @Field("back_img_idNo") String backImgIdNo,
                                                         @Field("add_id_idNo") String addImgIdNo,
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
                                                         @Field("payment_type") String paymentMethod,
                                                         @Field("isdn_bankplus") String isdnBankplus,
                                                         @Field("bank_code") String bankCode,
                                                         @Field("transaction_id") String transactionId,
                                                         @Field("otp") String otp,
                                                         @Field("terms") String terms,
                                                         @Field("ownerId") String ownerId,
                                                         @Field("prodOfferId") String prodOfferId
                                                         );

    /**
     * This has the same 34 fields as the omiOrderV3 overload above, plus cdt as the 35th, last
     * argument. Passing 35 arguments is the only thing that selects this variant over the
     * 34-argument one. A null cdt leaves the key out, so that body matches what the shorter
     * overload sends.
     */
    @FormUrlEncoded
    @POST("omiOrderV3")
    Call<OrderRequestResult> omiOrderDkHoaMangTraTruocV3(@Field("token") String token,
                                                         @Field("isdn") String isdn,
                                                         @Field("isdn_type") String isdnType,
                                                         @Field("package_code") String packageCode,
                                                         @Field("type") String type,
                                                         @Field("service_id") String serviceId,
                                                         @Field("vas_code") String vasCodes,
                                                         @Field("cards") String cards,
                                                         @Field("name") String fullName,
                                                         @Field("birthday") String birthday,
                                                         @Field("idNo") String idNo,
                                                         @Field("place_of_idNo") String placeOfIdNo,
                                                         @Field("date_of_idNo") String dateOfIdNo,
                                                         @Field("front_img_idNo") String frontImgIdNo,
                                                         @Field("back_img_idNo") String backImgIdNo,
                                                         @Field("add_id_idNo") String addImgIdNo,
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
                                                         @Field("payment_type") String paymentMethod,
                                                         @Field("isdn_bankplus") String isdnBankplus,
                                                         @Field("bank_code") String bankCode,
                                                         @Field("transaction_id") String transactionId,
                                                         @Field("otp") String otp,
                                                         @Field("terms") String terms,
                                                         @Field("ownerId") String ownerId,
                                                         @Field("prodOfferId") String prodOfferId,
                                                         @Field("cdt") String cdt
    );

    /**
     * This posts to omiOrderAIV3, not omiOrderV3, and is picked by having exactly 43 arguments.
     * The first 30 match the omiOrderV3 overloads in order. After them come cus_img, staff_id,
     * staff_code, cus_sign_img, payMethod, noticeCharge, payAddress, gender, terms, oldCustId,
     * specialOrderFlow, ownerId and prodOfferId. otp is not sent here. terms sits at a different
     * position than in the omiOrderV3 overloads, so a call moved between the two families must be
     * reordered, not just extended.
     */
    @FormUrlEncoded
    @POST("omiOrderAIV3")
    Call<OrderRequestResult> omiOrderDkHoaMangTraTruocV3(@Field("token") String token,
                                                         @Field("isdn") String isdn,
                                                         @Field("isdn_type") String isdnType,
                                                         @Field("package_code") String packageCode,
                                                         @Field("type") String type,
                                                         @Field("service_id") String serviceId,
                                                         @Field("vas_code") String vasCodes,
                                                         @Field("cards") String cards,
                                                         @Field("name") String fullName,
                                                         @Field("birthday") String birthday,
                                                         @Field("idNo") String idNo,
                                                         @Field("place_of_idNo") String placeOfIdNo,
                                                         @Field("date_of_idNo") String dateOfIdNo,
                                                         @Field("front_img_idNo") String frontImgIdNo,
                                                         @Field("back_img_idNo") String backImgIdNo,
                                                         @Field("add_id_idNo") String addImgIdNo,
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
                                                         @Field("payment_type") String paymentMethod,
                                                         @Field("isdn_bankplus") String isdnBankplus,
                                                         @Field("bank_code") String bankCode,
                                                         @Field("transaction_id") String transactionId,
                                                         @Field("cus_img") String cusImg,
                                                         @Field("staff_id") String staffId,
                                                         @Field("staff_code") String staffCode,
                                                         @Field("cus_sign_img") String cusSignImg,
                                                         @Field("payMethod") String payMethod,
                                                         @Field("noticeCharge") String noticeCharge,
                                                         @Field("payAddress") String payAddress,
                                                         @Field("gender") String gender,
                                                         @Field("terms") String terms,
                                                         @Field("oldCustId") String oldCustId,
                                                         @Field("specialOrderFlow") String specialOrderFlow,
                                                         @Field("ownerId") String ownerId,
                                                         @Field("prodOfferId") String prodOfferId
    );

    /**
     * This is the 43-field omiOrderAIV3 body plus cdt as the 44th, last argument. Only the
     * argument count tells it apart from the overload above.
     */
    @FormUrlEncoded
    @POST("omiOrderAIV3")
    Call<OrderRequestResult> omiOrderDkHoaMangTraTruocV3(@Field("token") String token,
                                                         @Field("isdn") String isdn,
                                                         @Field("isdn_type") String isdnType,
                                                         @Field("package_code") String packageCode,
                                                         @Field("type") String type,
                                                         @Field("service_id") String serviceId,
                                                         @Field("vas_code") String vasCodes,
                                                         @Field("cards") String cards,
                                                         @Field("name") String fullName,
                                                         @Field("birthday") String birthday,
                                                         @Field("idNo") String idNo,
                                                         @Field("place_of_idNo") String placeOfIdNo,
                                                         @Field("date_of_idNo") String dateOfIdNo,
                                                         @Field("front_img_idNo") String frontImgIdNo,
                                                         @Field("back_img_idNo") String backImgIdNo,
                                                         @Field("add_id_idNo") String addImgIdNo,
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
                                                         @Field("payment_type") String paymentMethod,
                                                         @Field("isdn_bankplus") String isdnBankplus,
                                                         @Field("bank_code") String bankCode,
                                                         @Field("transaction_id") String transactionId,
                                                         @Field("cus_img") String cusImg,
                                                         @Field("staff_id") String staffId,
                                                         @Field("staff_code") String staffCode,
                                                         @Field("cus_sign_img") String cusSignImg,
                                                         @Field("payMethod") String payMethod,
                                                         @Field("noticeCharge") String noticeCharge,
                                                         @Field("payAddress") String payAddress,
                                                         @Field("gender") String gender,
                                                         @Field("terms") String terms,
                                                         @Field("oldCustId") String oldCustId,
                                                         @Field("specialOrderFlow") String specialOrderFlow,
                                                         @Field("ownerId") String ownerId,
                                                         @Field("prodOfferId") String prodOfferId,
                                                         @Field("cdt") String cdt
    );

    /**
     * Despite the Order in its name, this posts to omiPreOrder and parses into
     * ViettelPayPreOrderResult. The key for billAddr is bill_address. consent is a primitive
     * boolean, so it is always sent as the text true or false and can't be dropped by passing
     * null. Parameters 20 to 28 use snake_case Java names and the rest use camelCase. This affects
     * only the callers, not the keys sent.
     */
    @FormUrlEncoded
    @POST("omiPreOrder")
    Call<ViettelPayPreOrderResult> omiOrderPreToPos(@Field("token") String token,
                                                     @Field("isdn") String isdn,
                                                     @Field("package_code") String packageCode,
                                                     @Field("type") String type,
                                                     @Field("service_id") String serviceId,
                                                     @Field("vas_code") String vasCodes,
                                                     @Field("cards") String cards,
                                                     @Field("name") String fullName,
                                                     @Field("birthday") String birthday,
                                                     @Field("idNo") String idNo,
                                                     @Field("place_of_idNo") String placeOfIdNo,
                                                     @Field("date_of_idNo") String dateOfIdNo,
                                                     @Field("front_img_idNo") String frontImgIdNo,
                                                     @Field("back_img_idNo") String backImgIdNo,
                                                     @Field("add_id_idNo") String addImgIdNo,
                                                     @Field("contact_phone") String contactPhone,
                                                     @Field("ship_type") String shipType,
                                                     @Field("ship_name") String shipName,
                                                     @Field("ship_phone") String shipPhone,
                                                     @Field("ship_station") String ship_station,
                                                     @Field("ship_add") String ship_add,
                                                     @Field("ship_fee") String ship_fee,
                                                     @Field("card_pay") String card_pay,
                                                     @Field("total_fee") String total_fee,
                                                     @Field("calendar") String calendar,
                                                     @Field("payment_type") String payment_type,
                                                     @Field("isdn_bankplus") String isdn_bankplus,
                                                     @Field("bank_code") String bank_code,
                                                     @Field("transaction_id") String transactionId,
                                                     @Field("payMethod") String payMethod,
                                                     @Field("bill_address") String billAddr,
                                                     @Field("cdt") String cdt,
                                                     @Field("notifyBillType") String notifyBillType,
                                                     @Field("terms") String terms,
                                                     @Field("appCode") String appCode,
                                                     @Field("actionCode") String actionCode,
                                                     @Field("shopCode") String shopCode,
                                                     @Field("ticketNumber") String ticketNumber,
                                                     @Field("consent") boolean consent
                                                     );

    /**
     * This endpoint identifies the line with msisdn rather than isdn, and sends traceId ahead of
     * token. notUseAI is a String here, so null omits it. In omiOrderShopKHDNV3 it is a primitive
     * int and is always sent.
     */
    @FormUrlEncoded
    @POST("omiPreEsimOrderV2")
    Call<ViettelPayPreOrderResult> omiPreEsimOrderV2(@Field("traceId") String traceId,
                                                     @Field("token") String token,
                                                     @Field("msisdn") String msisdn,
                                                     @Field("type") String type,
                                                     @Field("sim_type") String simType,
                                                     @Field("name") String fullname,
                                                     @Field("birthday") String birthday,
                                                     @Field("idNo") String idNo,
                                                     @Field("place_of_idNo") String placeOfIdNo,
                                                     @Field("date_of_idNo") String dateOfIdNo,
                                                     @Field("province") String province,
                                                     @Field("district") String district,
                                                     @Field("precinct") String precinct,
                                                     @Field("address") String address,
                                                     @Field("contact_phone") String contactPhone,
                                                     @Field("streetBlock") String streetBlock,
                                                     @Field("streetBlockName") String streetBlockName,
                                                     @Field("notUseAI") String notUseAI,
                                                     @Field("recipientEmail") String recipientEmail,
                                                     @Field("customer") String customer,
                                                     @Field("shopCode") String shopCode,
                                                     @Field("ticketNumber") String ticketNumber,
                                                     @Field("appCode") String appCode,
                                                     @Field("actionConsent") String actionConsent,
                                                     @Field("lstAttRemove") String lstAttRemove
    );


    /**
     * The path khdn/omiOrder is relative, like every path in this interface, so it resolves under
     * the base URL's path. This method parses the reply into OrderRequestResult, while
     * omiOrderShopKHDNV3 posts to the same path and parses into ViettelPayPreOrderResult.
     */
    @FormUrlEncoded
    @POST("khdn/omiOrder")
    Call<OrderRequestResult> omiOrderKHDN(@Field("token") String token,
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
                                          @Field("service_code") String service_code
    );

    /**
     * This posts to the same khdn/omiOrder path as omiOrderKHDN with a shorter field set that adds
     * otp and calendar. notUseAI is a primitive int, so it is always sent as decimal text.
     */
    @FormUrlEncoded
    @POST("khdn/omiOrder")
    Call<ViettelPayPreOrderResult> omiOrderShopKHDNV3(@Field("token") String token,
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
                                          @Field("gpkd_info") String gpkd_info,
                                          @Field("otp") String otp
    );

    /**
     * type is a primitive int here, unlike the String type in the other omiOrder methods, so it is
     * always present in the body. This also posts to omiOrder and shares OrderRequestResult with
     * omiOrderomiOrderDnCoDinh, but the field set is different: province, district and precinct
     * each go with a _name field, plus subObjectOfSub, idType, idExpireDate and gender.
     */
    @FormUrlEncoded
    @POST("omiOrder")
    Call<OrderRequestResult> omiOrderUpdateInfo(@Field("token") String token,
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
                                                @Field("idType") String idType,
                                                @Field("idExpireDate") String idExpireDate,
                                                @Field("gender") String gender

    );


}
