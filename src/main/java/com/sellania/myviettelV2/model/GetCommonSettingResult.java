package com.sellania.myviettelV2.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.hoamangcodinh.internettv.internettvv3.choosepackage.model.ModelTabChoosePackage;
import com.quarefen.myviettel.omnichanel.model.ConfigCmndModel;
import com.sellania.myviettelV2.model.vtpay.MVEnableOptionSignContactHome;
import com.sellania.myviettelV2.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The app-wide settings loaded at start and cached. Most values are plain strings or flags that
 * callers store in preferences; structured values arrive as JSON text and are parsed on each call
 * (an empty value gives null, a parse exception is not caught).
 */
public class GetCommonSettingResult extends SimpleResult {
    @SerializedName("data")
    private GetCommonSettingModel data;

    public GetCommonSettingModel getData() {
        return data;
    }

    public static class GetCommonSettingModel {
        @SerializedName("active_omi_level4_address")
        private String active_omi_level4_address;
        @SerializedName("autopay")
        private String autopay;
        @SerializedName("autopay_message")
        private String autopay_message;
        @SerializedName("autopay_ordinal_new")
        private String autopay_ordinal_new;
        @SerializedName("autopay_payment_methods")
        private String autopay_payment_methods;
        @SerializedName("autopay_services")
        private String autopay_services;
        @SerializedName("buy_sim_online_ai_supporter_v6")
        private String buySimOnlineAiSupporter;
        @SerializedName("buy_sim_online_video_call_verify_v6")
        private String buySimOnlineVideoCallVerifyV2;
        @SerializedName("change_esim_liveness_detection_actions")
        private String change_esim_liveness_detection_actions;
        @SerializedName("community_tab_flag")
        private String community_tab_flag;
        @SerializedName("config_link_here")
        private String config_link_here;
        @SerializedName("connect_pos_fee")
        private String connect_pos_fee;
        @SerializedName("connect_pre_fee")
        private String connect_pre_fee;
        @SerializedName("enable_debug_mode")
        private String enable_debug_mode;
        @SerializedName("enable_pos_paid")
        private String enable_pos_paid;
        @SerializedName("enable_pre_paid")
        private String enable_pre_paid;
        @SerializedName("enable_sim_ctt_nologin")
        private String enable_sim_ctt_nologin;
        @SerializedName("fee_switch_pos")
        private String fee_switch_pos;
        @SerializedName("fee_switch_pre")
        private String fee_switch_pre;
        @SerializedName("fee_switch_telco")
        private String fee_switch_telco;
        @SerializedName("force_debug_mode")
        private String force_debug_mode;
        @SerializedName("host_name")
        private String host_name;
        @SerializedName("host_name_3g4g")
        private String host_name_3g4g;
        @SerializedName("intro_switch_telco")
        private String intro_switch_telco;
        @SerializedName("invite_ftth_benefit_information")
        private String inviteFtthBenefitInformation;
        @SerializedName("invoice_config")
        private String invoice_config;
        @SerializedName("khdn_buy_sim_ver5")
        private String khdnBuySim;
        @SerializedName("landing_mobile_cd")
        private String landing_mobile_cd;
        @SerializedName("login_screen_config")
        private String login_screen_config;
        @SerializedName("notice_buy_sim_web")
        private String noticeBuySimWeb;
        @SerializedName("note_service_payment")
        private String note_service_payment;
        @SerializedName("option_switch_telecom")
        private String option_switch_telecom;
        @SerializedName("reginfo_conf")
        private String regInfo_conf;
        @SerializedName("require_package_mnp")
        private String require_package_mnp;
        @SerializedName("required_switch_telco")
        private String required_switch_telco;
        @SerializedName("show_viettel_policy")
        private String show_viettel_policy;
        @SerializedName("simso_enterprise_liveness_detection_actions")
        private String simso_enterprise_liveness_detection_actions;
        @SerializedName("simso_landing_enterprise_liveness_detection_actions")
        private String simso_landing_enterprise_liveness_detection_actions;
        @SerializedName("simso_liveness_detection_actions")
        private String simso_liveness_detection_actions;
        @SerializedName("dktt_liveness_detection_actions")
        private String dktt_liveness_detection_actions;
        @SerializedName("simso_online_enterprise_liveness_detection_actions")
        private String simso_online_enterprise_liveness_detection_actions;
        @SerializedName("switch_telecom_online_detection_actions")
        private String switch_telecom_online_detection_actions;
        @SerializedName("term_privacy_policy")
        private String term_privacy_policy;
        @SerializedName("terms_BHOL")
        private String terms_BHOL;
        @SerializedName("theme_myviettel")
        private String themeMyViettel;
        @SerializedName("total_fee_title")
        private String total_fee_title;
        @SerializedName("transfer_fee")
        private String transfer_fee;
        @SerializedName("version_android")
        private String versionAndroid;
        @SerializedName("banner_myviettel_qldt")
        private int banner_myviettel_qldt;
        @SerializedName("data_default_viettel_plus")
        private int dataDefaultViettelPlus;
        @SerializedName("enable_diy_35")
        private int enableDIY35;
        @SerializedName("enable_invite_dktt")
        private int enableInviteDKTT;
        @SerializedName("enable_phone_confirmation_guardian")
        private int enable_phone_confirmation_guardian;
        @SerializedName("enable_tab_shop")
        private int enable_tab_shop;
        @SerializedName("new_browser")
        private int newBrowser;
        @SerializedName("max_money_value")
        private long max_money_value;
        @SerializedName("conf_limit_buy_sim")
        private String confLimitBuySim;
        @SerializedName("config_cmnd")
        private String configCmndModel;
        @SerializedName("enable_option_sign_contract_home")
        private String enable_option_sign_contract_home;
        @SerializedName("ftth_conf_tab_app")
        private String ftth_conf_tab_app;
        @SerializedName("ftth_register_online_enable")
        private String ftthRegisterOnlineEnable;
        @SerializedName("enable_register_partner")
        private String enable_register_partner;
        @SerializedName("image_guise_login")
        private String imageGuiseLogin;
        @SerializedName("video_call_sdk")
        private String isVideoCallSdk;
        @SerializedName("video_call_sdk_buy_sim")
        private String isVideoCallSdkBuySim;
        @SerializedName("video_call_sdk_cmgs")
        private String isVideoCallSdkCmgs;
        @SerializedName("delivery_form_buy_sim")
        private String deliveryFormBuySim;
        @SerializedName("delivery_form_buy_sim_pospaid")
        private String deliveryFormBuySimPospaid;
        @SerializedName("delivery_form_buy_sim_data")
        private String deliveryFormBuySimData;
        @SerializedName("delivery_form_buy_sim_dep")
        private String deliveryFormBuySimDep;
        @SerializedName("delivery_form_buy_sim_dep_pospaid")
        private String deliveryFormBuySimDepPospaid;
        @SerializedName("list_sim_type")
        private String listSimType;

