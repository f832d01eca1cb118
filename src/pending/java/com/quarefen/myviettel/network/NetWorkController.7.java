package com.quarefen.myviettel.network;
import com.quarefen.myviettel.cloud_ca.model.response.GetTaoDonHangResponse;
import com.quarefen.myviettel.cloud_ca.model.response.GetTinhGiaResponse;
import com.quarefen.myviettel.cloud_ca.model.response.GetTokenSignContractResponse;
import com.quarefen.myviettel.cloud_ca.register.video_call.MVGetStatusOrderCloudCa;
import com.quarefen.myviettel.doi_esim.billchangeesim.model.MVSerialSimModel;
import com.quarefen.myviettel.model.GetRepairDeviceResult;
import com.quarefen.myviettel.model.GetStatusSubcriberResult;
import com.quarefen.myviettel.model.GetTopicsResult;
import com.quarefen.myviettel.model.InvoiceListResult;
import com.quarefen.myviettel.model.ServicePackageResult;
import com.quarefen.myviettel.model.TermResult;
import com.quarefen.myviettel.model.notification.GetTransactionVNeIDResult;
import com.quarefen.myviettel.model.notification.ScanApiResult;
import com.quarefen.myviettel.myclip.featuregame.changegift.model.ShieldDataResult;
import com.quarefen.myviettel.myclip.myclip_home.model.gamedoithuong.GameDoiThuongResult;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ScanResult;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.UpdateInfoSearchOrderResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.contractinfo.models.MVGetRecordsPre2PosRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.sendgift.model.MVRemainGivePackageResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.ScanAIResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.ScanAIUserResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.fragment.criteria.CriteriaRankResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_my_favour.MVReservationInfo;
import com.quarefen.myviettel.omnichanel.model.ListStationResult;
import com.quarefen.myviettel.omnichanel.model.ProvinceResult;
import com.quarefen.myviettel.omnichanel.model.TotalFeeLinkAccResult;
import com.quarefen.myviettel.omnichanel.model.datatet.GetAllowDataTetResult;
import com.quarefen.myviettel.omnichanel.model.invite4g.RemainUse4GInvitationModel;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.SendInviteModel;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.TermInfoModel;
import com.quarefen.myviettel.omnichanel.model.newService.ServiceHomeResult;
import com.quarefen.myviettel.omnichanel.model.newShop.GetListUsingServiceModel;
import com.quarefen.myviettel.omnichanel.model.newShop.GetShopHomeResult;
import com.quarefen.myviettel.omnichanel.model.newShop.GetTagsResult;
import com.quarefen.myviettel.omnichanel.model.newShop.SearchHighlightsResult;
import com.quarefen.myviettel.omnichanel.model.newShop.SearhAllResult;
import com.quarefen.myviettel.omnichanel.model.newShop.utilities.SearchUtilitiesResult;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.ListTranferMoneyHisResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.requests.MVGetShoppingAllProductByIdRequest;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.requests.MVGetShoppingCategoryRequest;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.requests.MVGetShoppingProductByGroupRequest;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.requests.MVGetShoppingProductByKeywordRequest;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response.MVGetShoppingAllProductByIdResponse;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response.MVGetShoppingCategoryResponse;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response.MVGetShoppingProductByGroupResponse;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response.MVGetShoppingProductByKeywordResponse;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response.MVGetThemeProductsResponse;
import com.quarefen.myviettel.omnichanel.tomato30m.model.TomatoGameInfoModel;
import com.quarefen.myviettel.omnichanel.tomato30m.model.TomatoRecommendHistoryModel;
import com.sellania.myviettelV2.model.GetSubscriberInfoResult;
import com.sellania.myviettelV2.model.GetTokenByIsdnResult;
import com.sellania.myviettelV2.model.MVTransaction;
import com.sellania.myviettelV2.model.McaReceiverResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.TemplateResult;
import com.sellania.myviettelV2.model.TimelineSchedule;
import com.sellania.myviettelV2.model.TotalFeeResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.shareverification.model.ShareVerificationConfig;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import okhttp3.FormBody;
import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Static wrappers around the API builders. Each method builds one request and enqueues it, so it
 * returns at once and the outcome reaches the caller only through the callback or observer passed
 * in. Methods for the cloud CA flow use getCloudCAAPIBuilder(); all others use getAPIBuilder().
 */
