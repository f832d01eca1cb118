/*
 * Holds string identifiers grouped by feature: channel names made of a shared prefix, a slash and
 * a feature segment; route paths that start with a slash; engine IDs ending in "_engine"; and
 * short camelCase method names. Most fields are string literals and so compile-time constants; the
 * rest are declared null and get their values only when the class initializes, through the static
 * block at the end. Several method names reuse the same value under different constants, so code
 * that matches on the string alone cannot tell those constants apart.
 */
package com.sellania.myviettelV2.constant;

import strings.StringLoader;

/**
 * Every member is public static final and there are no instance fields, so the class is used only
 * through its static fields.
 */
public class FlutterConstants {

    /**
     * Each channel name below follows this same pattern, and a receiver must be registered under
     * exactly the same string or the two sides will not match.
     */
    public static final String APP_METHOD_CHANNEL = "com.jalrolix.myviettel/app";

    /**
     * Literal-valued fields like this are compile-time constants, so the compiler copies the value
     * into each class that uses it; changing one means recompiling those classes, and reading one
     * does not trigger this class's initialization.
     */
    public static final String ON_BACK_PRESSED = "onBackPressed";

    public static final String GET_BASE_URL = "getBaseURL";

    public static final String GET_SDK_VERSION = "getSDKVersion";

    public static final String GET_APP_VERSION = "getAppVersion";

    public static final String GET_BUILD_CODE = "getBuildCode";

    // scan payment
    public static final String SHOP_METHOD_CHANNEL = "com.jalrolix.myviettel/shop";
    /**
     * Engine ID and function name are paired for one feature; the function name repeats the "shop"
     * segment of the channel above.
     */
    public static final String SHOP_ENGINE_ID = "shop_fragment_engine";
    public static final String SHOP_FUNCTION_NAME = "shop";
    public static final String GET_AMOUNT = "getAmount";
    /**
     * Same value as INVOKE_ORDER_CODE_TO_FLUTTER further down, so a handler switching on the
     * string treats both as one method.
     */
    public static final String GET_ORDER_CODE = "getOrderCode";
    // purchase points
    public static final String PURCHASE_POINTS_VIETTEL_METHOD_CHANNEL = "com.jalrolix.myviettel/purchase_points";
    public static final String GET_PURCHASE_POINTS = "getPurchasePoints";
    public static final String GET_USER_INFO = "getUserInfo";
    public static final String RE_SEARCH_DETAIL_INFO = "researchDetailInfo";
    // end purchase points

    public static final String ENTRY_POINT_CHOOSE_TIME_REGISTER = null;

    // get list contact
    public static final String CALL_ME_BACK_CHANNEL = "com.jalrolix.myviettel/ipcc";
    /**
     * The route reuses the "ipcc" segment of the channel name above it, with a leading slash
     * added.
     */
    public static final String CALL_ME_BACK_ROUTE = "/ipcc";
    public static final String GET_LIST_CONTACT = "getListContact";

    // get list contact


    // search CDT
    public static final String SEARCH_CDT_METHOD_CHANNEL = "com.jalrolix.myviettel/cdt_co_dinh";
    public static final String ROUTE_SEARCH_CDT = null;

    // search CDT


    // se order detail
    public static final String SEARCH_ORDER_DETAIL_ROUTE = null;
    public static final String SEARCH_ORDER_DETAIL_CHANNEL = "com.jalrolix.myviettel/appointment";
    /**
     * "backScreen" is also the value of BACK_SCREEN and ON_TAP_BACK_SCREEN_VIEWED, so all three
     * name the same method.
     */
    public static final String BACK_SCREEN_SEARCH_ORDER_DETAIL = "backScreen";
    // end search order detail

    // se order detail

