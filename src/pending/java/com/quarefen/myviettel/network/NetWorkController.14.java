package com.quarefen.myviettel.network;
import com.quarefen.myviettel.cloud_ca.register.send_order.ViewProfileCloudCaResponse;
import com.quarefen.myviettel.model.CheckTxllEsimResponse;
import com.quarefen.myviettel.model.ConnectDeviceResult;
import com.quarefen.myviettel.model.ModemResult;
import com.quarefen.myviettel.model.SearchDetailResult;
import com.quarefen.myviettel.model.WebsiteBlockModem;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoHomeResult;
import com.quarefen.myviettel.myclip.myclip_home.model.VideoResult;
import com.quarefen.myviettel.network.user_infor_network.model.ValidateSubscriberTT08Response;
import com.quarefen.myviettel.omnichanel.changesim4g.updateInfo.ValidateInfoResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard.PreOrderNoLoginModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.OmiOrderKHDN;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayInitEsimResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.summary.ViettelPayPreOrderResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxGiftCheckSendRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxGiftDetailRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxGiftListRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.request.MVUrboxGiftSendRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxGiftCheckSendResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxGiftDetailResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxGiftListResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.MVUrboxGiftSendResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.OmiPreOderResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.evoucher.models.response.UrboxGroupByCategoryResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.requests.MVValidRegInfoRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.registerinformation.models.responses.MVValidRegInfoResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdAccountInfoResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.VtIdRankResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettelIdMain.model.VtIdGetNewsResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_chi_tiet_uu_dai.model.DecryptVoucherResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_gioi_thieu.viettelid.fragment.benefitmember.VtIdRankResultV6;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.model.GetChagneCodeSubmitResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.viettel_id_quay_so_trung_thuong.model.GetChangeCodeInfoResult;
import com.quarefen.myviettel.omnichanel.model.OmiOrder;
import com.quarefen.myviettel.omnichanel.model.datasharing.GroupHistoryResult;
import com.quarefen.myviettel.omnichanel.model.invite4g.MVChangeSim4GbyListResponse;
import com.quarefen.myviettel.omnichanel.model.tranferMoneyHis.GetBillDetailResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.search_home.model.SearchSuggestV2Result;
import com.quarefen.myviettel.search_home.model.VtSearchAllResult;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.sellania.myviettelV2.model.DataPackageViewAccInfoModel;
import com.sellania.myviettelV2.model.LoginAdslResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.vtpay.CreatePaymentRequestResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import java.util.ArrayList;

/**
 * Static wrappers that flatten request objects or plain arguments into one API call each and hand
 * it to enqueue. No method here waits for the result. The outcome reaches only the callback, so
 * callers must not read results right after calling. Arguments are positional, and the order of
 * each argument list must match the API method it calls.
 */
public class NetWorkController {

    /**
     * Only the voucher code is read from the request object. A null body throws
     * NullPointerException here, before any request is queued. The same holds for every wrapper
     * below that reads getters from a body.
     */
    public static void urboxGiftCheckSend(MVUrboxGiftCheckSendRequest body, CommonCallback<MVUrboxGiftCheckSendResponse> callback) {
        getAPIBuilder().urboxGiftCheckSend(
                body.getVoucherCode()
        ).enqueue(callback);
    }

    public static void urboxGiftDetail(MVUrboxGiftDetailRequest body, CommonCallback<MVUrboxGiftDetailResponse> callback) {
        getAPIBuilder().urboxGiftDetail(
                body.getToken(),
                body.getId()
        ).enqueue(callback);
    }

    /**
     * Limit, offset and keyword are forwarded exactly as the request holds them. No paging
     * defaults or bounds are applied at this level.
     */
    public static void urboxGiftList(MVUrboxGiftListRequest body, CommonCallback<MVUrboxGiftListResponse> callback) {
        getAPIBuilder().urboxGiftList(
                body.getToken(),
                body.getCatId(),
                body.getBrandId(),
                body.getCityId(),
                body.getLimit(),
                body.getOffset(),
                body.getKeyword()
        ).enqueue(callback);
    }

