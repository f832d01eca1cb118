package com.quarefen.myviettel.network;
import com.quarefen.myviettel.flashsale.DataFlashSaleEvent;
import com.quarefen.myviettel.model.ChangeHanMucResult;
import com.quarefen.myviettel.model.ChangePackCDWithOTPResult;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.model.notification.ScanApiV6Result;
import com.quarefen.myviettel.myclip.featuregame.moreplay.model.ChangePointResult;
import com.quarefen.myviettel.myclip.featuregame.moreplay.model.TurnResult;
import com.quarefen.myviettel.myclip.myclip_home.model.AuthTV360Result;
import com.quarefen.myviettel.notification_data.notification_data.ResultChangeNotify;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.model.MVAuthAppDataResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.model.MVGivePackageSettingModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model.ChangeMarkViettelIdResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model.GetCodeResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model.GetCodeVTPayResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model.MVGetCodeVoucherResult;
import com.quarefen.myviettel.omnichanel.introduce_installation.introduce.model.MVCheckInstallMyVT;
import com.quarefen.myviettel.omnichanel.introduce_installation.introduce.model.MVCheckInvCaptcha;
import com.quarefen.myviettel.omnichanel.model.invite4g.Check4GSupportModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.viettelpay.model.CalculatorTotalPriceModel;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.AuthAppDataV2Result;
import com.sellania.myviettelV2.fragment.invoiceloookup.models.TaxCodeData;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.model.billpayment.DataBillPayment;
import com.sellania.myviettelV2.model.BSimCODResponse;
import com.sellania.myviettelV2.model.BSimPaymentRequest;
import com.sellania.myviettelV2.model.BSimPrePaymentResponse;
import com.sellania.myviettelV2.model.CheckBalanceVTPResult;
import com.sellania.myviettelV2.model.PincodeBuyResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.SimpleResultModel;
import com.sellania.myviettelV2.model.UngTruocDataResult;
import com.sellania.myviettelV2.model.vtpay.CreatePaymentRequestResult;
import com.sellania.myviettelV2.model.vtpay.InitialPaymentRequestResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.Utils;
import java.util.HashSet;
import okhttp3.FormBody;
import okhttp3.Request;
import retrofit2.Callback;

/**
 * Static facade over the app's HTTP endpoints. Each method builds one call and enqueues it right
 * away, so none of them blocks or returns a result; the outcome arrives only through the callback
 * passed in.
 */
public class NetWorkController {

    /**
     * Marked volatile so that once one thread writes this reference, other threads read the new
     * value and never a stale one.
     */
    private static volatile GEMViettelAPI apiBuilderNewMyVt = null;

    /**
     * Private so the class is never instantiated; all access is through the static methods.
     */
    private NetWorkController(){}

    /**
     * Each call to getAPIBuilder() builds a fresh call object, so this can be invoked repeatedly
     * without reusing an already-enqueued call.
     */
    public static void CheckInvCaptcha(String isdn, CommonCallback<MVCheckInvCaptcha> invCaptchaCallback){

        getAPIBuilder().checkInvCaptcha(isdn)
                .enqueue(invCaptchaCallback);
    }

    /**
     * Flash-sale pre-order. flashSaleEvent must not be null: its getters are read while the
     * arguments are built, so a null throws before any request is made.
     */
    public static void VNPayOmiPreOrderV2ForFlashsalePackage(String token,
                                                             String isdn,
                                                             String packageCode,
                                                             DataFlashSaleEvent flashSaleEvent,
                                                             String price,
                                                             CommonCallback<OmiPreOrderV2Result> callback){

        // The "4" and "1" literals are fixed for every caller and sit at positions that the
        // interface method defines. Keep them in the same slots if that signature changes.
        getAPIBuilder().VNPayomiPreOrderFlashsalePackage(token, isdn, packageCode, "4",
                flashSaleEvent.getFlashSaleId(), flashSaleEvent.getPromotion(), price, "1").enqueue(callback);
    }

