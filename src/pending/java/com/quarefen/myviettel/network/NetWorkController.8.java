package com.quarefen.myviettel.network;
import com.quarefen.myviettel.model.ComplaintResult;
import com.quarefen.myviettel.model.GetAnalyticsErrorResult;
import com.quarefen.myviettel.model.GetCaptchaResult;
import com.quarefen.myviettel.model.HistoryDevice4gResult;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.model.StatusAccResponse;
import com.quarefen.myviettel.model.VasRegisteredResult;
import com.quarefen.myviettel.model.WifiInfoResult;
import com.quarefen.myviettel.model.notification.InitTransactionVNeIDResult;
import com.quarefen.myviettel.model.notification.ScanApiV6Result;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoDetailResult;
import com.quarefen.myviettel.myclip.video.model.ListVideoHomeResult;
import com.quarefen.myviettel.network.user_infor_network.model.user_info.UserResponse;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ValidateInfoResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.customerinfo.model.RegisterFttgResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.models.OrderRequestCTSHomeStore;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.BillAdressForCallAPI;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.history.model.MVHistoryResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.model.MVGivePackageModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.model.MVGivePackageSuggesModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsoorderreceipt.models.MVGetVideoCallTokenRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdPreferentialInfomation.model.GetListVourcherResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.GetVoucherInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.LikeViettelIdResult;
import com.quarefen.myviettel.omnichanel.model.AutopayIntegrationResult;
import com.quarefen.myviettel.omnichanel.model.IntegrationMomoResult;
import com.quarefen.myviettel.omnichanel.model.OmiOrder;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.ValidatePhoneNumberModel;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AccResult;
import com.quarefen.myviettel.omnichanel.model.multiAccount.LinkAccResult;
import com.quarefen.myviettel.omnichanel.model.privilege.PrivilegeResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.milatro.models.MVGetMilatroVideoCall;
import com.quarefen.myviettel.omnichanel.utils.OrderCodeEncodeHelper;
import com.quarefen.myviettel.thaydoigiayto.khdn.model.KHDNChangeDocumentModel;
import com.sellania.myviettelV2.gami.tracklog.TrackLogGamiModel;
import com.sellania.myviettelV2.model.Cisco4GTokenResult;
import com.sellania.myviettelV2.model.ContractDetailResult;
import com.sellania.myviettelV2.model.InitPincodeResult;
import com.sellania.myviettelV2.model.InviteDevice4gResult;
import com.sellania.myviettelV2.model.LoginAdslResult;
import com.sellania.myviettelV2.model.LoginChatBoxResult;
import com.sellania.myviettelV2.model.MVViewVasHyBridForSub;
import com.sellania.myviettelV2.model.PreWhiteSimRequest;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.VNeIdIntroduceResult;
import com.sellania.myviettelV2.model.vtpay.CreatePaymentRequestResult;
import com.sellania.myviettelV2.model.vtpay.InitDataRequestResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.Utils;
import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Each method builds one Retrofit Call and enqueues it, so it returns before any response and the
 * result or failure arrives only through the callback. The Call stays local and is never returned,
 * so a caller cannot cancel or retry it. Calling a method again builds a fresh Call rather than
 * reusing one, since a Retrofit Call can run only once. Null callbacks and null arguments are not
 * checked here.
 */
public class NetWorkController {

    public static void getUserInfo(String cmnd, CommonCallback<UserResponse> callback) {
        // The wrapper name differs from the API method it calls, getInfoUserCMND.
        Call<UserResponse> call = getAPIBuilder().getInfoUserCMND(cmnd);
        call.enqueue(callback);
    }

    public static void getValidateInfoBCA(String idNo, String name, int typeId, String dob, String contactAddress, String dateOfIdNo,
                                          String placeOfIdNo, String contactPhone, CommonCallback<ValidateInfoResponse> callback) {
        // This is the same endpoint as getValidateInfoBcaNfc, with null in the two trailing NFC
        // slots. Change both methods together if validateInfoBCA's parameters change.
        Call<ValidateInfoResponse> call = getAPIBuilder().validateInfoBCA(idNo, name, typeId, dob, contactAddress, dateOfIdNo, placeOfIdNo, contactPhone, null, null);
        call.enqueue(callback);
    }


