package com.quarefen.myviettel.myclip.myclip_home.event_bus;

import com.quarefen.myviettel.myclip.myclip_home.model.search.PhimSettingResponse;

/**
 * Holds a setting, its checked flag and a position, all mutable after posting.
 */
public class EventBusPhimSetting {
    public int position;
    public PhimSettingResponse.PhimSetting phimSetting;
    public boolean checked;

    public PhimSettingResponse.PhimSetting getPhimSetting() {
        return this.phimSetting;
    }

    public int getPosition() {
        return this.position;
    }

    public boolean isChecked() {
        return this.checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setPhimSetting(PhimSettingResponse.PhimSetting phimSetting) {
        this.phimSetting = phimSetting;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Argument order (setting, checked, position) differs from field order, so check it when calling.
     */
    public EventBusPhimSetting(PhimSettingResponse.PhimSetting phimSetting, boolean checked, int position) {
        this.phimSetting = phimSetting;
        this.checked = checked;
        this.position = position;
    }
}
