package com.quarefen.myviettel.network;
import com.quarefen.myviettel.flashsale.DataFlashSaleEvent;
import com.quarefen.myviettel.login_register_v3.login.model.LoginWithAccountResult;
import com.quarefen.myviettel.model.ChangePromotionResult;
import com.quarefen.myviettel.model.OTPCommonResult;
import com.quarefen.myviettel.myclip.myclip_home.model.AuthTV360Result;
import com.quarefen.myviettel.myclip.myclip_home.model.RequestBodyRefeshToken;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.TotalFeeFixLineResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model.CustomerCoDinh;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model.OmiPreOrderFixLineRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model.OmiPreOrderFixLineResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.packageinfomation.model.RequestInitSelfcareFixedLine;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVCustomerRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVListItem;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVOmiOrderRequest;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVImageUploadResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.uploadimage.MVProcessContractFileResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.ViettelidRegisterDataResult;
import com.quarefen.myviettel.omnichanel.model.OrderRequestResult;
import com.quarefen.myviettel.omnichanel.model.SaveBlockSimInfoResult;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.tomato30m.model.RecommendTomatoModel;
import com.quarefen.myviettel.viettelpay.model.OmiPreOrderV2Result;
import com.sellania.myviettelV2.model.RegisterSmartOtpResponse;
import com.sellania.myviettelV2.model.SimpleResult;
import com.sellania.myviettelV2.model.vtpay.GetRegisterVideoServiceResult;
import com.sellania.myviettelV2.model.vtpay.InitDataRequestResult;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.GsonUtils;
import retrofit2.Callback;

/**
 * Static entry points for server calls. Each method builds a call and enqueues it, so it returns
 * before any response and the outcome reaches only the callback. No state is kept here. Arguments
 * are forwarded as given, apart from the fixed values and JSON conversions noted on each method.
 */
public class NetWorkController {

    public static void processContractFile(String username, String token, String file, int fileType, CommonCallback<MVProcessContractFileResponse> callback) {
        getAPIBuilder().processContractFile(username, token, file, fileType).enqueue(callback);
    }

    public static void processContractFileChuanHoa(String username, String token, String file, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().processContractFileChuanHoa(username, token, file).enqueue(callback);
    }

    public static void processContractFileChuanHoaNew(String username, String token, String file, CommonCallback<MVImageUploadResponse> callback) {
        getAPIBuilder().processContractFileChuanHoaNew(username, token, file).enqueue(callback);
    }

    public static void processContractFileChuanHoaV2(String username, String token, String type, String file, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().processContractFileChuanHoaV2(username, token, type, file).enqueue(callback);
    }

    public static void processContractFilePre2Post(String username, String token, String file, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().processContractFilePre2Post(username, token, file).enqueue(callback);
    }

    public static void processImage(String username, String token, int organize, String image, CommonCallback<MVImageUploadResponse> callback) {
        getAPIBuilder().processImage(username, token, organize, image).enqueue(callback);
    }

    public static void processImageSme(String username, String token, String image, CommonCallback<MVImageUploadResponse> callback) {
        // The only call in this class built from getCloudCAAPIBuilder. The other image uploads use
        // getAPIBuilder.
        getCloudCAAPIBuilder().processImageSme(username, token, image).enqueue(callback);
    }

    public static void processImageV3(String username, String token, int organize, String image, String name, CommonCallback<MVImageUploadResponse> callback) {
        // name is passed before image here, the reverse of this method's own parameters. Callers
        // give image then name, while the API call takes name then image.
        getAPIBuilder().processImageV3(username, token, organize, name, image).enqueue(callback);
    }

    public static void processImagev2(String username, String token, int organize, String image, CommonCallback<MVImageUploadResponse> callback) {
        getAPIBuilder().processImagev2(username, token, organize, image).enqueue(callback);
    }