    public static void getValidateInfoBcaNfc(String idNo, String name, int typeId, String dob, String contactAddress, String dateOfIdNo,
                                             String placeOfIdNo, String contactPhone, String nfcData, String nfcSignature, CommonCallback<ValidateInfoResponse> callback) {
        // nfcData and nfcSignature fill the two slots that getValidateInfoBCA leaves null.
        // Everything else is sent the same way.
        Call<ValidateInfoResponse> call = getAPIBuilder().validateInfoBCA(idNo, name, typeId, dob, contactAddress, dateOfIdNo, placeOfIdNo, contactPhone, nfcData, nfcSignature);
        call.enqueue(callback);
    }

    public static void getValidatePhoneNumber(String phoneNumber, CommonCallback<ValidatePhoneNumberModel> callback) {
        Call<ValidatePhoneNumberModel> cvalidatePhone = getAPIBuilder().getValidatePhoneNumber(phoneNumber);
        cvalidatePhone.enqueue(callback);
    }

    public static void getVasHyBridForSub(String phoneNumber, CommonCallback<MVViewVasHyBridForSub> callback) {
        Call<MVViewVasHyBridForSub> callWebview = getAPIBuilder().getVasHyBridForSub(phoneNumber);
        callWebview.enqueue(callback);
    }

    public static void getVasRegisterCenter(String isdn, CommonCallback<VasRegisteredResult> callback) {
        Call<VasRegisteredResult> call = getAPIBuilder().getVasRegisterCenter(isdn);
        call.enqueue(callback);
    }

    public static void getVideoCallToken(MVGetVideoCallTokenRequest request, ViettelCallback<Cisco4GTokenResult> callback) {
        // The order code is passed through OrderCodeEncodeHelper.encryptDecrypt and never sent as
        // returned by getOrderCode. A null request throws before anything is enqueued.
        Call<Cisco4GTokenResult> call = getAPIBuilder().getVideoCallToken(OrderCodeEncodeHelper.encryptDecrypt(request.getOrderCode()));
        call.enqueue(callback);
    }

    public static void getVideoCallTokenBuySim(MVGetVideoCallTokenRequest request, String phoneNumber, ViettelCallback<Cisco4GTokenResult> callback) {
        // The order code is transformed as in getVideoCallToken. phoneNumber is sent as given.
        Call<Cisco4GTokenResult> call = getAPIBuilder().getVideoCallTokenBuySim(OrderCodeEncodeHelper.encryptDecrypt(request.getOrderCode()), phoneNumber);
        call.enqueue(callback);
    }

    public static void getVideoDetail(String id, String sessionID, String transactionId, String sdkDeviceId, CommonCallback<VideoDetailResult> callback) {
        Call<VideoDetailResult> call = getAPIBuilder().getVideoDetail(id, sessionID, transactionId, sdkDeviceId);
        call.enqueue(callback);
    }

    public static void getVideoDetailDrm(String id, String sessionID, String transactionId, String sdkDeviceId, String platform, CommonCallback<VideoDetailResult> callback) {
        // "WEB_ANDROID" is always sent as the last argument, separate from the caller's platform
        // value. getVideoDetail sends neither.
        Call<VideoDetailResult> call = getAPIBuilder().getVideoDetailDrm(id, sessionID, transactionId, sdkDeviceId, platform, "WEB_ANDROID");
        call.enqueue(callback);
    }


    public static void getVideoHome(String transactionId, int page, int size, String tagNoSet, CommonCallback<ListVideoHomeResult> callback) {
        // page and size are passed unchanged, with no check for zero or negative values.
        Call<ListVideoHomeResult> call = getAPIBuilder().getVideoHome( transactionId, page, size, tagNoSet);
        call.enqueue(callback);
    }


