package com.quarefen.myviettel.network;

import com.quarefen.myviettel.model.GetAnalyticsErrorResult;
import com.quarefen.myviettel.model.GetErrorDetailResult;
import com.quarefen.myviettel.model.HistoryDevice4gResult;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.model.WifiInfoResult;
import com.quarefen.myviettel.model.notification.InitTransactionVNeIDResult;
import com.quarefen.myviettel.model.notification.ScanApiV6Result;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoDetailResult;
import com.quarefen.myviettel.myclip.myclip_home.model.search.VideoSearchResponse;
import com.quarefen.myviettel.myclip.video.model.ListVideoHomeResult;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ValidateInfoResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.customerinfo.model.RegisterFttgResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.history.model.MVHistoryResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.model.MVGivePackageModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.model.MVGivePackageSettingModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.model.MVGivePackageSuggesModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.model.GetListVourcherResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.LikeViettelIdResult;
import com.quarefen.myviettel.omnichanel.introduce_installation.history.model.MVInstallMyvtHistory;
import com.quarefen.myviettel.omnichanel.model.AutopayIntegrationResult;
import com.quarefen.myviettel.omnichanel.model.IntegrationMomoResult;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccResult;
import com.quarefen.myviettel.omnichanel.model.multiAccount.LinkAccResult;
import com.quarefen.myviettel.omnichanel.model.privilege.PrivilegeResult;
import com.quarefen.myviettel.omnichanel.milatro.models.MVGetMilatroVideoCall;
import com.quarefen.myviettel.social_package_sale.home_social_sale.invite_pack_tab.model.ListIsdnResult;
import com.quarefen.myviettel.thaydoigiayto.khdn.model.KHDNChangeDocumentModel;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGamiModel;
import com.sellania.myviettelV2.model.Cisco4GTokenResult;
import com.sellania.myviettelV2.model.ContractDetailResult;
import com.sellania.myviettelV2.model.InitPincodeResult;
import com.sellania.myviettelV2.model.InviteDevice4gResult;
import com.sellania.myviettelV2.model.LoginAdslResult;
import com.sellania.myviettelV2.model.LoginChatBoxResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.SimpleResultModel;
import com.sellania.myviettelV2.model.VNeIdIntroduceResult;
import com.sellania.myviettelV2.model.vtpay.CreatePaymentRequestResult;
import com.sellania.myviettelV2.model.vtpay.InitDataRequestResult;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/*
 * Retrofit endpoint declarations for the backend API, including video, voucher,
 * gift package, device, order, VNeID, autopay and account-linking requests.
 */
public interface GEMViettelAPI {

    /**
     * Paths have no leading slash, so Retrofit resolves them under the base URL's path; a leading
     * slash would resolve from the host root instead. Each returned Call runs once, so a retry
     * needs clone(). This request identifies the caller by order_code and userId, with no token
     * field.
     */
    @FormUrlEncoded
    @POST("getVideoCallToken")
    Call<Cisco4GTokenResult> getVideoCallTokenBuySim(@Field("order_code") String orderCode,
                                                                @Field("userId") String userId);

    /**
     * Four-field request to detailVideoV2. getVideoDetailDrm adds networkDeviceId and deviceType
     * on the same endpoint. loadVideoDetail takes the same fields in a different order.
     */
    @FormUrlEncoded
    @POST("detailVideoV2")
    Call<VideoDetailResult> getVideoDetail(@Field("token") String token,
                                                          @Field("video_id") String videoId,
                                                          @Field("category_id") String categoryId,
                                                          @Field("type") String type);
    /**
     * Same endpoint as getVideoDetail with two extra fields. If either is null, Retrofit omits
     * that key and the request matches the plain four-field form.
     */
    @FormUrlEncoded
    @POST("detailVideoV2")
    Call<VideoDetailResult> getVideoDetailDrm(@Field("token") String token,
                                              @Field("video_id") String videoId,
                                              @Field("category_id") String categoryId,
                                              @Field("type") String type,
                                              @Field("networkDeviceId") String networkDeviceId,
                                              @Field("deviceType") String deviceType);
    /**
     * limit and offset are primitive ints and are always sent. For example, limit 10 and offset 20
     * produce limit=10&offset=20.
     */
    @FormUrlEncoded
    @POST("videoHomeV2")
    Call<ListVideoHomeResult> getVideoHome(@Field("token") String token,
                                                          @Field("limit") int limit,
                                                          @Field("offset") int offset,
                                                          @Field("category_id") String categoryId);

