package com.quarefen.myviettel.network;

import com.quarefen.myviettel.fix_line_2019.model.GetListOrderV2Result;
import com.quarefen.myviettel.flashsale.FlashSaleModel;
import com.quarefen.myviettel.model.CardLixiModelResult;
import com.quarefen.myviettel.model.ConnectDeviceResult;
import com.quarefen.myviettel.model.GetBankResults;
import com.quarefen.myviettel.model.GetListPackResult;
import com.quarefen.myviettel.model.GetListTagResult;
import com.quarefen.myviettel.model.GetTopicsResult;
import com.quarefen.myviettel.model.ListCancelComplainResult;
import com.quarefen.myviettel.model.ModemResult;
import com.quarefen.myviettel.model.ModemWifiResult;
import com.quarefen.myviettel.model.SuggestInviteDevice4gResult;
import com.quarefen.myviettel.myclip.myclip_home.model.FilmHomeResult;
import com.quarefen.myviettel.myclip.myclip_home.model.ListBannerResult;
import com.quarefen.myviettel.myclip.myclip_home.model.ListCategoryResult;
import com.quarefen.myviettel.myclip.myclip_home.model.ListGameByCate;
import com.quarefen.myviettel.myclip.myclip_home.model.menugame.FeatureTapGameResult;
import com.quarefen.myviettel.myclip.myclip_home.model.menugame.GameHotResult;
import com.quarefen.myviettel.myclip.myclip_home.model.search.PhimSettingResponse;
import com.quarefen.myviettel.myclip.video_by_category.model.GetListMoviesByCollectionResult;
import com.quarefen.myviettel.myclip.video_by_category.model.GetListVideoByTypeResult;
import com.quarefen.myviettel.network.user_infor_network.model.message.MessageResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.BuyCard.ListPriceModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.checkoutpayment.model.ListPayMethodResultV2;
import com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.chargepostpaid.pay.model.GetListCDTByAccResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVGetListFixServicePackageResponse;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosNewResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.GetRecordsPre2PosResult;
import com.quarefen.myviettel.omnichanel.giaodienmoi.datasharing.choosesharingpackage.models.GetListSharingPackageResult;
import com.quarefen.myviettel.omnichanel.model.ListNumberResult;
import com.quarefen.myviettel.omnichanel.model.ListOrderTypeCodeModel;
import com.quarefen.myviettel.omnichanel.model.ListPackageResult;
import com.quarefen.myviettel.omnichanel.model.ListPackageV2Result;
import com.quarefen.myviettel.omnichanel.model.SearchBillResult;
import com.quarefen.myviettel.omnichanel.model.chargepost.MbPosTotalFeeV2Result;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.InviteSuggestModel;
import com.quarefen.myviettel.omnichanel.model.invite_postpaid.ListPostPaidPackageModel;
import com.quarefen.myviettel.omnichanel.network.callback.CommonCallback;
import com.quarefen.myviettel.omnichanel.newShop.mainShop.models.response.MVGetHotDiscountProductResponse;
import com.quarefen.myviettel.omnichanel.result.ListOrderResult;
import com.quarefen.myviettel.xhhbh.result.ListSocialSellResult;
import com.jalrolix.vtecommerce.ui.home.data.model.home.HomeResponse;
import com.sellania.myviettel.util.Utilities;
import com.sellania.myviettelV2.domain.DomainSwitcher;
import com.sellania.myviettelV2.fragment.mainpackage.promotionpostpay.ListPrepaidResult;
import com.sellania.myviettelV2.fragment.mainpackage.voucher.model.VoucherResult;
import com.sellania.myviettelV2.model.GetMbPosChargeResult;
import com.sellania.myviettelV2.model.GetMbPosDetailInLandResult;
import com.sellania.myviettelV2.model.GetMbPosSmsChargeResult;
import com.sellania.myviettelV2.model.GetMbPosTotalFeeResult;
import com.sellania.myviettelV2.model.ListSubOrderKHDNResult;
import com.sellania.myviettelV2.model.MaxGroupVtidResponse;
import com.sellania.myviettelV2.model.MissingCallResult;
import com.sellania.myviettelV2.model.PincodePriceResult;
import com.sellania.myviettelV2.model.WordBlockedResult;
import com.sellania.myviettelV2.model.getListRecordRegisterInfo.ListRecordRegisterInfo;
import com.sellania.myviettelV2.network.ViettelCallback;
import com.sellania.myviettelV2.util.Utils;
import java.util.ArrayList;
import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Static wrappers around the Retrofit API. Each method builds a new Call, enqueues it and returns
 * nothing. Results therefore arrive only through the callback, and the caller holds no Call it
 * could cancel. Calling a method twice sends two independent requests, since nothing here removes
 * duplicates. Retrofit's enqueue runs the request off the calling thread, and on Android it
 * delivers callbacks on the main thread. Arguments are not checked here, so null, empty or
 * out-of-range values reach the API interface exactly as given.
 */