    public static void getVideoMilatroAccessToken(String isdn, CommonCallback<MVGetMilatroVideoCall> callback)
    {
        // The wrapper name differs from the API method it calls, getVideoMilatroCallToken.
        Call<MVGetMilatroVideoCall> call = getAPIBuilder().getVideoMilatroCallToken(isdn);
        call.enqueue(callback);
    }

    public static void getViettelPrivilegeIntro(String isdn, CommonCallback<PrivilegeResult> callback) {
        Call<PrivilegeResult> call = getAPIBuilder().getViettelPrivilegeIntro(isdn);
        call.enqueue(callback);
    }

    public static void getVoucherInfo(String id, String isdn, CommonCallback<GetVoucherInfoResult> callback) {
        Call<GetVoucherInfoResult> call = getAPIBuilder().getVoucherInfo(id, isdn);
        call.enqueue(callback);
    }

    public static void getVoucherInfoCode(String voucherCode, String isdn, String trans, CommonCallback<GetVoucherInfoResult> callback) {
        Call<GetVoucherInfoResult> call = getAPIBuilder().getVoucherInfoCode(voucherCode, isdn, trans);
        call.enqueue(callback);
    }

    /**
     * Lay danh sach Voucher khach hang quan tam
     */
    public static void getVouchersCustomerInterested(CommonCallback<GetListVourcherResult> callback) {
        Call<GetListVourcherResult> call = getAPIBuilder().getVouchersCustomerInterested();
        call.enqueue(callback);
    }

    public static void getWifiInfo(String isdn , CommonCallback<WifiInfoResult> callback) {
        // The API method called is getWifiInfoResult, not getWifiInfo.
        Call<WifiInfoResult> call = getAPIBuilder().getWifiInfoResult(isdn);
        call.enqueue(callback);
    }

    /**
     * All fifteen values are positional Strings, so a swap still compiles. Keep this order matched
     * to getwRegisterFtthV2's parameter order.
     */
    public static void getwRegisterFtthV2(String isdn, String province, String provinceName, String cusName, String email, String contractAddress, String acceptLanguage, String mapdkndt, String acceptLanguageName, String packageCode, String packageNote, String complaintId, String processType, String mIspId, String mTockenId,
                                   CommonCallback<RegisterFttgResult> callback) {
        Call<RegisterFttgResult> call = getAPIBuilder().getwRegisterFtthV2(isdn, province, provinceName, cusName, email, contractAddress, acceptLanguage, mapdkndt, acceptLanguageName, packageCode, packageNote, complaintId, processType, mIspId, mTockenId);
        call.enqueue(callback);
    }

    public static void givePackageHistory(String msisdn, int page, int size, CommonCallback<MVHistoryResponse> callback) {
        // page and size are passed unchanged, with no range check.
        Call<MVHistoryResponse> call = getAPIBuilder().givePackageHistory(msisdn, page, size);
        call.enqueue(callback);
    }


    public static void givePackageSuggestion(String ms, String payType, CommonCallback<MVGivePackageSuggesModel> callback) {
        Call<MVGivePackageSuggesModel> call = getAPIBuilder().givePackageSuggestion(ms, payType);
        call.enqueue(callback);
    }

    public static void giveWomansDayPackage(String msisdn, String isRetry, CommonCallback<MVGivePackageModel> callback) {
        Call<MVGivePackageModel> call = getAPIBuilder().giveWomansDayPackage(msisdn, isRetry);
        call.enqueue(callback);
    }

    public static void giveWomansDayPackageHistory(String msisdn, int page, int size, CommonCallback<MVHistoryResponse> callback) {
        // page and size are passed unchanged, with no range check.
        Call<MVHistoryResponse> call = getAPIBuilder().giveWomansDayPackageHistory(msisdn, page, size);
        call.enqueue(callback);
    }

    public static void historyDevice4gResult(String account_id, String targetMsisdn, String type, CommonCallback<HistoryDevice4gResult> callback) {
        Call<HistoryDevice4gResult> call = getAPIBuilder().historyDevice4gResult(account_id, targetMsisdn, type);
        call.enqueue(callback);
    }

