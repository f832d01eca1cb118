/*
 * Declares the event names an insider tracking layer records, as public static final String fields
 * grouped by login, registration, utilities and carrier-software screens; callers pass a field
 * wherever an event name is wanted. Fields set to a string literal are compile-time constants, so
 * the Java compiler copies their values into every class that uses them, and those uses do not
 * load this class. Fields set to null are not constants and are read from the class at run time,
 * after its static initializer has run. That initializer ends by handing the class and two numbers
 * to Decoder.decodeFields. Several fields share one value, so those events cannot be told apart
 * once recorded.
 */
package com.sellania.myviettelV2.insider;

import strings.Decoder;

/**
 * Khai báo các sự kiện insider
 */
public class InsiderEvents {
    /**
     * ĐĂNG NHẬP
     */
    public static final String LOGIN_START = "login_start";
    /**
     * Each literal in this group is the exact event string that gets recorded. Renaming a field is
     * harmless, but editing a value changes the event itself, and classes compiled against the old
     * value keep sending it until they are recompiled, because the literal was copied into them.
     */
    public static final String LOGIN_FAIL = "login_fail";
    public static final String LOGIN_SUCCESS = "login_success";
    public static final String SETTING = "setting";
    public static final String ACCOUNTBALANCE = "accountbalance";
    public static final String LOGIN_FORGETPASSWORD = "login_forgetpassword";
    public static final String LOGIN_REGISTER = "login_register";
    /**
     * Fingerprint login has both a fail and a success event, while face login has a base event and
     * a fail event only. Code that reports outcomes has to pick per method which of these fields
     * exist.
     */
    public static final String LOGIN_FINGER_FAIL = "login_finger_fail";
    public static final String LOGIN_FINGER_SUCCESS = "login_finger_success";
    public static final String LOGIN_FACEID = "login_faceid";
    public static final String LOGIN_FACEID_FAIL = "login_faceid_fail";
    /**
     * The value adds an underscore the field name lacks, "login_otp_send". Match recorded data by
     * value, not by field name.
     */
    public static final String LOGIN_OTPSEND = "login_otp_send";

    /**
     * ĐĂNG KÍ MỚI
     */
    public static final String REG_START = null;
    /**
     * Registration events carry step numbers 1 to 4 in their values. REG_START above is declared
     * null rather than a literal, so unlike this field it is not inlined and is read from the
     * class at run time.
     */
    public static final String REG_STEP1_FAIL = "reg_step1_fail";
    public static final String REG_STEP1_LOGIN = "reg_step1_login";
    public static final String REG_STEP1_FORGETPASSWORD = "reg_step1_forgetpassword";
    public static final String REG_STEP2_OTP = "reg_step2_otp";
    /**
     * Step 2 follows a base/fail/success pattern, plus a resend event, each with its own distinct
     * value. A further step-4 field, REG_STEP4_PW_LOGIN, is declared further down and initialized
     * to null.
     */
    public static final String REG_STEP2_OTP_FAIL = "reg_step2_otp_fail";
    public static final String REG_STEP2_OTP_SUCCESS = "reg_step2_otp_success";
    public static final String REG_STEP2_OTP_RESEND = "reg_step2_otp_resend";
    public static final String REG_STEP3_ACCOUNT = "reg_step3_account";
    public static final String REG_STEP4_PW = "reg_step4_pw";
    public static final String REG_STEP4_PW_TC = "reg_step4_pw_tc";
    public static final String REG_STEP4_PW_FAIL = "reg_step4_pw_fail";
    /**
     * The only registration event without a step number in its value, used for the finished flow.
     */
    public static final String REG_SUCCESS = "reg_success";
    /**
     * TIỆN ÍCH
     */
    public static final String TIENICH_GIC = null;
    public static final String TIEN_ICH_OPES = null;
    public static final String TIEN_ICH_OCB = null;
    public static final String TIENICH_BANK = null;
    public static final String TIEN_ICH_THANH_TOAN_GAME = null;
    public static final String TIEN_ICH_LAN_TOA_DICH_VU = null;
    public static final String TIEN_ICH_VMONKEY = null;
    public static final String TIEN_ICH_MONKEY_STORY = null;
    public static final String TIEN_ICH_MOBILOTT = null;
    public static final String TIEN_ICH_CA = null;
    /**
     * Literal and null-initialized fields are mixed freely within the group. Each field stands on
     * its own, so check the specific field before assuming it has a fixed value.
     */
    public static final String TIEN_ICH_OHLA = "tienich_ohla";
    public static final String TIEN_ICH_CAKE = null;
    public static final String TIEN_ICH_VCLICK = null;
    public static final String TIEN_ICH_KANGAROO = null;
    public static final String TIEN_ICH_OUBCARD = "tienich_oubcard";
    public static final String TIEN_ICH_SAKURA = null;
    public static final String TIEN_ICH_BAO_HIEM = "tienich_baohiem";
    public static final String TIEN_ICH_OUB = "tienich_oub";
    public static final String TIEN_ICH_XSKIENTHIET = "tienich_xskienthiet";
    /**
     * Shop and CONG-prefixed fields sit inside the utility block here. Their grouping reflects
     * only their position in the class, not their values.
     */
    public static final String SHOP_PACKAGE = null;
    public static final String CONG_OFFER = null;
    public static final String CONG_QRCODE = null;
    /**
     * Illustrates the pattern used across the class: a base event plus _fail and _success variants
     * that share its prefix. Here all three are literals.
     */
    public static final String CONG_TELECOMOFFER = "cong_telecomoffer";
    public static final String CONG_TELECOMOFFER_FAIL = "cong_telecomoffer_fail";
    public static final String CONG_TELECOMOFFER_SUCCESS = "cong_telecomoffer_success";