    public static void recommendTomatoGame(String userName, String token, CommonCallback<RecommendTomatoModel> callback) {
        // Forwards to the API method reTomatoGame.
        getAPIBuilder().reTomatoGame(userName, token).enqueue(callback);
    }

    public static void refreshTokenTabPhim(RequestBodyRefeshToken requestBodyRefeshToken, CommonCallback<AuthTV360Result> callback) {
        // Built from getAPIBuilderTV360 and sent with the request body object as is, not split
        // into separate fields.
        getAPIBuilderTV360().refeshTokenTabPhim(requestBodyRefeshToken).enqueue(callback);
    }

    public static void regisPromotion(String username, String token, String promotionCode, CommonCallback<ChangePromotionResult> callback) {
        // Forwards to the API method changePromotion.
        getAPIBuilder().changePromotion(username, token, promotionCode).enqueue(callback);
    }

    public static void registerAccByPhoneV2(String username, String token, String msisdn, String email, String fullname, String password, String address, CommonCallback<OTPCommonResult> callback) {
        // The fixed "1" sits between password and address in the API call.
        getAPIBuilder().registerAccByPhoneV2(username, token, msisdn, email, fullname, password, "1", address).enqueue(callback);
    }

    public static void registerData(String username, String token, CommonCallback<ViettelidRegisterDataResult> callback) {
        // "VIETTELID" is always sent as a fixed value. registerVas and registerVtfree send the
        // same constant.
        getAPIBuilder().registerData(username, token, "VIETTELID").enqueue(callback);
    }

    public static void registerDataFlashsale(String username, String token, DataFlashSaleEvent dataFlashSaleEvent, CommonCallback<ViettelidRegisterDataResult> callback) {
        // dataFlashSaleEvent is dereferenced here, so a null event throws before any call is made.
        // Its flash sale id and promotion are sent after the fixed "VIETTELID" value.
        getAPIBuilder().registerDataFlashsale(username, token, "VIETTELID", dataFlashSaleEvent.getFlashSaleId(), dataFlashSaleEvent.getPromotion()).enqueue(callback);
    }

    public static void registerMemberDs(String msisdn, String groupId, CommonCallback<SimpleResult> callback) {
        // Sends no user name or token, only msisdn and groupId. removeGroupDs and removeMemberDs
        // do the same.
        getAPIBuilder().registerMemberDs(msisdn, groupId).enqueue(callback);
    }

    public static void registerOmiPreOrderV3(String username, String token, String shipAdd, String shipName, String shipPhone, String shipStation, int shipType, String paymentType, String bankCode, CommonCallback<OmiPreOrderV2Result> callback) {
        getAPIBuilder().registerOmiPreOrderV3(username, token, shipAdd, shipName, shipPhone, shipStation, shipType, paymentType,bankCode).enqueue(callback);
    }

    public static void registerOmiPreOrderV3Invoice(String username, String token, String shipAdd, String shipName, String shipPhone, String shipStation, int shipType, String paymentType, CommonCallback<OmiPreOrderV2Result> callback) {
        // Unlike registerOmiPreOrderV3, no bank code is sent. A fixed "1" goes between shipStation
        // and shipType.
        getAPIBuilder().registerOmiPreOrderV3PackageInvoice(username, token, shipAdd, shipName, shipPhone, shipStation, "1", shipType, paymentType).enqueue(callback);
    }

    public static void registerOmiPreOrderV3ZaloMomo(String username, String token, String shipAdd, String shipName, String shipPhone, String shipStation, String bankCode, int paymentTypeCard, String totalFee, CommonCallback<OmiPreOrderV2Result> callback) {
        // totalFee is sent as a String and paymentTypeCard as an int, both in this method's
        // parameter order.
        getAPIBuilder().registerOmiPreOrderV3ZaloMomo(username, token, shipAdd, shipName, shipPhone, shipStation, bankCode, paymentTypeCard, totalFee).enqueue(callback);
    }