public class NetWorkController {

    public static void getRankCriteria(String token, CommonCallback<CriteriaRankResult> commonCallback) {
        getAPIBuilder().getRankCriteria(token).enqueue(commonCallback);
    }

    public static void getReceiverNotifyMCA(String script, CommonCallback<McaReceiverResult> commonCallback) {
        getAPIBuilder().getReceiverNotifyMCA(script).enqueue(commonCallback);
    }

    public static void getRecordsForFixedLine(MVGetRecordsPre2PosRequest mvGetRecordsPre2PosRequest, CommonCallback<GetRecordsPre2PosResult> commonCallback) {
        // The request object is unpacked positionally as token, telecom service id, reason id,
        // type and order code, so this order must match the builder method. A null request throws
        // here, before any call is made.
        getAPIBuilder().getRecordsForFixedLine(
                mvGetRecordsPre2PosRequest.getToken(),
                mvGetRecordsPre2PosRequest.getTelecomServiceId(),
                mvGetRecordsPre2PosRequest.getReasonId(),
                mvGetRecordsPre2PosRequest.getType(),
                mvGetRecordsPre2PosRequest.getOrderCode()
        ).enqueue(commonCallback);
    }

    public static void getRecordsPre2Pos(String token, String isdn, boolean isPrimary, CommonCallback<GetRecordsPre2PosResult> commonCallback) {
        getAPIBuilder().getRecordsPre2Pos(token, isdn, isPrimary).enqueue(commonCallback);
    }

    public static void getRegisterDataByOtp(String token, String isdn, String param, String offerCode, String verifyType, String flag, ViettelCallback<SimpleResult> commonCallback) {
        getAPIBuilder().registerDataByOtp(token, isdn, param, offerCode, verifyType, flag).enqueue(commonCallback);
    }

    public static void getRegisterMpsNotLogin(String token, String isdn, String name, String string, String phone, String score, ViettelCallback<SimpleResult> commonCallback) {
        getAPIBuilder().registerMpsNotLogin(token, isdn, name, string, phone, score).enqueue(commonCallback);
    }

    public static void getRemainGivePackage(String token, CommonCallback<MVRemainGivePackageResponse> commonCallback) {
        getAPIBuilder().getRemainGivePackage(token).enqueue(commonCallback);
    }

    public static void getRemainUse4GInvitation(String token, CommonCallback<RemainUse4GInvitationModel> commonCallback) {
        getAPIBuilder().getRemainUse4GInvitation(token).enqueue(commonCallback);
    }

    public static void getReservationInfo(String token, int facilityId, CommonCallback<MVReservationInfo> commonCallback) {
        getAPIBuilder().getReservationInfo(token, facilityId).enqueue(commonCallback);
    }

    public static void getScanAIKHDN(String token, int type_kh, String frontImage, String backImage, String channel, String sourceId, String sourceName, CommonCallback<ScanAIResult> commonCallback) {
        getAPIBuilder().getScanAIKHDN(token, type_kh, frontImage, backImage, channel, sourceId, sourceName).enqueue(commonCallback);
    }

    public static void getScanAIUser(String token, int zero, String channel, String sourceId, CommonCallback<ScanAIUserResult> commonCallback) {
        getAPIBuilder().getScanAIUser(token, zero, channel, sourceId).enqueue(commonCallback);
    }

    /**
     * This and the next two wrappers all call overloads of scanCMT. The overload is picked by
     * argument count and types, so changing a parameter type (for example int to String) can
     * silently route the call to a different overload.
     */
    public static void getScanCMTResult(String token, String type, String note, String deviceId, String isRotated, CommonCallback<ScanApiResult> commonCallback) {
        getAPIBuilder().scanCMT(token, type, note, deviceId, isRotated).enqueue(commonCallback);
    }

