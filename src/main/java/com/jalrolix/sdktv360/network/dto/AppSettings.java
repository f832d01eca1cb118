/*
 * Holds a parsed settings response as a Gson model, in which every field is bound to its JSON key
 * by @SerializedName, so the key and the Java field name can differ freely. The top level carries
 * two update flags, a timestamp and six nested sections: banner, crontab, message, setting, zone
 * and zoneExtContent. Data moves one way, from JSON into fields that callers read through getters,
 * and the setters only overwrite a value after parsing. Most section values stay raw strings, so
 * callers parse numbers themselves, and a few isEnable helpers turn the string "1" into true.
 * Crontab and Setting share many keys, and each keeps its own copy of those values.
 */
package com.jalrolix.sdktv360.network.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Every nested section class except LanguageConvert is a non-static inner class, so in Java each
 * of its instances holds a reference to an enclosing AppSettings. Fields whose keys are missing
 * from the JSON keep Java defaults: null for the object sections, and 0 for the two int flags and
 * ts.
 */
public class AppSettings {
    /**
     * Each annotation string is matched as one whole JSON key. Renaming the Java field leaves
     * parsing unchanged, but editing the string changes which key is read.
     */
    @SerializedName("banner")
    private Banner banner;
    @SerializedName("crontab")
    private Crontab crontab;
    /**
     * Kept as a raw int with no boolean helper, so callers compare the number themselves. A
     * missing key reads as 0.
     */
    @SerializedName("isForceUpdateApp")
    private int isForceUpdateApp;
    /**
     * Like isForceUpdateApp, this is a plain int and reads as 0 when the key is absent.
     */
    @SerializedName("isUpdateApp")
    private int isUpdateApp;
    @SerializedName("message")
    private Message message;
    @SerializedName("setting")
    private Setting setting;
    /**
     * Stored as a long, so values beyond the int range (over 2147483647) fit without overflow.
     * getTs returns it unchanged.
     */
    @SerializedName("ts")
    private long ts;
    @SerializedName("zone")
    private Zone zone;
    /**
     * The JSON key is the plural "zoneExtContents" while the field and its type are singular.
     * Searching the payload by the Java name will not find it.
     */
    @SerializedName("zoneExtContents")
    private ZoneExtContent zoneExtContent;

    /**
     * Each getter returns the stored section object itself, not a copy, so changes made through it
     * are seen by every holder of this AppSettings.
     */
    public Banner getBanner() {
        return banner;
    }

    public Crontab getCrontab() {
        return crontab;
    }

    public int getIsForceUpdateApp() {
        return isForceUpdateApp;
    }

    public int getIsUpdateApp() {
        return isUpdateApp;
    }

    public Message getMessage() {
        return message;
    }

    public Setting getSetting() {
        return setting;
    }

    public long getTs() {
        return ts;
    }

    public Zone getZone() {
        return zone;
    }

    public ZoneExtContent getZoneExtContent() {
        return zoneExtContent;
    }

    /**
     * There are setters for every top-level field except crontab, so the Crontab section can only
     * come from parsing.
     */
    public void setBanner(Banner banner) {
        this.banner = banner;
    }

    public void setIsForceUpdateApp(int isForceUpdateApp) {
        this.isForceUpdateApp = isForceUpdateApp;
    }

