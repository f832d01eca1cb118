package com.quarefen.myviettel.network;

import com.quarefen.myviettel.family2019.fmc_group.model.GetIntroFmcModel;
import com.quarefen.myviettel.family2019.model.GetFmcGroupResult;
import com.quarefen.myviettel.family2019.model.GetFmcHistoryInvResult;
import com.quarefen.myviettel.family2019.model.GetFmcPackbuyDataResult;
import com.quarefen.myviettel.fix_line_2019.model.UserInfoResult;
import com.quarefen.myviettel.flashsale.InfoSubResponse;
import com.quarefen.myviettel.lixi.model.GetDataGiftListResult;
import com.quarefen.myviettel.model.BaseResponse;
import com.quarefen.myviettel.model.CustomerSubscriberListModel;
import com.quarefen.myviettel.model.FeeChuyenTienResult;
import com.quarefen.myviettel.model.GetCreateNewComplaintResult;
import com.quarefen.myviettel.model.GetCurrentPackageCDResult;
import com.quarefen.myviettel.model.GetCustPolicyModel;
import com.quarefen.myviettel.model.GetDataRemainResult;
import com.quarefen.myviettel.model.GetDistrictResult;
import com.quarefen.myviettel.model.GetGroupServiceResult;
import com.quarefen.myviettel.model.GetHanMucResult;
import com.quarefen.myviettel.model.GetHistoryChagerCardResult;
import com.quarefen.myviettel.model.HomeWifiSsidResult;
import com.quarefen.myviettel.model.InvoiceResult;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.myclip.featuregame.moreplay.model.GiftInfoResult;
import com.quarefen.myviettel.myclip.myclip_home.model.FilmInviteResult;
import com.quarefen.myviettel.myclip.myclip_home.model.search.HotTagResponse;
import com.quarefen.myviettel.notification_data.notification_data.HistoryResponse;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ContractResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard.InfoPhoneCardModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.chargepostpaid.model.GetListAccByISDNResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.model.InfoIsdnCMGSResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.contactinformation.model.getcustomerinfobyIdno.MVGetCustomerInfoByIdNoRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.contactinformation.model.getcustomerinfobyIdno.MVGetCustomerInfoByIdNoResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.models.MVAddressModelOmiPreOrderRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.models.MVGetContractFileSelfcareFixLineRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVCustomerRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVListItem;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetContractFilePre2PostResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.model.MVAuthAppDataResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.model.MVGivePackageModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.groupdata.groupdata.models.GetDataRemainDsResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour.CustomerCodeModel;
import com.quarefen.myviettel.omnichanel.introduce_installation.history.model.MVInstallMyvtHistory;
import com.quarefen.myviettel.omnichanel.introduce_installation.rule.model.MVDetailPolicy;
import com.quarefen.myviettel.omnichanel.model.AccountLinkedResult;
import com.quarefen.myviettel.omnichanel.model.IntroNFCConfigResponse;
import com.quarefen.myviettel.omnichanel.model.InviteCodeConfigResponse;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.HistoryInvitePostPaidModel;
import com.quarefen.myviettel.omnichanel.model.multiAccount.MVInfoCustomerAffected;
import com.quarefen.myviettel.omnichanel.model.newService.KeywordsHotResult;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.DowloadEBillingDetailModel;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.ListTranferMoneyHisResult;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.MVOrderDetailNewResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.search_home.model.GetKeywordHotResult;
import com.quarefen.myviettel.thaydoigiayto.detail.models.DocsDetailResponse;
import com.quarefen.myviettel.tienich.response.TienIchSupportCustomerResponse;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sellania.myviettelV2.model.CountryMessageConfigResult;
import com.sellania.myviettelV2.model.EnableNotifyVtidResponse;
import com.sellania.myviettelV2.model.FeeOrderEsimResult;
import com.sellania.myviettelV2.model.GetMIListv2Result;
import com.sellania.myviettelV2.model.HistoryAppointmentResult;
import com.sellania.myviettelV2.model.HistoryPincodeV2Result;
import com.sellania.myviettelV2.model.InviteCodeServiceResult;
import com.sellania.myviettelV2.model.PromotionDetailResponse;
import com.sellania.myviettelV2.model.PromotionHisResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.SimpleResultModel;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.shareverification.model.EarnedPointInviteHistoryResponse;
import com.sellania.myviettelV2.shareverification.model.InviteHistoryResponse;
import com.sellania.myviettelV2.util.GsonUtils;
import com.sellania.myviettelV2.util.Utils;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;

