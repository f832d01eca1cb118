/*
 * Carries a modem notification: besides the fields of NormalNotificationModel, Gson fills four
 * device fields from the snake_case JSON keys named in the annotations. The background flag
 * overrides the parent's accessors and keeps its own field, which starts as false. Callers reading
 * isInBackGround on this type see only what setInBackGround stored on it.
 */
package com.quarefen.myviettel.modern;

import com.quarefen.myviettel.xhhbh.model.NormalNotificationModel;
import com.google.gson.annotations.SerializedName;

public class ModemNotificationModel extends NormalNotificationModel {
    @SerializedName("device_type")
    private String deviceType;
    @SerializedName("device_action")
    private String deviceAction;
    @SerializedName("device_account")
    private String deviceAccount;
    @SerializedName("device_config")
    private String deviceConfig;
    private boolean isInBackGround = false;

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceAction() {
        return deviceAction;
    }

    public void setDeviceAction(String deviceAction) {
        this.deviceAction = deviceAction;
    }

    public String getDeviceAccount() {
        return deviceAccount;
    }

    public void setDeviceAccount(String deviceAccount) {
        this.deviceAccount = deviceAccount;
    }

    public String getDeviceConfig() {
        return deviceConfig;
    }

    public void setDeviceConfig(String deviceConfig) {
        this.deviceConfig = deviceConfig;
    }

    /**
     * Reads this class's own field, not any flag the parent keeps.
     */
    @Override
    public boolean isInBackGround() {
        return isInBackGround;
    }

    @Override
    public void setInBackGround(boolean inBackGround) {
        isInBackGround = inBackGround;
    }
}
