/*
 * Models the JSON for a live channel's detail, filled by Gson: the "banner", "detail" and
 * "program" keys map to the nested Banner, Detail and Program types, and Banner and Program share
 * the inner Popup type and lists of Content.Tab. The flags isCommentEnabled and isDonationEnabled
 * start false and have no annotation, so they change through their setters or through a JSON key
 * that Gson's naming policy derives from the field name. Only Detail is a static nested class;
 * Banner, Popup and Program are inner classes that need an enclosing LiveDetail to be created in
 * code. Each method reads or writes one field, so there is no required call order.
 */
package com.jalrolix.sdktv360.network.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Declares no constructor, so Java supplies a public no-argument one, and that constructor runs
 * the field initializers below.
 */
public class LiveDetail {
        @SerializedName("banner")
        private Banner banner;
        @SerializedName("detail")
        private Detail detail;
        private boolean isFromBigBanner;
        @SerializedName("program")
        private Program program;
        /**
         * Starts false. No annotation ties it to a fixed JSON key, so setCommentEnabled or a key
         * matching the field name under Gson's naming policy is what changes it.
         */
        private boolean isCommentEnabled = false;
        /**
         * Follows the same rules as isCommentEnabled and is read by isDonationEnabled and written
         * by setDonationEnabled.
         */
        private boolean isDonationEnabled = false;

        /**
         * An inner class for the "banner" object. It has every field of Program plus
         * durationWatch, and unlike Program, each of its fields has a setter.
         */
        public class Banner{
                @SerializedName("attributes")
                private int attributes;
                @SerializedName("countDown")
                private int countDown;
                @SerializedName("description")
                private String description;
                @SerializedName("durationWatch")
                private int durationWatch;
                /**
                 * long, unlike the int fields around it, so values above the int range parse
                 * without overflow; epochEt below is the same.
                 */
                @SerializedName("epochBt")
                private long epochBt;
                @SerializedName("epochEt")
                private long epochEt;
                /**
                 * An int, so Gson expects a JSON number for "id" here, while Detail and the
                 * schedule types use their own id fields.
                 */
                @SerializedName("id")
                private int id;
                @SerializedName("message")
                private String message;
                @SerializedName("messageNotice")
                private String messageNotice;
                @SerializedName("messageStream")
                private String messageStream;
                @SerializedName("messageTimeBegin")
                private String messageTimeBegin;
                @SerializedName("name")
                private String name;
                /**
                 * Refers to the inner Popup type and is null when the JSON omits "popup", so
                 * callers of getPopup must check it before reading its fields.
                 */
                @SerializedName("popup")
                private Popup popup;
                @SerializedName("position")
                private int position;
                @SerializedName("status")
                private int status;
                /**
                 * The JSON key is the singular "tab" but holds an array, read into a list of
                 * Content.Tab. A missing key leaves the list null rather than empty.
                 */
                @SerializedName("tab")
                private List<Content.Tab> tabs;
                @SerializedName("title")
                private String title;

                public int getAttributes() {
                        return attributes;
                }

                public int getCountDown() {
                        return countDown;
                }

                public String getDescription() {
                        return description;
                }