public class NetWorkController {
    /**
     * lấy danh sách ngân hàng
     *
     * @param token
     * @param callback
     */
    public static void getListBank(String token, ViettelCallback<GetBankResults> callback) {
        // Returns as soon as the request is enqueued. GetBankResults arrive later on the
        // ViettelCallback.
        getAPIBuilder().getListBank(token).enqueue(callback);
    }

    /**
     * get banner vip, normal
     */
    public static void getListBanner2(String token, String subscriberType, final CommonCallback<ListBannerResult> callback) {
        getAPIBuilder().getListBanner2(token, subscriberType).enqueue(callback);
    }

    /**
     * Lay danh sach tra cuu billing
     *
     * @param token
     * @param isdn
     * @param type
     * @param isdnType
     * @param pageSize
     * @param page
     * @param callback
     */
    public static void getListBillResult(String token, String isdn, String type, String isdnType, int pageSize, int page,
                                         final CommonCallback<SearchBillResult> callback) {
        // pageSize and page are forwarded unchanged with no range check, so zero or negative
        // values reach the server as given.
        getAPIBuilder().getListBillResult(token, isdn, type, isdnType, pageSize, page).enqueue(callback);

    }


    /**
     * Lay danh sach goi cuoc tra truoc theo ma number
     *
     * @param token
     * @param isdn
     * @param callback
     */
    public static void getListCDTByAcc(String token, String isdn, final CommonCallback<GetListCDTByAccResult> callback) {
        getAPIBuilder().getListCDTByAcc(token, isdn).enqueue(callback);
    }

    /**
     * The callback type is the GetListCDTByAccResult from the giahancdt package, not the one
     * imported for getListCDTByAcc. The two classes share a simple name, so the fully qualified
     * name must stay.
     */
    public static void getListCDTByAccv2(String token,
                                         final CommonCallback<com.quarefen.myviettel.omnichanel.giaodienmoi.cuocdongtruoc.giahancdt.model.GetListCDTByAccResult> callback) {
        // Sends only the token and no isdn, unlike getListCDTByAcc.
        getAPIBuilder().getListCDTByAccv2(token).enqueue(callback);
    }

    /**
     * Lay danh sach goi cuoc tra truoc theo ma number
     *
     * @param token
     * @param technology
     * @param callback
     */
    public static void getListCDTByPackageCode(String token, String technology, final CommonCallback<ListPrepaidResult> callback) {
        getAPIBuilder().getListCDTByPackageCode(token, technology).enqueue(callback);
    }

    /**
     * Lấy danh sách kênh khiếu nại
     *
     * @param callback
     */
    public static void getListCancelComplain(Callback<ListCancelComplainResult> callback) {
        getAPIBuilder().getListCancelComplain().enqueue(callback);
    }

    /**
     * Call API get complain
     *
     * @param isdn
     */
    public static void getListComplain(String isdn, Callback<GetTopicsResult> callback) {
        getAPIBuilder().getListComplain(isdn).enqueue(callback);
    }

    /**
     * lấy danh sách tab game
     * @param token
     * @param back
     */

    public static void getListFeatureTabGame(String token, final BaseGameCallBack<FeatureTapGameResult> back) {
        // BaseGameCallBack must be a Retrofit Callback for enqueue to accept it. It is passed
        // straight through without wrapping.
        Call<FeatureTapGameResult> call = getAPIBuilder().getListFeatureTabGame(token);
        call.enqueue(back);
    }

    /**
     * Get danh sách fix service packages
     *
     * @param isdn
     * @param callback
     */
    public static void getListFixServicePackage(String isdn, final CommonCallback<MVGetListFixServicePackageResponse> callback) {
        getAPIBuilder().getListFixServicePackage(isdn).enqueue(callback);
    }

    /**
     * Lay danh sách game theo từng cate
     * @param token
     * @param callback
     */
    public static void getListGameByCate(String token, final CommonCallback<ListGameByCate> callback){
        getAPIBuilder().getListGameByCate(token).enqueue(callback);
    }
    /**
     * lấy danh sách game hot
     * @param token
     * @param back
     */
    public static void getListGameHot(String token, final BaseGameCallBack<GameHotResult> back) {
        // Same pattern as getListFeatureTabGame: the BaseGameCallBack receives the Retrofit
        // response directly.
        Call<GameHotResult> call = getAPIBuilder().getListGameHot(token);
        call.enqueue(back);
    }

    /**
     * Lấy danh sách gói cước mời post-paid
     *
     * @param isdn
     * @param package_type
     * @param callback
     */
    public static void getListInviteSuggest(String isdn, String package_type, final CommonCallback<InviteSuggestModel> callback) {
        getAPIBuilder().getListInviteSuggest(isdn, package_type).enqueue(callback);
    }

    /**
     * Get danh sách tiền chốt
     *
     * @param token
     * @param priceStr
     * @param callback
     */
    public static void getListInvtDevice4g(String token, String priceStr, final CommonCallback<SuggestInviteDevice4gResult> callback) {
        getAPIBuilder().getListInvtDevice4g(token, priceStr).enqueue(callback);
    }