    public static void registerPinSmartOtp(String username, String token, String pin, String pin2, CommonCallback<SimpleResult> callback) {
        // pin and pin2 are forwarded unchanged. Nothing here checks that they match.
        getAPIBuilder().registerPinSmartOtp(username, token, pin, pin2).enqueue(callback);
    }

    public static void registerPush(String username,String token,String deviceToken,String pushToken,CommonCallback<SimpleResult> callback) {
        getAPIBuilder().registerPush(username, token, deviceToken, pushToken).enqueue(callback);
    }

    public static void registerSmartOtp(String username, String token, String serviceCode, String email, String phone, String voucher, CommonCallback<RegisterSmartOtpResponse> callback) {
        getAPIBuilder().registerSmartOtp(username, token, serviceCode, email, phone, voucher).enqueue(callback);
    }

    public static void registerUserNew(String username, String token, String msisdn, String email, String fullname, String password, String address, String voucher, CommonCallback<OTPCommonResult> callback) {
        // The fixed "1" goes after address here. The voucher parameter is not forwarded.
        getAPIBuilder().registerUserNew(username, token, msisdn, email, fullname, password, address, "1").enqueue(callback);
    }

    public static void registerVNPAYOmiPreOrderV3(String username, String token, String payMethod, String shipName, String shipPhone, String shipAdd, String shipStation, String paymentType, int type_payment, CommonCallback<OmiPreOrderV2Result> callback) {
        // A fixed "1" follows shipStation, and paymentType comes before type_payment.
        getAPIBuilder().registerVNPAYOmiPreOrderV3(username, token, payMethod, shipName, shipPhone, shipAdd, shipStation, "1", paymentType, type_payment).enqueue(callback);
    }

    public static void registerVNPAYOmiPreOrderV3Invoice(String username, String token, String payMethod, String shipName, String shipPhone, String shipAdd, String shipStation, int type_payment, String paymentType, String email, int isCompony, CommonCallback<OmiPreOrderV2Result> callback) {
        // Here type_payment comes before paymentType, the reverse of registerVNPAYOmiPreOrderV3.
        // email and isCompony go last.
        getAPIBuilder().registerVNPAYOmiPreOrderV3Invoice(username, token, payMethod, shipName, shipPhone, shipAdd, shipStation, "1", type_payment, paymentType, email, isCompony).enqueue(callback);
    }

    public static void registerVas(String msisdn, String tokenKey, String code, CommonCallback<ViettelidRegisterDataResult> callback) {
        getAPIBuilder().registerVas(msisdn, tokenKey, "VIETTELID", code).enqueue(callback);

    }

    public static void registerVideoService(String msisdn, int serviceType, String packageCode, String token, CommonCallback<GetRegisterVideoServiceResult> callback) {
        // The token goes last in the API call, after packageCode, unlike most methods here where
        // it follows the user name.
        getAPIBuilder().getRegisterVideoServiceResult(msisdn, serviceType, packageCode, token).enqueue(callback);
    }

    public static void registerVtfree(String msisdn, String tokenKey, CommonCallback<ViettelidRegisterDataResult> callback) {
        getAPIBuilder().registerVtfree(msisdn, tokenKey, "VIETTELID").enqueue(callback);
    }

    public static void registerWithAccountV2(String username, String token, String msisdn, String email, String fullname, String password, String address, CommonCallback<LoginWithAccountResult> callback) {
        // Three fixed values, "1", "V2" and "1", follow address in this order.
        getAPIBuilder().registerWithAccountV2(username, token, msisdn, email, fullname, password, address, "1", "V2", "1").enqueue(callback);
    }

    public static void removeBlockingTimerModem(String username, String token, String ip, String secureKey, String port, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().removeBlockingTimerModem(username, token, ip, secureKey, port).enqueue(callback);
    }

    public static void removeGroupDs(String groupId, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().removeGroupDs(groupId).enqueue(callback);

    }

