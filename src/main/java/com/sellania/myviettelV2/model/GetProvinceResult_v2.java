/*
 * Wraps one ProvinceModel read from the "data" key on top of SimpleResult.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetProvinceResult_v2 extends SimpleResult {
    @Expose
    @SerializedName("data")
    ProvinceModel provinceModel;

    /**
     * The only constructor takes the model, so code that builds one by hand must supply it; null
     * is stored as given.
     */
    public GetProvinceResult_v2(ProvinceModel provinceModel) {
        this.provinceModel = provinceModel;
    }

    public ProvinceModel getProvinceModel() {
        return provinceModel;
    }

    public void setProvinceModel(ProvinceModel provinceModel) {
        this.provinceModel = provinceModel;
    }
}