// Static helpers that start API calls and hand the results to the given callbacks.
public class NetWorkController {

    // Only one of internet, television or combo is sent, serialized to JSON.
    public static void getContractFileSelfcareFixLine(MVGetContractFileSelfcareFixLineRequest request, retrofit2.Callback<GetContractFilePre2PostResult> commonCallback) {
        // Each branch below fills at most one of internet, tivi and combo. The other two stay null
        // and are passed to the API as null.
        String internet = null;
        String tivi = null;
        String combo = null;
        String paymentAddress = null;
        String printAddress = null;
        // Internet takes precedence over television, and television over combo. If a request
        // carries both internet and television, only the internet item is serialized and the
        // television item is dropped.
        if (request.getInternet() != null) {
            internet = GsonUtils.getToJson(request.getInternet(), MVListItem.class);
        } else {
            if (request.getTelevision() != null) {
                tivi = GsonUtils.getToJson(request.getTelevision(), MVListItem.class);
            } else {
                // Combo is the fallback whenever both internet and television are null. It is
                // serialized without a null check of its own, so a request with none of the three
                // still reaches getToJson with whatever getCombo() returns.
                combo = GsonUtils.getToJson(request.getCombo(), MVListItem.class);
            }
        }

        // Both addresses are optional. When either is absent, its JSON string stays null and the
        // API receives null in that position.
        if (request.getPaymentAddress() != null) {
            paymentAddress = GsonUtils.getToJson(request.getPaymentAddress(), MVAddressModelOmiPreOrderRequest.class);
        }
        if (request.getPrintAddress() != null) {
            printAddress = GsonUtils.getToJson(request.getPrintAddress(), MVAddressModelOmiPreOrderRequest.class);
        }

        // The customer is always serialized, with no null check, unlike the addresses above.
        String customerRequest = GsonUtils.getToJson(request.getCustomer(), MVCustomerRequest.class);
        // The arguments are positional and mostly Strings. Reordering them still compiles but
        // sends values under the wrong parameters, so the order must follow the API method's
        // signature.
        getAPIBuilder().getContractFileSelfcareFixLine(request.getRecordCode(), internet, tivi, combo, customerRequest, request.getTelecomServiceId(),
                request.getNotifyBillType(), request.getPrintBillDetail(), request.getShipPhone(), request.getShipStation(), request.getShipAdd(),
                paymentAddress, printAddress, request.getOrderId(), request.getReasonId(), request.getPayMethod(), request.getEmail())
                .enqueue(commonCallback);
    }

    /**
     * This wrapper's name differs from the endpoint it calls, which is authAppData. Every callback
     * type in this class is handed straight to Call.enqueue, so each must be a retrofit2.Callback.
     * The request runs asynchronously, and the method returns before any response arrives.
     */
    public static void getDieuKhoanToken(String token, retrofit2.Callback<MVAuthAppDataResponse> callback) {
        getAPIBuilder().authAppData(token).enqueue(callback);
    }

    public static void getContractFileStandard(String mobile, String contractTypeCode, CommonCallback<ContractResult> commonCallback) {
        getAPIBuilder().getContractFileStandard(mobile, contractTypeCode).enqueue(commonCallback);
    }

