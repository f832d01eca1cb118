package com.quarefen.myviettel.notification.dialog;

import android.app.Dialog;

/**
 * Holds the string keys this dialog uses to pick a screen or feature. Values are compared as
 * exact, case-sensitive text, so the value matters, not the constant's name. Each literal-valued
 * public static final String is a compile-time constant that Java copies into any class using it,
 * so changing a value means recompiling those classes too.
 */
public class NormalNotificationDialogFragment extends Dialog {
    /**
     * Holds both the leading '?' and the trailing '=', so only the value is appended. A URL that
     * already has a query part would end up with a second '?'.
     */
    private static final String DATA_APP = "?data_app=";

    public static final String HOME_PRIVILLEGE = "home_privillege";
    public static final String CATEGORY = "category_product";
    public static final String DETAIL_VOUCHER_VIETTEL_PLUS = null;
    public static final String GIOI_THIEU_VIETTEL_PLUS = null;

    public static final String TAB_HOME_CO_DINH = "tab_home_co_dinh";
    public static final String TAB_DICH_VU_CD = null;
    public static final String TAB_CO_DINH = null;

    public static final String OPEN_FLASH_GAME = "open_flash_game";
    public static final String OPEN_FLASH_GAME_CD = "open_flash_game_cd";
    public static final String GAME_DOI_DIEM_VIETTEL_ID = "game_doi_diem_viettel_id";
    public static final String OPEN_FLASH_GAME_DD = "open_flash_game_dd";
    public static final String QR_SCANNER_IMMEDIATELY = "qr_scanner_immediately";