                public int getDurationWatch() {
                        return durationWatch;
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

                public String getMessage() {
                        return message;
                }

                public String getMessageNotice() {
                        return messageNotice;
                }

                public String getMessageStream() {
                        return messageStream;
                }

                public String getMessageTimeBegin() {
                        return messageTimeBegin;
                }

                public String getName() {
                        return name;
                }

                public Popup getPopup() {
                        return popup;
                }

                public int getPosition() {
                        return position;
                }

                public int getStatus() {
                        return status;
                }

                /**
                 * Returns the stored list object, not a copy, so changes made through it alter
                 * this Banner.
                 */
                public List<Content.Tab> getTabs() {
                        return tabs;
                }

                public String getTitle() {
                        return title;
                }

                public void setAttributes(int attributes) {
                        this.attributes = attributes;
                }

                public void setCountDown(int countDown) {
                        this.countDown = countDown;
                }

                public void setDescription(String description) {
                        this.description = description;
                }

                public void setDurationWatch(int durationWatch) {
                        this.durationWatch = durationWatch;
                }

                public void setEpochBt(long epochBt) {
                        this.epochBt = epochBt;
                }

                public void setEpochEt(long epochEt) {
                        this.epochEt = epochEt;
                }

                public void setId(int id) {
                        this.id = id;
                }

                public void setMessage(String message) {
                        this.message = message;
                }

                public void setMessageNotice(String messageNotice) {
                        this.messageNotice = messageNotice;
                }

                public void setMessageStream(String messageStream) {
                        this.messageStream = messageStream;
                }

                public void setMessageTimeBegin(String messageTimeBegin) {
                        this.messageTimeBegin = messageTimeBegin;
                }

                public void setName(String name) {
                        this.name = name;
                }

                /**
                 * Popup is an inner class, so a value built in code for this setter needs an
                 * enclosing LiveDetail, written as detail.new Popup().
                 */
                public void setPopup(Popup popup) {
                        this.popup = popup;
                }

                public void setPosition(int position) {
                        this.position = position;
                }

                public void setStatus(int status) {
                        this.status = status;
                }

                /**
                 * Keeps the given list by reference, so later changes to the caller's list show
                 * through getTabs.
                 */
                public void setTabs(List<Content.Tab> tabs) {
                        this.tabs = tabs;
                }

                public void setTitle(String title) {
                        this.title = title;
                }
        }


        /**
         * A static nested class, so it can be created without a LiveDetail. It holds the channel's
         * descriptive and access fields bound to the "detail" key.
         */
        public static class Detail {
                /**
                 * The JSON key and the field share the spelling "contenFilter", so the key in the
                 * payload must match that spelling exactly for the value to be read.
                 */
                @SerializedName("contenFilter")
                private String contenFilter;
                @SerializedName("coverImage")
                private String coverImage;
                @SerializedName("description")
                private String description;
                @SerializedName("id")
                private int id;
                /**
                 * isDrm, isFavourite, isFree, isReplay and needLogin are ints rather than
                 * booleans, so Gson expects numbers for these keys, and a JSON true or false fails
                 * to parse.
                 */
                @SerializedName("isDrm")
                private int isDrm;
                @SerializedName("isFavourite")
                private int isFavourite;
                @SerializedName("isFree")
                private int isFree;
                @SerializedName("isReplay")
                private int isReplay;
                /**
                 * limitDevice and packageGroupId are plain ints and keep whatever number is sent;
                 * no range is checked here.
                 */
                @SerializedName("limitDevice")
                private int limitDevice;
                @SerializedName("link")
                private String link;
                @SerializedName("name")
                private String name;
                @SerializedName("needLogin")
                private int needLogin;
                @SerializedName("packageGroupId")
                private int packageGroupId;
                /**
                 * partnerType and type are Strings, so any value the server sends is stored
                 * without being checked against a fixed set.
                 */
                @SerializedName("partnerType")
                private String partnerType;
                /**
                 * playTimes and publishedTime are kept as the raw text the JSON sends; nothing in
                 * this class parses them into times.
                 */
                @SerializedName("playTimes")
                private String playTimes;
                /**
                 * An int, so a fractional JSON number such as 9.5 fails to parse instead of being
                 * rounded.
                 */
                @SerializedName("price")
                private int price;
                @SerializedName("programImage")
                private String programImage;
                @SerializedName("publishedTime")
                private String publishedTime;
                @SerializedName("rangeTime")
                private int rangeTime;
                @SerializedName("shortcutKeyboard")
                private String shortcutKeyboard;
                @SerializedName("type")
                private String type;

                /**
                 * The getter keeps the field's "Conten" spelling, so callers use getContenFilter.
                 */
                public String getContenFilter() {
                        return contenFilter;
                }