    public static void removeMemberDs(String msisdn, String groupId, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().removeMemberDs(msisdn, groupId).enqueue(callback);
    }

    public static void reportNotification(String username, String token, String pushId, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().reportNotification(username, token, pushId).enqueue(callback);
    }

    public static void requestInitSelfCareFixedLine(RequestInitSelfcareFixedLine requestInitSelfcareFixedLine, ViettelCallback<InitDataRequestResult> callback) {
        // The request must be non-null, since its getters are read directly. The internet item is
        // sent as JSON of MVListItem and the customer as JSON of CustomerCoDinh, and all other
        // fields go separately in the order the API method expects. The result goes to a
        // ViettelCallback, not a CommonCallback.
        getAPIBuilder().requestInitDataRequestResult(requestInitSelfcareFixedLine.getToken(), GsonUtils.getToJson(requestInitSelfcareFixedLine.getInternet(), MVListItem.class),
                requestInitSelfcareFixedLine.getAreaCode(), GsonUtils.getToJson(requestInitSelfcareFixedLine.getCustomer(), CustomerCoDinh.class), requestInitSelfcareFixedLine.getCdtCode(),
                requestInitSelfcareFixedLine.getPhone_number(), requestInitSelfcareFixedLine.getType(), requestInitSelfcareFixedLine.getPayment_type(),
                requestInitSelfcareFixedLine.getShip_add(), requestInitSelfcareFixedLine.getShip_station(), requestInitSelfcareFixedLine.getShip_phone(), requestInitSelfcareFixedLine.getShip_name(),
                requestInitSelfcareFixedLine.getShip_type(), requestInitSelfcareFixedLine.getProjectCode(), requestInitSelfcareFixedLine.getTypeConnectLine(), requestInitSelfcareFixedLine.getSource(),
                requestInitSelfcareFixedLine.getTelecomServiceId(), requestInitSelfcareFixedLine.getResultType(), requestInitSelfcareFixedLine.getPackageCode(), requestInitSelfcareFixedLine.getInviteCode()).enqueue(callback);
    }

    public static void requestOmiOrder(MVOmiOrderRequest request, CommonCallback<OrderRequestResult> callback) {
        // Only one product is sent per order. The branches pick internet first, then television,
        // then combo, so when internet is set any television or combo on the same request is
        // dropped. When none of the three is set, all three item slots go out as null and the
        // order carries only the customer JSON.
        if (request.getInternet() == null && request.getTelevision() == null && request.getCombo() == null) {
            // The three item slots after the customer JSON are positional: television, then
            // internet, then combo. That is not the order the branches test them in, so keep each
            // JSON string in its own slot when editing any branch.
            getAPIBuilder().requestOmiOrder(request.getToken(), request.getType(), request.getPayment_type(), request.getTotal_fee(), request.getShip_add(), request.getShip_station(), request.getShip_phone(), request.getShip_name(), request.getShip_type(), request.getSource(), GsonUtils.getToJson(request.getCustomer(), MVCustomerRequest.class), null, null, null,request.getInviteCode()).enqueue(callback);
        } else if (request.getInternet() != null) {
            String internetJson = GsonUtils.getToJson(request.getInternet(), MVListItem.class);
            getAPIBuilder().requestOmiOrder(request.getToken(), request.getType(), request.getPayment_type(), request.getTotal_fee(), request.getShip_add(), request.getShip_station(), request.getShip_phone(), request.getShip_name(), request.getShip_type(), request.getSource(), GsonUtils.getToJson(request.getCustomer(), MVCustomerRequest.class), null, internetJson, null,request.getInviteCode()).enqueue(callback);
        } else if (request.getTelevision() != null) {
            String tvJson = GsonUtils.getToJson(request.getTelevision(), MVListItem.class);
            getAPIBuilder().requestOmiOrder(request.getToken(), request.getType(), request.getPayment_type(), request.getTotal_fee(), request.getShip_add(), request.getShip_station(), request.getShip_phone(), request.getShip_name(), request.getShip_type(), request.getSource(), GsonUtils.getToJson(request.getCustomer(), MVCustomerRequest.class), tvJson, null, null,request.getInviteCode()).enqueue(callback);
        } else {
            String comboJson = GsonUtils.getToJson(request.getCombo(), MVListItem.class);
            getAPIBuilder().requestOmiOrder(request.getToken(), request.getType(), request.getPayment_type(), request.getTotal_fee(), request.getShip_add(), request.getShip_station(), request.getShip_phone(), request.getShip_name(), request.getShip_type(), request.getSource(), GsonUtils.getToJson(request.getCustomer(), MVCustomerRequest.class), null, null, comboJson,request.getInviteCode()).enqueue(callback);
        }
    }

