package com.quarefen.myviettel.network;
import com.quarefen.myviettel.model.BaseResponse;
import com.quarefen.myviettel.model.ChargePrepaid;
import com.quarefen.myviettel.model.CheckCaptchaResult;
import com.quarefen.myviettel.model.ConfirmCTVResult;
import com.quarefen.myviettel.model.GetComplaintsResult;
import com.quarefen.myviettel.model.GetCreateNewComplaintResult;
import com.quarefen.myviettel.model.OnlineChangeConditionsModel;
import com.quarefen.myviettel.model.PaymentModel;
import com.quarefen.myviettel.myclip.video_by_category.model.DetailPhimResult;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.VtPayCheckIntegrationResultV2;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.inputinfor.models.MVCheckDebitByIdNoRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVGetDetailPackageResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.nhapthongtincamera.model.MVStaffResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.BillAdressForCallAPI;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.CreateTempOrderPre2PosResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.OldCustResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUploadResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.verifyfacebiometrics.model.CheckBiometricFaceResponse;
import com.quarefen.myviettel.omnichanel.model.CheckInviteCodeResponse;
import com.quarefen.myviettel.omnichanel.model.CheckTXLLResponse;
import com.quarefen.myviettel.omnichanel.model.CheckVideoCallBotResponse;
import com.quarefen.myviettel.omnichanel.model.GoogleCaptChaResult;
import com.quarefen.myviettel.omnichanel.model.ListNumberResult;
import com.quarefen.myviettel.omnichanel.model.OmiOrder;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.model.VideoCallM2MRequestResult;
import com.quarefen.myviettel.omnichanel.model.invite4g.Invitation4gHistoryModel;
import com.quarefen.myviettel.omnichanel.model.invite4g.Invitation4gPolicyModel;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.DowloadEBillingDetailModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.tomato30m.model.ContactResultModel;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.google.gson.Gson;
import com.sellania.myviettel.model.CheckChangePasswordModel;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.model.condition.DataListConfig;
import com.sellania.myviettelV2.model.AccountReportResult;
import com.sellania.myviettelV2.model.BESimCheckOrderResult;
import com.sellania.myviettelV2.model.BSimCheckOrderResult;
import com.sellania.myviettelV2.model.CheckCodeServiceResult;
import com.sellania.myviettelV2.model.CheckConditionRegisterResult;
import com.sellania.myviettelV2.model.CheckPopupTammiModel;
import com.sellania.myviettelV2.model.CheckSurveyResult;
import com.sellania.myviettelV2.model.CmgsIntroduceResult;
import com.sellania.myviettelV2.model.ConfigSmartOtpResponse;
import com.sellania.myviettelV2.model.CreateAppointmentResult;
import com.sellania.myviettelV2.model.CreateTokenResult;
import com.sellania.myviettelV2.model.CustIdentityNew;
import com.sellania.myviettelV2.model.CustIdentityNewResult;
import com.sellania.myviettelV2.model.GetListTransactionV2Result;
import com.sellania.myviettelV2.model.GetNearestStores;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.vtpay.CreatePaymentRequestResult;
import com.sellania.myviettelV2.model.vtpay.VtPayCheckIntegrationResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.nghidinh13.DieuKhoanResult;
import com.sellania.myviettelV2.util.Utils;
import java.util.ArrayList;
import java.util.HashSet;
import okhttp3.FormBody;
import okhttp3.MultipartBody;
import retrofit2.Callback;

/**
 * Static entry point for the app's HTTP calls. Each method builds one Retrofit call and enqueues
 * it, so it returns at once and the result or failure arrives later through the given callback.
 * Nothing is cached or returned here, and each call object is enqueued exactly once.
 */
public class NetWorkController {

    // Adds the parameter only when its name is not in the given set
    private static void checkExistAndAddParam(String name, String value, HashSet<String> stringHashSet, FormBody.Builder builder) {
        try {
            if (!stringHashSet.contains(name)) {
                builder.addEncoded(name, value);
            }
        } catch (Exception ex) {
        }
    }