    /**
     * This is the overload of getContractFileStandard with extra term parameters. The two-argument
     * form above calls the shorter API method.
     */
    public static void getContractFileStandardWithTerms(String mobile, String contractTypeCode, String listPromotionCodes, String prepaidCareTypeDirect, String prepaidDropTypeDirect, String baoHiemChuyenMang, String baoHiemMatCap, CommonCallback<ContractResult> commonCallback) {
        getAPIBuilder().getContractFileStandard(mobile, contractTypeCode, listPromotionCodes, prepaidCareTypeDirect, prepaidDropTypeDirect, baoHiemChuyenMang, baoHiemMatCap).enqueue(commonCallback);
    }

    public static void getCountryMessageConfig(String country, ViettelCallback<CountryMessageConfigResult> commonCallback) {
        getAPIBuilder().getCountryMessageConfig(country).enqueue(commonCallback);
    }

    public static void getDistricts(ViettelCallback<GetDistrictResult> commonCallback, String userName, String token) {
        getAPIBuilder().getDistricts(userName, token).enqueue(commonCallback);
    }

    public static void getGroupComplain(ViettelCallback<GetGroupServiceResult> commonCallback, String parentId, String groupService) {
        getAPIBuilder().getGroupComplain(parentId, groupService).enqueue(commonCallback);
    }

    public static void getHisChagerCard(ViettelCallback<GetHistoryChagerCardResult> commonCallback, String userName, String token, String userCode) {
        getAPIBuilder().getHisChagerCard(userName, token, userCode).enqueue(commonCallback);
    }

    public static void getCreateComplaint(ViettelCallback<GetCreateNewComplaintResult> commonCallback,
                                          String groupId, String itemCode, String arg1, String arg2,
                                          String isdType, String isdn, String custName,
                                          String accountNumber, String nodeId,
                                          String serviceCode, String detail, String address,
                                          String province, String district,
                                          String ward, String hamlet, int type, String token,
                                          String userCode, String birthDay, String connectForm,
                                          String serid) {
        // Twenty-two positional arguments, nearly all Strings, go to the API in exactly the order
        // of this method's parameters. Swapping two neighbours compiles silently. Type is the only
        // int, and it sits between hamlet and token.
        getAPIBuilder().getCreateComplaint
                (groupId, itemCode, arg1, arg2,
                        isdType, isdn, custName,
                        accountNumber, nodeId,
                        serviceCode, detail, address,
                        province, district,
                        ward, hamlet, type, token, userCode,
                        birthDay, connectForm, serid).enqueue(commonCallback);
    }


    public static void getCurrentAddress(String isdn, CommonCallback<BaseResponse> callback) {
        getAPIBuilder().getCurrentAddress(isdn).enqueue(callback);
    }

    public static void getFeaturesV2(String userAccount, CommonCallback<TienIchSupportCustomerResponse> commonCallback) {
        getAPIBuilder().getFeaturesV2(userAccount).enqueue(commonCallback);
    }

    public static void getFeeChuyenTien(String senderIsdn, String reciverIsdn, CommonCallback<FeeChuyenTienResult>
            commonCallback) {
        getAPIBuilder().getFeeChuyenTien(senderIsdn, reciverIsdn).enqueue(commonCallback);
    }

    public static void getInfoFlashSaleEvent(String type, ViettelCallback<ResponseBody> commonCallback) {
        getAPIBuilder().getDataFlashSaleEvent(type).enqueue(commonCallback);
    }

    public static void getInForSubFlashSale(String userAccount, String type, CommonCallback<InfoSubResponse>
            commonCallback) {
        getAPIBuilder().getInfoSubRegister(userAccount, type).enqueue(commonCallback);
    }

    public static void getDetailMmmsqtNew(String programCode, String itemCode, CommonCallback<PromotionDetailResponse>
            commonCallback) {
        getAPIBuilder().getDetailMmmsqtNew(programCode, itemCode).enqueue(commonCallback);
    }

    public static void getDetailPolicy(String policyId, CommonCallback<MVDetailPolicy> commonCallback) {
        getAPIBuilder().getDetailPolicy(policyId).enqueue(commonCallback);
    }