    public static void initOrderWhiteSim(PreWhiteSimRequest request, String isdn, ViettelCallback<CreatePaymentRequestResult> callback) {
        // The fields of request are unpacked in a fixed order, and "VTPAY" is always sent in the
        // slot before isdn. A null request throws before anything is enqueued.
        Call<CreatePaymentRequestResult> call = getAPIBuilder().initOrderWhiteSim(request.getName(), request.getContactPhone(), request.getProvince(), request.getDistrict(), request.getPrecinct(), request.getAddress(), request.getQuantity(), request.getPaymentType(), "VTPAY", isdn);
        call.enqueue(callback);
    }

    public static void initPaymentDebt(String orderCode, String isdn, String apParamValueFee, String apParamFee, String content, String cusName, String amount, String cusEmail,
                                       String payType, String location, ViettelCallback<CreatePaymentRequestResult> callback) {
        // This goes through Utils.getViettelAPI() rather than getAPIBuilder(), unlike the other
        // methods here, so it uses whatever service that call returns.
        Call<CreatePaymentRequestResult> call = Utils.getViettelAPI().viettelPayOmiPreOrderPostagePay(orderCode, isdn, apParamValueFee, apParamFee, content, cusName, amount, cusEmail, payType, location);
        call.enqueue(callback);
    }

    /**
     * This takes a plain Retrofit Callback, not CommonCallback or ViettelCallback, so it gets no
     * handling that those callback types may add.
     */
    public static void initPincode(String phoneNumber, String isdn, Callback<InitPincodeResult> callback) {
        Call<InitPincodeResult> call = getAPIBuilder().initPincode(phoneNumber, isdn);
        call.enqueue(callback);
    }

    public static void initPreToPost(String isdn, OmiOrder request, String appId, BillAdressForCallAPI billAdress, String signature, String selectedReceipt, String nation, String listTermPost, String isFee20000, String gencode, boolean isOld, ViettelCallback<InitDataRequestResult> callback) {
        // Every argument is positional and most are String, so swapping two of them still compiles
        // but sends each value under the wrong name. Keep this order matched to initPreToPost's
        // parameter order. Only the calendar and billAdress are turned into JSON strings through
        // getGson(); everything else goes as the getter returns it. A null request throws
        // NullPointerException here, before any network call.
        Call<InitDataRequestResult> call = getAPIBuilder().initPreToPost(isdn,
                request.getIsdn(),
                request.getPackageCode(),
                request.getType(),
                request.getServiceId(),
                request.getVasCode(),
                request.getCards(),
                request.getName(),
                request.getBirthday(),
                request.getIdNo(),
                request.getPlaceOfIdNo(),
                request.getDateOfIdNo(),
                request.getFrontImgIdNo(),
                request.getBackImgIdNo(),
                request.getAddIdIdNo(),
                request.getContactPhone(),
                request.getShipType(),
                request.getShipName(),
                request.getShipPhone(),
                request.getShipStation(),
                request.getShipAdd(),
                request.getShipFee(),
                request.getCardPay(),
                request.getTotalFee(),
                getGson().toJson(request.getCalendar()),
                request.getPaymentType(),
                request.getAccountNumber(),
                request.getBankCode(),
                request.getTransaction_id(),
                appId,
                getGson().toJson(billAdress),
                signature,
                listTermPost,
                request.getTerms(),
                selectedReceipt,
                nation,
                isFee20000,
                gencode,
                isOld);
        call.enqueue(callback);
    }

    public static void initPreToPostCTS(String isdn, OrderRequestCTSHomeStore request, ViettelCallback<InitDataRequestResult> callback) {
        // The fields of request are sent positionally with no JSON conversion. The isdn parameter
        // comes first, then request.getIsdn(), so the two phone values must not be swapped.
        Call<InitDataRequestResult> call = getAPIBuilder().initPreToPostCTS(isdn,
                request.getIsdn(),
                request.getPackageCode(),
                request.getType(),
                request.getName(),
                request.getBirthday(),
                request.getIdNo(),
                request.getPlaceOfIdNo(),
                request.getDateOfIdNo(),
                request.getContactPhone(),
                request.getShipType(),
                request.getShipName(),
                request.getShipPhone(),
                request.getShipStation(),
                request.getShipAdd(),
                request.getCdt(),
                request.getPaymentType(),
                request.getShipFee());
        call.enqueue(callback);
    }