    /**
     * Lay danh sach cuoc nho
     *
     * @param isdn
     * @param back
     */
    public static void getListMissingCall(String isdn, final CommonCallback<MissingCallResult> back) {
        getAPIBuilder().getListMissingCall(isdn).enqueue(back);
    }

    /**
     * get list modem
     *
     * @param isdn
     * @param callback
     */
    public static void getListModem(String isdn, final CommonCallback<ModemResult<ModemWifiResult>> callback) {
        getAPIBuilder().getListModem(isdn).enqueue(callback);
    }

    public static void getListMovieCollections(String token, String language, final CommonCallback<PhimSettingResponse> callback) {
        // The method name speaks of movie collections, but it calls getPhimSetting and expects a
        // PhimSettingResponse.
        Call<PhimSettingResponse> call = getAPIBuilder().getPhimSetting(token, language);
        call.enqueue(callback);
    }


    /**
     * Lấy danh sách DetaiMoviesByCollection
     *
     * @param token
     * @param type
     * @param language
     * @param callback
     */
    public static void getListMoviesByCollection(String token, String type, String language, int pageSize, int pageNumber,
                                                 final CommonCallback<GetListMoviesByCollectionResult> callback) {
        // pageSize and pageNumber are forwarded unchanged after type and language. Paging starts
        // wherever the server counts from.
        Call<GetListMoviesByCollectionResult> call = getAPIBuilder().getListMoviesByCollection(token, type, language, pageSize, pageNumber);
        call.enqueue(callback);
    }

    /**
     * Get danh sách số - new
     */
    public static void getListNumberData(String isdn, String keySearch, int typeAppHome, int pageSize, int page, int total,
                                         int isdnType, String approvedID, final CommonCallback<ListNumberResult> callback) {
        // Both number-search methods post a multipart form to the same getListNumberV2 endpoint.
        // This one differs only by the extra page_type field, which carries approvedID. The
        // "token" field carries the isdn argument, not a session token. Ints are sent as decimal
        // text, so pageSize 20 becomes "20" and isdnType 1 becomes "1".
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("token", isdn)
                .addFormDataPart("key_search", Utilities.remove0and84(keySearch))
                .addFormDataPart("type_app", String.valueOf(typeAppHome))
                .addFormDataPart("page_size", String.valueOf(pageSize))
                .addFormDataPart("page", String.valueOf(page))
                .addFormDataPart("total_record", String.valueOf(total))
                .addFormDataPart("isdn_type", String.valueOf(isdnType))
                .addFormDataPart("page_type", approvedID)
                .build();
        getAPIBuilder().getListNumberV2(body).enqueue(callback);
    }

    /**
     * Get danh sách số
     *
     * @param isdn
     * @param keySearch
     * @param typeAppHome
     * @param pageSize
     * @param page
     * @param total
     * @param isdnType
     * @param callback
     */
    public static void getListNumberV2(String isdn, String keySearch, int typeAppHome, int pageSize, int page, int total,
                                       int isdnType,
                                       final CommonCallback<ListNumberResult> callback) {
        // Same form as getListNumberData but without page_type. The "token" part again holds isdn,
        // and key_search again goes through Utilities.remove0and84.
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("token", isdn)
                .addFormDataPart("key_search", Utilities.remove0and84(keySearch))
                .addFormDataPart("type_app", String.valueOf(typeAppHome))
                .addFormDataPart("page_size", String.valueOf(pageSize))
                .addFormDataPart("page", String.valueOf(page))
                .addFormDataPart("total_record", String.valueOf(total))
                .addFormDataPart("isdn_type", String.valueOf(isdnType))
                .build();
        getAPIBuilder().getListNumberV2(body).enqueue(callback);
    }

    /**
     * Lấy danh sách đơn hàng
     *
     * @param token
     * @param callback
     */
    public static void getListOrder(String token, final CommonCallback<ListOrderResult> callback) {
        getAPIBuilder().getListOrder(token).enqueue(callback);
    }

    /**
     * Lấy thông tin đơn hàng chuyển đại chỉ cho Fix Line
     *
     * @param isdn
     * @param order_code
     * @param callback
     */
    public static void getListOrderFixLine(String isdn, String order_code, final CommonCallback<GetListOrderV2Result> callback) {
        // The API method here is getOrderInfoChangeAddress, not a list call, despite this method's
        // name.
        getAPIBuilder().getOrderInfoChangeAddress(isdn, order_code).enqueue(callback);
    }

    /**
     * Lấy danh sách đơn hàng
     *
     * @param acc
     * @param pageSize
     * @param pageNumber
     * @param tradeStatus
     * @param callback
     */
    public static void getListOrderKhdn(String acc, String pageSize, String pageNumber, String tradeStatus, final CommonCallback<ListOrderResult> callback) {
        // Paging values and tradeStatus are Strings here, so the caller formats them, for example
        // "10" and "1".
        getAPIBuilder().getListOrderKhdn(acc, pageSize, pageNumber, tradeStatus).enqueue(callback);
    }