                public String getCoverImage() {
                        return coverImage;
                }

                public String getDescription() {
                        return description;
                }

                public int getId() {
                        return id;
                }

                public int getIsDrm() {
                        return isDrm;
                }

                public int getIsFavourite() {
                        return isFavourite;
                }

                public int getIsFree() {
                        return isFree;
                }

                public int getIsReplay() {
                        return isReplay;
                }

                public int getLimitDevice() {
                        return limitDevice;
                }

                public String getLink() {
                        return link;
                }

                public String getName() {
                        return name;
                }

                public int getNeedLogin() {
                        return needLogin;
                }

                public int getPackageGroupId() {
                        return packageGroupId;
                }

                public String getPartnerType() {
                        return partnerType;
                }

                public String getPlayTimes() {
                        return playTimes;
                }

                public int getPrice() {
                        return price;
                }

                public String getProgramImage() {
                        return programImage;
                }

                public String getPublishedTime() {
                        return publishedTime;
                }

                public int getRangeTime() {
                        return rangeTime;
                }

                public String getShortcutKeyboard() {
                        return shortcutKeyboard;
                }

                public String getType() {
                        return type;
                }

                public void setContenFilter(String contenFilter) {
                        this.contenFilter = contenFilter;
                }

                public void setCoverImage(String coverImage) {
                        this.coverImage = coverImage;
                }

                public void setDescription(String description) {
                        this.description = description;
                }

                public void setId(int id) {
                        this.id = id;
                }

                public void setIsDrm(int isDrm) {
                        this.isDrm = isDrm;
                }

                public void setIsFavourite(int isFavourite) {
                        this.isFavourite = isFavourite;
                }

                public void setIsFree(int isFree) {
                        this.isFree = isFree;
                }

                public void setIsReplay(int isReplay) {
                        this.isReplay = isReplay;
                }

                public void setLimitDevice(int limitDevice) {
                        this.limitDevice = limitDevice;
                }

                public void setLink(String link) {
                        this.link = link;
                }

                public void setName(String name) {
                        this.name = name;
                }

                public void setNeedLogin(int needLogin) {
                        this.needLogin = needLogin;
                }

                public void setPackageGroupId(int packageGroupId) {
                        this.packageGroupId = packageGroupId;
                }

                public void setPartnerType(String partnerType) {
                        this.partnerType = partnerType;
                }

                public void setPlayTimes(String playTimes) {
                        this.playTimes = playTimes;
                }

                public void setPrice(int price) {
                        this.price = price;
                }

                public void setProgramImage(String programImage) {
                        this.programImage = programImage;
                }

                public void setPublishedTime(String publishedTime) {
                        this.publishedTime = publishedTime;
                }

                public void setRangeTime(int rangeTime) {
                        this.rangeTime = rangeTime;
                }

                public void setShortcutKeyboard(String shortcutKeyboard) {
                        this.shortcutKeyboard = shortcutKeyboard;
                }

                public void setType(String type) {
                        this.type = type;
                }
        }


        /**
         * An inner class shared by Banner and Program for the "popup" object. It has getters only,
         * so its five strings are set only by deserialization or reflection.
         */
        public class Popup{
                @SerializedName("command")
                private String command;
                @SerializedName("description")
                private String description;
                @SerializedName("labelButton")
                private String labelButton;
                @SerializedName("shortDescription")
                private String shortDescription;
                @SerializedName("shortcode")
                private String shortcode;

                public String getCommand() {
                        return command;
                }

                public String getDescription() {
                        return description;
                }

                public String getLabelButton() {
                        return labelButton;
                }

                public String getShortDescription() {
                        return shortDescription;
                }

                public String getShortcode() {
                        return shortcode;
                }
        }


