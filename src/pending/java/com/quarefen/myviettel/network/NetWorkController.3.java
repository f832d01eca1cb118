package com.quarefen.myviettel.network;

import com.quarefen.myviettel.cloud_ca.model.response.ChucVuResponse;
import com.quarefen.myviettel.cloud_ca.model.response.GetCauHinhResponse;
import com.quarefen.myviettel.cloud_ca.model.response.GetKiemTraChuanHoaResponse;
import com.quarefen.myviettel.family2019.fcm_create_group.model.GetAccFmcResult;
import com.quarefen.myviettel.lixi.model.GroupCard;
import com.quarefen.myviettel.model.ConfigESimResponse;
import com.quarefen.myviettel.model.GetAccountFixLineResult;
import com.quarefen.myviettel.model.GetAdviceServiceResult;
import com.quarefen.myviettel.model.GetBlockSmsStatusResult;
import com.quarefen.myviettel.model.GetCaptchaResult;
import com.quarefen.myviettel.model.GetCardInfoResult;
import com.quarefen.myviettel.model.GetChagePrepaidsResult;
import com.quarefen.myviettel.model.GetComplaintsResult;
import com.quarefen.myviettel.model.GetExpiredDeviceResult;
import com.quarefen.myviettel.model.GetInfoCDResult;
import com.quarefen.myviettel.myclip.featuregame.changegift.model.ChangeGiftResult;
import com.quarefen.myviettel.myclip.myclip_home.model.bannergame.BannerGameResult;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.AreaVMapResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackage.model.ChoosePakageModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackagedetail.model.ChoosePackageDetailModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.models.MVCheckValidIsdnResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetContractFilePre2PostResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simso.SimCheckResultPaymentResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.seatreservation.model.MVOrderReservation;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_uu_dai_vien_thong.model.GetChangePointInfoResult;
import com.quarefen.myviettel.omnichanel.introduce_installation.introduce.model.MVCheckAccMyViettel;
import com.quarefen.myviettel.omnichanel.model.ListAreaResult;
import com.quarefen.myviettel.omnichanel.model.OrderRequestModel;
import com.quarefen.myviettel.omnichanel.model.datatet.GetAllowDataTetResult;
import com.quarefen.myviettel.omnichanel.model.multiAccount.AllDataAccModel;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.GetBillDetailResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sellania.myviettel.model.AddressInfoResult;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.dynamicblock.viewholder.models.BlockDataHotResult;
import com.sellania.myviettelV2.fragment.invoiceloookup.models.ConfigInvoiceLookupResponse;
import com.sellania.myviettelV2.fragment.mainpackage.changeUserLimit.model.history.api.HistoryChangeLimit;
import com.sellania.myviettelV2.fragment.mainpackage.compare.model.CompareResult;
import com.sellania.myviettelV2.fragment.mainpackage.model.GetBannerTabDataHome;
import com.sellania.myviettelV2.model.AccountRankResult;
import com.sellania.myviettelV2.model.CheckResultPaymentModel;
import com.sellania.myviettelV2.model.ConfigCmgsResult;
import com.sellania.myviettelV2.model.ConfigFlashSaleResult;
import com.sellania.myviettelV2.model.ConfigInviteResult;
import com.sellania.myviettelV2.model.ConfigKHDNResult;
import com.sellania.myviettelV2.model.ConfigMultiSimResult;
import com.sellania.myviettelV2.model.ConfigNotiVtidResponse;
import com.sellania.myviettelV2.model.ConfigSimTrangResult;
import com.sellania.myviettelV2.model.ConfigSmartOtpResponse;
import com.sellania.myviettelV2.model.ConfirmAppointmentResult;
import com.sellania.myviettelV2.model.ContentDefaultResult;
import com.sellania.myviettelV2.model.ContractDetailResult;
import com.sellania.myviettelV2.model.GameAuthenticationResult;
import com.sellania.myviettelV2.model.GetClearCardErrorNotiResponse;
import com.sellania.myviettelV2.model.MVDataGetHomeHot;
import com.sellania.myviettelV2.model.MVTransaction;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.SimpleResultModel;
import com.sellania.myviettelV2.model.videocall.ConfigVideoCallResponse;
import com.sellania.myviettelV2.network.ViettelCallback;