        public String getActive_omi_level4_address() {
            return active_omi_level4_address;
        }

        public String getAutopay() {
            return autopay;
        }

        public String getAutopay_message() {
            return autopay_message;
        }

        public String getAutopay_ordinal_new() {
            return autopay_ordinal_new;
        }

        public String getAutopay_payment_methods() {
            return autopay_payment_methods;
        }

        public String getAutopay_services() {
            return autopay_services;
        }

        public String getBuySimOnlineAiSupporter() {
            return buySimOnlineAiSupporter;
        }

        public String getBuySimOnlineVideoCallVerifyV2() {
            return buySimOnlineVideoCallVerifyV2;
        }

        public String getChange_esim_liveness_detection_actions() {
            return change_esim_liveness_detection_actions;
        }

        public String getCommunity_tab_flag() {
            return community_tab_flag;
        }

        public String getConfig_link_here() {
            return config_link_here;
        }

        public String getNote_service_payment() {
            return note_service_payment;
        }

        public String getConnect_pos_fee() {
            return connect_pos_fee;
        }

        public String getConnect_pre_fee() {
            return connect_pre_fee;
        }

        public String getEnable_debug_mode() {
            return enable_debug_mode;
        }

        public String getEnable_pos_paid() {
            return enable_pos_paid;
        }

        public String getEnable_pre_paid() {
            return enable_pre_paid;
        }

        public String getEnable_sim_ctt_nologin() {
            return enable_sim_ctt_nologin;
        }

        public String getFee_switch_pos() {
            return fee_switch_pos;
        }

        public String getFee_switch_pre() {
            return fee_switch_pre;
        }

        public String getFee_switch_telco() {
            return fee_switch_telco;
        }

        public String getForce_debug_mode() {
            return force_debug_mode;
        }

        public String getHost_name() {
            return host_name;
        }

        public String getHost_name_3g4g() {
            return host_name_3g4g;
        }

        public String getIntro_switch_telco() {
            return intro_switch_telco;
        }

        public String getInviteFtthBenefitInformation() {
            return inviteFtthBenefitInformation;
        }

        public String getInvoice_config() {
            return invoice_config;
        }

        public String getKhdnBuySim() {
            return khdnBuySim;
        }