    public static void urboxGiftSend(MVUrboxGiftSendRequest body, CommonCallback<MVUrboxGiftSendResponse> callback) {
        getAPIBuilder().urboxGiftSend(
                body.getToken(),
                body.getPhone(),
                body.getReceivePhone(),
                body.getVoucherId(),
                body.getVoucherCode(),
                body.getVoucherName(),
                body.getExpiredDate()
        ).enqueue(callback);
    }

    public static void urboxGroupByCategory(String categoryId, CommonCallback<UrboxGroupByCategoryResponse> callback) {
        getAPIBuilder().urboxGroupByCategory(
                categoryId
        ).enqueue(callback);
    }

    public static void userLimitDataFmcOtp(String token, String isdn, String otpCode, String packageCode, String packageType,
                                           String transactionId, String subscribeFrom, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().userLimitDataFmcOtp(
                token,
                isdn,
                otpCode,
                packageCode,
                packageType,
                transactionId,
                subscribeFrom
        ).enqueue(callback);
    }

    public static void validRegInfo(MVValidRegInfoRequest body, CommonCallback<MVValidRegInfoResponse> callback) {
        getAPIBuilder().validRegInfo(
                body.getToken(),
                body.getIsdn(),
                body.getSerialSim(),
                body.getIsSupportNFCDevice()
        ).enqueue(callback);
    }

    public static void validateBeforeChangeInstallAddress(String isdn, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().validateBeforeChangeInstallAddress(
                isdn
        ).enqueue(callback);
    }

    /**
     * The token comes from its own parameter, and the other 26 values come from the order object
     * in a fixed order. Because they are positional, adding or swapping a getter shifts every
     * later field on the server side without any compile error.
     */
    public static void validateBuySimKHDN(String token, OmiOrderKHDN body, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().validateBuySimKHDN(
                token,
                body.getIsdn(),
                body.getOwnerId(),
                body.getProdOfferId(),
                body.getPackageCode(),
                body.getType(),
                body.getFrontImgIdNo(),
                body.getBackImgIdNo(),
                body.getGpkdImg(),
                body.getCusImg(),
                body.getGiayUyQuyen(),
                body.getPaymentType(),
                body.getShipType(),
                body.getShipAddress(),
                body.getNsdFrontImgIdNo(),
                body.getNsdBackImgIdNo(),
                body.getEnterpriseInfo(),
                body.getNsdInfo(),
                body.getStaffId(),
                body.getStaffCode(),
                body.getNoticeChargeAddress(),
                body.getTerms(),
                body.getVasCode(),
                body.getGpkdInfo(),
                body.getPaymentMethod(),
                body.getNoticeCharge(),
                body.getDuplicate()
        ).enqueue(callback);
    }

    /**
     * The values body2 to body9 are passed straight through in their numbered order. Their meaning
     * is fixed only by their position in the API method, so keep the order unchanged.
     */
    public static void validateBuySimOnline(String refCode, String isdn, String ownerId, int type, String proofId, String body2,
                                            String body3, String body4, String body5, String body6, String body7, String body8, String body9,
                                            String orderId, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().validateBuySimOnline(
                refCode,
                isdn,
                ownerId,
                type,
                proofId,
                body2,
                body3,
                body4,
                body5,
                body6,
                body7,
                body8,
                body9,
                orderId
        ).enqueue(callback);
    }

    public static void validateChangeEsimTXLL(String token, String isdn, String proofID, String imei, int sim, String imsi,
                                              CommonCallback<CheckTxllEsimResponse> callback) {
        getAPIBuilder().validateChangeEsimTXLL(
                token,
                isdn,
                proofID,
                imei,
                sim,
                imsi
        ).enqueue(callback);
    }