    public static void checkCaptcha(String token, String captcha, ViettelCallback<CheckCaptchaResult> callback) {
        // The captcha is always checked with the fixed value "buysim", whichever screen calls
        // this.
        getAPIBuilder().checkCaptcha(token, captcha, "buysim").enqueue(callback);
    }

    // tomato30M
    public static void checkContactAvailable(final String token, final String isdn, final CommonCallback<ContactResultModel> callback) {
        getAPIBuilder().checkContactAvailable(token, isdn).enqueue(callback);
    }

    public static void createGroupFmc(String token, String isdn, String groupId, String groupName, String listMember, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().createGroupFmc(token, isdn, groupId, groupName, listMember).enqueue(callback);
    }

    public static void findProblem(String token, String info_customer, String isdn, int page, CommonCallback<GetComplaintsResult> callback) {
        // The page number is forwarded unchanged. Paging bounds are whatever the server accepts.
        getAPIBuilder().getComplaints(token, info_customer, isdn, page).enqueue(callback);
    }

    public static void findProblemV3(String token,String info_customer,String isdn,String date ,String receipt_no, CommonCallback<GetComplaintsResult> callback) {
        getAPIBuilder().findProblemV3(token,info_customer,isdn,date,receipt_no).enqueue(callback);
    }

    public static void checkConditionChangeLimit(String token, CommonCallback<DataListConfig> commonCallback){
        getAPIBuilder().checkConditionChangeLimit(token).enqueue(commonCallback);
    }

    public static void checkConditionRegister(String token, ViettelCallback<CheckConditionRegisterResult> callback) {
        getAPIBuilder().checkConditionRegister(token).enqueue(callback);
    }

    public static void detailFilm(String token, String info_customer, String customerId, String customerCode, String filmId, String question_id, CommonCallback<DetailPhimResult> callback) {
        // The token moves from the first parameter here to the last argument of the API call. The
        // client type is always sent as the fixed value "WEB_ANDROID".
        getAPIBuilder().detailFilm(info_customer,customerId,customerCode,filmId,question_id,"WEB_ANDROID",token).enqueue(callback);
    }

    // tomato30M
    public static void checkTomatoGameCaptcha(String token, String id, String isdn, String answer, CommonCallback<SimpleResult> commonCallback) {
        getAPIBuilder().checkTomatoGameCaptcha(token, id, isdn, answer).enqueue(commonCallback);
    }

    public static void confirmDataInvited(String token,String isdn,CommonCallback<SimpleResult> commonCallback){
        getAPIBuilder().confirmDataInvited(token, isdn).enqueue(commonCallback);
    }

    public static void checkProcessSurvey(String token, String surveyId, CommonCallback<CheckSurveyResult> commonCallback) {
        // The survey id is forwarded unchanged to the API's checkSurvey call.
        getAPIBuilder().checkSurvey(token, surveyId).enqueue(commonCallback);
    }

    public static void checkLimitBuySim(String token,String idNo,CommonCallback<SimpleResult> commonCallback){
        getAPIBuilder().checkLimitBuySim(token, idNo).enqueue(commonCallback);
    }

    public static void checkLimitBuySimV2(String token, CommonCallback<SimpleResult> commonCallback) {
        getAPIBuilder().checkLimitBuySimV2(token).enqueue(commonCallback);
    }

    public static void checkGoogleCaptCha(String token, CommonCallback<GoogleCaptChaResult> commonCallback) {
        getAPIBuilder().checkGoogleCaptCha(token).enqueue(commonCallback);
    }