        public String getLanding_mobile_cd() {
            return landing_mobile_cd;
        }

        public String getLogin_screen_config() {
            return login_screen_config;
        }

        public String getNoticeBuySimWeb() {
            return noticeBuySimWeb;
        }

        public String getOption_switch_telecom() {
            return option_switch_telecom;
        }

        public String getRegInfo_conf() {
            return regInfo_conf;
        }

        public String getRequire_package_mnp() {
            return require_package_mnp;
        }

        public String getRequired_switch_telco() {
            return required_switch_telco;
        }

        public String getShow_viettel_policy() {
            return show_viettel_policy;
        }

        public String getSimso_enterprise_liveness_detection_actions() {
            return simso_enterprise_liveness_detection_actions;
        }

        public String getSimso_landing_enterprise_liveness_detection_actions() {
            return simso_landing_enterprise_liveness_detection_actions;
        }

        public String getSimso_liveness_detection_actions() {
            return simso_liveness_detection_actions;
        }

        public String getDktt_liveness_detection_actions() {
            return dktt_liveness_detection_actions;
        }

        public String getSimso_online_enterprise_liveness_detection_actions() {
            return simso_online_enterprise_liveness_detection_actions;
        }

        public String getSwitch_telecom_online_detection_actions() {
            return switch_telecom_online_detection_actions;
        }

        public String getTerm_privacy_policy() {
            return term_privacy_policy;
        }

        public String getTerms_BHOL() {
            return terms_BHOL;
        }

        public String getThemeMyViettel() {
            return themeMyViettel;
        }

        public String getTotal_fee_title() {
            return total_fee_title;
        }

        public String getTransfer_fee() {
            return transfer_fee;
        }

        public String getVersionAndroid() {
            return versionAndroid;
        }

        /**
         * A missing key and an explicit 0 both read as 1.
         */
        public int getBanner_myviettel_qldt() {
            return banner_myviettel_qldt == 0 ? 1 : banner_myviettel_qldt;
        }

        public int getDataDefaultViettelPlus() {
            return dataDefaultViettelPlus;
        }

        public int getEnableDIY35() {
            return enableDIY35;
        }

        public int getEnableInviteDKTT() {
            return enableInviteDKTT;
        }

        public int getEnable_phone_confirmation_guardian() {
            return enable_phone_confirmation_guardian;
        }

        public int getEnable_tab_shop() {
            return enable_tab_shop;
        }

        public int getNewBrowser() {
            return newBrowser;
        }

        public long getMax_money_value() {
            return max_money_value;
        }

        public ConfLimitBuySim getConfLimitBuySim() {
            if (TextUtils.isEmpty(confLimitBuySim)) {
                return null;
            }
            return GsonUtils.getFromJson(confLimitBuySim, ConfLimitBuySim.class);
        }

        public ConfigCmndModel getConfigCmndModel() {
            if (TextUtils.isEmpty(configCmndModel)) {
                return null;
            }
            return GsonUtils.getFromJson(configCmndModel, ConfigCmndModel.class);
        }

        public MVEnableOptionSignContactHome getEnable_option_sign_contract_home() {
            if (TextUtils.isEmpty(enable_option_sign_contract_home)) {
                return null;
            }
            return GsonUtils.getFromJson(enable_option_sign_contract_home, MVEnableOptionSignContactHome.class);
        }

        public ModelTabChoosePackage getFtth_conf_tab_app() {
            if (TextUtils.isEmpty(ftth_conf_tab_app)) {
                return null;
            }
            return GsonUtils.getFromJson(ftth_conf_tab_app, ModelTabChoosePackage.class);
        }

        /**
         * "1" when fixed-line (FTTH) registration online is offered.
         */
        public String getFtthRegisterOnlineEnable() {
            return ftthRegisterOnlineEnable;
        }

        public EnableRegisterPartner getEnableRegisterPartner() {
            if (TextUtils.isEmpty(enable_register_partner)) {
                return null;
            }
            return GsonUtils.getFromJson(enable_register_partner, EnableRegisterPartner.class);
        }

        /**
         * The guide picture the login screen shows for getting a code.
         */
        public ImageGuiseLogin getImageGuiseLogin() {
            if (TextUtils.isEmpty(imageGuiseLogin)) {
                return null;
            }
            return GsonUtils.getFromJson(imageGuiseLogin, ImageGuiseLogin.class);
        }

        public MVCheckVideoCallSdk getIsVideoCallSdk() {
            if (TextUtils.isEmpty(isVideoCallSdk)) {
                return null;
            }
            return GsonUtils.getFromJson(isVideoCallSdk, MVCheckVideoCallSdk.class);
        }