    public static void validateCustomerGuardian(String token, String isdn, String proofID, String imei, String imsi, String proofDate,
                                                String proofPlace, String name, String address, String nationally, String province, String district,
                                                CommonCallback<SimpleResult> callback) {
        getAPIBuilder().validateCustomerGuardian(
                token,
                isdn,
                proofID,
                imei,
                imsi,
                proofDate,
                proofPlace,
                name,
                address,
                nationally,
                province,
                district
        ).enqueue(callback);
    }

    public static void validateInfoBCAV2(String orderTypeConfig, String phone, int sim, String proofID, String proofDate,
                                         String name, String address, CommonCallback<ValidateInfoResponse> callback) {
        getAPIBuilder().validateInfoBCAV2(
                orderTypeConfig,
                phone,
                sim,
                proofID,
                proofDate,
                name,
                address
        ).enqueue(callback);
    }

    public static void validateSubChangeSim4GbyList(String sToken, String isdn, CommonCallback<MVChangeSim4GbyListResponse> callback) {
        getAPIBuilder().validateSubChangeSim4GbyList(
                sToken,
                isdn
        ).enqueue(callback);
    }

    public static void validateSubscriberTT08(String token, CommonCallback<ValidateSubscriberTT08Response> callback) {
        getAPIBuilder().validateSubscriberTT08(
                token
        ).enqueue(callback);
    }

    /**
     * An empty password selects the two-argument verifySocial, so the request carries no password
     * at all rather than an empty one.
     */
    public static void verifySocial(String token, String phone, String password, CommonCallback<LoginAdslResult> callback) {
        // A null password throws NullPointerException here, and nothing is queued in that case.
        if (password.isEmpty()) {
            getAPIBuilder().verifySocial(
                    token,
                    phone
            ).enqueue(callback);
        } else {
            getAPIBuilder().verifySocial(
                    token,
                    phone,
                    password
            ).enqueue(callback);
        }
    }

    public static void video(String key, String id, int count, int type, CommonCallback<VideoResult> callback) {
        getAPIBuilder().video(
                key,
                id,
                count,
                type
        ).enqueue(callback);
    }

    public static void videoHome(String key, String id, CommonCallback<VideoHomeResult> callback) {
        getAPIBuilder().videoHome(
                key,
                id
        ).enqueue(callback);
    }

    public static void viettelIdGetNews(String token, String isdn, String token_vt, String token_id, CommonCallback<VtIdGetNewsResult> callback) {
        getAPIBuilder().viettelIdGetNews(
                token,
                isdn,
                token_vt,
                token_id
        ).enqueue(callback);
    }

    /**
     * The second argument is always the constant 1. Callers of this wrapper cannot choose another
     * value.
     */
    public static void viewAccountInfo3(String isdn, CommonCallback<DataPackageViewAccInfoModel> callback) {
        getAPIBuilder().viewAccountInfo3(
                isdn,
                1
        ).enqueue(callback);
    }

    public static void viewDecryptVoucher(String token, String tokenVt, String tokenId, String encCode, String encTransactionId,
                                          CommonCallback<DecryptVoucherResult> callback) {
        getAPIBuilder().viewDecryptVoucher(
                token,
                tokenVt,
                tokenId,
                encCode,
                encTransactionId
        ).enqueue(callback);
    }

    /**
     * This calls the three-argument viewWebsiteBlockListModem on the builder. That is a different
     * overload from the four-argument one used by viewWebsiteBlockListModem below. The callback
     * here expects a list of ConnectDeviceResult inside ModemResult.
     */
    public static void viewDeviceBlockListModem(String isdn, String deviceId, String typeKey, CommonCallback<ModemResult<ArrayList<ConnectDeviceResult>>> callback) {
        getAPIBuilder().viewWebsiteBlockListModem(
                isdn,
                deviceId,
                typeKey
        ).enqueue(callback);
    }

    public static void viewGroupHistoryDs(String typeKey, int rowId, int page, CommonCallback<GroupHistoryResult> callback) {
        getAPIBuilder().viewGroupHistoryDs(
                typeKey,
                rowId,
                page
        ).enqueue(callback);
    }