    public static final String WRITE_LOG_CHANNEL = "com.jalrolix.myviettel/write_log";
    public static final String SUPPORT_SERVICE_METHOD_CHANNEL = "com.jalrolix.myviettel/support_service";
    public static final String SUPPORT_SERVICE_SCREEN = "supportService";
    public static final String PACKAGE_ROAMING_METHOD_CHANNEL = "com.jalrolix.myviettel/roaming";
    public static final String PACKAGE_VIEWED_METHOD_CHANNEL = "com.jalrolix.myviettel/packageViewed";
    public static final String BACK_SCREEN = "backScreen";
    // GTGT
    public static final String ALL_GTGT_PATH = "/shop/vas";
    public static final String ALL_GTGT_CHANNEL = "com.jalrolix.myviettel/allGTGT";
    public static final String BACK_SCREEN_ALL_GTGT = "backScreenAllGTGT";
    /**
     * The short values "all", "detail" and "more" are distinct from each other, so a receiver can
     * branch on them directly.
     */
    public static final String ALL_GTGT = "all";
    public static final String DETAIL_GTGT_PATH = null;
    public static final String DETAIL_GTGT = "detail";
    public static final String MORE_GTGT = "more";
    public static final String LISTEN_DATA_VAS = "listenDataVas";
    // end GTGT
    // package viewed
    public static final String LIST_PACKAGE_VIEWED = "getPackagedViewed";
    /**
     * Shares the value "backScreen" with the two constants noted above.
     */
    public static final String ON_TAP_BACK_SCREEN_VIEWED = "backScreen";
    public static final String ON_TAP_SHOW_ALL_PACKAGE_VIEWED = null;
    public static final String ON_TAP_ITEM_SIM = null;
    public static final String ON_TAP_SHOW_ALL_PACKAGE = "showAllPackage";
    public static final String IS_SHOW_POPUP_BAND_WIDTH = null;
    public static final String SHOW_ALL_SIM_SERVICE = null;
    public static final String VIEW_DETAIL_PACKAGE = null;
    public static final String ON_TAP_REGISTER_PACKAGE_VIEWED = "onTapRegisterPackageViewed";
    public static final String SHOW_ALL_PACKAGE_MOBILE = null;
    public static final String GET_DETAIL_ROAMING_PACKAGE = "getDetailRoamingPackage";

    public static final String VIEW_DETAIL_PACKAGE_VIEWED = "viewDetailPackageViewed";

    public static final String REGISTER_INTERNET_PACKAGE = "registerInternetPackage";

    public static final String REGISTER_GTGT_SERVICE = "registerGTGTService";

    // end package viewed

    // gtgt
    public static final String GTGT_ENGINE_ID = "gtgt_screen_engine";
    public static final String GTGT_FUNCTION_NAME = null;
    public static final String ON_TAP_GTGT_SERVICE = "onTapGTGTService";
    public static final String SHOW_REGISTER_INTERNET_PACKAGE = "showRegisterInternetPackage";

    // end gtgt

    // tra cuu goi cuoc
    public static final String TRA_CUOC_CALENDAR_CHANNEL = "com.jalrolix.myviettel/tra_cuoc";
    public static final String TRA_CUOC_CALENDAR_ROUTER = null;
    /**
     * Equal to GET_ORDER_CODE; renaming the value here does not change that constant, because each
     * field holds its own literal.
     */
    public static final String INVOKE_ORDER_CODE_TO_FLUTTER = "getOrderCode";
    public static final String ON_DONE_CALENDAR_METHOD = "onDone";
    public static final String CLOSE_CALENDAR_METHOD = "onCloseBottomSheet";
    public static final String ON_FOCUS_DATE_METHOD = "focusDate";
    // end tra cuu goi cuoc

    // group data
    public static final String GROUP_DATA_CHANNEL = null;
    public static final String SHOW_DATA_PACKAGE = "showDataPackage";

    public static final String VOUCHER_VIETTEL_METHOD_CHANNEL = "com.jalrolix.myviettel/voucher_viettel";
    public static final String WALLET_VOUCHER_VIETTEL_METHOD_CHANNEL = "com.jalrolix.myviettel/wallet_voucher";
    public static final String METHOD_SHOW_ALL_VOUCHER = "showAllVoucher";