    public static final String GIAI_TRI_PHIM = "giai_tri_phim";
    public static final String TAB_VIETTEL_PLUS_LOGIN = "tab_viettel_plus_login";
    public static final String HAPPY_BIRTHDAY_VIETTEL_ID = "happy_birthday_viettel_id";
    public static final String TAB_SHOP_BUY_SIM_SO = "tab_shop_buy_sim_so";
    public static final String TAB_SHOP_VAS = "tab_shop_vas";
    public static final String TAB_DICH_VU_LOGIN = "tab_dich_vu_login";
    public static final String TAB_DI_DONG = "tab_di_dong";
    public static final String GIAI_TRI_TV360 = "giai_tri_tv360";
    public static final String PLAY_GAME_HOT = "play_game_hot";
    /**
     * "tab_home" is a prefix of "tab_home_cd", "tab_home_login" and "tab_home_co_dinh", so only a
     * whole-string comparison keeps them apart.
     */
    public static final String TAB_HOME = "tab_home";
    public static final String TAB_GOI_CUOC = "tab_goi_cuoc";
    public static final String GIAI_TRI_TRUYEN_HINH = null;
    public static final String TAB_SHOP_BUY_SIM_SO_SESSION = "tab_shop_buy_sim_so_session";
    /**
     * The value "tab_shop_ftth_session" leaves out the "buy" in the constant name.
     */
    public static final String TAB_SHOP_BUY_FTTH_SESSION = "tab_shop_ftth_session";
    public static final String TAB_DICH_VU = "tab_dich_vu";
    public static final String TAB_HOME_CD = "tab_home_cd";
    public static final String TAB_HOME_LOGIN = "tab_home_login";
    /**
     * The value does not follow the constant name; anything outside the app must send
     * "minigame_myviettel", not a name-based string.
     */
    public static final String NOEL_2018 = "minigame_myviettel";
    public static final String APP_TANG_GOI_20_NAM = "app_tang_goi_20_nam";
    public static final String MUA_THE_CAO = "mua_the_cao";
    public static final String FEATURE_ID_PINCODE = "mua_ma_the_cao_pincode";
    public static final String SCREEN_GIAI_TRI_GAME = "screen_giai_tri_game";
    public static final String PLAY_GAMI = "play_gami";
    public static final String SHARE_GAMI = "share_gami";
    public static final String SHARE_GAME = "share_game";
    public static final String MOMO_TOKEN = "momo_token";
    public static final String RECOMMENDED_PACKAGES = "recommended_packages";
    public static final String FMC_HO_GIA_DINH = "fmc_ho_gia_dinh";
    public static final String FMC_HO_GIA_DINH_CD = "fmc_ho_gia_dinh_cd";
    public static final String DON_HANG_SIM_TRANG = "don_hang_sim_trang";
    public static final String FEATURE_ID_MUA_SAM = "mua_sam";
    /**
     * These partner keys are upper case, and lowercasing either side before comparing would break
     * them.
     */
    public static final String BAOVIET = "BAOVIET";
    public static final String GOTIT = "GOTIT";
    public static final String MEDIAONE = "MEDIAONE";
    /**
     * Each value in this numbered series equals its constant name in upper case, e.g. MYVT12 is
     * "MYVT12".
     */
    public static final String MYVT1 = "MYVT1";
    public static final String MYVT2 = "MYVT2";
    public static final String MYVT3 = "MYVT3";
    public static final String MYVT4 = "MYVT4";
    public static final String MYVT5 = "MYVT5";
    public static final String MYVT6 = "MYVT6";
    public static final String MYVT7 = null;
    public static final String MYVT8 = "MYVT8";
    public static final String MYVT9 = "MYVT9";
    public static final String MYVT10 = "MYVT10";
    public static final String MYVT11 = "MYVT11";
    public static final String MYVT12 = "MYVT12";
    public static final String MYVT13 = "MYVT13";
    public static final String MYVT14 = "MYVT14";
    public static final String MYVT15 = "MYVT15";
    public static final String MYVT16 = "MYVT16";
    public static final String MYVT17 = "MYVT17";
    public static final String MYVT18 = "MYVT18";
    public static final String MYVT19 = "MYVT19";
    public static final String MYVT20 = "MYVT20";
    public static final String MYVT21 = "MYVT21";
    public static final String MYVT22 = "MYVT22";
    public static final String MYVT23 = "MYVT23";
    public static final String MYVT24 = "MYVT24";
    public static final String MYVT25 = null;
    public static final String MYVT26 = "MYVT26";
    public static final String MYVT27 = "MYVT27";
    public static final String MYVT28 = null;
    public static final String MYVT29 = "MYVT29";
    public static final String MYVT30 = "MYVT30";
    public static final String DANH_SACH_DOI_TAC = "danh_sach_doi_tac";
    public static final String LOI_MOI_DOI_TAC_VIETTEL_ID = "loi_moi_doi_tac_viettel_id";
    public static final String TAM_MO_NO_CUOC = "tam_mo_no_cuoc";
    /**
     * As with MYVT, each value in this series repeats its constant name, e.g. DAGORAS13 is
     * "DAGORAS13".
     */
    public static final String DAGORAS1 = "DAGORAS1";
    public static final String DAGORAS2 = "DAGORAS2";
    public static final String DAGORAS3 = "DAGORAS3";
    public static final String DAGORAS4 = "DAGORAS4";
    public static final String DAGORAS5 = "DAGORAS5";
    public static final String DAGORAS6 = null;
    public static final String DAGORAS7 = "DAGORAS7";
    public static final String DAGORAS8 = "DAGORAS8";
    public static final String DAGORAS9 = null;
    public static final String DAGORAS10 = "DAGORAS10";
    public static final String DAGORAS11 = "DAGORAS11";
    public static final String DAGORAS12 = null;
    public static final String DAGORAS13 = "DAGORAS13";
    public static final String DAGORAS14 = "DAGORAS14";
    public static final String DAGORAS15 = "DAGORAS15";
    public static final String DAGORAS16 = "DAGORAS16";
    public static final String DAGORAS17 = "DAGORAS17";
    public static final String DAGORAS18 = "DAGORAS18";
    public static final String DAGORAS19 = null;
    public static final String DAGORAS20 = null;
    public static final String DAGORAS21 = "DAGORAS21";
    public static final String DAGORAS22 = null;
    public static final String DAGORAS23 = "DAGORAS23";
    public static final String DAGORAS24 = "DAGORAS24";
    public static final String DAGORAS25 = null;
    public static final String DAGORAS26 = null;
    public static final String DAGORAS27 = null;
    public static final String DAGORAS28 = null;
    public static final String DAGORAS29 = "DAGORAS29";
    public static final String DAGORAS30 = "DAGORAS30";
    public static final String DAGORAS31 = "DAGORAS31";
    public static final String DAGORAS32 = "DAGORAS32";
    /**
     * The value is "tang_goi_8_3", not the constant name, and any sender must use that exact text.
     */
    public static final String TANG_GOI_WOMANS_DAY = "tang_goi_8_3";
    public static final String CHI_TIET_GOI_CUOC = "chi_tiet_goi_cuoc";
    public static final String NAP_VTPAY = "nap_vtpay";
    /**
     * Has the same value as NAP_VTPAY, so the two constants cannot both be case labels in one
     * switch (duplicate label), and an equals check cannot tell them apart.
     */
    public static final String NAP_VIETTELPAY = "nap_vtpay";
    public static final String NAP_TIEN_VIETTELPAY = null;
    public static final String NAP_TIEN = null;
    public static final String DOI_SIM_REQUEST = "doi_sim_request";
    public static final String HOCMAI = null;
    public static final String SCREEN_VT_MALL = "screen_shop_tmdt";

