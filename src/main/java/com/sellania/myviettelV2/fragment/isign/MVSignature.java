/*
 * Gson model for a signature reply: SimpleResult supplies the shared result fields and "data"
 * holds a current signature string and a list of default signature strings.
 */
package com.sellania.myviettelV2.fragment.isign;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.io.Serializable;
import java.util.List;

public class MVSignature extends SimpleResult {
    @SerializedName("data")
    @Expose
    private Data data;

    public MVSignature.Data getData() {
        return data;
    }

    public void setData(MVSignature.Data data) {
        this.data = data;
    }

    /**
     * Fields are public and also have accessors, so callers may use either; defaultSignature is
     * declared after the accessors but still maps to the "default_signature" key.
     */
    public class Data implements Serializable {

        @SerializedName("current_signature")
        @Expose
        public String currentSignature;

        public String getCurrentSignature() {
            return currentSignature;
        }

        public List<String> getDefaultSignature() {
            return defaultSignature;
        }

        public void setCurrentSignature(String currentSignature) {
            this.currentSignature = currentSignature;
        }

        public void setDefaultSignature(List<String> defaultSignature) {
            this.defaultSignature = defaultSignature;
        }

        @SerializedName("default_signature")
        @Expose
        public List<String> defaultSignature;
    }
}