    public static final String METHOD_ON_TAP_VOUCHER = "onTapVoucher";
    public static final String METHOD_ON_TAP_COLLECT_VOUCHER = "onTapCollectVoucher";
    public static final String BACK_SCREEN_CHOOSE_VOUCHER = "backScreenChooseVoucher";
    public static final String GET_VOUCHER_CODE = null;
    public static final String VIEW_VOUCHER_CODE = "viewVoucherCode";
    public static final String GET_SHOP_CONFIG_ID = "getShopConfigID";
    public static final String GET_LIST_SELECTED_VOUCHER = "getListSelectedVoucher";
    public static final String GET_ID_VOUCHER = "getIdVoucher";
    public static final String CLICK_DEEPLINK_MOVIE = "clickDeeplinkMovieTicket";
    public static final String CLICK_USE_VOUCHER = "clickDeepLink";
    public static final String GO_TO_DETAIL_VOUCHER = "goToDetail";
    public static final String GO_TO_DETAIL_VOUCHER_WALLET = "goToDetailVoucher";
    /**
     * Same value as REFRESH_DETAIL_PACKAGE_ROAMING, so the string alone does not say which screen
     * is being refreshed.
     */
    public static final String REFRESH_DETAIL_VOUCHER = "refresh";
    public static final String ACTION_GET_VOUCHER_PARAMS = "getVouchersApiParams";
    public static final String DETAIL_WALLET_VOUCHER_SCREEN = "detailWalletVoucherScreen";
    public static final String GET_DEVICE_ID = "getDeviceID";
    public static final String OPEN_LINK = "openLink";
    public static final String WALLET_VOUCHER_SCREEN = null;
    public static final String CHOOSE_VOUCHER_SCREEN = "chooseVoucherScreen";
    public static final String DETAIL_VOUCHER_SCREEN = "detailVoucherScreen";
    /**
     * Differs from ACTION_GET_VOUCHER_INFO only by its trailing letter, so these are two separate
     * method names and must not be swapped.
     */
    public static final String ACTION_GET_WALLET_VOUCHER_INFO = "getVoucherInfor";
    public static final String ACTION_CHANGE_VOUCHER_NOW = null;
    public static final String ACTION_GET_VOUCHER_INFO = "getVoucherInfo";
    public static final String ACTION_APPLY_VOUCHER = null;
    public static final String RECEIVE_VOUCHER_SUCCESS = "receiveVoucherSuccess";
    /**
     * Same value as GET_VOUCHER below; either constant produces an identical string.
     */
    public static final String ACTION_GET_VOUCHER = "getVoucher";
    public static final String ACTION_USE_VOUCHER = "useNow";
    /**
     * Same value as METHOD_ON_TAP_COLLECT_VOUCHER.
     */
    public static final String ACTION__COLLECT_VOUCHER = "onTapCollectVoucher";
    public static final String TAB_CODE_VOUCHER = "getSelectedTab";
    public static final String TOKEN_EXPIRED = "tokenExpired";
    public static final String GET_VOUCHER = "getVoucher";
    public static final String NAP_TIEN_THANH_TOAN_FROM_DETAIL_VOUCHER = null;

    public static final String CLOSE_DIALOG_SOTP = null;
    public static final String GO_TO_SHARE_DATA = null;
    // group data
    // data switch
    public static final String SHARE_DATA_CHANNEL = "com.jalrolix.myviettel/share_data";
    public static final String SET_USER_INFO = null;
    // end data switch
    public static final String GET_PUBLIC_KEY = null;

    //member
    public static final String MEMBER_INFO_CHANNEL = "com.jalrolix.myviettel/member_info";
    public static final String GO_TO_MEMBER_INFO = "gotoMemberInfo";
    public static final String GET_MEMBER_LIST = "getMemberList";
    public static final String ADD_MEMBER = null;
    public static final String OPEN_DIY_URL = "openUrl";
    public static final String GET_CODE_DEEPLINK = "getCodeDeepLink";

    /**
     * Shares "refresh" with REFRESH_DETAIL_VOUCHER.
     */
    public static final String REFRESH_DETAIL_PACKAGE_ROAMING = "refresh";
    public static final String LOG_REGISTER_PACKAGE_SUCCESS = "logRegisterPackageSuccess";

    // events for Flutter module
    public static final String INVOKE_TAB_TYPE_TO_FLUTTER = "tabType";
    // change pack
    public static final String PACKAGE_CHANGE_METHOD_CHANNEL = "com.jalrolix.myviettel/packageChange";
    public static final String BACK_TO_DETAIL_PACKAGE = "backToDetailPackage";
    public static final String ENTRY_POINT_PACKAGE_CHANGE = "packageChange";
    public static final String ENTRY_POINT_PACKAGE_DETAIL = "packageDetailScreen";

    // end change pack
    public static final String ON_TAB_BLOCK_GTGT = "onTapBlockGTGT";

    // TV360 package

    public static final String TV360_DETAIL_PACKAGE_CHANNEL = "com.jalrolix.myviettel/telecom_offer";
    public static final String TV360_DETAIL_PACKAGE_ROUTE = "/telecomOffer";
    public static final String REGISTER_PACKAGE = "registerPackage";
    /**
     * Holds the same "registerPackage" string as REGISTER_PACKAGE, so callers may use either
     * constant with identical effect.
     */
    public static final String REGISTER_TV360_PACKAGE = "registerPackage";
    public static final String INVOKE_TV360_PACKAGE_TO_FLUTTER = "getTelecomOfferPackage";
    public static final String UN_REGISTER_PACKAGE = "unRegisterPackage";
    //end TV360 package

    // Diy 35
    public static final String DIY_35_METHOD_CHANNEL = null;
    /**
     * The constant name and its value describe different actions; code should go by the value,
     * since that is the string actually sent and compared.
     */
    public static final String DIY_35_CREATE_PACKAGE = "getDetailDIYPackage";
    public static final String CANCEL_DIY = null;
    public static final String CREATE_DIY = "createDIY";
    public static final String ON_TAP_CURRENT_DIY = "onTapCurrentDIY";
    public static final String SHOW_AD_MOD = null;
    public static final String HIDE_BOTTOM_BAR_DIY = "onTapCreateDIYv2";
    public static final String DIY_35_NO_LOGIN = "onLogin";
    public static final String NOT_ENOUGH_MONEY_DIY_35 = null;