    public static void viewInternetBlockingTimerModem(String isdn, String deviceId, String startTime, String endTime, CommonCallback<ModemResult> callback) {
        getAPIBuilder().viewInternetBlockingTimerModem(
                isdn,
                deviceId,
                startTime,
                endTime
        ).enqueue(callback);
    }

    /**
     * This goes through getCloudCAAPIBuilder() instead of getAPIBuilder(). Moving the call to the
     * other builder changes which API interface serves it.
     */
    public static void viewProfileCloudCa(String fromDate, String toDate, String typeKey, String typeId, String desc, CommonCallback<ViewProfileCloudCaResponse> callback) {
        getCloudCAAPIBuilder().viewProfileCloudCa(
                fromDate,
                toDate,
                typeKey,
                typeId,
                desc
        ).enqueue(callback);
    }

    /**
     * The argument order differs from this method's own parameter order. The API receives
     * billCycle, then token, then billCycleId last. With all of them being Strings, a wrong order
     * still compiles, so check the API signature before changing this.
     */
    public static void viewSellBillingDetail(String isdn, String phone, String month, String billCycleId, String billCycle, String token, CommonCallback<GetBillDetailResult> callback) {
        getAPIBuilder().viewSellBillingDetail(
                isdn,
                phone,
                month,
                billCycle,
                token,
                billCycleId
        ).enqueue(callback);
    }

    public static void viewWebsiteBlockListModem(String isdn, String fromDate, String toDate, String domain, CommonCallback<ModemResult<ArrayList<WebsiteBlockModem>>> callback) {
        getAPIBuilder().viewWebsiteBlockListModem(
                isdn,
                fromDate,
                toDate,
                domain
        ).enqueue(callback);
    }

    public static void vnPayOmiPreOrderContractDebtCharges(String token, String isdn, String orderId, String amount, String channel, CommonCallback<OmiPreOrderV2Result> callback) {
        getAPIBuilder().vnPayOmiPreOrderContractDebtCharges(
                token,
                isdn,
                orderId,
                amount,
                channel
        ).enqueue(callback);
    }

    public static void vnPayOmiPreOrderContractDebtChargesV2(String isdn, String token, String refCode, String phone, String channel, String extra, CommonCallback<OmiPreOrderV2Result> callback) {
        getAPIBuilder().vnPayOmiPreOrderContractDebtChargesV2(
                isdn,
                token,
                refCode,
                phone,
                channel,
                extra
        ).enqueue(callback);
    }


    public static void vnPayOmiPreOrderPostagePay(String isdn, String token, String refCode, String phone, String channel, String localId, CommonCallback<ViettelPayPreOrderResult> callback) {
        getAPIBuilder().vnPayOmiPreOrderPostagePay(
                isdn,
                token,
                refCode,
                phone,
                channel,
                localId
        ).enqueue(callback);
    }

    /**
     * The literal "APP_NOLOGIN" is always inserted between phone and email. Callers supply no
     * value for that slot, so the API method takes one more argument than this wrapper does.
     */
    public static void vnPayOmiPreOrderPostagePayNonToken(String token, String isdn, String orderId, String amount, String channel,
                                                          String name, String phone, String email, String extra, CommonCallback<ViettelPayPreOrderResult> callback) {
        getAPIBuilder().vnPayOmiPreOrderPostagePayNonToken(
                token,
                isdn,
                orderId,
                amount,
                channel,
                name,
                phone,
                "APP_NOLOGIN",
                email,
                extra
        ).enqueue(callback);
    }

    public static void vnPayOmiPreOrderPostagePayV2(String isdn, String token, String refCode, String phone, String channel, String localId, String billDetailJson,
                                                    CommonCallback<ViettelPayPreOrderResult> callback) {
        getAPIBuilder().vnPayOmiPreOrderPostagePayV2(
                isdn,
                token,
                refCode,
                phone,
                channel,
                localId,
                billDetailJson
        ).enqueue(callback);
    }

