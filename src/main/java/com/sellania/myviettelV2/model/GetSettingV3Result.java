/*
 * Holds the settings response that Gson builds from the server's JSON. Each top-level key goes
 * into a field through its SerializedName, and the nested "data" object goes into the inner
 * SettingModel. Many keys carry JSON text inside a string, and their getters check for null or
 * empty and then parse that text with GsonUtils on every call, so nothing is cached and each call
 * returns a fresh object. Some of these parses sit inside a catch that returns null and others let
 * exceptions reach the caller. Other getters turn a missing value into a default such as "", "0"
 * or a fixed number, and a few write that default back into the field.
 */
package com.sellania.myviettelV2.model;

import android.support.v4.media.CommonHelpers;

import androidx.annotation.NonNull;

import com.quarefen.myviettel.model.MVConfOtpInfoChange;
import com.quarefen.myviettel.model.VideoCallConfigModel;
import com.quarefen.myviettel.omnichanel.changesim4g.activesim4gfree.model.ChangeSim4G;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.models.MVPrintDetailModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.shipment_detail.model.MVConfigBlockCardPayMethodModel;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.shipment_detail.model.NotifyBillType;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.pre_to_pos_2019.thong_tin_ho_so.model.PayBillType;
import com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.model.WalletVoucherConfig;
import com.quarefen.myviettel.viettelpay.model.MVPaymentMethod;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.sellania.myviettel.util.StringUtils;
import com.sellania.myviettelV2.model.lixi.HasLixiResult;
import com.sellania.myviettelV2.model.vtpay.MVEnableOptionSignContactEsim;
import com.sellania.myviettelV2.model.vtpay.MVEnableOptionSignContactHome;
import com.sellania.myviettelV2.model.vtpay.MVEnableReSignedModel;
import com.sellania.myviettelV2.util.GsonUtils;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import app.strings.ngun;

/**
 * Gson fills the fields below by reflection, matching JSON keys through their SerializedName
 * strings. A Java field can be renamed without effect on parsing, but changing a SerializedName
 * string changes which key is read. The parent SimpleResult supplies any shared response fields,
 * and the implicit no-arg constructor here means field initialisers apply to keys the response
 * leaves out.
 */
public class GetSettingV3Result extends SimpleResult {
    /**
     * Each liveness action key is kept as raw text and has a getter further down that turns null
     * into "", so callers can use the value without a null check.
     */
    @SerializedName("dktt_liveness_detection_actions")
    String dktt_liveness_detection_actions;
    @SerializedName("chtt_liveness_detection_actions")
    String chtt_liveness_detection_actions;
    @SerializedName("esim_liveness_detection_actions")
    String esim_liveness_detection_actions;
    @SerializedName("simso_enterprise_liveness_detection_actions")
    String simso_enterprise_liveness_detection_actions;
    @SerializedName("simso_liveness_detection_actions")
    String simso_liveness_detection_actions;
    /**
     * This field reads the top-level key. SettingModel declares a field with the same
     * SerializedName, but that one is read from inside the "data" object, so the two can hold
     * different values.
     */
    @SerializedName("multisim_liveness_detection_actions")
    private String multisim_liveness_detection_actions;
    @SerializedName("update_giayto_liveness_detection_actions")
    String update_giayto_liveness_detection_actions;
    @SerializedName("change_esim_liveness_detection_actions")
    private String change_esim_liveness_detection_actions;
    @SerializedName("pretopost_liveness_detection_actions")
    String pretopost_liveness_detection_actions;
    @SerializedName("change_esim_devices_support")
    private String change_esim_devices_support;
    /**
     * Holds JSON text rather than an object. getWalletVoucherConfig parses it into
     * WalletVoucherConfig on each call and returns null when it is null or empty.
     * setWalletVoucherConfig writes the raw text back.
     */
    @SerializedName("wallet_voucher_config_v2")
    String wallet_voucher_config_v2;
    /**
     * Holds JSON text, not a plain flag. getIsVideoCallSdk parses it into MVCheckVideoCallSdk and
     * returns null when it is null or empty.
     */
    @SerializedName("video_call_sdk")
    String isVideoCallSdk;
    /**
     * Read two ways: getTrans_money returns the raw text with null turned into "", and
     * getTransMoney parses the same text into TransMoneyResult.
     */
    @SerializedName("trans_money")
    String trans_money;
    /**
     * Starts as "" when the key is absent, and getServerTime returns it with no further default.
     */
    @SerializedName("server_time")
    String serverTime = "";
    @SerializedName("code")
    String code;
    @SerializedName("enable_callmeback")
    private String enableCallMeBack;
    /**
     * The nested "data" object. getData never returns null, but when this is null it creates a new
     * empty SettingModel on each call without storing it here.
     */
    @SerializedName("data")
    SettingModel data;
    /**
     * Primitive ints like this read 0 both when the key is absent and when it holds 0, so callers
     * cannot tell the two apart.
     */
    @SerializedName("campaign_flag")
    int campaignFlag = 0;
    @SerializedName("flagChucTet")
    int flagChucTet;
    /**
     * Unlike most nested configs here, this key maps straight to a HasLixiResult object, so Gson
     * parses it together with the rest of the response instead of in a getter.
     */
    @SerializedName("Lixi2017")
    HasLixiResult Lixi2017;
    @SerializedName("schedule_config_new_follow")
    int scheduleConfigNewFollow = 0;
    @SerializedName("blockSMSBill")
    String blockSMSBill;
    /**
     * Raw JSON array text. getDoiDiem cleans it in place before parsing, so after that call
     * getmDoiDiemDoiTacViettelId returns the cleaned text rather than what arrived.
     */
    @SerializedName("doi_diem_doi_tac_viettel_id")
    private String mDoiDiemDoiTacViettelId;
    @SerializedName("invtDevice4g")
    String invtDevice4g;
    /**
     * Public field holding a JSON array of strings. getContentDefaultAutoSmsList parses it into a
     * List<String> and returns null when it is null or empty; code that reads the field directly
     * gets the unparsed text.
     */
    @SerializedName("content_default_auto_sms")
    public String contentDefaultAutoSmsList;
    @SerializedName("enable_happy_birthday_viettelId")
    String enableHappyBirthdayViettelId;
    @SerializedName("enable_happy_birthday_viettelId_v2")
    String enableHappyBirthdayViettelIdV2;
    /**
     * Read as raw text by getEnableSurvey, which turns null into "", and as JSON by
     * getSurveyModel, which parses it into SettingModel.MVSurveyModel.
     */
    @SerializedName("enable_survey")
    String enableSurvey;
    @SerializedName("enable_lixi_tang_thiep")
    String enable_lixi_tang_thiep;
    @SerializedName("config_on_off_openProvisional")
    String config_on_off_openProvisional;
    @SerializedName("ungtien_ishare_alias")
    String ungtienAlias;
    @SerializedName("ungtien_ishare_mesage")
    String ungtienMessage;
    @SerializedName("ishare_mesage")
    String mIshareMessage;
    @SerializedName("ishare_alias")
    String mIshareAlias;
    @SerializedName("ishare_command")
    String mIshareCommand;
    @SerializedName("phi_nap_the_ho")
    String mPhiNapTheHo;
    /**
     * JSON text for one MiniGameItem. getmMiniGame parses it on each call, and toString prints the
     * raw text.
     */
    @SerializedName("mini_game_content")
    String mMiniGame;
    // datashare
    @SerializedName("datashare_register_fee")
    String datashareRegisterFee;
    // thong tin shop myviettel
    @SerializedName("info_shop_myviettel")
    String mInfoShopMyviettel;
    // lixi tet
    @SerializedName("lixi_header_image")
    String lixi_header_image;
    @SerializedName("lucky_money_notice")
    String luckyMoneyNotice;
    @SerializedName("lucky_money_description")
    String luckyMoneyDescription;
    @SerializedName("flag_luckymoney_viettelpoint")
    String flag_luckymoney_viettelpoint;
    /**
     * Checked only when read: getColor_header_lixi falls back to #009688 unless this is a #
     * followed by exactly six hex digits.
     */
    @SerializedName("color_code_event")
    String color_header_lixi;

    //chatbot
    @SerializedName("enable_chatbot")
    String enableChatBot;
    /**
     * The chatbot flags come from three keys. isEnableChatBot reads enable_chatbot,
     * isOnChatBotFixedAccount reads this one and isChatbotEnabled reads enable_chatbot_android,
     * and each is true only for the string "1".
     */
    @SerializedName("on_chatbot_fixed_account")
    String onChatBotFixedAccount;
    @SerializedName("tvv_chatbot_icon_url")
    String tvvIconUrl;
    @SerializedName("chatbot_icon_url")
    String chatbotIconUrl;
    /**
     * Both stop-button values are plain ints, 0 when the key is absent, with a getter and setter
     * each.
     */
    @SerializedName("button_stop_response")
    int button_stop_response;
    @SerializedName("button_stop_chat_with_tvv")
    int button_stop_chat_with_tvv;
    @SerializedName("enable_chatbot_android")
    String is_chatbot_enabled;
    // end chatbot
    @SerializedName("chatgpt_icon_url")
    String chatgpt_icon_url;
    @SerializedName("home_enable_event_block")
    String home_enable_event_block;
    @SerializedName("home_su_kien_title")
    String home_su_kien_title;
    @SerializedName("home_tien_ich_di_dong")
    String home_tien_ich;
    /**
     * The getters for these two return the field unchanged, so when the keys are absent callers
     * see null for home_enable_tet_block but "" for home_tet_title.
     */
    @SerializedName("home_enable_tet_block")
    String home_enable_tet_block = null;
    @SerializedName("home_tet_title")
    String home_tet_title = "";
    @SerializedName("home_tien_ich_co_dinh")
    String home_tien_ich_codinh;
    /**
     * Both card pattern keys are returned as raw strings, null included; no Pattern is compiled
     * from them in this class.
     */
    @SerializedName("viettel_card_pattern")
    String viettel_card_pattern;
    @SerializedName("viettel_qrcode_card_pattern")
    String viettel_qrcode_card_pattern;
    @SerializedName("campaign_content")
    String campaignContent;
    @SerializedName("free_data_url_regex")
    String free_data_url_regex;
    @SerializedName("data_event")
    String data_event;
    @SerializedName("data_event_image")
    String data_event_image;
    @SerializedName("data_event_title")
    String data_event_title;
    @SerializedName("codinh_payment_viettelpay")
    String codinh_payment_viettelpay;
    @SerializedName("didong_payment_viettelpay")
    String didong_payment_viettelpay;
    /**
     * The getter for this field turns null into "", while most neighbouring home and payment
     * strings are returned as they are.
     */
    @SerializedName("banner_shop_home_codinh_new")
    String banner_shop_home_codinh;
    @SerializedName("tet_enable_li_xi")
    String tet_enable_li_xi = null;
    @SerializedName("tet_enable_vong_quay")
    String tet_enable_vong_quay = null;
    @SerializedName("tet_enable_tang_data")
    String tet_enable_tang_data = null;
    /**
     * Boxed Integer, so unlike the int flags it stays null when the key is absent, and
     * getEnableTraCuuDiaBan4g returns that null without a default.
     */
    @SerializedName("enable_tra_cuu_dia_ban_4g")
    Integer enableTraCuuDiaBan4g;
    @SerializedName("exchange_fee")
    String exchangeFee;
    @SerializedName("change_number_description")
    String change_number_description;
    /**
     * The key contains a dot, which Gson matches as written. SettingModel has a second field with
     * this key under "data", and each class has its own getConfDiscount7_5 that parses its own
     * copy.
     */
    @SerializedName("conf_discount_7.5")
    private String confDiscount_75;
    @SerializedName("lucky_money_alert")
    String luckyMoneyAlert;
    @SerializedName("enable_women_day")
    String enable_women_day;
    /**
     * Starts as "1", so it stays "1" when the key is absent; the field is also public and can be
     * written directly as well as through the setter.
     */
    @SerializedName("enable_change_limit_post_paid")
    public String enableChangeLimitPostPaid = "1";
    @SerializedName("enableOtp")
    String enableOtp;
    @SerializedName("full_screen_game")
    String full_screen_game;
    @SerializedName("give_package_webview")
    String givePackageWebview;
    @SerializedName("show_privilege_bonus")
    String showPrivilegeBonus;
    //Game tết
    @SerializedName("game_tet_2019_status")
    String game_tet_2019;
    /**
     * The game_tet_2019 getters further down turn null into "", so the values can be shown or
     * compared directly.
     */
    @SerializedName("game_tet_2019_idgame")
    String game_tet_2019_idgame;
    @SerializedName("game_tet_2019_image")
    String game_tet_2019_image;
    @SerializedName("game_tet_2019_link")
    String game_tet_2019_link;
    @SerializedName("game_tet_2019_title")
    String game_tet_2019_title;
    @SerializedName("register_commercial_history_webview")
    String registerCommercialHistoryWebview;
    @SerializedName("standard_info_user")
    String standardInfoUser;
    /**
     * Public raw JSON text. getEnableServicesGtgt parses it into EnableServicesGtgtModel with no
     * catch, so a direct field read gets the text and a parse failure reaches the caller.
     */
    @SerializedName("enable_services_gtgt")
    public String enableServicesGtgt;
    @SerializedName("khdn_buy_sim_ver5")
    String khdnBuySim;
    /**
     * The value= form of SerializedName means the same as the plain form. The getters for these
     * three keys return "" for null, and two of them do it by writing "" back into the field.
     */
    @SerializedName(value = "buy_sim_online_ai_supporter_v6")
    String buySimOnlineAiSupporter;
    @SerializedName(value = "buy_sim_online_using_ai_identify_v6")
    String buySimOnlineUsingAIIdentifyV2;
    @SerializedName(value = "buy_sim_online_video_call_verify_v6")
    String buySimOnlineVideoCallVerifyV2;
    @SerializedName("enable_block_category_game_new")
    public String enableBlockCategoryGame;
    @SerializedName("enable_game_doi_thuong_new")
    public String enableGameDoiThuong;
    /**
     * Top-level int key. SettingModel has a String named ghepdoi read from the same key inside
     * "data", with its own getter and setter.
     */
    @SerializedName("ghepdoi")
    int ghepDoi = 0;

    /**
     * The key ends in two plus signs, which Gson matches literally; the Java field name leaves
     * them out.
     */
    @SerializedName("blk_uu_dai_doc_quyen_viettel++")
    private String blk_uu_dai_doc_quyen_viettel;

    @SerializedName("enable_mini_games")
    int enableMiniGames = 0;

    @SerializedName("on_off_invite_sim4g")
    String on_off_invite_sim4g;

    @SerializedName("flag_minigame_noel_noti_vas")
    String flag_minigame_noel_noti_vas;

    /**
     * Maps the flag_otp_luckymoney key despite its Java name. getTang_qua_agree_send returns it as
     * is, with no default.
     */
    @SerializedName("flag_otp_luckymoney")
    String tang_qua_agree_send;

    /**
     * getBaoLoiCounter turns null into "", so a missing counter reads as an empty string rather
     * than "0".
     */
    @SerializedName("bao_loi_counter")
    String bao_loi_counter;