    public static final String DICH_VU_GTGT_VIEN_THONG = "dich_vu_gtgt_vien_thong";
    public static final String DICH_VU_GTGT = "dich_vu_gtgt";
    public static final String DICH_VU_GTGT_CO_DINH = "dich_vu_gtgt_co_dinh";
    /**
     * Mixed-case value ("iSigsig"). It differs from DV_ISIGN's "dich_vu_iSign" only near the end,
     * so both must stay distinct and case-exact.
     */
    public static final String DICH_VU_ISIGSIG = "dich_vu_iSigsig";
    /**
     * The value "tin_hay_tiin" differs from the constant name; match on the value.
     */
    public static final String HOME_NEWS = "tin_hay_tiin";
    public static final String INVITE_SHARE_SHOW = "invite_share_show";
    public static final String EVOUCHER = "e_voucher";
    public static final String ACCOUNT_MANAGEMENT = "account_management";
    public static final String DOI_MAT_KHAU = "doi_mat_khau";
    public static final String INFOR_ACC_HOME = "thong_tin_tai_khoan_home";
    public static final String CHI_TIET_TAI_KHOAN = "chi_tiet_tai_khoan";
    public static final String REGISTER_ACCOUNT = "register_account";
    public static final String DA_TAI_KHOAN = "da_tai_khoan";
    /**
     * Written with no underscores, unlike most keys.
     */
    public static final String CT15_NAM_VTT = "ct15namvtt";
    public static final String ALL_TIEN_ICH_KHAM_PHA = "all_tien_ich_kham_pha";
    public static final String GROUP_UTILITIES = "group_utilities";
    public static final String NAP_BANK_PLUS = "nap_bank_plus";
    public static final String PRODUCT_DETAIL = "product_detail";
    public static final String LIST_COLLECTION_PRODUCT = "collection_product";
    public static final String GOP_Y_SAN_PHAM = "gop_y_san_pham";
    public static final String CHAN_MOT_CHIEU = null;
    public static final String GIAI_TRI_GAME = "giai_tri_game";
    public static final String HIDE_VIEW_ADVANCE_MONEY = null;
    public static final String ORDER_HISTORY = "order_history";
    /**
     * This value is camelCase, unlike most snake_case keys here. Converting case anywhere on the
     * path would break the match.
     */
    public static final String REGISTER_PREPAID = "registerPrepaid";
    public static final String TABSHOP_TMDT = "tabshop_tmdt";
    public static final String TABSHOP_TMDT_LOGIN = "tabshop_tmdt_login";
    public static final String DOI_GOI = null;
    public static final String GIAI_TRI_VIDEO = null;
    public static final String DAT_LICH_HEN_XAC_MINH = "dat_lich_hen_xac_minh";

    public static final String SEARCH_ALL = "search_all";

    public static final String GIAI_TRI_NOI_BAT = "giai_tri_noi_bat";
    public static final String GIAI_TRI_BANNER_NOI_BAT = null;
    public static final String GIAI_TRI_BANNER_PHIM = null;
    public static final String GIAI_TRI_BANNER_GAME = "giai_tri_banner_game";
    public static final String GIAI_TRI_BANNER_VIDEO = "giai_tri_banner_video";
    public static final String GIAI_TRI_CHI_TIET_GAME = null;
    public static final String GIAI_TRI_CHI_TIET_PHIM = null;
    public static final String GIAI_TRI_CHI_TIET_VIDEO = "giai_tri_chi_tiet_video";
    public static final String SCREEN_GIAI_TRI_VIDEO = "screen_giai_tri_video";
    public static final String SCREEN_GIAI_TRI_PHIM = null;
    /**
     * Unlike the other *_CD keys, this value has no "_cd" suffix; it is just "lan_toa".
     */
    public static final String LAN_TOA_CD = "lan_toa";
    public static final String LAN_TOA_INTERNET = null;
    public static final String GIAI_TRI_CHI_TIET_GAME_DOI_THUONG = null;
    public static final String CHAT_BOT = "chatbot";
    public static final String GIAI_TRI_THE_LOAI_PHIM = "giai_tri_the_loai_phim";
    public static final String TANG_GOI_20_NAM = "tang_goi_20_nam";
    public static final String MOI_CAT_DAT_APP = null;