    @FormUrlEncoded
    @POST("searchVideoByName")
    Call<VideoSearchResponse> getVideoSearch(@Field("token") String token,
                                                                          @Field("category_id") String categoryId,
                                                                          @Field("keyword") String keyword);

    /**
     * Only userId is sent, with no token field.
     */
    @FormUrlEncoded
    @POST("getMilatroVideoCallToken")
    Call<MVGetMilatroVideoCall> getVideoMilatroCallToken(@Field("userId") String userId);
    
    @FormUrlEncoded
    @POST("getViettelPrivilegeIntro")
    Call<PrivilegeResult> getViettelPrivilegeIntro(@Field("token") String token);
    
    @FormUrlEncoded
    @POST("apiMediaOne/get-voucher-info")
    Call<GetVoucherInfoResult> getVoucherInfo(@Field("token") String token,
                                              @Field("voucher") String voucher);
    
    /**
     * Same endpoint as the two-field getVoucherInfo, with transaction_id added. getVoucherInfoCode
     * has the identical Java signature shape but sends its third value as code. The choice of
     * method, not the argument, decides which key the server receives.
     */
    @FormUrlEncoded
    @POST("apiMediaOne/get-voucher-info")
    Call<GetVoucherInfoResult> getVoucherInfo(@Field("token") String token,
                                              @Field("voucher") String voucher,
                                              @Field("transaction_id") String transactionId);
    
    /**
     * Third value goes out under the key code, not transaction_id.
     */
    @FormUrlEncoded
    @POST("apiMediaOne/get-voucher-info")
    Call<GetVoucherInfoResult> getVoucherInfoCode(@Field("token") String token,
                                                  @Field("voucher") String voucher,
                                                  @Field("code") String code);

    @POST("getVouchersCustomerInterested")
    Call<GetListVourcherResult> getVouchersCustomerInterested();

    @FormUrlEncoded
    @POST("getWifiInfo")
    Call<WifiInfoResult> getWifiInfoResult(@Field("token") String token);

    @FormUrlEncoded
    @POST("invInstallMyvtV2")
    Call<SimpleResultModel> getinvInstallMyvt(@Field("token") String token,
                                                             @Field("msisdnB") String msisdnB,
                                                             @Field("sid") String sid,
                                                             @Field("captcha") String captcha);

    /**
     * month and toDay are both Strings and are formatted by the caller.
     */
    @FormUrlEncoded
    @POST("invInstallMyvtHisV2")
    Call<MVInstallMyvtHistory> getinvInstallMyvtHis(@Field("token") String token,
                                                                                   @Field("month") String month,
                                                                                   @Field("toDay") String toDay);

    /**
     * Fifteen positional String fields and no token. Every value is URL-encoded by Retrofit, so
     * spaces or diacritics in names and addresses are escaped on the wire.
     */
    @FormUrlEncoded
    @POST("wRegisterFtthV2")
    Call<RegisterFttgResult> getwRegisterFtthV2(@Field("lang") String lang,
                                                               @Field("ftthId") String ftthId,
                                                               @Field("customerName") String customerName,
                                                               @Field("customerPhone") String customerPhone,
                                                               @Field("typeConnectLine") String typeConnectLine,
                                                               @Field("provinceCode") String provinceCode,
                                                               @Field("districtCode") String districtCode,
                                                               @Field("precinctCode") String precinctCode,
                                                               @Field("streetBlock") String streetBlock,
                                                               @Field("address") String address,
                                                               @Field("fullAddress") String fullAddress,
                                                               @Field("inviteCode") String inviteCode,
                                                               @Field("projectCode") String projectCode,
                                                               @Field("shopCode") String shopCode,
                                                               @Field("ticketNumber") String ticketNumber);