    public static void getScanCMTV3(String token, String note, String frontImage, String backImage, int customerId, String channel, String sourceId, CommonCallback<ScanResult> commonCallback) {
        getAPIBuilder().scanCMT(token, note, frontImage, backImage, customerId, channel, sourceId).enqueue(commonCallback);
    }

    public static void getScanCMTV4(String token, String server, String note, String frontImage, int customerId, int sourceApp, CommonCallback<ScanResult> commonCallback) {
        getAPIBuilder().scanCMT(token, server, note, frontImage, customerId, sourceApp).enqueue(commonCallback);
    }

    public static void getScanCMTV5(String token, int customerId, int sourceApp, String backImage, CommonCallback<ScanResult> commonCallback) {
        getAPIBuilder().scanCMTV5(token, customerId, sourceApp, backImage).enqueue(commonCallback);
    }

    public static void getScanCMTV6(String type, String note, int customerId, int sourceApp, String param, CommonCallback<ScanResult> commonCallback) {
        getAPIBuilder().scanCMTV6(type, note, customerId, sourceApp, param).enqueue(commonCallback);
    }

    public static void getScanPasspostV3(String token, String string, String sourceId, int customerId, String param, CommonCallback<ScanResult> commonCallback) {
        // The fifth argument is fixed at 2 in this wrapper, so callers cannot choose it.
        getAPIBuilder().scanPasspost(token, string, sourceId, customerId, 2, param).enqueue(commonCallback);
    }


    /**
     * Runs three searches in parallel and hands their combined result to the observer. The
     * function receives an Object[] in the order the requests are added: FTTH/MC search, utilities
     * search, then product-by-keyword search. Reordering the adds breaks any function that reads
     * the array by index.
     */
    public static void getSearchAllResult(String token, String keyLanguage, String keywords, MVGetShoppingProductByKeywordRequest model, Function<Object[], SearhAllResult> function, Observer<SearhAllResult> observer) {

        // The list holds mixed result types, which is why zip hands the function an Object[] and
        // not typed values.
        ArrayList<Observable<?>> requests = new ArrayList<>();

        // Each request is subscribed on its own new thread and observed on the main thread. The
        // observer's callbacks therefore run on the main thread.
        Observable<?> observable1 = getAPIBuilder().getSearchFtthMc(token, keyLanguage, keywords)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
        requests.add(observable1);

        Observable<SearchUtilitiesResult> observable2 = getAPIBuilder().getSearchUtilities2(token, keyLanguage)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
        requests.add(observable2);

        // This request reads its token from the model, not from the token parameter. The model's
        // token must be set even when the token argument is.
        Observable<MVGetShoppingProductByKeywordResponse> observable3 = getAPIBuilder().getSearchProductByKeyword(model.getToken(), model.getKeyWord(), model.getPageSize(), model.getPageIndex(), model.getSort())
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
        requests.add(observable3);
        // zip emits one combined value only after every source has emitted. If any request fails,
        // the observer gets onError and no partial result. If any source completes without
        // emitting, zip completes without calling the function.
        Observable.zip(requests, function).subscribe(observer);
    }

    public static void getSearchFearutedKeywords(String token, CommonCallback<SearchHighlightsResult> commonCallback) {
        getAPIBuilder().getSearchFearutedKeywords(token).enqueue(commonCallback);
    }

    public static void getSearchGiftDataTet(String token, String channel, CommonCallback<GetAllowDataTetResult> commonCallback) {
        getAPIBuilder().getSearchGiftDataTet(token, channel).enqueue(commonCallback);
    }

    public static void getSearchUtilities(String token, String keyLanguage, CommonCallback<SearchUtilitiesResult> commonCallback) {
        getAPIBuilder().getSearchUtilities(token, keyLanguage).enqueue(commonCallback);
    }

    public static void getSellBillingByTaxCodeLogged(String token, String taxCode, String isdn, int pageIndex, CommonCallback<InvoiceListResult> commonCallback) {
        // The page size is fixed at 20. Callers choose only the page index, so page n starts 20 ×
        // n items further on than page 0 (for example, index 2 begins 40 items in).
        getAPIBuilder().getSellBillingByTaxCodeLogged(token, taxCode, isdn, 20, pageIndex).enqueue(commonCallback);
    }

