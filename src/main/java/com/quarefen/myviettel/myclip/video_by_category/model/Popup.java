/*
 * Popup settings read by Gson: delay and package_id are ints that default to 0, and the other keys
 * are strings that default to "".
 */
package com.quarefen.myviettel.myclip.video_by_category.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Popup {

    @Expose
    @SerializedName("delay")
    public int delay;

    @Expose
    @SerializedName("package_id")
    public int packageId;

    /**
     * It is bound to a JSON key written as a phrase with spaces and non-ASCII letters, so only a
     * member with exactly that text fills typeResult.
     */
    @Expose
    @SerializedName("Loại popup trả về")
    public String typeResult = "";

    @Expose
    @SerializedName("type")
    public String type = "";

    @Expose
    @SerializedName("message")
    public String message = "";

    @Expose
    @SerializedName("message_invite")
    public String messageInvite = "";

    @Expose
    @SerializedName("message_confirm")
    public String messageConfirm = "";

    @Expose
    @SerializedName("message_note")
    public String messageNote = "";

    @Expose
    @SerializedName("is_continue")
    public String isContinue = "";

    @Expose
    @SerializedName("link_app_ios")
    public String linkAppIOS = "";

    @Expose
    @SerializedName("link_app_android")
    public String linkAppAndroid = "";

    /**
     * isContinue is the only field with a setter; the others are changed through their public
     * fields.
     */
    public void setIsContinue(String string) {
        this.isContinue = string;
    }
}