    /**
     * Same request as the non-invoice flash-sale pre-order, plus invoiceType and invoiceInfo
     * appended after the fixed "1". flashSaleEvent must not be null.
     */
    public static void VNPayOmiPreOrderV2ForFlashsalePackageInvoice(String token,
                                                                    String isdn,
                                                                    String packageCode,
                                                                    DataFlashSaleEvent flashSaleEvent,
                                                                    String price,
                                                                    int invoiceType,
                                                                    String invoiceInfo,
                                                                    CommonCallback<OmiPreOrderV2Result> callback){

        // The positional order must match the interface declaration exactly. Swapping two adjacent
        // String arguments still compiles but sends the wrong fields.
        getAPIBuilder().VNPayomiPreOrderFlashsalePackageInvoice(token, isdn, packageCode, "4",
                flashSaleEvent.getFlashSaleId(), flashSaleEvent.getPromotion(), price, "1",
                invoiceType, invoiceInfo).enqueue(callback);
    }

    /**
     * The wrapper takes price before promotion. The interface call puts the fixed "4" before price
     * and the fixed "1" between price and promotion.
     */
    public static void VNPayOmiPreOrderV2Package(String token,
                                                 String isdn,
                                                 String packageCode,
                                                 String price,
                                                 String promotion,
                                                 int type,
                                                 CommonCallback<OmiPreOrderV2Result> callback){

        // All of these are Strings except type, so a mistaken reordering of price and promotion
        // would still compile.
        getAPIBuilder().VNPayOmiPreOrderPackage(token, isdn, packageCode, "4", price, "1", promotion, type)
                .enqueue(callback);
    }

    /**
     * The wrapper's parameter order differs from the interface's. Here email comes last among the
     * strings, but in the call it is placed after invoiceInfo and before promotion and type.
     */
    public static void VNPayOmiPreOrderV2PackageInvoice(String token,
                                                        String isdn,
                                                        String packageCode,
                                                        String price,
                                                        int invoiceType,
                                                        String invoiceInfo,
                                                        String promotion,
                                                        int type,
                                                        String email,
                                                        CommonCallback<OmiPreOrderV2Result> callback){

        // Argument order is invoiceType, invoiceInfo, email, promotion, type, which is not the
        // order they are declared in above. Edit by matching the names, not the positions.
        getAPIBuilder().VNPayOmiPreOrderPackageInvoice(token, isdn, packageCode, "4", price, "1",
                invoiceType, invoiceInfo, email, promotion, type).enqueue(callback);
    }

    /**
     * Public entry point that delegates straight to checkExistAndAddParam with the same arguments.
     * existingParams is a raw HashSet, so its element type is not checked here.
     */
    public static void addParamIfAbsent(String paramName, String paramValue, HashSet existingParams, FormBody.Builder bodyParams){

        checkExistAndAddParam(paramName, paramValue, existingParams, bodyParams);
    }

    /**
     * Forwards all six values unchanged. The V2 variant below has the same parameters but calls a
     * different interface method.
     */
    public static void apiMediaOneCheckOTPViettelId(String isdn,
                                                    String otp,
                                                    String custart,
                                                    String paymentMethod,
                                                    String vttName,
                                                    String promotion,
                                                    CommonCallback<MVGetCodeVoucherResult> otpCheckCallback
                                                    ){

        getAPIBuilder().apiMediaOneCheckOTPViettelId(isdn, otp, custart, paymentMethod, vttName, promotion)
                .enqueue(otpCheckCallback);
    }

    /**
     * Same parameters as apiMediaOneCheckOTPViettelId. Only the interface method differs, so
     * callers choose the endpoint by which wrapper they call.
     */
    public static void apiMediaOneCheckOTPViettelIdV2(String isdn,
                                                    String otp,
                                                    String custart,
                                                    String paymentMethod,
                                                    String vttName,
                                                    String promotion,
                                                    CommonCallback<MVGetCodeVoucherResult> otpCheckCallback){

        getAPIBuilder().apiMediaOneCheckOTPViettelIdV2(isdn, otp, custart, paymentMethod, vttName, promotion)
                .enqueue(otpCheckCallback);
    }

    /**
     * Reduced variant that sends only isdn, otp and custart.
     */
    public static void apiMediaOneCheckOTPViettelIdPointMoney(String isdn,
                                                              String otp, String custart, CommonCallback<MVGetCodeVoucherResult> otpCheckCallback){

        getAPIBuilder().apiMediaOneCheckOTPViettelIdPointMoney(isdn, otp, custart)
                .enqueue(otpCheckCallback);
    }