    public static void initTransactionVNeID(String apiVersion, String checksum, String functionCode, String requestId, CommonCallback<InitTransactionVNeIDResult> callback) {
        Call<InitTransactionVNeIDResult> call = getAPIBuilder().initTransactionVNeID(apiVersion, checksum, functionCode, requestId);
        call.enqueue(callback);
    }

    public static void instructionsVNeID(String transactionId, CommonCallback<VNeIdIntroduceResult> callback) {
        Call<VNeIdIntroduceResult> call = getAPIBuilder().instructionsVNeID(transactionId);
        call.enqueue(callback);
    }

    public static void integrationFintwin(String isdn, CommonCallback<IntegrationMomoResult> callback) {
        Call<IntegrationMomoResult> call = getAPIBuilder().integrationFintwin(isdn);
        call.enqueue(callback);
    }

    public static void integrationFintwinResult(String isdn, String requestId, CommonCallback<AutopayIntegrationResult> callback) {
        Call<AutopayIntegrationResult> call = getAPIBuilder().integrationFintwinResult(isdn, requestId);
        call.enqueue(callback);
    }

    public static void integrationMomo(String isdn, CommonCallback<IntegrationMomoResult> callback) {
        Call<IntegrationMomoResult> call = getAPIBuilder().integrationMomo(isdn);
        call.enqueue(callback);
    }

    public static void integrationMomoResult(String isdn, String requestId, CommonCallback<AutopayIntegrationResult> callback) {
        Call<AutopayIntegrationResult> call = getAPIBuilder().integrationMomoResult(isdn, requestId);
        call.enqueue(callback);
    }

    public static void integrationZaloPayResult(String isdn, String requestId, CommonCallback<AutopayIntegrationResult> callback) {
        Call<AutopayIntegrationResult> call = getAPIBuilder().integrationZaloPayResult(isdn, requestId);
        call.enqueue(callback);
    }


    public static void integrationZalopay(String isdn, CommonCallback<IntegrationMomoResult> callback) {
        Call<IntegrationMomoResult> call = getAPIBuilder().integrationZalopay(isdn);
        call.enqueue(callback);
    }

    public static void internetBlockingTimerModem(String phoneNumber, String token, String status, String timeConfig, String typeBlocking, CommonCallback<SimpleResult> callback) {
        Call<SimpleResult> call = getAPIBuilder().internetBlockingTimerModem(phoneNumber, token, status , timeConfig , typeBlocking);
        call.enqueue(callback);
    }

    public static void invFmc(String isdn, String certificate, String serviceName, String idNo, CommonCallback<SimpleResult> callback) {
        Call<SimpleResult> call = getAPIBuilder().invFmc(isdn, certificate, serviceName, idNo);
        call.enqueue(callback);
    }

    public static void inviteDevice4G(String isdn, String id, CommonCallback<InviteDevice4gResult> callback) {
        Call<InviteDevice4gResult> call = getAPIBuilder().inviteDevice4G(isdn, id);
        call.enqueue(callback);
    }


    public static void inviteServiceCode(String isdn, String password, CommonCallback<SimpleResult> callback) {
        Call<SimpleResult> call = getAPIBuilder().inviteServiceCode(isdn, password);
        call.enqueue(callback);
    }

    public static void inviteUsing4G(String isdn, String reqId, CommonCallback<SimpleResult> callback) {
        Call<SimpleResult> call = getAPIBuilder().inviteUsing4G(isdn, reqId);
        call.enqueue(callback);
    }