    /**
     * The captcha answer and its session id must belong to the same captcha, since both are sent
     * together in one form.
     */
    public static void checkCaptchaCode(String token, String captcha, String captchaSId, String keyword_SIM_search, int pageSize, int isdnType, int typeApp, int totalSearch,
                                       CommonCallback<ListNumberResult> callback) {
        // Sent as a multipart form rather than URL-encoded fields. captcha and captchaSId go
        // through String.valueOf(Object), so a null becomes the literal text "null" instead of
        // being left out. Numbers are sent as decimal text, e.g. pageSize 20 becomes "20". The
        // search keyword passes through Utilities.remove0and84 before it is sent as key_search.
        // totalSearch is sent under the name total_record.
        MultipartBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("token", token)
                .addFormDataPart("key_search", Utilities.remove0and84(keyword_SIM_search))
                .addFormDataPart("captcha", String.valueOf(captcha))
                .addFormDataPart("page_size", String.valueOf(pageSize))
                .addFormDataPart("sid", String.valueOf(captchaSId))
                .addFormDataPart("isdn_type", String.valueOf(isdnType))
                .addFormDataPart("total_record", String.valueOf(totalSearch))
                .addFormDataPart("type_app", String.valueOf(typeApp))
                .build();
        getAPIBuilder().getListNumberV2(requestBody).enqueue(callback);
    }


    public static void checkIntegrationVtPayV2(String token, CommonCallback<VtPayCheckIntegrationResultV2> callback) {
        getAPIBuilder().checkIntegrationVtPayV2(token).enqueue(callback);
    }

    public static void checkVTPayBalance(String token, CommonCallback<VtPayCheckIntegrationResult> callback) {
        getAPIBuilder().checkVTPayBalance(token).enqueue(callback);
    }

    public static void checkSim4G(String token, CommonCallback<SimpleResult> commonCallback){
        getAPIBuilder().checkSim4G(token).enqueue(commonCallback);
    }



    public static void createSmsSmartOtp(String token,
                                         String isdn,
                                         String phone,
                                         String email,
                                         CommonCallback<ConfigSmartOtpResponse> callback) {
        getAPIBuilder().createSmsSmartOtp(token,
                isdn,
                phone,
                email).enqueue(callback);
    }

    /**
     * The callback is the first parameter but is used only to enqueue. The other values go out as
     * token, info_customer, isdn, otp.
     */
    public static void confirmChangePackage(ViettelCallback<SimpleResult> viettelCallback, String token, final String info_customer, final String isdn, final String otp) {
        getAPIBuilder().confirmChangePackage(token, info_customer, isdn, otp).enqueue(viettelCallback);
    }

    public static void checkNumberRegister(String phone_number, String token, CommonCallback<SimpleResult> commonCallback) {
        getAPIBuilder().checkNumberRegister(phone_number, token).enqueue(commonCallback);
    }

    public static void detailServicePackage(final String token, final String info_customer, final String delivery_method,
                                            final String service_package, final String promotion, final String payment, final String payment_method, final String type, CommonCallback<MVGetDetailPackageResponse> commonCallback) {
        getAPIBuilder().detailServicePackage(token, info_customer, delivery_method, service_package, promotion, payment, payment_method, type).enqueue(commonCallback);
    }

    public static void checkTXLL(String token, CommonCallback<CheckTXLLResponse> commonCallback){
        getAPIBuilder().checkTXLL(token).enqueue(commonCallback);
    }

    public static void checkServiceInvite(String token, String isdn, CommonCallback<CheckCodeServiceResult> commonCallback){
        getAPIBuilder().checkServiceInvite(token, isdn).enqueue(commonCallback);
    }

    public static void checkInviteCode(String token, CommonCallback<CheckInviteCodeResponse> commonCallback) {
        getAPIBuilder().checkInviteCode(token).enqueue(commonCallback);
    }

    public static void delFMC(String token, String isdn, String commandCode, CommonCallback<SimpleResult> commonCallback){
        getAPIBuilder().delFMC(token, isdn, commandCode).enqueue(commonCallback);
    }

    public static void dieuKhoan(String isdn, Callback<DieuKhoanResult> callback) {
        // Only the number is sent, with no token. It takes a plain Retrofit Callback, so the
        // caller handles failures itself.
        getAPIBuilder().checkPopupPolicy(isdn).enqueue(callback);
    }

    public static void checkOrderEsimOnline(String token, String orderId,ViettelCallback<BESimCheckOrderResult> commonCallback){
        getAPIBuilder().checkOrderEsimOnline(token,orderId).enqueue(commonCallback);
    }

    public static void checkLockESim(String isdn, CommonCallback<SimpleResult> commonCallback){
        // Only the number is sent, with no token, and it maps onto the API's checkLock call.
        getAPIBuilder().checkLock(isdn).enqueue(commonCallback);
    }