    @FormUrlEncoded
    @POST("givePackage")
    Call<MVGivePackageModel> givePackage(@Field("token") String token,
                                                          @Field("msisdn_receive") String msisdn_receive,
                                                          @Field("source") String source);

    /**
     * page and page_size are primitive ints, so both are always in the body. For example,
     * page=1&page_size=20.
     */
    @FormUrlEncoded
    @POST("givePackageHistory")
    Call<MVHistoryResponse> givePackageHistory(@Field("token") String token,
                                                               @Field("page") int page,
                                                               @Field("page_size") int page_size);

    @FormUrlEncoded
    @POST("givePackageSetting")
    Call<MVGivePackageSettingModel> givePackageSetting(@Field("token") String token);

    /**
     * Takes one String, so several numbers have to be packed into it. Form encoding escapes
     * separator characters, for example a comma is sent as %2C.
     */
    @FormUrlEncoded
    @POST("givePackageSuggestion")
    Call<MVGivePackageSuggesModel> givePackageSuggestion(@Field("token") String token,
                                                                           @Field("list_isdn") String list_isdn);

    /**
     * Same result type as givePackage, but declares no source field.
     */
    @FormUrlEncoded
    @POST("womansday/giftPackage")
    Call<MVGivePackageModel> giveWomansDayPackage(@Field("token") String token,
                                                                      @Field("msisdn_receive") String msisdn_receive);

    /**
     * Same paging fields as givePackageHistory, sent to the womansday path.
     */
    @FormUrlEncoded
    @POST("womansday/giftPackageHistory")
    Call<MVHistoryResponse> giveWomansDayPackageHistory(@Field("token") String token,
                                                         @Field("page") int page,
                                                         @Field("page_size") int page_size);

    @FormUrlEncoded
    @POST("womansday/givePackageSetting")
    Call<MVGivePackageSettingModel> giveWomansDayPackageSetting(@Field("token") String token);
    
    /**
     * from and to are Strings, so their date format is whatever the caller builds.
     */
    @FormUrlEncoded
    @POST("getHisInvtDevice4g")
    Call<HistoryDevice4gResult> historyDevice4gResult(@Field("token") String token,
                                                                    @Field("from") String from,
                                                                    @Field("to") String to);

    /**
     * Takes token last, where most methods take it first. quantity is a String, so the caller
     * formats the number, for example "2".
     */
    @FormUrlEncoded
    @POST("initOrderWhiteSim")
    Call<CreatePaymentRequestResult> initOrderWhiteSim(@Field("name") String name,
                                                                     @Field("contactPhone") String contactPhone,
                                                                     @Field("province") String province,
                                                                     @Field("district") String district,
                                                                     @Field("precinct") String precinct,
                                                                     @Field("address") String address,
                                                                     @Field("quantity") String quantity,
                                                                     @Field("paymentType") String paymentType,
                                                                     @Field("bankCode") String bankCode,
                                                                     @Field("token") String token);

    /**
     * amount is a String, so the caller decides its formatting before sending.
     */
    @FormUrlEncoded
    @POST("initPincode")
    Call<InitPincodeResult> initPincode(@Field("token") String token,
                                                      @Field("amount") String amount);

    /**
     * Thirty-nine positional fields, almost all String, so a shifted argument compiles and lands
     * under the wrong key. Null Strings are omitted from the body. consent is a primitive boolean,
     * so it is always sent, as consent=true or consent=false.
     */
    @FormUrlEncoded
    @POST("initPreToPost")
    Call<InitDataRequestResult> initPreToPost(@Field("token") String token,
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
                                                            @Field("payMethod") String payMethod,
                                                            @Field("bill_address") String bill_address,
                                                            @Field("cdt") String cdt,
                                                            @Field("notifyBillType") String notifyBillType,
                                                            @Field("terms") String terms,
                                                            @Field("appCode") String appCode,
                                                            @Field("actionCode") String actionCode,
                                                            @Field("shopCode") String shopCode,
                                                            @Field("ticketNumber") String ticketNumber,
                                                            @Field("consent") boolean consent);