    public static void khdnCheckDataNFC(String idNo, String name, int typeId, String nfcData, CommonCallback<SimpleResult> callback) {
        Call<SimpleResult> call = getAPIBuilder().khdnCheckDataNFC(idNo, name, typeId, nfcData);
        call.enqueue(callback);
    }

    public static void khdnCheckVerifySim(String isdn, CommonCallback<KHDNChangeDocumentModel> callback) {
        Call<KHDNChangeDocumentModel> call = getAPIBuilder().khdnCheckVerifySim(isdn);
        call.enqueue(callback);
    }

    public static void khdnGetContractDetail(String oldIdNo, String newIdNo, OrderRequestModel customerInfo, String paymentType, String cardNumber, String accountNumber, String bankCode, CommonCallback<ContractDetailResult> callback) {
        // Only customerInfo.getCustomerInforModel() is sent as JSON through getGson(), not the
        // whole OrderRequestModel. A null customerInfo throws before anything is enqueued.
        Call<ContractDetailResult> call = getAPIBuilder().khdnGetContractDetail(oldIdNo, newIdNo, getGson().toJson(customerInfo.getCustomerInforModel()), paymentType, cardNumber, accountNumber, bankCode);
        call.enqueue(callback);
    }

    public static void khdnScanByAI(String idNo, int style, String base64_data, CommonCallback<ScanApiV6Result> callback) {
        Call<ScanApiV6Result> call = getAPIBuilder().khdnScanByAI(idNo, style, base64_data);
        call.enqueue(callback);
    }

    public static void khdnUpdateCusInfoOnline(String transactionId, String uri, String description, OrderRequestModel customerInfo, String cardNumber, String paymentType,
                                               String cardAmount, String convAmount, String email, String accountNumber,
                                               String bankCode, String addInvoice, String discountAmount, CommonCallback<SimpleResult> callback) {
        // As in khdnGetContractDetail, only the nested customer model is serialized. The other
        // values go as plain strings in this order.
        Call<SimpleResult> call = getAPIBuilder().khdnUpdateCusInfoOnline(transactionId, uri, description, getGson().toJson(customerInfo.getCustomerInforModel()), cardNumber, paymentType, cardAmount, convAmount, email, accountNumber, bankCode, addInvoice, discountAmount);
        call.enqueue(callback);
    }

    public static void khdnValidateInfoBCA(String idNo, String name, int typeId, String dob, CommonCallback<ValidateInfoResponse> callback) {
        Call<ValidateInfoResponse> call = getAPIBuilder().khdnValidateInfoBCA(idNo, name, typeId, dob);
        call.enqueue(callback);
    }

    /**
     * The callback is the first parameter here, unlike every other method in this class.
     */
    public static void layKetQuaPhanTichLoiCDV2(CommonCallback<GetAnalyticsErrorResult> callback,String pcID, String serviceCode) {
        Call<GetAnalyticsErrorResult> call = getAPIBuilder().layKetQuaPhanTichLoiCDV2(pcID, serviceCode);
        call.enqueue(callback);
    }

    public static void likeViettelId(String idVoucher, String viettelId, CommonCallback<LikeViettelIdResult> callback) {
        Call<LikeViettelIdResult> call = getAPIBuilder().likeViettelId(idVoucher, viettelId);
        call.enqueue(callback);
    }

    public static void linkAcc(String orderCode, Integer type, String idNo, String birthday, String transactionId, String dateOfIdnoNew
            , String issueBy, String phoneNewLinkAcc, String cardPay, String removeAcc, String name, CommonCallback<LinkAccResult> callback) {
        // The order passed on differs from this method's own parameter order. name goes before
        // removeAcc, and cardPay goes last after a null. The three nulls and the one before
        // cardPay fill fixed slots, so a new argument must go into the matching slot rather than
        // be appended.
        Call<LinkAccResult> call = getAPIBuilder().linkAcc(orderCode, type, idNo, birthday, transactionId, dateOfIdnoNew,
                issueBy, phoneNewLinkAcc, null, null, null, name, removeAcc, null, cardPay);
        call.enqueue(callback);
    }