    public static void apiMdediaOneGetCode(String isdn,
                                           String custart,
                                           CommonCallback<GetCodeResult> codeCallback){

        getAPIBuilder().apiMdediaOneGetCode(isdn, custart)
                .enqueue(codeCallback);
    }

    public static void apiMdediaOneGetCodeVTPay(String isdn, String vas
            , CommonCallback<GetCodeVTPayResult> codeCallback){

        getAPIBuilder().apiMdediaOneGetCodeVTPay(isdn, vas).enqueue(codeCallback);
    }

    /**
     * isViettelIdPoint and isViettelIdMoney are boxed Booleans and are forwarded as they are, so
     * null is passed through rather than converted to false.
     */
    public static void apiMediaOneGetCodeVoucher(String isdn,
                                                 String custart,
                                                 String otp,
                                                 String pin,
                                                 Boolean isViettelIdPoint,
                                                 Boolean isViettelIdMoney,
                                                 CommonCallback<OTPCommonResult<Object>> codeCallback){

        getAPIBuilder().apiMediaOneGetCodeVoucher(isdn, custart, otp, pin, isViettelIdPoint, isViettelIdMoney)
                .enqueue(codeCallback);
    }

    public static void addVtpayPointForPrivilege(String username, String paymentRequestId, String bonusPoint, String bonusTSM,
                                                 CommonCallback<SimpleResult> commonCallback){

        getAPIBuilder().addVtpayPointForPrivilege(username, paymentRequestId, bonusPoint, bonusTSM).enqueue(commonCallback);
    }

    /**
     * Goes through Utils.getViettelAPI() instead of getAPIBuilder(), so it uses whatever base URL,
     * interceptors and auth that instance carries.
     */
    public static void callOrderChangePackage(String token, String idNumber, String vas, String contactName, ViettelCallback<InitialPaymentRequestResult> commonCallback){
        Utils.getViettelAPI().orderChangePackage(token,idNumber,vas,contactName).enqueue(commonCallback);
    }

    /**
     * Also uses Utils.getViettelAPI(). The result type is CreatePaymentRequestResult, whereas
     * callOrderChangePackage receives InitialPaymentRequestResult.
     */
    public static void callInitOrderChangePackage(String token, String idNumber, String vas, String contactName, ViettelCallback<CreatePaymentRequestResult> commonCallback){
        Utils.getViettelAPI().initOrderChangePackage(token,idNumber,vas,contactName).enqueue(commonCallback);
    }

    public static void callCheckListAccountInstallMyvt(String msisdn, String phoneNumber, String userName, String custart, CommonCallback<MVCheckInstallMyVT> commonCallback) {
        getAPIBuilder().checkListAccountInstallMyvt(msisdn, phoneNumber, userName, custart).enqueue(commonCallback);
    }

    public static void callGivePackageSetting(String custart, CommonCallback<MVGivePackageSettingModel> commonCallback) {

        getAPIBuilder().givePackageSetting(custart).enqueue(commonCallback);
    }

    public static void callGiveWomansDayPackageSetting(String custart, CommonCallback<MVGivePackageSettingModel> commonCallback) {

        getAPIBuilder().giveWomansDayPackageSetting(custart).enqueue(commonCallback);
    }

    /**
     * The action string "buyBandwidth" is fixed here, so every caller of this wrapper requests
     * that same action.
     */
    public static void authAppDataV2(String isdn , CommonCallback<AuthAppDataV2Result> callback){
        getAPIBuilder().authAppDataV2(isdn,"buyBandwidth").enqueue(callback);
    }

    public static void authAppData(String isdn, CommonCallback<MVAuthAppDataResponse> callback){
        getAPIBuilder().authAppData(isdn).enqueue(callback);
    }

    public static void authTV360(String msisdn, CommonCallback<AuthTV360Result> callback){
        getAPIBuilder().authTV360(msisdn).enqueue(callback);
    }

    public static void changeMarkViettelId(String isdn,String custart, String phoneNumber, String viettelIdPointCur, CommonCallback<ChangeMarkViettelIdResult> callback) {
        getAPIBuilder().changeMarkViettelId(isdn, custart, phoneNumber, viettelIdPointCur).enqueue(callback);
    }