import okhttp3.CertificatePinner;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Static facade over the Retrofit interfaces. Each wrapper only enqueues a call, so it returns at
 * once and the result or failure arrives later through the supplied callback. With Retrofit on
 * Android that callback runs on the main thread. No wrapper checks its arguments; values are
 * handed to the interface method unchanged.
 */
public class NetWorkController {

    /**
     * Holds the commerce client after getAPIBuilderNewViettelMall first builds it; null until
     * then, and reused afterwards for the life of the process. volatile makes the assigned
     * reference visible to other threads.
     */
    private static volatile GEMViettelAPI apiBuilderNewMyVt = null;

    /**
     * Builds a pin set from Constant.CERT_INFO with one pin per row. Element 0 is the host pattern
     * and element 1 the pin, in the order CertificatePinner.Builder.add takes them. Every row
     * needs at least two elements, or an ArrayIndexOutOfBoundsException is thrown, and elements
     * past index 1 are ignored. An empty CERT_INFO gives a pinner with no pins, which pins
     * nothing. A host listed in several rows gets several pins, and a match on any one of them
     * passes.
     */
    public static CertificatePinner getCertificatePinner() {
        if (Constant.CERT_INFO != null) {
            CertificatePinner.Builder builder = new CertificatePinner.Builder();
            for (String[] strArr : Constant.CERT_INFO) {
                builder.add(strArr[0], strArr[1]);
            }
            return builder.build();
        }
        // Returns null rather than an empty pinner, so callers must check the result before
        // handing it to an OkHttp builder.
        return null;
    }