    public static void getDetailTaskSingle(String orderId, String model, CommonCallback<MVOrderDetailNewResult> backCallback) {
        getAPIBuilder().getDetailTaskSingle(orderId, model).enqueue(backCallback);
    }

    public static void getCurrentPackageCD(ViettelCallback<GetCurrentPackageCDResult> commonCallback, String userName, String
            token, String isdn) {
        getAPIBuilder().getCurrentPackageCD(userName, token, isdn).enqueue(commonCallback);
    }

    public static void getGivePackage(String userCode, String userType, String token, CommonCallback<MVGivePackageModel> commonCallback) {
        getAPIBuilder().givePackage(userCode, userType, token).enqueue(commonCallback);
    }

    public static void getInvInstallMyvt(String subId,
                                         String userCode,
                                         String customerName,
                                         String address, ViettelCallback<SimpleResultModel> commonCallback) {
        getAPIBuilder().getinvInstallMyvt(subId, userCode, customerName, address).enqueue(commonCallback);
    }

    public static void getInvInstallMyvtHis(String userCode, String fromDate, String toDate,
                                            CommonCallback<MVInstallMyvtHistory> commonCallback) {
        getAPIBuilder().getinvInstallMyvtHis(userCode, fromDate, toDate).enqueue(commonCallback);
    }

    public static void getDowload(String billId, String month, String userName, String token, CommonCallback<DowloadEBillingDetailModel> backCallback) {
        getAPIBuilder().getDowload(billId, month, userName, token).enqueue(backCallback);
    }

    public static void getHanMuc(ViettelCallback<GetHanMucResult> commonCallback, String userName) {
        getAPIBuilder().getHanMuc(userName).enqueue(commonCallback);
    }

    public static void getIntroFmc(CommonCallback<GetIntroFmcModel> commonCallback) {
        getAPIBuilder().getIntroFmc().enqueue(commonCallback);
    }

    public static void getFmcPackbuyData(String postpaidCode, CommonCallback<GetFmcPackbuyDataResult> commonCallback) {
        getAPIBuilder().getFmcPackbuyData(postpaidCode).enqueue(commonCallback);
    }

    public static void getFmcHistoryInv(String isdn, String fromDate, String toDate, CommonCallback<GetFmcHistoryInvResult> commonCallback) {
        getAPIBuilder().getFmcHistoryInv(isdn, fromDate, toDate).enqueue(commonCallback);
    }

    public static void getFmcGroup(String postpaidCode, CommonCallback<GetFmcGroupResult> commonCallback) {
        getAPIBuilder().getFmcGroup(postpaidCode).enqueue(commonCallback);
    }

    public static void getFmcGroupV2(String postpaidCode, CommonCallback<GetFmcGroupResult> commonCallback) {
        getAPIBuilder().getFmcGroupV2(postpaidCode).enqueue(commonCallback);
    }

    public static void getDocsDetail(String email, String docId, String docType, CommonCallback<DocsDetailResponse> commonCallback) {
        getAPIBuilder().getDocsDetail(email, docId, docType).enqueue(commonCallback);
    }

    public static void getInviteApp(String custId, String type, CommonCallback<FilmInviteResult> commonCallback) {
        getAPIBuilder().getInviteApp(custId, type).enqueue(commonCallback);
    }

    public static void getHotTag(String userId, String mobile, CommonCallback<HotTagResponse> commonCallback) {
        getAPIBuilder().getHotTag(userId, mobile).enqueue(commonCallback);
    }

    public static void getKeywordsHot(String actor, CommonCallback<KeywordsHotResult> commonCallback) {
        getAPIBuilder().getKeywordsHot(actor).enqueue(commonCallback);
    }

