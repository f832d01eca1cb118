package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Notification categories, one tab each: the category code and its tab label.
 */
public class GetCategoryNotificationResult extends SimpleResult {
    @SerializedName("data")
    private List<CategoryNotification> data;

    public List<CategoryNotification> getData() {
        return data;
    }

    public static class CategoryNotification {
        @SerializedName("code")
        private String code;
        @SerializedName("description")
        private String description;

        public String getCode() {
            return code;
        }

        public String getDescription() {
            return description;
        }
    }
}