    /**
     * Picks the product the same way as requestOmiOrder (internet, then television, then combo),
     * crossed with whether code and reason are sent, which gives eight calls in all.
     */
    public static void requestOmiOrderV2(MVOmiOrderRequest request, CommonCallback<OrderRequestResult> callback) {
        if (request.getInternet() == null && request.getTelevision() == null && request.getCombo() == null) {
            // code and reason go out only when both are non-null. If just one of them is set, the
            // overload without either is used, so a lone code or a lone reason is never sent.
            if (request.getCode() != null && request.getReason() != null) {
                getAPIBuilder().requestOmiOrderV2(request.getToken(), request.getCode(), request.getReason(), request.getType(), request.getPayment_type(), request.getTotal_fee(), request.getShip_add(), request.getShip_station(), request.getShip_phone(), request.getShip_name(), request.getShip_type(), request.getSource(), GsonUtils.getToJson(request.getCustomer(), MVCustomerRequest.class), null, null, null,request.getInviteCode()).enqueue(callback);
            } else {
                getAPIBuilder().requestOmiOrderV2(request.getToken(), request.getType(), request.getPayment_type(), request.getTotal_fee(), request.getShip_add(), request.getShip_station(), request.getShip_phone(), request.getShip_name(), request.getShip_type(), request.getSource(), GsonUtils.getToJson(request.getCustomer(), MVCustomerRequest.class), null, null, null,request.getInviteCode()).enqueue(callback);
            }
        } else if (request.getInternet() != null) {
            if (request.getCode() != null && request.getReason() != null) {
                getAPIBuilder().requestOmiOrderV2(request.getToken(), request.getCode(), request.getReason(), request.getType(), request.getPayment_type(), request.getTotal_fee(), request.getShip_add(), request.getShip_station(), request.getShip_phone(), request.getShip_name(), request.getShip_type(), request.getSource(), GsonUtils.getToJson(request.getCustomer(), MVCustomerRequest.class), null, GsonUtils.getToJson(request.getInternet(), MVListItem.class), null,request.getInviteCode()).enqueue(callback);
            } else {
                getAPIBuilder().requestOmiOrderV2(request.getToken(), request.getType(), request.getPayment_type(), request.getTotal_fee(), request.getShip_add(), request.getShip_station(), request.getShip_phone(), request.getShip_name(), request.getShip_type(), request.getSource(), GsonUtils.getToJson(request.getCustomer(), MVCustomerRequest.class), null, GsonUtils.getToJson(request.getInternet(), MVListItem.class), null,request.getInviteCode()).enqueue(callback);
            }
        } else if (request.getTelevision() != null) {
            if (request.getCode() != null && request.getReason() != null) {
                getAPIBuilder().requestOmiOrderV2(request.getToken(), request.getCode(), request.getReason(), request.getType(), request.getPayment_type(), request.getTotal_fee(), request.getShip_add(), request.getShip_station(), request.getShip_phone(), request.getShip_name(), request.getShip_type(), request.getSource(), GsonUtils.getToJson(request.getCustomer(), MVCustomerRequest.class), GsonUtils.getToJson(request.getTelevision(), MVListItem.class), null, null,request.getInviteCode()).enqueue(callback);
            } else {
                getAPIBuilder().requestOmiOrderV2(request.getToken(), request.getType(), request.getPayment_type(), request.getTotal_fee(), request.getShip_add(), request.getShip_station(), request.getShip_phone(), request.getShip_name(), request.getShip_type(), request.getSource(), GsonUtils.getToJson(request.getCustomer(), MVCustomerRequest.class), GsonUtils.getToJson(request.getTelevision(), MVListItem.class), null, null,request.getInviteCode()).enqueue(callback);
            }
        } else {
            if (request.getCode() != null && request.getReason() != null) {
                getAPIBuilder().requestOmiOrderV2(request.getToken(), request.getCode(), request.getReason(), request.getType(), request.getPayment_type(), request.getTotal_fee(), request.getShip_add(), request.getShip_station(), request.getShip_phone(), request.getShip_name(), request.getShip_type(), request.getSource(), GsonUtils.getToJson(request.getCustomer(), MVCustomerRequest.class), null, null, GsonUtils.getToJson(request.getCombo(), MVListItem.class),request.getInviteCode()).enqueue(callback);
            } else {
                getAPIBuilder().requestOmiOrderV2(request.getToken(), request.getType(), request.getPayment_type(), request.getTotal_fee(), request.getShip_add(), request.getShip_station(), request.getShip_phone(), request.getShip_name(), request.getShip_type(), request.getSource(), GsonUtils.getToJson(request.getCustomer(), MVCustomerRequest.class), null, null, GsonUtils.getToJson(request.getCombo(), MVListItem.class),request.getInviteCode()).enqueue(callback);
            }
        }
    }