    public static void linkAccByIdNo(String orderCode, Integer type, String idNo, String birthday, String transactionId, String dateOfIdnoNew
            , String issueBy, String phoneNewLinkAcc, String cardPay, String removeAcc, String name, String prime, CommonCallback<LinkAccResult> callback) {
        // Same slot layout as linkAcc, with prime added as the final argument. Keep the nulls
        // where they are when editing either method.
        Call<LinkAccResult> call = getAPIBuilder().linkAccByIdNo(orderCode, type, idNo, birthday, transactionId, dateOfIdnoNew,
                issueBy, phoneNewLinkAcc, null, null, null, name, removeAcc, null, cardPay, prime);
        call.enqueue(callback);
    }

    public static void linkAccByIdNoCustomer(String orderCode, Integer type, String idNo, String birthday, String secutyKey, String dateOfIdNo
            , String placeOfIdNo, String localKey, CommonCallback<LinkAccResult> callback) {
        Call<LinkAccResult> call = getAPIBuilder().linkAccByIdNoCustomer(orderCode, type, idNo, birthday, secutyKey, dateOfIdNo,
                placeOfIdNo, localKey);
        call.enqueue(callback);
    }

    public static void linkAccByIdNoCustomerNew(String orderCode, Integer type, String idNo, String birthday, String secutyKey, String dateOfIdNo
            , String placeOfIdNo, String localKey, CommonCallback<LinkAccResult> callback) {
        // This differs from linkAccByIdNoCustomer only by the trailing "1" passed to an overload
        // of linkAccByIdNoCustomer.
        Call<LinkAccResult> call = getAPIBuilder().linkAccByIdNoCustomer(orderCode, type, idNo, birthday, secutyKey, dateOfIdNo,
                placeOfIdNo, localKey, "1");
        call.enqueue(callback);
    }

    public static void linkAccByIdNoV2(String transactionId, Integer type, String idType, String removeAcc, String dateOfIdnoNew
            , CommonCallback<LinkAccResult> callback) {
        Call<LinkAccResult> call = getAPIBuilder().linkAccByIdNoV2(transactionId, type, idType,
                removeAcc, dateOfIdnoNew);
        call.enqueue(callback);
    }

    public static void linkAccByIdNoV2New(String transactionId, Integer type, String idType, String removeAcc, String dateOfIdnoNew
            , CommonCallback<LinkAccResult> callback) {
        // This differs from linkAccByIdNoV2 only by the trailing "1" passed to an overload of
        // linkAccByIdNoV2.
        Call<LinkAccResult> call = getAPIBuilder().linkAccByIdNoV2(transactionId, type, idType,
                removeAcc, dateOfIdnoNew, "1");
        call.enqueue(callback);
    }

    public static void listReportAccount(String isdn, CommonCallback<AccResult> callback) {
        Call<AccResult> call = getAPIBuilder().listReportAccount(isdn);
        call.enqueue(callback);
    }

    public static void loadCaptcha(String request, CommonCallback<GetCaptchaResult> callback) {
        // The API method called is getCaptcha, so search for that name when changing the endpoint.
        Call<GetCaptchaResult> call = getAPIBuilder().getCaptcha(request);
        call.enqueue(callback);
    }

    public static void loadCheckServiceDetail(String isdn, String typeComplaint, CommonCallback<ComplaintResult> callback) {
        // The API method called is getComplaintDetail.
        Call<ComplaintResult> call = getAPIBuilder().getComplaintDetail(isdn, typeComplaint);
        call.enqueue(callback);
    }

    public static void loadVideoDetail(String id, String tokenData, String isdius, String channelCode, CommonCallback<VideoDetailResult> callback) {
        Call<VideoDetailResult> call = getAPIBuilder().loadVideoDetail(id, tokenData, isdius, channelCode);
        call.enqueue(callback);
    }

    public static void logEventGamification(String isdn, List<TrackLogGamiModel> list, ViettelCallback<SimpleResult> callback) {
        // isdn fills both of the first two arguments. The list is passed on unchanged, so an empty
        // list is still sent.
        Call<SimpleResult> call = getAPIBuilder().logEventGamification(isdn, isdn, list);
        call.enqueue(callback);
    }