    public static void getSellBillingByTaxCodeV2(String token, String taxCode, String isdn, String passport, String address, int pageIndex, CommonCallback<InvoiceListResult> commonCallback) {
        // Same fixed page size of 20 as the logged-in variant. Passport and address are passed
        // through unchanged.
        getAPIBuilder().getSellBillingByTaxCodeV2(token, taxCode, isdn, passport, address, 20, pageIndex).enqueue(commonCallback);
    }

    public static void getSendInvite(String token, String isdn, String phone, CommonCallback<SendInviteModel> commonCallback) {
        getAPIBuilder().getSendInvite(token, isdn, phone).enqueue(commonCallback);
    }

    public static void getSerialSim(String token, CommonCallback<MVSerialSimModel> commonCallback) {
        getAPIBuilder().getSerialSim(token).enqueue(commonCallback);
    }

    /**
     * Returns the Call without executing it. The caller must execute or enqueue it, and a Retrofit
     * Call can be run only once; call clone() to retry.
     */
    public static Call<ServiceHomeResult> getServiceHomeCall(String token) {
        return getAPIBuilder().getServiceHome(token);
    }

    public static void getServicePackage(String token, String jsondata, final CommonCallback<ServicePackageResult> commonCallback) {
        getAPIBuilder().getServicePackages(token, jsondata).enqueue(commonCallback);
    }

    public static void getSetting(String token, BaseGameCallBack<GameDoiThuongResult> commonCallback) {
        getAPIBuilder().getSetting(token).enqueue(commonCallback);
    }

    public static void getShareVerificationConfig(String token, CommonCallback<ShareVerificationConfig> commonCallback) {
        getAPIBuilder().getShareVerificationConfig(token).enqueue(commonCallback);
    }

    public static void getShieldData(String token, String number, BaseGameCallBack<ShieldDataResult> commonCallback) {
        getAPIBuilder().getShieldData(token, number).enqueue(commonCallback);
    }

    public static void getShopHome(String token, CommonCallback<GetShopHomeResult> commonCallback) {
        getAPIBuilder().getShopHome(token).enqueue(commonCallback);
    }

    public static void getShopHomeV2(String token, String channelKey, String version, CommonCallback<GetShopHomeResult> commonCallback) {
        getAPIBuilder().getShopHomeV2(token, channelKey, version).enqueue(commonCallback);
    }

    public static void getShoppingAllProduct(String token, String pageIndex, String pageSize, Callback<MVGetShoppingAllProductByIdResponse> mvGetShoppingAllProductByIdResponseCallback) {
        getAPIBuilder().getShoppingAllProduct(token, pageIndex, pageSize).enqueue(mvGetShoppingAllProductByIdResponseCallback);
    }

    public static void getShoppingAllProductById(MVGetShoppingAllProductByIdRequest model, Callback<MVGetShoppingAllProductByIdResponse> mvGetShoppingAllProductByIdResponseCallback) {
        getAPIBuilder().getShoppingAllProductById(model.getToken(), model.getCatId(), model.getPageSize(), model.getPageIndex(), model.getSort()).enqueue(mvGetShoppingAllProductByIdResponseCallback);
    }

    public static void getShoppingCategory(MVGetShoppingCategoryRequest model, Callback<MVGetShoppingCategoryResponse> mvGetShoppingCategoryResponseCallback) {
        getAPIBuilder().getShoppingCategory(model.getToken(), model.getParentId()).enqueue(mvGetShoppingCategoryResponseCallback);
    }

    public static void getShoppingProductByGroup(MVGetShoppingProductByGroupRequest model, Callback<MVGetShoppingProductByGroupResponse> mvGetShoppingProductByGroupResponseCallback) {
        getAPIBuilder().getShoppingProductByGroup(model.getToken(), model.getCatId()).enqueue(mvGetShoppingProductByGroupResponseCallback);
    }

    public static void getShoppingProductByKeyword(MVGetShoppingProductByKeywordRequest model, Callback<MVGetShoppingProductByKeywordResponse> mvGetShoppingProductByKeywordResponseCallback) {
        getAPIBuilder().getShoppingProductByKeyword(model.getToken(), model.getKeyWord(), model.getPageSize(), model.getPageIndex(), model.getSort()).enqueue(mvGetShoppingProductByKeywordResponseCallback);
    }

