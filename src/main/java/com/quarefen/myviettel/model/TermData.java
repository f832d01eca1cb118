/*
 * Holds the "content" text, which stays an empty string when the JSON lacks that key.
 */
package com.quarefen.myviettel.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TermData implements Serializable {

    @SerializedName("content")
    String content = "";

    public String getContent() {
        return content;
    }
}