    public static void checkPay(String token, String orderId, CommonCallback<SimpleResult> commonCallback){
        getAPIBuilder().checkPay(token, orderId).enqueue(commonCallback);
    }

    public static void checkPinSmartOtp(String odrerId, String pin, String orderType, CommonCallback<SimpleResult> commonCallback){
        // No token is sent. The order id, PIN and order type alone identify the check.
        getAPIBuilder().checkPinSmartOtp(odrerId, pin, orderType).enqueue(commonCallback);
    }

    public static void checkPassWordExpired(String token, String isdn, CommonCallback<CheckChangePasswordModel> commonCallback) {
        getAPIBuilder().checkPassWordExpired(token, isdn).enqueue(commonCallback);
    }

    public static void checkOrderSimOnlineV2(String token, String orderId,String isdnOrSerial, int optionCondition, ViettelCallback<BSimCheckOrderResult> oMICallback) {
        // optionCondition is forwarded as given, alongside either a number or a serial in
        // isdnOrSerial.
        getAPIBuilder().checkOrderSimOnlineV2(token,orderId,isdnOrSerial,optionCondition).enqueue(oMICallback);
    }

    public static void checkOrderCmgs(String token, String orderId, CommonCallback<BESimCheckOrderResult> commonCallback){
        getAPIBuilder().checkOrderCmgs(token, orderId).enqueue(commonCallback);
    }

    public static void cmgsIntroduce(String isdn, ViettelCallback<CmgsIntroduceResult> commonCallback){
        // Only the number is sent, with no token.
        getAPIBuilder().cmgsIntroduce(isdn).enqueue(commonCallback);
    }

    public static void cmgsPreOrder(String isdn, String idNo, String customerName, String customerAddress, String idExpireDate,
                                    int imeiNeeded, int serviceType, String esimCount, ViettelCallback<OmiPreOrderV2Result> commonCallback){
        // esimCount is a string while imeiNeeded and serviceType are ints. This mirrors the API's
        // parameter types.
        getAPIBuilder().cmgsPreOrder(isdn, idNo, customerName, customerAddress, idExpireDate,
                imeiNeeded, serviceType, esimCount).enqueue(commonCallback);
    }

    public static void cmgsValidateCustomer(String isdn, String idNo, String customerName, String customerAddress, int idType,
                                            String idIssueDate, String idIssuePlace, String nationalType, String customerType, String customerPhone,
                                            CommonCallback<SimpleResult> commonCallback){
        getAPIBuilder().cmgsValidateCustomer(isdn, idNo, customerName, customerAddress, idType,
                idIssueDate, idIssuePlace, nationalType, customerType, customerPhone).enqueue(commonCallback);
    }

    public static void cmgsVtPayInitOrder(String isdn, String orderId, String amount, String customerId, int paymentMethod,
                                          ViettelCallback<CreatePaymentRequestResult> commonCallback){
        // amount travels as a string, and paymentMethod as an int code.
        getAPIBuilder().cmgsVtPayInitOrder(isdn, orderId, amount, customerId, paymentMethod).enqueue(commonCallback);
    }

    /**
     * The callback comes first in this signature. The API itself receives token then areaCode.
     */
    public static void findShopByAreaCode(CommonCallback<GetListTransactionV2Result> callback, String token, String areaCode) {
        getAPIBuilder().findShopByAreaCode(token, areaCode).enqueue(callback);
    }

    public static void findShopByLocate(final String token, String lat, CommonCallback<GetNearestStores> callback) {
        getAPIBuilder().findShopByLocate(token, lat).enqueue(callback);
    }

    public static void findShopByShopCodes(String token, String shopCodes, CommonCallback<GetNearestStores> callback) {
        getAPIBuilder().findShopByShopCodes(token, shopCodes).enqueue(callback);
    }


    public static void checkOtpEsim(String orderId, String otp, ViettelCallback<SimpleResult> callback){
        // No token is sent. The order id and the OTP are the only values.
        getAPIBuilder().checkOtpEsim(orderId, otp).enqueue(callback);
    }

