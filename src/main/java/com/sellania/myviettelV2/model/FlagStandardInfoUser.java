/*
 * Groups the settings of a user-information popup read from JSON, including a nested
 * FlagCanEditCHTT object that holds the per-field values.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import strings.Decoder;

public class FlagStandardInfoUser {

    @SerializedName("enable_popup")
    String enable_popup;
    /**
     * A nested object that stays null when the response omits "can_edit", and getCan_edit returns
     * it without any substitution.
     */
    @SerializedName("can_edit")
    FlagCanEditCHTT can_edit;

    @SerializedName("version_android")
    String versionAndroid;

    @SerializedName("standard_video_call_AI_order_enable")
    String standardVideoCallAIOrderEnable;

    public FlagCanEditCHTT getCan_edit() {
        return can_edit;
    }

    public String getEnable_popup() {
        // When the value is missing, the fallback is the string that Decoder.decode returns for
        // its key rather than "", so a missing value does not read as empty.
        return enable_popup == null ? Decoder.decode(10279) : enable_popup;
    }

    public String getStandardVideoCallAIOrderEnable() {
        return standardVideoCallAIOrderEnable==null?"":standardVideoCallAIOrderEnable;
    }

    public String getVersionAndroid() {
        return versionAndroid == null ? "" : versionAndroid;
    }

    public void setCan_edit(FlagCanEditCHTT can_edit) {
        this.can_edit = can_edit;
    }

    public void setEnable_popup(String enable_popup) {
        this.enable_popup = enable_popup;
    }

    public void setStandardVideoCallAIOrderEnable(String standardVideoCallAIOrderEnable) {
        this.standardVideoCallAIOrderEnable = standardVideoCallAIOrderEnable;
    }

    public void setVersionAndroid(String versionAndroid) {
        this.versionAndroid = versionAndroid;
    }
}
