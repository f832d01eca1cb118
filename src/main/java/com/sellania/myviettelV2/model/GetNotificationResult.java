/*
 * Holds one notification response read by Gson: a list of NotificationModel entries plus three
 * unread counters that arrive as strings. The counter getters strip all whitespace and parse the
 * result with NumberUtils.parseInt, and the setters write an int back as its decimal string, so
 * the stored form stays text either way. NotificationModel entries compare newest first by their
 * sent_time, parsed through DateTimeUtils. Many of their text getters turn a null field into an
 * empty string, so callers can use the result directly.
 */
package com.sellania.myviettelV2.model;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.quarefen.myviettel.omnichanel.utils.NumberUtils;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.util.DateTimeUtils;

import java.io.Serializable;
import java.util.ArrayList;

import strings.decoder;

@SuppressLint("ParcelCreator")
public class GetNotificationResult extends SimpleResult {

    /**
     * Entries keep the order they arrived in; sorting depends on NotificationModel's compareTo.
     */
    @SerializedName("data")
    ArrayList<NotificationModel> data;
    /**
     * Each counter is kept as a string to match the JSON, and is only turned into a number when it
     * is read.
     */
    @SerializedName("unreadNews")
    String unreadNews;
    @SerializedName("unreadNotifications")
    String unreadNotifications;
    @SerializedName("unreadPromotions")
    String unreadPromotions;

    public ArrayList<NotificationModel> getData() {
        return data;
    }

    /**
     * Whitespace is removed both at the ends and inside the text, so " 1 2 " becomes "12" before
     * parsing; a null field throws NullPointerException at trim.
     */
    public int getUnreadNews() {
        return NumberUtils.parseInt(unreadNews.trim().replaceAll("\\s+", ""));
    }

    public int getUnreadNotifications() {
        return NumberUtils.parseInt(unreadNotifications.trim().replaceAll("\\s+", ""));
    }

    public int getUnreadPromotions() {
        return NumberUtils.parseInt(unreadPromotions.trim().replaceAll("\\s+", ""));
    }

    /**
     * Stores the decimal text, so setUnreadNews(5) followed by getUnreadNews() parses "5" back to
     * 5.
     */
    public void setUnreadNews(int unreadNews) {
        this.unreadNews = String.valueOf(unreadNews);
    }

    public void setUnreadNotifications(int unreadNotifications) {
        this.unreadNotifications = String.valueOf(unreadNotifications);
    }

    public void setUnreadPromotions(int unreadPromotions) {
        this.unreadPromotions = String.valueOf(unreadPromotions);
    }

    /**
     * Each entry is Serializable so it can be passed whole between screens, and Comparable so that
     * a list of entries can be sorted by sent time.
     */
    public static class NotificationModel implements Serializable, Comparable {

        @SerializedName("msg_id")
        String msgId = "";
        /**
         * Gson can set msgId to null when the JSON holds an explicit null, so the getter maps that
         * case to "".
         */
        public String getMsgId() {
            if (msgId == null) {
                return "";
            } else return msgId;
        }

        @SerializedName("title")
        String title = "";

