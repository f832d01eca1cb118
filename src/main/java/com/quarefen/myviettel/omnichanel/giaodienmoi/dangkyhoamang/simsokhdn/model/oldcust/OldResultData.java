/*
 * Bundles one EnterpriseInfoKHDN, one NsdInfoKHDN and a rate string, filled by Gson from the
 * enterprise_info, nsd_info and rate keys. It is neither a RealmObject nor Serializable, so only
 * the two nested records can be stored in Realm or serialized on their own.
 */
package com.quarefen.myviettel.omnichanel.giaodienmoi.dangkyhoamang.simsokhdn.model.oldcust;

import com.google.gson.annotations.SerializedName;

public class OldResultData {
    @SerializedName("enterprise_info")
    private EnterpriseInfoKHDN enterpriseInfo;

    @SerializedName("nsd_info")
    private NsdInfoKHDN nsdInfo;

    /**
     * rate is kept as the raw string. Any of the three keys missing from the payload leaves its
     * field null, so callers check each value before use.
     */
    @SerializedName("rate")
    private String rate;

    public EnterpriseInfoKHDN getEnterpriseInfo() {
        return enterpriseInfo;
    }

    public NsdInfoKHDN getNsdInfo() {
        return nsdInfo;
    }

    public String getRate() {
        return rate;
    }

    public void setEnterpriseInfo(EnterpriseInfoKHDN enterpriseInfo) {
        this.enterpriseInfo = enterpriseInfo;
    }

    public void setNsdInfo(NsdInfoKHDN nsdInfo) {
        this.nsdInfo = nsdInfo;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }
}