    public static final String TIEN_ICH_DICH_VU_GTGT = "tienich_dichvugtgt";
    /**
     * This value starts with "tich_ich_", and the next one starts with "tientich_", rather than
     * the "tienich_" shared by their neighbours. A filter on the "tienich_" prefix would not match
     * these two events.
     */
    public static final String TIEN_ICH_MUA_SAM = "tich_ich_muasam";
    public static final String TIEN_ICH_MUA_VE_XE = "tientich_muavexe";
    public static final String TIEN_ICH_GOTIT = "tienich_gotit";
    public static final String TIEN_ICH_FTV = "tienich_ftv";
    public static final String TIEN_ICH_HOTEL = "tienich_hotel";
    public static final String TIEN_ICH_ELSA = "tienich_elsa";
    public static final String TIEN_ICH_NGUYENKIM = "tienich_nguyenkim";
    public static final String TIEN_ICH_HCT = "tienich_hct";
    public static final String TIEN_ICH_LAZADA = "tienich_lazada";
    public static final String TIEN_ICH_VIETlOTT = "tienich_vietlott";
    /**
     * These utility fields record "cd_"-prefixed values, not "tienich_" ones. Their field names
     * carry CD, and the value prefix matches that.
     */
    public static final String TIEN_ICH_CD_SPEED_TEST = "cd_speedtest";
    public static final String TIEN_ICH_CD_DONG_GOI_CUOC = "cd_dongcuoctruoc";
    public static final String TIEN_ICH_CD_THANH_TOAN_GOI_CUOC = "cd_thanhtoancuoc";
    public static final String TIEN_ICH_CD_FEECHECK = "cd_feecheck";
    /**
     * The one null entry in this run of utility fields. The fields on both sides of it hold
     * literals.
     */
    public static final String TIEN_ICH_CD_DOI_GOI_CUOC = null;
    public static final String TIEN_ICH_GOLDENGATE = "tienich_goldengate";
    public static final String TIEN_ICH_HOMECENTER = "tienich_homecenter";
    public static final String TIEN_ICH_BDS_WEST = "tienich_bds_west";
    public static final String TIEN_ICH_MARC = "tienich_marc";
    public static final String TIEN_ICH_BDS_WATER = "tienich_bds_water";
    /**
     * The value, "tienich_yggame", differs from the field name. Use the value when looking up this
     * event.
     */
    public static final String TIEN_ICH_YGAME = "tienich_yggame";
    public static final String TIEN_ICH_TNEX = "tienich_tnex";
    public static final String TIEN_ICH_VIB = "tienich_vib";
    public static final String TIEN_ICH_MOTK_OCB = "tienich_motk_ocb";
    public static final String TIEN_ICH_SACOMBANK = "tienich_sacombank";
    public static final String TIEN_ICH_MANULIFE = "tienich_manulife";
    public static final String TIEN_ICH_ROBOCASH = "tienich_robocash";
    public static final String TIEN_ICH_EVOUCHER = "tienich_evoucher";
    public static final String TIEN_ICH_UNICA = "tienich_unica";
    public static final String TIEN_ICH_KCARE = "tienich_kcare";
    public static final String TIEN_ICH_LIFECARE = "tienich_lifecare";
    public static final String TIEN_ICH_BAMBOO = "tienich_bamboo";
    public static final String TIEN_ICH_BOO = "tienich_boo";
    public static final String TIEN_ICH_DKTT = "tienich_dktt";
    public static final String TIEN_ICH_ATMONLINE = "tienich_atmonline";
    public static final String TIEN_ICH_EDUMALL = "tienich_edumall";
    public static final String TIEN_ICH_FLASH_SALE = "tienich_flashsale";
    public static final String TIEN_ICH_DINH_TI = "tienich_dinhti";
    public static final String TIEN_ICH_MIC = "tienich_mic";
    public static final String TIEN_ICH_MONKEY_JUNIOR = "tienich_monkeyjunior";
    public static final String TIEN_ICH_MONKEY_MATH = "tienich_monkeymath";
    public static final String TIEN_ICH_VNTRAVEL = "tienich_vntravel";
    /**
     * Last entry of the utility group. The carrier-software group below opens with SEARCH_START.
     */
    public static final String TIEN_ICH_FLIGHT = "tienich_flight";

