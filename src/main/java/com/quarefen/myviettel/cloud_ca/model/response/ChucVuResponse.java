package com.quarefen.myviettel.cloud_ca.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

import java.util.List;

/**
 * The job titles a company representative can pick from.
 */
public class ChucVuResponse extends SimpleResult {
    @Expose
    @SerializedName("data")
    private List<ChucVuData> chucVuData;

    public List<ChucVuData> getChucVuData() {
        return chucVuData;
    }

    public static class ChucVuData {
        @Expose
        @SerializedName("name")
        private String name;

        public String getName() {
            return name;
        }
    }
}