    @SerializedName("tang_qua_data_flag")
    String tangQuaDataFlag;

    @SerializedName("tang_qua_money_flag")
    String tangQuaMoneyFlag;

    @SerializedName("tang_qua")
    String tangQua;

    @SerializedName("tang_qua_title")
    String tangQuaTitle;

    @SerializedName("tang_qua_history_flag")
    String tangQuaHistoryFlag;

    /**
     * Checked on read in the same way as color_header_lixi, with the same #009688 fallback.
     */
    @SerializedName("tang_qua_theme_color")
    String tangQuaThemeColor;

    @SerializedName("tang_qua_action_button")
    String tangQuaActionButton;

    @SerializedName("invite_ftth_benefit_information")
    String inviteFtthBenefitInformation;

    @SerializedName("noel_event_flag")
    String noel_event_flag;

    @SerializedName("ftth_register_online_enable")
    String ftthRegisterOnlineEnable;

    @SerializedName("xa_hoi_hoa_ban_hang_active")
    String xa_hoi_hoa_ban_hang_active;

    @SerializedName("spread_invite_config")
    String spreadInviteConfig;

    @SerializedName("xhh_rule")
    String xhh_rule;

    @SerializedName("xhh_short_des")
    String xhh_short_des;

    @SerializedName("change_esim_online_enable")
    private String changeEsimOnlineEnable;

    @SerializedName("enable_register_new_kit")
    String enable_register_new_kit;

    /**
     * Both point-money flags are read through is-methods that are true only for exactly "1", so
     * null, "0", "true" or " 1" all give false.
     */
    @SerializedName("enable_reg_package_point_money")
    private String enableRegPackagePointMoney;

    @SerializedName("enable_reg_data_point_money")
    private String enableRegDataPointMoney;

    @SerializedName("enable_invite_pre_to_post")
    String enableInvitePreToPost;

    @SerializedName("enable_pre_to_post")
    String enable_pre_to_post;

    @SerializedName("enable_promotion_voucher")
    public String enable_promotion_voucher;

    @SerializedName("landing_mobile_cd")
    String landing_mobile_cd;

    /**
     * Kept as text. getCacheSizeLogGami turns it into an int, using 10 whenever it is missing or
     * not a plain integer.
     */
    @SerializedName("cache_size_log_gami")
    String cacheSizeLogGami;

    @SerializedName("gami_url_config")
    String gamiUrlConfig;

    @SerializedName("list_adding_viettelid_banner")
    String list_adding_viettelid_banner;

    /**
     * JSON text that getEnable_re_signed parses into MVEnableReSignedModel. setEnable_re_signed
     * stores raw text, so the getter and setter work on different types.
     */
    @SerializedName("enable_re_signed")
    String enable_re_signed;

    @SerializedName("enable_comment_service_gtgt")
    public String enableCommentServiceGtgt;

    @SerializedName("enable_option_sign_contract_esim")
    String enable_option_sign_contract_esim;

    /**
     * Both video call keys parse into VideoCallConfigModel, this one through getVideoCallConfig
     * and the next through getVideoCallBuySim, each returning null for null or empty text.
     */
    @SerializedName("videocall_config_sdk")
    String videocall_config_sdk;

    @SerializedName("videocall_config_buy_sim")
    String videocall_config_buy_sim;

    @SerializedName("payment_viettelpay_link")
    String paymentViettelpayLink;

    @SerializedName("intro_switch_telco")
    String intro_switch_telco;

    @SerializedName("fee_switch_telco")
    String fee_switch_telco;

    /**
     * Starts as "" when the key is absent; getViettelIdExpiredTime passes it through unchanged.
     */
    @SerializedName("viettelId_expired_time")
    String viettelIdExpiredTime = "";

    /**
     * JSON text that getCardInfo parses into GetCardInfo, with no catch around the parse.
     */
    @SerializedName("config_checkCardInfo")
    String config_checkCardInfo;

    /**
     * JSON text for the five rank icon groups. getVtIdIconRank parses it into VtIdIconRank inside
     * a catch, so malformed text gives null.
     */
    @SerializedName("viettelid_icon_rank")
    String viettelid_icon_rank;

    @SerializedName("cdt_didong_ts")
    private String cdt_didong_ts;

    @SerializedName("openVTPayPayment")
    String openVTPayPayment;

    @SerializedName("openVTPaymentGate")
    String openVTPaymentGate;

    @SerializedName("openVTPayPaymentBuySim")
    String openVTPayPaymentBuySim;

    @SerializedName("viettelpay_config_features")
    String viettelpayConfigFeatures;

    @SerializedName("viettelpay_config_features_new")
    String viettelpayConfigFeaturesNew;

    @SerializedName("viettelpay_config_other_new")
    String viettelpayConfigOtherNew;

    /**
     * Mapped straight to the inner ServicePayment class, so it is parsed with the response.
     * SettingModel's service_paymentv2 is instead kept as text and parsed into ServicePaymentModel
     * by a getter.
     */
    @SerializedName("service_payment")
    private ServicePayment servicePayment;

    @SerializedName("desc_recharge_momo")
    String desc_recharge_momo;

    /**
     * Primitive boolean, false when the key is absent. It has two getters that read the same field
     * and two setters, one taking boolean and one taking Boolean.
     */
    @SerializedName("popup_switch_telco")
    boolean popup_switch_telco;

    /**
     * Raw JSON array text for getSubjectProblem, which cleans it in place before parsing.
     */
    @SerializedName("subject_problem")
    private String mSubjectProblem;

    @SerializedName("config_nd_49")
    String config_nd_49;

    @SerializedName("mobile_money_enable")
    String mobileMoneyEnable;

    /**
     * Its getter maps 0 to 1, so an absent key reads as 1.
     */
    @SerializedName("banner_myviettel_qldt")
    private int banner_myviettel_qldt;

    /**
     * A stored 0, which is also what an absent key leaves, reads as 1, and any other value,
     * negative included, passes through. For example, 0 gives 1 and 3 gives 3.
     */
    public int getBanner_myviettel_qldt() {
        return banner_myviettel_qldt == 0 ? 1 : banner_myviettel_qldt;
    }

    public String getBaoLoiCounter() {
        return bao_loi_counter == null ? "" : bao_loi_counter;
    }


    public void setBanner_myviettel_qldt(int banner_myviettel_qldt) {
        this.banner_myviettel_qldt = banner_myviettel_qldt;
    }

    public void setBaoLoiCounter(String bao_loi_counter) {
        this.bao_loi_counter = bao_loi_counter;
    }

    @SerializedName("max_member_viettelgroup")
    int max_member_viettelgroup;

    /**
     * Returns "" for null. The exchange_fee_30 key is separate from exchange_fee, whose getter
     * further down has no default.
     */
    public String getExchangeFee30() {
        return exchangeFee30 == null ? "" : exchangeFee30;
    }

    @SerializedName("exchange_fee_30")
    String exchangeFee30;

    @SerializedName("id_number")
    private String idNumber;

    /**
     * Both service quality getters return "0" for null, so a missing key and an explicit "0" look
     * the same to callers.
     */
    public String getCheckServiceQuality() {
        return checkServiceQuality == null ? "0" : checkServiceQuality;
    }

    public String getCheckTimeServiceQuality() {
        return checkTimeServiceQuality == null ? "0" : checkTimeServiceQuality;
    }

    @SerializedName("checkServiceQuality")
    String checkServiceQuality;

    @SerializedName("checkTimeServiceQuality")
    String checkTimeServiceQuality;

    /**
     * Reads the same field as getPopup_switch_telco further down; the two differ only in name.
     */
    public boolean isPopup_switch_telco() {
        return popup_switch_telco;
    }

    public void setPopup_switch_telco(boolean popup_switch_telco) {
        this.popup_switch_telco = popup_switch_telco;
    }

    public int getMax_member_viettelgroup() {
        return max_member_viettelgroup;
    }

    /**
     * Turns null into "" so the banner list text can be used without a null check.
     */
    public String getList_adding_viettelid_banner() {
        return list_adding_viettelid_banner == null ? "" : list_adding_viettelid_banner;
    }

    public String getLanding_mobile_cd() {
        return landing_mobile_cd;
    }

    public void setEnable_pre_to_post(String enable_pre_to_post) {
        this.enable_pre_to_post = enable_pre_to_post;
    }

    public String getEnableChangeLimitPostPaid() {
        return enableChangeLimitPostPaid;
    }

    public void setEnableChangeLimitPostPaid(String enableChangeLimitPostPaid) {
        this.enableChangeLimitPostPaid = enableChangeLimitPostPaid;
    }

    public void setEnable_women_day(String enable_women_day) {
        this.enable_women_day = enable_women_day;
    }

    public void setOnChatBotFixedAccount(String onChatBotFixedAccount) {
        this.onChatBotFixedAccount = onChatBotFixedAccount;
    }

    /**
     * Comparing from the literal side makes a null field give false instead of throwing.
     */
    public boolean isOnChatBotFixedAccount() {
        return "1".equals(onChatBotFixedAccount);
    }

    public int getGhepDoi() {
        return ghepDoi;
    }

    public void setGhepDoi(int ghepDoi) {
        this.ghepDoi = ghepDoi;
    }

    public int getEnableMiniGames() {
        return enableMiniGames;
    }

    public void setEnableMiniGames(int enableMiniGames) {
        this.enableMiniGames = enableMiniGames;
    }

    public String getServerTime() {
        return serverTime;
    }

    public String getViettel_card_pattern() {
        return viettel_card_pattern;
    }

    public String getViettel_qrcode_card_pattern() {
        return viettel_qrcode_card_pattern;
    }

    public String getBlockSMSBill() {
        return blockSMSBill;
    }

    public String getInvtDevice4g() {
        return invtDevice4g;
    }

    /**
     * Turns null into ""; any other value, including blanks, is returned unchanged.
     */
    public String getStandardInfoUser() {
        if (standardInfoUser == null) {
            return "";
        }
        return standardInfoUser;
    }

    public void setStandardInfoUser(String standardInfoUser) {
        this.standardInfoUser = standardInfoUser;
    }

    public String getIntro_switch_telco() {
        return intro_switch_telco == null ? "" : intro_switch_telco;
    }

    public String getFee_switch_telco() {
        return fee_switch_telco == null ? "" : fee_switch_telco;
    }

    public String getGamiUrlConfig() {
        return gamiUrlConfig == null ? "" : gamiUrlConfig;
    }

    public void setGamiUrlConfig(String gamiUrlConfig) {
        this.gamiUrlConfig = gamiUrlConfig;
    }

    /**
     * Both the null check and the catch give 10. parseInt accepts only an optional sign followed
     * by decimal digits, so "25" gives 25 and "-3" gives -3, while " 25" or "25kb" throw and give
     * 10.
     */
    public int getCacheSizeLogGami() {
        if (cacheSizeLogGami == null) {
            return 10;
        }
        try {
            return Integer.parseInt(cacheSizeLogGami);
        } catch (Exception e) {
            return 10;
        }
    }

    public void setCacheSizeLogGami(String cacheSizeLogGami) {
        this.cacheSizeLogGami = cacheSizeLogGami;
    }

    public void setCampaignContent(String campaignContent) {
        this.campaignContent = campaignContent;
    }

    public String getCampaignContent() {
        return campaignContent;
    }

    public String getEnable_promotion_voucher() {
        return enable_promotion_voucher;
    }

    public String getEnable_lixi_tang_thiep() {
        return enable_lixi_tang_thiep == null ? "" : enable_lixi_tang_thiep;
    }

    public String getHome_enable_event_block() {
        return home_enable_event_block;
    }

    public void setHome_enable_event_block(String home_enable_event_block) {
        this.home_enable_event_block = home_enable_event_block;
    }

    public String getHome_su_kien_title() {
        return home_su_kien_title;
    }

    public void setHome_su_kien_title(String home_su_kien_title) {
        this.home_su_kien_title = home_su_kien_title;
    }

    public String getHome_tien_ich() {
        return home_tien_ich;
    }

    public void setHome_tien_ich(String home_tien_ich) {
        this.home_tien_ich = home_tien_ich;
    }

    public String getHome_tien_ich_codinh() {
        return home_tien_ich_codinh;
    }

    public void setHome_tien_ich_codinh(String home_tien_ich_codinh) {
        this.home_tien_ich_codinh = home_tien_ich_codinh;
    }

    public String getLuckyMoneyAlert() {
        return luckyMoneyAlert;
    }

    public String getFlag_luckymoney_viettelpoint() {
        return flag_luckymoney_viettelpoint == null ? "" : flag_luckymoney_viettelpoint;
    }

    /**
     * The pattern is compiled on each call and must match the whole string. "#1A2b3C" is kept,
     * while "#FFF", "1A2B3C" or "#1A2B3C80" fall back to #009688.
     */
    public String getColor_header_lixi() {
        if (color_header_lixi == null) return "#009688";
        else if (Pattern.compile("^#([A-Fa-f0-9]{6})$").matcher(color_header_lixi).matches()) {
            return color_header_lixi;
        } else
            return "#009688";
    }

    public String getLuckyMoneyNotice() {
        return luckyMoneyNotice;
    }

    public String getLuckyMoneyDescription() {
        return luckyMoneyDescription;
    }

    public String getLixi_header_image() {
        return lixi_header_image;
    }

    public String getmInfoShopMyviettel() {
        return mInfoShopMyviettel;
    }

    public void setmInfoShopMyviettel(String mInfoShopMyviettel) {
        this.mInfoShopMyviettel = mInfoShopMyviettel;
    }

    public String getDatashareRegisterFee() {
        return datashareRegisterFee;
    }

    public void setDatashareRegisterFee(String datashareRegisterFee) {
        this.datashareRegisterFee = datashareRegisterFee;
    }

    public String getIshareCommand() {
        return mIshareCommand;
    }

    public String getIshareMessage() {
        return mIshareMessage;
    }

    public String getIshareAlias() {
        return mIshareAlias;
    }

    public String getUngtienMessage() {
        return ungtienMessage;
    }

    public String getUngtienAlias() {
        return ungtienAlias;
    }

    /**
     * equalsIgnoreCase against "1" behaves like equals here, since a digit has no case, and a null
     * field gives false.
     */
    public boolean isChatbotEnabled() {
        return "1".equalsIgnoreCase(is_chatbot_enabled);
    }

    /**
     * Turns null into "" for the chatbot icon, while the two icon getters after it return their
     * fields as they are.
     */
    public String getChatbotIconUrl() {
        return chatbotIconUrl == null ? "" : chatbotIconUrl;
    }

    public String getChatBotIConChatGptUrl() {
        return chatgpt_icon_url;
    }

    public String getTvvIconUrl() {
        return tvvIconUrl;
    }

    public boolean isEnableChatBot() {
        return "1".equals(enableChatBot);
    }

    public void setEnableChatBot(String enableChatBot) {
        this.enableChatBot = enableChatBot;
    }

    public String getBlk_uu_dai_doc_quyen_viettel() {
        return blk_uu_dai_doc_quyen_viettel;
    }

    public void setBlk_uu_dai_doc_quyen_viettel(String blk_uu_dai_doc_quyen_viettel) {
        this.blk_uu_dai_doc_quyen_viettel = blk_uu_dai_doc_quyen_viettel;
    }