    public static void changeMarkViettelIdToPackage(String isdn,String custart, String phoneNumber, String viettelIdPointCur, CommonCallback<ChangeMarkViettelIdResult> callback) {
        getAPIBuilder().changeMarkViettelIdToPackage(isdn, custart, phoneNumber, viettelIdPointCur).enqueue(callback);
    }

    public static void addReceiverNotifyMCA(String username, String msisdn, String email, String custart, CommonCallback<SimpleResult> callback) {

        getAPIBuilder().addReceiverNotifyMCA(username, msisdn, email, custart).enqueue(callback);
    }

    /**
     * Delegates to getTokenFromBodyRequest with the given OkHttp Request; no other processing
     * happens in this method.
     */
    public static String getTokenFromRequest(Request request){

        return getTokenFromBodyRequest(request);
    }

    /**
     * Unpacks BSimPaymentRequest into positional arguments. simPaymentRequest must not be null, or
     * its first field read throws before the call is created.
     */
    public static void buySimPrePaymentWithEWallet(String token, BSimPaymentRequest simPaymentRequest,
                                                   String cardToken, String sPayer, String sPayee, String sRefOrderNumber, String mPrice,
                                                   ViettelCallback<BSimPrePaymentResponse> viettelCallback){

        // Three slots are always sent as empty strings: one between typeSim and customerName, and
        // two between affSid and createTokenId. token is the first argument here, unlike in the
        // card, VTP Connect and COD variants.
        getAPIBuilder().omiBuySimPrePaymentWithEWallet(token, simPaymentRequest.isdn, simPaymentRequest.contactPhone,
                simPaymentRequest.email, simPaymentRequest.packageCode, simPaymentRequest.vasCode, simPaymentRequest.type,
                simPaymentRequest.typeSim, "", simPaymentRequest.customerName, simPaymentRequest.bankCode,
                simPaymentRequest.isdnType, simPaymentRequest.paymentType, simPaymentRequest.ownerId,
                simPaymentRequest.prodOfferId, simPaymentRequest.shipType, simPaymentRequest.addressRequest,
                simPaymentRequest.cardPay, simPaymentRequest.ch, simPaymentRequest.affSid, "", "",
                simPaymentRequest.createTokenId, cardToken, sPayer, sPayee, sRefOrderNumber, mPrice).enqueue(viettelCallback);
    }


    /**
     * Card-payment variant of the SIM pre-payment. The wrapper's extra parameters (providerId,
     * nameCode, countryCode, videoId and the rest) go into fixed positions among the request
     * fields.
     */
    public static void buySimPrePaymentWithCard(String token, BSimPaymentRequest simPaymentRequest,
                                                String providerId, String nameCode, String countryCode,
                                                String videoId, String verifyCode,
                                                String countTrans, String bankData,
                                                String channelMarketing, String description, ViettelCallback<BSimPrePaymentResponse> viettelCallback){

        // Here captcha comes before sid, and token sits after bankCode. Each buy-SIM interface
        // method has its own order, so argument lists cannot be copied from one variant to
        // another.
        getAPIBuilder().omiBuySimPrePaymentWithCard(simPaymentRequest.isdn, simPaymentRequest.isdnType,
                simPaymentRequest.source, simPaymentRequest.ch, simPaymentRequest.utmSource,
                simPaymentRequest.utmMedium, simPaymentRequest.affSid, simPaymentRequest.contactPhone,
                simPaymentRequest.packageCode, simPaymentRequest.customerName, simPaymentRequest.type,
                simPaymentRequest.paymentType, simPaymentRequest.typeSim, simPaymentRequest.vasCode,
                simPaymentRequest.addressRequest, simPaymentRequest.shipType, simPaymentRequest.captcha,
                simPaymentRequest.sid, simPaymentRequest.otp, simPaymentRequest.ownerId, simPaymentRequest.prodOfferId,
                simPaymentRequest.cardPay, simPaymentRequest.calendar, simPaymentRequest.email,
                simPaymentRequest.bankCode, token, providerId, nameCode, countryCode,
                simPaymentRequest.idNo, simPaymentRequest.createTokenId, simPaymentRequest.flagStoreToken,
                videoId, verifyCode, countTrans, bankData, channelMarketing, description).enqueue(viettelCallback);
    }

