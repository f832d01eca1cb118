/*
 * Serializable holder for one comment: content, creation time and phone. All three are strings
 * read from JSON and returned as is, null when absent.
 */
package com.sellania.myviettelV2.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CommentPriAccuModel implements Serializable {
    @SerializedName("content")
    String content;
    @SerializedName("create_time")
    String createTime;
    @SerializedName("phone")
    String phone;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPhone() {
        return phone;
    }
}