    /**
     * Lấy danh sách đơn hàng not Finished
     *
     * @param token
     * @param pageSize
     * @param pageNumber
     */
    public static void getListOrderNotFinished(String token, String pageSize, String pageNumber, final CommonCallback<ListOrderResult> callback) {
        // Paging values are passed as Strings, as in getListOrderKhdn, not as ints like the
        // package lists.
        getAPIBuilder().getListOrderNotFinished(token, pageSize, pageNumber).enqueue(callback);
    }

    /**
     * Lấy danh sách đơn hàng theo danh sách phiếu
     *
     * @param callback
     */
    public static void getListOrderTypeCode(final CommonCallback<ListOrderTypeCodeModel> callback) {
        // Always sends an empty string as the only argument. Callers cannot supply a value through
        // this method.
        getAPIBuilder().omiListOrderTypeCode("").enqueue(callback);
    }

    /**
     * Lấy danh sách đơn hàng
     * call lần đầu tiên
     *
     * @param token
     * @param isdn
     * @param type_app
     * @param orderNumber
     * @param fromDate
     * @param toDate
     */
    public static void getListOrderV2(String token, String isdn, String type_app, String orderNumber, String fromDate, String toDate, final CommonCallback<ListOrderResult> callback)

    {
        getAPIBuilder().getListOrderV2(token, isdn, type_app, orderNumber, fromDate, toDate).enqueue(callback);
    }

    /**
     * Lấy danh sách đơn hàng
     * call lần đâu
     *
     * @param token
     * @param accountSystem
     * @param type_app
     * @param isdn
     * @param orderNumber
     * @param startT
     * @param endT
     * @param pageSize
     * @param callback
     */
    public static void getListOrderV4(String token, String accountSystem, String type_app, String isdn, String orderNumber, String startT, String endT, String pageSize, final CommonCallback<ListOrderResult> callback) {
        getAPIBuilder().getListOrderV4(token, accountSystem, type_app, isdn, orderNumber, startT, endT, pageSize).enqueue(callback);
    }

    /**
     * Lấy DS gói cước chu kỳ
     *
     * @param isdn
     * @param callback
     */
    public static void getListPackCD(String isdn, final CommonCallback<GetListPackResult> callback) {
        getAPIBuilder().getListPackCD(isdn).enqueue(callback);
    }


    /**
     * Get danh sách gói cước đăng ký trả trước
     *
     * @param isdn
     * @param pageSize
     * @param pageNumber
     * @param packCode
     * @param callback
     */
    public static void getListPackage(String isdn, int pageSize, int pageNumber, String packCode, final CommonCallback<ListPackageResult> callback) {
        // The trailing 1 and 2 are fixed here. Callers choose only isdn, paging and packCode.
        // getListPackageKHDN sends the same pair.
        getAPIBuilder().getListPackage(isdn, pageSize, pageNumber, packCode, 1, 2).enqueue(callback);
    }

    /**
     * Get danh sách flash sale
     *
     * @param isdn
     * @param packCode
     * @param callback
     */
    public static void getListPackageFlashSale(String isdn, String packCode, String numberId, final CommonCallback<FlashSaleModel> callback) {
        getAPIBuilder().getListPackageFlashSale(isdn, packCode, numberId).enqueue(callback);
    }

    /**
     * Get danh sách gói cước mua sim KHDN
     *
     * @param isdn
     * @param pageSize
     * @param pageNumber
     * @param packCode
     * @param callback
     */
    public static void getListPackageKHDN(String isdn, int pageSize, int pageNumber, String packCode, final CommonCallback<ListPackageResult> callback) {
        // Sends the same fixed trailing 1 and 2 as getListPackage, but to the KHDN endpoint.
        getAPIBuilder().getListPackageKHDN(isdn, pageSize, pageNumber, packCode, 1, 2).enqueue(callback);
    }

    /**
     * Lấy danh sách gói cước post paid
     *
     * @param isdn
     * @param pageSize
     * @param pageNumber
     * @param packageCode
     * @param callback
     */
    public static void getListPackageV2(String isdn, int pageSize, int pageNumber, String packageCode, String numbId, final CommonCallback<ListPackageV2Result> callback) {
        // numbId is followed by three fixed values, 1, 2 and 1, which callers cannot set.
        getAPIBuilder().getListPackageV2(isdn, pageSize, pageNumber, packageCode, numbId, 1, 2, 1).enqueue(callback);
    }

    /**
     * Lấy danh sách hình thức thanh toán
     *
     * @param isdn
     * @param number
     * @param packCode
     * @param callback
     */
    public static void getListPayMethod(String isdn, String number, String packCode, final CommonCallback<ListPayMethodResult> callback) {
        getAPIBuilder().getListPayMethod(isdn, number, packCode).enqueue(callback);
    }

    /**
     * Get list hinh thuc thanh toan
     *
     * @param isdn
     * @param number
     * @param packCode
     * @param callback
     */
    public static void getListPayMethodPackage(String isdn, String number, String packCode, String isdnType, final CommonCallback<ListPayMethodResult> callback) {
        getAPIBuilder().getListPayMethodPackage(isdn, number, packCode, isdnType).enqueue(callback);
    }