    /**
     * lat and lng are Strings and are passed unparsed, so any formatting is up to the caller. type
     * is the only int in the list.
     */
    public static void vnPayOmiPreOrderPostagePayV3(String refCode, String lat, String lng, String token, String isdn, String phone,
                                                    String channel, String name, String address, int type, String birthday, String email,
                                                    String pickupFormat,
                                                    CommonCallback<ViettelPayPreOrderResult> callback) {
        getAPIBuilder().vnPayOmiPreOrderPostagePayV3(
                refCode,
                lat,
                lng,
                token,
                isdn,
                phone,
                channel,
                name,
                address,
                type,
                birthday,
                email,
                pickupFormat
        ).enqueue(callback);
    }

    /**
     * This is another call on getCloudCAAPIBuilder(). extra1 to extra4 are forwarded in order,
     * with type last.
     */
    public static void vnPayPreOrderNonTokenCloudCA(String token, String isdn, String orderId, String amount, String channel,
                                                    String extra1, String extra2, String extra3, String extra4, int type,
                                                    CommonCallback<ViettelPayPreOrderResult> callback) {
        getCloudCAAPIBuilder().vnPayPreOrderNonTokenCloudCA(
                token,
                isdn,
                orderId,
                amount,
                channel,
                extra1,
                extra2,
                extra3,
                extra4,
                type
        ).enqueue(callback);
    }

    public static void vnpayDataVtfreeCDTOmiPreOrderV3(String token, String isdn, String orderId, String amount, String channel,
                                                       String promoId, CommonCallback<OmiPreOderResult> callback) {
        getAPIBuilder().vnpayDataVtfreeCDTOmiPreOrderV3(
                token,
                isdn,
                orderId,
                amount,
                channel,
                promoId
        ).enqueue(callback);
    }

    public static void vnpayLoginOmiPreOrderV3(String paymentMethod, String ownerIdType, String signAllowReceiveSMS, String promotionCode, String premiumInfo, int charge, String description, String createDate, int customerId,
                                               CommonCallback<OmiPreOderResult> callback) {
        getAPIBuilder().vnpayLoginOmiPreOrderV3(
                paymentMethod,
                ownerIdType,
                signAllowReceiveSMS,
                promotionCode,
                premiumInfo,
                charge,
                description,
                createDate,
                customerId
        ).enqueue(callback);
    }

    public static void vnpayOmiPreOrderV3(String token, String isdn, String orderId, String amount, String channel,
                                          CommonCallback<PreOrderNoLoginModel> callback) {
        getAPIBuilder().vnpayOmiPreOrderV3(
                token,
                isdn,
                orderId,
                amount,
                channel
        ).enqueue(callback);
    }

    /**
     * The sim type slot after body.getSimType() is always the literal "esim", whatever the order
     * holds. The calendar is serialized to JSON with getGson() before sending, so the API receives
     * a string and not an object. getContactPhone() and getTotalFee() are each sent twice, at two
     * different positions, and both positions must stay filled. token, channel and type come last,
     * from the method parameters rather than the order. The separate type parameter is distinct
     * from body.getType(), which is sent second.
     */
    public static void vnpayOmiPreOrderV3Esim(String phone, OmiOrder body, String token, String channel, int type,
                                              CommonCallback<ViettelPayPreOrderResult> callback) {
        getAPIBuilder().vnpayOmiPreOrderV3Esim(
                phone,
                body.getType(),
                body.getSimType(),
                "esim",
                body.getName(),
                body.getBirthday(),
                body.getIdNo(),
                body.getPlaceOfIdNo(),
                body.getDateOfIdNo(),
                body.getProvinceId(),
                body.getProvinceName(),
                body.getDistrictId(),
                body.getDistrictName(),
                body.getPrecintId(),
                body.getPrecintName(),
                body.getShipProvinceId(),
                body.getShipProvinceName(),
                body.getShipDistrictId(),
                body.getShipDistrictName(),
                body.getShipPrecinctId(),
                body.getShipPrecinctName(),
                body.getAddress(),
                body.getContactPhone(),
                body.getShipType(),
                getGson().toJson(body.getCalendar()),
                body.getPaymentType(),
                body.getTransaction_id(),
                body.getStreetBlock(),
                body.getStreetBlockName(),
                body.getNotUseAI(),
                body.getOtp(),
                body.getRecipientEmail(),
                body.getSerial(),
                body.getProOfferId(),
                body.getCards(),
                body.getShipStation(),
                body.getShipAdd(),
                body.getShipFee(),
                body.getCardPay(),
                body.getShipName(),
                body.getAddIdIdNo(),
                body.getTotalFee(),
                body.getCustomerInfo(),
                body.getPaymentVNPAY(),
                body.getIsdn(),
                body.getContactPhone(),
                body.getTotalFee(),
                body.getFromStaffCode(),
                token,
                channel,
                type
        ).enqueue(callback);
    }