    /**
     * isNullOrEmpty covers both null and "", and there is no catch here, so any exception from
     * GsonUtils.getFromJson reaches the caller.
     */
    public MiniGameItem getmMiniGame() {
        if (StringUtils.isNullOrEmpty(mMiniGame)) {
            return null;
        }
        return GsonUtils.getFromJson(mMiniGame, MiniGameItem.class);
    }

    public void setmMiniGame(String mMiniGame) {
        this.mMiniGame = mMiniGame;
    }

    public int getButton_stop_response() {
        return button_stop_response;
    }

    public void setButton_stop_response(int button_stop_response) {
        this.button_stop_response = button_stop_response;
    }

    public int getButton_stop_chat_with_tvv() {
        return button_stop_chat_with_tvv;
    }

    public void setButton_stop_chat_with_tvv(int button_stop_chat_with_tvv) {
        this.button_stop_chat_with_tvv = button_stop_chat_with_tvv;
    }

    public String getHome_tet_title() {
        return home_tet_title;
    }

    public void setHome_tet_title(String home_tet_title) {
        this.home_tet_title = home_tet_title;
    }

    public String getHome_enable_tet_block() {
        return home_enable_tet_block;
    }

    public void setHome_enable_tet_block(String home_enable_tet_block) {
        this.home_enable_tet_block = home_enable_tet_block;
    }

    public String getFree_data_url_regex() {
        return free_data_url_regex;
    }

    public void setFree_data_url_regex(String free_data_url_regex) {
        this.free_data_url_regex = free_data_url_regex;
    }

    public String getData_event() {
        return data_event;
    }

    public void setData_event(String data_event) {
        this.data_event = data_event;
    }

    public void setData_event_title(String data_event_title) {
        this.data_event_title = data_event_title;
    }

    public String getData_event_title() {
        return data_event_title;
    }

    public void setData_event_image(String data_event_image) {
        this.data_event_image = data_event_image;
    }

    public String getData_event_image() {
        return data_event_image;
    }

    public String getDidong_payment_viettelpay() {
        return didong_payment_viettelpay;
    }

    public String getCodinh_payment_viettelpay() {
        return codinh_payment_viettelpay;
    }

    public String getTet_enable_li_xi() {
        return tet_enable_li_xi;
    }

    public void setTet_enable_li_xi(String tet_enable_li_xi) {
        this.tet_enable_li_xi = tet_enable_li_xi;
    }

    public String getTet_enable_vong_quay() {
        return tet_enable_vong_quay;
    }

    public void setTet_enable_vong_quay(String tet_enable_vong_quay) {
        this.tet_enable_vong_quay = tet_enable_vong_quay;
    }

    public String getTet_enable_tang_data() {
        return tet_enable_tang_data;
    }

    public void setTet_enable_tang_data(String tet_enable_tang_data) {
        this.tet_enable_tang_data = tet_enable_tang_data;
    }

    public String getEnable_women_day() {
        return enable_women_day;
    }

    /**
     * Turns null into "0", so a missing full-screen flag reads as the string "0".
     */
    public String getFull_screen_game() {
        return full_screen_game == null ? "0" : full_screen_game;
    }

    public String getGivePackageWebview() {
        return givePackageWebview == null ? "" : givePackageWebview;
    }

    /**
     * Writes "" into the field on the first null read, so later reads, toString and the field
     * itself hold "" rather than null.
     */
    public String getRegisterCommercialHistoryWebview() {
        if (registerCommercialHistoryWebview == null) {
            registerCommercialHistoryWebview = "";
        }
        return registerCommercialHistoryWebview;
    }

    /**
     * True only for exactly "1"; a null field gives false through the literal-side comparison.
     */
    public boolean isEnableRegPackagePointMoney() {
        return "1".equals(enableRegPackagePointMoney);
    }

    public boolean isEnableRegDataPointMoney() {
        return "1".equals(enableRegDataPointMoney);
    }

    public String getmPhiNapTheHo() {
        return mPhiNapTheHo == null ? "" : mPhiNapTheHo;
    }

    public void setmPhiNapTheHo(String mPhiNapTheHo) {
        this.mPhiNapTheHo = mPhiNapTheHo;
    }

    /**
     * Parses the text into MVEnableReSignedModel on each call. Null or empty gives null, and with
     * no catch a parse failure reaches the caller.
     */
    public MVEnableReSignedModel getEnable_re_signed() {
        if (StringUtils.isNullOrEmpty(enable_re_signed)) {
            return null;
        }
        return GsonUtils.getFromJson(enable_re_signed, MVEnableReSignedModel.class);
    }

    /**
     * The fallback instance is not stored in data, so setters called on it are lost and two calls
     * return two different objects. Because SettingModel is an inner class, the fallback is tied
     * to this result.
     */
    public SettingModel getData() {
        return data == null ? new SettingModel() : data;
    }

    /**
     * vtpayOther is declared near the end of the class, after the nested types, and is returned as
     * is.
     */
    public String getVtpayOther() {
        return vtpayOther;
    }

    public String getEnableCallMeBack() {
        return enableCallMeBack == null ? "" : enableCallMeBack;
    }

    public void setEnableCallMeBack(String enableCallMeBack) {
        this.enableCallMeBack = enableCallMeBack;
    }

    public Integer getEnableTraCuuDiaBan4g() {
        return enableTraCuuDiaBan4g;
    }

    public String getChange_number_description() {
        return change_number_description;
    }

