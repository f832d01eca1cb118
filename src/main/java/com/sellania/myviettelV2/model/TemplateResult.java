/*
 * Parses a response whose "data" array holds plain template strings; getListTemplate returns null
 * when the array is missing.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TemplateResult extends SimpleResult {
    @SerializedName("data")
    private ArrayList<String> mListTemplate;

    public ArrayList<String> getListTemplate() {
        return mListTemplate;
    }
}