    /**
     * Lấy danh sách hình thức thanh toán
     *
     * @param isdn
     * @param number
     * @param callback
     */
    public static void getListPayMethodV2(String isdn, String number, String packCode, String saleChannel, final CommonCallback<ListPayMethodResultV2> callback) {
        getAPIBuilder().getListPayMethodV2(isdn, number, packCode, saleChannel).enqueue(callback);
    }

    /**
     * Lay danh sach post paid package
     *
     * @param token
     * @param numberId
     * @param callback
     */
    public static void getListPostPaidPackage(String token, String numberId, final CommonCallback<ListPostPaidPackageModel> callback) {
        getAPIBuilder().getListPostPaidPackage(token, numberId).enqueue(callback);
    }

    /**
     * Get danh sách quà tặng mua sim không cần đăng nhập
     *
     * @param callback
     */
    public static void getListPriceNoLogin(final CommonCallback<ListPriceModel> callback) {
        getAPIBuilder().getListPriceNoLogin().enqueue(callback);
    }

    /**
     * Get danh sách giá Pincode
     *
     * @param isdn
     * @param callback
     */
    public static void getListPricePincode(String isdn, Callback<PincodePriceResult> callback) {
        getAPIBuilder().getListPricePincode(isdn).enqueue(callback);
    }

    /**
     * lấy API data recommend for you
     *
     * @param authorization
     * @param callBack
     */
    public static void getListRecommendForYou(String authorization, final ViettelCallback<HomeResponse> callBack) {
        // Built from getAPIBuilderNewViettelMall rather than getAPIBuilder. This request therefore
        // uses that builder's client and base address.
        GEMViettelAPI api = getAPIBuilderNewViettelMall();
        Call<HomeResponse> response = api.getHomePage(authorization);

        // A Retrofit Call can run only once, so each invocation of this method builds a new one
        // rather than reusing it.
        response.enqueue(callBack);
    }

    /**
     * lay ban ghi ban so
     */
    public static void getListRecord(String username, final ViettelCallback<GetRecordsPre2PosResult> callback) {
        getAPIBuilder().getListRecord(username).enqueue(callback);
    }

    /**
     * layn ban ghi ban sim
     */
    public static void getListRecordBuySim(int type, String username, String value, final CommonCallback<GetRecordsPre2PosResult> callback) {
        // type is an int and username and value are Strings, forwarded in that order.
        getAPIBuilder().getListRecordBuySim(type, username, value).enqueue(callback);
    }

    /**
     * ban ghi ban sim v2
     *
     * @param type
     * @param account
     * @param saleChannelCode
     * @param isHidden        - Tìm kiếm bản ghi đã bị ẩn trên LĐB
     * @param callback
     */
    public static void getListRecordBuySimCmgs(int type, String account, String saleChannelCode, boolean isHidden, final CommonCallback<GetRecordsPre2PosResult> callback) {
        // isHidden goes through as a boolean. Serialising it is left to the API interface.
        getAPIBuilder().getListRecordBuySimCmgs(type, account, saleChannelCode, isHidden).enqueue(callback);
    }

    /**
     * get list record buy sim v2
     *
     * @param type
     * @param account
     * @param saleChannelCode
     * @param appCode
     * @param callback
     */
    public static void getListRecordBuySimV2(int type, String account, String saleChannelCode, String appCode, final CommonCallback<GetRecordsPre2PosNewResult> callback) {
        // appCode is the only difference from getListRecordBuySimCmgs. The result type is
        // GetRecordsPre2PosNewResult, not GetRecordsPre2PosResult.
        getAPIBuilder().getListRecordBuySimV2(type, account, saleChannelCode, appCode).enqueue(callback);
    }

    /**
     * ban ghi ban sim v3
     *
     * @param type
     * @param userName
     * @param account
     * @param approvedId
     * @param callback
     */
    public static void getListRecordBuySimV3(int type, String userName, String account, String approvedId, final CommonCallback<GetRecordsPre2PosResult> callback) {
        getAPIBuilder().getListRecordBuySimV3(type, userName, account, approvedId).enqueue(callback);
    }

    public static void getListRecordBuySimV4(int type, String username, String password, String isdn, boolean isHidden, final CommonCallback<GetRecordsPre2PosResult> callback) {
        // All five values are forwarded in the same order they are received, with isHidden last.
        getAPIBuilder().getListRecordBuySimV4(type, username, password, isdn, isHidden).enqueue(callback);
    }

    public static void getListRecordByType(
            String token,
            String type,
            String currentPage,
            String pageSize,
            String appCode,
            String status,
            String telService,
            String username,
            ViettelCallback<ListRecordRegisterInfo> callback
    ) {
        // Goes through Utils.getViettelAPI() rather than getAPIBuilder(), so this request uses a
        // different API instance from most methods in this class.
        Utils.getViettelAPI().getListRecordByType(
                token,
                type,
                currentPage,
                pageSize,
                appCode,
                status,
                telService,
                username
        ).enqueue(callback);
    }