    public static void getCustomerInfoByIdNo(MVGetCustomerInfoByIdNoRequest request, retrofit2.Callback<MVGetCustomerInfoByIdNoResponse> callback) {
        // The customer info is serialized with getGson(), which is lenient and built fresh, not
        // with GsonUtils as in getContractFileSelfcareFixLine. The request must not be null,
        // because it is dereferenced before any network call.
        getAPIBuilder().getCustomerInfoByIdNo(request.getToken(),
                getGson().toJson(request.getCustomerInfo()),
                request.getType(),
                request.getShipAdd(),
                request.getShipStation(),
                request.getSex(),
                request.getServiceCode()).enqueue(callback);
    }

    public static void getCustPolicy(String isdn, String code, CommonCallback<GetCustPolicyModel> callback) {
        // This call goes through Utils.getGEMViettelAPI() instead of getAPIBuilder(). Changes to
        // the builder's client setup do not reach this endpoint.
        Utils.getGEMViettelAPI().getCustPolicy(isdn, code).enqueue(callback);
    }

    public static void getCustomerCode(String channelType, String userAccount, String userPass, String code, CommonCallback<CustomerCodeModel> callback) {
        getAPIBuilder().getCustomerCode(channelType, userAccount, userPass, code).enqueue(callback);
    }

    public static void getCustomerSubscriberList(String isdn, CommonCallback<CustomerSubscriberListModel> callback) {
        getAPIBuilder().getCustomerSubscriberList(isdn).enqueue(callback);
    }

    // The function code is always "DISCOUNT" here.
    public static void getCustomerCodeFixMobile(String channelType,
                                                String userAccount,
                                                String userPass,
                                                String dynamicContent,
                                                String dynamicType,
                                                String telService,
                                                String paymentType,
                                                String nps,
                                                String custName,
                                                String provinceCode,
                                                String gender,
                                                String earnCode,
                                                CommonCallback<CustomerCodeModel> callback) {
        // "DISCOUNT" occupies the fourth API parameter. That is the same slot
        // getCustomerCodeCheckout fills with its functionCode argument.
        getAPIBuilder().getCustomerCodeFixMobile(channelType,
                userAccount,
                userPass,
                "DISCOUNT",
                dynamicContent,
                dynamicType,
                telService,
                paymentType,
                nps,
                custName,
                provinceCode,
                gender,
                earnCode).enqueue(callback);
    }

    // The last argument is sent as the fourth API parameter.
    public static void getCustomerCodeCheckout(String channelType,
                                               String userAccount,
                                               String userPass,
                                               String dynamicContent,
                                               String dynamicType,
                                               String telService,
                                               String paymentType,
                                               String nps,
                                               String custName,
                                               String provinceCode,
                                               String functionCode, CommonCallback<CustomerCodeModel> callback) {
        // FunctionCode is the last parameter of this method but the fourth argument of the API
        // call. The remaining arguments follow in their declared order.
        getAPIBuilder().getCustomerCodeCheckout(channelType,
                userAccount,
                userPass,
                functionCode,
                dynamicContent,
                dynamicType,
                telService,
                paymentType,
                nps,
                custName,
                provinceCode).enqueue(callback);
    }

    public static void getInfoPurchasedPincode(String userCode, CommonCallback<InfoPhoneCardModel> commonCallback) {
        getAPIBuilder().getInfoPurchasedPincode(userCode).enqueue(commonCallback);
    }

    public static void getGiftInfo(String token, String code, BaseGameCallBack<GiftInfoResult> back) {
        getAPIBuilder().getGiftInfo(token, code).enqueue(back);
    }

    public static void getInvtFriend(String token, String friendIsdn, String code, BaseGameCallBack<SimpleResult> back) {
        getAPIBuilder().getInvtFriend(token, friendIsdn, code).enqueue(back);
    }

    public static void getHistoryRegister(String isdn, CommonCallback<PromotionHisResult> commonCallback) {
        // The history lookup uses Utils.getViettelAPI(), a different API object from
        // getAPIBuilder() and from the one used by getCustPolicy.
        Utils.getViettelAPI().getHistoryRegister(isdn).enqueue(commonCallback);
    }