        public MVCheckVideoCallSdk getIsVideoCallSdkBuySim() {
            if (TextUtils.isEmpty(isVideoCallSdkBuySim)) {
                return null;
            }
            return GsonUtils.getFromJson(isVideoCallSdkBuySim, MVCheckVideoCallSdk.class);
        }

        public MVCheckVideoCallSdk getIsVideoCallSdkCmgs() {
            if (TextUtils.isEmpty(isVideoCallSdkCmgs)) {
                return null;
            }
            return GsonUtils.getFromJson(isVideoCallSdkCmgs, MVCheckVideoCallSdk.class);
        }

        public DeliveryFormBuySim getDeliveryFormBuySim() {
            if (TextUtils.isEmpty(deliveryFormBuySim)) {
                return null;
            }
            return GsonUtils.getFromJson(deliveryFormBuySim, DeliveryFormBuySim.class);
        }

        public DeliveryFormBuySim getDeliveryFormBuySimPospaid() {
            if (TextUtils.isEmpty(deliveryFormBuySimPospaid)) {
                return null;
            }
            return GsonUtils.getFromJson(deliveryFormBuySimPospaid, DeliveryFormBuySim.class);
        }

        public DeliveryFormBuySim getDeliveryFormBuySimData() {
            if (TextUtils.isEmpty(deliveryFormBuySimData)) {
                return null;
            }
            return GsonUtils.getFromJson(deliveryFormBuySimData, DeliveryFormBuySim.class);
        }

        public DeliveryFormBuySim getDeliveryFormBuySimDep() {
            if (TextUtils.isEmpty(deliveryFormBuySimDep)) {
                return null;
            }
            return GsonUtils.getFromJson(deliveryFormBuySimDep, DeliveryFormBuySim.class);
        }

        public DeliveryFormBuySim getDeliveryFormBuySimDepPospaid() {
            if (TextUtils.isEmpty(deliveryFormBuySimDepPospaid)) {
                return null;
            }
            return GsonUtils.getFromJson(deliveryFormBuySimDepPospaid, DeliveryFormBuySim.class);
        }

        /**
         * Parses list_sim_type, a JSON array of the sim types on sale. Empty gives null.
         */
        public List<TypeBuySimApp> getListSimType() {
            if (TextUtils.isEmpty(listSimType)) {
                return null;
            }
            return GsonUtils.getFromJson(listSimType, new TypeToken<List<TypeBuySimApp>>() {
            }.getType());
        }

        /**
         * The notes of noticeBuySimWeb, a JSON array of strings. Empty gives an empty list.
         */
        public List<String> getListNoticeBuySimWeb() {
            if (TextUtils.isEmpty(noticeBuySimWeb)) {
                return new ArrayList<>();
            }
            return GsonUtils.getFromJson(noticeBuySimWeb, new TypeToken<List<String>>() {
            }.getType());
        }
    }

    /**
     * A background image for one screen: screen names the screen, link the image.
     */
    public static class ThemeMyViettelResult {
        @SerializedName("screen")
        private String screen;
        @SerializedName("link")
        private String link;

        public String getScreen() {
            return screen;
        }

        public String getLink() {
            return link;
        }
    }

    /**
     * A sim type on sale. ordinal orders the list; the type is offered only from app version
     * version on.
     */
    public static class TypeBuySimApp {
        @SerializedName("key")
        public String key;
        @SerializedName("type")
        public int type;
        @SerializedName("name")
        public String name;
        @SerializedName("shorDesc")
        public String shorDesc;
        @SerializedName("ordinal")
        public int ordinal;
        @SerializedName("version")
        public String version;
    }

    /**
     * The ways a bought sim can be received, each 1 when offered; eSIM and online delivery only
     * from app version version on. defaultSelect names the one picked first.
     */
    public static class DeliveryFormBuySim {
        @SerializedName("online")
        public int online;
        @SerializedName("store")
        public int store;
        @SerializedName("home")
        public int home;
        @SerializedName("esim")
        public int esim;
        @SerializedName("version")
        public String version;
        @SerializedName("defaultSelect")
        public String defaultSelect;
    }

    /**
     * Whether switching to Viettel online is offered (online 1), from app version version on.
     */
    public static class OptionSwitchTelecom {
        @SerializedName("online")
        public int online;
        @SerializedName("version")
        public String version;
    }

    /**
     * The login guide picture's address.
     */
    public static class ImageGuiseLogin {
        @SerializedName("image")
        public String image;

        public String getImage() {
            return image;
        }
    }
}
