package com.quarefen.myviettel.network;

import android.app.Activity;
import android.os.Build;

import androidx.annotation.NonNull;
import com.quarefen.myviettel.login_register_v3.login.model.LoginWithAccountResult;
import com.quarefen.myviettel.model.FeeChuyenTienResult;
import com.quarefen.myviettel.myclip.featuregame.model.OAuthGameResult;
import com.quarefen.myviettel.omnichanel.Constant;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.model.MnpGetProductPackageModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.model.MnpPromotionsModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.chuyen_mang_giu_so.model.MnpSearchOrderResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVBase64ImageSignModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVCustomerRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVListItem;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVOmiOrderRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.nhapthongtincamera.model.MVStaffResponse;
import com.quarefen.myviettel.omnichanel.model.OmiOrder;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.result.ListOrderResult;
import com.prirabex.checksum.SecurityUtilProvider;
import com.jalrolix.ssl.CerController;
import com.jalrolix.vtecommerce.common.utils.CommonUtils;
import com.sellania.myviettel.app.ApplicationController;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.model.CreateTokenResult;
import com.sellania.myviettelV2.model.MultiSimIntroduceResult;
import com.sellania.myviettelV2.model.MultiSimPlaceOrderResult;
import com.sellania.myviettelV2.model.MultiSimSearchResult;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.GsonUtils;

import java.io.IOException;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import strings.StringPool;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Callback;

/**
 * Static entry points that forward each call to getAPIBuilder() and enqueue it with the caller's
 * callback, so every result arrives asynchronously. The class also builds the OkHttp clients that
 * sign form requests.
 */
public class NetWorkController {

    /**
     * Sends the constant "1" as the final argument. The Target and V2 variants below also send
     * "V2" just before it.
     */
    public static void loginWithAccount(String username, String password, String udid, String os,
                                        String versionApp, CommonCallback<LoginWithAccountResult> commonCallback) {
        getAPIBuilder().loginWithAccount(username, password, udid, os, versionApp, "1").enqueue(commonCallback);
    }

    public static void loginWithAccountFinger(String username, String password, String udid, String os,
                                              String versionApp, String otp, CommonCallback<LoginWithAccountResult> commonCallback) {
        getAPIBuilder().loginWithAccountFinger(username, password, udid, os, versionApp, otp, "1").enqueue(commonCallback);
    }

    public static void loginWithAccountTarget(String username, String password, String udid, String os,
                                              String versionApp, String otp, CommonCallback<LoginWithAccountResult> commonCallback) {
        getAPIBuilder().loginWithAccountTarget(username, password, udid, os, versionApp, otp, "V2", "1").enqueue(commonCallback);
    }

    public static void loginWithAccountV2(String username, String password, String udid, String os,
                                          String versionApp, String otp, String action, CommonCallback<LoginWithAccountResult> commonCallback) {
        getAPIBuilder().loginWithAccountV2(username, password, udid, os, versionApp, otp, action, "V2", "1").enqueue(commonCallback);
    }

    public static void luckyMoneyGetTransferFee(String isdn, String amount,
                                                CommonCallback<FeeChuyenTienResult> commonCallback) {
        getAPIBuilder().luckyMoneyGetTransferFee(isdn, amount).enqueue(commonCallback);
    }

    public static void merchantGetTransaction(String reference_number, String categories, String from_date,
                                              String to_date, Callback<SimpleResult> callback) {
        getAPIBuilder().merchantGetTransaction(reference_number, categories, from_date, to_date).enqueue(callback);
    }

    public static void mnpCancelOrder(String isdn, String orderCode,
                                      CommonCallback<SimpleResult> commonCallback) {
        getAPIBuilder().mnpCancelOrder(isdn, orderCode)
                .enqueue(commonCallback);
    }

    public static void mnpGetProductPackage(int isdn,
                                            CommonCallback<MnpGetProductPackageModel> commonCallback) {
        getAPIBuilder().mnpGetProductPackage(isdn)
                .enqueue(commonCallback);
    }