    public void setIsUpdateApp(int isUpdateApp) {
        this.isUpdateApp = isUpdateApp;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    public void setSetting(Setting setting) {
        this.setting = setting;
    }

    public void setTs(long ts) {
        this.ts = ts;
    }

    public void setZone(Zone zone) {
        this.zone = zone;
    }

    public void setZoneExtContent(ZoneExtContent zoneExtContent) {
        this.zoneExtContent = zoneExtContent;
    }

    /**
     * Banner has getters but no setters, so its values come only from the parsed JSON. Both epoch
     * fields are longs and the other numbers are ints.
     */
    public class Banner {
        @SerializedName("childId")
        private int childId;
        @SerializedName("duration")
        private int duration;
        /**
         * epochBt and epochEt are longs, so large epoch-style numbers fit. They read as 0 when
         * missing.
         */
        @SerializedName("epochBt")
        private long epochBt;
        @SerializedName("epochEt")
        private long epochEt;
        @SerializedName("id")
        private int id;
        @SerializedName("image")
        private String image;
        /**
         * image and imageV are separate keys, and this class does not choose between them.
         */
        @SerializedName("imageV")
        private String imageV;
        @SerializedName("itemId")
        private String itemId;
        /**
         * Bound to Content.Type, so the JSON string is turned into that type's constant during
         * parsing rather than kept as text.
         */
        @SerializedName("itemType")
        private Content.Type itemType;
        @SerializedName("name")
        private String name;

        public int getChildId() {
            return childId;
        }

        public int getDuration() {
            return duration;
        }

        public long getEpochBt() {
            return epochBt;
        }

        public long getEpochEt() {
            return epochEt;
        }

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getImageV() {
            return imageV;
        }

        public String getItemId() {
            return itemId;
        }

        public Content.Type getItemType() {
            return itemType;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Crontab keeps every value as a String, with no defaults. Each key here also appears in
     * Setting, and there the same key can have another Java type, as refreshCacheTime does. The
     * two objects keep separate copies of any shared key.
     */
    public class Crontab {
        /**
         * Dotted keys such as "channel.play.default" are single flat JSON keys, not nested
         * objects.
         */
        @SerializedName("channel.play.default")
        private String channelPlayDefault;
        @SerializedName("citizen.config")
        private String citizenConfig;
        @SerializedName("enable.clevertap")
        private String enableCleverTap;
        @SerializedName("enable.menu.hbo")
        private String enableHBO;
        @SerializedName("enable_kpi_log")
        private String enableKPILog;
        @SerializedName("enableP2P")
        private String enableP2P;
        /**
         * The field name enableRefer does not echo its key "show.action.lantoa", so search by the
         * key when tracing where the value comes from.
         */
        @SerializedName("show.action.lantoa")
        private String enableRefer;
        @SerializedName("enable.show.wiinvent")
        private String enableShowWiinvent;
        /**
         * fingerPrint reads "player.finger.print" and fingerPrints reads "alticast.finger.print".
         * The names differ by one letter but the keys are unrelated.
         */
        @SerializedName("player.finger.print")
        private String fingerPrint;
        @SerializedName("alticast.finger.print")
        private String fingerPrints;
        @SerializedName("kpi_log_config")
        private String kpiLogConfig;
        @SerializedName("pause.duration.timeout")
        private String pauseDurationTimeout;
        /**
         * This key is a String here but an int in Setting. For a value of 1800, getTimeCache gives
         * "1800" on Crontab and 1800 on Setting.
         */
        @SerializedName("refreshCacheTime")
        private String timeCache;
        @SerializedName("refreshCacheTimeUser")
        private String timeCacheUser;
        /**
         * time.send.kpi and time.send.kpiVOD are separate keys with no default in this class,
         * unlike the "60" defaults in Setting.
         */
        @SerializedName("time.send.kpi")
        private String timeKpi;
        @SerializedName("time.send.kpiVOD")
        private String timeKpiVod;
        @SerializedName("time.update-epg")
        private String timeUpdateEpg;
        @SerializedName("time.update-notify")
        private String timeUpdateNotify;
        @SerializedName("time.update-settings")
        private String timeUpdateSetting;
        /**
         * Kept as a raw String under "todaydrmLicense". This class never converts it into the
         * TodayDrmLisence type declared further down.
         */
        @SerializedName("todaydrmLicense")
        private String todayDrmLisence;
        @SerializedName("wiinevent.game")
        private String wiineventGame;
        @SerializedName("wiinvent.config")
        private String wiinventConfig;

        public String getChannelPlayDefault() {
            return channelPlayDefault;
        }

        public String getCitizenConfig() {
            return citizenConfig;
        }

        public String getEnableCleverTap() {
            return enableCleverTap;
        }

        public String getEnableHBO() {
            return enableHBO;
        }

        public String getEnableKPILog() {
            return enableKPILog;
        }

        public String getEnableP2P() {
            return enableP2P;
        }

        public String getEnableRefer() {
            return enableRefer;
        }

        public String getEnableShowWiinvent() {
            return enableShowWiinvent;
        }

        public String getFingerPrint() {
            return fingerPrint;
        }

        public String getFingerPrints() {
            return fingerPrints;
        }

        public String getKpiLogConfig() {
            return kpiLogConfig;
        }

        public String getPauseDurationTimeout() {
            return pauseDurationTimeout;
        }

        public String getTimeCache() {
            return timeCache;
        }

        public String getTimeCacheUser() {
            return timeCacheUser;
        }

        public String getTimeKpi() {
            return timeKpi;
        }

        public String getTimeKpiVod() {
            return timeKpiVod;
        }

        public String getTimeUpdateEpg() {
            return timeUpdateEpg;
        }

        public String getTimeUpdateNotify() {
            return timeUpdateNotify;
        }

        public String getTimeUpdateSetting() {
            return timeUpdateSetting;
        }

        public String getTodayDrmLisence() {
            return todayDrmLisence;
        }

        public String getWiineventGame() {
            return wiineventGame;
        }

        public String getWiinventConfig() {
            return wiinventConfig;
        }

        /**
         * Only the exact string "1" gives true. The null check adds nothing, because
         * "1".equals(null) is already false. Values such as "true", " 1" or "01" give false.
         */
        public boolean isEnableHBO() {
            return enableHBO != null && "1".equals(enableHBO);
        }

        /**
         * Same rule as isEnableHBO, applied to the "show.action.lantoa" value. Only exactly "1"
         * counts as enabled.
         */
        public boolean isEnableRefer() {
            return enableRefer != null && "1".equals(enableRefer);
        }

        /**
         * Crontab has setters for only some of its fields. Values without a setter can change only
         * by parsing a new Crontab.
         */
        public void setCitizenConfig(String citizenConfig) {
            this.citizenConfig = citizenConfig;
        }

        public void setEnableCleverTap(String enableCleverTap) {
            this.enableCleverTap = enableCleverTap;
        }

        public void setEnableHBO(String enableHBO) {
            this.enableHBO = enableHBO;
        }

        public void setEnableRefer(String enableRefer) {
            this.enableRefer = enableRefer;
        }

        public void setEnableShowWiinvent(String enableShowWiinvent) {
            this.enableShowWiinvent = enableShowWiinvent;
        }

        public void setPauseDurationTimeout(String pauseDurationTimeout) {
            this.pauseDurationTimeout = pauseDurationTimeout;
        }

        public void setTimeUpdateNotify(String timeUpdateNotify) {
            this.timeUpdateNotify = timeUpdateNotify;
        }

        public void setWiineventGame(String wiineventGame) {
            this.wiineventGame = wiineventGame;
        }

        public void setWiinventConfig(String wiinventConfig) {
            this.wiinventConfig = wiinventConfig;
        }
    }

    /**
     * The JSON keys are the numeric strings "1", "2" and "3", which map to vod, film and live. The
     * field order here does not follow the key order.
     */
    public class ZoneExtContent {
        /**
         * Key "2" fills film, so an object {"1":"a","2":"b","3":"c"} gives getVod "a", getFilm "b"
         * and getLive "c".
         */
        @SerializedName("2")
        private String film;
        @SerializedName("3")
        private String live;
        @SerializedName("1")
        private String vod;

        public String getFilm() {
            return film;
        }

        public String getLive() {
            return live;
        }

        public String getVod() {
            return vod;
        }
    }

    /**
     * EventBox is read-only, with getters and no setters. The Message section stores the
     * "message.eventBox" key as a plain String rather than as this type.
     */
    public class EventBox {
        @SerializedName("finish")
        private String finish;
        @SerializedName("notice")
        private String notice;
        @SerializedName("noticeGreater")
        private String noticeGreater;
        @SerializedName("playing")
        private String playing;
        @SerializedName("replay")
        private String replay;

        public String getFinish() {
            return finish;
        }

        public String getNotice() {
            return notice;
        }

        public String getNoticeGreater() {
            return noticeGreater;
        }

        public String getPlaying() {
            return playing;
        }

        public String getReplay() {
            return replay;
        }
    }

    /**
     * EventPopup keeps a generic notice and noticeGreater next to FILM and VOD variants under
     * separate keys. Nothing here chooses a variant or falls back between them.
     */
    public class EventPopup {
        @SerializedName("finish")
        private String finish;
        @SerializedName("notice")
        private String notice;
        /**
         * "notice.FILM" is one flat key containing a dot, not a FILM field nested inside notice.
         */
        @SerializedName("notice.FILM")
        private String noticeFILM;
        @SerializedName("noticeGreater")
        private String noticeGreater;
        @SerializedName("noticeGreater.FILM")
        private String noticeGreaterFILM;
        @SerializedName("noticeGreater.VOD")
        private String noticeGreaterVOD;
        @SerializedName("notice.VOD")
        private String noticeVOD;
        @SerializedName("playing")
        private String playing;

        public String getFinish() {
            return finish;
        }

        public String getNotice() {
            return notice;
        }

        public String getNoticeFILM() {
            return noticeFILM;
        }

        public String getNoticeGreater() {
            return noticeGreater;
        }

        public String getNoticeGreaterFILM() {
            return noticeGreaterFILM;
        }

        public String getNoticeGreaterVOD() {
            return noticeGreaterVOD;
        }

        public String getNoticeVOD() {
            return noticeVOD;
        }

        public String getPlaying() {
            return playing;
        }
    }

    /**
     * Unlike most fields in this file, the two fields are package-private, so code in the same
     * package can read or write them without the accessors.
     */
    public class FingerPrint {
        @SerializedName("finger.print")
        String fingerPrint;
        @SerializedName("id")
        String id;

        public String getFingerPrint() {
            return fingerPrint;
        }

        public String getId() {
            return id;
        }

        public void setFingerPrint(String fingerPrint) {
            this.fingerPrint = fingerPrint;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Every value is a text string under a dotted key such as "message.login.phoneRequired". The
     * setters let code replace a parsed message, for example with a local string when the key is
     * missing.
     */
    public class Message {
        /**
         * Stored as raw Strings, these hold the "message.eventBox" and "message.eventPopup"
         * values. This class does not turn them into EventBox or EventPopup objects.
         */
        @SerializedName("message.eventBox")
        private String eventBox;
        @SerializedName("message.eventPopup")
        private String eventPopup;
        @SerializedName("message.common.api.error")
        private String messageApiError;
        @SerializedName("message.changePassword.confirmPasswordWrong")
        private String messageConfirmPasswordWrong;
        @SerializedName("message.login.connectionOffline")
        private String messageConnectionOffline;
        /**
         * The key "message.common.errorDecode.urlStreaming" fills a field named
         * messageErrorDecrypt, so the key and the field name do not match.
         */
        @SerializedName("message.common.errorDecode.urlStreaming")
        private String messageErrorDecrypt;
        @SerializedName("message.app.force.update")
        private String messageForcedUpdate;
        @SerializedName("message.login.successByOTP")
        private String messageLoginSuccessByOTP;
        @SerializedName("message.login.passwordLengthError")
        private String messagePasswordLengthError;
        @SerializedName("message.login.passwordRequired")
        private String messagePasswordRequired;
        @SerializedName("message.login.phoneLengthError")
        private String messagePhoneLengthError;
        @SerializedName("message.login.phoneRequired")
        private String messagePhoneRequired;
        @SerializedName("message.common.player.error")
        private String messagePlayerError;
        @SerializedName("message.player.qnet")
        private String messagePlayerQnet;
        @SerializedName("message.popup.timer")
        private String messagePopupTimer;
        @SerializedName("message.common.serverError")
        private String messageServerError;
        @SerializedName("message.common.sessionTimeout")
        private String messageSessionTimeout;
        @SerializedName("message.system.intro")
        private String messageSystemIntro;
        @SerializedName("message.system.privacy")
        private String messageSystemPrivacy;
        @SerializedName("message.system.terms")
        private String messageSystemTerm;
        @SerializedName("message.app.update")
        private String messageUpdate;
        @SerializedName("message.login.connectionWifi")
        private String messageWifiConnecting;
        /**
         * "voucher.msg.validate" is the only key here without the "message." prefix.
         */
        @SerializedName("voucher.msg.validate")
        private String voucherMsgValidate;

        public String getEventBox() {
            return eventBox;
        }

        public String getEventPopup() {
            return eventPopup;
        }

        public String getMessageApiError() {
            return messageApiError;
        }

        public String getMessageConfirmPasswordWrong() {
            return messageConfirmPasswordWrong;
        }

        public String getMessageConnectionOffline() {
            return messageConnectionOffline;
        }

        public String getMessageErrorDecrypt() {
            return messageErrorDecrypt;
        }

        public String getMessageForcedUpdate() {
            return messageForcedUpdate;
        }

        public String getMessageLoginSuccessByOTP() {
            return messageLoginSuccessByOTP;
        }

        public String getMessagePasswordLengthError() {
            return messagePasswordLengthError;
        }

        public String getMessagePasswordRequired() {
            return messagePasswordRequired;
        }

        public String getMessagePhoneLengthError() {
            return messagePhoneLengthError;
        }

        public String getMessagePhoneRequired() {
            return messagePhoneRequired;
        }

        public String getMessagePlayerError() {
            return messagePlayerError;
        }

        public String getMessagePlayerQnet() {
            return messagePlayerQnet;
        }

        public String getMessagePopupTimer() {
            return messagePopupTimer;
        }

        public String getMessageServerError() {
            return messageServerError;
        }

        public String getMessageSessionTimeout() {
            return messageSessionTimeout;
        }

        public String getMessageSystemIntro() {
            return messageSystemIntro;
        }

        public String getMessageSystemPrivacy() {
            return messageSystemPrivacy;
        }

        public String getMessageSystemTerm() {
            return messageSystemTerm;
        }

        public String getMessageUpdate() {
            return messageUpdate;
        }

        public String getMessageWifiConnecting() {
            return messageWifiConnecting;
        }

        public String getVoucherMsgValidate() {
            return voucherMsgValidate;
        }

        public void setMessageConfirmPasswordWrong(String messageConfirmPasswordWrong) {
            this.messageConfirmPasswordWrong = messageConfirmPasswordWrong;
        }

        public void setMessageConnectionOffline(String messageConnectionOffline) {
            this.messageConnectionOffline = messageConnectionOffline;
        }

        public void setMessageForcedUpdate(String messageForcedUpdate) {
            this.messageForcedUpdate = messageForcedUpdate;
        }

        public void setMessagePasswordLengthError(String messagePasswordLengthError) {
            this.messagePasswordLengthError = messagePasswordLengthError;
        }

        public void setMessagePasswordRequired(String messagePasswordRequired) {
            this.messagePasswordRequired = messagePasswordRequired;
        }

        public void setMessagePhoneLengthError(String messagePhoneLengthError) {
            this.messagePhoneLengthError = messagePhoneLengthError;
        }

        public void setMessagePhoneRequired(String messagePhoneRequired) {
            this.messagePhoneRequired = messagePhoneRequired;
        }

        public void setMessagePopupTimer(String messagePopupTimer) {
            this.messagePopupTimer = messagePopupTimer;
        }

        public void setMessageSessionTimeout(String messageSessionTimeout) {
            this.messageSessionTimeout = messageSessionTimeout;
        }

        public void setMessageSystemIntro(String messageSystemIntro) {
            this.messageSystemIntro = messageSystemIntro;
        }

        public void setMessageSystemPrivacy(String messageSystemPrivacy) {
            this.messageSystemPrivacy = messageSystemPrivacy;
        }

        public void setMessageSystemTerm(String messageSystemTerm) {
            this.messageSystemTerm = messageSystemTerm;
        }

        public void setMessageUpdate(String messageUpdate) {
            this.messageUpdate = messageUpdate;
        }

        public void setMessageWifiConnecting(String messageWifiConnecting) {
            this.messageWifiConnecting = messageWifiConnecting;
        }

        public void setVoucherMsgValidate(String voucherMsgValidate) {
            this.voucherMsgValidate = voucherMsgValidate;
        }
    }

    /**
     * LanguageConvert is the only static nested class, so code can create it with new
     * AppSettings.LanguageConvert(a, b) without an enclosing AppSettings. Its JSON keys are "x"
     * for oldLang and "y" for newLang.
     */
    public static class LanguageConvert {
        @SerializedName("x")
        private String oldLang;
        @SerializedName("y")
        private String newLang;

        /**
         * Because this constructor is declared, Java gives the class no implicit no-argument
         * constructor, so every direct construction must supply both values.
         */
        public LanguageConvert(String oldLang, String newLang) {
            this.oldLang = oldLang;
            this.newLang = newLang;
        }

        public String getNewLang() {
            return newLang;
        }

        public String getOldLang() {
            return oldLang;
        }

        public void setNewLang(String newLang) {
            this.newLang = newLang;
        }

        public void setOldLang(String oldLang) {
            this.oldLang = oldLang;
        }
    }

    /**
     * Setting holds every key that Crontab has, plus validation limits, contact strings, refer
     * data, suv.* values and voucher limits. All of these are Strings except the two cache times.
     * Setting also has the only defaults in the file.
     */
    public class Setting {
        @SerializedName("ANDROID_VERSION_APP")
        private String androidVersion;
        /**
         * Kept as text, so callers parse it to a number themselves. Double.parseDouble on a null
         * value throws NullPointerException.
         */
        @SerializedName("player.bandwidthFraction")
        private String bandwidthFraction;
        /**
         * The key "slider.homeBanner.interval" fills bannerInterval as a String, so it needs
         * parsing before any timer can use it.
         */
        @SerializedName("slider.homeBanner.interval")
        private String bannerInterval;
        @SerializedName("channel.play.default")
        private String channelPlayDefault;
        @SerializedName("citizen.config")
        private String citizenConfig;
        @SerializedName("comment-maxlength")
        private String commentMaxlength;
        @SerializedName("enable.clevertap")
        private String enableCleverTap;
        /**
         * The same "enable.menu.hbo" key exists in Crontab. Each section's isEnableHBO reads only
         * its own copy.
         */
        @SerializedName("enable.menu.hbo")
        private String enableHBO;
        @SerializedName("enable.insider")
        private String enableInsider;
        @SerializedName("enable_kpi_log")
        private String enableKPILog;
        @SerializedName("enableP2P")
        private String enableP2P;
        @SerializedName("show.action.lantoa")
        private String enableRefer;
        @SerializedName("enable.show.wiinvent")
        private String enableShowWiinvent;
        @SerializedName("player.finger.print")
        private String fingerPrint;
        @SerializedName("alticast.finger.print")
        private String fingerPrints;
        @SerializedName("common.command.getPassword")
        private String getPasswordCode;
        @SerializedName("common.hotline")
        private String hotline;
        @SerializedName("timer.refresh.money")
        private String intervalRefreshDonateMessage;
        @SerializedName("intro.url")
        private String introUrl;
        @SerializedName("kpi_log_config")
        private String kpiLogConfig;
        /**
         * The validation lengths are Strings. Integer.parseInt throws NumberFormatException when
         * one is null or not numeric, so callers need a fallback when the key is missing.
         */
        @SerializedName("validation.password.maxLength")
        private String passwordMaxLength;
        @SerializedName("validation.password.minLength")
        private String passwordMinLength;
        @SerializedName("pause.duration.timeout")
        private String pauseDurationTimeout;
        @SerializedName("validation.phone.maxLength")
        private String phoneMaxLength;
        @SerializedName("validation.phone.minLength")
        private String phoneMinLength;
        @SerializedName("refer-introduction")
        private String referIntroduction;
        @SerializedName("refer-link")
        private String referLink;
        @SerializedName("common.shortcode")
        private String shortCode;
        /**
         * The suv.* values are stored verbatim under their keys, and nothing in this class
         * interprets them.
         */
        @SerializedName("suv.apiK")
        private String suvApiK;
        @SerializedName("suv.bizId")
        private String suvBizId;
        @SerializedName("suv.burl")
        private String suvBurl;
        @SerializedName("suv.suvAtt")
        private String suvSuvAtt;
        @SerializedName("suv.suvAttV")
        private String suvSuvAttV;
        @SerializedName("time.send.firstlog")
        private String timeSendFirstLog;
        @SerializedName("time.update-epg")
        private String timeUpdateEpg;
        @SerializedName("time.update-notify")
        private String timeUpdateNotify;
        @SerializedName("time.update-settings")
        private String timeUpdateSetting;
        @SerializedName("todaydrmLicense")
        private String todayDrmLisence;
        @SerializedName("voucher.max.code")
        private String voucherMaxCode;
        @SerializedName("voucher.min.code")
        private String voucherMinCode;
        @SerializedName("wiinevent.game")
        private String wiineventGame;
        @SerializedName("wiinvent.config")
        private String wiinventConfig;
        /**
         * Both fields are ints with field initializers, so 1800 and 600 apply to any instance
         * built through a constructor. A JSON value for the key replaces them, so
         * {"refreshCacheTime":900} leaves getTimeCache returning 900.
         */
        @SerializedName("refreshCacheTime")
        private int timeCache = 1800;
        @SerializedName("refreshCacheTimeUser")
        private int timeCacheUser = 600;
        /**
         * String defaults of "60" for both KPI timers. A parsed value replaces them, and callers
         * still have to turn the text into a number.
         */
        @SerializedName("time.send.kpi")
        private String timeKpi = "60";
        @SerializedName("time.send.kpiVOD")
        private String timeKpiVod = "60";

        public String getAndroidVersion() {
            return androidVersion;
        }

        public String getBandwidthFraction() {
            return bandwidthFraction;
        }

        public String getBannerInterval() {
            return bannerInterval;
        }

        public String getChannelPlayDefault() {
            return channelPlayDefault;
        }

        public String getCitizenConfig() {
            return citizenConfig;
        }

        public String getCommentMaxlength() {
            return commentMaxlength;
        }

        public String getEnableCleverTap() {
            return enableCleverTap;
        }

        public String getEnableHBO() {
            return enableHBO;
        }

        public String getEnableInsider() {
            return enableInsider;
        }

        public String getEnableKPILog() {
            return enableKPILog;
        }

        public String getEnableP2P() {
            return enableP2P;
        }

        public String getEnableRefer() {
            return enableRefer;
        }

        public String getEnableShowWiinvent() {
            return enableShowWiinvent;
        }

        public String getFingerPrint() {
            return fingerPrint;
        }

        public String getFingerPrints() {
            return fingerPrints;
        }

        public String getGetPasswordCode() {
            return getPasswordCode;
        }

        public String getHotline() {
            return hotline;
        }

        public String getIntervalRefreshDonateMessage() {
            return intervalRefreshDonateMessage;
        }

        public String getIntroUrl() {
            return introUrl;
        }

        public String getKpiLogConfig() {
            return kpiLogConfig;
        }

        public String getPasswordMaxLength() {
            return passwordMaxLength;
        }

        public String getPasswordMinLength() {
            return passwordMinLength;
        }

        public String getPauseDurationTimeout() {
            return pauseDurationTimeout;
        }

        public String getPhoneMaxLength() {
            return phoneMaxLength;
        }

        public String getPhoneMinLength() {
            return phoneMinLength;
        }

        public String getReferIntroduction() {
            return referIntroduction;
        }

        public String getReferLink() {
            return referLink;
        }

        public String getShortCode() {
            return shortCode;
        }

        public String getSuvApiK() {
            return suvApiK;
        }

        public String getSuvBizId() {
            return suvBizId;
        }

        public String getSuvBurl() {
            return suvBurl;
        }

        public String getSuvSuvAtt() {
            return suvSuvAtt;
        }

        public String getSuvSuvAttV() {
            return suvSuvAttV;
        }

        /**
         * Returns a primitive int, so it never returns null. It returns either the parsed number
         * or the initializer value.
         */
        public int getTimeCache() {
            return timeCache;
        }

        public int getTimeCacheUser() {
            return timeCacheUser;
        }

        public String getTimeKpi() {
            return timeKpi;
        }

        public String getTimeKpiVod() {
            return timeKpiVod;
        }

        public String getTimeSendFirstLog() {
            return timeSendFirstLog;
        }

        public String getTimeUpdateEpg() {
            return timeUpdateEpg;
        }

        public String getTimeUpdateNotify() {
            return timeUpdateNotify;
        }

        public String getTimeUpdateSetting() {
            return timeUpdateSetting;
        }

        public String getTodayDrmLisence() {
            return todayDrmLisence;
        }

        public String getVoucherMaxCode() {
            return voucherMaxCode;
        }

        public String getVoucherMinCode() {
            return voucherMinCode;
        }

        public String getWiineventGame() {
            return wiineventGame;
        }

        public String getWiinventConfig() {
            return wiinventConfig;
        }

        /**
         * Only the exact string "1" counts as enabled. The preceding null check changes nothing,
         * because "1".equals(null) is false.
         */
        public boolean isEnableCleverTap() {
            return enableCleverTap != null && "1".equals(enableCleverTap);
        }

        /**
         * There is no null check here, but equals on the literal makes this behave exactly like
         * the checked helpers. null gives false.
         */
        public boolean isEnableHBO() {
            return "1".equals(enableHBO);
        }

        public boolean isEnableInsider() {
            return enableInsider != null && "1".equals(enableInsider);
        }

        public boolean isEnableKPILog() {
            return enableKPILog != null && "1".equals(enableKPILog);
        }

        /**
         * Reads the "show.action.lantoa" value, and only exactly "1" gives true.
         */
        public boolean isEnableRefer() {
            return "1".equals(enableRefer);
        }

        /**
         * The name differs from its field: this helper tests enableShowWiinvent, key
         * "enable.show.wiinvent", against "1".
         */
        public boolean isEnableWiin() {
            return enableShowWiinvent != null && "1".equals(enableShowWiinvent);
        }

        public void setAndroidVersion(String androidVersion) {
            this.androidVersion = androidVersion;
        }

        public void setBannerInterval(String bannerInterval) {
            this.bannerInterval = bannerInterval;
        }

        public void setChannelPlayDefault(String channelPlayDefault) {
            this.channelPlayDefault = channelPlayDefault;
        }

        public void setCitizenConfig(String citizenConfig) {
            this.citizenConfig = citizenConfig;
        }

        public void setCommentMaxlength(String commentMaxlength) {
            this.commentMaxlength = commentMaxlength;
        }

        public void setEnableCleverTap(String enableCleverTap) {
            this.enableCleverTap = enableCleverTap;
        }

        public void setEnableHBO(String enableHBO) {
            this.enableHBO = enableHBO;
        }

        public void setEnableInsider(String enableInsider) {
            this.enableInsider = enableInsider;
        }

        public void setEnableKPILog(String enableKPILog) {
            this.enableKPILog = enableKPILog;
        }

        public void setEnableP2P(String enableP2P) {
            this.enableP2P = enableP2P;
        }

        public void setEnableRefer(String enableRefer) {
            this.enableRefer = enableRefer;
        }

        public void setEnableShowWiinvent(String enableShowWiinvent) {
            this.enableShowWiinvent = enableShowWiinvent;
        }

        public void setFingerPrint(String fingerPrint) {
            this.fingerPrint = fingerPrint;
        }

        public void setFingerPrints(String fingerPrints) {
            this.fingerPrints = fingerPrints;
        }

        public void setGetPasswordCode(String getPasswordCode) {
            this.getPasswordCode = getPasswordCode;
        }

        public void setIntervalRefreshDonateMessage(String intervalRefreshDonateMessage) {
            this.intervalRefreshDonateMessage = intervalRefreshDonateMessage;
        }

        public void setIntroUrl(String introUrl) {
            this.introUrl = introUrl;
        }

        public void setKpiLogConfig(String kpiLogConfig) {
            this.kpiLogConfig = kpiLogConfig;
        }

        public void setPasswordMaxLength(String passwordMaxLength) {
            this.passwordMaxLength = passwordMaxLength;
        }

        public void setPasswordMinLength(String passwordMinLength) {
            this.passwordMinLength = passwordMinLength;
        }

        public void setPauseDurationTimeout(String pauseDurationTimeout) {
            this.pauseDurationTimeout = pauseDurationTimeout;
        }

        public void setPhoneMaxLength(String phoneMaxLength) {
            this.phoneMaxLength = phoneMaxLength;
        }

        public void setPhoneMinLength(String phoneMinLength) {
            this.phoneMinLength = phoneMinLength;
        }

        public void setReferIntroduction(String referIntroduction) {
            this.referIntroduction = referIntroduction;
        }

        public void setReferLink(String referLink) {
            this.referLink = referLink;
        }

        public void setShortCode(String shortCode) {
            this.shortCode = shortCode;
        }

        /**
         * These setters take ints, unlike the String setters for the same keys' neighbours. Code
         * that copies a value from Crontab must parse its String first.
         */
        public void setTimeCache(int timeCache) {
            this.timeCache = timeCache;
        }

        public void setTimeCacheUser(int timeCacheUser) {
            this.timeCacheUser = timeCacheUser;
        }

        public void setTimeKpi(String timeKpi) {
            this.timeKpi = timeKpi;
        }

        public void setTimeKpiVod(String timeKpiVod) {
            this.timeKpiVod = timeKpiVod;
        }

        public void setTimeSendFirstLog(String timeSendFirstLog) {
            this.timeSendFirstLog = timeSendFirstLog;
        }

        public void setTimeUpdateEpg(String timeUpdateEpg) {
            this.timeUpdateEpg = timeUpdateEpg;
        }

        public void setTimeUpdateNotify(String timeUpdateNotify) {
            this.timeUpdateNotify = timeUpdateNotify;
        }

        public void setTimeUpdateSetting(String timeUpdateSetting) {
            this.timeUpdateSetting = timeUpdateSetting;
        }

        public void setTodayDrmLisence(String todayDrmLisence) {
            this.todayDrmLisence = todayDrmLisence;
        }

        public void setVoucherMaxCode(String voucherMaxCode) {
            this.voucherMaxCode = voucherMaxCode;
        }

        public void setVoucherMinCode(String voucherMinCode) {
            this.voucherMinCode = voucherMinCode;
        }

        public void setWiineventGame(String wiineventGame) {
            this.wiineventGame = wiineventGame;
        }

        public void setWiinventConfig(String wiinventConfig) {
            this.wiinventConfig = wiinventConfig;
        }
    }

    /**
     * The JSON strings "vi" and "en" map to these constants during parsing. Enum.name() still
     * returns "VIETNAMESE" or "ENGLISH", not the short code.
     */
    public enum Type {
        @SerializedName("vi")
        VIETNAMESE,
        @SerializedName("en")
        ENGLISH
    }

    /**
     * Both fields are package-private Strings, stored as given under the keys "d" and "p". Zone's
     * domain lists are made of this type.
     */
    public class Domain {
        @SerializedName("d")
        String d;
        @SerializedName("p")
        String p;

        public String getD() {
            return d;
        }

        public String getP() {
            return p;
        }

        public void setD(String d) {
            this.d = d;
        }

        public void setP(String p) {
            this.p = p;
        }
    }

    /**
     * Each license variant is a separate String key, and type is a plain int that reads 0 when
     * absent. There are no setters, so an instance is filled only by parsing.
     */
    public class TodayDrmLisence {
        @SerializedName("certificate")
        private String certificate;
        @SerializedName("license")
        private String license;
        @SerializedName("license_fairplay")
        private String licenseFairplay;
        @SerializedName("license_playready")
        private String licensePlayready;
        @SerializedName("type")
        private int type;

        public String getCertificate() {
            return certificate;
        }

        public String getLicense() {
            return license;
        }

        public String getLicenseFairplay() {
            return licenseFairplay;
        }

        public String getLicensePlayready() {
            return licensePlayready;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * Zone maps eight keys to lists of Domain. A key missing from the JSON leaves its list null,
     * while "[]" gives an empty list, so callers must handle both before reading an element.
     */
    public class Zone {
        @SerializedName("auth")
        private List<Domain> authDomains;
        @SerializedName("cmt")
        private List<Domain> cmtDomains;
        @SerializedName("main2")
        private List<Domain> main2Domains;
        /**
         * Keys such as "main2-ext" contain hyphens, which a Java identifier cannot, so the
         * annotation carries the real key.
         */
        @SerializedName("main2-ext")
        private List<Domain> main2ExtDomains;
        @SerializedName("main")
        private List<Domain> mainDomains;
        @SerializedName("main-ext")
        private List<Domain> mainExtDomains;
        @SerializedName("qr")
        private List<Domain> qrDomains;
        @SerializedName("ws")
        private List<Domain> wsDomains;

        /**
         * The getters return the stored list itself. Adding to or removing from it changes the
         * list held by this Zone.
         */
        public List<Domain> getAuthDomains() {
            return authDomains;
        }

        public List<Domain> getCmtDomains() {
            return cmtDomains;
        }

        public List<Domain> getMain2Domains() {
            return main2Domains;
        }

        public List<Domain> getMain2ExtDomains() {
            return main2ExtDomains;
        }

        public List<Domain> getMainDomains() {
            return mainDomains;
        }

        public List<Domain> getMainExtDomains() {
            return mainExtDomains;
        }

        public List<Domain> getQrDomains() {
            return qrDomains;
        }

        public List<Domain> getWsDomains() {
            return wsDomains;
        }
    }
}
