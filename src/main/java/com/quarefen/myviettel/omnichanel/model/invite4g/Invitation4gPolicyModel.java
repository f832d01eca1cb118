/*
 * Gson mapping for a policy reply whose "data" object carries a single "policyContent" string,
 * exposed through Invitation4gPolicy on top of SimpleResult.
 */
package com.quarefen.myviettel.omnichanel.model.invite4g;

import android.annotation.SuppressLint;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

/**
 * ParcelCreator lint is suppressed because no CREATOR is declared here.
 */
@SuppressLint("ParcelCreator")
public class Invitation4gPolicyModel extends SimpleResult {
    @SerializedName("data")
    @Expose
    Invitation4gPolicy data;

    public Invitation4gPolicy getData() {
        return data;
    }

    public void setData(Invitation4gPolicy data) {
        this.data = data;
    }

    public static class Invitation4gPolicy {

        @SerializedName("policyContent")
        @Expose
        String policyContent;

        public String getPolicyContent() {
            return policyContent;
        }

        public void setPolicyContent(String policyContent) {
            this.policyContent = policyContent;
        }
    }
}