    public static void logMessage(String metadata, String content, CommonCallback<SimpleResult> callback) {
        Call<SimpleResult> call = getAPIBuilder().logMessage(metadata, content);
        call.enqueue(callback);
    }

    public static void loginByFingerPrint(String isdune, String brand, String macId, CommonCallback<LoginAdslResult> callback) {
        Call<LoginAdslResult> call = getAPIBuilder().loginByFingerPrint(isdune, brand, macId);
        call.enqueue(callback);
    }
    /**
     * isdn is an int here, while the other methods take it as a String. An int holds no leading
     * zeros, so callers must pass it in the form the endpoint expects.
     */
    public static void loginChatbot(String type, int isdn, CommonCallback<LoginChatBoxResult> callback) {
        Call<LoginChatBoxResult> call = getAPIBuilder().loginChatbot(type, isdn);
        call.enqueue(callback);
    }

    public static void loginCheckAccountStatus(String phone_number, CommonCallback<StatusAccResponse> callback) {
        // The API method called is checkStatusAcc.
        Call<StatusAccResponse> call = getAPIBuilder().checkStatusAcc(phone_number);
        call.enqueue(callback);
    }

    public static void loginMobile(String isdn, String channelCode, String appCode, String appKey, String tokenKey, String platformType, CommonCallback<LoginAdslResult> callback) {
        Call<LoginAdslResult> call = getAPIBuilder().loginMobile(isdn, channelCode, appCode,
                appKey, tokenKey, platformType);
        call.enqueue(callback);
    }

    public static void loginMobileV5(String username, String password, String apiAccon , String otpType, String tokenId, String initTime, String platformType, CommonCallback<OTPCommonResult> callback) {
        // "1" and "otp_login" are always sent as the last two arguments. Every value before them
        // comes from the caller.
        Call<OTPCommonResult> call = getAPIBuilder().loginMobileV5(username, password, apiAccon, otpType, tokenId , initTime , platformType , "1" , "otp_login");
        call.enqueue(callback);
    }

    public static void loginMobileV5Register(String username, String password, String apiAccon , String otpTypeforce , String tokenKey , String requestId, CommonCallback<OTPCommonResult> callback) {
        // The fixed values "otp_login", "OTP" and "DI_DONG" sit between tokenKey and requestId,
        // and "1" comes last. Inserting a caller value means keeping them in these slots.
        Call<OTPCommonResult> call = getAPIBuilder().loginMobileV5Register(username, password, apiAccon, otpTypeforce, tokenKey , "otp_login", "OTP", "DI_DONG", requestId , "1");
        call.enqueue(callback);
    }

    public static void loginMobileV5CheckAccount(String msisdn, String requestId, String actionCode, CommonCallback<OTPCommonResult> callback) {
        Call<OTPCommonResult> call = getAPIBuilder().loginMobileV5CheckAccount(msisdn, requestId, actionCode);
        call.enqueue(callback);
    }

    public static void loginMobileV5Finger(String username, String password, String apiAccon , String initTime , String sessionId, CommonCallback<OTPCommonResult> callback) {
        // "1" is always the last argument, as in loginMobileV5. Here it follows sessionId.
        Call<OTPCommonResult> call = getAPIBuilder().loginMobileV5Finger(username, password, apiAccon, initTime, sessionId, "1");
        call.enqueue(callback);
    }

    public static void loginMobileV5Trust(String username, String password, String apiAccon , String otpTypeforce , String source , String tokenKey , String requestId , CommonCallback<OTPCommonResult> callback) {
        // Unlike the other loginMobileV5 wrappers, every argument comes from the caller and no
        // fixed value is added.
        Call<OTPCommonResult> call = getAPIBuilder().loginMobileV5OtpTrust(username, password, apiAccon, otpTypeforce, source, tokenKey, requestId);
        call.enqueue(callback);
    }

}
