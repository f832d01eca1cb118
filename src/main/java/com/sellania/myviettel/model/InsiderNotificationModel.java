/*
 * Carries a campaign notification read from JSON: campaign id, creation time, image URL, message,
 * title and a nested deep-link block. Every getter replaces null, with "" for text or a fresh
 * empty object for the deep-link block, so callers can chain getDeepLinks().getFeatureId() without
 * null checks. There are no setters, so values arrive only through deserialization.
 */
package com.sellania.myviettel.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InsiderNotificationModel implements Serializable {

    @SerializedName("camp_id")
    private String campId;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("deep_links")
    private InsiderDeeplinkModel deepLinks;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("message")
    private String message;

    @SerializedName("title")
    private String title;

    public String getCampId() {
        return campId == null ? "" : campId;
    }

    public String getCreatedAt() {
        return createdAt == null ? "" : createdAt;
    }

    public InsiderDeeplinkModel getDeepLinks() {
        // A new object is made on each call while the field is null, so repeated calls do not
        // return the same instance.
        return deepLinks == null ? new InsiderDeeplinkModel() : deepLinks;
    }

    public String getImageUrl() {
        return imageUrl == null ? "" : imageUrl;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    /**
     * An inner, non-static class, so each instance is tied to an enclosing notification object.
     */
    public class InsiderDeeplinkModel implements Serializable {

        @SerializedName("day_to_show")
        private String dayToShow;

        @SerializedName("feature_id")
        private String featureId;

        @SerializedName("ins_dl_external")
        private String insDlExternal;

        @SerializedName("type_category")
        private String typeCategory;

        public String getDayToShow() {
            return dayToShow == null ? "" : dayToShow;
        }

        public String getFeatureId() {
            return featureId == null ? "" : featureId;
        }

        public String getInsDlExternal() {
            return insDlExternal == null ? "" : insDlExternal;
        }

        public String getTypeCategory() {
            return typeCategory == null ? "" : typeCategory;
        }
    }
}