    /**
     * Creates a payment request through VTP Connect. simPaymentRequest must not be null.
     */
    public static void buySimWithVTPConnect(String vtPayStoreId, BSimPaymentRequest simPaymentRequest,
                                            String providerId, String channelMarketing,
                                            String nameCode, String merchantOrderNo, String countryCode,
                                            String vtPayClientSystem, String vtPayAffSid, String token,
                                            String description, ViettelCallback<CreatePaymentRequestResult> viettelCallback){

        // In this call sid comes before captcha, the reverse of the card variant, and token is the
        // second-to-last argument. Follow this interface method's own declaration when editing.
        getAPIBuilder().omiBuySimWithVTPConnect(simPaymentRequest.isdn, simPaymentRequest.isdnType,
                simPaymentRequest.source, simPaymentRequest.ch, simPaymentRequest.utmSource,
                simPaymentRequest.utmMedium, simPaymentRequest.affSid, simPaymentRequest.contactPhone,
                simPaymentRequest.packageCode, simPaymentRequest.customerName, simPaymentRequest.type,
                simPaymentRequest.paymentType, simPaymentRequest.typeSim, simPaymentRequest.vasCode,
                simPaymentRequest.addressRequest, simPaymentRequest.shipType, simPaymentRequest.sid,
                simPaymentRequest.captcha, simPaymentRequest.otp, simPaymentRequest.ownerId,
                simPaymentRequest.prodOfferId, simPaymentRequest.cardPay, simPaymentRequest.email,
                simPaymentRequest.bankCode, vtPayStoreId, providerId, channelMarketing, nameCode,
                simPaymentRequest.idNo, merchantOrderNo, countryCode, vtPayClientSystem, vtPayAffSid,
                token, description).enqueue(viettelCallback);
    }

    /**
     * Cash-on-delivery variant. It also sends googleCaptcha and calendar from the request but no
     * paymentType.
     */
    public static void buySimWithCOD(String token, BSimPaymentRequest simPaymentRequest,
                                     String merchantOrderNo, String countryCode, String nameCode,
                                     ViettelCallback<BSimCODResponse> viettelCallback){

        // Positional order specific to omiBuySimWithCOD: captcha comes before sid, and token
        // follows googleCaptcha.
        getAPIBuilder().omiBuySimWithCOD(simPaymentRequest.isdn, simPaymentRequest.isdnType,
                simPaymentRequest.source, simPaymentRequest.ch, simPaymentRequest.utmSource,
                simPaymentRequest.utmMedium, simPaymentRequest.affSid, simPaymentRequest.contactPhone,
                simPaymentRequest.packageCode, simPaymentRequest.customerName, simPaymentRequest.type,
                simPaymentRequest.typeSim, simPaymentRequest.vasCode, simPaymentRequest.addressRequest,
                simPaymentRequest.shipType, simPaymentRequest.captcha, simPaymentRequest.sid,
                simPaymentRequest.otp, simPaymentRequest.ownerId, simPaymentRequest.prodOfferId,
                simPaymentRequest.cardPay, simPaymentRequest.email, simPaymentRequest.calendar,
                simPaymentRequest.googleCaptcha, token, simPaymentRequest.idNo, merchantOrderNo,
                countryCode, nameCode).enqueue(viettelCallback);
    }

    public static void checkAccountHasTax(String activeContractCode, CommonCallback<TaxCodeData> callback){

        getAPIBuilder().checkAccountHasTax(activeContractCode).enqueue(callback);
    }

    /**
     * Uses Utils.getViettelAPI() rather than getAPIBuilder(), like the two change-package order
     * calls.
     */
    public static void checkBalanceVTP(String token, String isdn, CommonCallback<CheckBalanceVTPResult> callback){

        Utils.getViettelAPI().checkBalanceVTP(token, isdn).enqueue(callback);
    }

    /**
     * The game endpoints take BaseGameCallBack instead of CommonCallback, so their responses go
     * through that callback type.
     */
    public static void callAnswerQuestion(String msisdn, String idNumber, String answerQuestion, String turnChange, BaseGameCallBack<SimpleResultModel> callback){

        getAPIBuilder().callAnswerQuestion(msisdn, idNumber, answerQuestion, turnChange).enqueue(callback);
    }