        public String getTitle() {
            if (title == null) {
                return "";
            } else return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @SerializedName("action_type")
        String actionType = "";

        public String getActionType() {
            if (actionType == null) {
                return "";
            } else return actionType;
        }

        public void setActionType(String actionType) {
            this.actionType = actionType;
        }

        @SerializedName("data_type")
        private String dataType;

        public String getDataType() {
            if (dataType == null) {
                return "";
            } else return dataType;
        }

        public void setDataType(String dataType) {
            this.dataType = dataType;
        }

        @SerializedName("link")
        String link;

        /**
         * Unlike most getters here, this one has no null guard, so a missing link comes back as
         * null.
         */
        public String getLink() {
            return link;
        }

        @SerializedName("new_browser")
        private int newBrowser;

        public int getNewBrowser() {
            return newBrowser;
        }

        public void setNewBrowser(int newBrowser) {
            this.newBrowser = newBrowser;
        }

        @SerializedName("sent_time")
        String sentTime = "";

        public String getSentTime() {
            if (sentTime == null) {
                return "";
            } else return sentTime;
        }

        @SerializedName("expired_time")
        String expiredTime = "";

        public String getExpiredTime() {
            if (expiredTime == null) {
                return "";
            } else return expiredTime;
        }

        /**
         * The JSON key object_id is stored under the name serviceId.
         */
        @SerializedName("object_id")
        String serviceId = "";
        public String getServiceId() {
            return serviceId;
        }
        public void setServiceId(String serviceId) {
            this.serviceId = serviceId;
        }

        /**
         * Orders newer entries first. Both sent times are parsed by
         * DateTimeUtils.convertStringToDate with the same decoded second argument. If either one
         * parses to null, the pair counts as equal, and a stable sort leaves those two where they
         * were. The argument is cast to NotificationModel, so any other type throws
         * ClassCastException. Each call parses each sent time twice.
         */
        @Override
        public int compareTo(@NonNull Object p) {
            if (DateTimeUtils.convertStringToDate(sentTime, decoder.decode(13832)) != null
                    && DateTimeUtils.convertStringToDate(((NotificationModel) p).getSentTime(), decoder.decode(13832)) != null) {
                // The Date comparison is negated: if this entry was sent later than p,
                // Date.compareTo gives 1, the method returns -1, and this entry sorts ahead of p.
                return -DateTimeUtils.convertStringToDate(sentTime, decoder.decode(13832)).compareTo(
                        DateTimeUtils.convertStringToDate(((NotificationModel) p).getSentTime(), decoder.decode(13832)));
            }
            return 0;
        }

        @SerializedName("comment_id")
        String commentId = "";
        public String getCommentId() {
            return commentId;
        }
        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        @SerializedName("status")
        String status = "";
        public String getStatus() {
            if (status == null) {
                return "";
            } else return status;
        }
        public void setStatus(String status) {
            this.status = status;
        }

        @SerializedName("description")
        String description = "";
        public String getDescription() {
            if (description == null) {
                return "";
            } else return description;
        }
        public void setDescription(String description) {
            this.description = description;
        }

        @SerializedName("object_type")
        private String objectType;
        public String getObjectType() {
            if (objectType == null) {
                return "";
            } else return objectType;
        }
        public void setObjectType(String objectType) {
            this.objectType = objectType;
        }

        @SerializedName("object_code")
        String objectCode = "";
        public String getObjectCode() {
            return objectCode;
        }
        public void setObjectCode(String objectCode) {
            this.objectCode = objectCode;
        }

        @SerializedName("feature_id")
        private String featureID = "";

        public String getFeatureID() {
            return featureID;
        }

        public void setFeatureID(String featureID) {
            this.featureID = featureID;
        }

        @SerializedName("isAuth")
        private String isAuth = "";

        public String getIsAuth() {
            return isAuth;
        }

        public void setIsAuth(String isAuth) {
            this.isAuth = isAuth;
        }

        @SerializedName("campaignCode")
        private String campaignCode;

        public String getCampaignCode() {
            return campaignCode;
        }

        public void setCampaignCode(String campaignCode) {
            this.campaignCode = campaignCode;
        }
        @SerializedName("campaignPush")
        private String campaignPush;

        public String getCampaignPush() {
            return campaignPush;
        }

        public void setCampaignPush(String campaignPush) {
            this.campaignPush = campaignPush;
        }

        /**
         * Equality stays Object identity, so two entries with identical fields are unequal;
         * List.contains and remove match only the same instance.
         */
        @Override
        public boolean equals(Object obj) {
            return super.equals(obj);
        }

        /**
         * Kept consistent with equals by staying identity-based.
         */
        @Override
        public int hashCode() {
            return super.hashCode();
        }
    }

}