    /**
     * PHẦN MỀM NHÀ MẠNG
     */
    public static final String SEARCH_START = "search_start";
    public static final String SEARCH_BILL = "search_bill";
    public static final String SEARCH_USE = "search_use";
    /**
     * The deposit failure event holds a literal, while DEPOSIT_START and DEPOSIT_SUCCESS further
     * down are declared null.
     */
    public static final String DEPOSIT_FAIL = "deposit_fail";
    /**
     * TOPUP is the base event for three channels: card, bank and viettelpay. Card has fail and
     * success literals. Bank and viettelpay have success literals here, but their fail fields, and
     * bank's submit field, are declared null below.
     */
    public static final String TOPUP = "topup";
    public static final String TOPUP_CARD = "topup_card";
    public static final String TOPUP_BANK = "topup_bank";
    public static final String TOPUP_VIETTELPAY = "topup_viettelpay";
    public static final String TOPUP_CARD_FAIL = "topup_card_fail";
    public static final String TOPUP_CARD_SUCCESS = "topup_card_success";
    public static final String TOPUP_BANK_SUCCESS = "topup_bank_success";
    public static final String TOPUP_VIETTELPAY_SUCCESS = "topup_viettelpay_success";
    public static final String PAY_HISTORY = "pay_history";
    public static final String TELCOCARD_START = "telcocard_start";
    public static final String TELCOCARD_FAIL = "telcocard_fail";
    public static final String TELCOCARD_ERROR_ERASE = "telcocard_error_erase";
    /**
     * VISIT_GIAITRIV2 at the end of the class holds the same value, so events sent through either
     * field are recorded identically.
     */
    public static final String VISIT_GIAITRI = "visit_giaitri";
    public static final String VISIT_GOICUOC_DATA = "visit_goicuoc_data";
    public static final String VISIT_GOICUOC_HOT = "visit_goicuoc_hot";
    public static final String VISIT_GOICUOC_THOAISMS = "visit_goicuoc_thoaisms";
    /**
     * Despite the _2 suffix, this value, "visit_goicuoc_thoaidata", is a different event from
     * VISIT_GOICUOC_DATA.
     */
    public static final String VISIT_GOICUOC_DATA_2 = "visit_goicuoc_thoaidata";
    public static final String VISIT_GOICUOC_ROAMING = "visit_goicuoc_dataroaming";
    public static final String VISIT_GOICUOC_TANG = "visit_goicuoc_tang";
    public static final String VISIT_QUANLYTAIKHOAN = "visit_quanlytaikhoan";
    public static final String VISIT_THEMTAIKHOAN = "visit_themtaikhoan";
    /**
     * CONG_GIFT and TIENICH_DOI_QUA hold this same value. All three fields therefore produce one
     * indistinguishable event.
     */
    public static final String VISIT_DOIQUA = "visit_doiqua";
    public static final String SHOP_ESIM = "shop_esim";
    public static final String LOGIN_3G = "login_3g";
    public static final String LOGIN_3G_CODE_FAIL = "login_3g_code_fail";
    public static final String TRANSFER = "transfer";
    public static final String TRANSFER_FAIL = "transfer_fail";
    /**
     * Null-initialized, like the other topup fail and submit fields next to it.
     */
    public static final String TOPUP_BANK_FAIL = null;
    public static final String TOPUP_BANK_SUBMIT = null;
    public static final String TOPUP_VIETTELPAY_FAIL = null;
    /**
     * A different event from VISIT_TIENICH, which records "visit_tienich". Choosing between the
     * two changes what is recorded.
     */
    public static final String TIENICH = "tienich";
    public static final String VISIT_VIETTELCONG = "visit_viettelcong";
    public static final String SUPPORT_SCREEN = "support_screen";
    public static final String FEE_CHECK = "fee_check";
    public static final String MGT_DOI_VOUCHER = "mgt_doi_voucher";
    public static final String DATA_DETAIL = "data_detail";
    public static final String REFER_MYVIETTEL = null;
    public static final String THONG_TIN_KHACH_HANG = null;
    public static final String MOI_CHUAN_HOA_CHON_GIAY_TO = null;
    public static final String MOI_CHUAN_HOA_OTP = null;
    public static final String XACNHAN_MGT = "xac_nhan_mgt";
    public static final String REWARD_VISIT_DETAIL = null;
    public static final String CONG_OFFER_FAIL = "cong_offer_fail";
    public static final String CONG_OFFER_SUCCESS = "cong_offer_success";
    public static final String CONG_OFFER_DETAIL = "cong_offer_detail";
    public static final String DATA_SUCCESS = "data_success";
    /**
     * ACCOUNT_SCREEN_NEW further down holds the same value. ACCOUNT_SCREEN_HOME and
     * ACCOUNT_SCREEN_THUEBAO carry distinct suffixed values.
     */
    public static final String ACCOUNT_SCREEN = "account_screen";
    public static final String CD_LOGIN_SUCCESS_SCREEN = "cd_loginsuccess_screen";
    public static final String CD_REGISTER = "cd_register";
    /**
     * Within the CODINH fields the value prefixes vary, "cd_" here and "click_" for the complaint
     * and error-report entries. No single prefix covers this feature's events.
     */
    public static final String CODINH_SUPPORT = "cd_hotrodichvu";
    public static final String SUPPORT_SERVICESUPPORT = "support_servicesupport";
    public static final String CODINH_COMPLANT = "click_khieunaidichvu";
    public static final String SUPPORT_BAOLOI_INFO = "support_baoloi_info";
    public static final String SUPPORT_BAOLOI_DETAIL = "support_baoloi_detail";
    public static final String SUPPORT_BAOLOI_SUBMIT = "support_baoloi_submit";
    public static final String CODINH_REPORT_ERROR = "click_baoloidichvu";
    public static final String CODINH_HISTORY_ERROR = null;
    public static final String CODINH_DOI_GOI_SUCCESS = "cd_doigoi_success";
    public static final String FEE_CHECK_DATA = "fee_check_data";
    public static final String FEE_CHECK_MONTH = "fee_check_month";
    public static final String TIENICH_DOISIM = "tienich_doisim";
    public static final String TIENICH_MCA = "tienich_mca";
    public static final String TIENICH_4G = "tienich_4g";
    /**
     * Several TIENICH_ fields record "visit_" or "cd_" values instead of "tienich_" ones. This
     * field, TIENICH_DOI_SDT, TIENICH_TRA_CUOC and the TIENICH_GOICUOC_ entries all do, so the
     * field prefix does not predict the value.
     */
    public static final String TIENICH_MODEM = "visit_quanlymodem";
    public static final String TIENICH_TRASAU = "tienich_trasau";
    public static final String TIENICH_TANGTHIEP = "tienich_tangthiep";
    public static final String TIENICH_GOPNHOM = "tienich_gopnhom";
    public static final String TIENICH_VE_MAY_BAY = "tienich_vemaybay";
    public static final String TIENICH_SPEED_TEST = null;
    public static final String TIENICH_DOI_SDT = "cd_doisdt";
    public static final String TIENICH_CHUYENMANGGIUSO = "tienich_chuyenmangiuso";
    public static final String TIENICH_TRA_CUOC = "cd_tracuoc";
    public static final String TIENICH_VIDEOCALL = "tienich_videocall";
    public static final String TIENICH_TAI_CHINH = "tienich_taichinh";
    public static final String TIENICH_SIM_DEP = "tienich_simdep";
    public static final String TIENICH_MUA_BANG_THONG = "visit_muathembt";
    public static final String TIENICH_GOICUOC_TRACUU = "visit_goicuoc_tracuucuoc";
    public static final String TIENICH_GOICUOC_DETAIL = "visit_goicuoc_trachitiet";
    public static final String TIENICH_GOICUOC_HISTORY = "visit_goicuoc_lichsudongcuoc";
    public static final String TIENICH_MOI_CHUYEN_TS = "tienich_moichuyents";
    /**
     * Postpaid-conversion flow: a visit event, then submit events for customer info, contract
     * signing and choice of method, then a success event. The per-step _SUCCESS and _FAIL fields
     * further down pair with these steps.
     */
    public static final String CHUYEN_TS = "visit_chuyentrasau";
    public static final String CHUYEN_TS_SUBMIT_TTKH = "chuyentrasau_submit_ttkh";
    public static final String CHUYEN_TS_SIGN_CONTRACT = "chuyentrasau_submit_kyhopdong";
    public static final String CHUYEN_TS_SELECT_TYPE = "chuyentrasau_submit_chonhinhthuc";
    public static final String CHUYEN_SANG_TRA_SAU_THANH_CONG = "regis_chuyentrasau";
    public static final String CD_OPEN_SCREEN = "cd_open_screen";
    public static final String CD_OPEN_SCREEN_CONFIRM = "cd_open_screen_confirm";
    public static final String CD_REGISTER_SUCCESS = null;
    /**
     * The internet-registration steps are numbered buoc1 to buoc3 in their values and end with a
     * success event.
     */
    public static final String RES_INTERNET_B1 = "visit_dangkyinternet_buoc1";
    public static final String RES_INTERNET_B2 = "visit_dangkyinternet_buoc2";
    public static final String RES_INTERNET_B3 = "visit_dangkyinternet_buoc3";
    public static final String RES_INTERNET_SUCCESS = "visit_dangkyinternet_success";
    public static final String MUA_SIM_THANH_CONG = "regis_sim";
    /**
     * Used as named, with its lowercase k. The recorded value is "cong_khungnhat".
     */
    public static final String CONG_kHUNG_NHAT = "cong_khungnhat";
    public static final String CONG_SAP_RA_MAT = "cong_comingsoon";
    /**
     * Shares "visit_doiqua" with VISIT_DOIQUA and TIENICH_DOI_QUA.
     */
    public static final String CONG_GIFT = "visit_doiqua";
    public static final String CONG_PARTNER_REGISTER = "cong_partner_register";
    public static final String CONG_PARTNER = "cong_partner";
    public static final String CONG_INTRO = "cong_intro";
    public static final String CONG_MOI_NHAT = "cong_moinhat";
    public static final String CONG_SEARCH = "cong_search";
    public static final String CONG_SEARCH_USE = "cong_search_use";
    public static final String CONG_YEU_THICH_NHAT = "cong_yeuthichnhat";
    public static final String CONG_CATEGORY = "cong_category";
    public static final String TIEN_ICH_TOC_DO_MANG = "tienich_tocdomang";
    public static final String VISIT_TRANG_CHU = "visit_trangchu";
    public static final String VISIT_GIAI_TRI_TV360 = "visit_giaitri_tv360";
    public static final String FIRST_APP_OPEN = "first_app_open";
    public static final String NOTIFICATION = "notification";
    public static final String VISIT_CUAHANG = "visit_cuahang";
    public static final String SHOP_ECOM = "shop_ecom";
    public static final String SHOP_BESTSELLER = "shop_bestseller";
    /**
     * SHOP_BANNERCLICK near the end of the class is a separate field that is declared null.
     * Picking that field instead of this literal one changes what, if anything, is recorded.
     */
    public static final String SHOP_BANNER_CLICK = "shop_bannerclick";
    public static final String CLICK_EVOUCHER = null;
    public static final String CLICK_MUATHECAO = "click_muathecao";
    public static final String CLICK_MUABAOHIEM = "click_muabaohiem";
    public static final String CLICK_DOISIM = "click_doisim";
    public static final String CLICK_VIETLOTT = "click_vietlott";
    public static final String CLICK_TIENICHVIETTELPAY = "click_tienichviettelpay";
    public static final String CLICK_DATPHONGKHACHSAN = "click_datphongkhachsan";
    public static final String CLICK_DATVEBAMBOOAIRWAYS = null;
    public static final String VISIT_TIENICH = "visit_tienich";
    public static final String CLICK_MUAVEMAYBAY = "click_muavemaybay";
    public static final String CLICK_MUAVEXE = "click_muavexe";
    public static final String VISIT_GOICUOC = "visit_goicuoc";
    public static final String VISIT_VCALL = "visit_vcall";
    public static final String NOTIFY_CENTER_CLICK = "noti_center_click";
    public static final String VISIT_MUATHECAO = "visit_muathecao";
    public static final String VISIT_TRALICHSULANTOA = null;
    public static final String DEPOSIT_START = null;
    public static final String DEPOSIT_SUCCESS = null;
    /**
     * The fixed-line balance event holds a literal. Its counterpart ACCOUNTBALANCE_TT further down
     * is declared null.
     */
    public static final String ACCOUNTBALANCE_CD = "accountbalance_cd";
    /**
     * Same value as ACCOUNT_SCREEN.
     */
    public static final String ACCOUNT_SCREEN_NEW = "account_screen";
    public static final String TRANSFER_SUCCESS = null;
    public static final String REGIS_FTTH = null;
    public static final String REG_STEP4_PW_LOGIN = null;
    public static final String TELCOCARD_SUCCESS = null;
    public static final String TELCOCARD_CHECK = null;
    public static final String STORE_PAYMENT_START = null;
    public static final String STORE_PAYMENT_SUCCESS = "store_payment_success";
    public static final String REFER_MYVIETTEL_HISTORY = null;
    /**
     * Among the refer fields, REFER_MYVIETTEL and REFER_MYVIETTEL_HISTORY are declared null. The
     * guideline, invite and phone-input fields hold literals.
     */
    public static final String REFER_MYVIETTEL_GUIDELINE = "refer_myviettel_guideline";
    public static final String REFER_INVITE = "refer_invite";
    public static final String REFER_PHONEINPUT = "refer_phoneinput";
    public static final String CHUYENMANGGIUSO_SUCCESS = null;
    public static final String CLICK_GOPNHOMGIADINH = "click_gopnhomgiadinh";
    public static final String CLICK_UNGTIEN = "click_ungtien";
    public static final String CLICK_TANGTHIEP = "click_tangthiep";
    public static final String CLICK_KIEMTRATOCDOMANG = "click_kiemtratocdomang";
    public static final String CLICK_MOIDOISIM4G = "click_moidoisim4g";
    public static final String CLICK_CHUYENSANGTRASAU = null;
    public static final String CLICK_MUASAM = null;
    public static final String CLICK_QUANLYMCA = "click_quanlymca";
    public static final String GIAITRI_PHIM = "giaitri_phim";
    public static final String GIAITRI_GAME = "giaitri_game";
    public static final String GIAITRI_VIDEO = "giaitri_video";
    /**
     * Step outcomes for the postpaid-conversion flow. Customer info success and fail are declared
     * null, while choice of method, contract and payment have literal success and fail values.
     */
    public static final String CHUYENTRASAU_SUCCESS = "chuyentrasau_success";
    public static final String CHUYENTRASAU_THONGTINKH_SUCCESS = null;
    public static final String CHUYENTRASAU_CHONHINHTHUC_SUCCESS = "chuyentrasau_chonhinhthuc_success";
    public static final String CHUYENTRASAU_KYHOPDONG_SUCCESS = "chuyentrasau_kyhopdong_success";
    public static final String CHUYENTRASAU_THANHTOAN_SUCCESS = "chuyentrasau_thanhtoan_success";
    public static final String CHUYENTRASAU_THONGTINKH_FAIL = null;
    public static final String CHUYENTRASAU_CHONHINHTHUC_FAIL = "chuyentrasau_chonhinhthuc_fail";
    public static final String CHUYENTRASAU_KYHOPDONG_FAIL = "chuyentrasau_kyhopdong_fail";
    public static final String CHUYENTRASAU_THANHTOAN_FAIL = "chuyentrasau_thanhtoan_fail";
    public static final String TRASAU_CLICK_TRACUOC = "trasau_click_tracuoc";
    public static final String TRASAU_CLICK_THANHTOAN = "trasau_click_thanhtoan";
    public static final String TRATRUOC_CLICK_NAPTIEN = "tratruoc_click_naptien";
    public static final String TRATRUOC_CLICK_CHUYENTIEN = null;
    /**
     * Information-standardisation events use three value prefixes, "chuanhoathongtin_",
     * "moichuanhoa_" and "tienich_click_". The earlier MOI_CHUAN_HOA_ fields for document choice
     * and OTP are declared null.
     */
    public static final String MOI_CHUAN_HOA_VIDEO_CALL = "chuanhoathongtin_xacthuc_click_videocall";
    public static final String POPUP_INVITE_FINGER_CLICK_SETTING = "popup_invite_finger_click_setting";
    public static final String POPUP_INVITE_FINGER_CLICK_CLOSE = "popup_invite_finger_click_close";
    public static final String REWARD_REDEEM_SUCCESS = "reward_redeem_success";
    public static final String MOI_CHUAN_HOA_DONG_Y = "moichuanhoa_click_dongy";
    public static final String MOI_CHUAN_HOA_HOP_DONG = "chuanhoathongtin_thongtinhopdong_click_tieptuc";
    public static final String MOI_CHUAN_HOA_XAC_NHAN = "chuanhoathongtin_xacnhanyc_click_tieptuc";
    public static final String MOI_CHUAN_HOA_CLICK_TIEN_ICH = "tienich_click_chuanhoathongtin";
    public static final String ACCOUNTBALANCE_TT = null;
    public static final String ACCOUNT_SCREEN_HOME = "account_screen_home";
    public static final String ACCOUNT_SCREEN_THUEBAO = "account_screen_thuebao";
    public static final String CLICK_CHUYENMANGGIUSO = "click_chuyenmanggiuso";
    public static final String CLICK_DICHVUGTGT = "click_dichvugtgt";
    public static final String CLICK_GOIVIDEOCALL_CSKH = "click_goivideocall_cskh";
    /**
     * Fixed-line payment flow: a base event, bank choice, detail, submit, then fail or success,
     * all literal values with the "cd_pay" prefix.
     */
    public static final String CODINH_PAY = "cd_pay";
    public static final String CODINH_PAY_BANK = "cd_pay_bank";
    public static final String CODINH_PAY_DETAIL = "cd_pay_chitiet";
    public static final String CODINH_PAY_FAIL = "cd_pay_fail";
    public static final String CODINH_PAY_SUBMIT = "cd_pay_submit";
    public static final String CODINH_PAY_SUCCESS = "cd_pay_success";
    /**
     * The eSIM-change flow runs through start, contact check, OTP, document upload and payment,
     * each with a success and a fail event. The contact-check fail field alone is declared null.
     */
    public static final String DOI_ESIM_CHECK_TXLL_FAIL = null;
    public static final String DOI_ESIM_CHECK_TXLL_SUCCESS = "doiesim_solienhe_success";
    public static final String DOI_ESIM_OTP_FAIL = "doiesim_xacthucotp_fail";
    public static final String DOI_ESIM_OTP_SUCCESS = "doiesim_xacthucotp_success";
    public static final String DOI_ESIM_THANH_TOAN_FAIL = "doiesim_thanhtoan_fail";
    public static final String DOI_ESIM_THANH_TOAN_SUCCESS = "doiesim_thanhtoan_success";
    public static final String DOI_ESIM_UPLOAD_GIAY_TO_FAIL = "doiesim_clickupload_fail";
    public static final String DOI_ESIM_UPLOAD_GIAY_TO_SUCCESS = "doiesim_clickupload_success";
    public static final String DOI_ESIM_VAO_TINH_NANG = "doiesim_start";
    public static final String FEE_CHECK_VAS = null;
    public static final String GIAITRI_PHIMHOT = null;
    public static final String MGT_AUTO_PAY = "mgt_autopay";
    public static final String MGT_LK_TKNH = "mgt_lk_tknh";
    public static final String PACKAGE_DETAIL = "package_detail";
    /**
     * Package registration has literal fail and success events, while the base register field is
     * declared null.
     */
    public static final String PACKAGE_REGISTER = null;
    public static final String PACKAGE_REGISTER_FAIL = "package_register_fail";
    public static final String PACKAGE_REGISTER_SUCCESS = "package_register_success";
    public static final String POPUP_OTP_FINGER_CLICK_CONFIRM = null;
    public static final String RANK = "rank";
    public static final String REGISTER_AUTOPAY_FAIL = null;
    public static final String REGISTER_AUTOPAY_SUCCESS = null;
    public static final String REGISTER_SERVICE_HISTORY = "register_service_history";
    public static final String SEARCH_ORDER = null;
    /**
     * Fingerprint setting outcomes are recorded as separate fail and success events.
     */
    public static final String SETTING_FINGER_FAIL = "setting_finger_fail";
    public static final String SETTING_FINGER_SUCCESS = "setting_finger_success";
    /**
     * A different field from SHOP_BANNER_CLICK, which holds "shop_bannerclick". This one is
     * declared null.
     */
    public static final String SHOP_BANNERCLICK = null;
    /**
     * Third field recording "visit_doiqua".
     */
    public static final String TIENICH_DOI_QUA = "visit_doiqua";
    /**
     * Same value as VISIT_GIAITRI.
     */
    public static final String VISIT_GIAITRIV2 = "visit_giaitri";

    // Initializes the encoded fields of this class
    static {
        // Runs once, when the class is initialized. Reading a null-declared field triggers that
        // initialization, but reading only literal fields does not, since those values are copied
        // into the caller. Static initializers run in textual order, so this call comes after
        // every field initializer above. Any value it stores in a null-declared field survives
        // because of that order; placed above the fields, their null initializers would run
        // afterwards and overwrite it. The class and both numbers are passed through unchanged.
        Decoder.decodeFields(InsiderEvents.class, 37562, 37619);
    }
}