    /**
     * Builds a new Gson, OkHttp client and Retrofit proxy on every call and caches nothing, so
     * each call pays the full setup cost. timeOut is passed straight to okHttpClientWithTimeOut,
     * which decides its unit.
     */
    private static GEMViettelAPI getAPIBuilderWithTimeOut(int timeOut) {
        // Lenient parsing lets the converter accept JSON that strict mode rejects, such as
        // unquoted names or single-quoted strings. The custom adapters are registered for the
        // boxed Long, Integer and Double only. Fields declared as primitive long, int or double
        // still use Gson's built-in adapters.
        Gson gson = new GsonBuilder()
                .setLenient()
                .registerTypeAdapter(Long.class, new LongTypeAdapter())
                .registerTypeAdapter(Integer.class, new IntegerTypeAdapter())
                .registerTypeAdapter(Double.class, new DoubleTypeAdapter())
                .create();

        GEMViettelAPI apiMyViettel = new Retrofit.Builder()
                .baseUrl("https://api-gateway.example/mobile-api/app.php/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClientWithTimeOut(timeOut))
                .build()
                .create(GEMViettelAPI.class);
        return apiMyViettel;
    }

    /**
     * Same Gson setup and the same GEMViettelAPI interface as getAPIBuilderWithTimeOut, but on
     * okHttpClientNew() and a different host. Any endpoint declared in the interface can therefore
     * be called against either host.
     */
    private static GEMViettelAPI getAPIBuilderNewViettelMall() {
        // Only calls that find the field null build Gson, the OkHttp client and the Retrofit
        // proxy; later calls return the cached instance. Anything okHttpClientNew() would return
        // differently afterwards is not picked up.
        if (apiBuilderNewMyVt == null) {
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .registerTypeAdapter(Long.class, new LongTypeAdapter())
                    .registerTypeAdapter(Integer.class, new IntegerTypeAdapter())
                    .registerTypeAdapter(Double.class, new DoubleTypeAdapter())
                    .create();

            // This base URL also has to keep its trailing '/' for Retrofit to accept it.
            apiBuilderNewMyVt = new Retrofit.Builder()
                    .baseUrl("https://api-commerce.example/")
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(okHttpClientNew())
                    .build()
                    .create(GEMViettelAPI.class);
        }

        return apiBuilderNewMyVt;
    }

    /**
     * Unlike the builders above, this client comes from DomainSwitcher with an explicit base URL,
     * so whether it is cached is decided there.
     */
    private static GEMViettelAPI getAPIBuilderTV360() {
        return DomainSwitcher.getInstance().getApiClient("https://api.tvstream.example/public/v1/auth/", GEMViettelAPI.class);
    }

    public static void getCardInfoV2(final ViettelCallback<GetCardInfoResult> callback, String cardCode, String appVersion,
                                     String type, String token, String platform, String deviceId) {
        getAPIBuilder().getCardInfoV2(cardCode, appVersion, type, token, platform, deviceId).enqueue(callback);
    }

    public static void getCheckResultPayment(String isdn, final CommonCallback<SimpleResult> callback) {
        getAPIBuilder().checkResultPayment(isdn).enqueue(callback);
    }

    public static void getCheckResultPaymentV2(String isdn, final CommonCallback<CheckResultPaymentModel> callback) {
        getAPIBuilder().checkResultPaymentV2(isdn).enqueue(callback);
    }

    /**
     * Public so other classes can reach Cloud CA endpoints not wrapped here. The client comes from
     * DomainSwitcher without an explicit base URL.
     */
    public static CloudCAViettelAPI getCloudCAAPIBuilder() {
        return DomainSwitcher.getInstance().getApiClient(CloudCAViettelAPI.class);
    }

    public static void getCauHinhResult(final String maCo, final CommonCallback<GetCauHinhResponse> callback
    ) {
        getCloudCAAPIBuilder().getCauHinhResult(maCo).enqueue(callback);
    }

    public static void getChuanHoanResult(final String maCB, final CommonCallback<GetKiemTraChuanHoaResponse> callback
    ) {
        getCloudCAAPIBuilder().getChuanHoanResult(maCB).enqueue(callback);
    }

    public static void getChucVuResult(final CommonCallback<ChucVuResponse> callback
    ) {
        // enqueue takes a CommonCallback<ChucVuResponse> here, so the no-argument
        // getChuanHoanResult overload is the one typed for ChucVuResponse. The overload taking a
        // code serves getChuanHoanResult above.
        getCloudCAAPIBuilder().getChuanHoanResult().enqueue(callback);
    }

    public static void getAllowDataTet(String isdn, final CommonCallback<GetAllowDataTetResult> callBack) {
        getAPIBuilder().getAllowDataTet(isdn).enqueue(callBack);
    }


    public static void getAllCard(String phone, final CommonCallback<GroupCard> orderRequestCallback) {

        getAPIBuilder().getAllCard().enqueue(orderRequestCallback);
    }

    public static void getAddPointData(String toKen, String customerCode, String sourcePointGiving,
                                       final ViettelCallback<SimpleResult> callback) {
        getAPIBuilder().getAddPointData(toKen, customerCode, sourcePointGiving).enqueue(callback);
    }

    public static void getAccountFixLine(String customerCode, final CommonCallback<GetAccountFixLineResult> callback) {
        getAPIBuilder().getAccountFixLine(customerCode).enqueue(callback);
    }

    public static void getChargeDetailHomePhone(final CommonCallback<com.sellania.myviettelV2.model.GetBillDetailResult> callBack, String stockCode, String accountNo, String source, String userName, String customerCode, int page, int begin, String startDate, String endDate) {
        // page and begin are sent as ints while the date range stays as strings, formatted by the
        // caller.
        getAPIBuilder().getChargeDetailHomePhone(stockCode, accountNo, source, userName, customerCode, page, begin, startDate, endDate).enqueue(callBack);
    }

    public static void getBillDetail(final String customerCode, String begin, String size, final CommonCallback<GetBillDetailResult> callback) {
        // begin and size are passed as strings, not numbers, so the caller formats them.
        getAPIBuilder().getBillDetail(customerCode, begin, size).enqueue(callback);
    }

    public static void getCapChaV4(String token, String isdn, final ViettelCallback<GetCaptchaResult> callback) {
        // The last three arguments are fixed here and sent unchanged for every caller; only token
        // and isdn vary.
        getAPIBuilder().getCapChaV4(token, isdn, "buysim", "7.34", "APP").enqueue(callback);
    }


    public static void getContractDetail(String customerCode, String isdn, String stockModel, OrderRequestModel orderRequestModel, String topUp, String deposit, String checkRegistDirector,
                                         final CommonCallback<ContractDetailResult> callBack) {
        // orderRequestModel must not be null. Its customer info is serialized to a JSON string
        // here and sent as a single argument rather than as separate fields.
        getAPIBuilder().getContractDetail(customerCode, isdn, stockModel,
                getGson().toJson(orderRequestModel.getCustomerInforModel()), topUp, deposit, checkRegistDirector).enqueue(callBack);
    }

    public static void getBlockStatus(final ViettelCallback<GetBlockSmsStatusResult> callback, String msisdn) {
        getAPIBuilder().getBlockStatus(msisdn).enqueue(callback);
    }

    public static void getComplaints(final ViettelCallback<GetComplaintsResult> callback, String userName,
                                     String language, String msisdn, int isLoadMore) {
        getAPIBuilder().getComplaints(userName, language, msisdn, isLoadMore).enqueue(callback);
    }

    public static void getContentDefault(String typeDefault, final CommonCallback<ContentDefaultResult> callback) {
        getAPIBuilder().getContentDefault(typeDefault).enqueue(callback);
    }

    public static void getAdviseService(final ViettelCallback<GetAdviceServiceResult> callback, String serviceCode) {
        getAPIBuilder().getAdviseService(serviceCode).enqueue(callback);
    }


    public static void getChangeLimitHistory(String token, String customerCode, String pageSize, final CommonCallback<HistoryChangeLimit> callBack) {
        getAPIBuilder().getChangeLimitHistory(token, customerCode, pageSize).enqueue(callBack);
    }

    public static void getCheckValidIsdn(String msisdn, final CommonCallback<MVCheckValidIsdnResponse> callback) {
        getAPIBuilder().getCheckValidIsdn(msisdn).enqueue(callback);
    }

    public static void getApiMediaOneSendGift(String fromPhone, String toPhone, String amount, String idType, String mustLinkAcc, final CommonCallback<SimpleResult> callback) {
        getAPIBuilder().getApiMediaOneSendGift(fromPhone, toPhone, amount, idType, mustLinkAcc).enqueue(callback);
    }

    public static void getApiMediaOneGetOtpSendGift(String fromPhone, String otp, final CommonCallback<SimpleResult> callback) {
        getAPIBuilder().getApiMediaOneGetOtpSendGift(fromPhone, otp).enqueue(callback);
    }

    /**
     * Takes a plain Retrofit Callback rather than CommonCallback or ViettelCallback, so the caller
     * handles the raw response and failure itself.
     */
    public static void getAccountRank(String phone, String isdnImagePath, final Callback<AccountRankResult> callback) {
        getAPIBuilder().getAccountRank(phone, isdnImagePath).enqueue(callback);
    }

    public static void getAddressInfo(String customerCode, final CommonCallback<AddressInfoResult> callback) {
        getAPIBuilder().getAddressInfo(customerCode).enqueue(callback);
    }

    public static void getApiOrderReservationRequest(
            String token,
            String serviceCode,
            String typeofotp,
            String stockCode,
            String timeSegmentCode,
            String isdn,
            String phoneNumber,
            String fullName,
            String dateOrder,
            String contentOrder,
            final Callback<MVOrderReservation> callback
    ) {
        // Argument order must match the interface method exactly; all but one are Strings, so a
        // swap still compiles.
        getAPIBuilder().getApiOrderReservationRequest(
                token,
                serviceCode,
                typeofotp,
                stockCode,
                timeSegmentCode,
                isdn, phoneNumber, fullName, dateOrder, contentOrder).enqueue(callback);
    }


    //thay doi lich hen
    public static void getApiOrderReservationRequestUpdate(
            String token,
            String serviceCode,
            String orderCode,
            String stockCode,
            String timeSegmentCode,
            String phoneNumber,
            String fullName,
            String dateOrder,
            int isUpdating,
            String contentOrder,
            final Callback<MVOrderReservation> callback
    ) {
        // Same interface method name as the create call, but the argument list picks a different
        // overload. orderCode takes the place of typeofotp, there is no isdn, and the int
        // isUpdating comes before contentOrder.
        getAPIBuilder().getApiOrderReservationRequest(
                token,
                serviceCode,
                orderCode,
                stockCode,
                timeSegmentCode,
                phoneNumber, fullName, dateOrder, isUpdating, contentOrder).enqueue(callback);
    }

    public static void getAuthVqmm(String username, String base64Qr, final BaseGameCallBack<GameAuthenticationResult> baseGameCallBack) {
        getAPIBuilder().getAuthVqmm(username, base64Qr).enqueue(baseGameCallBack);
    }


    public static void getBannerGame(String username, final CommonCallback<BannerGameResult> commonCallback) {
        getAPIBuilder().getBannerGame(username).enqueue(commonCallback);
    }

    public static void getChangeGift(String username, String idVtm, final BaseGameCallBack<ChangeGiftResult> baseGameCallBack) {
        getAPIBuilder().getChangeGift(username, idVtm).enqueue(baseGameCallBack);
    }


    public static void getAreaByParentCode(String parentCode, String accessToken, final CommonCallback<ListAreaResult> callback) {
        getAPIBuilder().getAreaByParentCode(parentCode, accessToken).enqueue(callback);
    }

    public static void getConfigCmgs(String customerCode, final ViettelCallback<ConfigCmgsResult> callback) {
        getAPIBuilder().getConfigCmgs(customerCode).enqueue(callback);
    }

    public static void getChangePointInfo(String customerCode, String ctkm, final CommonCallback<GetChangePointInfoResult> callback) {
        getAPIBuilder().getChangePointInfo(customerCode, ctkm).enqueue(callback);
    }

    public static void getConfigSimTrang(String customerCode, final ViettelCallback<ConfigSimTrangResult> callback) {
        getAPIBuilder().getConfigSimTrang(customerCode).enqueue(callback);
    }

    public static void getContractFilePre2Post(String getLang, String cmd, String serviceCode, String lang, String token, String isdn, String accessToken, String params, String type,
                                               CommonCallback<GetContractFilePre2PostResult> callback
    ) {
        // getLang and lang are separate arguments and both are forwarded in this order.
        getAPIBuilder().getContractFilePre2Post(getLang, cmd, serviceCode, lang, token, isdn, accessToken, params, type).enqueue(callback);
    }

    public static void getContractFilePre2PostCts(String getLang, String cmd, String serviceCode, String lang, String token, String isdn, String accessToken, String params, String type, String phoneNumberCts, String phoneRegisCts,
                                                  CommonCallback<GetContractFilePre2PostResult> callback
    ) {
        // Same argument list as getContractFilePre2Post plus the two Cts phone numbers at the end.
        getAPIBuilder().getContractFilePre2PostCts(getLang, cmd, serviceCode, lang, token, isdn, accessToken, params, type, phoneNumberCts, phoneRegisCts).enqueue(callback);
    }

    public static void getConfigMultiSim(String custId, final ViettelCallback<ConfigMultiSimResult> callback) {
        getAPIBuilder().getConfigMultiSim(custId).enqueue(callback);
    }

    /**
     * API xác nhận lịch hẹn
     */

    public static void getAccountConfirmAppointment(String phoneRegister, final CommonCallback<ConfirmAppointmentResult> callback) {
        getAPIBuilder().getAccountConfirmAppointment(phoneRegister).enqueue(callback);
    }

    public static void getConfirmChangeCTKM(String phone, String promotionCode, int checkType, final ViettelCallback<SimpleResult> callback) {
        getAPIBuilder().confirmChangeCTKM(phone, promotionCode, checkType).enqueue(callback);
    }

    public static void getConfigInvite(String token, final ViettelCallback<ConfigInviteResult> callback) {
        getAPIBuilder().getConfigInvite(token).enqueue(callback);
    }

    public static void getChoosePackage(String token, String serviceRegister, int pagenumber, final CommonCallback<ChoosePakageModel> callback) {
        getAPIBuilder().getChoosePackage(token, serviceRegister, pagenumber).enqueue(callback);
    }

    public static void getChoosePackageDetail(String token, String packageCode, final CommonCallback<ChoosePackageDetailModel> callback) {
        getAPIBuilder().getChoosePackageDetail(token, packageCode).enqueue(callback);
    }

    public static void getConfigKHDN(String token, final ViettelCallback<ConfigKHDNResult> callback) {
        getAPIBuilder().getConfigKHDN(token).enqueue(callback);
    }

    public static void getComparePack(String token, String msisdn, String packCodeNew, String type, final CommonCallback<CompareResult> callback) {
        getAPIBuilder().getComparePack(token, msisdn, packCodeNew, type).enqueue(callback);
    }

    public static void getConfigOnlineTicketNumber(String token, final CommonCallback<SimpleResultModel> callback) {
        getAPIBuilder().getConfigOnlineTicketNumber(token).enqueue(callback);
    }

    public static void getAllLinkAccount(final ViettelCallback<AllDataAccModel> callback, String promotionCode) {
        getAPIBuilder().getAllLinkedAcc(promotionCode).enqueue(callback);
    }

    public static void getAllInfoCD(final ViettelCallback<GetInfoCDResult> callback, String promotionCode) {
        getAPIBuilder().getAllInfo(promotionCode).enqueue(callback);
    }

    public static void getAuthLanToa(String userName, final CommonCallback<MVTransaction> callBack) {
        getAPIBuilder().getAuthLanToa(userName).enqueue(callBack);
    }

    public static void getChagePrepaid(String prepaidSerial, String imei, final CommonCallback<GetChagePrepaidsResult> callback) {
        getAPIBuilder().getChagePrepaid(prepaidSerial, imei).enqueue(callback);
    }

    public static void getBaoHanh(String serial, String hometimesissue,
                                  String numhometimesissue, String datepurchashdevice, String datestartwarrantyday,
                                  String imei, CommonCallback<GetExpiredDeviceResult> callback) {
        getAPIBuilder().getBaoHanh(serial, hometimesissue, numhometimesissue, datepurchashdevice, datestartwarrantyday, imei).enqueue(callback);
    }

    public static void getAccFmc(String isdn, CommonCallback<GetAccFmcResult> callback) {
        getAPIBuilder().getAccFmc(isdn).enqueue(callback);
    }

    public static void getConfigSmartOtp(String sessionId, String msisdn, String jsonData,
                                         CommonCallback<ConfigSmartOtpResponse> callback) {
        getAPIBuilder().getConfigSmartOtp(sessionId, msisdn, jsonData).enqueue(callback);
    }

    public static void getConfigVideoCallVTS(String phone, final CommonCallback<ConfigVideoCallResponse> commonCallback) {
        getAPIBuilder().getConfigVideoCallVTS(phone).enqueue(commonCallback);
    }

    public static void getConfigESim(String customerCode,
                                    final CommonCallback<ConfigESimResponse> callback) {
        getAPIBuilder().getConfigESim(customerCode).enqueue(callback);
    }

    public static void getConfigInvoiceLookup(String token, CommonCallback<ConfigInvoiceLookupResponse> callback){
        getAPIBuilder().getConfigInvoiceLookup(token).enqueue(callback);
    }

    public static void getBannerTabDataHome(String position, CommonCallback<GetBannerTabDataHome> callback) {
        getAPIBuilder().getBannerTabDataHome(position).enqueue(callback);
    }

    public static void getBlockData(String cmd, MVDataGetHomeHot mvDataGetHomeHot, CommonCallback<BlockDataHotResult> callback) {
        // mvDataGetHomeHot is passed as an object, so the converter built from the lenient Gson
        // serializes it.
        getAPIBuilder().getBlockData(cmd, mvDataGetHomeHot).enqueue(callback);
    }

    public static void getAreaVmap(String token, String areaCode, String parentCode, CommonCallback<AreaVMapResult> callback) {
        getAPIBuilder().getAreaVmap(token, areaCode, parentCode).enqueue(callback);
    }

    public static void getCheckAccMyvt(String token, String isdn, CommonCallback<MVCheckAccMyViettel> callback) {
        getAPIBuilder().getCheckAccMyViettel(token, isdn).enqueue(callback);
    }

    public static void getCheckResultPaymentBuySim(String isdn, final CommonCallback<SimCheckResultPaymentResponse> callback) {
        getAPIBuilder().checkResultPaymentBuySim(isdn).enqueue(callback);
    }

    public static void getClearCardErrorNoti(String token, CommonCallback<GetClearCardErrorNotiResponse> callback) {
        getAPIBuilder().getClearCardErrorNoti(token).enqueue(callback);
    }

    public static void getConfigFlashSale(String token, String customerCode, CommonCallback<ConfigFlashSaleResult> callback) {
        getAPIBuilder().getConfigFlashSale(token, customerCode).enqueue(callback);
    }

    public static void getConfigNotiVtid(String token, CommonCallback<ConfigNotiVtidResponse> callback) {
        getAPIBuilder().getConfigNotiVtid(token).enqueue(callback);
    }


}
