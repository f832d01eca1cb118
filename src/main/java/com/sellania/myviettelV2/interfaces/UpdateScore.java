/*
 * Single callback delivering a GetSettingV3Result object to the implementer.
 */
package com.sellania.myviettelV2.interfaces;

import com.sellania.myviettelV2.model.GetSettingV3Result;

public interface UpdateScore {
    void onUpdate(GetSettingV3Result getSettingV3Result);
}
