/*
 * Gson-mapped holder that pairs a settings data object from the "dataConfig" key with a promotion
 * package from the "dataPackage" key. Gson binding or the two-argument constructor fills both
 * fields, and the setter can replace the config part later.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SettingByKey.ConfigSettingByKey;

public class ConfigRegisterPointAndMoney {
    @SerializedName("dataConfig")
    private ConfigSettingByKey.Data dataConfig;

    /**
     * Leaves both fields null until Gson or a setter fills them.
     */
    public ConfigRegisterPointAndMoney() {}

    public ConfigSettingByKey.Data getDataConfig() {
        return dataConfig;
    }

    public void setDataConfig(ConfigSettingByKey.Data dataConfig) {
        this.dataConfig = dataConfig;
    }

    @SerializedName("dataPackage")
    private GetPromotionDataUssdResult.PromotionUssdModel dataPackage;

    public ConfigRegisterPointAndMoney(ConfigSettingByKey.Data dataConfig, GetPromotionDataUssdResult.PromotionUssdModel dataPackage) {
        this.dataConfig = dataConfig;
        this.dataPackage = dataPackage;
    }
}