    public static void getStationList(String token, String id, CommonCallback<ListStationResult> commonCallback) {
        getAPIBuilder().getStationList(token, id).enqueue(commonCallback);
    }

    /**
     * Goes through the cloud CA builder and takes only the phone number, with no token parameter.
     */
    public static void getStatusOrderCloudCa(String numberPhone, CommonCallback<MVGetStatusOrderCloudCa> mvGetStatusOrderCloudCaCommonCallback) {
        getCloudCAAPIBuilder().getStatusOrderCloudCa(numberPhone).enqueue(mvGetStatusOrderCloudCaCommonCallback);
    }

    public static void getStatusSubscriber(String token, CommonCallback<GetStatusSubcriberResult> commonCallback) {
        getAPIBuilder().getStatusSubscriber(token).enqueue(commonCallback);
    }

    public static void getSubObjectOfSub(String token, CommonCallback<ProvinceResult> commonCallback) {
        getAPIBuilder().getSubObjectOfSub(token).enqueue(commonCallback);
    }

    public static void getSubscriberInfo(String token, CommonCallback<GetSubscriberInfoResult> commonCallback) {
        getAPIBuilder().getSubscriberInfo(token).enqueue(commonCallback);
    }

    public static void getTags(String token, CommonCallback<GetTagsResult> commonCallback) {
        getAPIBuilder().getTags(token).enqueue(commonCallback);
    }

    /**
     * Same arguments as getTaoDonHangResult, plus exceptedSigningTime, tsignServiceType and appId
     * at the end, and sent to the V2 builder method.
     */
    public static void getTaoDonHangCNResultV2(
            int allowPromotion,
            String subType, String subIsdn, String subName, String address, String concern, String issuer, String packageName, String transactionCode, String serialNumber, String receiverName, Boolean enterprise,
            String modelTkqt,
            String listPromotionCode,
            String docType, String orderItemId, String inType, String orderIdIngoi, String productOfferingId, String productCode, String webCode, String orderId, String selectedPaymentMethod, String billCode, String tokenBill,
            Boolean acceptFree,
            String exceptedSigningTime,
            String tsignServiceType,
            String appId,
            CommonCallback<GetTaoDonHangResponse> taoDonHangResultCallback) {
        // Arguments are passed strictly by position. Most are Strings, so swapping two compiles
        // without error and sends values under the wrong fields. Keep this list in the exact order
        // of the builder method.
        getCloudCAAPIBuilder().getTaoDonHangCNResultV2(
                allowPromotion,
                subType, subIsdn, subName, address, concern, issuer, packageName, transactionCode, serialNumber, receiverName, enterprise,
                modelTkqt,
                listPromotionCode,
                docType,
                orderItemId,
                inType,
                orderIdIngoi,
                productOfferingId,
                productCode,
                webCode,
                orderId,
                selectedPaymentMethod,
                billCode,
                tokenBill,
                acceptFree,
                exceptedSigningTime,
                tsignServiceType,
                appId
        ).enqueue(taoDonHangResultCallback);
    }

    public static void getTaoDonHangResult(
            int allowPromotion,
            String subType, String subIsdn, String subName, String address, String concern, String issuer, String packageName, String transactionCode, String serialNumber, String receiverName, Boolean enterprise,
            String modelTkqt,
            String listPromotionCode,
            String docType, String orderItemId, String inType, String orderIdIngoi, String productOfferingId, String productCode, String webCode, String orderId, String selectedPaymentMethod, String billCode, String tokenBill,
            Boolean acceptFree,
            CommonCallback<GetTaoDonHangResponse> taoDonHangResultCallback) {
        // Positional like the V2 call. The order must match getTaoDonHangCNResult, and acceptFree
        // is last here.
        getCloudCAAPIBuilder().getTaoDonHangCNResult(
                allowPromotion,
                subType, subIsdn, subName, address, concern, issuer, packageName, transactionCode, serialNumber, receiverName, enterprise,
                modelTkqt,
                listPromotionCode,
                docType,
                orderItemId,
                inType,
                orderIdIngoi,
                productOfferingId,
                productCode,
                webCode,
                orderId,
                selectedPaymentMethod,
                billCode,
                tokenBill,
                acceptFree
        ).enqueue(taoDonHangResultCallback);
    }