    public static void callRegisterPackage(String msisdn, String package1, String package2, BaseGameCallBack<SimpleResultModel> callback){

        getAPIBuilder().getRegisterPackage(msisdn, package1, package2).enqueue(callback);
    }

    public static void callShareGame(String token, String type, String clientId, BaseGameCallBack<SimpleResultModel> callback){

        getAPIBuilder().getShareGame(token, type, clientId).enqueue(callback);
    }

    public static void callChangePoint(String token, String msisdn, int myChange, int type, BaseGameCallBack<ChangePointResult> callback){

        getAPIBuilder().callChangePoint(token, msisdn, myChange, type).enqueue(callback);
    }

    public static void callGetTurn(String msisdn, String idNumber, BaseGameCallBack<TurnResult> callback){

        getAPIBuilder().getTurn(msisdn, idNumber).enqueue(callback);
    }

    public static void cancelInviteDs(String token, String isdn, CommonCallback<SimpleResult> callback){

        getAPIBuilder().cancelInviteDs(token, isdn).enqueue(callback);
    }

    public static void changeVasCDV2(String token, String phoneNumber, String vas, String date, String cd,
                                     CommonCallback<SimpleResult> callback){

        getAPIBuilder().changeVasCDV2(token, phoneNumber, vas, date, cd).enqueue(callback);
    }

    public static void changeLimit(String token, String isdn, int moneyLimit, CommonCallback<SimpleResult> callback){

        getAPIBuilder().changeLimit(token, isdn, moneyLimit).enqueue(callback);
    }

    public static void biometricFaceCompareFace(String image1, String image2,
                                                ViettelCallback<SimpleResult> viettelCallback){

        getAPIBuilder().biometricFaceCompareFace(image1, image2).enqueue(viettelCallback);
    }

    public static void biometricFaceScanByAI(String imageEncode, String alias,
                                             ViettelCallback<ScanApiV6Result> viettelCallback){

        getAPIBuilder().biometricFaceScanByAI(imageEncode, alias).enqueue(viettelCallback);
    }

    public static void bookReport(String vipTpoint,
                                  String phoneNumber,
                                  String email,
                                  String contractTypeId,
                                  String address,
                                  CommonCallback<SimpleResult> callback){

        getAPIBuilder().bookReport(vipTpoint, phoneNumber, email, contractTypeId, address).enqueue(callback);
    }

    public static void cancelOmiDeployTask(String token, String taskId, CommonCallback<SimpleResult> callback){

        getAPIBuilder().cancelOmiDeployTask(token, taskId).enqueue(callback);
    }

    public static void changeNotifyBillType(String token, String custId, String subId, String type, CommonCallback<ResultChangeNotify> callback){

        getAPIBuilder().changeNotifyBillType(token, custId, subId, type).enqueue(callback);
    }

    public static void changeNameModemHomeWifi(String username,
                                               String password,
                                               String idModem,
                                               String modemName,
                                               CommonCallback<SimpleResult> callback){

        getAPIBuilder().changeNameModemHomeWifi(username, password, idModem, modemName).enqueue(callback);
    }

    public static void changePasswordLogin(String oldPassword,
                                           String newPassword,
                                           String isdn,
                                           CommonCallback<SimpleResult> callback){

        getAPIBuilder().changePasswordLogin(oldPassword, newPassword, isdn).enqueue(callback);
    }

    /**
     * Only serial, isdn and otp are taken from the caller.
     */
    public static void changeSimBySerial(String serial,
                                         String isdn,
                                         String otp,
                                         CommonCallback<SimpleResult> callback){

        // The second and third arguments are always sent as null from this wrapper. A caller that
        // needs those values cannot supply them here.
        getAPIBuilder().changeSimBySerial(serial, null, null, isdn, otp).enqueue(callback);
    }

    public static void advancePackage(String isdn, String idNo, CommonCallback<UngTruocDataResult> callback){

        getAPIBuilder().advancePackage(isdn, idNo).enqueue(callback);
    }

    public static void checkBillPayment(String msisdn,
                                        String typePayment,
                                        CommonCallback<DataBillPayment> callback
    ){
        getAPIBuilder().checkBillPayment(msisdn, typePayment).enqueue(callback);
    }

