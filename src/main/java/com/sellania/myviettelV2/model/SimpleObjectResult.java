/*
 * Wraps a data object holding a base64 file string and a number string.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

public class SimpleObjectResult extends SimpleResult {
    @SerializedName("data")
    Data data;

    public Data getData() {
        return data;
    }

    /**
     * Requires data to be present, since it reads through data without a null check.
     */
    public String getFileBase64() {
        return data.getFileBase64();
    }

    /**
     * A null number comes back as "0"; a present data object is still required.
     */
    public String getNumber() {
        return data.getNumber() != null ? data.getNumber() : "0";
    }

    public static class Data {
        @SerializedName("fileBase64")
        String fileBase64;

        private Data() {
        }

        public String getFileBase64() {
            return fileBase64;
        }

        public String getNumber() {
            return number;
        }

        @SerializedName("number")
        String number;
    }
}
