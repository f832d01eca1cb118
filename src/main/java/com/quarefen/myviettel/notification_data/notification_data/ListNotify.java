/*
 * One selectable notification option, read from JSON keys name, code, desc and state. It also
 * carries extra per-item values (phone, email, change text, checked flag) that callers fill
 * through setters. It is Serializable so a whole item can be handed on intact.
 */
package com.quarefen.myviettel.notification_data.notification_data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ListNotify implements Serializable {
    @SerializedName("desc")
    private String desc;

    @SerializedName("code")
    private String code;

    @SerializedName("state")
    private String state;

    @SerializedName("name")
    private String name;

    /**
     * These four fields have no SerializedName, so under default Gson settings they are read and
     * written under their own Java field names.
     */
    private String currentPhone;
    private String getCurrentEmail;
    private String contentChange;
    private boolean isChecked;

    /**
     * Arguments run name, code, desc, state, unlike the field order above, so callers must follow
     * this signature.
     */
    public ListNotify(String name, String code, String desc, String state) {
        this.name = name;
        this.code = code;
        this.desc = desc;
        this.state = state;
    }

    public String getCode() {
        return code;
    }

    public String getContentChange() {
        return contentChange;
    }

    public String getCurrentPhone() {
        return currentPhone;
    }

    public String getDesc() {
        return desc;
    }

    public String getGetCurrentEmail() {
        // A null email reads as an empty string, so callers can use it in text without a null
        // check.
        return getCurrentEmail==null?"":getCurrentEmail;
    }

    public String getName() {
        return name;
    }

    public String getState() {
        return state;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContentChange(String contentChange) {
        this.contentChange = contentChange;
    }

    public void setCurrentPhone(String currentPhone) {
        this.currentPhone = currentPhone;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setGetCurrentEmail(String getCurrentEmail) {
        this.getCurrentEmail = getCurrentEmail;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setState(String state) {
        this.state = state;
    }
}