    public static void vnpayOmiPreOrderV3Invoice(String token, String isdn, String orderId, String amount, String channel,
                                                 int type, String pickupFormat, CommonCallback<PreOrderNoLoginModel> callback) {
        getAPIBuilder().vnpayOmiPreOrderV3Invoice(
                token,
                isdn,
                orderId,
                amount,
                channel,
                type,
                pickupFormat
        ).enqueue(callback);
    }

    public static void vtIdGrouping(String token, int sType, String isdnGrouping, String name, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().vtidGrouping(
                token,
                sType,
                isdnGrouping,
                name
        ).enqueue(callback);
    }

    public static void vtIdGroupingV2(String phone, String isdn, int type, String note, String hash, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().vtidGroupingV2(
                phone,
                isdn,
                type,
                note,
                hash
        ).enqueue(callback);
    }

    /**
     * Only six values are taken from the order here: otp, transId, checksum, type and
     * fromStaffCode, with the token first. The rest of the order object is not sent. Results come
     * through ViettelCallback, not CommonCallback.
     */
    public static void vtPayEsim(String token, OmiOrder body, ViettelCallback<ViettelPayInitEsimResult> callback) {
        getAPIBuilder().vtPayEsim(
                token,
                body.getOtp(),
                body.getTransId(),
                body.getChecksum(),
                body.getType(),
                body.getFromStaffCode()
        ).enqueue(callback);
    }

    /**
     * The list is close to vnpayOmiPreOrderV3Esim, but it sends no "esim" literal, no otp, no
     * paymentVNPAY and no fromStaffCode. refCode comes first, and there is no token or channel.
     * The calendar is again sent as a JSON string. getContactPhone() and getTotalFee() again
     * appear twice, near the end.
     */
    public static void vtPayInitEsim(String refCode, OmiOrder body, ViettelCallback<ViettelPayInitEsimResult> callback) {
        getAPIBuilder().vtPayInitEsim(
                refCode,
                body.getType(),
                body.getSimType(),
                body.getName(),
                body.getBirthday(),
                body.getIdNo(),
                body.getPlaceOfIdNo(),
                body.getDateOfIdNo(),
                body.getProvinceId(),
                body.getProvinceName(),
                body.getDistrictId(),
                body.getDistrictName(),
                body.getPrecintId(),
                body.getPrecintName(),
                body.getShipProvinceId(),
                body.getShipProvinceName(),
                body.getShipDistrictId(),
                body.getShipDistrictName(),
                body.getShipPrecinctId(),
                body.getShipPrecinctName(),
                body.getAddress(),
                body.getContactPhone(),
                body.getShipType(),
                getGson().toJson(body.getCalendar()),
                body.getPaymentType(),
                body.getTransaction_id(),
                body.getStreetBlock(),
                body.getStreetBlockName(),
                body.getNotUseAI(),
                body.getRecipientEmail(),
                body.getSerial(),
                body.getProOfferId(),
                body.getCards(),
                body.getShipStation(),
                body.getShipAdd(),
                body.getShipFee(),
                body.getCardPay(),
                body.getShipName(),
                body.getAddIdIdNo(),
                body.getTotalFee(),
                body.getCustomerInfo(),
                body.getIsdn(),
                body.getContactPhone(),
                body.getTotalFee()
        ).enqueue(callback);
    }