    public static void get4GInvitationHistory(String inviteCode, int page, int pageSize, CommonCallback<Invitation4gHistoryModel> commonCallback){
        getAPIBuilder().get4GInvitationHistory(inviteCode, page, pageSize).enqueue(commonCallback);
    }

    public static void get4GInvitationPolicy(String isdn, CommonCallback<Invitation4gPolicyModel> commonCallback){
        getAPIBuilder().get4GInvitationPolicy(isdn).enqueue(commonCallback);
    }

    public static  void checkCaseVideoCall(String token, OmiOrder omiOrder, ViettelCallback<VideoCallM2MRequestResult> callback){
        // The order is unpacked into positional fields. Their sequence must match the API
        // interface parameter for parameter, and omiOrder must not be null. The order's type is
        // read into two argument positions.
        getAPIBuilder().checkCaseVideoCall(token, omiOrder.getIsdn(), omiOrder.getType(), omiOrder.getIdNo(), omiOrder.getOwnerId(),
                omiOrder.getProdOfferId(), omiOrder.getPackageCode(), omiOrder.getType(), omiOrder.getPaymentType(),
                omiOrder.getShipType(), omiOrder.getStaffId(), omiOrder.getStaffCode(), omiOrder.getVasCode(),
                omiOrder.getPayMethod(), omiOrder.getServiceId(), omiOrder.getOldCustId(), omiOrder.getSpecialOrderFlow()).enqueue(callback);
    }

    public static void checkVideoCallBot(String token, String sessionId, String phoneNumber, String offerType, CommonCallback<CheckVideoCallBotResponse> callback){
        getAPIBuilder().checkVideoCallBot(token, sessionId, phoneNumber, offerType).enqueue(callback);
    }

    /**
     * Same argument layout as confirmChangePackage: the callback first, then the values in the
     * order the API expects.
     */
    public static void confirmCTVService(ViettelCallback<ConfirmCTVResult> viettelCallback, String token, final String info_customer, final String isdn, final String otp) {
        getAPIBuilder().confirmCTVService(token, info_customer, isdn, otp).enqueue(viettelCallback);
    }

    public static void dongTruocCuoc(String token, PaymentModel paymentModel, long chargeCost, ArrayList<ChargePrepaid> chargePrepaids, String serviceCode, String isdn, CommonCallback<OrderRequestResult> callback) {
        // The order type is always CHANGE_SIM_OMNI here, whatever flow calls it. The bank code is
        // sent as null when no bank model is set. A null or empty serviceCode is also sent as
        // null, never as "". paymentModel must not be null, or this line throws before anything is
        // enqueued. The card list and chargePrepaids travel as JSON text, and chargeCost as its
        // decimal string, e.g. 50000 becomes "50000".
        getAPIBuilder().dongTruocCuoc(token,
                Constant.OrderType.CHANGE_SIM_OMNI.getValue(),
                new Gson().toJson(paymentModel.getmListCard()),
                paymentModel.getmBankPlusNumber(),
                paymentModel.getmBankModel() == null ? null : paymentModel.getmBankModel().getmBankCode(),
                String.valueOf(chargeCost),
                String.valueOf(paymentModel.getmPaymentType()),
                getGson().toJson(chargePrepaids),
                isdn,
                StringUtils.isNullOrEmpty(serviceCode) ? null : serviceCode,
                "1234567891",
                "1234567891")
                .enqueue(callback);
    }