    /**
     * Posts to the same initPreToPost endpoint with a subset of its fields. Keys not declared
     * here, such as consent, service_id or the payment and bank fields, never appear in the body.
     * The relative order of the shared fields also differs: ship_fee comes last here, after
     * payment_type.
     */
    @FormUrlEncoded
    @POST("initPreToPost")
    Call<InitDataRequestResult> initPreToPostCTS(@Field("token") String token,
                                                              @Field("isdn") String isdn,
                                                              @Field("package_code") String package_code,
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
     * Declares no token field, so only these four values are sent. The overload below adds
     * orderType on the same path.
     */
    @FormUrlEncoded
    @POST("vneid/initTransaction")
    Call<InitTransactionVNeIDResult> initTransactionVNeID(@Field("fullName") String fullName,
                                                                            @Field("birthDate") String birthDate,
                                                                            @Field("citizenId") String citizenId,
                                                                            @Field("traceId") String traceId);

    /**
     * orderType is a String here. The khdn methods send orderType as an int, which can never be
     * omitted; this one is left out when null.
     */
    @FormUrlEncoded
    @POST("vneid/initTransaction")
    Call<InitTransactionVNeIDResult> initTransactionVNeID(@Field("fullName") String fullName,
                                                          @Field("birthDate") String birthDate,
                                                          @Field("citizenId") String citizenId,
                                                          @Field("traceId") String traceId,
                                                          @Field("orderType") String orderType);

    /**
     * The order_code key shares its name with getVideoCallTokenBuySim's field.
     */
    @FormUrlEncoded
    @POST("insertClaimOrder")
    Call<SimpleResult> insertClaimOrder(@Field("token") String token,
                                                      @Field("order_code") String order_code,
                                                      @Field("msisdn") String msisdn,
                                                      @Field("content") String content);

    @FormUrlEncoded
    @POST("vneid/instructions")
    Call<VNeIdIntroduceResult> instructionsVNeID(@Field("token") String token);

    @FormUrlEncoded
    @POST("autopay/fintwin/integration")
    Call<IntegrationMomoResult> integrationFintwin(@Field("token") String token);

    /**
     * Takes order_id along with token; the plain integration call takes only token.
     */
    @FormUrlEncoded
    @POST("autopay/fintwin/result-integration")
    Call<AutopayIntegrationResult> integrationFintwinResult(@Field("token") String token,
                                                                            @Field("order_id") String order_id);

    @FormUrlEncoded
    @POST("autopay/momo/integration")
    Call<IntegrationMomoResult> integrationMomo(@Field("token") String token);

    /**
     * Same field pair as integrationFintwinResult, on the momo path.
     */
    @FormUrlEncoded
    @POST("autopay/momo/result-integration")
    Call<AutopayIntegrationResult> integrationMomoResult(@Field("token") String token,
                                                                         @Field("order_id") String order_id);

    /**
     * Same field pair as integrationFintwinResult, on the zalo path.
     */
    @FormUrlEncoded
    @POST("autopay/zalo/result-integration")
    Call<AutopayIntegrationResult> integrationZaloPayResult(@Field("token") String token,
                                                          @Field("order_id") String order_id);

    /**
     * Returns IntegrationMomoResult, the same type used by the fintwin and momo integration calls.
     */
    @FormUrlEncoded
    @POST("autopay/zalo/integration")
    Call<IntegrationMomoResult> integrationZalopay(@Field("token") String token);

    /**
     * Five String fields. Any null among serial, mac, hangSX or blockTimeSchedule drops that key.
     */
    @FormUrlEncoded
    @POST("modem/internetBlockingTimer")
    Call<SimpleResult> internetBlockingTimerModem(@Field("token") String token,
                                                                    @Field("serial") String serial,
                                                                    @Field("mac") String mac,
                                                                    @Field("hangSX") String hangSX,
                                                                    @Field("blockTimeSchedule") String blockTimeSchedule);

    /**
     * The otp value is posted alongside account and groupId in the same form body.
     */
    @FormUrlEncoded
    @POST("invFmc")
    Call<SimpleResult> invFmc(@Field("token") String token,
                                            @Field("account") String account,
                                            @Field("groupId") String groupId,
                                            @Field("otp") String otp);

    @FormUrlEncoded
    @POST("inviteDevice4G")
    Call<InviteDevice4gResult> inviteDevice4G(@Field("token") String token,
                                                            @Field("msisdnB") String msisdnB);

    @FormUrlEncoded
    @POST("spread/confirm")
    Call<SimpleResult> inviteServiceCode(@Field("token") String token,
                                                       @Field("invite_code") String invite_code);

    @FormUrlEncoded
    @POST("inviteUsing4GV2")
    Call<SimpleResult> inviteUsing4G(@Field("token") String token,
                                                   @Field("phoneNum") String phoneNum);

    /**
     * orderType and traceId as in khdnValidateInfoBCA. orderType is a primitive int and is always
     * sent, for example orderType=1.
     */
    @FormUrlEncoded
    @POST("khdn/checkDataNFC")
    Call<SimpleResult> khdnCheckDataNFC(@Field("token") String token,
                                                      @Field("customerNFCData") String customerNFCData,
                                                      @Field("orderType") int orderType,
                                                      @Field("traceId") String traceId);

    @FormUrlEncoded
    @POST("khdn/checkVerifySim")
    Call<KHDNChangeDocumentModel> khdnCheckVerifySim(@Field("token") String token);

    @FormUrlEncoded
    @POST("khdn/getContractDetail")
    Call<ContractDetailResult> khdnGetContractDetail(@Field("fileName") String fileName,
                                                                   @Field("token") String token,
                                                                   @Field("customer") String customer,
                                                                   @Field("ship_phone") String ship_phone,
                                                                   @Field("appCode") String appCode,
                                                                   @Field("actionConsent") String actionConsent,
                                                                   @Field("traceId") String traceId);

    /**
     * type is a primitive int and is always sent. transId is dropped when null.
     */
    @FormUrlEncoded
    @POST("khdn/scanByAI")
    Call<ScanApiV6Result> khdnScanByAI(@Field("token") String token,
                                                     @Field("type") int type,
                                                     @Field("transId") String transId);

    @FormUrlEncoded
    @POST("khdn/updateCusInfoOnline")
    Call<SimpleResult> khdnUpdateCusInfoOnline(@Field("token") String token,
                                                             @Field("confirmOTP") String confirmOTP,
                                                             @Field("actionCodeOtp") String actionCodeOtp,
                                                             @Field("customer") String customer,
                                                             @Field("ship_phone") String ship_phone,
                                                             @Field("shopCode") String shopCode,
                                                             @Field("ticketNumber") String ticketNumber,
                                                             @Field("appCode") String appCode,
                                                             @Field("actionConsent") String actionConsent,
                                                             @Field("lstAttRemove") String lstAttRemove,
                                                             @Field("inviteCode") String inviteCode,
                                                             @Field("fromIsdn") String fromIsdn,
                                                             @Field("traceId") String traceId);

    /**
     * Declares phoneNumber in place of a token field. orderType is int and is always present in
     * the body.
     */
    @FormUrlEncoded
    @POST("khdn/validateInfoBCA")
    Call<ValidateInfoResponse> khdnValidateInfoBCA(@Field("phoneNumber") String phoneNumber,
                                                                    @Field("customerNFCData") String customerNFCData,
                                                                    @Field("orderType") int orderType,
                                                                    @Field("traceId") String traceId);

    @FormUrlEncoded
    @POST("layKetQuaPhanTichLoiCDV2")
    Call<GetAnalyticsErrorResult> layKetQuaPhanTichLoiCDV2(@Field("token") String token,
                                                            @Field("account") String account);

    @FormUrlEncoded
    @POST("layTriThucLoiDuaVaoMaLoi")
    Call<GetErrorDetailResult> layTriThucLoiDuaVaoMaLoi(@Field("token") String token,
                                                        @Field("ekCode") String ekCode);

    @FormUrlEncoded
    @POST("apiMediaOne/like")
    Call<LikeViettelIdResult> likeViettelId(@Field("token") String token,
                                             @Field("voucher") String voucher);

    @FormUrlEncoded
    @POST("linkAcc")
    Call<LinkAccResult> linkAcc(@Field("token") String token,
                                                          @Field("addMethod") Integer addMethod,
                                                          @Field("otp") String otp,
                                                          @Field("acc") String acc,
                                                          @Field("sid") String sid,
                                                          @Field("captcha") String captcha,
                                                          @Field("accType") String accType,
                                                          @Field("pass") String pass,
                                                          @Field("name") String name,
                                                          @Field("birthday") String birthday,
                                                          @Field("typeContract") Integer typeContract,
                                                          @Field("contractId") String contractId,
                                                          @Field("address") String address,
                                                          @Field("fullAddress") String fullAddress,
                                                          @Field("serial") String serial);

    /**
     * Shorter linkAcc overload on the same path. Java picks it by argument count, 11 here against
     * 15. The order differs from the longer form: name follows addMethod here, where otp does
     * there. All of these are String, so moving a call between the two overloads needs every
     * argument re-checked.
     */
    @FormUrlEncoded
    @POST("linkAcc")
    Call<LinkAccResult> linkAcc(@Field("token") String token,
                                                          @Field("addMethod") Integer addMethod,
                                                          @Field("name") String name,
                                                          @Field("birthday") String birthday,
                                                          @Field("contractId") String contractId,
                                                          @Field("address") String address,
                                                          @Field("fullAddress") String fullAddress,
                                                          @Field("acc") String acc,
                                                          @Field("sid") String sid,
                                                          @Field("captcha") String captcha,
                                                          @Field("accType") String accType);

    /**
     * One of five methods posting to linkAccByIdNoV2, each with its own field set. The server sees
     * only the keys the chosen method declares, and of those only the non-null ones. This is the
     * widest set, and the only one carrying idNo.
     */
    @FormUrlEncoded
    @POST("linkAccByIdNoV2")
    Call<LinkAccResult> linkAccByIdNo(@Field("token") String token,
                                                            @Field("addMethod") Integer addMethod,
                                                            @Field("otp") String otp,
                                                            @Field("acc") String acc,
                                                            @Field("sid") String sid,
                                                            @Field("captcha") String captcha,
                                                            @Field("accType") String accType,
                                                            @Field("pass") String pass,
                                                            @Field("name") String name,
                                                            @Field("birthday") String birthday,
                                                            @Field("typeContract") Integer typeContract,
                                                            @Field("contractId") String contractId,
                                                            @Field("address") String address,
                                                            @Field("fullAddress") String fullAddress,
                                                            @Field("serial") String serial,
                                                            @Field("idNo") String idNo);

    /**
     * Takes captcha before sid, the reverse of linkAcc and linkAccByIdNo. Both are String, so
     * copying argument order from those methods swaps the two values without a compile error.
     */
    @FormUrlEncoded
    @POST("linkAccByIdNoV2")
    Call<LinkAccResult> linkAccByIdNoCustomer(@Field("token") String token,
                                                                    @Field("addMethod") Integer addMethod,
                                                                    @Field("acc") String acc,
                                                                    @Field("captcha") String captcha,
                                                                    @Field("sid") String sid,
                                                                    @Field("accType") String accType,
                                                                    @Field("contractId") String contractId,
                                                                    @Field("address") String address);

    /**
     * Same as the overload above plus a trailing isCommon field. Calling the eight-argument form
     * sends no isCommon key at all.
     */
    @FormUrlEncoded
    @POST("linkAccByIdNoV2")
    Call<LinkAccResult> linkAccByIdNoCustomer(@Field("token") String token,
                                                                    @Field("addMethod") Integer addMethod,
                                                                    @Field("acc") String acc,
                                                                    @Field("captcha") String captcha,
                                                                    @Field("sid") String sid,
                                                                    @Field("accType") String accType,
                                                                    @Field("contractId") String contractId,
                                                                    @Field("address") String address,
                                                                    @Field("isCommon") String isCommon);

    /**
     * Minimal linkAccByIdNoV2 call with no sid or captcha fields. The overload below adds only
     * isCommon.
     */
    @FormUrlEncoded
    @POST("linkAccByIdNoV2")
    Call<LinkAccResult> linkAccByIdNoV2(@Field("token") String token,
                                                              @Field("addMethod") Integer addMethod,
                                                              @Field("otp") String otp,
                                                              @Field("acc") String acc,
                                                              @Field("accType") String accType);

    @FormUrlEncoded
    @POST("linkAccByIdNoV2")
    Call<LinkAccResult> linkAccByIdNoV2(@Field("token") String token,
                                                              @Field("addMethod") Integer addMethod,
                                                              @Field("otp") String otp,
                                                              @Field("acc") String acc,
                                                              @Field("accType") String accType,
                                                              @Field("isCommon") String isCommon);

    /**
     * listIsdn is a single String like list_isdn above. Note the camel-case key here against the
     * snake-case one there.
     */
    @FormUrlEncoded
    @POST("xhh/v1/list_isdn")
    Call<ListIsdnResult> listIsdnXHH(@Field("token") String token,
                                                         @Field("listIsdn") String listIsdn);

    @FormUrlEncoded
    @POST("listReportAccount")
    Call<AccResult> listReportAccount(@Field("token") String token);

    /**
     * Posts to the same detailVideoV2 endpoint as getVideoDetail, but takes category_id before
     * video_id. Both are String, so passing arguments in getVideoDetail's order compiles and
     * silently swaps the two form values.
     */
    @FormUrlEncoded
    @POST("detailVideoV2")
    Call<VideoDetailResult> loadVideoDetail(@Field("token") String token,
                                                      @Field("category_id") String categoryId,
                                                      @Field("video_id") String videoId,
                                                      @Field("type") String type);

    @FormUrlEncoded
    @POST("logMessage")
    Call<SimpleResult> logMessage(@Field("token") String token,
                                                @Field("message") String message);

    /**
     * Returns the same LoginAdslResult type as loginMobile, but with a different field set.
     */
    @FormUrlEncoded
    @POST("loginByFingerPrint")
    Call<LoginAdslResult> loginByFingerPrint(@Field("username") String username,
                                                           @Field("password") String password,
                                                           @Field("device_id") String device_id);

    /**
     * isAutoConnect is a primitive int and is always sent, for example isAutoConnect=0.
     */
    @FormUrlEncoded
    @POST("loginChatbot")
    Call<LoginChatBoxResult> loginChatbot(@Field("token") String token,
                                                        @Field("isAutoConnect") int isAutoConnect);

    /**
     * The Java name is loginMobile, but the path is loginMobileV4. It returns LoginAdslResult,
     * while loginMobileV5 returns OTPCommonResult.
     */
    @FormUrlEncoded
    @POST("loginMobileV4")
    Call<LoginAdslResult> loginMobile(@Field("account") String account,
                                                        @Field("password") String password,
                                                        @Field("keyDeviceAcc") String keyDeviceAcc,
                                                        @Field("cmnd") String cmnd,
                                                        @Field("checksum") String checksum,
                                                        @Field("otp_trust") String otp_trust);

    /**
     * Nine String fields. Each one passed as null is left out, so callers can send only the fields
     * a given login step needs.
     */
    @FormUrlEncoded
    @POST("loginMobileV5")
    Call<OTPCommonResult> loginMobileV5(@Field("account") String account,
                                      @Field("otp") String otp,
                                      @Field("otpTrust") String otpTrust,
                                      @Field("password") String password,
                                      @Field("device_id") String device_id,
                                      @Field("checksum") String checksum,
                                      @Field("featureCode") String featureCode,
                                      @Field("isCommon") String isCommon,
                                      @Field("type") String type);

    @Headers("Content-Type: application/json")
    @POST("logEventGamification")
    Call<SimpleResult> logEventGamification(@Query("token") String token,
                                            @Header("token") String transKey,
                                            @Body List<TrackLogGamiModel> trackLogGamiModelList);
}
