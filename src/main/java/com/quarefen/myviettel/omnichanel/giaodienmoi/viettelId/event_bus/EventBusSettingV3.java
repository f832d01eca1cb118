/*
 * Carries one string value and never exposes null: the no-argument constructor starts it as "",
 * and the getter maps a null passed to the other constructor to "".
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.viettelId.event_bus;

public class EventBusSettingV3 {

    private String enableHappyBirthdayViettelId;

    public EventBusSettingV3(String enableHappyBirthdayViettelId) {
        this.enableHappyBirthdayViettelId = enableHappyBirthdayViettelId;
    }

    public String getEnableHappyBirthdayViettelId() {
        return enableHappyBirthdayViettelId == null ? "" : enableHappyBirthdayViettelId;
    }

    public EventBusSettingV3() {
        this.enableHappyBirthdayViettelId = "";
    }
}
