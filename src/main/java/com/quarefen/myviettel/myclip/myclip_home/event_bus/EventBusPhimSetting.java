package com.quarefen.myviettel.myclip.myclip_home.event_bus;

import com.quarefen.myviettel.myclip.myclip_home.model.search.PhimSettingResponse;

/**
 * Holds a setting, flag b and a position, all mutable after posting.
 */
public class EventBusPhimSetting {
    public int position;
    public PhimSettingResponse.PhimSetting phimSetting;
    public boolean b;

    public PhimSettingResponse.PhimSetting getPhimSetting() {
        return this.phimSetting;
    }

    public int getPosition() {
        return this.position;
    }

    public boolean isB() {
        return this.b;
    }

    public void setB(boolean b) {
        this.b = b;
    }

    public void setPhimSetting(PhimSettingResponse.PhimSetting phimSetting) {
        this.phimSetting = phimSetting;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Argument order (setting, b, position) differs from field order, so check it when calling.
     */
    public EventBusPhimSetting(PhimSettingResponse.PhimSetting phimSetting, boolean b, int position) {
        this.phimSetting = phimSetting;
        this.b = b;
        this.position = position;
    }
}
