/*
 * Extends SimpleResult with a "data" object holding content text and a changePass value, both
 * marked @Expose.
 */
package com.sellania.myviettel.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sellania.myviettelV2.model.SimpleResult;

public class CheckChangePasswordModel extends SimpleResult {
    @Expose
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }


    /**
     * changePass is a boxed Integer, so it is null when the key is absent, and unboxing it then
     * would throw.
     */
    public class Data {
        @Expose
        @SerializedName("content")
        private String content;
        @Expose
        @SerializedName("changePass")
        private Integer changePass;

        public Integer getChangePass() {
            return changePass;
        }

        public String getContent() {
            return content;
        }

        public void setChangePass(Integer changePass) {
            this.changePass = changePass;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
