/*
 * Pairs an SMS template text with a selection flag for a picker list. The flag starts false and
 * changes only through setSelected, independently of the content.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class TemplateSMS {
    @SerializedName("content")
    String content;

    private boolean isSelected = false;

    public TemplateSMS(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
