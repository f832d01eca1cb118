/*
 * Wraps a policies-by-package response, with data as a plain list of PolicyModel entries that is
 * null when the key is missing.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetPoliviesByPackageResult extends SimpleResult {

    @SerializedName("data")
    ArrayList<GetPolicyByAttrResult.PolicyModel> data;

    public ArrayList<GetPolicyByAttrResult.PolicyModel> getData() {
        return data;
    }
}