    public static final String LICH_SU_ALL = "lich_su_all";
    public static final String HOAN_THIEN_DON_HANG = "hoan_thien_don_hang";
    public static final String CHUYEN_MANG_GIU_SO_ONLINE = "chuyen_mang_giu_so_online";
    /**
     * The value spells out "dang_ky_chuyen_mang_giu_so" rather than the short form in the name.
     */
    public static final String DANG_KI_CMGS = "dang_ky_chuyen_mang_giu_so";
    public static final String DANH_MUC_UU_DAI = "danh_muc_uu_dai";

    public static final String DICH_VU_VAS = "dich_vu_vas";

    public static final String FEATURE_ID_MUA_SAM_DANH_MUC_SAN_PHAM = "mua_sam_danh_muc_san_pham";
    public static final String DAT_VE_MAY_BAY = "alnenor_flight";
    public static final String DAT_PHONG_KHACH_SAN = "alnenor_hotel";
    public static final String DANH_GIA_SP = "danh_gia_sp";
    public static final String FLASH_SALE_EVENT = "flash_sale_event";
    public static final String SEARCH_HISTORY_NOT_RECEIVE_ADS = null;
    public static final String DOI_SO_LIEN_HE_CO_DINH = "doi_so_lien_he_co_dinh";
    public static final String MUA_THEM_BANG_THONG_CO_DINH = null;
    public static final String DOI_GOI_CUOC_CO_DINH = "doi_goi_cuoc_co_dinh";
    /**
     * camelCase value; keep the exact casing, for the same reason as REGISTER_PREPAID.
     */
    public static final String CHANGE_TO_PREPAID = "changeToPrepaid";
    public static final String CHANGE_LIMIT_POST_PAID = "change_limit_post_paid";
    public static final String DOI_THONG_TIN_KH_CO_DINH = null;
    public static final String BH_MIC = "mic";
    public static final String DANG_KI_CO_DINH = "dangki_codinh";
    public static final String HO_TRO_DICH_VU = null;
    public static final String HO_TRO_KHACH_HANG = null;
    public static final String SEARCH_WEB_CARD_QRCODE = "search_web_card_qrcode";
    public static final String TAKE_VOUCHER_SDK = "TAKE_VOUCHER_SDK";
    public static final String INTRODUCE_INVITE_USING_DEIVCE_4G = "the_le_moi_doi_may_4g";
    public static final String DONG_BO_DANH_BA = null;
    /**
     * "openinapp" and the next key "miniapp" have no underscores, so a sender splitting or adding
     * separators would not match.
     */
    public static final String OPEN_IN_APP = "openinapp";
    public static final String MINI_APP = "miniapp";
    public static final String LICH_SU_NAP_CUOC = "lich_su_nap_cuoc";
    public static final String GOI_CUOC_THOAI_SMS = "goi_cuoc_thoai_sms";
    public static final String GOI_CUOC_DATA = "goi_cuoc_data";
    public static final String GOI_CUOC_TANG = null;
    public static final String GOI_CUOC_HOT = "goi_cuoc_hot";
    public static final String NHAN_UU_DAI_VOUCHER = "nhan_uu_dai_voucher";
    public static final String LICH_SUA_THANH_TOAN_TOPUP = "lich_su_thanh_toan_topup";
    public static final String BAO_CUOC_GOI_NHO_MCA = "bao_cuoc_goi_nho_mca";
    public static final String CUA_HANG_VIETTEL = "cua_hang_vt";
    public static final String DANG_KY_THONG_TIN = "dang_ky_thong_tin";
    /**
     * A different value from CUA_HANG_VIETTEL ("cua_hang_vt"), so the two keys are separate
     * entries, not aliases.
     */
    public static final String CUA_HANG_VIETTEL2 = "cua_hang_viettel";
    public static final String MOI_DOI_GOI = null;
    public static final String DOI_SIM = null;
    /**
     * The value is "qr_scanner", which is also the start of QR_SCANNER_IMMEDIATELY's value
     * "qr_scanner_immediately". The two differ only by that suffix.
     */
    public static final String MY_QR_CODE = "qr_scanner";
    public static final String HISTORY_PREPAY = "history_prepay";
    public static final String HISTORY_PAYMENT_CDT = null;
    public static final String DON_HANG = "don_hang";
    public static final String MUA_THEM_DATA = "mua_them_data";
    public static final String HISTORY_SUPPORT = "history_support";
    public static final String INVOICE_LOOCKUP = "invoice_lookup";
    public static final String BAO_LOI_DICH_VU = "bao_loi_dich_vu";
    public static final String SHOP_DETAIL = "shop_detail";
    public static final String SHOP_REGISTER_FTTH_THS = "shop_register_ftth_ths";
    public static final String HISTORY_PREPAY_CD = "history_prepay_cd";
    public static final String REGISTER_ACCOUNT_CD = "register_account_cd";
    public static final String DOI_THONG_TIN_KH_CO_DINH_CD = "doi_thong_tin_kh_co_dinh_cd";
    public static final String MUA_THEM_BANG_THONG_CO_DINH_CD = "mua_them_bang_thong_co_dinh_cd";
    public static final String DOI_SO_LIEN_HE_CO_DINH_CD = null;
    public static final String MODEM_WIFI_2_CD = "modem_wifi_2_cd";
    public static final String DOI_GOI_CUOC_CO_DINH_CD = "doi_goi_cuoc_co_dinh_cd";
    /**
     * The value says "cai_dat" where the constant name says "LAP_DAT". Senders must use the value.
     * DOI_DIA_DIEM_LAP_DAT follows the same pattern.
     */
    public static final String DOI_DIA_DIEM_LAP_DAT_CD = "doi_dia_diem_cai_dat_cd";
    public static final String BAO_LOI_DICH_VU_V2 = "support_service";
    public static final String SEARCH_WEB_CARD_QRCODE_AFTER_LOGIN = "search_web_card_qrcode_after_login";
    public static final String MODEM_WIFI_2 = null;
    public static final String INVITE_USING_DEIVCE_4G = null;
    /**
     * camelCase value "inviteUsing4G", matched exactly as written.
     */
    public static final String INVITE_USING_4G = "inviteUsing4G";
    public static final String NOTIFY_GUILD_USE_4G = null;
    public static final String LAN_TOA_XAC_THUC_THUE_BAO = "lan_toa_xac_thuc_thue_bao";
    public static final String DV_ISIGN = "dich_vu_iSign";
    public static final String DV_MCA = "dich_vu_MCA";
    public static final String DV_VOICE2TEXT = "dich_vu_Voice2text";
    public static final String DV_AUTO_SMS = null;
    public static final String MOBILOTT = "MOBILOTT";
    public static final String BAMBOO = "BAMBOO";
    public static final String PLAY_TV360 = "play_tv360";
    public static final String SHOPEE = null;
    public static final String OLALA = null;
    public static final String ACCOUNT_LIST = "account_list";
    public static final String DANG_KY_INTERNET_TRUYENHINH = null;
    public static final String INVITE_CHANGE_PAY_LATER = null;
    public static final String DONG_CUOC_TRUOC = "cdt_co_dinh";
    public static final String DONG_CUOC_TRUOC_CD = "cdt_co_dinh_cd";
    public static final String LOGIN_WEB_QRCODE = null;
    public static final String CAP_NHAT_TAI_KHOAN = "cap_nhat_tai_khoan";
    public static final String CHUYEN_TRA_SAU = "chuyen_tra_sau";
    public static final String SPEEDTEST = "speedtest";
    public static final String MOBILOTT02 = "MOBILOTT02";
    public static final String INSTALL_PREPAID = null;
    public static final String LOGIN_CO_DINH = "login_co_dinh";
    public static final String LOGIN_MOBILE = "login_mobile";
    /**
     * PascalCase values ("MonkeyMath" and the next two) are matched case-sensitively like the
     * rest.
     */
    public static final String MONKEY_MATH = "MonkeyMath";
    public static final String MONKEY_STORIES = "MonkeyStories";
    public static final String MONKEY_JUNIOR = "MonkeyJunior";
    public static final String CHUYEN_DOI_DAU_SO = "chuyen_doi_dau_so";
    public static final String LICH_SU_THANH_TOAN = "lich_su_thanh_toan";
    public static final String CHUAN_HOA_THONG_TIN = "chuan_hoa_thong_tin";
    public static final String CHUYEN_TIEN = "chuyen_tien";
    public static final String BAN_MOI_NHA_TIEN = "banmoinhatien";
    public static final String QUAN_LY_TK_LIEN_KET = "quan_ly_tk_lien_ket";
    public static final String LIEN_KET_TK_VIETTELPAY = "lien_ket_tk_viettelpay";
    public static final String HUNTING_PROMOTION_VOUCHER = "hunting_promotion_voucher";
    public static final String LICH_SU_TICH_DIEM = "lich_su_tich_diem";
    public static final String LICH_SU_TIEU_DIEM = "lich_su_tieu_diem";
    public static final String CHI_TIET_EVOUCHER = "chi_tiet_evoucher";
    public static final String DOI_SIM_4G_FREE = "doi_sim_4g_free";
    public static final String GIFT_POINT = null;
    public static final String GIFT_PACKAGE = "gift_package";
    public static final String EVOUCHER_DETAIL_VOUCHER = "evoucher_detail_voucher";
    public static final String DIY = "diy";
    public static final String DIY_35 = null;
    /**
     * An int among the string keys. It cannot be compared with them and is kept apart from the
     * feature-id values.
     */
    public static final int INTENT_RESULT_DIY = 200;
    public static final String CHANGE_ESIM = null;
    public static final String CHANGE_ESIM_NO_LOGIN = "change_esim_no_login";
    public static final String CHANGE_ESIM_IN_STORE = null;
    public static final String CHANGE_ESIM_ORDER = null;
    public static final String MY_CLIP = "my_clip";
    public static final String MY_CLIP_TAB_CLIP = "myclip_tab_clip";
    public static final String MY_CLIP_TAB_GAME = "myclip_tab_game";
    public static final String MY_CLIP_TAB_MUSIC = "myclip_tab_music";
    public static final String MY_CLIP_TAB_PHIM = "myclip_tab_phim";
    public static final String LAY_SO_THU_TU_ONLINE = "lay_so_thu_tu_online";
    /**
     * "tab_shop" is the start of several other keys, such as "tab_shop_vas" and
     * "tab_shop_buy_sim_so". Keys must be compared whole; a startsWith test would let this one
     * capture those.
     */
    public static final String NOTIFY_SIM_SO = "tab_shop";
    public static final String CHI_TIET_DICH_VU_VAS = "chi_tiet_dich_vu_vas";
    public static final String NOTIFY_TOMATO = "tomato_data";
    public static final String BUY_WHITE_SIM = "buy_white_sim";
    public static final String MB_Ageas_DAG34 = null;