        /**
         * An inner class for the "program" key with Banner's fields except durationWatch. Setters
         * exist only for attributes, countDown, epochBt, epochEt, id, message, name, position and
         * status, so description, the three other message texts, popup, tabs and title are filled
         * only by deserialization.
         */
        public class Program{
                @SerializedName("attributes")
                private int attributes;
                @SerializedName("countDown")
                private int countDown;
                @SerializedName("description")
                private String description;
                @SerializedName("epochBt")
                private long epochBt;
                @SerializedName("epochEt")
                private long epochEt;
                @SerializedName("id")
                private int id;
                @SerializedName("message")
                private String message;
                @SerializedName("messageNotice")
                private String messageNotice;
                @SerializedName("messageStream")
                private String messageStream;
                @SerializedName("messageTimeBegin")
                private String messageTimeBegin;
                @SerializedName("name")
                private String name;
                @SerializedName("popup")
                private Popup popup;
                @SerializedName("position")
                private int position;
                @SerializedName("status")
                private int status;
                @SerializedName("tab")
                private List<Content.Tab> tabs;
                @SerializedName("title")
                private String title;

                public int getAttributes() {
                        return attributes;
                }

                public int getCountDown() {
                        return countDown;
                }

                public String getDescription() {
                        return description;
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

                public String getMessage() {
                        return message;
                }

                public String getMessageNotice() {
                        return messageNotice;
                }

                public String getMessageStream() {
                        return messageStream;
                }

                public String getMessageTimeBegin() {
                        return messageTimeBegin;
                }

                public String getName() {
                        return name;
                }

                public Popup getPopup() {
                        return popup;
                }

                public int getPosition() {
                        return position;
                }

                public int getStatus() {
                        return status;
                }

                /**
                 * Returns the stored list itself, or null when the JSON had no "tab" key.
                 */
                public List<Content.Tab> getTabs() {
                        return tabs;
                }

                public String getTitle() {
                        return title;
                }

                public void setAttributes(int attributes) {
                        this.attributes = attributes;
                }

                public void setCountDown(int countDown) {
                        this.countDown = countDown;
                }

                public void setEpochBt(long epochBt) {
                        this.epochBt = epochBt;
                }

                public void setEpochEt(long epochEt) {
                        this.epochEt = epochEt;
                }

                public void setId(int id) {
                        this.id = id;
                }

                public void setMessage(String message) {
                        this.message = message;
                }

                public void setName(String name) {
                        this.name = name;
                }

                public void setPosition(int position) {
                        this.position = position;
                }

                public void setStatus(int status) {
                        this.status = status;
                }
        }

        /**
         * Returns the Banner parsed from "banner", or null when that key was absent.
         */
        public Banner getBanner() {
                return banner;
        }

        /**
         * Returns the Detail parsed from "detail", or null when that key was absent.
         */
        public Detail getDetail() {
                return detail;
        }

        public Program getProgram() {
                return program;
        }

        /**
         * Reports the flag, which stays false unless setCommentEnabled(true) has run or parsing
         * set it.
         */
        public boolean isCommentEnabled() {
                return isCommentEnabled;
        }

        public boolean isDonationEnabled() {
                return isDonationEnabled;
        }

        public boolean isFromBigBanner() {
                return isFromBigBanner;
        }

        /**
         * Replaces the reference to the whole Banner; the object passed in is stored as is.
         */
        public void setBanner(Banner banner) {
                this.banner = banner;
        }

        public void setCommentEnabled(boolean commentEnabled) {
                isCommentEnabled = commentEnabled;
        }

        public void setDetail(Detail detail) {
                this.detail = detail;
        }

        public void setDonationEnabled(boolean donationEnabled) {
                isDonationEnabled = donationEnabled;
        }

        /**
         * The setter drops the field's "is" prefix, matching JavaBeans naming for the boolean read
         * by isFromBigBanner.
         */
        public void setFromBigBanner(boolean fromBigBanner) {
                isFromBigBanner = fromBigBanner;
        }

        public void setProgram(Program program) {
                this.program = program;
        }


}
