/*
 * Gson model for a list of code and name pairs under "data". Each CodeModel starts with empty
 * strings, so missing keys read back as "".
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetAreaByParentCodeResult extends SimpleResult {

    @SerializedName("data")
    ArrayList<CodeModel> data;

    public ArrayList<CodeModel> getData() {
        return data;
    }

    /**
     * Non-static inner class holding one entry; there are no setters, so values change only
     * through parsing.
     */
    public class CodeModel {
        @SerializedName("code")
        String code;

        @SerializedName("name")
        String name;

        public CodeModel() {
            code = "";
            name = "";
        }

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