    public static void getTemplate(String token, Callback<TemplateResult> commonCallback) {
        getAPIBuilder().getTemplate(token).enqueue(commonCallback);
    }

    public static void getTerm(String token, CommonCallback<TermResult> commonCallback) {
        getAPIBuilder().getTerm(token).enqueue(commonCallback);
    }

    public static void getTermInfo(CommonCallback<TermInfoModel> termInfoModelCommonCallback) {
        getAPIBuilder().getTermInfo().enqueue(termInfoModelCommonCallback);
    }

    public static void getThemeProducts(String token, Callback<MVGetThemeProductsResponse> mvGetThemeProductsResponseCallback) {
        getAPIBuilder().getThemeProductsTabShop(token).enqueue(mvGetThemeProductsResponseCallback);
    }

    public static void getTienDo(String token, String id, String repairDate, String repairBarcode, String order_id, String order_date, String product_client_id, CommonCallback<GetRepairDeviceResult> commonCallback) {
        getAPIBuilder().getTienDo(token, id, repairDate, repairBarcode, order_id, order_date, product_client_id).enqueue(commonCallback);
    }

    public static void getTimelineScheduling(String token, String channel, String sub_isdn, String check_qos, String lat, String lng, Callback<TimelineSchedule> commonCallback) {
        getAPIBuilder().getTimelineScheduling(token, channel, sub_isdn, check_qos, lat, lng).enqueue(commonCallback);
    }

    public static void getTinhGiaResult(
            int allowPromotion,
            String subType,
            String subIsdn,
            String subName,
            String address,
            String offerCode,
            String packageCode,
            String serialNumber,
            String receiverName,
            String packagePrice,
            String queryType,
            String modelTkqt,
            String listPromotionCode,
            String docType, String orderItemId, String inType, String orderIdIngoi, String productOfferingId, String productCode, String webCode, String orderId, String selectedPaymentMethod, String billCode, String tokenBill,
            String quantity,
            String quantityAndroid,
            String tsignServiceType,
            String appId,
            CommonCallback<GetTinhGiaResponse> tinhGiaResultCallback) {
        // Twenty-eight arguments passed by position, nearly all Strings. Adding or moving one
        // requires the same change in the builder method, or values shift into the wrong fields
        // without a compile error.
        getCloudCAAPIBuilder().getTinhGiaCNResult(
                allowPromotion,
                subType,
                subIsdn,
                subName,
                address,
                offerCode,
                packageCode,
                serialNumber,
                receiverName,
                packagePrice,
                queryType,
                modelTkqt,
                listPromotionCode,
                docType,
                orderItemId,
                inType,
                orderIdIngoi,
                productOfferingId,
                productCode,
                webCode,
                orderId,
                selectedPaymentMethod,
                billCode,
                tokenBill,
                quantity,
                quantityAndroid,
                tsignServiceType,
                appId
        ).enqueue(tinhGiaResultCallback);
    }

    public static void getTokenByIsdn(String jsondata, String token, String version, Callback<GetTokenByIsdnResult> commonCallback) {
        getAPIBuilder().getTokenByIsdn(jsondata, token, version).enqueue(commonCallback);
    }

    /**
     * Finds the value of a form field named "token" in a request body. Returns "" when the body is
     * absent, is not a form body, or has no such field.
     */
    private static String getTokenFromBodyRequest(Request request) {
        try {
            FormBody body;
            // The cast throws ClassCastException for a non-form body, and size() throws
            // NullPointerException for a missing body. Both are caught below and fall through to
            // the "" return.
            body = (FormBody) request.body();
            int bodySize = body.size();
            for (int i = 0; i < bodySize; i++) {
                String name = body.name(i);
                // The decoded name is checked before the encoded one for each field, and the first
                // field that matches in either form wins. A decoded match returns the decoded
                // value; an encoded match returns the still-encoded value.
                if (name.equals("token"))
                    return body.value(i);
                name = body.encodedName(i);
                if (name.equals("token"))
                    return body.encodedValue(i);

            }
        } catch (Exception e) {
            // no form body: fall back to an empty token
        }
        // Reached when no field matched or an exception was caught. Callers cannot tell these two
        // cases apart.
        return "";
    }

