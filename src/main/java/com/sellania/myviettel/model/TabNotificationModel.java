/*
 * Represents one notification tab, with its type, category and label, an unread count and a
 * selected flag, built in code or read by Gson. The string getters turn null into "", so views can
 * bind them without checks.
 */
package com.sellania.myviettel.model;

import com.google.gson.annotations.SerializedName;

public class TabNotificationModel {

    @SerializedName("type")
    private String type;

    @SerializedName("category_code")
    private String categoryCode;

    @SerializedName("description")
    private String description;

    /**
     * countUnread is an int, so a missing count_unread key leaves it at 0.
     */
    @SerializedName("count_unread")
    private int countUnread;

    @SerializedName("is_selected")
    private boolean isSelected;

    /**
     * With no no-argument constructor, Gson creates instances without running this one, so parsed
     * objects take countUnread and isSelected from the JSON or from the Java defaults 0 and false;
     * objects built in code start at 0 and unselected.
     */
    public TabNotificationModel(String type, String categoryCode, String description) {
        this.type = type;
        this.categoryCode = categoryCode;
        this.description = description;
        this.countUnread = 0;
        this.isSelected = false;
    }

    public String getCategoryCode() {
        return categoryCode == null ? "" : categoryCode;
    }

    public int getCountUnread() {
        return countUnread;
    }

    public String getDescription() {
        return description == null ? "" : description;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setCountUnread(int countUnread) {
        this.countUnread = countUnread;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setType(String type) {
        this.type = type;
    }
}