    public static void createTempOrderPre2Pos(String token, OmiOrder omiOrder, String staffCode, BillAdressForCallAPI billAdresses, CommonCallback<CreateTempOrderPre2PosResult> commonCallback) {
        // Positional fields taken from the order. The calendar and the billing addresses are
        // turned into JSON strings before sending, and staffCode is sent separately from the
        // order. omiOrder must not be null.
        getAPIBuilder().createTempOrderPre2Pos(token, omiOrder.getIsdn(), omiOrder.getPackageCode(), omiOrder.getType(),
                omiOrder.getServiceId(), omiOrder.getVasCode(), omiOrder.getCards(), omiOrder.getName(),
                omiOrder.getBirthday(), omiOrder.getIdNo(), omiOrder.getPlaceOfIdNo(), omiOrder.getDateOfIdNo(),
                omiOrder.getFrontImgIdNo(), omiOrder.getBackImgIdNo(), omiOrder.getAddIdIdNo(), omiOrder.getContactPhone(),
                omiOrder.getShipType(), omiOrder.getShipName(), omiOrder.getShipPhone(), omiOrder.getShipStation(),
                omiOrder.getShipAdd(), omiOrder.getShipFee(), omiOrder.getCardPay(), omiOrder.getTotalFee(),
                getGson().toJson(omiOrder.getCalendar()), omiOrder.getPaymentType(), omiOrder.getAccountNumber(),
                omiOrder.getBankCode(), omiOrder.getTransaction_id(), staffCode, getGson().toJson(billAdresses))
                .enqueue(commonCallback);
    }

    public static void checkOtpPreToPost(String otp, String orderId, String orderType, String token, CommonCallback<BaseResponse> commonCallback) {
        getAPIBuilder().checkOtpPreToPost(otp, orderId, orderType, token).enqueue(commonCallback);
    }

    public static void deleteError(String token,String logCode,String refOrderId,String refIsdn,String errorCode,String appVersion,String source,CommonCallback<SimpleResult> commonCallback){
        // Every value is forwarded positionally, including the app version and source supplied by
        // the caller.
        getAPIBuilder().deleteError(token, logCode, refOrderId, refIsdn, errorCode, appVersion, source).enqueue(commonCallback);

    }

    public static void checkReportAccount(String categoryId, String type, Callback<AccountReportResult> callback){
        getAPIBuilder().checkReportAccount(categoryId, type).enqueue(callback);
    }

    public static void exitGroupDs(String token, String phone_number, CommonCallback<SimpleResult> commonCallback) {
        getAPIBuilder().exitGroupDs(token, phone_number).enqueue(commonCallback);
    }

    public static void checkPopupTammi(String token,ViettelCallback<CheckPopupTammiModel> commonCallback){
        // The API comes from Utils.getGEMViettelAPI() rather than getAPIBuilder(), so this request
        // is not looked up through DomainSwitcher on this line.
        Utils.getGEMViettelAPI().checkPopupTammi(token).enqueue(commonCallback);
    }

    public static void checkDebitByIdNo(MVCheckDebitByIdNoRequest requestBody, Callback<SimpleResult> callback){
        // Only the token and idNo are read from the request object, and any other fields it holds
        // are not sent. requestBody must not be null.
        getAPIBuilder().checkDebitByIdNo(requestBody.getToken(), requestBody.getIdNo()).enqueue(callback);
    }

    public static void checkDocumentNumber(String token, String token_key, String docNumber, String type, CommonCallback<SimpleResult> callBack) {
        // Sent as type then docNumber, while this method takes docNumber then type. Callers follow
        // this method's order and the swap happens only on this line.
        getAPIBuilder().checkDocumentNumber(token, token_key, type, docNumber).enqueue(callBack);
    }

    /**
     * The callback comes first here. The remaining nineteen values are passed through
     * positionally, so any change to the API's field order must be mirrored on this line.
     */
    public static void createComplainBCCSV2(ViettelCallback<GetCreateNewComplaintResult> commonCallback, String token, String customer_name ,
                                          String customer_address , String user_id , String account , String cust_contact_phone ,
                                          String category_id , String question_id , String description , String occurrence_time ,
                                          String house_number , String street_block , String street_name , String ward_code ,
                                          String district_code , String province_code, String staff_phone, int typeInvestigation) {
        getAPIBuilder().createComplainBCCSV2(token,customer_name,customer_address,user_id,account,cust_contact_phone,
                category_id,question_id,description,occurrence_time ,
                house_number , street_block , street_name , ward_code ,
                district_code , province_code , staff_phone, typeInvestigation).enqueue(commonCallback);
    }