    public static void changePasswordModem(String username,
                                           String router,
                                           String idModem,
                                           String oldPassword,
                                           String newPassword,
                                           String wifiEnable,
                                           CommonCallback<SimpleResult> callback){

        getAPIBuilder().changePasswordModem(username, router, idModem, oldPassword, newPassword, wifiEnable).enqueue(callback);
    }

    /**
     * reNewPassword is forwarded separately from newPassword, so this method does not check that
     * the two match.
     */
    public static void changePasswordV2(String username, String idNumber, String oldPassword,
                                        String newPassword, String reNewPassword,
                                        CommonCallback<OTPCommonResult> callback){

        // A fixed "1" is appended as the last argument for every caller.
        getAPIBuilder().changePasswordV2(username, idNumber, oldPassword, newPassword, reNewPassword, "1").enqueue(callback);
    }

    public static void changeNameModem(String username, String router, String idModem, String modemName, String wifiName, String wifiEnable,
                                       CommonCallback<SimpleResult> resultCallback){

        getAPIBuilder().changeNameModem(username, router, idModem, modemName, wifiName, wifiEnable).enqueue(resultCallback);
    }

    public static void changeVasMobile(String username, String phoneNumber, CommonCallback<SimpleResult> resultCallback){

        getAPIBuilder().changeVasMobile(username, phoneNumber).enqueue(resultCallback);
    }

    /**
     * Unlike most wrappers, the callback is the first parameter here, and in blockSms and
     * changeHanMuc too. Callers must pass it first.
     */
    public static void blockOneWay(ViettelCallback<SimpleResult> callback, String username, String typeBlock, String methodBlock, String code){

        getAPIBuilder().blockOneWay(username, typeBlock, methodBlock, code).enqueue(callback);
    }

    /**
     * isRegister is an int and is forwarded unchanged; no range is checked in this method.
     */
    public static void blockSms(ViettelCallback<SimpleResult> callback, String code, int isRegister, String pass){

        getAPIBuilder().blockSms(code, isRegister, pass).enqueue(callback);
    }

    /**
     * Takes a plain retrofit2 Callback rather than a project callback type, so the caller handles
     * raw success and failure itself.
     */
    public static void buyPincode(String number, String typeISP, String typePaper, String money, int contractId, String channel, Callback<PincodeBuyResult> callback){

        getAPIBuilder().buyPincode(number, typeISP, typePaper, money, contractId, channel).enqueue(callback);
    }

    public static void agreeChangePackCD(String token,
                                         String phoneNumber,
                                         String contractTypeId,
                                         String packCode,
                                         CommonCallback<ChangePackCDWithOTPResult> callback){

        getAPIBuilder().changePackCD(token, phoneNumber, contractTypeId, packCode).enqueue(callback);
    }

    public static void calculateOrderPrice(String contractcat,
                                           String vas,
                                           String customId,
                                           String ownerCode,
                                           String type,
                                           String promofeeId,
                                           String packageId,
                                           String offerPromoId,
                                           String ownerId,
                                           String captcha,
                                           String sdwan,
                                           String bw,
                                           CommonCallback<CalculatorTotalPriceModel> callback){

        getAPIBuilder().calculateOrderPrice(contractcat, vas, customId, ownerCode, type, promofeeId,
                packageId, offerPromoId, ownerId, captcha, sdwan, bw).enqueue(callback);
    }

    /**
     * Checkout variant of calculateOrderPrice. It drops captcha, sdwan and bw and appends a fixed
     * "1" as the last argument.
     */
    public static void calculateOrderPriceDataCheckout(String contractcat,
                                                       String vas,
                                                       String customId,
                                                       String ownerCode,
                                                       String type,
                                                       String promofeeId,
                                                       String packageId,
                                                       String offerPromoId,
                                                       String ownerId,
                                                       CommonCallback<CalculatorTotalPriceModel> callback){

        // The trailing "1" is supplied here, not by the caller. Keep it last if the interface
        // signature grows.
        getAPIBuilder().calculateOrderPriceDataCheckout(contractcat, vas, customId, ownerCode, type, promofeeId,
                packageId, offerPromoId, ownerId, "1").enqueue(callback);
    }

