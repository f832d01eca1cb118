/*
 * Mutable contact record whose annotated fields Gson fills from the JSON keys phone, reason,
 * status, time_ghinhan, time_tuvan and used_state. It also has fields with no annotation: a
 * selection flag, a middle name and an avatar Uri. Values come in through the constructors or
 * setters and are read back unchanged, and no getter replaces null with another value.
 */
package com.sellania.myviettel.model;

import android.net.Uri;

import com.google.gson.annotations.SerializedName;

public class ContactModel {
    /**
     * Starts false, so a new contact is unselected until setChoose is called.
     */
    private boolean isChoose = false;
    /**
     * Keeps "Unknown Name" only with the no-arg constructor; the other two constructors overwrite
     * it with their argument, even when that argument is null.
     */
    private String name = "Unknown Name";
    private String middleName;

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    @SerializedName("phone")
    private String phoneNumber;
    @SerializedName("reason")
    String reason;
    @SerializedName("status")
    int status;
    @SerializedName("time_ghinhan")
    String timeGhiNhan;
    @SerializedName("time_tuvan")
    String timeTuVan;
    @SerializedName("used_state")
    int usedState;
    Uri uriAvatar;

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public Uri getUriAvatar() {
        return uriAvatar;
    }

    public void setUriAvatar(Uri uriAvatar) {
        this.uriAvatar = uriAvatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }


    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTimeGhiNhan() {
        return timeGhiNhan;
    }

    public void setTimeGhiNhan(String timeGhiNhan) {
        this.timeGhiNhan = timeGhiNhan;
    }

    public String getTimeTuVan() {
        return timeTuVan;
    }

    public void setTimeTuVan(String timeTuVan) {
        this.timeTuVan = timeTuVan;
    }

    public int getUsedState() {
        return usedState;
    }

    public void setUsedState(int usedState) {
        this.usedState = usedState;
    }

    public ContactModel(String name) {
        this.name = name;
    }

    /**
     * The second argument is stored as the phone number, e.g. ("Lan", "0981") gives getName "Lan"
     * and getPhoneNumber "0981".
     */
    public ContactModel(String name, String phoneLabel) {
        this.name = name;
        this.phoneNumber = phoneLabel;
    }

    public ContactModel() {
    }
}