    public static void requestOmiPreOrderFixLine(OmiPreOrderFixLineRequest omiPreOrderFixLineRequest, String groupCode, String orderId, CommonCallback<OmiPreOrderFixLineResponse> callback) {
        // groupCode and orderId come from the caller, not from the request object, and go last.
        // The internet item and the customer are sent as JSON strings, the other fields one by
        // one. Argument order must match the API method exactly, because most of the values are
        // Strings.
        getAPIBuilder().requestOmiPreOrderFixLine(GsonUtils.getToJson(omiPreOrderFixLineRequest.getInternet(), MVListItem.class), omiPreOrderFixLineRequest.getShip_phone(), omiPreOrderFixLineRequest.getShip_name(), omiPreOrderFixLineRequest.getShip_type(), omiPreOrderFixLineRequest.getShip_station(), omiPreOrderFixLineRequest.getShip_add(),
                omiPreOrderFixLineRequest.getType(), omiPreOrderFixLineRequest.getPayment_type(), omiPreOrderFixLineRequest.getBank_code(), omiPreOrderFixLineRequest.getProjectCode(), omiPreOrderFixLineRequest.getTypeConnectLine(), omiPreOrderFixLineRequest.getPhone_number(), omiPreOrderFixLineRequest.getTelecomServiceId(),
                omiPreOrderFixLineRequest.getResultType(), omiPreOrderFixLineRequest.getAreaCode(), GsonUtils.getToJson(omiPreOrderFixLineRequest.getCustomer(), CustomerCoDinh.class), omiPreOrderFixLineRequest.getPackageCode(), omiPreOrderFixLineRequest.getCdtCode(), omiPreOrderFixLineRequest.getToken(), omiPreOrderFixLineRequest.getSource(),
                omiPreOrderFixLineRequest.getInviteCode(), omiPreOrderFixLineRequest.getCreateTokenId(), omiPreOrderFixLineRequest.getFlagStoreToken(), groupCode, orderId).enqueue(callback);
    }