    public static void createConfirmAppointment(String token, String baGusId, final String custName, final String customerId, final String confirmContent, final String dateCreate, CommonCallback<CreateAppointmentResult> commonCallback) {
        getAPIBuilder().createConfirmAppointment(token,baGusId, custName, customerId, confirmContent, dateCreate).enqueue(commonCallback);
    }

    public static void checkOnlineChangeConditions(String token, int serviceType, CommonCallback<OnlineChangeConditionsModel> commonCallback){
        getAPIBuilder().checkOnlineChangeConditions(token, serviceType).enqueue(commonCallback);
    }

    public static void checkOmiPayment(String token, String orderId, int transactionAmount, String payMethod, String transactionNo, String transactionInfo, String orderType, CommonCallback<SimpleResult> commonCallback) {
        // transactionAmount is an int, so amounts must fit in the int range before they reach this
        // call.
        getAPIBuilder().checkOmiPayMent(token, orderId, transactionAmount, payMethod, transactionNo, transactionInfo, orderType).enqueue(commonCallback);
    }

    public static  void downloadSellBillingDetail (String dealerId ,String dealerName, String token, String billingType, CommonCallback<DowloadEBillingDetailModel> callback) {
        getAPIBuilder().downloadSellBillingDetail(dealerId,  dealerName, token, billingType).enqueue(callback);
    }

    public static void cmgsProcessImage(String token, String orderId, int cardType, String folder, String filename, CommonCallback<MVImageUploadResponse> commonCallback){
        // The API method takes filename before folder, the reverse of this method's own parameter
        // order. Callers pass folder then filename here, and this line swaps them, so keep both
        // orders in step when either signature changes.
        getAPIBuilder().cmgsProcessImage(token, orderId, cardType, filename, folder).enqueue(commonCallback);
    }

    public static void createToken(final String token,
                                        final String orderId,
                                        final String subSode,
                                        final String otp,
                                        final CommonCallback<CreateTokenResult> commonCallback) {
        getAPIBuilder().createToken(token, orderId, subSode, otp).enqueue(commonCallback);
    }

    public static void checkDataNFC(final String token,
                                         final String idIsdn,
                                         final int type,
                                         final String data,
                                         final CommonCallback<SimpleResult> commonCallback) {
        getAPIBuilder().checkDataNFC(token, idIsdn, type, data).enqueue(commonCallback);
    }

    public static void checkBiometricFace(final String userInfo, final ViettelCallback<CheckBiometricFaceResponse> commonCallback){
        // Only the user info string is sent, with no separate token.
        getAPIBuilder().checkBiometricFace(userInfo).enqueue(commonCallback);
    }

    public static void checkOldCust(final String token,
                                          final String token_key,
                                          final String idExpireDate,
                                          final CommonCallback<OldCustResult> commonCallback) {
        getAPIBuilder().checkOldCust(token, token_key, idExpireDate).enqueue(commonCallback);
    }

    public static void checkStaffCode(final String token,
                                      final String staff_code,
                                      final CommonCallback<MVStaffResponse> commonCallback) {
        // This request goes through getCloudCAAPIBuilder() instead of getAPIBuilder(), so it uses
        // a different API builder from the rest of this class.
        getCloudCAAPIBuilder().checkStaffCode(token, staff_code).enqueue(commonCallback);
    }

    public static void checkSerialWhiteSim(String serialNumber, CommonCallback<SimpleResult> callback){
        // Only the serial is sent, with no token.
        getAPIBuilder().checkSerialWhiteSim(serialNumber).enqueue(callback);
    }

    public static void checkCustomerInfo(String token, String documentNo, String customerNo, CustIdentityNew infoCustomer,
                                         CommonCallback<CustIdentityNewResult> callback) {
        // infoCustomer travels as a single JSON string field, not as separate form values.
        getAPIBuilder().checkCustomerInfo(token, documentNo, customerNo, getGson().toJson(infoCustomer)).enqueue(callback);
    }

    /**
     * The client is asked for on every call and never kept in a field. Each request therefore uses
     * whatever client DomainSwitcher returns at that moment.
     */
    private static GEMViettelAPI getAPIBuilder() {
        return DomainSwitcher.getInstance().getApiClient(GEMViettelAPI.class);
    }

}