    public static void getInvoiceResultByRetail(String isdn, String fromDate, String toDate, String paymentCode,
                                                CommonCallback<InvoiceResult> commonCallback) {
        getAPIBuilder().getInvoiceResultByRetail(isdn, fromDate, toDate, paymentCode).enqueue(commonCallback);
    }

    public static void getInfoIsdn(String userAccount, int customerType, CommonCallback<InfoIsdnCMGSResponse> commonCallback) {
        getAPIBuilder().getInfoIsdn(userAccount, customerType).enqueue(commonCallback);
    }

    public static void getKeywordHot(String mobile, CommonCallback<GetKeywordHotResult> callback) {
        getAPIBuilder().getKeywordHot(mobile).enqueue(callback);
    }

    public static void getIsEnableNotify(String isdn, CommonCallback<EnableNotifyVtidResponse> commonCallback) {
        getAPIBuilder().getIsEnableNotify(isdn).enqueue(commonCallback);
    }

    public static void getFeeOrderEsim(String userAccount,
                                       String isdn,
                                       String telecomServiceId,
                                       CommonCallback<FeeOrderEsimResult> commonCallback) {
        getAPIBuilder().getFeeOrderEsim(userAccount, isdn, telecomServiceId).enqueue(commonCallback);
    }

    public static void getInfoCustomerAffected(String userAccount, String userType, CommonCallback<MVInfoCustomerAffected> commonCallback) {
        getAPIBuilder().getInfoCustomerAffected(userAccount, userType).enqueue(commonCallback);
    }

    public static void getListAccByISDN(String isdn, CommonCallback<GetListAccByISDNResult> commonCallback) {
        getAPIBuilder().getListAccByISDN(isdn).enqueue(commonCallback);
    }

    public static void getListAccByPhone(String phoneNumber, String otp, String channel, CommonCallback<OTPCommonResult> commonCallback) {
        // The fixed "1" goes in third position, before channel. In getListAccByPhoneV2New it goes
        // after channel, so the two calls are not interchangeable.
        getAPIBuilder().getListAccByPhoneV2(phoneNumber, otp, "1", channel).enqueue(commonCallback);
    }

    public static void getListAccByPhoneV2New(String phoneNumber, String otp, String channel, CommonCallback<OTPCommonResult> commonCallback) {
        // Here channel comes third and the fixed "1" fourth, the reverse of getListAccByPhone.
        getAPIBuilder().getListAccByPhoneV2New(phoneNumber, otp, channel, "1").enqueue(commonCallback);
    }

    public static void getInfoUser(String userAccount, CommonCallback<UserInfoResult> commonCallback) {
        getAPIBuilder().getInfoUser(userAccount).enqueue(commonCallback);
    }

    public static void getHomeWifiSsid(String type, String ssid, String mac, String username, CommonCallback<HomeWifiSsidResult> commonCallback) {
        getAPIBuilder().getHomeWifiSsid(type, ssid, mac, username).enqueue(commonCallback);
    }

    /**
     * NumberRetrieve and pageIndex are boxed Integers, so null can be passed through to the API.
     * UserType is a primitive int and always carries a value.
     */
    public static void getHistoryGift(String userId, int userType, Integer numberRetrieve, Integer pageIndex, String status, String promotionType, CommonCallback<ListTranferMoneyHisResult> callback) {
        getAPIBuilder().getHistoryGift(userId, userType, numberRetrieve, pageIndex, status, promotionType).enqueue(callback);
    }

    public static void getHistoryChangeBillType(String userAccount, String fromDate, String toDate, CommonCallback<HistoryResponse> commonCallback) {
        getAPIBuilder().getHistoryChangeBillType(userAccount, fromDate, toDate).enqueue(commonCallback);
    }