    public static void mnpGetPromotions(int isdnType, String packageProduct,
                                        CommonCallback<MnpPromotionsModel> commonCallback) {
        getAPIBuilder().mnpGetPromotions(isdnType, packageProduct)
                .enqueue(commonCallback);
    }

    /**
     * Arguments are positional and must stay in the exact order of the API declaration. The two
     * empty strings fill fixed slots, and the calendar is sent as a Gson JSON string, not an
     * object.
     */
    public static void mnpOrder(OmiOrder order,
                                CommonCallback<OrderRequestResult> commonCallback) {
        getAPIBuilder().mnpOrder(
                "",
                order.getIsdn(),
                order.getPackageCode(),
                order.getType(),
                order.getVasCode(),
                "",
                order.getCards(),
                order.getName(),
                order.getBirthday(),
                order.getIdNo(),
                order.getPlaceOfIdNo(),
                order.getDateOfIdNo(),
                order.getFrontImgIdNo(),
                order.getBackImgIdNo(),
                order.getAddIdIdNo(),
                order.getContactPhone(),
                order.getShipType(),
                order.getShipName(),
                order.getShipPhone(),
                order.getShipStation(),
                order.getShipAdd(),
                order.getShipFee(),
                order.getCardPay(),
                order.getTotalFee(),
                getGson().toJson(order.getCalendar()),
                order.getPaymentType(),
                order.getAccountNumber(),
                order.getBankCode(),
                order.getTransaction_id(),
                order.getIdType(),
                order.getServiceType(),
                order.getSid(),
                order.getCaptra()
        ).enqueue(commonCallback);
    }

    public static void mnpSearchOrder(String isdn, String cards, String offset,
                                      CommonCallback<MnpSearchOrderResult> commonCallback) {
        getAPIBuilder().mnpSearchOrder(isdn, cards, offset)
                .enqueue(commonCallback);
    }

    public static void mnpSearchOrderCode(String orderCode, String isdn,
                                          CommonCallback<MnpSearchOrderResult> commonCallback) {
        getAPIBuilder().mnpSearchOrderCode(orderCode, isdn)
                .enqueue(commonCallback);
    }

    /**
     * Uses the same field list as mnpOrder, prefixed by the order code and without the sid and
     * captra values at the end.
     */
    public static void mnpUpdateOrder(OmiOrder order, CommonCallback<OrderRequestResult> commonCallback) {
        getAPIBuilder().mnpUpdateOrder(
                order.getOrderCode(),
                "",
                order.getIsdn(),
                order.getPackageCode(),
                order.getType(),
                order.getVasCode(),
                "",
                order.getCards(),
                order.getName(),
                order.getBirthday(),
                order.getIdNo(),
                order.getPlaceOfIdNo(),
                order.getDateOfIdNo(),
                order.getFrontImgIdNo(),
                order.getBackImgIdNo(),
                order.getAddIdIdNo(),
                order.getContactPhone(),
                order.getShipType(),
                order.getShipName(),
                order.getShipPhone(),
                order.getShipStation(),
                order.getShipAdd(),
                order.getShipFee(),
                order.getCardPay(),
                order.getTotalFee(),
                getGson().toJson(order.getCalendar()),
                order.getPaymentType(),
                order.getAccountNumber(),
                order.getBankCode(),
                order.getTransaction_id(),
                order.getIdType(),
                order.getServiceType()).enqueue(commonCallback);
    }

    public static void momoCreateToken(String username, String isdn, String mobileNumber, Callback<CreateTokenResult> callback) {
        getAPIBuilder().momoPayCreateToken(username, isdn, mobileNumber).enqueue(callback);
    }

    public static void momoRemoveToken(String username, String token, Callback<SimpleResult> callback) {
        getAPIBuilder().momoRemoveToken(username, token).enqueue(callback);
    }

    public static void multiSimCancel(String isdn, String orderCode, ViettelCallback<SimpleResult> commonCallback) {
        getAPIBuilder().multiSimCancel(isdn, orderCode).enqueue(commonCallback);
    }

    public static void multiSimIntroduce(String isdm, ViettelCallback<MultiSimIntroduceResult> commonCallback) {
        getAPIBuilder().multiSimIntroduce(isdm).enqueue(commonCallback);
    }