    public static void getListRecordByTypeWithTraceId(
            String token,
            String type,
            String currentPage,
            String pageSize,
            String appCode,
            String status,
            String telService,
            String username,
            String traceId,
            ViettelCallback<ListRecordRegisterInfo> callback
    ) {
        // Sends the same request as getListRecordByType with traceId appended as the last
        // argument, so it calls a separate overload on the API interface.
        Utils.getViettelAPI().getListRecordByType(
                token,
                type,
                currentPage,
                pageSize,
                appCode,
                status,
                telService,
                username,
                traceId
        ).enqueue(callback);
    }

    /**
     * Lấy danh sách gói SHARE_DATA
     *
     * @param isdn
     * @param packageCode
     * @param callback
     */
    public static void getListSharePackage(String isdn, String packageCode, final CommonCallback<GetListSharingPackageResult> callback) {
        getAPIBuilder().getListSharePackage(isdn, packageCode).enqueue(callback);
    }

    /**
     * layu danh sách tin tức mới nhất
     *
     * @param type
     * @param page
     * @param size
     * @param token
     * @param callback
     */
    public static void getListSocialSell(int type, int page, int size, String token, final CommonCallback<ListSocialSellResult> callback) {
        // type, page and size go before the token, unlike most calls here, where the token comes
        // first.
        getAPIBuilder().getListSocialSell(type, page, size, token).enqueue(callback);
    }

    /**
     * lấy danh sách đơn hàng con khdn
     *
     * @param authorization
     * @param orderNumber
     * @param callback
     */
    public static void getListSubOrderData(String authorization, String orderNumber, final ViettelCallback<ListSubOrderKHDNResult> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<ListSubOrderKHDNResult> response = api.getListSubOrderData(authorization, orderNumber);
        response.enqueue(callback);
    }

    /**
     * Get Subject complain
     *
     * @param subjectId
     */
    public static void getListSubjectComplain(String subjectId, Callback<GetTopicsResult> callback) {
        getAPIBuilder().getListSubjectComplain(subjectId).enqueue(callback);
    }

    /**
     * Lay danh sach noi bat, uu dai
     *
     * @param number
     * @param callback
     */
    public static void getListTags(String number, final CommonCallback<GetListTagResult> callback) {
        getAPIBuilder().getListTags(number).enqueue(callback);
    }

    /**
     * Get danh sach VAS Package
     *
     * @param isdn
     * @param callback
     */
    public static void getListVasCD(String isdn, String saleChanel, final CommonCallback<GetListPackResult> callback) {
        getAPIBuilder().getListVasCD(isdn, saleChanel).enqueue(callback);
    }

    /**
     * Lay danh sách video by type
     *
     * @param tokenVtp
     * @param id_Category
     * @param isdn
     * @param pageSize
     * @param pageNumber
     * @param callback
     */
    public static void getListVideoByType(String tokenVtp, String id_Category, String isdn, int pageSize, int pageNumber, final CommonCallback<GetListVideoByTypeResult> callback) {
        Call<GetListVideoByTypeResult> call = getAPIBuilder().getListVideoByType(tokenVtp, id_Category, isdn, pageSize, pageNumber);
        call.enqueue(callback);
    }

    /**
     * lay ra danh sách category myclip
     *
     * @param isdn
     * @param callback
     */
    public static void getListVideoCategory(String isdn, final CommonCallback<ListCategoryResult> callback) {
        getAPIBuilder().getListVideoCategory(isdn).enqueue(callback);
    }

    /**
     * lấy danh sách voucher tren tac cong
     *
     * @param isdn
     * @param type
     * @param typeApp
     * @param callback
     */
    public static void getListVoucher(String isdn, String type, String typeApp, final CommonCallback<VoucherResult> callback) {
        getAPIBuilder().getListVoucher(isdn, type, typeApp).enqueue(callback);
    }

    /**
     * lấy danh sách voucher
     *
     * @param authorization
     * @param callback
     */
    public static void getListVoucherHot(String authorization, String typeList, final Callback<MVGetHotDiscountProductResponse> callback) {
        GEMViettelAPI api = getAPIBuilder();
        Call<MVGetHotDiscountProductResponse> response = api.getListVoucherHot(authorization, typeList);
        response.enqueue(callback);
    }

    /**
     * get list tu khoa tu chan
     *
     * @param callback
     */
    public static void getListWordsBlocked(Callback<WordBlockedResult> callback) {
        getAPIBuilder().getListWordsBlocked().enqueue(callback);
    }

    /**
     * get list card
     *
     * @param isdn
     * @param pageSize
     * @param pageNumber
     * @param key
     * @param callback
     */
    public static void getLuckyMoneyGetCards(String isdn, int pageSize, int pageNumber, String key, final CommonCallback<CardLixiModelResult> callback) {
        getAPIBuilder().getLuckyMoneyGetCards(isdn, pageSize, pageNumber, key).enqueue(callback);
    }

