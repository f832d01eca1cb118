/*
 * Carries the eSIM configuration reply: the SimpleResult fields plus a flat Data object that Gson
 * fills from the JSON "data" key, mapping snake_case or Vietnamese keys onto camelCase fields. The
 * settings cover guide images, passport and customer checks, and registration reason ids and codes
 * split into postpaid, prepaid and free variants. They also cover OTP switches, video-call retries
 * and versions, and messages for eSIM install or change. Callers go through getData and then the
 * getters, which return "" for missing text, while numeric and boolean settings fall back to
 * Java's 0 or false.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class ConfigESimResponse extends SimpleResult {

    @SerializedName("data")
    private Data data;

    /**
     * Never returns null. When the reply has no data key, it builds a new empty Data on each call
     * without storing it, so every setting reads as "", 0 or false, and two calls return different
     * objects.
     */
    public Data getData() {
        return data == null ? new Data() : data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Because this is a static nested class, Gson and getData can create it without an enclosing
     * response.
     */
    public static class Data {

        @SerializedName("hd_anh_1")
        private String guideImage1;

        @SerializedName("hd_anh_2")
        private String guideImage2;

        /**
         * Int flags such as this one, isPassport, the OTP switches, showIntro and videoCall read 0
         * when their key is missing, so a getter cannot tell an absent value from an explicit 0.
         */
        @SerializedName("flagVideoCallWeb")
        private int flagVideoCallWeb;

        @SerializedName("isPassport")
        private int isPassport;

        /**
         * This is the only boolean setting in Data; an absent key leaves it false.
         */
        @SerializedName("needCheckCust")
        private boolean needCheckCust;

        /**
         * Reason ids come as longs in four postpaid/prepaid pairs (regReasonId, reasonid and the
         * two free variants). A missing id reads 0, and a value that is not a number makes Gson's
         * parse fail.
         */
        @SerializedName("regReasonId_postpaid")
        private long regReasonIdPostpaid;

        @SerializedName("regReasonId_prepaid")
        private long regReasonIdPrepaid;

        @SerializedName("reasonid_prepaid")
        private long reasonIdPrepaid;

        @SerializedName("reasonid_postpaid")
        private long reasonIdPostpaid;

        @SerializedName("regReasonId_prepaid_free")
        private long regReasonIdPrepaidFree;

        @SerializedName("regReasonId_postpaid_free")
        private long regReasonIdPostpaidFree;

        @SerializedName("message_off_passport")
        private String messageOffPassport;

        @SerializedName("type_video_call")
        private String typeVideoCall;

        /**
         * These codes pair with the reason ids above, and their getters return "" when a key is
         * missing.
         */
        @SerializedName("regReasonCode_postpaid")
        private String regReasonCodePostpaid;

        @SerializedName("regReasonCode_prepaid")
        private String regReasonCodePrepaid;

        @SerializedName("regReasonCode_postpaid_free")
        private String regReasonCodePostpaidFree;

        @SerializedName("regReasonCode_prepaid_free")
        private String regReasonCodePrepaidFree;

        @SerializedName("isOnOtpLogin")
        private int isOnOtpLogin;

        @SerializedName("isOnOtpNoLogin")
        private int isOnOtpNoLogin;

        @SerializedName("show_intro")
        private int showIntro;

        @SerializedName("id_intro")
        private String idIntro;

        @SerializedName("retryMax")
        private int retryMax;

        @SerializedName("retryPhpStatus")
        private int retryPhpStatus;

        @SerializedName("message_fail_video_call")
        private String messageFailVideoCall;

        /**
         * Versions are kept as separate strings per platform, and this class does no comparison on
         * them.
         */
        @SerializedName("videoCallVersionAndroid")
        private String videoCallVersionAndroid;

        @SerializedName("videoCallVersionIos")
        private String videoCallVersionIos;

        @SerializedName("video_call")
        private int videoCall;

        @SerializedName("messageSupport")
        private String messageSupport;

        @SerializedName("warning_change_esim_no_login")
        private String warningChangeEsimNoLogin;

        @SerializedName("show_input_staff")
        private int showInputStaff;

        @SerializedName("show_staff_name")
        private int showStaffName;

        /**
         * These JSON keys are Vietnamese phrases; the annotation strings must match the server
         * keys exactly, while the field names can change freely.
         */
        @SerializedName("cai_dat_esim_thanh_cong")
        private String installEsimSuccess;

        @SerializedName("cai_dat_esim_khong_thanh_cong")
        private String installEsimFail;

        @SerializedName("xac_nhan_cai_dat_esim_tu_dong")
        private String confirmAutoInstallEsim;

        /**
         * These two fields keep their snake_case JSON names, and their getters keep the
         * underscores too.
         */
        @SerializedName("change_esim_liveness_detection_actions")
        private String change_esim_liveness_detection_actions;

        @SerializedName("change_esim_online_enable")
        private int change_esim_online_enable;

        /**
         * Every String getter in Data follows this pattern: null becomes "", and any other value,
         * including an empty string, passes through unchanged.
         */
        public String getWarningChangeEsimNoLogin() {
            return warningChangeEsimNoLogin == null ? "" : warningChangeEsimNoLogin;
        }

        public String getRegReasonCodePostpaidFree() {
            return regReasonCodePostpaidFree == null ? "" : regReasonCodePostpaidFree;
        }

        public String getRegReasonCodePrepaidFree() {
            return regReasonCodePrepaidFree == null ? "" : regReasonCodePrepaidFree;
        }

        public String getRegReasonCodePostpaid() {
            return regReasonCodePostpaid == null ? "" : regReasonCodePostpaid;
        }

        public String getRegReasonCodePrepaid() {
            return regReasonCodePrepaid == null ? "" : regReasonCodePrepaid;
        }

        public int getIsOnOtpLogin() {
            return isOnOtpLogin;
        }

        public int getIsOnOtpNoLogin() {
            return isOnOtpNoLogin;
        }

        public int getShowInputStaff() {
            return showInputStaff;
        }

        public int getShowStaffName() {
            return showStaffName;
        }

        public String getTypeVideoCall() {
            return typeVideoCall == null ? "" : typeVideoCall;
        }

        public long getRegReasonIdPostpaidFree() {
            return regReasonIdPostpaidFree;
        }

        public long getRegReasonIdPrepaidFree() {
            return regReasonIdPrepaidFree;
        }

        public long getRegReasonIdPostpaid() {
            return regReasonIdPostpaid;
        }

        public long getReasonIdPostpaid() {
            return reasonIdPostpaid;
        }

        public long getReasonIdPrepaid() {
            return reasonIdPrepaid;
        }

        public long getRegReasonIdPrepaid() {
            return regReasonIdPrepaid;
        }

        public String getMessageOffPassport() {
            return messageOffPassport == null ? "" : messageOffPassport;
        }

        public int getIsPassport() {
            return isPassport;
        }

        public boolean isNeedCheckCust() {
            return needCheckCust;
        }

        public int getFlagVideoCallWeb() {
            return flagVideoCallWeb;
        }

        public String getGuideImage1() {
            return guideImage1 == null ? "" : guideImage1;
        }

        public String getGuideImage2() {
            return guideImage2 == null ? "" : guideImage2;
        }

        public int getShowIntro() {
            return showIntro;
        }

        public String getIdIntro() {
            return idIntro == null ? "" : idIntro;
        }

        public int getRetryMax() {
            return retryMax;
        }

        public int getRetryPhpStatus() {
            return retryPhpStatus;
        }

        public String getMessageFailVideoCall() {
            return messageFailVideoCall == null ? "" : messageFailVideoCall;
        }

        public String getVideoCallVersionAndroid() {
            return videoCallVersionAndroid == null ? "" : videoCallVersionAndroid;
        }

        public String getVideoCallVersionIos() {
            return videoCallVersionIos == null ? "" : videoCallVersionIos;
        }

        public int getVideoCall() {
            return videoCall;
        }

        public String getMessageSupport() {
            return messageSupport == null ? "" : messageSupport;
        }

        public String getInstallEsimSuccess() {
            return installEsimSuccess == null ? "" : installEsimSuccess;
        }

        public String getInstallEsimFail() {
            return installEsimFail == null ? "" : installEsimFail;
        }

        public String getConfirmAutoInstallEsim() {
            return confirmAutoInstallEsim == null ? "" : confirmAutoInstallEsim;
        }

        public String getChange_esim_liveness_detection_actions() {
            return change_esim_liveness_detection_actions == null ? "" : change_esim_liveness_detection_actions;
        }

        /**
         * Returns the raw int flag, which is 0 when change_esim_online_enable is missing.
         */
        public int getChange_esim_online_enable() {
            return change_esim_online_enable;
        }
    }
}