    /**
     * PreAppointId is a boxed Integer and may be null. IsFlowAuthen is a primitive boolean and is
     * always sent.
     */
    public static void getHistoryConfirmAppointment(String isdn, Integer preAppointId, String appointStartTime, String appointEndTime,
                                                    boolean isFlowAuthen, CommonCallback<HistoryAppointmentResult> callback) {
        getAPIBuilder().getHistoryConfirmAppointment(isdn, preAppointId, appointStartTime, appointEndTime, isFlowAuthen).enqueue(callback);
    }

    public static void getInviteCodeConfig(String userAccount, CommonCallback<InviteCodeConfigResponse> commonCallback) {
        getAPIBuilder().getInviteCodeConfig(userAccount).enqueue(commonCallback);
    }

    public static void getIntroNFCConfig(String userAccount, CommonCallback<IntroNFCConfigResponse> commonCallback) {
        getAPIBuilder().getIntroNFCConfig(userAccount).enqueue(commonCallback);
    }

    public static void getItemServiceInvite(String actor, CommonCallback<InviteCodeServiceResult> commonCallback) {
        getAPIBuilder().getItemServiceInvite(actor).enqueue(commonCallback);
    }

    public static void getHistoryInvitePostPaid(String phoneNumber, String paramType, String valueType, String secretCode,
                                                CommonCallback<HistoryInvitePostPaidModel> callback) {
        getAPIBuilder().getHistoryInvitePostPaid(phoneNumber, paramType, valueType, secretCode).enqueue(callback);

    }

    public static void getInviteHistory(String secretCode, CommonCallback<InviteHistoryResponse> commonCallback) {
        getAPIBuilder().getInviteHistory(secretCode).enqueue(commonCallback);
    }

    public static void getEarnedPointInviteHistory(String secretCode, CommonCallback<EarnedPointInviteHistoryResponse> commonCallback) {
        getAPIBuilder().getEarnedPointInviteHistory(secretCode).enqueue(commonCallback);
    }

    /**
     * Every call builds a new Gson; nothing is cached. Lenient mode relaxes Gson's strict JSON
     * syntax rules.
     */
    public static Gson getGson() {
        return new GsonBuilder().setLenient().create();
    }


    public static void getListAccountLinked(String isdn, CommonCallback<AccountLinkedResult> callBack) {
        getAPIBuilder().getListAccountLinked(isdn).enqueue(callBack);
    }

    public static void getGameBonus(String userNumner, CommonCallback<SimpleResult> callBack) {
        // The wrapper's name differs from the endpoint it calls, which is getTomatoGameBonus.
        getAPIBuilder().getTomatoGameBonus(userNumner).enqueue(callBack);
    }

    /**
     * The caller supplies an already-built Call, so this method does not choose the endpoint. A
     * Retrofit Call can be executed or enqueued only once. Passing one that has already run throws
     * IllegalStateException, so a fresh Call, or a clone, is needed for each request.
     */
    public static void getDcomListV2(Call<GetMIListv2Result> getCallsService, CommonCallback<GetMIListv2Result> backCallback) {
        getCallsService.enqueue(backCallback);
    }

    /**
     * PageIndex and pageSize are primitive ints and are always sent. This method accepts any
     * retrofit2.Callback, not only a CommonCallback.
     */
    public static void getHistoryBuyPincodeV2(String userCode, int pageIndex, int pageSize, Callback<HistoryPincodeV2Result> backCallback) {
        getAPIBuilder().getHistoryBuyPincodeV2(userCode, pageIndex, pageSize).enqueue(backCallback);
    }

    public static void getDataRemain(String userCode, CommonCallback<GetDataRemainResult> backCallback) {
        getAPIBuilder().getDataRemain(userCode).enqueue(backCallback);
    }

    public static void getDataRemainDs(String isdnInput, CommonCallback<GetDataRemainDsResult> backCallback) {
        getAPIBuilder().getDataRemainDs(isdnInput).enqueue(backCallback);
    }

    public static void getDataGiftList(String userCode, CommonCallback<GetDataGiftListResult> backCallback) {
        getAPIBuilder().getDataGiftList(userCode).enqueue(backCallback);
    }

}