    public static void getTokenSignContract(String numberPhone, CommonCallback<GetTokenSignContractResponse> tokenSignContractResponseCommonCallback) {
        getCloudCAAPIBuilder().getTokenSignContract(numberPhone).enqueue(tokenSignContractResponseCommonCallback);
    }

    public static void getTomatoGameInfo(String token, CommonCallback<TomatoGameInfoModel> commonCallback) {
        getAPIBuilder().getTomatoGameInfo(token).enqueue(commonCallback);
    }

    public static void getTomatoGameRecommendHistory(String token, CommonCallback<TomatoRecommendHistoryModel> commonCallback) {
        getAPIBuilder().getTomatoGameRecommendHistory(token).enqueue(commonCallback);
    }

    public static void getTopSaleProductTabShop(String token, String pageIndex, String pageSize, Callback<MVGetShoppingAllProductByIdResponse> mvGetShoppingAllProductByIdResponseCallback) {
        getAPIBuilder().getTopSaleProduct(token, pageIndex, pageSize).enqueue(mvGetShoppingAllProductByIdResponseCallback);
    }

    public static void getTotalFee(String jsondata, ViettelCallback<TotalFeeResult> commonCallback) {
        getAPIBuilder().getTotalFee(jsondata).enqueue(commonCallback);
    }

    public static void getTotalFeeLinkAcc(String token, String id, CommonCallback<TotalFeeLinkAccResult> commonCallback) {
        getAPIBuilder().getTotalFeeLinkAcc(token, id).enqueue(commonCallback);
    }

    public static void getTrackingLogError(String ds, CommonCallback<SimpleResult> commonCallback) {
        getAPIBuilder().getTrackingLogError(ds).enqueue(commonCallback);
    }

    /**
     * pageIndex and page are boxed Integers and may be null; they are passed through without a
     * check. pageSize is a primitive and always carries a number.
     */
    public static void getTranferMoneyHistory(String token, int pageSize, Integer pageIndex, Integer page, String version, String alias, CommonCallback<ListTranferMoneyHisResult> commonCallback) {
        getAPIBuilder().getTranferMoneyHistory(token, pageSize, pageIndex, page, version, alias).enqueue(commonCallback);
    }

    public static void getTransaction(String token, String numberPhone, String alias, String version, CommonCallback<MVTransaction> commonCallback) {
        getAPIBuilder().getTransaction(token, numberPhone, alias, version).enqueue(commonCallback);
    }

    public static void getTransactionVNeID(String tranID, String token, String vietteleID, String versionName, CommonCallback<GetTransactionVNeIDResult> commonCallback) {
        getAPIBuilder().getTransactionVNeID(tranID, token, vietteleID, versionName).enqueue(commonCallback);
    }

    /**
     * The callback comes first here. The builder receives pageSize, pageIndex and token in that
     * order, unlike the token-first order most wrappers use.
     */
    public static void getTypeComplain(ViettelCallback<GetTopicsResult> commonCallback, String pageSize, String pageIndex, String token) {
        getAPIBuilder().getTypeComplain(pageSize, pageIndex, token).enqueue(commonCallback);
    }

    public static void getUpdateInfoSearchOrder(String token, String order_code, String spare_isdn, CommonCallback<UpdateInfoSearchOrderResult> commonCallback) {
        getAPIBuilder().getUpdateInfoSearchOrder(token, order_code, spare_isdn).enqueue(commonCallback);
    }

    /**
     * The callback comes before the token, and the builder method name (getLstServiceUsed) differs
     * from this wrapper's name.
     */
    public static void getUsedService(CommonCallback<GetListUsingServiceModel> commonCallback, String newToken) {
        getAPIBuilder().getLstServiceUsed(newToken).enqueue(commonCallback);
    }
}