    public static void multiSimPlaceOrder(String isdn, String hoTen, String soCMND, String diaChi,
                                          String loaiGoi, ViettelCallback<MultiSimPlaceOrderResult> commonCallback) {
        getAPIBuilder().multiSimPlaceOrder(isdn, hoTen, soCMND, diaChi, loaiGoi).enqueue(commonCallback);
    }

    public static void multiSimSearch(String isdn, String cards, String offset, ViettelCallback<MultiSimSearchResult> commonCallback) {
        getAPIBuilder().multiSimSearch(isdn, cards, offset).enqueue(commonCallback);
    }

    public static void oAuthGame(String authCode, BaseGameCallBack<OAuthGameResult> backBaseGame) {
        getAPIBuilder().oAuthGame(authCode).enqueue(backBaseGame);
    }

    /**
     * Builds a client whose interceptor adds identity headers to every request. It also appends
     * device and checksum fields to form-encoded bodies, with a 60-second read timeout and a
     * 60-second connect timeout.
     */
    public static OkHttpClient okHttpClientNew() {
        final String deviceName = Build.MODEL;
        final String build_code = String.valueOf(911);
        final String device_id = Utilities.getIMEI(ApplicationController.getInstance());
        try {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        @NonNull
                        public Response intercept(@NonNull Interceptor.Chain chain) throws IOException {
                            Request request = chain.request();
                            HttpUrl url = request.url();
                            // The identifyId header comes from a new makeSessionId() call on every
                            // request, while device_id and the "7.34" version are fixed when the
                            // client is built.
                            Request.Builder requestBuilder = request.newBuilder()
                                    .addHeader("identifyId", CommonUtils.makeSessionId())
                                    .addHeader("device_id", device_id)
                                    .addHeader("app_version", "7.34")
                                    .url(url);
                            // A request with no body, or a body that is not a FormBody, makes the
                            // cast or size() call throw. The empty catch then sends the request
                            // with only the three headers and its original body and method.
                            try {
                                String avoidOfMyViettelChecksum;
                                String token = getTokenFromRequest(request);
                                // The checksum is built from the same device name, device id, OS,
                                // SDK level, "7.34" and build code that are appended as form
                                // fields below. Changing any of those values in one place and not
                                // the other makes the two disagree.
                                avoidOfMyViettelChecksum = SecurityUtilProvider.getChecksumString(
                                        deviceName,
                                        device_id,
                                        "android",
                                        Build.VERSION.SDK_INT + "",
                                        "7.34",
                                        build_code, token);

                                // Every original field name is recorded before any extra field is
                                // offered, so addCheckedParam receives the complete set of keys
                                // already in the body.
                                HashSet<String> addedKeys = new HashSet<>();
                                FormBody.Builder formBody = new FormBody.Builder();
                                FormBody oldFormBody = (FormBody) request.body();
                                for (int i = 0; i < oldFormBody.size(); i++) {
                                    addedKeys.add(oldFormBody.encodedName(i));
                                    // addEncoded takes the name and value exactly as
                                    // encodedName/encodedValue return them, so already-encoded
                                    // data is copied without being encoded a second time.
                                    formBody.addEncoded(oldFormBody.encodedName(i), oldFormBody.encodedValue(i));
                                }
                                addCheckedParam("device_name", deviceName, addedKeys, formBody);
                                addCheckedParam("version_app", "7.34", addedKeys, formBody);
                                addCheckedParam("build_code", build_code, addedKeys, formBody);
                                addCheckedParam("os_type", "android", addedKeys, formBody);
                                addCheckedParam("os_version", Build.VERSION.SDK_INT + "", addedKeys, formBody);
                                addCheckedParam("device_id", device_id, addedKeys, formBody);
                                // The MAC address is looked up again for each request, unlike
                                // device_id, which is captured once when the client is built.
                                addCheckedParam("address_mac", Utilities.getMac(ApplicationController.getInstance()), addedKeys, formBody);
                                addCheckedParam("myvt_checksum", avoidOfMyViettelChecksum, addedKeys, formBody);

                                // post() makes the outgoing method POST with the rebuilt body,
                                // whatever the method of the original request was.
                                requestBuilder.post(formBody.build());
                            } catch (Exception e) {
                            }

                            return chain.proceed(requestBuilder.build());
                        }
                    })
                    .readTimeout(60, TimeUnit.SECONDS)
                    .connectTimeout(60, TimeUnit.SECONDS);
            // Pinning is applied to the builder after the interceptor and timeouts are set, so the
            // built client carries all three.
            CerController.applyCertificatePinning(builder);
            return builder.build();
        } catch (Exception e) {
            // Any exception thrown while setting up the client is rethrown unchecked, so callers
            // are not forced to catch it.
            throw new RuntimeException(e);
        }
    }

    /**
     * timeOut is in seconds and is used for both the read and the connect timeout. Unlike
     * okHttpClientNew, this client adds its headers only when the request is sent, after the body
     * has been rebuilt.
     */
    public static OkHttpClient okHttpClientWithTimeOut(int timeOut) {
        final String deviceName = Build.MODEL;
        final String build_code = String.valueOf(911);
        try {
            String device_id = Utilities.getIMEI(ApplicationController.getInstance());
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Interceptor.Chain chain) throws IOException {
                            // These lookups run on every request. device_id_header_key is used
                            // both as a form field name and as a header name, so the two always
                            // match.
                            String device_id_header_key = StringPool.get(2395);
                            String app_version = StringPool.get(2396);
                            Request request = chain.request();
                            HttpUrl url = request.url();
                            Request.Builder requestBuilder = request.newBuilder()
                                    .url(url);
                            // As in okHttpClientNew, a missing or non-form body skips the whole
                            // rebuild, and the request still gets the two headers added below.
                            try {
                                String avoidOfMyViettelChecksum;
                                String token = getTokenFromRequest(request);
                                avoidOfMyViettelChecksum = SecurityUtilProvider.getChecksumString(
                                        deviceName,
                                        device_id,
                                        StringPool.get(2397),
                                        Build.VERSION.SDK_INT + "",
                                        StringPool.get(2398),
                                        build_code, token);

                                HashSet<String> addedKeys = new HashSet<>();
                                FormBody.Builder formBody = new FormBody.Builder();
                                FormBody oldFormBody = (FormBody) request.body();
                                for (int i = 0; i < oldFormBody.size(); i++) {
                                    addedKeys.add(oldFormBody.encodedName(i));
                                    formBody.addEncoded(oldFormBody.encodedName(i), oldFormBody.encodedValue(i));
                                }
                                addCheckedParam(StringPool.get(2399), deviceName, addedKeys, formBody);
                                addCheckedParam(StringPool.get(2400), app_version, addedKeys, formBody);
                                addCheckedParam(StringPool.get(2401), build_code, addedKeys, formBody);
                                addCheckedParam(StringPool.get(2402), StringPool.get(2403), addedKeys, formBody);
                                addCheckedParam(StringPool.get(2404), Build.VERSION.SDK_INT + "", addedKeys, formBody);
                                addCheckedParam(device_id_header_key, device_id, addedKeys, formBody);
                                addCheckedParam(StringPool.get(2405), Utilities.getMac(ApplicationController.getInstance()), addedKeys, formBody);
                                addCheckedParam(StringPool.get(2406), avoidOfMyViettelChecksum, addedKeys, formBody);

                                requestBuilder.post(formBody.build());
                            } catch (Exception e) {
                            }

                            // The headers are added here rather than when the builder is created,
                            // so they are present whether or not the body rebuild succeeded.
                            return chain.proceed(requestBuilder
                                    .addHeader(device_id_header_key, device_id)
                                    .addHeader(StringPool.get(2407), app_version).build());
                        }
                    })
                    .readTimeout(timeOut, TimeUnit.SECONDS)
                    .connectTimeout(timeOut, TimeUnit.SECONDS);
            CerController.applyCertificatePinning(builder);
            return builder.build();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void omiCheckStaffId(String isdn, int type, CommonCallback<MVStaffResponse> commonCallback) {
        getAPIBuilder().omiCheckStaffId(isdn, type).enqueue(commonCallback);
    }

    public static void omiDeployTask(String isdn, String packageCode, String stationCode, String payType,
                                     CommonCallback<SimpleResult> commonCallback) {
        getAPIBuilder().omiDeployTask(isdn, packageCode, stationCode, payType).enqueue(commonCallback);
    }

    public static void omiListOrderV4(String tokenKey, String type, String from_date,
                                      String to_date, String status, String page,
                                      CommonCallback<ListOrderResult> commonCallback) {
        getAPIBuilder().omiListOrderV4(tokenKey, type, from_date, to_date, status, page)
                .enqueue(commonCallback);
    }

    /**
     * Sends a fixed-line order. The reason check below decides which of two omiOrder request
     * signatures is used.
     */
    public static void omiOrder(MVOmiOrderRequest omiOrder, MVBase64ImageSignModel base64ImageModel,
                                CommonCallback<OrderRequestResult> commonCallback) {
        String deviceId = null;
        String reason;
        String internet = null;
        String tv = null;
        String combo = null;
        String preBase64 = null;
        String posBase64 = null;
        String imgBase64 = null;
        String signBase64 = null;
        // An empty or null code leaves deviceId null instead of sending an empty string.
        if (!StringUtils.isNullOrEmpty(omiOrder.getCode())) {
            deviceId = omiOrder.getCode();
        }
        // Only one of internet, tv and combo is filled, checked in that order. Combo is serialized
        // whenever both internet and television are null, without its own null check.
        if (omiOrder.getInternet() != null) {
            internet = GsonUtils.getToJson(omiOrder.getInternet(), MVListItem.class);
        } else if (omiOrder.getTelevision() != null) {
            tv = GsonUtils.getToJson(omiOrder.getTelevision(), MVListItem.class);
        } else {
            combo = GsonUtils.getToJson(omiOrder.getCombo(), MVListItem.class);
        }
        // Image fields that are empty strings are left as null, so the API receives either real
        // data or null, never an empty string.
        if (base64ImageModel != null) {
            if (!StringUtils.isNullOrEmpty(base64ImageModel.getPreBase64())) {
                preBase64 = base64ImageModel.getPreBase64();
            }
            if (!StringUtils.isNullOrEmpty(base64ImageModel.getPosBase64())) {
                posBase64 = base64ImageModel.getPosBase64();
            }
            if (!StringUtils.isNullOrEmpty(base64ImageModel.getImgBase64())) {
                imgBase64 = base64ImageModel.getImgBase64();
            }
            if (!StringUtils.isNullOrEmpty(base64ImageModel.getSignBase64())) {
                signBase64 = base64ImageModel.getSignBase64();
            }
        }

        // A null reason selects the omiOrder overload that has no reason argument. An empty reason
        // string still takes this branch and is sent.
        if (omiOrder.getReason() != null) {
            reason = omiOrder.getReason();
            getAPIBuilder().omiOrder(
                    deviceId,
                    reason,
                    omiOrder.getToken(),
                    omiOrder.getType(),
                    omiOrder.getPayment_type(),
                    omiOrder.getTotal_fee(),
                    omiOrder.getShip_add(),
                    omiOrder.getShip_station(),
                    omiOrder.getShip_phone(),
                    omiOrder.getShip_name(),
                    omiOrder.getShip_type(),
                    GsonUtils.getToJson(omiOrder.getCustomer(), MVCustomerRequest.class),
                    omiOrder.getSource(),
                    internet,
                    tv,
                    combo,
                    preBase64,
                    posBase64,
                    imgBase64,
                    signBase64,
                    omiOrder.getInviteCode()).enqueue(commonCallback);
        } else {
            getAPIBuilder().omiOrder(
                    deviceId,
                    omiOrder.getToken(),
                    omiOrder.getType(),
                    omiOrder.getPayment_type(),
                    omiOrder.getTotal_fee(),
                    omiOrder.getShip_add(),
                    omiOrder.getShip_station(),
                    omiOrder.getShip_phone(),
                    omiOrder.getShip_name(),
                    omiOrder.getShip_type(),
                    GsonUtils.getToJson(omiOrder.getCustomer(), MVCustomerRequest.class),
                    omiOrder.getSource(),
                    internet,
                    tv,
                    combo,
                    preBase64,
                    posBase64,
                    imgBase64,
                    signBase64,
                    omiOrder.getInviteCode()).enqueue(commonCallback);
        }
    }

    /**
     * The order type is always CHANGE_SIM_OMNI. The isdn parameter goes first, and
     * omiOrder.getIsdn() is sent separately as the last argument.
     */
    public static void omiOrderChangeSim(Activity activity, String isdn, OmiOrder omiOrder,
                                         CommonCallback<OrderRequestResult> commonCallback) {
        getAPIBuilder().omiOrderChangeSim(
                isdn,
                Constant.OrderType.CHANGE_SIM_OMNI.getValue(),
                omiOrder.getName(),
                omiOrder.getBirthday(),
                omiOrder.getIdNo(),
                omiOrder.getPlaceOfIdNo(),
                omiOrder.getDateOfIdNo(),
                omiOrder.getFrontImgIdNo(),
                omiOrder.getBackImgIdNo(),
                omiOrder.getProvinceId(),
                omiOrder.getProvinceName(),
                omiOrder.getDistrictId(),
                omiOrder.getDistrictName(),
                omiOrder.getPrecintId(),
                omiOrder.getPrecintName(),
                omiOrder.getShipProvinceId(),
                omiOrder.getShipProvinceName(),
                omiOrder.getShipDistrictId(),
                omiOrder.getShipDistrictName(),
                omiOrder.getShipPrecinctId(),
                omiOrder.getShipPrecinctName(),
                omiOrder.getAddress(),
                omiOrder.getContactPhone(),
                omiOrder.getShipType(),
                omiOrder.getShipName(),
                getGson().toJson(omiOrder.getCalendar()),
                omiOrder.getPaymentType(),
                omiOrder.getTransaction_id(),
                omiOrder.getStreetBlock(),
                omiOrder.getStreetBlockName(),
                omiOrder.getSimType(),
                omiOrder.getIsdn()).enqueue(commonCallback);
    }

    // Đăng ký hòa mạng trả trước
    public static void omiOrderDkHoaMangTraTruoc(String isdn, OmiOrder order, CommonCallback<OrderRequestResult> commonCallback) {
        // When all four uploaded-image URLs are present, the V3 request carries the URLs in place
        // of the front and back image fields and adds face, staff, signature and billing data.
        // This branch is taken regardless of order type.
        if (!com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmpty(order.getUrlCardFront()) &&
                !com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmpty(order.getUrlCardBack()) &&
                !com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmpty(order.getUrlSign()) &&
                !com.quarefen.myviettel.omnichanel.utils.Utils.isNullOrEmpty(order.getUrlFace())) {
            // order.getType() is passed in two positions, the second and fourth order arguments.
            getAPIBuilder().omiOrderDkHoaMangTraTruocV3(isdn,
                    order.getIsdn(),
                    order.getType(),
                    order.getPackageCode(),
                    order.getType(),
                    order.getServiceId(),
                    order.getVasCode(),
                    order.getCards(),
                    order.getName(),
                    order.getBirthday(),
                    order.getIdNo(),
                    order.getPlaceOfIdNo(),
                    order.getDateOfIdNo(),
                    order.getUrlCardFront(),
                    order.getUrlCardBack(),
                    order.getAddIdIdNo(),
                    order.getContactPhone(),
                    order.getShipType(),
                    order.getShipName(),
                    order.getShipPhone(),
                    order.getShipStation(),
                    order.getShipAdd(),
                    order.getShipFee(),
                    order.getCardPay(),
                    order.getTotalFee(),
                    getGson().toJson(order.getCalendar()),
                    order.getPaymentType(),
                    order.getAccountNumber(),
                    order.getBankCode(),
                    order.getTransaction_id(),
                    order.getUrlFace(),
                    order.getStaffId(),
                    order.getStaffCode(),
                    order.getUrlSign(),
                    order.getPayMethod(),
                    order.getNoticeCharge(),
                    order.getPayAddress(),
                    order.getGender(),
                    order.getTerms(),
                    order.getOldCustId(),
                    order.getSpecialOrderFlow(),
                    order.getOwnerId(),
                    order.getProdOfferId()).enqueue(commonCallback);
        } else if (!order.getType().equals(String.valueOf(Constant.OrderType.PRE.getValue()))
                && !order.getType().equals(String.valueOf(Constant.OrderType.POS.getValue()))) {
            // isdn must be non-null. A non-empty isdn is sent as the first argument, while an
            // empty one selects the V2 endpoint, which has no such argument.
            if (!isdn.isEmpty()) {
                getAPIBuilder().omiOrderDkHoaMangTraTruoc(isdn,
                        order.getIsdn(),
                        order.getPackageCode(),
                        order.getType(),
                        order.getServiceId(),
                        order.getVasCode(),
                        order.getCards(),
                        order.getName(),
                        order.getBirthday(),
                        order.getIdNo(),
                        order.getPlaceOfIdNo(),
                        order.getDateOfIdNo(),
                        order.getFrontImgIdNo(),
                        order.getBackImgIdNo(),
                        order.getAddIdIdNo(),
                        order.getContactPhone(),
                        order.getShipType(),
                        order.getShipName(),
                        order.getShipPhone(),
                        order.getShipStation(),
                        order.getShipAdd(),
                        order.getShipFee(),
                        order.getCardPay(),
                        order.getTotalFee(),
                        getGson().toJson(order.getCalendar()),
                        order.getPaymentType(),
                        order.getAccountNumber(),
                        order.getBankCode(),
                        order.getTransaction_id()
                ).enqueue(commonCallback);
            } else {
                getAPIBuilder().omiOrderDkHoaMangTraTruocV2(
                        order.getIsdn(),
                        order.getPackageCode(),
                        order.getType(),
                        order.getServiceId(),
                        order.getVasCode(),
                        order.getCards(),
                        order.getName(),
                        order.getBirthday(),
                        order.getIdNo(),
                        order.getPlaceOfIdNo(),
                        order.getDateOfIdNo(),
                        order.getFrontImgIdNo(),
                        order.getBackImgIdNo(),
                        order.getAddIdIdNo(),
                        order.getContactPhone(),
                        order.getShipType(),
                        order.getShipName(),
                        order.getShipPhone(),
                        order.getShipStation(),
                        order.getShipAdd(),
                        order.getShipFee(),
                        order.getCardPay(),
                        order.getTotalFee(),
                        getGson().toJson(order.getCalendar()),
                        order.getPaymentType(),
                        order.getAccountNumber(),
                        order.getBankCode(),
                        order.getTransaction_id()
                ).enqueue(commonCallback);
            }
        } else {
            // Reached only for PRE or POS orders missing at least one URL. It falls back to the
            // front and back image fields and sends the buy-SIM OTP in place of the URL-only
            // fields.
            getAPIBuilder().omiOrderDkHoaMangTraTruocV3(isdn,
                    order.getIsdn(),
                    order.getType(),
                    order.getPackageCode(),
                    order.getType(),
                    order.getServiceId(),
                    order.getVasCode(),
                    order.getCards(),
                    order.getName(),
                    order.getBirthday(),
                    order.getIdNo(),
                    order.getPlaceOfIdNo(),
                    order.getDateOfIdNo(),
                    order.getFrontImgIdNo(),
                    order.getBackImgIdNo(),
                    order.getAddIdIdNo(),
                    order.getContactPhone(),
                    order.getShipType(),
                    order.getShipName(),
                    order.getShipPhone(),
                    order.getShipStation(),
                    order.getShipAdd(),
                    order.getShipFee(),
                    order.getCardPay(),
                    order.getTotalFee(),
                    getGson().toJson(order.getCalendar()),
                    order.getPaymentType(),
                    order.getAccountNumber(),
                    order.getBankCode(),
                    order.getTransaction_id(),
                    order.getCodeOtpBuySim(),
                    order.getTerms(),
                    order.getOwnerId(),
                    order.getProdOfferId()
            ).enqueue(commonCallback);
        }

    }
}