    /**
     * Unlike getEnable_re_signed, this wraps the parse in a catch, so malformed JSON gives null
     * instead of an exception, the same result as an empty field.
     */
    public VtIdIconRank getVtIdIconRank() {
        try {
            if (StringUtils.isNullOrEmpty(viettelid_icon_rank)) {
                return null;
            }
            VtIdIconRank res = GsonUtils.getFromJson(viettelid_icon_rank, VtIdIconRank.class);
            return res;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * No catch here, so a parse failure reaches the caller. setEnableServicesGtgt stores raw text,
     * and the public field can also be written directly.
     */
    public EnableServicesGtgtModel getEnableServicesGtgt() {
        if (StringUtils.isNullOrEmpty(enableServicesGtgt)) {
            return null;
        }
        return GsonUtils.getFromJson(enableServicesGtgt, EnableServicesGtgtModel.class);
    }

    public void setEnableServicesGtgt(String enableServicesGtgt) {
        this.enableServicesGtgt = enableServicesGtgt;
    }

    /**
     * Five fixed slots, rank1 to rank5, each an IconGroup. A rank missing from the JSON leaves its
     * getter returning null. Instances come from getVtIdIconRank's parse.
     */
    public class VtIdIconRank {
        @SerializedName("rank1")
        private IconGroup iconGroup1;

        @SerializedName("rank2")
        private IconGroup iconGroup2;

        @SerializedName("rank3")
        private IconGroup iconGroup3;

        @SerializedName("rank4")
        private IconGroup iconGroup4;

        @SerializedName("rank5")
        private IconGroup iconGroup5;

        public IconGroup getIconGroup1() {
            return iconGroup1;
        }

        public IconGroup getIconGroup2() {
            return iconGroup2;
        }

        public IconGroup getIconGroup3() {
            return iconGroup3;
        }

        public IconGroup getIconGroup4() {
            return iconGroup4;
        }

        public IconGroup getIconGroup5() {
            return iconGroup5;
        }
    }

    /**
     * Holds the icon and icon_click values for one rank, both returned without defaults.
     */
    public class IconGroup {
        @SerializedName("icon")
        private String icon;

        @SerializedName("icon_click")
        private String iconClick;

        public String getIcon() {
            return icon;
        }

        public String getIconClick() {
            return iconClick;
        }
    }

    /**
     * Turns null into "", while the other openVTPay getters below return their fields unchanged.
     */
    public String getOpenVTPayPaymentBuySim() {
        return openVTPayPaymentBuySim == null ? "" : openVTPayPaymentBuySim;
    }

    /**
     * Turns null into "0", so an absent key and an explicit "0" read the same.
     */
    public String getCdt_didong_ts() {
        return cdt_didong_ts == null ? "0" : cdt_didong_ts;
    }

    /**
     * Parses conf_popup_tt08, declared just below, into PopupTT08. Both the empty check and any
     * exception during parsing give null.
     */
    public PopupTT08 getConfPopupTT08() {
        try {
            if (StringUtils.isNullOrEmpty(conf_popup_tt08)) {
                return null;
            }
            PopupTT08 dt = GsonUtils.getFromJson(conf_popup_tt08, PopupTT08.class);
            return dt;
        } catch (Exception e) {
            return null;
        }
    }

    @SerializedName("conf_popup_tt08")
    private String conf_popup_tt08;

    /**
     * Parses the top-level conf_discount_7.5 copy; SettingModel.getConfDiscount7_5 reads the copy
     * nested in "data". Both empty text and any exception give null.
     */
    public ConfDiscount7_5 getConfDiscount7_5() {
        try {
            if (StringUtils.isNullOrEmpty(confDiscount_75)) {
                return null;
            }
            ConfDiscount7_5 dt = GsonUtils.getFromJson(confDiscount_75, ConfDiscount7_5.class);
            return dt;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Writes "" back into the field on a null read, so the stored value changes from null to ""
     * after the first call.
     */
    public String getDesc_recharge_momo() {
        if (desc_recharge_momo == null) {
            desc_recharge_momo = "";
        }
        return desc_recharge_momo;
    }

    public void setDesc_recharge_momo(String desc_recharge_momo) {
        this.desc_recharge_momo = desc_recharge_momo;
    }


    /**
     * No catch around the parse, so malformed JSON reaches the caller, while null or empty gives
     * null.
     */
    public LinkViettelPayModel getLinkViettelPayModel() {
        if (StringUtils.isNullOrEmpty(paymentViettelpayLink)) {
            return null;
        }
        return GsonUtils.getFromJson(paymentViettelpayLink, LinkViettelPayModel.class);
    }

    /**
     * Turns null into "", while the two New variants after it return null as is.
     */
    public String getViettelpayConfigFeatures() {
        return viettelpayConfigFeatures == null ? "" : viettelpayConfigFeatures;
    }

    public String getViettelpayConfigFeaturesNew() {
        return viettelpayConfigFeaturesNew;
    }

    public String getViettelpayConfigOtherNew() {
        return viettelpayConfigOtherNew;
    }

    public ServicePayment getServicePayment() {
        return servicePayment;
    }

    public void setServicePayment(ServicePayment servicePayment) {
        this.servicePayment = servicePayment;
    }

    public String getOpenVTPayPayment() {
        return openVTPayPayment;
    }

    public void setOpenVTPayPayment(String openVTPayPayment) {
        this.openVTPayPayment = openVTPayPayment;
    }

    public String getOpenVTPaymentGate() {
        return openVTPaymentGate;
    }

    public void setOpenVTPaymentGate(String openVTPaymentGate) {
        this.openVTPaymentGate = openVTPaymentGate;
    }

    /**
     * Parses config_checkCardInfo into GetCardInfo on each call; null or empty gives null, with no
     * catch.
     */
    public GetCardInfo getCardInfo() {
        if (StringUtils.isNullOrEmpty(config_checkCardInfo)) {
            return null;
        }
        return GsonUtils.getFromJson(config_checkCardInfo, GetCardInfo.class);
    }

    public String getCode() {
        return code;
    }

    public int getCampaignFlag() {
        return campaignFlag;
    }

    public void setCampaignFlag(int campaignFlag) {
        this.campaignFlag = campaignFlag;
    }

    /**
     * birthday_card_link is declared further down among the late fields and is returned as is.
     */
    public String getBirthday_card_link() {
        return birthday_card_link;
    }

    public void setBirthday_card_link(String birthday_card_link) {
        this.birthday_card_link = birthday_card_link;
    }

    public boolean getPopup_switch_telco() {
        return popup_switch_telco;
    }

    /**
     * Takes a boxed Boolean and unboxes it into the primitive field. A call with a plain boolean
     * argument picks the boolean overload above instead.
     */
    public void setPopup_switch_telco(Boolean popup_switch_telco) {
        this.popup_switch_telco = popup_switch_telco;
    }

    /**
     * Parses the stored text into WalletVoucherConfig on each call, with no catch.
     */
    public WalletVoucherConfig getWalletVoucherConfig() {
        if (StringUtils.isNullOrEmpty(wallet_voucher_config_v2)) {
            return null;
        }
        return GsonUtils.getFromJson(wallet_voucher_config_v2, WalletVoucherConfig.class);
    }

    /**
     * Stores raw JSON text into wallet_voucher_config_v2, while the getter with the same base name
     * returns the parsed object.
     */
    public void setWalletVoucherConfig(String wallet_voucher_config_v2) {
        this.wallet_voucher_config_v2 = wallet_voucher_config_v2;
    }

    /**
     * Returns an empty list, not null, for a null or empty field, unlike most parse getters here.
     * Before parsing, it removes every CRLF pair and every single quote and saves the result back
     * into the field. A lone \n is not removed, and a quote inside a value such as it's is removed
     * too, giving its.
     */
    public List<DoiDiemDoiTacViettelResult> getDoiDiem() {
        if (StringUtils.isNullOrEmpty(mDoiDiemDoiTacViettelId)) {
            return new ArrayList<>();
        }
        mDoiDiemDoiTacViettelId = mDoiDiemDoiTacViettelId.replaceAll("\r\n", "");
        mDoiDiemDoiTacViettelId = mDoiDiemDoiTacViettelId.replaceAll("'", "");
        // The anonymous TypeToken subclass keeps the element type
        // ArrayList<DoiDiemDoiTacViettelResult> available to Gson despite erasure; without it the
        // elements would not be built as this class.
        Type t = new TypeToken<ArrayList<DoiDiemDoiTacViettelResult>>() {
        }.getType();
        return GsonUtils.getFromJson(mDoiDiemDoiTacViettelId, t);
    }

    /**
     * Static nested class, so it can be built by parsing or by its constructor without an outer
     * GetSettingV3Result instance.
     */
    public static class DoiDiemDoiTacViettelResult {
        @SerializedName("id")
        private String mId;

        @SerializedName("id_name")
        private String mIdName;

        @SerializedName("image")
        private String mImage;

        @SerializedName("link")
        private String mLink;

        @SerializedName("title")
        private String mTitle;

        /**
         * The argument order differs from the field order, with id last. mTitle is not set, so
         * getTitle returns its fallback for objects built here.
         */
        public DoiDiemDoiTacViettelResult(String idName, String image, String link, String id) {
            mId = id;
            mIdName = idName;
            mImage = image;
            mLink = link;
        }

        /**
         * The id, name and link getters turn null into "", but getImage returns null as is.
         */
        public String getId() {
            return mId == null ? "" : mId;
        }

        public String getIdName() {
            return mIdName == null ? "" : mIdName;
        }

        public String getImage() {
            return mImage;
        }

        public String getLink() {
            return mLink == null ? "" : mLink;
        }
        /**
         * Falls back to a fixed title string only when the key is missing; an empty title string
         * is returned unchanged.
         */
        public String getTitle() {
            return mTitle == null ? "Đổi điểm Bamboo club" : mTitle;
        }

        @NonNull
        @Override
        public String toString() {
            return "DoiDiemDoiTac{id = " + mId +
                    "idName = " + mIdName +
                    "image =" + mImage +
                    "link =" + mLink
                    ;
        }

    }

    public String getConfig_on_off_openProvisional() {
        return config_on_off_openProvisional;
    }

    public int getScheduleConfigNewFollow() {
        return scheduleConfigNewFollow;
    }

    public int getFlagChucTet() {
        return flagChucTet;
    }

    public void setFlagChucTet(int flagChucTet) {
        this.flagChucTet = flagChucTet;
    }

    /**
     * Parsed directly from the service_payment object. Every value is a string with a plain getter
     * and setter and no defaults, so absent keys read as null.
     */
    public class ServicePayment {

        @SerializedName("fee_payment")
        private String feePayment;
        @SerializedName("fee_payment_max")
        private String feePaymentMax;
        @SerializedName("topup")
        private String topup;
        @SerializedName("hot_charge")
        private String hotCharge;
        @SerializedName("prepaid")
        private String prepaid;
        @SerializedName("postpaid")
        private String postpaid;
        @SerializedName("vas")
        private String vas;
        @SerializedName("vtfree")
        private String vtfree;
        @SerializedName("data")
        private String data;

        public String getFeePayment() {
            return feePayment;
        }

        public void setFeePayment(String feePayment) {
            this.feePayment = feePayment;
        }

        public String getFeePaymentMax() {
            return feePaymentMax;
        }

        public void setFeePaymentMax(String feePaymentMax) {
            this.feePaymentMax = feePaymentMax;
        }

        public String getTopup() {
            return topup;
        }

        public void setTopup(String topup) {
            this.topup = topup;
        }

        public String getHotCharge() {
            return hotCharge;
        }

        public void setHotCharge(String hotCharge) {
            this.hotCharge = hotCharge;
        }

        public String getPrepaid() {
            return prepaid;
        }

        public void setPrepaid(String prepaid) {
            this.prepaid = prepaid;
        }

        public String getPostpaid() {
            return postpaid;
        }

        public void setPostpaid(String postpaid) {
            this.postpaid = postpaid;
        }

        public String getVas() {
            return vas;
        }

        public void setVas(String vas) {
            this.vas = vas;
        }

        public String getVtfree() {
            return vtfree;
        }

        public void setVtfree(String vtfree) {
            this.vtfree = vtfree;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

    }

    /**
     * Annotation type with source retention, so it leaves no trace in class files. Its ENABLE
     * constant, implicitly public static final, is the same "1" that the is-methods here compare
     * against.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FLAG_STATUS {
        String ENABLE = "1";
    }

    /**
     * The boxed fields let absent keys stay null until read. The getters then give defaults:
     * countShowDaily null reads as 1 and enable null as 0, so an absent popup config is off and,
     * once enabled, shows once a day by default.
     */
    public class PopupTT08 {
        @SerializedName("enable")
        private Integer enable;
        @SerializedName("countShowDaily")
        private Integer countShowDaily;

        public Integer getCountShowDaily() {
            return countShowDaily == null ? 1 : countShowDaily;
        }

        public Integer getEnable() {
            return enable == null ? 0 : enable;
        }
    }

    /**
     * Turns null into "" without changing the field, unlike the two buy-sim getters after it,
     * which write "" back.
     */
    public String getBuySimOnlineAiSupporter() {
        return buySimOnlineAiSupporter == null ? "" : buySimOnlineAiSupporter;
    }

    /**
     * Writes "" into the field on the first null read, so toString and later reads see "" as well.
     */
    public String getBuySimOnlineUsingAIIdentifyV2() {
        if (buySimOnlineUsingAIIdentifyV2 == null) {
            buySimOnlineUsingAIIdentifyV2 = "";
        }
        return buySimOnlineUsingAIIdentifyV2;
    }


    public String getBuySimOnlineVideoCallVerifyV2() {
        if (buySimOnlineVideoCallVerifyV2 == null) {
            buySimOnlineVideoCallVerifyV2 = "";
        }
        return buySimOnlineVideoCallVerifyV2;
    }

    /**
     * Returns whatever getDoiDiem last stored, so the value differs before and after that call
     * when the text held CRLF pairs or single quotes.
     */
    public String getmDoiDiemDoiTacViettelId() {
        return mDoiDiemDoiTacViettelId;
    }

    public void setmDoiDiemDoiTacViettelId(String mDoiDiemDoiTacViettelId) {
        this.mDoiDiemDoiTacViettelId = mDoiDiemDoiTacViettelId;
    }

    /**
     * This getter and the liveness getters after it each turn null into "" and never touch the
     * field.
     */
    public String getDktt_liveness_detection_actions() {
        return dktt_liveness_detection_actions == null ? "" : dktt_liveness_detection_actions;
    }

    public String getChtt_liveness_detection_actions() {
        return chtt_liveness_detection_actions == null ? "" : chtt_liveness_detection_actions;
    }

    public String getEsim_liveness_detection_actions() {
        return esim_liveness_detection_actions == null ? "" : esim_liveness_detection_actions;
    }

    public String getSimso_enterprise_liveness_detection_actions() {
        return simso_enterprise_liveness_detection_actions == null ? "" : simso_enterprise_liveness_detection_actions;
    }

    public String getSimso_liveness_detection_actions() {
        return simso_liveness_detection_actions == null ? "" : simso_liveness_detection_actions;
    }

    public String getMultisim_liveness_detection_actions() {
        return multisim_liveness_detection_actions == null ? "" : multisim_liveness_detection_actions;
    }

    public String getUpdate_giayto_liveness_detection_actions() {
        return update_giayto_liveness_detection_actions == null ? "" : update_giayto_liveness_detection_actions;
    }

    public String getChange_esim_liveness_detection_actions() {
        return change_esim_liveness_detection_actions == null ? "" : change_esim_liveness_detection_actions;
    }

    public String getChange_esim_devices_support() {
        return change_esim_devices_support == null ? "" : change_esim_devices_support;
    }

    public String getPretopost_liveness_detection_actions() {
        return pretopost_liveness_detection_actions == null ? "" : pretopost_liveness_detection_actions;
    }

    /**
     * onOffPhoneContract is declared near the end of the class and returned without a default.
     */
    public String getOnOffPhoneContract() {
        return onOffPhoneContract;
    }

    public String getmSubjectProblem() {
        return mSubjectProblem;
    }

    public void setmSubjectProblem(String mSubjectProblem) {
        this.mSubjectProblem = mSubjectProblem;
    }

    /**
     * Uses the same clean-and-parse steps as getDoiDiem, also saving the cleaned text into
     * mSubjectProblem, so getmSubjectProblem then returns the cleaned form. Empty input gives an
     * empty list, not null.
     */
    public List<SubjectProblemResult> getSubjectProblem() {
        if (StringUtils.isNullOrEmpty(mSubjectProblem)) {
            return new ArrayList<>();
        }
        mSubjectProblem = mSubjectProblem.replaceAll("\r\n", "");
        mSubjectProblem = mSubjectProblem.replaceAll("'", "");
        Type type = new TypeToken<ArrayList<SubjectProblemResult>>() {
        }.getType();
        return GsonUtils.getFromJson(mSubjectProblem, type);
    }

    /**
     * Static and Serializable, so instances can go through Java serialization without an outer
     * object. The int ids read 0 when a key is absent.
     */
    public static class SubjectProblemResult implements Serializable {

        @SerializedName("name")
        private String name;

        @SerializedName("probTypeId")
        private int probTypeId;

        @SerializedName("parentGroupId")
        private int parentGroupId;

        @SerializedName("probGroupId")
        private int probGroupId;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getProbTypeId() {
            return probTypeId;
        }

        public void setProbTypeId(int probTypeId) {
            this.probTypeId = probTypeId;
        }

        public int getParentGroupId() {
            return parentGroupId;
        }

        public void setParentGroupId(int parentGroupId) {
            this.parentGroupId = parentGroupId;
        }

        public int getProbGroupId() {
            return probGroupId;
        }

        public void setProbGroupId(int probGroupId) {
            this.probGroupId = probGroupId;
        }
    }

    /**
     * Non-static inner class filled from the "data" object, and also created empty by getData when
     * that object is missing. Like the outer class, it keeps many configs as JSON text and parses
     * them in getters, some inside a catch that returns null and some without one.
     */
    public class SettingModel {

        /**
         * Read raw by getDiscountVtp and parsed into DiscountVtpayModel by getDiscountVtpayModel;
         * both read the same text.
         */
        @SerializedName("discount_vtp")
        private String mDiscountVtp;
        @SerializedName("voucherFreeOtp")
        String voucherFreeOtp;
        @SerializedName("isCaptcha")
        private String isCaptcha;
        @SerializedName("deadlineIDno")
        private String deadlineIDno;
        /**
         * JSON text that getConfOtpInfoChange parses into MVConfOtpInfoChange, with no catch.
         */
        @SerializedName("conf_otp_info_change")
        String confOtpInfoChange;
        @SerializedName("survey_feature_app_sdk")
        private String surveyFeatureApp;
        @SerializedName("ghepdoi")
        String ghepdoi = "";
        @SerializedName("ship_sim_fee")
        String shipSimFee;
        @SerializedName("setting_weather")
        String settingWeather;
        @SerializedName("smart_otp")
        private String smart_otp;
        /**
         * Like ghepdoi above and the two after this, it starts as "" in an instance made with new,
         * such as getData's fallback, and its getter passes it through.
         */
        @SerializedName("version_android")
        String versionAndroid = "";
        @SerializedName("range_version_update_android")
        String rangeVersionUpdateAndroid = "";
        @SerializedName("version_ios")
        String versionIos = "";
        /**
         * Boxed, so it can stay null. getUpdateTypeAndroid turns null into 0, making a missing key
         * read the same as 0.
         */
        @SerializedName("update_type_android")
        Integer updateTypeAndroid;
        @SerializedName("description_update_android")
        String descriptionUpdateAndroid;
        @SerializedName("change_sim_fee")
        String mChangeSimFee;
        @SerializedName("link_update_android")
        String mUpdateLinkAndroid;
        /**
         * JSON text that getDiscount parses into DiscountModel, with no catch.
         */
        @SerializedName("discount")
        String discount;
        @SerializedName("type_force_update")
        int typeForceUpdate;
        /**
         * JSON text that getDiscountTopupCheckout parses into DiscountTopupCheckoutModel, so the
         * getter and field names differ.
         */
        @SerializedName("discount_topup")
        String discountTopup;
        //cskh4g
        @SerializedName("cskh4g")
        int cskh4g;
        //url mocha
        @SerializedName("url_mocha")
        String urlMocha;

        /**
         * Maps the capitalised ErrorNow key; the getter returns it as is.
         */
        @SerializedName("ErrorNow")
        String errorNow;

        @SerializedName("conf_limit_buy_sim")
        String confLimitBuySim;

        /**
         * Turns null into "", so a missing URL reads as an empty string.
         */
        public String getUrlMocha() {
            return urlMocha == null ? "" : urlMocha;
        }

        public int getCskh4g() {
            return cskh4g;
        }

        public void setCskh4g(int cskh4g) {
            this.cskh4g = cskh4g;
        }

        @SerializedName("hintTextBaoLoi")
        String hintTextBaoLoi;

        public void setHintTextBaoLoi(String hintTextBaoLoi) {
            this.hintTextBaoLoi = hintTextBaoLoi;
        }

        public String getHintTextBaoLoi() {
            return hintTextBaoLoi == null ? "" : hintTextBaoLoi;
        }

        @SerializedName("change_sim_4g_setting")
        String changeSim4gSetting;

        public String getChangeSim4gSetting() {
            return changeSim4gSetting;
        }

        public void setChangeSim4gSetting(String changeSim4gSetting) {
            this.changeSim4gSetting = changeSim4gSetting;
        }

        @SerializedName("invite_change_sim_4G_setting")
        String inviteChangeSim4GSetting;

        /**
         * Parses on each call with no catch; null or empty gives null.
         */
        public InviteChangeSim4GSetting getInviteChangeSim4GSetting() {
            if (StringUtils.isNullOrEmpty(inviteChangeSim4GSetting)) {
                return null;
            }
            return GsonUtils.getFromJson(inviteChangeSim4GSetting, InviteChangeSim4GSetting.class);
        }

        public void setInviteChangeSim4GSetting(String inviteChangeSim4GSetting) {
            this.inviteChangeSim4GSetting = inviteChangeSim4GSetting;
        }

        @SerializedName("api_get_config_order_buy_sim")
        private String api_get_config_order_buy_sim;

        /**
         * Both empty text and any exception give null, so callers cannot tell a missing config
         * from a broken one.
         */
        public ConfigOrderBuySim getConfigOrderBuySim() {
            try {
                if (StringUtils.isNullOrEmpty(api_get_config_order_buy_sim)) {
                    return null;
                }
                return GsonUtils.getFromJson(api_get_config_order_buy_sim, ConfigOrderBuySim.class);
            } catch (Exception e) {
                return null;
            }
        }

        /**
         * Read only through getMaxBatchAutopay, which parses it into AutopayConfig.
         */
        @SerializedName("auto_pay_config_v2")
        private String autoPayConfigV2;

        public void setSurveyFeatureApp(String surveyFeatureApp) {
            this.surveyFeatureApp = surveyFeatureApp;
        }

        public String getSurveyFeatureApp() {
            return surveyFeatureApp;
        }

        /**
         * Filled by parsing service_paymentv2 text. Most getters fall back to a string from
         * ngun.fwxn when a key is missing, but getHotCharge and getCdt have no fallback and can
         * return null.
         */
        public class ServicePaymentModel {

            @SerializedName("prepaid")
            private String prepaid;
            @SerializedName("topup")
            private String topup;
            @SerializedName("postpaid")
            private String postpaid;
            @SerializedName("hot_charge")
            private String hotCharge;
            @SerializedName("vas")
            private String vas;
            @SerializedName("vtfree")
            private String vtfree;
            @SerializedName("cdt")
            private String cdt;
            /**
             * The Java field mps maps the data key, and getMps falls back to its own ngun.fwxn
             * string.
             */
            @SerializedName("data")
            private String mps;
            @SerializedName("fee_payment")
            private String fee_payment;

            public String getPrepaid() {
                return prepaid == null ? ngun.fwxn(3454) : prepaid;
            }

            public String getTopup() {
                return topup == null ? ngun.fwxn(3455) : topup;
            }

            public String getPostpaid() {
                return postpaid == null ? ngun.fwxn(3453) : postpaid;
            }

            public String getHotCharge() {
                return hotCharge;
            }

            public String getVtfree() {
                return vtfree == null ? ngun.fwxn(3457) : vtfree;
            }

            public String getVas() {
                return vas == null ? ngun.fwxn(3456) : vas;
            }

            public String getCdt() {
                return cdt;
            }

            public String getMps() {
                return mps == null ? ngun.fwxn(3452) : mps;
            }

            public String getFee_payment() {
                return fee_payment == null ? ngun.fwxn(3451) : fee_payment;
            }

            public void setCdt(String cdt) {
                this.cdt = cdt;
            }

            public void setHotCharge(String hotCharge) {
                this.hotCharge = hotCharge;
            }

            public void setVas(String vas) {
                this.vas = vas;
            }
        }

        /**
         * Both getters turn null into "", so an absent discount reads as an empty string rather
         * than zero.
         */
        public class DiscountVtpayModel {

            @SerializedName("topup")
            private String topup;
            @SerializedName("pincode")
            private String pincode;

            public String getTopup() {
                return topup == null ? "" : topup;
            }

            public String getPincode() {
                return pincode == null ? "" : pincode;
            }
        }


        /**
         * getDiscountVtp and getCdt return their fields as they are, while the four other getters
         * turn null into "".
         */
        public class DiscountModel {

            @SerializedName("discount_vtp")
            private String discountVtp;
            @SerializedName("cdt")
            private String cdt;
            @SerializedName("topup_1800_1900")
            private String discountTopup1800;
            @SerializedName("topup")
            private String topup;
            @SerializedName("data")
            private String data;
            @SerializedName("vas")
            private String vas;

            public String getDiscountVtp() {
                return discountVtp;
            }

            public String getCdt() {
                return cdt;
            }

            public String getDiscountTopup1800() {
                return discountTopup1800 == null ? "" : discountTopup1800;
            }

            public String getTopup() {
                return topup == null ? "" : topup;
            }

            public String getData() {
                return data == null ? "" : data;
            }

            public String getVas() {
                return vas == null ? "" : vas;
            }

            public void setDiscountVtp(String discountVtp) {
                this.discountVtp = discountVtp;
            }

            public void setCdt(String cdt) {
                this.cdt = cdt;
            }

            public void setDiscountTopup1800(String discountTopup1800) {
                this.discountTopup1800 = discountTopup1800;
            }

            public void setTopup(String topup) {
                this.topup = topup;
            }

            public void setData(String data) {
                this.data = data;
            }

            public void setVas(String vas) {
                this.vas = vas;
            }
        }

        /**
         * The prepaid and postpaid getters turn null into "", but getSpecials returns null when
         * the specials array is absent, not an empty list.
         */
        public class DiscountTopupCheckoutModel {

            @SerializedName("prepaid")
            private String prepaid;
            @SerializedName("postpaid")
            private String postpaid;
            @SerializedName("specials")
            @Expose
            private List<Special> specials = null;

            public String getPrepaid() {
                return prepaid == null ? "" : prepaid;
            }

            public String getPostpaid() {
                return postpaid == null ? "" : postpaid;
            }

            public List<Special> getSpecials() {
                return specials;
            }

            public void setPrepaid(String prepaid) {
                this.prepaid = prepaid;
            }

            public void setPostpaid(String postpaid) {
                this.postpaid = postpaid;
            }

            public void setSpecials(List<Special> specials) {
                this.specials = specials;
            }

        }

        /**
         * One entry of the specials array. All four values are strings returned without defaults,
         * and nothing here checks that from and to form a valid range.
         */
        public class Special {

            @SerializedName("from")
            @Expose
            private String from;
            @SerializedName("to")
            @Expose
            private String to;
            @SerializedName("prepaid")
            @Expose
            private String prepaid;
            @SerializedName("postpaid")
            @Expose
            private String postpaid;

            public String getFrom() {
                return from;
            }

            public void setFrom(String from) {
                this.from = from;
            }

            public String getTo() {
                return to;
            }

            public void setTo(String to) {
                this.to = to;
            }

            public String getPrepaid() {
                return prepaid;
            }

            public void setPrepaid(String prepaid) {
                this.prepaid = prepaid;
            }

            public String getPostpaid() {
                return postpaid;
            }

            public void setPostpaid(String postpaid) {
                this.postpaid = postpaid;
            }

        }

        /**
         * Parsed by getConfDiscount5. The int fields read 0 when absent, while maxDiscount is
         * boxed and stays null. The date, label and notice getters turn null into "", but message
         * and contactMessage do not.
         */
        public class ConfDiscount5 {

            @SerializedName("status")
            private int status;
            @SerializedName("fromDate")
            private String fromDate;
            @SerializedName("toDate")
            private String toDate;
            @SerializedName("labelText")
            private String labelText;
            @SerializedName("message")
            private String message;
            @SerializedName("noticeText")
            private String noticeText;
            @SerializedName("contactMessage")
            private String contactMessage;
            @SerializedName("discountAmount")
            private int discountAmount;
            @SerializedName("discountPopupEnable")
            private int discountPopupEnable;
            @SerializedName("maxDiscount")
            private Integer maxDiscount;
            @SerializedName("noticeDiscount")
            private String noticeDiscount;
            @SerializedName("promotionCdt")
            private String promotionCdt;

            public int getStatus() {
                return status;
            }

            public String getFromDate() {
                return fromDate == null ? "" : fromDate;
            }

            public String getToDate() {
                return toDate == null ? "" : toDate;
            }

            public String getLabelText() {
                return labelText == null ? "" : labelText;
            }

            public String getMessage() {
                return message;
            }

            public String getNoticeText() {
                return noticeText == null ? "" : noticeText;
            }

            public String getContactMessage() {
                return contactMessage;
            }

            public int getDiscountAmount() {
                return discountAmount;
            }

            public int getDiscountPopupEnable() {
                return discountPopupEnable;
            }

            public Integer getMaxDiscount() {
                return maxDiscount;
            }

            public String getNoticeDiscount() {
                return noticeDiscount == null ? "" : noticeDiscount;
            }

            public String getPromotionCdt() {
                return promotionCdt == null ? "" : promotionCdt;
            }

            public void setDiscountAmount(int discountAmount) {
                this.discountAmount = discountAmount;
            }

            public void setNoticeText(String noticeText) {
                this.noticeText = noticeText;
            }

            public void setNoticeDiscount(String noticeDiscount) {
                this.noticeDiscount = noticeDiscount;
            }

            public void setPromotionCdt(String promotionCdt) {
                this.promotionCdt = promotionCdt;
            }

            public void setLabelText(String labelText) {
                this.labelText = labelText;
            }

            public void setFromDate(String fromDate) {
                this.fromDate = fromDate;
            }

            public void setToDate(String toDate) {
                this.toDate = toDate;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }

        /**
         * Starts as "" in an instance made with new, and getEnableShareFB returns it unchanged.
         */
        @SerializedName("enable_share_fb")
        String enableShareFB = "";

        public String getEnableShareFB() {
            return enableShareFB;
        }

        /**
         * Has no SerializedName and no setter here, and isGoToStore simply returns it.
         */
        private boolean isGoToStore = false;
        /**
         * Boxed, so it is null when absent, and getNeedCheckCust returns it without turning it
         * into false.
         */
        @SerializedName("needCheckCust")
        private Boolean needCheckCust;

        /**
         * The four bill lists are kept as JSON text. getNotifyBillType, getNotifyBillTypeCd,
         * getPayBillTypeList and getPayBillMethodCd parse them and return null both for empty text
         * and for parse failures, never an empty list.
         */
        @SerializedName("notifyBillType")
        String notifyBillType;

        /**
         * Maps printBillDetail and is returned as text by getPrintBillType, separate from
         * printDetail, which getPrintDetails parses into a list.
         */
        @SerializedName("printBillDetail")
        String printBillType;

        @SerializedName("payBillMethod")
        String payBillTypeList;

        @SerializedName("notifyBillTypeCd")
        String notifyBillTypeCd;

        @SerializedName("payBillMethodCd")
        String payBillMethodCd;

        @SerializedName("allow_report_complain")
        String allowReportComplain;

        @SerializedName("enable_register_partner")
        String enable_register_partner;

        @SerializedName("enable_option_sign_contract_home")
        String enable_option_sign_contract_home;

        /**
         * Parses on each call with no catch; null or empty gives null.
         */
        public MVEnableOptionSignContactHome getEnable_option_sign_contract_home() {
            if (StringUtils.isNullOrEmpty(enable_option_sign_contract_home)) {
                return null;
            }
            return GsonUtils.getFromJson(enable_option_sign_contract_home, MVEnableOptionSignContactHome.class);
        }

        @SerializedName("terms_BHOL")
        String terms_BHOL;

        @SerializedName("config_notify_bill_type")
        String enableListNotify;

        /**
         * Writes "" into the field on a null read, so the stored value changes after the first
         * call.
         */
        public String getTerms_BHOL() {
            if (terms_BHOL == null) {
                terms_BHOL = "";
            }
            return terms_BHOL;
        }

        public void setTerms_BHOL(String terms_BHOL) {
            this.terms_BHOL = terms_BHOL;
        }

        public String getGhepdoi() {
            return ghepdoi == null ? "" : ghepdoi;
        }

        public void setGhepdoi(String ghepdoi) {
            this.ghepdoi = ghepdoi;
        }

        public String getShipSimFee() {
            return shipSimFee == null ? "" : shipSimFee;
        }

        public void setShipSimFee(String shipSimFee) {
            this.shipSimFee = shipSimFee;
        }

        public String getErrorNow() {
            return errorNow;
        }

        public void setErrorNow(String errorNow) {
            this.errorNow = errorNow;
        }

        public int getTypeForceUpdate() {
            return typeForceUpdate;
        }

        public String getSettingWeather() {
            return settingWeather == null ? "" : settingWeather;
        }

        public void setSettingWeather(String settingWeather) {
            this.settingWeather = settingWeather;
        }

        /**
         * Returns the raw text of enable_register_partner with null as "", while
         * getEnableRegisterPartner parses the same field into an object.
         */
        public String getEnable_registerPartner() {
            return enable_register_partner == null ? "" : enable_register_partner;
        }

        public String getDiscountVtp() {
            return mDiscountVtp;
        }

        /**
         * Declared inline with its annotation and returned without a default.
         */
        @SerializedName("on_voucher_coming_soon") String on_voucher_coming_soon;

        public String getOn_voucher_coming_soon() {
            return on_voucher_coming_soon;
        }

        public void setOn_voucher_coming_soon(String on_voucher_coming_soon) {
            this.on_voucher_coming_soon = on_voucher_coming_soon;
        }

        public void setEnable_registerPartner(String enable_registerPartner) {
            this.enable_register_partner = enable_registerPartner;
        }

        @SerializedName("enable_payment_history")
        String enable_payment_history;

        public String getEnable_payment_history() {
            return enable_payment_history == null ? "" : enable_payment_history;
        }

        public boolean isGoToStore() {
            return isGoToStore;
        }

        @SerializedName("hybrid_config")
        String hybrid_config;

        public String getHybrid_config() {
            return hybrid_config;
        }

        public void setHybrid_config(String hybrid_config) {
            this.hybrid_config = hybrid_config;
        }

        @SerializedName("change_sim_4g_fee")
        String changeSim4gFee;

        @SerializedName("womanday_gift_error")
        private String womandayGiftError;

        public String getChangeSim4gFee() {
            return changeSim4gFee == null ? "" : changeSim4gFee;
        }

        public void setChangeSim4gFee(String changeSim4gFee) {
            this.changeSim4gFee = changeSim4gFee;
        }

        @SerializedName("delivery_charges_v2")
        String deliveryChargesV2;

        @SerializedName("cash_advance_term")
        String mCashAdvanceTerm;

        @SerializedName("conf_change_esim")
        private String confChangeEsim;

        @SerializedName("voucher_gift_point")
        public String voucherGiftPoint;

        public String getVoucherGiftPoint() {
            return voucherGiftPoint;
        }

        public void setVoucherGiftPoint(String voucherGiftPoint) {
            this.voucherGiftPoint = voucherGiftPoint;
        }

        @SerializedName("ship_change_sim_4G_fee")
        String shipChangeSim4GFee;

        public String getShipChangeSim4GFee() {
            return shipChangeSim4GFee == null ? "" : shipChangeSim4GFee;
        }

        public void setShipChangeSim4GFee(String shipChangeSim4GFee) {
            this.shipChangeSim4GFee = shipChangeSim4GFee;
        }

        public String getDeliveryChargesV2() {
            return deliveryChargesV2;
        }

        public void setDeliveryChargesV2(String deliveryChargesV2) {
            this.deliveryChargesV2 = deliveryChargesV2;
        }

        public void setDiscountTopup(String discountTopup) {
            this.discountTopup = discountTopup;
        }

        /**
         * Null or empty gives null; there is no catch, so malformed text reaches the caller.
         */
        public DiscountTopupCheckoutModel getDiscountTopupCheckout() {
            if (StringUtils.isNullOrEmpty(discountTopup)) {
                return null;
            }
            return GsonUtils.getFromJson(discountTopup, DiscountTopupCheckoutModel.class);
        }

        public DiscountModel getDiscount() {
            if (StringUtils.isNullOrEmpty(discount)) {
                return null;
            }
            return GsonUtils.getFromJson(discount, DiscountModel.class);
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public DiscountVtpayModel getDiscountVtpayModel() {
            if (StringUtils.isNullOrEmpty(mDiscountVtp)) {
                return null;
            }
            return GsonUtils.getFromJson(mDiscountVtp, DiscountVtpayModel.class);
        }

        public String getChangeSimFee() {
            return mChangeSimFee;
        }

        /**
         * Returns this so calls can be chained, unlike the other setters here, which return void.
         */
        public SettingModel setChangeSimFee(String changeSimFee) {
            this.mChangeSimFee = changeSimFee;
            return this;
        }

        public String getVersionAndroid() {
            return versionAndroid;
        }

        public String getVersionIos() {
            return versionIos;
        }

        public String getUpdateLinkAndroid() {
            return mUpdateLinkAndroid == null ? "" : mUpdateLinkAndroid;
        }

        /**
         * Unboxes with a default, so a missing update type reads as 0.
         */
        public int getUpdateTypeAndroid() {
            return updateTypeAndroid == null ? 0 : updateTypeAndroid;
        }

        /**
         * Falls back to a string from ngun.fwxn when the key is missing; an empty string is kept.
         */
        public String getIsCaptcha() {
            return isCaptcha == null ? ngun.fwxn(2360) : isCaptcha;
        }

        public void setIsCaptcha(String isCaptcha) {
            this.isCaptcha = isCaptcha;
        }

        public String getDescriptionUpdateAndroid() {
            return descriptionUpdateAndroid == null ? "" : descriptionUpdateAndroid;
        }

        public String getDeadlineIDno() {
            return deadlineIDno;
        }

        public void setDeadlineIDno(String deadlineIDno) {
            this.deadlineIDno = deadlineIDno;
        }

        public Boolean getNeedCheckCust() {
            return needCheckCust;
        }

        public void setNeedCheckCust(Boolean needCheckCust) {
            this.needCheckCust = needCheckCust;
        }

        public String getAllowReportComplain() {
            return allowReportComplain;
        }

        public void setAllowReportComplain(String allowReportComplain) {
            this.allowReportComplain = allowReportComplain;
        }

        public String getConfigTCTS() {
            return configTCTS == null ? "" : configTCTS;
        }

        public void setConfigTCTS(String configTCTS) {
            this.configTCTS = configTCTS;
        }

        public String getConfigTCTT() {
            return configTCTT == null ? "" : configTCTT;
        }

        public void setConfigTCTT(String configTCTT) {
            this.configTCTT = configTCTT;
        }

        public String getSignContractTTTS() {
            return signContractTTTS == null ? "" : signContractTTTS;
        }

        @SerializedName("signContractTTTS")
        String signContractTTTS;

        public String getmCashAdvanceTerm() {
            return mCashAdvanceTerm == null ? "" : mCashAdvanceTerm;
        }

        @SerializedName("service_paymentv2")
        String servicePaymentModel;

        public ServicePaymentModel getServicePaymentModel() {
            if (StringUtils.isNullOrEmpty(servicePaymentModel)) {
                return null;
            }
            return GsonUtils.getFromJson(servicePaymentModel, ServicePaymentModel.class);
        }

        public void setmCashAdvanceTerm(String mCashAdvanceTerm) {
            this.mCashAdvanceTerm = mCashAdvanceTerm;
        }

        @SerializedName("printDetail")
        String printDetail;

        @SerializedName("point_min_result")
        int pointMinResult;

        /**
         * Both empty text and any exception during parsing give null.
         */
        public ConfDiscount5 getConfDiscount5() {
            try {
                if (StringUtils.isNullOrEmpty(confDiscount5)) {
                    return null;
                }
                ConfDiscount5 dt = GsonUtils.getFromJson(confDiscount5, ConfDiscount5.class);
                return dt;
            } catch (Exception e) {
                return null;
            }
        }

        @SerializedName("conf_discount_5")
        private String confDiscount5;

        /**
         * A stored 0, which is also what an absent key leaves, reads as 100, while 50 reads as 50.
         */
        public int getPointMinResult() {
            return pointMinResult == 0 ? 100 : pointMinResult;
        }

        public String getPrintBillType() {
            if (printBillType == null) {
                return "";
            }
            return printBillType;
        }

        public List<NotifyBillType> getNotifyBillType() {
            try {
                if (StringUtils.isNullOrEmpty(notifyBillType)) {
                    return null;
                }
                // The anonymous TypeToken carries the generic list type so Gson builds
                // NotifyBillType elements; the same pattern repeats in the list getters below.
                List<NotifyBillType> lst = GsonUtils.getFromJson(notifyBillType, new TypeToken<ArrayList<NotifyBillType>>() {
                }.getType());
                return lst;
            } catch (Exception e) {
                return null;
            }
        }

        public List<NotifyBillType> getNotifyBillTypeCd() {
            try {
                if (StringUtils.isNullOrEmpty(notifyBillTypeCd)) {
                    return null;
                }
                List<NotifyBillType> lst = GsonUtils.getFromJson(notifyBillTypeCd, new TypeToken<ArrayList<NotifyBillType>>() {
                }.getType());
                return lst;
            } catch (Exception e) {
                return null;
            }
        }

        public List<PayBillType> getPayBillTypeList() {
            try {
                if (StringUtils.isNullOrEmpty(payBillTypeList)) {
                    return null;
                }
                List<PayBillType> lst = GsonUtils.getFromJson(payBillTypeList, new TypeToken<ArrayList<PayBillType>>() {
                }.getType());
                return lst;
            } catch (Exception e) {
                return null;
            }
        }

        public List<PayBillType> getPayBillMethodCd() {
            try {
                if (StringUtils.isNullOrEmpty(payBillMethodCd)) {
                    return null;
                }
                List<PayBillType> lst = GsonUtils.getFromJson(payBillMethodCd, new TypeToken<ArrayList<PayBillType>>() {
                }.getType());
                return lst;
            } catch (Exception e) {
                return null;
            }
        }

        /**
         * Parses printDetail into MVPrintDetailModel entries. Empty text and any exception both
         * give null.
         */
        public List<MVPrintDetailModel> getPrintDetails() {
            try {
                if (StringUtils.isNullOrEmpty(printDetail)) {
                    return null;
                }
                List<MVPrintDetailModel> lst = GsonUtils.getFromJson(printDetail, new TypeToken<ArrayList<MVPrintDetailModel>>() {
                }.getType());
                return lst;
            } catch (Exception e) {
                return null;
            }
        }


        /**
         * Parses preToPosConfig, declared just below, with no catch; null or empty gives null.
         */
        public PreToPosConfig getPreToPosConfig() {
            if (StringUtils.isNullOrEmpty(preToPosConfig)) {
                return null;
            }
            return GsonUtils.getFromJson(preToPosConfig, PreToPosConfig.class);
        }

        @Expose
        @SerializedName("preToPost_conf")
        String preToPosConfig;

        public String getEnable_modem_wifi() {
            return enable_modem_wifi;
        }

        @SerializedName("enable_modem_wifi")
        String enable_modem_wifi = "";

        /**
         * Any exception while parsing autoPayConfigV2 or reading the result gives 100, which also
         * covers a parse that returns a null config. Otherwise the parsed config's own
         * getMaxBatchAutopay decides.
         */
        public int getMaxBatchAutopay() {
            try {
                AutopayConfig config = GsonUtils.getFromJson(autoPayConfigV2, AutopayConfig.class);
                return config.getMaxBatchAutopay();
            } catch (Exception e) {
                return 100;
            }
        }

        @SerializedName("config_tra_cuoc_ts")
        String configTCTS;

        @SerializedName("config_tra_cuoc_tt")
        String configTCTT;

        @SerializedName("change_sim_4g")
        String changeSim4g;

        @SerializedName("chatbot_tooltip_time_close")
        String chatbotTooltipTimeClose;

        @SerializedName("conf_discount_tmdt")
        private String confDiscountTmdt;

        /**
         * Same key as the outer confDiscount_75 but read from inside "data". Its getter below
         * parses only this copy.
         */
        @SerializedName("conf_discount_7.5")
        private String confDiscount_75;

        @SerializedName("confMultiSigin")
        String confMultiSigin;

        @SerializedName("conf_discount_2")
        private String conf_discount_2;

        @SerializedName("conf_duration_show_notification_APP")
        private String conf_duration_show_notification_APP;

        @SerializedName("conf_payment_history")
        private String conf_payment_history;

        @SerializedName("config_survey_sdk_v1")
        private String configSurveySdk;

        @SerializedName("config_tooltip_chatbot")
        String configTooltipChatbot;

        @SerializedName("enableEKYCSdk")
        private String enableEKYCSdk;

        @SerializedName("enable_tutorial_video_change_esim")
        String enableTutorialVideoChangeEsim;

        /**
         * Same key as the outer private field but read from inside "data". Both getters turn null
         * into "".
         */
        @SerializedName("multisim_liveness_detection_actions")
        private String multisim_liveness_detection_actions;

        @SerializedName("multisim_require_all_liveness_detection_actions")
        private String multisim_require_all_liveness_detection_actions;

        @SerializedName("nap_the_cao_co_dinh")
        String nap_the_cao_co_dinh;

        @SerializedName("off_popup_update_tammi")
        private String off_popup_update_tammi;

        @SerializedName("website_bamboo")
        String website_bamboo;

        @SerializedName("website_bamboo_welcome_message")
        String website_bamboo_welcome_message;

        public ChangeSim4G getChangeSim4G() {
            if (StringUtils.isNullOrEmpty(changeSim4g)) {
                return null;
            }
            return GsonUtils.getFromJson(changeSim4g, ChangeSim4G.class);
        }

        /**
         * parseInt throws on null, blanks or non-digits, giving a fixed 5000. Otherwise the value
         * is scaled, so "3" gives 3000 and "0" gives 0.
         */
        public int getChatbotTooltipTimeClose() {
            int chatbotTooltipTimeCloseS;
            try {
                chatbotTooltipTimeCloseS = Integer.parseInt(chatbotTooltipTimeClose);
            } catch (Exception e) {
                return 5000;
            }
            // config is given in seconds
            return chatbotTooltipTimeCloseS * 1000;
        }

        /**
         * Parses on each call with no catch; null or empty gives null.
         */
        public ConfChangeEsim getConfChangeEsim() {
            if (StringUtils.isNullOrEmpty(confChangeEsim)) {
                return null;
            }
            return GsonUtils.getFromJson(confChangeEsim, ConfChangeEsim.class);
        }

        /**
         * Both empty text and any exception give null.
         */
        public ConfDiscount2 getConfDiscount2() {
            try {
                if (StringUtils.isNullOrEmpty(conf_discount_2)) {
                    return null;
                }
                ConfDiscount2 dt = GsonUtils.getFromJson(conf_discount_2, ConfDiscount2.class);
                return dt;
            } catch (Exception e) {
                return null;
            }
        }

        public ConfDiscount7_5 getConfDiscount7_5() {
            try {
                if (StringUtils.isNullOrEmpty(confDiscount_75)) {
                    return null;
                }
                ConfDiscount7_5 dt = GsonUtils.getFromJson(confDiscount_75, ConfDiscount7_5.class);
                return dt;
            } catch (Exception e) {
                return null;
            }
        }

        public ConfDiscountTmdt getConfDiscountTmdt() {
            try {
                if (StringUtils.isNullOrEmpty(confDiscountTmdt)) {
                    return null;
                }
                ConfDiscountTmdt dt = GsonUtils.getFromJson(confDiscountTmdt, ConfDiscountTmdt.class);
                return dt;
            } catch (Exception e) {
                return null;
            }
        }

        /**
         * No catch around the parse, unlike the discount getters above it.
         */
        public ConfLimitBuySim getConfLimitBuySim() {
            if (StringUtils.isNullOrEmpty(confLimitBuySim)) {
                return null;
            }
            return GsonUtils.getFromJson(confLimitBuySim, ConfLimitBuySim.class);
        }

        public String getConfMultiSigin() {
            return confMultiSigin;
        }

        public void setConfMultiSigin(String confMultiSigin) {
            this.confMultiSigin = confMultiSigin;
        }

        public MVConfOtpInfoChange getConfOtpInfoChange() {
            if (StringUtils.isNullOrEmpty(confOtpInfoChange)) {
                return null;
            }
            return GsonUtils.getFromJson(confOtpInfoChange, MVConfOtpInfoChange.class);
        }

        public void setConfOtpInfoChange(String confOtpInfoChange) {
            this.confOtpInfoChange = confOtpInfoChange;
        }

        /**
         * This copy wraps the parse in a catch and returns null on failure. The outer getter with
         * the same name reads the top-level key and has no catch.
         */
        public List<ConfigNotificationModel> getConf_notification_show_duration_APP() {
            if (StringUtils.isNullOrEmpty(conf_duration_show_notification_APP)) {
                return null;
            }
            try {
                Type type = new TypeToken<List<ConfigNotificationModel>>() {
                }.getType();
                return GsonUtils.getFromJson(conf_duration_show_notification_APP, type);
            } catch (Exception e) {
                return null;
            }
        }

        public String getConf_payment_history() {
            return conf_payment_history;
        }

        public void setConf_payment_history(String conf_payment_history) {
            this.conf_payment_history = conf_payment_history;
        }

        public String getConfigSurveySdk() {
            return configSurveySdk;
        }

        public void setConfigSurveySdk(String configSurveySdk) {
            this.configSurveySdk = configSurveySdk;
        }

        public String getConfigTooltipChatbot() {
            return configTooltipChatbot;
        }

        public String getEnableEKYCSdk() {
            return enableEKYCSdk;
        }

        /**
         * Reads the config_notify_bill_type key, with null turned into "".
         */
        public String getEnableListNotify() {
            return enableListNotify == null ? "" : enableListNotify;
        }

        public void setEnableListNotify(String enableListNotify) {
            this.enableListNotify = enableListNotify;
        }

        /**
         * Parses the same enable_register_partner text that getEnable_registerPartner returns raw.
         * Empty text and any exception give null.
         */
        public EnableRegisterPartner getEnableRegisterPartner() {
            try {
                if (StringUtils.isNullOrEmpty(enable_register_partner)) {
                    return null;
                }
                return GsonUtils.getFromJson(enable_register_partner, EnableRegisterPartner.class);
            } catch (Exception e) {
                return null;
            }
        }

        public String getMultisim_liveness_detection_actions() {
            return multisim_liveness_detection_actions == null ? "" : multisim_liveness_detection_actions;
        }

        /**
         * Turns null into "" for the require-all flag, matching the other liveness getters.
         */
        public String getMultisim_require_all_liveness_detection_actions() {
            return multisim_require_all_liveness_detection_actions == null ? ""
                    : multisim_require_all_liveness_detection_actions;
        }

        /**
         * Falls back to a string from ngun.fwxn when the key is missing.
         */
        public String getNap_the_cao_co_dinh() {
            return nap_the_cao_co_dinh == null ? ngun.fwxn(2361) : nap_the_cao_co_dinh;
        }

        public String getOffPopupUpdateTammi() {
            return off_popup_update_tammi;
        }

        public String getRangeVersionUpdateAndroid() {
            return rangeVersionUpdateAndroid;
        }

        /**
         * Both empty text and any exception give null.
         */
        public SmartOtpVersionConfig getSmartOtpVersion() {
            try {
                if (StringUtils.isNullOrEmpty(smart_otp)) {
                    return null;
                }
                return GsonUtils.getFromJson(smart_otp, SmartOtpVersionConfig.class);
            } catch (Exception e) {
                return null;
            }
        }

        /**
         * Parses on each call with no catch; null or empty gives null.
         */
        public MVTutorialVideoChangeEsim getTutorialVideoChangeEsim() {
            if (StringUtils.isNullOrEmpty(enableTutorialVideoChangeEsim)) {
                return null;
            }
            return GsonUtils.getFromJson(enableTutorialVideoChangeEsim, MVTutorialVideoChangeEsim.class);
        }

        public String getVoucherFreeOtp() {
            return voucherFreeOtp == null ? "" : voucherFreeOtp;
        }

        public String getWebsite_bamboo() {
            return website_bamboo;
        }

        public void setWebsite_bamboo(String website_bamboo) {
            this.website_bamboo = website_bamboo;
        }

        public String getWebsite_bamboo_welcome_message() {
            return website_bamboo_welcome_message;
        }

        public void setWebsite_bamboo_welcome_message(String website_bamboo_welcome_message) {
            this.website_bamboo_welcome_message = website_bamboo_welcome_message;
        }

        public String getWomandayGiftError() {
            return womandayGiftError == null ? "" : womandayGiftError;
        }

        public void setWomandayGiftError(String womandayGiftError) {
            this.womandayGiftError = womandayGiftError;
        }

        /**
         * Builds the text from a selection of fields, with label strings taken from ngun.fwxn
         * lookups. The outer toString includes this through its data part.
         */
        @Override
        public String toString() {
            return CommonHelpers.appendAndBuild(new StringBuilder(ngun.fwxn(2362)).append(versionAndroid).append(ngun.fwxn(2363))
                    .append(ghepdoi).append(ngun.fwxn(2364)).append(versionIos).append(ngun.fwxn(2365))
                    .append(enableShareFB).append(ngun.fwxn(2366)).append(updateTypeAndroid).append(ngun.fwxn(2367))
                    .append(descriptionUpdateAndroid).append(ngun.fwxn(2368)).append(urlMocha).append(ngun.fwxn(2369))
                    .append(cskh4g).append(ngun.fwxn(2370)).append(mCashAdvanceTerm).append(ngun.fwxn(2371)),
                    mChangeSimFee, ngun.fwxn(2372));
        }

        /**
         * Parsed by getConfChangeEsim. The message_fail_video_call, type_video_call, video_call
         * and videoCallVersionAndroid getters turn null into "", while the others return null for
         * absent keys. The three Integer fields stay null rather than 0.
         */
        public class ConfChangeEsim {
            @SerializedName("messageSupport")
            private String messageSupport;
            @SerializedName("message_fail_video_call")
            private String message_fail_video_call;
            @SerializedName("retryMax")
            private String retryMax;
            @SerializedName("show_input_staff")
            private Integer showInputStaff;
            @SerializedName("show_staff_name")
            private Integer showStaffName;
            @SerializedName("show_intro")
            private Integer show_intro;
            @SerializedName("type_video_call")
            private String type_video_call;
            @SerializedName("videoCallVersionAndroid")
            private String videoCallVersionAndroid;
            @SerializedName("video_call")
            private String video_call;

            public String getMessageFailVideoCall() {
                return message_fail_video_call == null ? "" : message_fail_video_call;
            }

            public String getMessageSupport() {
                return messageSupport;
            }

            public String getRetryMax() {
                return retryMax;
            }

            public Integer getShowInputStaff() {
                return showInputStaff;
            }

            public Integer getShowStaffName() {
                return showStaffName;
            }

            public Integer getShow_intro() {
                return show_intro;
            }

            public String getTypeVideoCall() {
                return type_video_call == null ? "" : type_video_call;
            }

            public String getVideoCall() {
                return video_call == null ? "" : video_call;
            }

            public String getVideoCallVersionAndroid() {
                return videoCallVersionAndroid == null ? "" : videoCallVersionAndroid;
            }

            public void setMessageSupport(String messageSupport) {
                this.messageSupport = messageSupport;
            }

            public void setRetryMax(String retryMax) {
                this.retryMax = retryMax;
            }

            public void setShowInputStaff(Integer showInputStaff) {
                this.showInputStaff = showInputStaff;
            }

            public void setShowStaffName(Integer showStaffName) {
                this.showStaffName = showStaffName;
            }

            public void setShow_intro(Integer show_intro) {
                this.show_intro = show_intro;
            }
        }

        /**
         * Three fixed order_type slots, each a DetailDiscount2 that is null when its key is
         * absent; only content gets a "" default.
         */
        public class ConfDiscount2 {

            @SerializedName("content")
            private String content;
            @SerializedName("order_type_24")
            private DetailDiscount2 order_type_24;
            @SerializedName("order_type_35")
            private DetailDiscount2 order_type_35;
            @SerializedName("order_type_70")
            private DetailDiscount2 order_type_70;

            public String getContent() {
                return content == null ? "" : content;
            }

            public DetailDiscount2 getOrder_type_24() {
                return order_type_24;
            }

            public DetailDiscount2 getOrder_type_35() {
                return order_type_35;
            }

            public DetailDiscount2 getOrder_type_70() {
                return order_type_70;
            }
        }

        /**
         * discountAmount is a string that reads "" when absent, and status is returned without a
         * default.
         */
        public class DetailDiscount2 {

            @SerializedName("discountAmount")
            private String discountAmount;
            @SerializedName("status")
            private String status;


            public String getDiscountAmount() {
                return discountAmount == null ? "" : discountAmount;
            }

            public String getStatus() {
                return status;
            }

        }

        /**
         * Used by the outer getConfigExpireTimePass to parse a top-level key, even though it is
         * nested in SettingModel. Both values are strings without defaults.
         */
        public class ExpireTimePass {
            @SerializedName("message")
            private String message;

            @SerializedName("time")
            private String time;

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }

        /**
         * Built by getSurveyModel from enable_survey. Each flag is true only when its key holds
         * exactly "1", so an absent key gives false.
         */
        public class MVSurveyModel {
            @SerializedName("packageDetail")
            private String packageDetail;
            @SerializedName("searchHome")
            private String searchHome;
            @SerializedName("voucherDetail")
            private String voucherDetail;

            public boolean isPackageDetail() {
                return "1".equals(packageDetail);
            }

            public boolean isSearchHome() {
                return "1".equals(searchHome);
            }

            public boolean isVoucherDetail() {
                return "1".equals(voucherDetail);
            }
        }
    }

    public String getConfig_nd_49() {
        return config_nd_49;
    }

    public void setConfig_nd_49(String config_nd_49) {
        this.config_nd_49 = config_nd_49;
    }

    @SerializedName("config_fee_money_advance")
    String config_fee_money_advance;

    /**
     * Turns null into "" without changing the field.
     */
    public String getConfig_fee_money_advance() {
        return config_fee_money_advance == null ? "" : config_fee_money_advance;
    }

    public void setConfig_fee_money_advance(String config_fee_money_advance) {
        this.config_fee_money_advance = config_fee_money_advance;
    }

    /**
     * Writes "" into the field on a null read, so later reads and toString see "".
     */
    public String getInviteFtthBenefitInformation() {
        if (inviteFtthBenefitInformation == null) {
            inviteFtthBenefitInformation = "";
        }
        return inviteFtthBenefitInformation;
    }

    public void setInviteFtthBenefitInformation(String inviteFtthBenefitInformation) {
        this.inviteFtthBenefitInformation = inviteFtthBenefitInformation;
    }

    public String getFlag_point_vt() {
        return flag_point_vt;
    }

    public void setFlag_point_vt(String flag_point_vt) {
        this.flag_point_vt = flag_point_vt;
    }

    /**
     * Declared after its getter and setter, which return and store it unchanged.
     */
    @SerializedName("flag_point_vt")
    String flag_point_vt;

    public String getTang_qua_agree_send() {
        return tang_qua_agree_send;
    }

    public HasLixiResult getLixi2017() {
        return Lixi2017;
    }

    public void setLixi2017(HasLixiResult lixi2017) {
        Lixi2017 = lixi2017;
    }

    public String getIdNumber() {
        return idNumber == null ? "" : idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getChangeEsimOnlineEnable() {
        return changeEsimOnlineEnable == null ? "" : changeEsimOnlineEnable;
    }

    public void setChangeEsimOnlineEnable(String enableChangeEsimOnline) {
        this.changeEsimOnlineEnable = enableChangeEsimOnline;
    }

    @SerializedName("config_option_payment_ctt")
    String configOptionPaymentCTT;

    @SerializedName("config_package_payment_ctt")
    private String configPackagePaymentCtt;

    /**
     * JSON text parsed into SettingModel.ExpireTimePass by the getter just below, with no catch.
     */
    @SerializedName("config_expire_time_pass")
    private String configExpireTimePass;
    /**
     * Creating the nested type needs no SettingModel instance here because Gson builds it during
     * parsing; null or empty text gives null.
     */
    public SettingModel.ExpireTimePass getConfigExpireTimePass() {
        if (StringUtils.isNullOrEmpty(configExpireTimePass)) {
            return null;
        }
        return GsonUtils.getFromJson(configExpireTimePass, SettingModel.ExpireTimePass.class);
    }

    @SerializedName("birthday_card_link")
    String birthday_card_link;

    @SerializedName("conf_block_card_paymethod")
    String confBlockCardPayMethod;

    /**
     * Top-level copy of the notification duration key; SettingModel reads its own copy from
     * "data".
     */
    @SerializedName("conf_duration_show_notification_APP")
    private String conf_duration_show_notification_APP;

    @SerializedName("config_banner_vtid_spin")
    String config_banner_vtid_spin;

    /**
     * Boxed, so it can stay null. getFlagSecurityPayment turns null into 0.
     */
    @SerializedName("flag_security_payment")
    Integer flagSecurityPayment;

    @SerializedName("game_domain")
    String gameDomain;

    @SerializedName("myclip_active")
    String myclipActive;

    @SerializedName("on_off_phone_contract")
    String onOffPhoneContract;

    @SerializedName("sendGift")
    String sendGift;

    @SerializedName("vtpay_other")
    String vtpayOther;

    public String getBanner_shop_home_codinh() {
        return banner_shop_home_codinh == null ? "" : banner_shop_home_codinh;
    }

    /**
     * Both empty text and any exception give null.
     */
    public MVConfigBlockCardPayMethodModel getConfBlockCardPayMethod() {
        try {
            if (StringUtils.isNullOrEmpty(confBlockCardPayMethod)) {
                return null;
            }
            return GsonUtils.getFromJson(confBlockCardPayMethod, MVConfigBlockCardPayMethodModel.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * No catch, unlike SettingModel's getter of the same name, so a parse failure here reaches the
     * caller.
     */
    public List<ConfigNotificationModel> getConf_notification_show_duration_APP() {
        if (StringUtils.isNullOrEmpty(conf_duration_show_notification_APP)) {
            return null;
        }
        Type type = new TypeToken<List<ConfigNotificationModel>>() {
        }.getType();
        return GsonUtils.getFromJson(conf_duration_show_notification_APP, type);
    }

    /**
     * Parses into a list of MVPaymentMethod, returning null both for empty text and for failures.
     */
    public List<MVPaymentMethod> getConfigOptionPaymentCTT() {
        try {
            if (StringUtils.isNullOrEmpty(configOptionPaymentCTT)) {
                return null;
            }
            List<MVPaymentMethod> lst = GsonUtils.getFromJson(configOptionPaymentCTT, new TypeToken<ArrayList<MVPaymentMethod>>() {
            }.getType());
            return lst;
        } catch (Exception e) {
            return null;
        }
    }

    public String getConfigPackagePaymentCtt() {
        return configPackagePaymentCtt;
    }

    public void setConfigPackagePaymentCtt(String configPackagePaymentCtt) {
        this.configPackagePaymentCtt = configPackagePaymentCtt;
    }

    /**
     * Uses isNullOrEmpty, so both null and "" come back as "".
     */
    public String getConfig_banner_vtid_spin() {
        return StringUtils.isNullOrEmpty(config_banner_vtid_spin) ? "" : config_banner_vtid_spin;
    }

    public void setConfig_banner_vtid_spin(String config_banner_vtid_spin) {
        this.config_banner_vtid_spin = config_banner_vtid_spin;
    }

    /**
     * Parses on each call with no catch; null or empty gives null rather than an empty list.
     */
    public List<String> getContentDefaultAutoSmsList() {
        if (StringUtils.isNullOrEmpty(contentDefaultAutoSmsList)) {
            return null;
        }
        return GsonUtils.getFromJson(contentDefaultAutoSmsList, new TypeToken<List<String>>() {
        }.getType());
    }

    public void setContentDefaultAutoSmsList(String contentDefaultAutoSmsList) {
        this.contentDefaultAutoSmsList = contentDefaultAutoSmsList;
    }

    public String getEnableCommentServiceGtgt() {
        return enableCommentServiceGtgt;
    }

    public void setEnableCommentServiceGtgt(String enableCommentServiceGtgt) {
        this.enableCommentServiceGtgt = enableCommentServiceGtgt;
    }

    public String getEnableGameDoiThuong() {
        return enableGameDoiThuong;
    }

    public void setEnableGameDoiThuong(String enableGameDoiThuong) {
        this.enableGameDoiThuong = enableGameDoiThuong;
    }

    public String getEnableHappyBirthdayViettelId() {
        return enableHappyBirthdayViettelId == null ? "" : enableHappyBirthdayViettelId;
    }

    public void setEnableHappyBirthdayViettelId(String enableHappyBirthdayViettelId) {
        this.enableHappyBirthdayViettelId = enableHappyBirthdayViettelId;
    }

    public String getEnableHappyBirthdayViettelIdV2() {
        return enableHappyBirthdayViettelIdV2;
    }

    public void setEnableHappyBirthdayViettelIdV2(String enableHappyBirthdayViettelIdV2) {
        this.enableHappyBirthdayViettelIdV2 = enableHappyBirthdayViettelIdV2;
    }

    /**
     * Turns null into "0", the same default getEnable_pre_to_post uses further down.
     */
    public String getEnableInvitePreToPost() {
        return enableInvitePreToPost == null ? "0" : enableInvitePreToPost;
    }

    public String getEnableOtp() {
        return enableOtp;
    }

    public void setEnableOtp(String enableOtp) {
        this.enableOtp = enableOtp;
    }

    public String getEnableRegisterNewKit() {
        return enable_register_new_kit;
    }

    public void setEnableRegisterNewKit(String enable_register_new_kit) {
        this.enable_register_new_kit = enable_register_new_kit;
    }

    public String getEnableSurvey() {
        return enableSurvey == null ? "" : enableSurvey;
    }

    /**
     * Parses on each call with no catch; null or empty gives null.
     */
    public MVEnableOptionSignContactEsim getEnable_option_sign_contract_esim() {
        if (StringUtils.isNullOrEmpty(enable_option_sign_contract_esim)) {
            return null;
        }
        return GsonUtils.getFromJson(enable_option_sign_contract_esim, MVEnableOptionSignContactEsim.class);
    }

    public String getEnable_pre_to_post() {
        return enable_pre_to_post == null ? "0" : enable_pre_to_post;
    }

    public String getExchangeFee() {
        return exchangeFee;
    }

    public void setExchangeFee(String exchangeFee) {
        this.exchangeFee = exchangeFee;
    }

    /**
     * Unboxes with a default, so a missing flag reads as 0.
     */
    public int getFlagSecurityPayment() {
        return flagSecurityPayment == null ? 0 : flagSecurityPayment;
    }

    public String getFlag_minigame_noel_noti_vas() {
        return flag_minigame_noel_noti_vas == null ? "0" : flag_minigame_noel_noti_vas;
    }

    public void setFlag_minigame_noel_noti_vas(String flag_minigame_noel_noti_vas) {
        this.flag_minigame_noel_noti_vas = flag_minigame_noel_noti_vas;
    }

    /**
     * Writes "" into the field on a null read.
     */
    public String getFtthRegisterOnlineEnable() {
        if (ftthRegisterOnlineEnable == null) {
            ftthRegisterOnlineEnable = "";
        }
        return ftthRegisterOnlineEnable;
    }

    public String getGameDomain() {
        return gameDomain;
    }

    public void setGameDomain(String gameDomain) {
        this.gameDomain = gameDomain;
    }

    public String getGame_tet_2019() {
        return game_tet_2019 == null ? "" : game_tet_2019;
    }

    public void setGame_tet_2019(String game_tet_2019) {
        this.game_tet_2019 = game_tet_2019;
    }

    public String getGame_tet_2019_idgame() {
        return game_tet_2019_idgame == null ? "" : game_tet_2019_idgame;
    }

    public void setGame_tet_2019_idgame(String game_tet_2019_idgame) {
        this.game_tet_2019_idgame = game_tet_2019_idgame;
    }

    public String getGame_tet_2019_image() {
        return game_tet_2019_image == null ? "" : game_tet_2019_image;
    }

    public void setGame_tet_2019_image(String game_tet_2019_image) {
        this.game_tet_2019_image = game_tet_2019_image;
    }

    public String getGame_tet_2019_link() {
        return game_tet_2019_link == null ? "" : game_tet_2019_link;
    }

    public void setGame_tet_2019_link(String game_tet_2019_link) {
        this.game_tet_2019_link = game_tet_2019_link;
    }

    public String getGame_tet_2019_title() {
        return game_tet_2019_title == null ? "" : game_tet_2019_title;
    }

    public void setGame_tet_2019_title(String game_tet_2019_title) {
        this.game_tet_2019_title = game_tet_2019_title;
    }

    /**
     * Parses the video_call_sdk text into MVCheckVideoCallSdk, with no catch.
     */
    public MVCheckVideoCallSdk getIsVideoCallSdk() {
        if (StringUtils.isNullOrEmpty(isVideoCallSdk)) {
            return null;
        }
        return GsonUtils.getFromJson(isVideoCallSdk, MVCheckVideoCallSdk.class);
    }

    public String getKhdnBuySim() {
        return khdnBuySim;
    }

    public void setKhdnBuySim(String khdnBuySim) {
        this.khdnBuySim = khdnBuySim;
    }

    /**
     * Turns null into "0" without changing the field.
     */
    public String getMobileMoneyEnable() {
        return mobileMoneyEnable == null ? "0" : mobileMoneyEnable;
    }

    public void setMobileMoneyEnable(String mobileMoneyEnable) {
        this.mobileMoneyEnable = mobileMoneyEnable;
    }

    public String getMyclipActive() {
        return myclipActive;
    }

    public String getNoel_event_flag() {
        return noel_event_flag == null ? "0" : noel_event_flag;
    }

    public void setNoel_event_flag(String noel_event_flag) {
        this.noel_event_flag = noel_event_flag;
    }

    public String getOn_off_invite_sim4g() {
        return on_off_invite_sim4g == null ? "" : on_off_invite_sim4g;
    }

    public void setOn_off_invite_sim4g(String on_off_invite_sim4g) {
        this.on_off_invite_sim4g = on_off_invite_sim4g;
    }

    public String getSendGift() {
        return sendGift == null ? "" : sendGift;
    }

    public String getShowPrivilegeBonus() {
        return showPrivilegeBonus;
    }

    public void setShowPrivilegeBonus(String showPrivilegeBonus) {
        this.showPrivilegeBonus = showPrivilegeBonus;
    }

    public String getSpreadInviteConfig() {
        return spreadInviteConfig == null ? "" : spreadInviteConfig;
    }

    /**
     * Parses the same enable_survey text that getEnableSurvey returns raw; null or empty gives
     * null, with no catch.
     */
    public SettingModel.MVSurveyModel getSurveyModel() {
        if (StringUtils.isNullOrEmpty(enableSurvey)) {
            return null;
        }
        return GsonUtils.getFromJson(enableSurvey, SettingModel.MVSurveyModel.class);
    }

    public String getTangQua() {
        return "1";
    }

    public void setTangQua(String tangQua) {
        this.tangQua = tangQua;
    }

    /**
     * Falls back to a fixed label only when the key is missing; an empty label is returned as is.
     */
    public String getTangQuaActionButton() {
        return tangQuaActionButton == null ? "Tặng quà" : tangQuaActionButton;
    }

    public void setTangQuaActionButton(String tangQuaActionButton) {
        this.tangQuaActionButton = tangQuaActionButton;
    }

    public String getTangQuaDataFlag() {
        return tangQuaDataFlag;
    }

    public void setTangQuaDataFlag(String tangQuaDataFlag) {
        this.tangQuaDataFlag = tangQuaDataFlag;
    }

    public String getTangQuaHistoryFlag() {
        return tangQuaHistoryFlag;
    }

    public void setTangQuaHistoryFlag(String tangQuaHistoryFlag) {
        this.tangQuaHistoryFlag = tangQuaHistoryFlag;
    }

    public String getTangQuaMoneyFlag() {
        return tangQuaMoneyFlag;
    }

    public void setTangQuaMoneyFlag(String tangQuaMoneyFlag) {
        this.tangQuaMoneyFlag = tangQuaMoneyFlag;
    }

    /**
     * Checked in the same way as getColor_header_lixi: only # plus exactly six hex digits passes,
     * and anything else gives #009688.
     */
    public String getTangQuaThemeColor() {
        if (tangQuaThemeColor == null) return "#009688";
        else if (Pattern.compile("^#([A-Fa-f0-9]{6})$").matcher(tangQuaThemeColor).matches()) {
            return tangQuaThemeColor;
        } else
            return "#009688";
    }

    public void setTangQuaThemeColor(String tangQuaThemeColor) {
        this.tangQuaThemeColor = tangQuaThemeColor;
    }

    /**
     * Falls back to a fixed title only when the key is missing; an empty title is returned as is.
     */
    public String getTangQuaTitle() {
        return tangQuaTitle == null ? "Quà tặng" : tangQuaTitle;
    }

    public void setTangQuaTitle(String tangQuaTitle) {
        this.tangQuaTitle = tangQuaTitle;
    }

    /**
     * Parses the raw text that getTrans_money returns; null or empty gives null, with no catch.
     */
    public TransMoneyResult getTransMoney() {
        if (StringUtils.isNullOrEmpty(trans_money)) {
            return null;
        }
        return GsonUtils.getFromJson(trans_money, TransMoneyResult.class);
    }

    public String getTrans_money() {
        return trans_money == null ? "" : trans_money;
    }

    public void setTrans_money(String trans_money) {
        this.trans_money = trans_money;
    }

    public VideoCallConfigModel getVideoCallBuySim() {
        if (StringUtils.isNullOrEmpty(videocall_config_buy_sim)) {
            return null;
        }
        return GsonUtils.getFromJson(videocall_config_buy_sim, VideoCallConfigModel.class);
    }

    public VideoCallConfigModel getVideoCallConfig() {
        if (StringUtils.isNullOrEmpty(videocall_config_sdk)) {
            return null;
        }
        return GsonUtils.getFromJson(videocall_config_sdk, VideoCallConfigModel.class);
    }

    public String getViettelIdExpiredTime() {
        return viettelIdExpiredTime;
    }

    /**
     * Turns null into "0" without changing the field.
     */
    public String getXa_hoi_hoa_ban_hang_active() {
        return xa_hoi_hoa_ban_hang_active == null ? "0" : xa_hoi_hoa_ban_hang_active;
    }

    public void setXa_hoi_hoa_ban_hang_active(String xa_hoi_hoa_ban_hang_active) {
        this.xa_hoi_hoa_ban_hang_active = xa_hoi_hoa_ban_hang_active;
    }

    public String getXhh_rule() {
        return xhh_rule == null ? "" : xhh_rule;
    }

    public void setXhh_rule(String xhh_rule) {
        this.xhh_rule = xhh_rule;
    }

    public String getXhh_short_des() {
        return xhh_short_des == null ? "" : xhh_short_des;
    }

    public void setXhh_short_des(String xhh_short_des) {
        this.xhh_short_des = xhh_short_des;
    }

    /**
     * The setters from here to toString store raw text unchanged. For JSON-backed fields, the
     * matching parse getter reads the new text on its next call, since nothing is cached.
     */
    public void setCdt_didong_ts(String cdt_didong_ts) {
        this.cdt_didong_ts = cdt_didong_ts;
    }

    public void setChange_esim_devices_support(String change_esim_devices_support) {
        this.change_esim_devices_support = change_esim_devices_support;
    }

    public void setChange_esim_liveness_detection_actions(String change_esim_liveness_detection_actions) {
        this.change_esim_liveness_detection_actions = change_esim_liveness_detection_actions;
    }

    public void setChange_number_description(String change_number_description) {
        this.change_number_description = change_number_description;
    }

    public void setCheckServiceQuality(String checkServiceQuality) {
        this.checkServiceQuality = checkServiceQuality;
    }

    public void setCheckTimeServiceQuality(String checkTimeServiceQuality) {
        this.checkTimeServiceQuality = checkTimeServiceQuality;
    }

    public void setChtt_liveness_detection_actions(String chtt_liveness_detection_actions) {
        this.chtt_liveness_detection_actions = chtt_liveness_detection_actions;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCodinh_payment_viettelpay(String codinh_payment_viettelpay) {
        this.codinh_payment_viettelpay = codinh_payment_viettelpay;
    }

    /**
     * No check on write; getColor_header_lixi checks the format each time it is read.
     */
    public void setColor_header_lixi(String color_header_lixi) {
        this.color_header_lixi = color_header_lixi;
    }

    /**
     * Stores raw JSON text, which getConfigExpireTimePass parses into SettingModel.ExpireTimePass.
     */
    public void setConfigExpireTimePass(String configExpireTimePass) {
        this.configExpireTimePass = configExpireTimePass;
    }

    public void setConfig_on_off_openProvisional(String config_on_off_openProvisional) {
        this.config_on_off_openProvisional = config_on_off_openProvisional;
    }

    public void setDidong_payment_viettelpay(String didong_payment_viettelpay) {
        this.didong_payment_viettelpay = didong_payment_viettelpay;
    }

    public void setDktt_liveness_detection_actions(String dktt_liveness_detection_actions) {
        this.dktt_liveness_detection_actions = dktt_liveness_detection_actions;
    }

    public void setEnableTraCuuDiaBan4g(Integer enableTraCuuDiaBan4g) {
        this.enableTraCuuDiaBan4g = enableTraCuuDiaBan4g;
    }

    public void setEnable_lixi_tang_thiep(String enable_lixi_tang_thiep) {
        this.enable_lixi_tang_thiep = enable_lixi_tang_thiep;
    }

    public void setEnable_promotion_voucher(String enable_promotion_voucher) {
        this.enable_promotion_voucher = enable_promotion_voucher;
    }

    /**
     * Stores raw text, while getEnable_re_signed returns a parsed MVEnableReSignedModel.
     */
    public void setEnable_re_signed(String enable_re_signed) {
        this.enable_re_signed = enable_re_signed;
    }

    public void setEsim_liveness_detection_actions(String esim_liveness_detection_actions) {
        this.esim_liveness_detection_actions = esim_liveness_detection_actions;
    }

    public void setFee_switch_telco(String fee_switch_telco) {
        this.fee_switch_telco = fee_switch_telco;
    }

    public void setFlag_luckymoney_viettelpoint(String flag_luckymoney_viettelpoint) {
        this.flag_luckymoney_viettelpoint = flag_luckymoney_viettelpoint;
    }

    public void setFull_screen_game(String full_screen_game) {
        this.full_screen_game = full_screen_game;
    }

    public void setGivePackageWebview(String givePackageWebview) {
        this.givePackageWebview = givePackageWebview;
    }

    public void setIntro_switch_telco(String intro_switch_telco) {
        this.intro_switch_telco = intro_switch_telco;
    }

    public void setInvtDevice4g(String invtDevice4g) {
        this.invtDevice4g = invtDevice4g;
    }

    public void setLanding_mobile_cd(String landing_mobile_cd) {
        this.landing_mobile_cd = landing_mobile_cd;
    }

    public void setList_adding_viettelid_banner(String list_adding_viettelid_banner) {
        this.list_adding_viettelid_banner = list_adding_viettelid_banner;
    }

    public void setLixi_header_image(String lixi_header_image) {
        this.lixi_header_image = lixi_header_image;
    }

    public void setOnOffPhoneContract(String onOffPhoneContract) {
        this.onOffPhoneContract = onOffPhoneContract;
    }

    public void setPretopost_liveness_detection_actions(String pretopost_liveness_detection_actions) {
        this.pretopost_liveness_detection_actions = pretopost_liveness_detection_actions;
    }

    public void setSimso_enterprise_liveness_detection_actions(String simso_enterprise_liveness_detection_actions) {
        this.simso_enterprise_liveness_detection_actions = simso_enterprise_liveness_detection_actions;
    }

    public void setSimso_liveness_detection_actions(String simso_liveness_detection_actions) {
        this.simso_liveness_detection_actions = simso_liveness_detection_actions;
    }

    public void setUpdate_giayto_liveness_detection_actions(String update_giayto_liveness_detection_actions) {
        this.update_giayto_liveness_detection_actions = update_giayto_liveness_detection_actions;
    }

    public void setViettel_card_pattern(String viettel_card_pattern) {
        this.viettel_card_pattern = viettel_card_pattern;
    }

    public void setViettel_qrcode_card_pattern(String viettel_qrcode_card_pattern) {
        this.viettel_qrcode_card_pattern = viettel_qrcode_card_pattern;
    }

    public void setViettelpayConfigFeatures(String viettelpayConfigFeatures) {
        this.viettelpayConfigFeatures = viettelpayConfigFeatures;
    }

    public void setViettelpayConfigFeaturesNew(String viettelpayConfigFeaturesNew) {
        this.viettelpayConfigFeaturesNew = viettelpayConfigFeaturesNew;
    }

    public void setViettelpayConfigOtherNew(String viettelpayConfigOtherNew) {
        this.viettelpayConfigOtherNew = viettelpayConfigOtherNew;
    }

    public void setVtpayOther(String vtpayOther) {
        this.vtpayOther = vtpayOther;
    }

    /**
     * Lists a selection of fields, not all of them. Objects such as Lixi2017 and data are appended
     * through their own toString, and null values print as null.
     */
    @Override
    public String toString() {
        return CommonHelpers.appendAndBuild(new StringBuilder("GetSettingV3Result{serverTime='").append(serverTime)
                .append("', campaignContent='").append(campaignContent).append("', code='").append(code)
                .append("', campaignFlag=").append(campaignFlag).append(", flagChucTet=").append(flagChucTet)
                .append(", enableTraCuuDiaBan4g=").append(enableTraCuuDiaBan4g).append(", Lixi2017=").append(Lixi2017)
                .append(", data=").append(data).append(", ghepDoi=").append(ghepDoi).append(", enableMiniGames=")
                .append(enableMiniGames).append(", blockSMSBill='").append(blockSMSBill).append("', ungtienAlias='")
                .append(ungtienAlias).append("', ungtienMessage='").append(ungtienMessage).append("', mIshareMessage='")
                .append(mIshareMessage).append("', mIshareAlias='").append(mIshareAlias).append("', mIshareCommand='")
                .append(mIshareCommand).append("', mPhiNapTheHo='").append(mPhiNapTheHo)
                .append("', datashareRegisterFee='").append(datashareRegisterFee).append("', mInfoShopMyviettel='")
                .append(mInfoShopMyviettel).append("', luckyMoneyNotice='").append(luckyMoneyNotice)
                .append("', luckyMoneyDescription='").append(luckyMoneyDescription).append("', luckyMoneyAlert='")
                .append(luckyMoneyAlert).append("', home_enable_tet_block='").append(home_enable_tet_block)
                .append("', home_tet_title='").append(home_tet_title).append("', tet_enable_li_xi='")
                .append(tet_enable_li_xi).append("', tet_enable_vong_quay='").append(tet_enable_vong_quay)
                .append("', tet_enable_tang_data='").append(tet_enable_tang_data).append("', mMiniGame='")
                .append(mMiniGame).append("', mChangeSimTitle='', mDoiDiemDoiTacViettelId'"), mDoiDiemDoiTacViettelId,
                "'}");
    }
}