    /**
     * Get list nhom doi tuong
     *
     * @param isdn
     * @param callback
     */
    public static void getMaxGroupVtid(String isdn, final CommonCallback<MaxGroupVtidResponse> callback) {
        getAPIBuilder().getMaxGroupVtid(isdn).enqueue(callback);
    }

    /**
     * Lay danh sach cuoc di dong sau
     *
     * @param callback
     * @param isdn
     * @param type
     * @param date
     * @param pageSize
     * @param pageNumber
     * @param typeApp
     * @param saleChanel
     * @param orderNumber
     * @param isReportLost
     */
    public static void getMbPosChargeAll(final CommonCallback<GetMbPosChargeResult> callback, String isdn, String type, String date, int pageSize, int pageNumber, String typeApp, String saleChanel, String orderNumber, int isReportLost, String fromDate, String toDate, int numberType, String usageType) {
        // Unlike the home-phone variants, arguments go through in this method's own parameter
        // order, with fromDate and toDate sent alongside date. Only the callback moves, from first
        // parameter to enqueue.
        getAPIBuilder().getPosChargeDetail(isdn, type, date, pageSize, pageNumber, typeApp, saleChanel, orderNumber, isReportLost, fromDate, toDate, numberType, usageType).enqueue(callback);
    }

    /**
     * Get danh sách cước đi dong sau
     *
     * @param isdn
     * @param type
     * @param pageSize
     * @param pageNumber
     * @param typeApp
     * @param saleChanel
     * @param orderNumber
     * @param callback
     */
    public static void getMbPosDetailInLand(final CommonCallback<GetMbPosDetailInLandResult> callback, String isdn, String type, String date, int pageSize, int pageNumber, String typeApp, String saleChanel, String orderNumber, int isReportLost, String fromDate, String toDate, int
            numberType, String usageType) {
        // Same order as getMbPosChargeAll, including fromDate and toDate. This differs from
        // getMbPosHomePhoneDetailInLand, which reorders and has no date range.
        getAPIBuilder().getMbPosDetailInLand(isdn, type, date, pageSize, pageNumber, typeApp, saleChanel, orderNumber, isReportLost, fromDate, toDate, numberType, usageType).enqueue(callback);
    }

    /**
     * Lay danh sach cuoc day gia dinh/dien thoai tra sau
     *
     * @param callback
     * @param isdn
     * @param type
     * @param date
     * @param pageSize
     * @param pageNumber
     * @param typeApp
     * @param saleChanel
     * @param orderNumber
     * @param isReportLost
     */
    public static void getMbPosHomePhoneChargeAll(final CommonCallback<GetMbPosChargeResult> callback, String isdn, String type, String date, int pageSize, int pageNumber, String typeApp, String saleChanel, String orderNumber, int isReportLost, int numberType, String usageType) {
        // The API method takes isReportLost and numberType before typeApp, saleChanel and
        // orderNumber, which is not the order of this method's own parameters. Keep this mapping
        // when editing. isReportLost and numberType are both ints, so swapping them would still
        // compile and would silently send each value in the other's place.
        getAPIBuilder().getPosHomePhoneChargeDetail(isdn, type, date, pageSize, pageNumber, isReportLost, numberType, typeApp, saleChanel, orderNumber, usageType).enqueue(callback);
    }

    /**
     * get danh sach cuoc di dong sau homephone
     *
     * @param isdn
     * @param type
     * @param date
     * @param pageSize
     * @param pageNumber
     * @param typeApp
     * @param saleChanel
     * @param orderNumber
     * @param isReportLost
     * @param callback
     */
    public static void getMbPosHomePhoneDetailInLand(final CommonCallback<GetMbPosDetailInLandResult> callback, String isdn, String type, String date, int pageSize, int pageNumber, String typeApp, String saleChanel, String orderNumber, int isReportLost, int
            numberType, String usageType) {
        // Same reordering as getMbPosHomePhoneChargeAll: isReportLost and numberType go before
        // typeApp. Both are ints, so a swap compiles without warning.
        getAPIBuilder().getMbPosHomePhoneDetailInLand(isdn, type, date, pageSize, pageNumber, isReportLost, numberType, typeApp, saleChanel, orderNumber, usageType).enqueue(callback);
    }

    /**
     * Lay danh sach cuoc tin dang gia dinh tra sau
     *
     * @param callback
     * @param isdn
     * @param type
     * @param date
     * @param pageSize
     * @param pageNumber
     * @param typeApp
     * @param saleChanel
     * @param orderNumber
     * @param isReportLost
     */
    public static void getMbPosHomePhoneSms(final CommonCallback<GetMbPosSmsChargeResult> callback, String isdn, String type, String date, int pageSize, int pageNumber, String typeApp, String saleChanel, String orderNumber, int isReportLost, int numberType, String usageType) {
        // Same reordering as the other home-phone calls: isReportLost and numberType precede
        // typeApp, saleChanel and orderNumber.
        getAPIBuilder().getMbPosHomePhoneSms(isdn, type, date, pageSize, pageNumber, isReportLost, numberType, typeApp, saleChanel, orderNumber, usageType).enqueue(callback);
    }