    /**
     * The four identifiers are forwarded unchanged in the order refCode, appGUID, transactionId,
     * transactionIdLive. The result type is CreatePaymentRequestResult, unlike the other vtPay
     * calls.
     */
    public static void vtPayInitOrder(String refCode, String appGUID, String transactionId, String transactionIdLive, ViettelCallback<CreatePaymentRequestResult> callback) {
        getAPIBuilder().vtPayInitOrder(
                refCode,
                appGUID,
                transactionId,
                transactionIdLive
        ).enqueue(callback);
    }

    /**
     * type is the only int in the list, and it is passed last.
     */
    public static void vtPayOrderMultiSim(String refCode, String localId, String phone, String orderId, int type,
                                          ViettelCallback<ViettelPayInitEsimResult> callback) {
        getAPIBuilder().vtPayOrderMultiSim(
                refCode,
                localId,
                phone,
                orderId,
                type
        ).enqueue(callback);
    }

    /**
     * amount is an int here, while the vnPay pre-order wrappers take amount as a String. Callers
     * must convert before calling.
     */
    public static void vtPayorderSwitchTelco(String refCode, String apiGUID, String requestTime, String transId, int amount,
                                             ViettelCallback<ViettelPayInitEsimResult> callback) {
        getAPIBuilder().vtPayorderSwitchTelco(
                refCode,
                apiGUID,
                requestTime,
                transId,
                amount
        ).enqueue(callback);
    }

    /**
     * The last argument to vtSearchAll2 is always 1, so callers control only the key and the type
     * key.
     */
    public static void vtSearchAllV2(String keySearch, String typeKey, CommonCallback<VtSearchAllResult> callback) {
        getAPIBuilder().vtSearchAll2(
                keySearch,
                typeKey,
                1
        ).enqueue(callback);
    }

    /**
     * The fixed 1 sits third, between refCode and keySearch, not at the end. This follows the API
     * method's parameter order.
     */
    public static void vtSearchDetail(String isdn, String refCode, String keySearch, CommonCallback<SearchDetailResult<Object>> callback) {
        getAPIBuilder().vtSearchDetail(
                isdn,
                refCode,
                1,
                keySearch
        ).enqueue(callback);
    }

    /**
     * keySearch and typeKey are passed in the opposite order from vtSearchAllV2, and the fixed 1
     * is last.
     */
    public static void vtSuggestSearchV2(String typeKey, String keySearch, CommonCallback<SearchSuggestV2Result> callback) {
        getAPIBuilder().vtSuggestSearchv2(
                typeKey,
                keySearch,
                1
        ).enqueue(callback);
    }

    public static void vtidChagneCodeSubmit(String token, String idEnc, String code, CommonCallback<GetChagneCodeSubmitResult> callback) {
        getAPIBuilder().vtidChagneCodeSubmit(
                token,
                idEnc,
                code
        ).enqueue(callback);
    }

    public static void vtidChangeCodeInfo(String token, CommonCallback<GetChangeCodeInfoResult> callback) {
        getAPIBuilder().vtidChangeCodeInfo(
                token
        ).enqueue(callback);
    }

    public static void vtidGetAccountInfo(String uuidToken, CommonCallback<VtIdAccountInfoResult> callback) {
        getAPIBuilder().vtidGetAccountInfo(
                uuidToken
        ).enqueue(callback);
    }

    public static void vtidGetAllRank(String uuidToken, CommonCallback<VtIdRankResult> callback) {
        getAPIBuilder().vtidGetAllRank(
                uuidToken
        ).enqueue(callback);
    }

    /**
     * This has the same single-token input as vtidGetAllRank but calls a separate API method and
     * parses into VtIdRankResultV6. The two callbacks are not interchangeable.
     */
    public static void vtidGetAllRankV6(String uuidToken, CommonCallback<VtIdRankResultV6> callback) {
        getAPIBuilder().vtidGetAllRankV6(
                uuidToken
        ).enqueue(callback);
    }
}
