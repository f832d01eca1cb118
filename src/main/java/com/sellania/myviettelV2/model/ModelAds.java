/*
 * Model subtype that adds an ad id, which can be read but has no setter.
 */
package com.sellania.myviettelV2.model;

import com.quarefen.myviettel.myclip.myclip_home.model.Model;

public class ModelAds extends Model {
    String adsId;

    public String getAdsId() {
        return adsId;
    }
}