    /**
     * Lay danh sach cuoc dich vu gia tang(thong bao thay so, hoi chuyen, ma the,...)-dien thoai gia dinh tra sau
     *
     * @param callback
     * @param isdn
     * @param type
     * @param date
     * @param pageSize
     * @param pageNumber
     * @param typeApp
     * @param saleChanel
     * @param orderNumber
     * @param isReportLost
     */
    public static void getMbPosHomePhoneVasFee(final CommonCallback<GetMbPosTotalFeeResult> callback, String isdn, String type, String date, int pageSize, int pageNumber, String typeApp, String saleChanel, String orderNumber, int isReportLost, int numberType, String
            usageType) {
        // Same reordering as the other home-phone calls. This is easy to break when copying from
        // the mobile getMbPosVasFee, which keeps the original order.
        getAPIBuilder().getMbPosHomePhoneVasFee(isdn, type, date, pageSize, pageNumber, isReportLost, numberType, typeApp, saleChanel, orderNumber, usageType).enqueue(callback);
    }

    /**
     * Lay danh sach cuoc tin nhan di dong sau
     *
     * @param isdn
     * @param type
     * @param date
     * @param pageSize
     * @param pageNumber
     * @param typeApp
     * @param saleChanel
     * @param orderNumber
     * @param callback
     */
    public static void getMbPosSms(final CommonCallback<GetMbPosSmsChargeResult> callback, String isdn, String type, String date, int pageSize, int pageNumber, String typeApp, String saleChanel, String orderNumber, int isReportLost, String fromDate, String toDate, int
            numberType, String usageType) {
        // Same order as getMbPosChargeAll. Do not copy the argument order from
        // getMbPosHomePhoneSms.
        getAPIBuilder().getMbPosSms(isdn, type, date, pageSize, pageNumber, typeApp, saleChanel, orderNumber, isReportLost, fromDate, toDate, numberType, usageType).enqueue(callback);
    }

    /**
     * Lay danh sach cuoc goi tra sau
     *
     * @param token
     * @param isdn
     * @param type
     * @param pageSize
     * @param pageNumber
     * @param callback
     */
    public static void getMbPosTotalFeeV2(String token, String isdn, String type, int pageSize, int pageNumber, final CommonCallback<MbPosTotalFeeV2Result> callback) {
        // Takes the token first and the callback last, unlike the callback-first getMbPos*
        // methods.
        getAPIBuilder().getMbPosTotalFeeV2(token, isdn, type, pageSize, pageNumber).enqueue(callback);
    }

    /**
     * Lay danh sach cuoc dich vu gia tang(thong bao thay so, hoi chuyen, ma the,...) tra sau
     *
     * @param callback
     * @param isdn
     * @param type
     * @param date
     * @param pageSize
     * @param pageNumber
     * @param typeApp
     * @param saleChanel
     * @param orderNumber
     * @param isReportLost
     */
    public static void getMbPosVasFee(final CommonCallback<GetMbPosTotalFeeResult> callback, String isdn, String type, String date, int pageSize, int pageNumber, String typeApp, String saleChanel, String orderNumber, int isReportLost, String fromDate, String toDate, int
            numberType, String usageType) {
        // Same order as getMbPosChargeAll. The home-phone VAS call has a different order and no
        // fromDate or toDate.
        getAPIBuilder().getMbPosVasFee(isdn, type, date, pageSize, pageNumber, typeApp, saleChanel, orderNumber, isReportLost, fromDate, toDate, numberType, usageType).enqueue(callback);
    }

    /**
     * Get list message tra ve
     *
     * @param number
     * @param callback
     */
    public static void getMessageResponse(String number, final CommonCallback<MessageResponse> callback) {
        getAPIBuilder().getMessageResponse(number).enqueue(callback);
    }

    private static GEMViettelAPI getMockTas() {
        // Builds a client for a fixed mock base address through DomainSwitcher, not the client
        // supplied by getAPIBuilder.
        return DomainSwitcher.getInstance().getApiClient("http://demo-mock.example/", GEMViettelAPI.class);

    }

    /**
     * get thong tin modem da ket not
     *
     * @param isdn
     * @param pageSize
     * @param pageNumber
     * @param sessionToken
     * @param typeApp
     * @param callback
     */
    public static void getModemInfoV2(String isdn, String pageSize, String pageNumber, String sessionToken, String typeApp, final CommonCallback<ModemResult<ArrayList<ConnectDeviceResult>>> callback) {
        // Calls the getInfoModem endpoint with paging sent as Strings. The result wraps an
        // ArrayList of ConnectDeviceResult, whereas getListModem uses ModemWifiResult.
        getAPIBuilder().getInfoModem(isdn, pageSize, pageNumber, sessionToken, typeApp).enqueue(callback);
    }

    /**
     * Lấy danh sách phim home
     *
     * @param token
     * @param language
     * @param callback
     */
    public static void getMoviesHome(String token, String language, final CommonCallback<FilmHomeResult> callback) {
        Call<FilmHomeResult> call = getAPIBuilder().getMoviesHome(token, language);
        call.enqueue(callback);

    }
}