    public static final String CHUYEN_MANG_GIU_SO = null;
    public static final String GOI_CUOC_COMBO = null;
    public static final String HISTORY_REG_UNREG_SERVICE = null;
    public static final String MULTI_SIM = "multi_sim";
    public static final String ACTIVEQR = null;
    public static final String ELSA = "ELSA";
    public static final String GARENA = null;
    public static final String HOA_DON_DIEN_TU = "hoa_don_dien_tu";
    public static final String DOI_DIA_DIEM_LAP_DAT = "doi_dia_diem_cai_dat";
    public static final String MODEM_WIFI = "modem_wifi";

    public static final String MUA_THE_CAP_KHONG_DANG_NHAP = "pin_code_nonlogin";
    public static final String NAP_TIEN_THANH_TOAN =  "naptien_thanhtoan";
    public static final String NAP_TIEN_THANH_TOAN_CD =  "naptien_thanhtoan_cd";

    public static final String CLOUD_CA = "cloud_ca";

    public static final String SCREEN_GIAI_TRI = null;
    public static final String NAP_THE_CAO = null;
    public static final String GOI_CUOC_DA_XEM = "goi_cuoc_da_xem";

    public static final String NHAC_IMUZIK = "nhac_imuzik";
    public static final String DAGORAS34 = null;
    public static final String DAGORAS33 = null;
    public static final String DAGORAS35 = null;
    public static final String SHOW_ND13 = null;
    public static final String REGISTER_NEW_KIT = null;
}