    public static void calculateOrderPriceFixMobile(String token,
                                                    String custId,
                                                    String ownerCode,
                                                    String type,
                                                    String ownerId,
                                                    String promoFeeId,
                                                    String packageId,
                                                    String packageCode,
                                                    String promoCode,
                                                    String networkType,
                                                    String custartHa,
                                                    CommonCallback<CalculatorTotalPriceModel> callback){

        getAPIBuilder().calculateOrderPriceFixMobile(token, custId, ownerCode, type, ownerId, promoFeeId,
                packageId, packageCode, promoCode, networkType, custartHa).enqueue(callback);
    }

    public static void callApiGetOtpSearchOrder(String phone, CommonCallback<SimpleResult> callback){

        getAPIBuilder().getOtpSearchOrder(phone).enqueue(callback);
    }

    public static void cancelComplain(String username, String phoneNumber, String orderId,
                                      Callback<SimpleResult> callback) {
        getAPIBuilder().cancelComplain(username, phoneNumber, orderId).enqueue(callback);
    }

    public static void cancelOrder(String username,
                                   String phoneNumber,
                                   String packageCode,
                                   String orderId,
                                   CommonCallback<SimpleResult> callback){

        getAPIBuilder().cancelOrder(username, packageCode, orderId).enqueue(callback);
    }

    public static void cancelOrderKHDN(String username, String phoneNumber,
                                       String packageCode, String orderId, CommonCallback<SimpleResult> callback){

        getAPIBuilder().cancelOrderKHDN(username, packageCode, orderId).enqueue(callback);
    }

    /**
     * orderCode is an int here, while the other cancel-order wrappers take orderId as a String.
     */
    public static void cancelOrderShopKHDN(String username, String phoneNumber,
                                           int orderCode, CommonCallback<SimpleResult> callback){

        getAPIBuilder().cancelOrderShopKHDN(username, phoneNumber, orderCode).enqueue(callback);
    }

    public static void cancelOrderV2(String username,
                                     String file,
                                     String routerId,
                                     String phoneNumber,
                                     String orderId, CommonCallback<SimpleResult> callback){

        getAPIBuilder().cancelOrderV2(username, file, routerId, phoneNumber, orderId).enqueue(callback);
    }

    public static void blockDeviceModem(String username,
                                        String mac,
                                        String high,
                                        String hour,
                                        CommonCallback<SimpleResult> callback){

        getAPIBuilder().blockDeviceModem(username, mac, high, hour).enqueue(callback);
    }

    public static void changePinSmartOtp(String custId, String idNo, String otp,
                                         String newPin, String confirmNewPin,
                                         CommonCallback<SimpleResult> callback){

        getAPIBuilder().changePinSmartOtp(custId, idNo, otp, newPin, confirmNewPin).enqueue(callback);
    }

    public static void cancelPinSmartOtp(String subId, String idNo, String otp, CommonCallback<SimpleResult> callback){

        getAPIBuilder().cancelPinSmartOtp(subId, idNo, otp).enqueue(callback);
    }

    public static void cancelSmartOtp(String subId, String idNo, String otp, CommonCallback<SimpleResult> callback){

        getAPIBuilder().cancelSmartOtp(subId, idNo, otp).enqueue(callback);
    }

    public static void check4GSupport(String isdnAccount, String lat, CommonCallback<Check4GSupportModel> callback){
        getAPIBuilder().check4GSupport(isdnAccount, lat).enqueue(callback);
    }

    public static void blockWebsiteModem(String username, String mac,
                                         String high, String hour,
                                         String url, CommonCallback<SimpleResult> callback){

        getAPIBuilder().blockWebsiteModem(username, mac, high, hour, url).enqueue(callback);
    }

    public static void buyDataFmc(String subVasCode, String custId,
                                  CommonCallback<SimpleResult> callback){

        getAPIBuilder().buyDataFmc(subVasCode, custId).enqueue(callback);
    }

    /**
     * The callback is the first parameter. changeMoneyLimit is a String here, whereas changeLimit
     * takes an int moneyLimit.
     */
    public static void changeHanMuc(ViettelCallback<ChangeHanMucResult> callback, String username,
                                    String actionType, String isdn, String changeMoneyLimit){

        getAPIBuilder().changeHanMuc(username, actionType, isdn, changeMoneyLimit).enqueue(callback);
    }

}