    public static void requestProcessSelfcareFixedLine(String token, String serviceCode, String areaCode, String action, ViettelCallback<InitDataRequestResult> callback) {
        // The result goes to a ViettelCallback, the same type used by
        // requestInitSelfCareFixedLine.
        getAPIBuilder().requestProcessSelfcareFixedLine(token, serviceCode, areaCode, action).enqueue(callback);
    }

    public static void requestTotalFeeFixline(OmiPreOrderFixLineRequest omiPreOrderFixLineRequest, CommonCallback<TotalFeeFixLineResult> callback) {
        // Sends the same leading fields in the same order as requestOmiPreOrderFixLine, but ends
        // at serviceCode. createTokenId, flagStoreToken, groupCode and orderId are not part of the
        // fee request.
        getAPIBuilder().requestTotalFeeFixline(GsonUtils.getToJson(omiPreOrderFixLineRequest.getInternet(), MVListItem.class), omiPreOrderFixLineRequest.getShip_phone(), omiPreOrderFixLineRequest.getShip_name(), omiPreOrderFixLineRequest.getShip_type(), omiPreOrderFixLineRequest.getShip_station(), omiPreOrderFixLineRequest.getShip_add(),
                omiPreOrderFixLineRequest.getType(), omiPreOrderFixLineRequest.getPayment_type(), omiPreOrderFixLineRequest.getBank_code(), omiPreOrderFixLineRequest.getProjectCode(), omiPreOrderFixLineRequest.getTypeConnectLine(), omiPreOrderFixLineRequest.getPhone_number(), omiPreOrderFixLineRequest.getTelecomServiceId(),
                omiPreOrderFixLineRequest.getResultType(), omiPreOrderFixLineRequest.getAreaCode(), GsonUtils.getToJson(omiPreOrderFixLineRequest.getCustomer(), CustomerCoDinh.class), omiPreOrderFixLineRequest.getPackageCode(), omiPreOrderFixLineRequest.getCdtCode(), omiPreOrderFixLineRequest.getToken(), omiPreOrderFixLineRequest.getSource(),
                omiPreOrderFixLineRequest.getInviteCode(), omiPreOrderFixLineRequest.getServiceCode()).enqueue(callback);
    }

    public static void resetPinSmartOtp(String username, String token, String serviceCode, String pin, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().resetPinSmartOtp(username, token, serviceCode, pin).enqueue(callback);
    }

    public static void restartModem(String username, String token, String msisdn, String viettelId, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().restartModem(username, token, msisdn, viettelId).enqueue(callback);
    }

    public static void saveBlockSimInfo(String language, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().saveBlockSimInfo(language).enqueue(callback);
    }

    public static void saveBlockSimInfoV2(String language, int actor, CommonCallback<SaveBlockSimInfoResult> callback) {
        // Adds actor and returns SaveBlockSimInfoResult, where saveBlockSimInfo returns
        // SimpleResult.
        getAPIBuilder().saveBlockSimInfoV2(language, actor).enqueue(callback);
    }

    /**
     * Takes a plain retrofit2 Callback rather than a CommonCallback, so any Retrofit callback for
     * SimpleResult can be passed.
     */
    public static void saveDefaultPayMethod(String msisdn, String setAS, String card_id, Callback<SimpleResult> callback) {
        getAPIBuilder().saveDefaultPayMethod(msisdn, setAS, card_id).enqueue(callback);
    }

    public static void saveDeviceInfo(String msisdn, String token, String area_code, CommonCallback<SimpleResult> callback) {
        getAPIBuilder().saveDeviceInfo(msisdn, token, area_code).enqueue(callback);
    }

    /**
     * Also takes a plain retrofit2 Callback, and forwards all four log fields in parameter order.
     */
    public static void saveLogClickMerchant(String username, String token, String type, String name, String code, String keyword, Callback<SimpleResult> callback) {
        getAPIBuilder().saveLogClickMerchant(username, token, type, name, code, keyword).enqueue(callback);
    }
}
