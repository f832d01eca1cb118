package com.quarefen.myviettel.network;
import com.quarefen.myviettel.model.ConnectDeviceResult;
import com.quarefen.myviettel.model.ModemResult;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.model.SearchDetailResult;
import com.quarefen.myviettel.model.WebsiteBlockModem;
import com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard.PreOrderNoLoginModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayInitEsimResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayPreOrderResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.OmiPreOderResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdAccountInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdRankResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdSuggestAccountResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.fragment.benefitmember.VtIdRankResultV6;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.fragment.introduct.IntroductionResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_history_trade.model.VtidGetTransactionHistoryModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.model.GetChagneCodeSubmitResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.model.GetChangeCodeInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.model.GetIntroSpinModelResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_search.vtid_search_all.FindKeywordModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_send_gift_voucher.model.MVModelGetGivedCodeHistory;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.GetBillDetailResult;
import com.quarefen.myviettel.search_home.model.SearchSuggestV2Result;
import com.quarefen.myviettel.search_home.model.VtSearchAllResult;
import com.quarefen.myviettel.social_package_sale.home_social_sale.history_tab.model.XHHReferalHistoryModel;
import com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.model.XHHDataPackageModel;
import com.quarefen.myviettel.social_package_sale.home_social_sale.model.XHHResultRegisterModel;
import com.quarefen.myviettel.social_package_sale.home_social_sale.reward_tab.model.XHHCommissionModel;
import com.quarefen.myviettel.social_package_sale.social_sale_chart.current_week_chart.model.XhhDiffuseTop15Result;
import com.quarefen.myviettel.social_package_sale.social_sale_chart.quayso_chart.model.XhhLuckyDrawResult;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.sellania.myviettelV2.model.CreateTokenResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.vtpay.CreatePaymentRequestResult;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GEMViettelAPI {
    /**
     * This shares its name with the next method, and the argument count alone picks the endpoint.
     * Three arguments post to viewDeviceBlockList and parse a list of ConnectDeviceResult. Four
     * arguments, adding mac, post to viewWebsiteBlockList.
     */
    @FormUrlEncoded
    @POST("modem/viewDeviceBlockList")
    Call<ModemResult<ArrayList<ConnectDeviceResult>>> viewWebsiteBlockListModem(@Field("token") String tk, @Field("serial") String serial,
                                                                                @Field("hangSX") String hangSx);
    /**
     * This adds mac to the same token, serial and hangSX keys as the overload above, but targets a
     * different path and parses a list of WebsiteBlockModem.
     */
    @FormUrlEncoded
    @POST("modem/viewWebsiteBlockList")
    Call<ModemResult<ArrayList<WebsiteBlockModem>>> viewWebsiteBlockListModem(@Field("token") String tk, @Field("serial") String serial,
                                                                              @Field("hangSX") String hangSx, @Field("mac") String mac);
    /**
     * Several methods below post to vnpay/omiPreOrder with different key sets and response models.
     * Adding a key here doesn't reach the others. The isdns parameter travels under the key cdt.
     */
    @FormUrlEncoded
    @POST("vnpay/omiPreOrder")
    Call<OmiPreOrderV2Result> vnPayOmiPreOrderContractDebtCharges(@Field("token") String token, @Field("type") String type,
                                                                  @Field("bank_code") String bankCode, @Field("cdt") String isdns, @Field("debit") String debitType);
    /**
     * This is the same endpoint and keys as vnPayOmiPreOrderContractDebtCharges plus amount, but
     * it parses into ViettelPayPreOrderResult instead of OmiPreOrderV2Result.
     */
    @FormUrlEncoded
    @POST("vnpay/omiPreOrder")
    Call<ViettelPayPreOrderResult> vnPayOmiPreOrderPostagePay(@Field("token") String token, @Field("type") String type,
                                                              @Field("bank_code") String bankCode, @Field("cdt") String isdns, @Field("debit") String debitType,
                                                              @Field("amount") String amount);
    /**
     * This identifies the subscriber by phone_number instead of token and posts to a separate
     * path, preOrderNonToken. It is the only variant here that sends source.
     */
    @FormUrlEncoded
    @POST("vnpay/preOrderNonToken")
    Call<ViettelPayPreOrderResult> vnPayOmiPreOrderPostagePayNonToken(@Field("phone_number") String tk, @Field("type") String type,
                                                                      @Field("bank_code") String bankCode, @Field("cdt") String isdns, @Field("debit") String debitType,
                                                                      @Field("amount") String amount, @Field("service_code") String serviceCode,
                                                                      @Field("source") String source, @Field("shopId") String shopId, @Field("ticketNumber") String ticketNumber);
    /**
     * This is the PostagePay key set plus service_code, still authenticated by token.
     */
    @FormUrlEncoded
    @POST("vnpay/omiPreOrder")
    Call<ViettelPayPreOrderResult> vnPayOmiPreOrderPostagePayV2(@Field("token") String tk, @Field("type") String type,
                                                                @Field("bank_code") String bankCode, @Field("cdt") String isdns, @Field("debit") String debitType,
                                                                @Field("amount") String amount, @Field("service_code") String serviceCode);
    /**
     * Both V3 overloads send token and phone_number together. This longer one adds create_token_id
     * and flag_store_token. Because flag_store_token is an int it is always present, so a caller
     * that doesn't want a stored token must still choose a value.
     */
    @FormUrlEncoded
    @POST("vnpay/omiPreOrder")
    Call<ViettelPayPreOrderResult> vnPayOmiPreOrderPostagePayV3(@Field("token") String tk, @Field("phone_number") String phoneNumber, @Field("type") String type,
                                                                @Field("bank_code") String bankCode, @Field("cdt") String isdns, @Field("debit") String debitType,
                                                                @Field("amount") String amount, @Field("service_code") String service_code, @Field("create_token_id") String createTokenId,
                                                                @Field("flag_store_token") int flagStoreToken, @Field("voucherList") String voucherList,
                                                                @Field("shopId") String shopId, @Field("ticketNumber") String ticketNumber);
    /**
     * This is the V3 overload without the stored-token keys. Call it when neither create_token_id
     * nor flag_store_token should appear in the body at all.
     */
    @FormUrlEncoded
    @POST("vnpay/omiPreOrder")
    Call<ViettelPayPreOrderResult> vnPayOmiPreOrderPostagePayV3(@Field("token") String tk, @Field("phone_number") String phoneNumber, @Field("type") String type,
                                                                @Field("bank_code") String bankCode, @Field("cdt") String isdns, @Field("debit") String debitType,
                                                                @Field("amount") String amount, @Field("service_code") String service_code,
                                                                @Field("voucherList") String voucherList, @Field("shopId") String shopId, @Field("ticketNumber") String ticketNumber);
    /**
     * This is the ContractDebtCharges key set plus service_code. The Java parameter is
     * serviceType, but the key on the wire is service_code.
     */
    @FormUrlEncoded
    @POST("vnpay/omiPreOrder")
    Call<OmiPreOrderV2Result> vnPayOmiPreOrderContractDebtChargesV2(@Field("token") String tk, @Field("type") String type,
                                                                    @Field("bank_code") String bankCode, @Field("cdt") String isdns,
                                                                    @Field("debit") String debitType, @Field("service_code") String serviceType);

    /**
     * This shares its name with the msisdn-based overload further down, which returns
     * PreOrderNoLoginModel. Overload resolution depends entirely on the argument list. Several
     * parameters are sent under other keys: productOfferCode goes as package_code, customer_name
     * as name, shop_code as ship_station and total_amount as total. Any field left null is omitted
     * rather than sent empty.
     */
    @FormUrlEncoded
    @POST("vnpay/omiPreOrderV3")
    Call<ViettelPayPreOrderResult> vnpayOmiPreOrderV3(@Field("token") String token,
                                                      @Field("order_code") String orderCode,
                                                      @Field("isdn") String isdn,
                                                      @Field("isdn_type") String isdnType,
                                                      @Field("package_code") String productOfferCode,
                                                      @Field("type") String type,
                                                      @Field("service_id") String serviceId,
                                                      @Field("vas_code") String vasCode,
                                                      @Field("cards") String cards,
                                                      @Field("name") String customer_name,
                                                      @Field("birthday") String birthday,
                                                      @Field("idNo") String idNo,
                                                      @Field("place_of_idNo") String place_of_idNo,
                                                      @Field("date_of_idNo") String date_of_idNo,
                                                      @Field("add_id_idNo") String add_id_idNo,
                                                      @Field("contact_phone") String contact_phone,
                                                      @Field("ship_type") String ship_type,
                                                      @Field("ship_name") String ship_name,
                                                      @Field("ship_phone") String ship_phone,
                                                      @Field("ship_station") String shop_code,
                                                      @Field("ship_add") String ship_add,
                                                      @Field("ship_fee") String ship_fee,
                                                      @Field("card_pay") String card_pay,
                                                      @Field("total_fee") String total_fee,
                                                      @Field("calendar") String calendar,
                                                      @Field("payment_type") String payment_type,
                                                      @Field("isdn_bankplus") String isdn_bankplus,
                                                      @Field("bank_code") String bank_code,
                                                      @Field("total") String total_amount,
                                                      @Field("staff_id") String staff_id,
                                                      @Field("staff_code") String staff_code,
                                                      @Field("front_img_idNo") String front_img_idNo,
                                                      @Field("back_img_idNo") String back_img_idNo,
                                                      @Field("cus_img") String cus_img,
                                                      @Field("cus_sign_img") String cus_sign_img,
                                                      @Field("payMethod") String payMethod,
                                                      @Field("noticeCharge") String noticeCharge,
                                                      @Field("payAddress") String payAddress,
                                                      @Field("notUseAI") String notUseAI,
                                                      @Field("gender") String gender,
                                                      @Field("terms") String terms,
                                                      @Field("oldCustId") String oldCustId,
                                                      @Field("specialOrderFlow") String specialOrderFlow,
                                                      @Field("ownerId") String ownerId,
                                                      @Field("prodOfferId") String prodOfferId);
    /**
     * This posts to the same omiPreOrderV3 path as the order above with the eSIM key set. It
     * carries both otp and the stored-token pair, and flag_store_token is always sent. shop_code
     * is sent as ship_station and total_amount as total, as in vnpayOmiPreOrderV3.
     */
    @FormUrlEncoded
    @POST("vnpay/omiPreOrderV3")
    Call<ViettelPayPreOrderResult> vnpayOmiPreOrderV3Esim(@Field("token") String token,
                                                          @Field("type") String type,
                                                          @Field("sim_type") String sim_type,
                                                          @Field("service_code") String service_code,
                                                          @Field("name") String customer_name,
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
                                                          @Field("contact_phone") String contact_phone,
                                                          @Field("ship_type") String ship_type,
                                                          @Field("calendar") String calendar,
                                                          @Field("payment_type") String payment_type,
                                                          @Field("transactionId") String transactionId,
                                                          @Field("streetBlock") String streetBlock,
                                                          @Field("streetBlockName") String streetBlockName,
                                                          @Field("notUseAI") String notUseAI,
                                                          @Field("otp") String otp,
                                                          @Field("recipientEmail") String recipientEmail,
                                                          @Field("serial") String serial,
                                                          @Field("proOfferId") String proOfferId,
                                                          @Field("cards") String cards,
                                                          @Field("ship_station") String shop_code,
                                                          @Field("ship_add") String ship_add,
                                                          @Field("ship_fee") String ship_fee,
                                                          @Field("card_pay") String card_pay,
                                                          @Field("ship_name") String ship_name,
                                                          @Field("add_id_idNo") String add_id_idNo,
                                                          @Field("total_fee") String total_fee,
                                                          @Field("customer") String customer,
                                                          @Field("bank_code") String bank_code,
                                                          @Field("isdn") String isdn,
                                                          @Field("ship_phone") String ship_phone,
                                                          @Field("total") String total_amount,
                                                          @Field("fromStaffCode") String fromStaffCode,
                                                          @Field("msisdn") String msisdn,
                                                          @Field("create_token_id") String createTokenId,
                                                          @Field("flag_store_token") int flagStoreToken);
    /**
     * This is a no-login variant identified by msisdn. It is the msisdn overload with
     * invoice_request and cust_info added. invoice_request is an int and so always appears in the
     * body.
     */
    @FormUrlEncoded
    @POST("vnpay/omiPreOrderV3")
    Call<PreOrderNoLoginModel> vnpayOmiPreOrderV3Invoice(@Field("msisdn") String msisdn, @Field("amount") String amount, @Field("type") String type, @Field("bank_code") String bank_code, @Field("service_code") String serviceCode, @Field("invoice_request") int invoiceRequest, @Field("cust_info") String custInfo);

    /**
     * This is the shortest omiPreOrderV3 form: msisdn, amount, type, bank_code and service_code,
     * with no token.
     */
    @FormUrlEncoded
    @POST("vnpay/omiPreOrderV3")
    Call<PreOrderNoLoginModel> vnpayOmiPreOrderV3(@Field("msisdn") String msisdn, @Field("amount") String amount, @Field("type") String type, @Field("bank_code") String bank_code, @Field("service_code") String serviceCode);

    /**
     * This is token-based and parses into OmiPreOderResult. The package is sent as pack_code,
     * unlike package_code in vnpayOmiPreOrderV3, and isdns is sent as cdt.
     */
    @FormUrlEncoded
    @POST("vnpay/omiPreOrderV3")
    Call<OmiPreOderResult> vnpayDataVtfreeCDTOmiPreOrderV3(@Field("token") String tk, @Field("pack_code") String packageCode, @Field("type") String type,
                                                           @Field("bank_code") String bankCode, @Field("service_code") String service_code, @Field("cdt") String isdns);

    /**
     * This is the logged-in counterpart of vnpayOmiPreOrderV3Invoice. token replaces msisdn and
     * the response model changes to OmiPreOderResult.
     */
    @FormUrlEncoded
    @POST("vnpay/omiPreOrderV3")
    Call<OmiPreOderResult> vnpayLoginOmiPreOrderV3(@Field("token") String token, @Field("amount") String amount, @Field("type") String type, @Field("bank_code") String bank_code, @Field("service_code") String serviceCode, @Field("invoice_request") int invoiceRequest, @Field("cust_info") String custInfo);

    /**
     * This is the same as the overload above plus create_token_id and flag_store_token.
     * flag_store_token is an int, so it is always sent.
     */
    @FormUrlEncoded
    @POST("vnpay/omiPreOrderV3")
    Call<OmiPreOderResult> vnpayLoginOmiPreOrderV3(@Field("token") String token, @Field("amount") String amount, @Field("type") String type, @Field("bank_code") String bank_code, @Field("service_code") String serviceCode, @Field("invoice_request") int invoiceRequest, @Field("cust_info") String custInfo, @Field("create_token_id") String createTokenId, @Field("flag_store_token") int flagStoreToken);

    /**
     * The result's payload type is left as Object, so callers must inspect or convert the data
     * themselves. is_app is sent as an int.
     */
    @FormUrlEncoded
    @POST("vtSearchDetail")
    Call<SearchDetailResult<Object>> vtSearchDetail(@Field("token") String token, @Field("tab") String tabId, @Field("is_app")
            int isApp, @Field("idDoc") String idDoc);

    /**
     * keyword goes as a form field, so it is URL-encoded in the body and needs no escaping by the
     * caller.
     */
    @FormUrlEncoded
    @POST("vtSearchAll2")
    Call<VtSearchAllResult> vtSearchAll2(@Field("token") String token, @Field("keyword") String keyword, @Field("is_app")
            int isApp);

    /**
     * This endpoint names the flag isApp, while vtSearchDetail and vtSearchAll2 use is_app. Keep
     * each key as written when editing. It sends no token.
     */
    @FormUrlEncoded
    @POST("vtSuggestSearchV2")
    Call<SearchSuggestV2Result> vtSuggestSearchv2(@Field("query") String query, @Field("tab") String tab, @Field("isApp") int isApp);

    /**
     * act is an int and always sent. config, name and pass drop out of the body when null.
     */
    @FormUrlEncoded
    @POST("actionWifi")
    Call<SimpleResult> wifiAction(@Field("token") String tk, @Field("act") int act,
                                  @Field("config") String config, @Field("name") String wifiName,
                                  @Field("pass") String pass);

    /**
     * This sends no token. The account is identified by the account field alone, and type is an
     * int.
     */
    @FormUrlEncoded
    @POST("vtidGetOTP")
    Call<SimpleResult> vtidGetOTP(@Field("account") String account, @Field("type") int actionGetOTP);

    /**
     * This adds actionCode and token to the vtidGetOTP keys and parses into OTPCommonResult
     * instead of SimpleResult.
     */
    @FormUrlEncoded
    @POST("vtidGetOTPV2")
    Call<OTPCommonResult<Object>> vtidGetOTPV2(@Field("account") String account, @Field("type") int actionGetOTPV2,
                                               @Field("actionCode") String actionCode, @Field("token") String token);

    /**
     * Both grouping methods post to vtidGrouping. This one sends the referenced account under
     * account_ref.
     */
    @FormUrlEncoded
    @POST("vtidGrouping")
    Call<SimpleResult> vtidGrouping(@Field("token") String tk, @Field("type") int actionGrouping,
                                    @Field("account_ref") String refAccount, @Field("otp") String otp);

    /**
     * Unlike vtidGrouping, this sends the referenced account under accountRef and adds actionCode.
     * The two spellings are not interchangeable on the wire.
     */
    @FormUrlEncoded
    @POST("vtidGrouping")
    Call<SimpleResult> vtidGroupingV2(@Field("token") String tk, @Field("accountRef") String accountRef,
                                      @Field("type") int actionGroupingV2, @Field("otp") String otp,
                                      @Field("actionCode") String actionCode);

    /**
     * The same path is also declared as vtidGetAllRankV6. Only the model used to parse the
     * response differs between the two.
     */
    @FormUrlEncoded
    @POST("vtidGetAllRank")
    Call<VtIdRankResult> vtidGetAllRank(@Field("token") String token);

    /**
     * This posts the same token to vtidGetAllRank as the method above, but parses into
     * VtIdRankResultV6.
     */
    @FormUrlEncoded
    @POST("vtidGetAllRank")
    Call<VtIdRankResultV6> vtidGetAllRankV6(@Field("token") String token);

    /**
     * limit and offset are Strings, so callers format the numbers themselves, for example "20" and
     * "0" for the first page of twenty.
     */
    @FormUrlEncoded
    @POST("vtidGetTransactionHistory")
    Call<VtidGetTransactionHistoryModel> vtidGetTransactionHistory(
            @Field("token") String token,
            @Field("from_date") String fromDate,
            @Field("to_date") String toDate,
            @Field("limit") String limit,
            @Field("offset") String offset,
            @Field("type") String type
    );

    @FormUrlEncoded
    @POST("vtidIntroductionV6")
    Call<IntroductionResponse> vtidIntroductionV6(@Field("token") String token);

    @FormUrlEncoded
    @POST("vtidGetAccountInfo")
    Call<VtIdAccountInfoResult> vtidGetAccountInfo(
            @Field("token") String token
    );

    @FormUrlEncoded
    @POST("vtidGetSuggestAccount")
    Call<VtIdSuggestAccountResult> vtidGetSuggestAccount(
            @Field("token") String token
    );

    /**
     * The form field token here carries zalopayIDToken, not the session token passed as token
     * elsewhere. The subscriber number is sent as isdn.
     */
    @FormUrlEncoded
    @POST("zalo/createToken")
    Call<CreateTokenResult> zaloPayCreateToken(@Field("isdn") String phoneNumber,
                                               @Field("token") String zalopayIDToken,
                                               @Field("payCode") String payCode);

    /**
     * This path uses the zalopay/ prefix, while creation above uses zalo/. Change each only
     * together with the server route. createTokenId is sent under the key createTokenId.
     */
    @FormUrlEncoded
    @POST("zalopay/removeToken")
    Call<SimpleResult> zaloPayRemoveToken(@Field("token") String tk, @Field("createTokenId") String createTokenId);

    /**
     * This has the same address, identity and shipping keys as vnpayOmiPreOrderV3Esim, but no otp,
     * bank_code, fromStaffCode, msisdn or stored-token keys. It posts to vtPay/initEsim.
     */
    @FormUrlEncoded
    @POST("vtPay/initEsim")
    Call<ViettelPayInitEsimResult> vtPayInitEsim(@Field("token") String token,
                                                 @Field("type") String type,
                                                 @Field("sim_type") String sim_type,
                                                 @Field("name") String customer_name,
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
                                                 @Field("contact_phone") String contact_phone,
                                                 @Field("ship_type") String ship_type,
                                                 @Field("calendar") String calendar,
                                                 @Field("payment_type") String payment_type,
                                                 @Field("transactionId") String transactionId,
                                                 @Field("streetBlock") String streetBlock,
                                                 @Field("streetBlockName") String streetBlockName,
                                                 @Field("notUseAI") String notUseAI,
                                                 @Field("recipientEmail") String recipientEmail,
                                                 @Field("serial") String serial,
                                                 @Field("proOfferId") String proOfferId,
                                                 @Field("cards") String cards,
                                                 @Field("ship_station") String shop_code,
                                                 @Field("ship_add") String ship_add,
                                                 @Field("ship_fee") String ship_fee,
                                                 @Field("card_pay") String card_pay,
                                                 @Field("ship_name") String ship_name,
                                                 @Field("add_id_idNo") String add_id_idNo,
                                                 @Field("total_fee") String total_fee,
                                                 @Field("customer") String customer,
                                                 @Field("isdn") String isdn,
                                                 @Field("ship_phone") String ship_phone,
                                                 @Field("total") String total_amount);
    /**
     * This follows vtPay/initEsim with otp, transId and checksum. type here is a String, while the
     * multisim and switchtelco methods send type as an int. staffCode goes out under the key
     * fromStaffCode.
     */
    @FormUrlEncoded
    @POST("vtPay/eSim")
    Call<ViettelPayInitEsimResult> vtPayEsim(@Field("token") String token,
                                             @Field("otp") String otp,
                                             @Field("transId") String transId,
                                             @Field("checksum") String checksum,
                                             @Field("type") String type,
                                             @Field("fromStaffCode") String staffCode);

    /**
     * This parses into CreatePaymentRequestResult and sends traceId and orderCode under those
     * exact keys.
     */
    @FormUrlEncoded
    @POST("multisim/initOrder")
    Call<CreatePaymentRequestResult> vtPayInitOrder(@Field("token") String token, @Field("traceId") String traceId, @Field("orderCode") String orderCode, @Field("payment_type") String payment_type
    );

    /**
     * This has the same keys as vtPayEsim without fromStaffCode. type is an int, so it is always
     * present in the body.
     */
    @FormUrlEncoded
    @POST("multisim/orderMultiSim")
    Call<ViettelPayInitEsimResult> vtPayOrderMultiSim(@Field("token") String token,
                                                      @Field("otp") String otp,
                                                      @Field("transId") String transId,
                                                      @Field("checksum") String checksum,
                                                      @Field("type") int type);

    /**
     * This has an identical key set and response model to vtPayOrderMultiSim, and only the path
     * differs.
     */
    @FormUrlEncoded
    @POST("switchtelecom/orderSwitchTelco")
    Call<ViettelPayInitEsimResult> vtPayorderSwitchTelco(@Field("token") String token,
                                                         @Field("otp") String otp,
                                                         @Field("transId") String transId,
                                                         @Field("checksum") String checksum,
                                                         @Field("type") int type);
    /**
     * The check_isdn_a path takes only the token. check_isdn_b below adds the invited number under
     * isdnInvited.
     */
    @FormUrlEncoded
    @POST("xhh/v1/check_isdn_a")
    Call<XHHResultRegisterModel> xhhResultRegister(@Field("token") String token);

    @FormUrlEncoded
    @POST("xhh/v1/check_isdn_b")
    Call<SimpleResult> xhhCheckIsdnB(@Field("token") String token,
                                     @Field("isdnInvited") String isdnInvited);

    @FormUrlEncoded
    @POST("xhh/v1/register")
    Call<SimpleResult> xhhRegister(@Field("token") String token);

    /**
     * The path is spelled commision and must match the server route as written. startDate and
     * endDate are passed through as Strings.
     */
    @FormUrlEncoded
    @POST("xhh/v1/commision")
    Call<XHHCommissionModel> xhhCommission(@Field("token") String token,
                                           @Field("startDate") String startDate,
                                           @Field("endDate") String endDate);

    /**
     * limit and offset are Strings here too. status drops out of the body when null.
     */
    @FormUrlEncoded
    @POST("xhh/v1/referals_history")
    Call<XHHReferalHistoryModel> xhhReferalsHistory(@Field("token") String token,
                                                    @Field("limit") String limit,
                                                    @Field("offset") String offset,
                                                    @Field("startDate") String startDate,
                                                    @Field("endDate") String endDate,
                                                    @Field("status") String status);

    @FormUrlEncoded
    @POST("xhh/v1/data_package")
    Call<XHHDataPackageModel> xhhDataPackage(@Field("token") String token,
                                             @Field("isdnInvited") String isdnInvited);

    @FormUrlEncoded
    @POST("xhh/v1/invite")
    Call<SimpleResult> xhhInvite(@Field("token") String token,
                                 @Field("isdnInvited") String isdnInvited,
                                 @Field("dataPackage") String dataPackage);

    @FormUrlEncoded
    @POST("xhh/v1/diffuse_top_15")
    Call<XhhDiffuseTop15Result> xhhDiffuseTop15(@Field("token") String token,
                                                @Field("type") String type);

    @FormUrlEncoded
    @POST("xhh/v1/lucky_draw")
    Call<XhhLuckyDrawResult> xhhLuckyDraw(@Field("token") String token);
    /**
     * Only token is required by the signature shape. Every other filter is a String that is
     * omitted from the body when null.
     */
    @FormUrlEncoded
    @POST("viewSellBillingDetail")
    Call<GetBillDetailResult> viewSellBillingDetail(@Field("token") String token,
                                                    @Field("invoiceNo") String invoiceNo,
                                                    @Field("reservationCode") String reservationCode,
                                                    @Field("issueDate") String issueDate,
                                                    @Field("toDate") String toDate,
                                                    @Field("taxCode") String taxCode);


    @POST("viettelIdGetKeywordHot")
    Call<FindKeywordModel> vtidFindKeyword();

    @FormUrlEncoded
    @POST("vtidChangeCodeSubmit")
    Call<GetChagneCodeSubmitResult> vtidChagneCodeSubmit(@Field("token") String token,
                                                         @Field("rate_code") String rate_code,
                                                         @Field("is_free") String is_free);

    @FormUrlEncoded
    @POST("vtidChangeCodeInfo")
    Call<GetChangeCodeInfoResult> vtidChangeCodeInfo(@Field("token") String token);

    @FormUrlEncoded
    @POST("vtidIntroSpin")
    Call<GetIntroSpinModelResult> vtidIntroSpin(@Field("token") String token);

    /**
     * Paging on this path uses skip and limit, not offset, and both are sent as Strings.
     */
    @FormUrlEncoded
    @POST("apiMediaOne/get-gived-code-history")
    Call<MVModelGetGivedCodeHistory> vtidGetGiveCodeHistory(@Field("token") String token,
                                                            @Field("skip") String skip,
                                                            @Field("limit") String limit,
                                                            @Field("type") String type);
}