    //purchase points with money screen
    public static final String REGISTER_PACK_WITH_POINT_AND_MONEY_SCREEN = "purchasePointsScreen";


    // gói hot
    public static final String ON_TAP_INTERNET_PACKAGE = null;
    public static final String SHOW_HOT_PACKAGE = "showHotPackage";

    public static final String SHOW_DETAIL_PACKAGE_MOBILE = "showDetailPackageMobile";
    public static final String SHOW_REGISTER_PACKAGE_MOBILE = "showRegisterPackageMobile";
    public static final String ON_TAP_ITEM_HOT = "onTapItemHot";

    // end gói hot

    public static final String ON_TAP_CONTACT = null;
    public static final String VALIDATE_PHONE_NUMBER = null;

    public static final String GET_CONFIG_VERSION_SMART_OTP = "getConfigVersionSmartOTP";


    public static final String ON_CHANGED_TAB = "onChangedTab";
    public static final String ON_TAB_REGISTER = "onTapRegisterBlockGTGT";

    public static final String GET_SETTING_MYVT = "getSettingMyVT";
 //packageMobile
    public static final String PACKAGE_TYPE = "packageType";
    public static final String POSITION = "position";
    public static final String SHOW_ALL_PACKAGE_MOBILE_WITH_INDEX = "showAllPackageMobileWithIndex";
    public static final String ENTRY_POINT_FUNCTION_NAME = "packageViewedScreen";
    public static final String ON_TAP_REGISTER = "onTapRegister";
  //packagesharing
    public static final String PACKAGE_SHARING = null;

    public static final String SHOW_MAP = "showMap";
    /**
     * Engine IDs share the "_engine" suffix; each must be unique, since a repeated ID would refer
     * to the same engine.
     */
    public static final String DEVICE_ENGINE_ID = "device_fragment_engine";

    public static final String WEBVIEW_VIETTEL_PAY = null;
    //white_sim
    public static final String SHOW_WHITE_SIM = "showWhiteSim";

    //ketnoisk
    public static final String SHOW_HIGHLIGHT_PRODUCT = "showHighlightProduct";

    public static final String BAND_WIDTH_METHOD_CHANNEL = "com.jalrolix.myviettel/bandwidth";
    public static final String BAND_WIDTH_ENGINE_ID = "band_width_fragment_engine";
    /**
     * The function name repeats the final segment of BAND_WIDTH_METHOD_CHANNEL, following the same
     * pairing as the shop constants.
     */
    public static final String BAND_WIDTH_FUNCTION_NAME = "bandwidth";

    public static final String SHOW_SEARCH = "showSearch";
    public static final String SHOW_PHONE_BOOK = "showPhonebook";
    public static final String ON_TAP_BANNER_FLASH_SALE = null;
    public static final String ON_TAP_BANNER_HOT = null;
 //allgtgt
    public static final String OPEN_LEFT_MENU = null;
    public static final String SHOW_ALL_GTGT = "showAllGTGT";
    public static final String SEARCH_GTGT = "search";

    public static final String SHOW_DIALOG_SOTP = "showDialogSOTP";

    public static final String CHECK_INTERNET_CONNECTION = "checkInternetConnection";
    public static final String SEND_TRACKING_LOG = "sendTrackingLog";
    public static final String SHOW_TOAST_MESSAGE_WALLET = null;

    public static final String GET_PADDING_BOTTOM_APPEND = "getPaddingBottomAppend";

    // Tra cứu hợp đồng
    public static final String TRA_CUU_HOP_DONG_ROUTER = "/contract-service";
    public static final String TRA_CUU_HOP_DONG_METHOD_CHANNEL = "com.jalrolix.myviettel/contract-service";
    /**
     * Follows the "_screen_engine" suffix form that GTGT_ENGINE_ID also uses.
     */
    public static final String TRA_CUU_HOP_DONG_ENGINE_ID = "tra_cuu_hop_dong_screen_engine";

    public static final String CHANGE_DATE_FUTURE = "changeDateFuture";

    public static final String SHOW_ALL_INTERNET_TV_SERVICE = "showAllInternetTVService";

    // fills in the constants declared as null above
    static {
        // Static initializers run in textual order, so this block executes after every field
        // initializer above; moved above the fields, the later "= null" initializers would run
        // afterwards and overwrite whatever it had set. The two numeric arguments are passed
        // through as they stand.
        StringLoader.load(FlutterConstants.class, 38532, 38567);
    }

}
