/*
 * Adds the service-package list found under "data" to SimpleResult's fields; it is null when that
 * key is absent.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

public class ServicePackageResult extends SimpleResult {

    @SerializedName("data")
    private List<ServicePackage> data;

    public List<ServicePackage> getData() {
        return data;
    }
}
